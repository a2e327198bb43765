package com.bytedance.common.utility;

/**
 * The app's plain HTTP client: get gives a URL's body. setDefault puts another in its place.
 */
public class NetworkClient {
    private static volatile NetworkClient sDefault = new NetworkClient();

    public static NetworkClient getDefault() {
        return sDefault;
    }

    public static void setDefault(NetworkClient client) {
        if (client != null) {
            sDefault = client;
        }
    }

    public String get(String url) throws Exception {
        return NetworkUtils.executeGet(-1, url);
    }
}
