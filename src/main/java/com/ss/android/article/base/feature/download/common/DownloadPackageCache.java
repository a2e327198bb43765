package com.ss.android.article.base.feature.download.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The package name of each downloaded app, by the tag of the ad that started it.
 */
public final class DownloadPackageCache {

    private static final DownloadPackageCache instance = new DownloadPackageCache();

    public final Map<String, String> packageNames = new ConcurrentHashMap<>();

    public static DownloadPackageCache getInstance() {
        return instance;
    }
}
