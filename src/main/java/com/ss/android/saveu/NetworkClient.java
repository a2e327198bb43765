/*
 * Contract through which plugin settings requests use the app's own network: rewriting a URL,
 * posting data to get a string back, and checking a reply JSON for success.
 */
package com.ss.android.saveu;

import com.bytedance.common.utility.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's network for plugin settings requests.
 */
public interface NetworkClient {
    String filterUrl(String url, boolean forceReload);

    String executePost(int maxLength, String url, byte[] data, NetworkUtils.CompressType compressType,
                       String contentType) throws Exception;

    boolean isApiSuccess(JSONObject json) throws JSONException;
}
