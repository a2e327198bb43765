/*
 * Forwards any click to the static reloadEvent of AppLogVerifyTestKeyValueActivity, passing the
 * activity given at construction and ignoring the clicked view.
 */
package com.ss.android.module.verify_applog;

import android.view.View;

final class ActivitySecondClickListener implements View.OnClickListener {

    private AppLogVerifyTestKeyValueActivity activity;

    ActivitySecondClickListener(AppLogVerifyTestKeyValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppLogVerifyTestKeyValueActivity.reloadEvent(activity);
    }
}
