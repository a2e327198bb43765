package com.ss.android.download.api.config;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ss.android.download.api.model.DownloadAlertDialogInfo;

/**
 * The dialogs and toasts the host shows for the download SDK.
 */
public interface DownloadUIFactory {

    Dialog showAlertDialog(DownloadAlertDialogInfo info);

    void showToastWithDuration(Context context, String text, Drawable icon, int duration);
}
