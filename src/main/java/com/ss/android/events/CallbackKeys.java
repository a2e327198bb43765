package com.ss.android.events;

import com.ss.android.common.callback.CallbackCenter;

/**
 * Callback keys of app-wide state changes.
 */
public final class CallbackKeys extends com.ss.android.theme.CallbackKeys {
    public static final CallbackCenter.TYPE NETWORK_STATE_CHANGED = new CallbackCenter.TYPE("network_state_changed");
    public static final CallbackCenter.TYPE THEME_CHANGED = new CallbackCenter.TYPE("theme_changed");

    private CallbackKeys() {
    }
}
