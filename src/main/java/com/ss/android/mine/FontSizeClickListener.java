/*
 * Opens a cancelable single-choice dialog of font sizes on the settings screen, with the
 * activity's current fontSizeIndex preselected and FirstOptionListener handling the pick. The
 * cancel button has a null listener, so it only dismisses the dialog and the stored index is not
 * touched here.
 */
package com.ss.android.mine;

import android.view.View;

import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.ui.CallbackKeys;

final class FontSizeClickListener implements View.OnClickListener {
    private BaseSettingActivity activity;

    FontSizeClickListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseSettingActivity baseSettingActivity = this.activity;
        int checkedItem = baseSettingActivity.fontSizeIndex;
        AlertDialog.Builder builder = CallbackKeys.createDialogBuilder(baseSettingActivity);
        builder.setTitle(R.string.setting_font_size);
        builder.setSingleChoiceItems(R.array.fontsize_choices, checkedItem, new FirstOptionListener(baseSettingActivity));
        builder.setCancelable(true);
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }
}
