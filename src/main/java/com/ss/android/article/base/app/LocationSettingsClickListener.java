/*
 * Opens the system location settings screen from the held activity on click. Any exception, such
 * as no activity handling the intent, is swallowed, so the click then does nothing.
 */
package com.ss.android.article.base.app;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class LocationSettingsClickListener implements View.OnClickListener {

    LocationSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    private Activity activity;

    @Override
    public final void onClick(View v) {
        try {
            Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            activity.startActivity(locationIntent);
        } catch (Exception e) {
        }
    }
}
