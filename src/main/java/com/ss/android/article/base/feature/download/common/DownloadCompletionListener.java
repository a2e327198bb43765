package com.ss.android.article.base.feature.download.common;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.download.api.model.listener.DownloadEventListener;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Told of every ad app download while the main activity is alive (it adds this listener when it
 * starts and removes it when it is destroyed), and tells the user a download began or failed.
 */
public final class DownloadCompletionListener implements DownloadEventListener {

    private static final DownloadCompletionListener instance = new DownloadCompletionListener();

    private DownloadCompletionListener() {
    }

    public static DownloadCompletionListener getInstance() {
        return instance;
    }

    @Override
    public final void onDownloadStart(DownloadInfo info, String url) {
        AppUtil.showDownloadToast(AbsApplication.getAppContext());
    }

    @Override
    public final void onDownloadFailed(DownloadInfo info) {
        UIUtils.showToastWithIcon(AbsApplication.getAppContext(), R.drawable.close_popup_textpage,
                R.string.toast_download_failed);
    }

    @Override
    public final void onDownloadCanceled(DownloadInfo info) {
    }
}
