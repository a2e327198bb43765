/*
 * Opens a cancelable single-choice dialog of list refresh modes on the settings screen, with the
 * activity's current refreshModeIndex checked and FourthOptionListener receiving the pick. The
 * cancel button has a null listener, so it only closes the dialog and FourthOptionListener is not
 * called from it.
 */
package com.ss.android.mine;

import android.view.View;

import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.ui.CallbackKeys;

final class RefreshListClickListener implements View.OnClickListener {
    private BaseSettingActivity activity;

    RefreshListClickListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseSettingActivity baseSettingActivity = this.activity;
        int checkedItem = baseSettingActivity.refreshModeIndex;
        AlertDialog.Builder builder = CallbackKeys.createDialogBuilder(baseSettingActivity);
        builder.setTitle(R.string.setting_refresh_list);
        builder.setSingleChoiceItems(R.array.refresh_list_choices, checkedItem, new FourthOptionListener(baseSettingActivity));
        builder.setCancelable(true);
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }
}
