/*
 * Opens a cancelable single-choice dialog of list comment modes on the settings screen, with the
 * activity's current commentModeIndex preselected and SecondOptionListener receiving the chosen
 * position. Pressing cancel, whose listener is null, or backing out just closes the dialog without
 * reaching that listener.
 */
package com.ss.android.mine;

import android.view.View;

import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.ui.CallbackKeys;

final class ListCommentClickListener implements View.OnClickListener {
    private BaseSettingActivity activity;

    ListCommentClickListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseSettingActivity baseSettingActivity = this.activity;
        int checkedItem = baseSettingActivity.commentModeIndex;
        AlertDialog.Builder builder = CallbackKeys.createDialogBuilder(baseSettingActivity);
        builder.setTitle(R.string.setting_list_comment);
        builder.setSingleChoiceItems(R.array.list_comment_choices, checkedItem, new SecondOptionListener(baseSettingActivity));
        builder.setCancelable(true);
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }
}
