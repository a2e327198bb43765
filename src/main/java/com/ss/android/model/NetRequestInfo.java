/*
 * Records one network request with mutable url, method, bodies and retry count, identified by its
 * type, key and creation time. Equality and hashing use only those three final fields, so a
 * request stays findable in a set or map while its retry count or url changes.
 */
package com.ss.android.model;

import com.bytedance.common.utility.Logger;

public final class NetRequestInfo {
    public String entityJson;
    public String extraJson;
    public final String key;
    public int requestMethod;
    public int retryCount;
    public final long time;
    public final int type;
    public String url;

    public NetRequestInfo(int type, String key, long time) {
        this.type = type;
        this.key = key;
        this.time = time;
        // A null key is only reported, not rejected; equals and hashCode then throw a
        // NullPointerException.
        if (key == null) {
            Logger.alertErrorInfo("key is null");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NetRequestInfo that = (NetRequestInfo) o;
        if (this.type != that.type || this.time != that.time) {
            return false;
        }
        return this.key.equals(that.key);
    }

    @Override
    public final int hashCode() {
        return (((this.type * 31) + this.key.hashCode()) * 31) + ((int) (this.time ^ (this.time >>> 32)));
    }

    @Override
    public final String toString() {
        return "{ mType:" + this.type + "; mKey:" + this.key + "; mUrl:" + this.url + "; mRequestMethod:" + this.requestMethod + "; mEentityJson:" + this.entityJson + "; mExtraJson:" + this.extraJson + "; mTime:" + this.time + "; retry_count:" + this.retryCount + " }";
    }
}
