package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.model.DeepLinkModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The deep link of each downloaded app, by package name, to open it once installed.
 */
public final class DeepLinkStore {

    private static final DeepLinkStore instance = new DeepLinkStore();

    public final Map<String, DeepLinkModel> deepLinks = new ConcurrentHashMap<>();

    public static DeepLinkStore getInstance() {
        return instance;
    }
}
