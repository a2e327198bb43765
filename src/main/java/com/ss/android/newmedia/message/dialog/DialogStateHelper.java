package com.ss.android.newmedia.message.dialog;

import android.content.Context;

/**
 * The server's setting for push alert dialogs, kept as JSON text; nothing in this build gates the
 * dialogs by it, so parseSetting() keeps nothing.
 */
public final class DialogStateHelper {
    private static DialogStateHelper sInstance;
    public String alertDialogSetting = "";

    private DialogStateHelper() {
    }

    public static synchronized DialogStateHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DialogStateHelper();
        }
        return sInstance;
    }

    public void parseSetting() {
    }
}
