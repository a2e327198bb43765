/*
 * Timeout check posted by WapStatHelper.onPageStarted for one URL. If the URL is still pending
 * when it runs, it reports the URL through a background ReportTask.
 */
package com.ss.android.newmedia.alert;

import android.content.Context;

import com.bytedance.common.utility.concurrent.AsyncTaskUtils;

final class PendingUrlRunnable implements Runnable {
    private Context context;
    private WapStatHelper outer;
    private String url;

    PendingUrlRunnable(WapStatHelper outer, String url, Context context) {
        this.outer = outer;
        this.url = url;
        this.context = context;
    }

    @Override
    public final void run() {
        WapStatHelper outer = this.outer;
        // onPageFinished removes finished URLs from the set, so this remove succeeds only for URLs
        // that never finished. Because it removes the entry, a second runnable for the same URL
        // reports nothing.
        if (outer.pendingUrls.remove(this.url)) {
            AsyncTaskUtils.executeAsyncTask(outer.new ReportTask(this.url, this.context), new Void[0]);
        }
    }
}
