package com.ss.android.downloadlib.dialog;

import android.content.DialogInterface;

/**
 * The listeners a dialog's buttons and cancel are passed to.
 */
final class DialogCallbacks {

    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    DialogInterface.OnCancelListener cancelListener;
}
