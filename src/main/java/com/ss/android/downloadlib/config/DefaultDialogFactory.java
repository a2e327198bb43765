/*
 * Builds, shows and returns an AlertDialog described by DialogParams, and shows toasts. Button
 * presses and cancels are forwarded to params.dialogListener through the positive, negative and
 * cancel listener classes in this package.
 */
package com.ss.android.downloadlib.config;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.ss.android.download.api.config.DownloadSettings;
import com.ss.android.download.api.data.DialogParams;

public final class DefaultDialogFactory implements DownloadSettings {

    @Override
    public final Dialog createDialog(@NonNull DialogParams params) {
        // Null params return null and show nothing, even though the parameter is annotated
        // @NonNull.
        if (params == null) {
            return null;
        }

        // show() is called on the builder, so the dialog is already visible when the settings
        // below are applied and when it is returned.
        AlertDialog dialog = new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveBtnText, new PositiveClickListener(params))
                .setNegativeButton(params.negativeBtnText, new NegativeClickListener(params))
                .show();
        dialog.setCanceledOnTouchOutside(params.cancelOnTouchOutside);

        dialog.setOnCancelListener(new DialogCancelListener(params));

        // getButton yields the button only once the dialog has been shown, which is why the color
        // is set after show(); a color of 0 keeps the default.
        if (params.negativeBtnColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(params.negativeBtnColor);
        }

        if (params.icon != null) {
            dialog.setIcon(params.icon);
        }

        return dialog;
    }

    @Override
    public final void showToast(@Nullable final Context context, final String msg, Drawable
            icon, int duration) {
        // The toast is always Toast.LENGTH_SHORT, and no icon is shown.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
