package com.ss.android.misc;

/**
 * The themed dialog builders of com.ss.android.theme.CallbackKeys under this package's name.
 */
public final class CallbackKeys extends com.ss.android.theme.CallbackKeys {
    private CallbackKeys() {
    }
}
