/*
 * Shows a cancelable confirmation dialog before the cache is cleared. The cancel button only
 * closes the dialog, while the confirm button runs the activity's dialogListener. No clearing
 * happens in this class itself.
 */
package com.ss.android.mine;

import android.view.View;

import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.theme.CallbackKeys;

final class ClearCacheConfirmClickListener implements View.OnClickListener {

    private BaseSettingActivity activity;

    ClearCacheConfirmClickListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = CallbackKeys.createDialogBuilder(activity);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.hint_confirm_clear);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.confirm, activity.dialogListener);
        builder.setCancelable(true);
        builder.show();
    }
}
