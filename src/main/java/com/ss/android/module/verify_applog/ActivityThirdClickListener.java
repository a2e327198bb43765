/*
 * Forwards any click to the static sendEvent of AppLogVerifyTestKeyValueActivity, passing the
 * activity given at construction and ignoring the clicked view.
 */
package com.ss.android.module.verify_applog;

import android.view.View;

final class ActivityThirdClickListener implements View.OnClickListener {

    private AppLogVerifyTestKeyValueActivity activity;

    ActivityThirdClickListener(AppLogVerifyTestKeyValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppLogVerifyTestKeyValueActivity.sendEvent(activity);
    }
}
