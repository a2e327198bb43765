/*
 * Closes the detail view when the activity was started from an ad intent. run() closes the
 * presenter's view only when all of these hold: the intent has a data URI with host "detail", its
 * component is the AdsAppActivity class, the presenter's params carry adLogExtra, and the
 * presenter is still active. A null or empty intent, URI, host or component leaves the screen
 * open.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.article.base.feature.app.schema.AdsAppActivity;
import com.ss.android.article.base.feature.detail2.presenter.DetailPresenter;

final class AdsAppFinishRunnable implements Runnable {
    private NewDetailActivity activity;
    private Intent intent;

    AdsAppFinishRunnable(NewDetailActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        DetailPresenter presenter = activity.getDetailPresenter();
        Intent intent = this.intent;
        if (intent != null) {
            Uri data = intent.getData();
            ComponentName parent = intent.getComponent();
            if (!(data == null || parent == null)) {
                String host = data.getHost();
                String className = parent.getClassName();
                if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(className) && host.equals("detail")
                        && className.equals(AdsAppActivity.class.getName())
                        && presenter.params.adLogExtra != null) {
                    // The activity check guards the view call, so an inactive presenter leaves the
                    // screen as it is.
                    if (presenter.isActive()) {
                        presenter.view.finish();
                    }
                }
            }
        }
    }
}
