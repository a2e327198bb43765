package com.ss.android.event;

import com.ss.android.common.callback.CallbackCenter;

/**
 * Callback keys of page events.
 */
public final class CallbackKeys extends com.ss.android.theme.CallbackKeys {
    public static final CallbackCenter.TYPE TYPE_CATEGORY_REFRESH = new CallbackCenter.TYPE("category_refresh");

    private CallbackKeys() {
    }
}
