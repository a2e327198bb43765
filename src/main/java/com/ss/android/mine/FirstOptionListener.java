/*
 * Dismisses the choice dialog and passes the tapped item's index straight to setFontSize. The list
 * order must therefore match the values that setFontSize expects.
 */
package com.ss.android.mine;

import android.content.DialogInterface;

final class FirstOptionListener implements DialogInterface.OnClickListener {

    private BaseSettingActivity activity;

    FirstOptionListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.setFontSize(which);
    }
}
