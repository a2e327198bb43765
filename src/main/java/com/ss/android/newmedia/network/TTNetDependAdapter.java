package com.ss.android.newmedia.network;

/**
 * What the network library needs from the app; CronetHelper hands the shared instance to
 * TTNetInit.
 */
public final class TTNetDependAdapter {
    private static final TTNetDependAdapter sInstance = new TTNetDependAdapter();

    private TTNetDependAdapter() {
    }

    public static TTNetDependAdapter getInstance() {
        return sInstance;
    }
}
