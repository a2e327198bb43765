/*
 * Forwards any click to the static addEmptyParam of AppLogVerifyTestKeyValueActivity, passing the
 * activity given at construction and ignoring the clicked view.
 */
package com.ss.android.module.verify_applog;

import android.view.View;

final class ActivityFourthClickListener implements View.OnClickListener {

    private AppLogVerifyTestKeyValueActivity activity;

    ActivityFourthClickListener(AppLogVerifyTestKeyValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppLogVerifyTestKeyValueActivity.addEmptyParam(activity);
    }
}
