package com.ss.android.mine;

import android.content.Intent;
import android.view.View;

/**
 * Works only after developer info is shown.
 */
final class PluginListClickListener implements View.OnClickListener {

    private BaseSettingActivity activity;

    PluginListClickListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.showDeveloperInfo) {
            // eight quick taps open the plugin list
            long t = System.currentTimeMillis();
            // The count continues from the developer mode taps if they were under a second ago.
            if (t - activity.startTime < 1000 || activity.startTime == 0) {
                activity.reserved++;
            } else {
                activity.reserved = 1;
            }
            // The count resets here once the list opens, so further taps start a new count.
            if (activity.reserved >= 8) {
                activity.reserved = 0;
                Intent intent = new Intent(activity.getApplicationContext(), PluginListActivity.class);
                activity.startActivity(intent);
            }
            activity.startTime = t;
        }
    }
}
