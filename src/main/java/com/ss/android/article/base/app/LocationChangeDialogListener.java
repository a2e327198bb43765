/*
 * Click handler for a dialog offering to switch to a detected city. The negative button tells the
 * location helper that the change was canceled. The positive button logs an event, saves the city
 * name in app data, starts a background CityAcceptTask for the helper and city, and shows a
 * confirmation toast. Any other button is ignored.
 */
package com.ss.android.article.base.app;

import android.app.Activity;
import android.content.DialogInterface;

import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.article.base.R;
import com.ss.android.common.location.CityAcceptTask;
import com.ss.android.common.location.UserLocationHelper;
import com.ss.android.common.util.ToastUtils;

final class LocationChangeDialogListener implements DialogInterface.OnClickListener {
    private UserLocationHelper locationCallback;
    private ArticleAppData appData;
    private Activity activity;
    private String locationName;

    LocationChangeDialogListener(ArticleAppData appData, Activity activity, String locationName, UserLocationHelper callback) {
        this.appData = appData;
        this.activity = activity;
        this.locationName = locationName;
        locationCallback = callback;
    }

    @Override
    public final void onClick(DialogInterface setLocationDialog, int arg1) {
        switch (arg1) {
            case DialogInterface.BUTTON_NEGATIVE: // Cancel.
                locationCallback.onChangeCanceled();
                break;
            case DialogInterface.BUTTON_POSITIVE: // Open Change.
                android.arch.a.a.c.c(activity, "pop", "locate_change_category_open");
                CityAcceptTask factory;
                // Make client use the new city setting.
                appData.setLocalCityName(locationName);
                factory = new CityAcceptTask(locationCallback, locationName);

                new ThreadPlus(factory, "user_loc_uplode", true).start();

                // Hint user this.
                ToastUtils.showToast(
                        activity,
                        activity.getString(R.string.location_server_change_switch_toast,
                                locationName), activity.getResources().getDrawable(R.drawable.doneicon_popup_textpage));
                break;
        }
    }
}
