package com.ss.android.article.base.feature.user.detail;

import android.content.DialogInterface;

/**
 * Closes the dialog that told the user the monthly verification limit is reached.
 */
final class CloseClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
