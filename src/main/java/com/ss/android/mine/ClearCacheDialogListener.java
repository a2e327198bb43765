/*
 * Confirm handler for the clear-cache dialog. It dismisses the dialog and calls c with "more_tab"
 * and "clear_cache". It then clears the app cache through the activity's CacheHelper and the
 * WebView cache through AppUtil.
 */
package com.ss.android.mine;

import android.content.DialogInterface;

import com.ss.android.newmedia.util.AppUtil;

final class ClearCacheDialogListener implements DialogInterface.OnClickListener {

    private BaseSettingActivity activity;

    ClearCacheDialogListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        android.arch.a.a.c.c(activity, "more_tab", "clear_cache");
        activity.cacheHelper.clearCache();
        AppUtil.clearWebViewCache(activity);
    }
}
