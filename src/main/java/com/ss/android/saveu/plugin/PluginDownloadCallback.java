/*
 * Download result callback bound to a SaveuPluginManager; onResult ignores the info, exception and
 * result code and only calls PluginSettings.getSettings with the manager's context.
 */
package com.ss.android.saveu.plugin;

import com.ss.android.saveu.PluginSettings;
import com.ss.android.socialbase.downloader.exception.BaseException;

public final class PluginDownloadCallback implements com.ss.android.socialbase.downloader.c.DownloadResultCallback {
    private SaveuPluginManager manager;

    public PluginDownloadCallback(SaveuPluginManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResult(com.ss.android.socialbase.downloader.f.PluginDownloadInfo downloadInfo, BaseException baseException, int result) {
        PluginSettings.getSettings(this.manager.context);
    }
}
