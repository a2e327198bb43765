/*
 * Opens DevelopActivity from the settings activity on every tap, with no extras and no state
 * check.
 */
package com.ss.android.mine;

import android.content.Intent;
import android.view.View;

final class DevelopClickListener implements View.OnClickListener {

    private BaseSettingActivity activity;

    DevelopClickListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, DevelopActivity.class);
        activity.startActivity(intent);
    }
}
