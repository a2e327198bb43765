/*
 * Forwards any click to the static loadRandomEvent of AppLogVerifyTestKeyValueActivity, passing
 * the activity given at construction and ignoring the clicked view.
 */
package com.ss.android.module.verify_applog;

import android.view.View;

final class ActivityFirstClickListener implements View.OnClickListener {

    private AppLogVerifyTestKeyValueActivity activity;

    ActivityFirstClickListener(AppLogVerifyTestKeyValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppLogVerifyTestKeyValueActivity.loadRandomEvent(activity);
    }
}
