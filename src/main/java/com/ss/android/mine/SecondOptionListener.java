/*
 * Dismisses the choice dialog and passes the tapped item's index straight to setCommentMode. The
 * list order must therefore match the values that setCommentMode expects.
 */
package com.ss.android.mine;

import android.content.DialogInterface;

final class SecondOptionListener implements DialogInterface.OnClickListener {

    private BaseSettingActivity activity;

    SecondOptionListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.setCommentMode(which);
    }
}
