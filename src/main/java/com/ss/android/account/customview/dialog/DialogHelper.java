/*
 * Builds the account confirmation dialogs from AccountAlertDialog.Builder. showGiveUpDialog asks
 * about giving up the original account. Its positive button dismisses it and opens
 * showConfirmDialog with the second message, and that dialog's confirm button finally runs the
 * caller's callback. Cancel buttons in both dialogs cancel them, and the cancel listeners attached
 * to both dialogs have empty bodies.
 */
package com.ss.android.account.customview.dialog;

import android.app.Activity;

import com.ss.android.account.R;
import com.ss.android.common.callback.CallbackCenter;

public final class DialogHelper {
    static {
        // The static initializer builds a CallbackCenter type with this name when the class is
        // first loaded.
        new CallbackCenter.TYPE("action_quick_login_dialog_show_hide");
    }

    static void showConfirmDialog(Activity activity, String message, ConfirmCallback callback) {
        com.ss.android.account.customview.dialog.AccountAlertDialog.Builder builder = new com.ss.android.account.customview.dialog.AccountAlertDialog.Builder(activity);
        // message is a public Builder field, so it is assigned directly before the buttons are
        // added.
        builder.message = message;
        com.ss.android.account.customview.dialog.AccountAlertDialog dialog = builder.setPositiveButton(activity.getString(R.string.confirm),
                new ConfirmClickListener(callback))
                .setNegativeButton(activity.getString(R.string.cancel), new DialogCancelClickListener())
                .create();
        // Canceling, by the button or by back, ends in an empty listener, so the callback runs
        // only through the confirm button.
        dialog.setOnCancelListener(new EmptyCancelListener());
        dialog.show();
    }

    // Asks first about giving up the original account, then shows a second confirmation.
    public static void showGiveUpDialog(Activity activity, String message, String confirmMessage,
                                        ConfirmCallback callback) {
        com.ss.android.account.customview.dialog.AccountAlertDialog.Builder builder = new com.ss.android.account.customview.dialog.AccountAlertDialog.Builder(activity);
        builder.message = message;
        com.ss.android.account.customview.dialog.AccountAlertDialog dialog = builder.setPositiveButton(activity.getString(R.string.account_give_up_original_account),
                new GiveUpClickListener(callback, activity, confirmMessage))
                .setNegativeButton(activity.getString(R.string.cancel), new CancelClickListener())
                .create();
        // The cancel listener does nothing, so backing out of the first dialog never reaches the
        // confirmation step.
        dialog.setOnCancelListener(new DismissCancelListener());
        dialog.show();
    }

    /**
     * Invoked only after the confirm button has dismissed its dialog.
     */
    public interface ConfirmCallback {
        public abstract void onConfirm();
    }
}
