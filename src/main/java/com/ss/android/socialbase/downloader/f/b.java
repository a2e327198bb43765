package com.ss.android.socialbase.downloader.f;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * A download record as the plugin downloader reads it: b_3 is the file name, e the folder and B
 * the bytes fetched.
 */
public class b extends DownloadInfo {

    public final String b_3;
    public final String e;
    public long B;

    public b(String url, String name, String savePath) {
        super(url, name, savePath);
        this.b_3 = name;
        this.e = savePath;
    }
}
