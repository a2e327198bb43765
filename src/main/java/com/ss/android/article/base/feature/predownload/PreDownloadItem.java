/*
 * Gson- and Serializable-mapped record of one app package to pre-download, whose equality and hash
 * depend on the package name alone.
 */
package com.ss.android.article.base.feature.predownload;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreDownloadItem implements Serializable {

    private static final long serialVersionUID = -1872248691128991983L;

    @SerializedName("app_version")
    public String appVersion;

    @SerializedName("package_name")
    public String appPackageName;

    /**
     * No SerializedName, so Gson reads the JSON key md5 as is.
     */
    public String md5;
    
    @SerializedName("download_url")
    public String downloadUrl;
    
    @SerializedName("size")
    public long packageSize;
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PreDownloadItem that = (PreDownloadItem) o;
        // Items with the same package name are equal even if version, url, md5 or size differ; two
        // null names are equal too, matching hashCode's 0 for null.
        return appPackageName != null ? appPackageName.equals(that.appPackageName) : that.appPackageName == null;
    }

    @Override
    public int hashCode() {
        return appPackageName != null ? appPackageName.hashCode() : 0;
    }
}
