/*
 * Opens a connection to a url with extra request headers; DownloaderBuilder.httpService holds an
 * implementation of this.
 */
package com.ss.android.socialbase.downloader.network;

import com.ss.android.socialbase.downloader.model.DownloadHeader;

import java.io.IOException;
import java.util.List;

public interface IDownloadHttpService {

    IDownloadHttpConnection downloadWithConnection(String url, List<DownloadHeader> headers) throws IOException;
}
