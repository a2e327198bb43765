package com.ss.android.article.base.feature.minemenu;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.article.base.R;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.update.UpdateChecker;

import java.lang.ref.WeakReference;

/**
 * The settings page's cache and update-check actions: clears the image and video caches in the
 * background, and reports the outcome of an update check started by the page.
 */
public class CacheHelper implements WeakHandler.IHandler {
    public interface Callback {
        void onUpdateStatusChanged();

        void calcCacheSize();
    }

    public final Context context;
    public final BaseAppData appData;
    public UpdateChecker updateChecker;
    public WeakReference<AlertDialog> checkingDialogRef;
    final WeakHandler handler = new WeakHandler(this);
    private final Callback callback;
    private ProgressDialog clearingDialog;

    public CacheHelper(Context context, Callback callback, BaseAppData.CacheListener cacheListener) {
        this.context = context;
        this.callback = callback;
        this.appData = BaseAppData.inst();
    }

    /** Asks before clearing the caches. */
    public void clearCache() {
        new AlertDialog.Builder(context)
                .setMessage(R.string.clearing_cache)
                .setPositiveButton(android.R.string.ok, new ConfirmClickListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Clears the caches on a background thread, with a progress dialog. */
    void performAction() {
        clearingDialog = ProgressDialog.show(context, null, context.getString(R.string.clearing_cache), true, false);
        new ClearCacheThread(this).start();
    }

    private void dismissCheckingDialog() {
        AlertDialog dialog = checkingDialogRef != null ? checkingDialogRef.get() : null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        checkingDialogRef = null;
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case 1:
                dismissCheckingDialog();
                Toast.makeText(context, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                dismissCheckingDialog();
                Toast.makeText(context, R.string.no_update_version, Toast.LENGTH_SHORT).show();
                if (callback != null) {
                    callback.onUpdateStatusChanged();
                }
                break;
            case 3:
                dismissCheckingDialog();
                if (callback != null) {
                    callback.onUpdateStatusChanged();
                }
                break;
            case 4:
                if (clearingDialog != null && clearingDialog.isShowing()) {
                    clearingDialog.dismiss();
                }
                if (callback != null) {
                    callback.calcCacheSize();
                }
                break;
            default:
                break;
        }
    }
}
