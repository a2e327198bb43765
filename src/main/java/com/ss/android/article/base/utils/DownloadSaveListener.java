/*
 * Download callback that, on success, reports the saved file through IntentUtils.notifyFileSaved
 * and, on failure, only shows the optional toast. Toasts with a done or close icon appear only
 * when the constructor's showToast was true.
 */
package com.ss.android.article.base.utils;

import android.content.Context;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.listener.DownloadCallback;

public final class DownloadSaveListener extends DownloadCallback {
    private Context mContext;
    private String mFilePath;
    private boolean mShowToast;

    public DownloadSaveListener(Context context, String filePath, boolean showToast) {
        this.mContext = context;
        this.mFilePath = filePath;
        this.mShowToast = showToast;
    }

    @Override
    public final void onCompleted(DownloadInfo downloadInfo) {
        // Uses the file path given at construction, not a path read from downloadInfo.
        IntentUtils.notifyFileSaved(this.mContext, this.mFilePath);
        if (this.mShowToast) {
            UIUtils.displayToastWithIcon(this.mContext, R.drawable.doneicon_popup_textpage, R.string.toast_save_successful);
        }
    }

    @Override
    public final void onFailed(DownloadInfo downloadInfo, BaseException baseException) {
        // A failure sends no file notification, only the failed toast when it is enabled.
        if (this.mShowToast) {
            UIUtils.displayToastWithIcon(this.mContext, R.drawable.close_popup_textpage, R.string.toast_download_failed);
        }
    }
}
