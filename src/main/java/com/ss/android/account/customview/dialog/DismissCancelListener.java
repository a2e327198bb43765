/*
 * Cancel listener with an empty body; canceling the give-up dialog triggers nothing further.
 */
package com.ss.android.account.customview.dialog;

import android.content.DialogInterface;

final class DismissCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
