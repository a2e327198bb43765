/*
 * Dismisses the choice dialog and passes the tapped item's index straight to setFlowMode. The list
 * order must therefore match the values that setFlowMode expects.
 */
package com.ss.android.mine;

import android.content.DialogInterface;

final class ThirdOptionListener implements DialogInterface.OnClickListener {

    private BaseSettingActivity activity;

    ThirdOptionListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.setFlowMode(which);
    }
}
