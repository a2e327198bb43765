// Stand-in for Meituan Robust (hot-fix engine, not served): a patch's name, source, local file and state.
package com.meituan.robust;

/**
 * Holds a patch's name, md5, url, local path and applied flag; getPatchedClasses always gives
 * null.
 */
public class Patch {
    private String name;
    private String md5;
    private String url;
    private String localPath;
    private boolean appliedSuccess;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getPatchedClasses() {
        return null;
    }

    public boolean isAppliedSuccess() {
        return appliedSuccess;
    }

    public void setAppliedSuccess(boolean appliedSuccess) {
        this.appliedSuccess = appliedSuccess;
    }
}
