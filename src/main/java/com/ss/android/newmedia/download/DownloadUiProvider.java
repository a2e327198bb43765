/*
 * Builds the SDK's download dialogs and toasts with the app's own AlertDialog and ToastUtils. Each
 * button, and the cancel event, gets a small listener that holds the same dialog info and forwards
 * to that info's status listener.
 */
package com.ss.android.newmedia.download;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.download.api.config.DownloadUIFactory;
import com.ss.android.download.api.model.DownloadAlertDialogInfo;

/**
 * 对话框提供
 */
final class DownloadUiProvider implements DownloadUIFactory {

    /**
     * 提供下载弹窗
     *
     * @param settings 下载弹窗配置
     * @return 下载弹窗
     */
    @Override
    public final Dialog showAlertDialog(@NonNull DownloadAlertDialogInfo settings) {
        // A null settings object gives a null dialog, and nothing is shown.
        if (settings == null) {
            return null;
        }
        AlertDialog.Builder builder =
                new AlertDialog.Builder(settings.context)
                        .setTitle(settings.title)
                        .setMessage(settings.message)
                        .setPositiveButton(settings.positiveBtnText,
                                new PositiveClickListener(settings))
                        .setNegativeButton(settings.negativeBtnText,
                                new NegativeClickListener(settings))
                        .setOnCancelListener(new DialogCancelListener(settings));
        // Without an icon, the builder's default is kept.
        if (settings.icon != null) {
            builder.setIcon(settings.icon);
        }
        // The touch-outside flag and the button color are applied to the dialog that show()
        // returns, after it is on screen.
        AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(settings.isCancelOnTouchOutside);
        // A color of 0 means the negative button keeps its default color.
        if (settings.negativeBtnTextColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(settings.negativeBtnTextColor);
        }
        return dialog;
    }

    @Override
    public final void showToastWithDuration(@Nullable Context context, String text, Drawable icon, int duration) {
        ToastUtils.showToastWithDuration(context, text, icon, duration);
    }

}
