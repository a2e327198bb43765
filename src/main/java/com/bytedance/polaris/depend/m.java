package com.bytedance.polaris.depend;

/**
 * Where the rewards pages live; a is the app's default.
 */
public final class m {
    public static final m a = new m("https://tasks.example");

    public final String host;

    public m(String host) {
        this.host = host;
    }
}
