/*
 * Starts a manual update check from the settings screen. Each tap creates a fresh update checker
 * on the activity's CacheHelper. If a download is already running or the network is down, a tip
 * dialog says so. Otherwise a non-cancelable "checking" dialog is shown and an UpdateCheckTask is
 * started with the helper and the new checker.
 */
package com.ss.android.mine;

import android.view.View;

import com.ss.android.article.base.feature.minemenu.CacheHelper;
import com.ss.android.article.base.feature.minemenu.UpdateCheckTask;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.theme.CallbackKeys;
import com.ss.android.update.UpdateChecker;

import java.lang.ref.WeakReference;

final class CheckVersionClickListener implements View.OnClickListener {

    private BaseSettingActivity activity;

    CheckVersionClickListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        android.arch.a.a.c.c(activity, "more_tab", "check_version");
        CacheHelper cacheHelper = activity.cacheHelper;
        // Replaces any earlier checker on the helper, so the task and later reads of
        // cacheHelper.updateChecker see this tap's instance.
        cacheHelper.updateChecker = cacheHelper.appData.newUpdateChecker();
        UpdateChecker updateChecker = cacheHelper.updateChecker;
        if (updateChecker.isDownloading()) {
            CallbackKeys.createDialogBuilder(cacheHelper.context).setTitle(com.ss.android.article.base.R.string.tip)
                    .setMessage(com.ss.android.article.base.R.string.info_downloading)
                    .setPositiveButton(com.ss.android.article.base.R.string.confirm, null).show();
        } else if (!NetworkUtils.isNetworkAvailable(cacheHelper.context)) {
            CallbackKeys.createDialogBuilder(cacheHelper.context).setTitle(com.ss.android.article.base.R.string.tip)
                    .setMessage(com.ss.android.article.base.R.string.network_unavailable)
                    .setPositiveButton(com.ss.android.article.base.R.string.confirm, null).show();
        } else {
            AlertDialog dialog = CallbackKeys.createDialogBuilder(cacheHelper.context)
                    .setTitle(com.ss.android.article.base.R.string.tip)
                    .setMessage(com.ss.android.article.base.R.string.checking_update).setCancelable(false).show();
            // Only a weak reference to the dialog is kept on the helper, so code that later closes
            // it must handle a null referent.
            cacheHelper.checkingDialogRef = new WeakReference<>(dialog);
            new UpdateCheckTask(cacheHelper, "CheckVersionUpdate", updateChecker).start();
        }
    }
}
