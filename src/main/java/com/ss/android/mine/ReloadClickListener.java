/*
 * Forwards each click to the settings activity, which then shows its image loading dialog through
 * showLoadImageDialog.
 */
package com.ss.android.mine;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    private BaseSettingActivity activity;

    ReloadClickListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showLoadImageDialog();
    }
}
