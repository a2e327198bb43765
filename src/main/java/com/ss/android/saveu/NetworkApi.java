/*
 * Single shared object that forwards plugin settings requests to the NetworkClient in its public
 * field; until that field is set, each call falls back to a default instead of failing.
 */
package com.ss.android.saveu;

import com.bytedance.common.utility.NetworkUtils;

import org.json.JSONObject;

/**
 * Plugin settings requests, sent through the client the app registers.
 */
public final class NetworkApi {
    private static final NetworkApi sInstance = new NetworkApi();

    public NetworkClient networkClient;

    public static NetworkApi getInstance() {
        return sInstance;
    }

    public final String get(String url, boolean forceReload) {
        // Without a client, the URL is returned unchanged.
        return networkClient != null ? networkClient.filterUrl(url, forceReload) : url;
    }

    public final String post(int maxLength, String url, byte[] data, NetworkUtils.CompressType compressType,
                             String contentType) throws Exception {
        // Without a client, nothing is sent and null is returned.
        return networkClient != null ? networkClient.executePost(maxLength, url, data, compressType, contentType) : null;
    }

    public final boolean isValid(JSONObject json) throws Exception {
        // A missing client counts as an unsuccessful reply.
        return networkClient != null && networkClient.isApiSuccess(json);
    }
}
