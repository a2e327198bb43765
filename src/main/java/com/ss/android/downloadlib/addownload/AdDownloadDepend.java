package com.ss.android.downloadlib.addownload;

import com.ss.android.socialbase.downloader.depend.DefaultDownloadDepend;

/**
 * The depend of ad downloads whose config does not ask for the default one.
 */
final class AdDownloadDepend extends DefaultDownloadDepend {
}
