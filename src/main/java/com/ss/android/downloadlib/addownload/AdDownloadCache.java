package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.model.DownloadAdConfig;
import com.ss.android.download.api.model.DownloadEventConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Download state shared by all ads: the pending permission request and the finished downloads
 * waiting to be installed, by package name.
 */
final class AdDownloadCache {

    private static final AdDownloadCache instance = new AdDownloadCache();

    private final PermissionRequest permissionRequest = new PermissionRequest();
    private final Map<String, String> pendingInstallMap = new ConcurrentHashMap<>();

    static AdDownloadCache getInstance() {
        return instance;
    }

    final PermissionRequest getPermissionRequest() {
        return permissionRequest;
    }

    final Map<String, String> getPendingInstallMap() {
        return pendingInstallMap;
    }

    static final class PermissionRequest {
        String url;
        DownloadEventConfig eventConfig;
        DownloadAdConfig adConfig;
    }
}
