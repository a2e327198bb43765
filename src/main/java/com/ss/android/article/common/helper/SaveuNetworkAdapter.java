/*
 * Adapts the app's network code to saveu's NetworkClient. register installs the single static
 * instance into NetworkApi. After that, saveu posts go to the app's executePost, success is judged
 * by AbsApiThread.isApiSuccess, and URLs pass through filterUrl unchanged whatever forceReload is.
 */
package com.ss.android.article.common.helper;

import com.bytedance.common.utility.NetworkUtils;
import com.ss.android.common.AbsApiThread;
import com.ss.android.saveu.NetworkApi;
import com.ss.android.saveu.NetworkClient;

import org.json.JSONException;
import org.json.JSONObject;

public final class SaveuNetworkAdapter implements NetworkClient {

    private static SaveuNetworkAdapter sInstance = new SaveuNetworkAdapter();

    public static void register() {
        NetworkApi.getInstance().networkClient = sInstance;
    }

    @Override
    public final String filterUrl(String url, boolean forceReload) {
        return url;
    }

    @Override
    public final String executePost(int timeoutMs, String url, byte[] bytes, NetworkUtils.CompressType
            compressType, String type) throws Exception {
        return com.ss.android.common.util.NetworkUtils.executePost(timeoutMs, url, bytes,
                compressType, type);
    }

    @Override
    public final boolean isApiSuccess(JSONObject jsonObj) throws JSONException {
        return AbsApiThread.isApiSuccess(jsonObj);
    }
}
