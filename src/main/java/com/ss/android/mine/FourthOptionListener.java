/*
 * Dismisses the choice dialog and passes the tapped item's index straight to setRefreshMode. The
 * list order must therefore match the values that setRefreshMode expects.
 */
package com.ss.android.mine;

import android.content.DialogInterface;

final class FourthOptionListener implements DialogInterface.OnClickListener {

    private BaseSettingActivity activity;

    FourthOptionListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.setRefreshMode(which);
    }
}
