package com.ss.android.ad.splash.utils;

public final class HandlerHelper {

    private HandlerHelper() {
    }

    public interface Callback extends WeakHandler.MessageHandler {
    }
}
