/*
 * Handles the guide dialog's close button by passing its event name and the shared log JSON to
 * b.a, then dismissing the dialog the manager currently holds.
 */
package com.ss.android.article.base.feature;

import android.arch.lifecycle.b;
import android.view.View;

import org.json.JSONObject;

final class GuideCloseClickListener implements View.OnClickListener {
    private JSONObject logData;
    private RefluxGuideManager manager;

    GuideCloseClickListener(RefluxGuideManager manager, JSONObject logData) {
        this.manager = manager;
        this.logData = logData;
    }

    public final void onClick(View v) {
        b.a("click_huiliuye_page_close", this.logData);
        this.manager.guideDialog.dismiss();
    }
}
