package com.ss.android.newmedia.message.dialog;

import android.content.Context;

import org.json.JSONObject;

/**
 * The server's setting for push alert dialogs, kept as JSON text; parseSetting() reads whether
 * they are on.
 */
public final class DialogStateHelper {
    private static DialogStateHelper sInstance;
    public String alertDialogSetting = "";
    public boolean alertDialogEnabled = true;

    private DialogStateHelper() {
    }

    public static synchronized DialogStateHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DialogStateHelper();
        }
        return sInstance;
    }

    public void parseSetting() {
        try {
            alertDialogEnabled = alertDialogSetting == null || alertDialogSetting.isEmpty()
                    || new JSONObject(alertDialogSetting).optInt("enable", 1) > 0;
        } catch (Exception e) {
            alertDialogEnabled = true;
        }
    }
}
