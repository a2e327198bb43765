/*
 * One opened HTTP response as the engine sees it: status code, header values and body stream, with
 * end() releasing it.
 */
package com.ss.android.socialbase.downloader.network;

import java.io.IOException;
import java.io.InputStream;

public interface IDownloadHttpConnection {

    InputStream getInputStream() throws IOException;

    String getResponseHeaderField(String key);

    int getResponseCode() throws IOException;

    void end();
}
