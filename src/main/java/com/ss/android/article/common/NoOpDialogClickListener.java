/*
 * Dialog click listener that does nothing, for buttons that should just dismiss the dialog.
 */
package com.ss.android.article.common;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface mDialogInterface, int mInt) {
    }
}
