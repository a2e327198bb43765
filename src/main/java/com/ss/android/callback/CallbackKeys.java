package com.ss.android.callback;

import com.ss.android.nightmode.NightModeManager;

/**
 * The theme callback keys; init() loads the stored night mode before the first theme is drawn.
 */
public final class CallbackKeys extends com.ss.android.theme.CallbackKeys {
    private static boolean sInited;

    private CallbackKeys() {
    }

    public static synchronized void init() {
        if (!sInited) {
            sInited = true;
            NightModeManager.init();
        }
    }
}
