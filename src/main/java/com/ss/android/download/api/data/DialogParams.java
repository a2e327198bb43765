/*
 * A mutable holder with public fields; any field not set keeps Java's default of null, false or 0.
 */
package com.ss.android.download.api.data;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ss.android.download.api.model.AlertDialogInfo;

/**
 * A dialog for DownloadSettings.createDialog to show.
 */
public final class DialogParams {

    public Context context;
    public String title;
    public String message;
    public String positiveBtnText;
    public String negativeBtnText;
    public boolean cancelOnTouchOutside;
    public int negativeBtnColor;
    public Drawable icon;
    /**
     * Gets the dialog's positive, negative and cancel events.
     */
    public AlertDialogInfo.OnDialogListener dialogListener;
}
