package com.bytedance.frameworks.baselib.network.http;

import com.bytedance.ttnet.TTNetInit;

/**
 * Process-wide facts of the network layer, and the hooks the app hands to it at start-up.
 */
public class NetworkParams {

    /** Hears of each request's facts when it ends; T is the request info type. */
    public static class RequestCallback<T extends BaseRequestInfo> {
    }

    /** Hears of requests as they start; T is the request info type. */
    public static class RequestListener<T extends BaseRequestInfo> {
    }

    /** The user agent the network layer sends, null until the app sets one. */
    public static String getUserAgent() {
        return TTNetInit.getDefaultUserAgent();
    }
}
