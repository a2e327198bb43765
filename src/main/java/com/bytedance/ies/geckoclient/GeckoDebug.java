package com.bytedance.ies.geckoclient;

/**
 * Debug mode asks the package server for test packages.
 */
public final class GeckoDebug {
    static boolean debug;

    public static void enableDebug() {
        debug = true;
    }
}
