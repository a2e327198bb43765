/*
 * An immutable dialog description made through Builder: set the builder's public fields, then
 * build copies them once into final fields. Changing the builder afterwards does not affect an
 * info already built, though both still share the same Context, Drawable and listener objects.
 */
package com.ss.android.download.api.model;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

/**
 * A dialog the download SDK asks the host to show.
 */
public final class DownloadAlertDialogInfo {

    /**
     * Callbacks for the shown dialog's two buttons and its cancel, each given the dialog.
     */
    public interface DialogStatusListener {
        void onPositiveBtnClick(DialogInterface dialog);

        void onNegativeBtnClick(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }

    public final Context context;
    public final String title;
    public final String message;
    public final String positiveBtnText;
    public final String negativeBtnText;
    public final boolean isCancelOnTouchOutside;
    public final int negativeBtnTextColor;
    public final Drawable icon;
    public final DialogStatusListener dialogStatusListener;

    /**
     * Private, so build is the only way to make an instance.
     */
    private DownloadAlertDialogInfo(Builder builder) {
        context = builder.context;
        title = builder.title;
        message = builder.message;
        positiveBtnText = builder.positiveText;
        negativeBtnText = builder.negativeText;
        isCancelOnTouchOutside = builder.cancelOnTouchOutside;
        // The builder's textColor becomes the negative button's text color, and stays 0 if it was
        // never set.
        negativeBtnTextColor = builder.textColor;
        icon = builder.icon;
        dialogStatusListener = builder.listener;
    }

    public static final class Builder {
        public final Context context;
        public String title;
        public String message;
        public String positiveText;
        public String negativeText;
        /**
         * Unlike the other optional fields, this one starts as true, so an outside touch cancels
         * the dialog unless it is turned off.
         */
        public boolean cancelOnTouchOutside = true;
        public int textColor;
        public Drawable icon;
        public DialogStatusListener listener;

        /**
         * Only the context is required and final; every other field is optional and may be set
         * before build.
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Every call returns a new info built from the builder's current values.
         */
        public final DownloadAlertDialogInfo build() {
            return new DownloadAlertDialogInfo(this);
        }
    }
}
