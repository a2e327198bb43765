package com.ss.android.socialbase.downloader.f;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * A download record as the plugin downloader reads it: fileName is the file name, saveFolder the folder
 * and fetchedBytes the bytes fetched.
 */
public class PluginDownloadInfo extends DownloadInfo {

    public final String fileName;
    public final String saveFolder;
    public long fetchedBytes;

    public PluginDownloadInfo(String url, String name, String savePath) {
        super(url, name, savePath);
        this.fileName = name;
        this.saveFolder = savePath;
    }
}
