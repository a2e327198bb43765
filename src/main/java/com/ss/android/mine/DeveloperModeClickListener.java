/*
 * Counts rapid taps and, on the fifth tap in a row less than a second apart, shows
 * buildReleaseInfo() text and sets showDeveloperInfo. After that, taps here are ignored. The tap
 * count (reserved) and last tap time (startTime) live on the activity, where
 * PluginListClickListener reads and writes them too.
 */
package com.ss.android.mine;

import android.view.View;

final class DeveloperModeClickListener implements View.OnClickListener {

    private BaseSettingActivity activity;

    DeveloperModeClickListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.showDeveloperInfo) {
            return;
        }
        // five taps less than a second apart reveal the release info
        long t = System.currentTimeMillis();
        // A startTime of zero counts as no earlier tap. With reserved starting at 0, taps at 0,
        // 400, 900, 1300 and 1800 ms reach counts 1 to 5, while a 1200 ms gap resets the count to
        // 1.
        if (t - activity.startTime < 1000 || activity.startTime == 0) {
            activity.reserved++;
        } else {
            activity.reserved = 1;
        }
        if (activity.reserved >= 5) {
            String info = activity.buildReleaseInfo();
            activity.releaseInfoText.setText(info);
            activity.showDeveloperInfo = true;
        }
        // Saved after the check, so the next tap measures its gap from this one.
        activity.startTime = t;
    }
}
