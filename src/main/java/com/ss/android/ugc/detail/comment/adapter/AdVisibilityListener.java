package com.ss.android.ugc.detail.comment.adapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.detail.model.DetailAdInfo;
import com.ss.android.common.app.AbsApplication;

// Reports the comment ad once, as soon as its view becomes visible while scrolling.
final class AdVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {

    private CommentAdapter adapter;
    private View view;
    private DetailAdInfo adModel;

    AdVisibilityListener(CommentAdapter adapter, View view, DetailAdInfo adModel) {
        this.adapter = adapter;
        this.view = view;
        this.adModel = adModel;
    }

    @Override
    public void onScrollChanged() {
        // Another listener already reported the ad, so this one detaches on the next scroll.
        if (adapter.adReported) {
            view.getViewTreeObserver().removeOnScrollChangedListener(this);
        } else {
            Rect rect = new Rect();
            boolean visible = view.getGlobalVisibleRect(rect);
            int half = view.getHeight() / 2;
            // Counts as seen only when the view is on screen, its top is below y = 0, and its
            // visible height exceeds half its height.
            if (visible && rect.top > 0 && rect.height() > half) {
                if (adModel != null) {
                    android.arch.a.a.c.a(android.arch.a.a.c.a(adModel), "comment_ad");
                }
                // Set after reporting so that every listener, this one included, detaches on its
                // next scroll.
                adapter.adReported = true;
                // Debug builds show a toast for each report.
                if (Logger.debug()) {
                    UIUtils.displayToast(AbsApplication.getAppContext(), "comment_ad");
                }
            }
        }
    }
}
