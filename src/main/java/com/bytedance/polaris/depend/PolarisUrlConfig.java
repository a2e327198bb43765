package com.bytedance.polaris.depend;

/**
 * Where the rewards pages live; DEFAULT is the app's default.
 */
public final class PolarisUrlConfig {
    public static final PolarisUrlConfig DEFAULT = new PolarisUrlConfig("https://tasks.example");

    public final String host;

    public PolarisUrlConfig(String host) {
        this.host = host;
    }
}
