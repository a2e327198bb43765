/*
 * Host-supplied UI: createDialog turns DialogParams into a Dialog and gives it back to the caller,
 * and showToast shows a message with an icon and a duration.
 */
package com.ss.android.download.api.config;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ss.android.download.api.data.DialogParams;

/**
 * The download SDK's default dialogs and toasts.
 */
public interface DownloadSettings {

    Dialog createDialog(DialogParams params);

    void showToast(Context context, String msg, Drawable icon, int duration);
}
