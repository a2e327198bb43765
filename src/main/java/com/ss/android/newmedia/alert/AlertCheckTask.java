/*
 * Runs one alert check on the handler. If the head of the manager's sorted alertList is due and an
 * activity is available, it removes that alert and shows it as a dialog; otherwise it waits for
 * the image or for the due time and reschedules itself through scheduleAlert. An alert is due when
 * its showTime is at or below mAppSessionTime plus the seconds since the last activity resume.
 */
package com.ss.android.newmedia.alert;

import android.app.Activity;
import android.app.Dialog;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.newmedia.model.AlertItem;

final class AlertCheckTask implements Runnable {
    private AlertManager manager;

    AlertCheckTask(AlertManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        AlertManager alertManager = this.manager;
        Logger.v("AlertManager", "check alert " + alertManager.alertList.size());
        // This early return and the ones below do not reschedule, so checks resume only when
        // scheduleAlert is called again.
        if(alertManager.alertList.isEmpty()) {
            return;
        }
        if (null == alertManager.appData.mActivityRef) {
            return;
        }
        Activity activity = alertManager.appData.mActivityRef.get();
        if (activity == null || !android.arch.a.a.c.v(activity)) {
            return;
        }

        AlertItem alert = alertManager.alertList.get(0);
        long alertTime = alert.showTime;
        long waitTime = (System.currentTimeMillis() - alertManager.appData.mActivityResumeTime) / 1000L;
        // Clamp the elapsed seconds to the range 1..3600.
        if (waitTime <= 0) {
            waitTime = 1L;
        } else if (waitTime > 3600) {
            waitTime = 3600L;
        }

        // Example: with a session time of 100 and a resume 5,500 ms ago, waitTime is 5 and now is
        // 105, so an alert with showTime 103 fires.
        long now = alertManager.appData.mAppSessionTime + waitTime;
        Logger.d("AlertManager", "check past time " + alertManager.appData.mAppSessionTime + " " + waitTime + " " + alertTime);

        // Load the alert image first if it isn't ready yet.
        if (!StringUtils.isEmpty(alert.imageUrl) && !alert.imageReady) {
            alertManager.alertLoader.loadData(alert.imageUrl, alert, null, null);
        } else if (now >= alertTime) {
            // The alert leaves the queue before showDialog runs, so it is not retried even if no
            // dialog comes back.
            alertManager.alertList.remove(0);
            Logger.d("AlertManager", "fire alert " + alert.id);
            Dialog dialog = alert.showDialog(activity, alertManager.imageLoader, alertManager.layoutInflater);
            if (dialog != null) {
                alertManager.trackDialog(dialog);
                // The next alert is checked 20 seconds later; when showDialog returns null,
                // nothing is rescheduled here.
                alertManager.scheduleAlert(20000L);
            }
            return;
        }

        // Reached while the image is still loading or the alert is not yet due; scheduleAlert
        // turns a delay of 0 into its 5-second default.
        alertManager.scheduleAlert(0L);

    }
}
