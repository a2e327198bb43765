package com.bytedance.ies.geckoclient;

/**
 * An offline web package of one channel and the version installed.
 */
public class GeckoPackage {
    public final String channel;
    public int version;

    public GeckoPackage(String channel) {
        this.channel = channel;
    }
}
