/*
 * Scan completion listener that does nothing with the scanned path or uri.
 */
package com.ss.android.ugc.detail.detailv2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
