/*
 * Handles a tap on the guide dialog's content views: it passes its event name and the shared log
 * JSON to b.a, opens the URL from urlBuilder on the manager's activity, then dismisses the
 * manager's current dialog.
 */
package com.ss.android.article.base.feature;

import android.arch.lifecycle.b;
import android.view.View;

import com.ss.android.common.util.UrlBuilder;
import com.ss.android.newmedia.util.AppUtil;

import org.json.JSONObject;

final class GuideAdClickListener implements View.OnClickListener {
    private UrlBuilder urlBuilder;
    private JSONObject logData;
    private RefluxGuideManager manager;

    GuideAdClickListener(RefluxGuideManager manager, JSONObject logData, UrlBuilder urlBuilder) {
        this.manager = manager;
        this.logData = logData;
        this.urlBuilder = urlBuilder;
    }

    public final void onClick(View v) {
        b.a("click_huiliuye_page_view", this.logData);
        // build() runs at click time, so every parameter added to urlBuilder before the tap is
        // included.
        AppUtil.startAdsAppActivity(this.manager.activity, this.urlBuilder.build());
        this.manager.guideDialog.dismiss();
    }
}
