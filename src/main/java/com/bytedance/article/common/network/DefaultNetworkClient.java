package com.bytedance.article.common.network;

import com.bytedance.common.utility.NetworkClient;
import com.ss.android.common.util.NetworkUtils;

/**
 * The app's HTTP client: gzip answers and the app's common query params on every request.
 */
public class DefaultNetworkClient extends NetworkClient {

    @Override
    public String get(String url) throws Exception {
        return NetworkUtils.executeGet(-1, url, true, true);
    }
}
