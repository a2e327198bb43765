package com.ss.android.download.api.data;

public final class DownloadTaskInfo {

    public int id;
    public String url;
    public String filePath;
}
