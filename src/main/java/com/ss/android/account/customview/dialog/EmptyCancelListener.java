/*
 * Cancel listener with an empty body, attached to the confirm dialog.
 */
package com.ss.android.account.customview.dialog;

import android.content.DialogInterface;

final class EmptyCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
