/*
 * Holds a queue of enabled alerts sorted by showTime and shows them one at a time as dialogs over
 * the current activity, posting AlertCheckTask on a main-looper handler to test the head of the
 * queue. New alerts arrive as message 10003; they are filtered, sorted and handed to alertLoader
 * to prefetch images, and AlertLoaderCallback marks them ready. Message 10 with a FeedbackResult
 * can instead open a dialog offering FeedbackActivity. The last shown dialog is tracked through a
 * weak reference, and release cancels the pending check and stops both loaders.
 */
package com.ss.android.newmedia.alert;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.ss.android.common.loader.AsyncLoader;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.image.loader.ImageViewLoader;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.feedback.FeedbackActivity;
import com.ss.android.newmedia.feedback.FeedbackManager;
import com.ss.android.newmedia.feedback.FeedbackResult;
import com.ss.android.newmedia.model.AlertItem;
import com.ss.android.ui.CallbackKeys;

import com.ss.android.update.UpdateHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class AlertManager implements WeakHandler.IHandler {
    /**
     * Sorted by showTime with the next alert at index 0; AlertCheckTask and AlertLoaderCallback
     * also read and change it.
     */
    public final List<AlertItem> alertList = new ArrayList<AlertItem>(8);
    private final Runnable checkTask = new AlertCheckTask(this);
    private final Comparator<AlertItem> alertComparator = new AlertComparator();
    private final AsyncLoader.LoaderProxy<String, AlertItem, Void, Void, AlertItem> loaderCallback = new AlertLoaderCallback(this);
    public final AsyncLoader<String, AlertItem, Void, Void, AlertItem> alertLoader;
    public final ImageViewLoader imageLoader;
    public final WeakHandler handler;
    public final Context context;
    public final BaseAppData appData;
    public final String feedbackKey;
    public final UpdateHelper updateHelper = UpdateHelper.getInstance();
    public final AlertRefreshHelper appAdHelper = new AlertRefreshHelper(this);
    public long lastAlertTime = 0L;
    public long lastCheckTime = 0L;
    /**
     * Image cache shared by alertLoader's downloads and imageLoader; entries are keyed by URL
     * digest.
     */
    final ImageCacheManager imageConfig;
    final CancelSignal requestUtil;
    final LayoutInflater layoutInflater;
    private WeakReference<Dialog> dialogRef;

    public AlertManager(final Context context, final BaseAppData appData) {
        this.context = context instanceof Application ? context : context.getApplicationContext();
        this.appData = appData;
        // Bound to the main looper, so posted checks run on the main thread.
        this.handler = new WeakHandler(this.context.getMainLooper(), this);
        this.feedbackKey = this.appData.getAppContext().getFeedbackAppKey();
        this.alertLoader = new AsyncLoader<String, AlertItem, Void, Void, AlertItem>(this.loaderCallback);
        this.imageConfig = new ImageCacheManager(this.context);
        this.requestUtil = new CancelSignal();
        this.layoutInflater = LayoutInflater.from(this.context);
        Resources res = this.context.getResources();
        int width = res.getDimensionPixelSize(R.dimen.alert_image_width);
        int height = res.getDimensionPixelSize(R.dimen.alert_image_height);
        this.imageLoader = new ImageViewLoader(context, this.requestUtil, 4, 8, 1, this.imageConfig, width, height);
    }

    /**
     * Replaces the queue with up to 21 enabled alerts, because the break comes only after the
     * count passes 20. It does nothing when forceFeedback is false, the list is null or empty, or
     * no alert is enabled, leaving the old queue and any pending check in place.
     */
    private void showAlerts(boolean forceFeedback, final List<AlertItem> alerts) {
        if (!forceFeedback || alerts == null || alerts.size() <= 0) {
            return;
        }
        int count = 0;
        List<AlertItem> alertsToDisplay = new ArrayList<AlertItem>();
        for (AlertItem alert : alerts) {
            if (alert != null && alert.enabled) {
                alertsToDisplay.add(alert);
                count++;
                if (count > 20) {
                    break;
                }
            }
        }
        Logger.v("AlertManager", "alert count " + alertsToDisplay.size());
        if (alertsToDisplay.size() <= 0) {
            return;
        }
        // Puts the earliest showTime first, which scheduleAlert and AlertCheckTask rely on when
        // they read index 0.
        Collections.sort(alertsToDisplay, this.alertComparator);
        this.alertList.clear();
        // Cancels the check scheduled for the old queue; a new one is posted below only if an
        // activity is referenced.
        this.handler.removeCallbacks(this.checkTask);
        this.alertList.addAll(alertsToDisplay);
        for (AlertItem alert : this.alertList) {
            // Requests every image at once; AlertCheckTask requests an image again if it is still
            // not ready when its alert reaches the head.
            this.alertLoader.loadData(alert.imageUrl, alert, null, null);
        }

        if (null != this.appData.mActivityRef && this.appData.mActivityRef.get() != null) {
            this.scheduleAlert(0L);
        }

    }

    /**
     * Posts a single check after delay ms, replacing any pending one. A delay of 0 or less becomes
     * 5000 ms. While mAppSessionTime is still before the head's showTime, the delay becomes
     * (showTime - mAppActiveTime) seconds in ms if that is at least as long. Example: delay 0,
     * showTime 120, session time 100 and active time 110 give x = 10,000, so the check runs after
     * 10 s.
     */
    public final void scheduleAlert(long delay) {
        if (alertList.isEmpty()) {
            return;
        }
        AlertItem alert = alertList.get(0);
        long alertTime = alert.showTime;
        if (alertTime < 0L) {
            alertTime = 0L;
        }

        if (delay <= 0L) {
            delay = 5000L;
        }

        if (appData.mAppSessionTime < alertTime) {
            long x = (alertTime - appData.mAppActiveTime) * 1000L;
            if (x >= delay) {
                delay = x;
            }
        }

        // Removing the old callback first keeps at most one checkTask queued on the handler.
        handler.removeCallbacks(checkTask);
        handler.postDelayed(checkTask, delay);
        Logger.d("AlertManager", "schedule alert " + alertList.size() + " with delay " + delay);
    }

    @Override
    public final void handleMsg(final android.os.Message msg) {
        if (BaseAppData.inst() == null || msg == null) {
            return;
        }
        Activity targetActivity;

        if (msg.what == 10004) {
            this.showAlerts(false, null);
        } else if (msg.what == 10003) {
            // An obj that is not a List of AlertItem throws when it is cast or iterated, and the
            // exception is swallowed.
            try {
                @SuppressWarnings("unchecked")
                List<AlertItem> alerts = (List<AlertItem>) msg.obj;
                this.showAlerts(true, alerts);
            } catch (Exception ignored) {
            }
        } else if (msg.what == 10 && msg.obj instanceof FeedbackResult) {
            FeedbackResult feedback = (FeedbackResult) msg.obj;
            if (feedback.items != null && feedback.items.size() > 0) {
                boolean hasUnread = false;
                for (int i = 0; i < feedback.items.size(); i++) {
                    // The dialog is considered only when at least one item has type 1; otherwise
                    // the message is dropped.
                    if (feedback.items.get(i).type == 1) {
                        hasUnread = true;
                        break;
                    }
                }
                if (!hasUnread) {
                    return;
                }

                if (null != this.appData.mActivityRef) {
                    targetActivity = this.appData.mActivityRef.get();
                } else {
                    targetActivity = null;
                }

                // No dialog and no onNewFeedback call while FeedbackActivity is in front; a null
                // activity passes this test.
                if (!(targetActivity instanceof FeedbackActivity)) {
                    if (android.arch.a.a.c.v(targetActivity)) {
                        boolean x = this.appData.isShowFeedbackAlert();
                        boolean isUpdate = this.appData.getLastVersionCode() > 0;

                        // Shows the dialog when isShowFeedbackAlert is true or the stored last
                        // version code is above 0; both values are evaluated because | does not
                        // short-circuit.
                        if (x | isUpdate) {
                            FeedbackAlertListener feedbackAlertListener = new FeedbackAlertListener(this, targetActivity);
                            Dialog dialog = CallbackKeys.createDialogBuilder(targetActivity)
                                    .setTitle(R.string.info_has_new_feedback)
                                    .setPositiveButton(R.string.label_view, feedbackAlertListener)
                                    .setNegativeButton(R.string.label_cancel, null)
                                    .show();
                            trackDialog(dialog);
                        }
                    }

                    FeedbackManager.getInstance();
                    FeedbackManager.onNewFeedback();
                }
            }
        }
    }

    /**
     * Keeps only a weak reference, so a tracked dialog can still be collected after it closes;
     * passing null clears the record.
     */
    public final void trackDialog(final Dialog dialog) {
        if (null != dialog) {
            dialogRef = new WeakReference<Dialog>(dialog);
        } else {
            dialogRef = null;
        }

    }

    /**
     * Returns false when nothing was tracked, when the dialog was collected, or when it is no
     * longer showing.
     */
    public final boolean isDialogShowing() {
        Dialog dialog = null;
        if (null != dialogRef) {
            dialog = dialogRef.get();
        }

        return null != dialog && dialog.isShowing();
    }

    /**
     * Call when the manager is discarded: it cancels the pending alert check and stops both the
     * image prefetch loader and the dialog image loader.
     */
    public final void release() {
        this.handler.removeCallbacks(this.checkTask);
        this.alertLoader.stop();
        this.imageLoader.stop();
    }
}
