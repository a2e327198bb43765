package com.ss.android.net;

/**
 * The app's network configuration given to TTNetInit when the network library starts.
 */
public final class NetworkConfig {
    private static final NetworkConfig sInstance = new NetworkConfig();

    private NetworkConfig() {
    }

    public static NetworkConfig getInstance() {
        return sInstance;
    }
}
