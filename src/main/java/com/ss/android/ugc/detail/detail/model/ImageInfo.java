/*
 * Holds an image's uri and URL list, mapped by Gson from uri and url_list, and defines equality
 * through the JSON-like text that toString builds.
 */
package com.ss.android.ugc.detail.detail.model;

import com.bytedance.common.utility.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ImageInfo {

    @SerializedName("url_list")
    public List<String> urlList = new ArrayList<>();
    @SerializedName("uri")
    public String uri;

    /**
     * Stores the given list itself, replacing the default empty list; null is allowed, and
     * toString treats it as an empty list.
     */
    public ImageInfo(String uri, List<String> urlList) {
        this.uri = uri;
        this.urlList = urlList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Two infos are equal when their renderings match, that is the same uri and the same URLs
        // in the same order. A null uri and an empty one render alike, so they compare equal.
        return StringUtils.equal(toString(), obj.toString());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{\"uri\":\"");
        sb.append(uri == null ? "" : uri);
        sb.append("\",\"url_list\":[");
        if (urlList != null) {
            int size = urlList.size();
            for (int i = 0; i < size; i++) {
                sb.append("\"").append(urlList.get(i)).append("\"");
                if (i != size - 1) {
                    sb.append(",");
                }
            }
        }
        sb.append("]}");
        return sb.toString();
    }
}
