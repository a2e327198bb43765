/*
 * Resizes a panel's web view and its parent frame to the panel's cellHeight, converted from dp to
 * pixels. refreshPanelData posts it with a 50 ms delay. It keeps the view, context and panel it
 * was built with and reads cellHeight when it runs, so it uses the height current at that moment.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.feed.model.Panel;

/**
 * 面板高度
 */
final class PanelHeightRunnable implements Runnable {
    private WebView webView;

    private Panel panelData;
    private Context context;

    PanelHeightRunnable(WebView webView, Context context, Panel panel) {
        this.webView = webView;
        this.context = context;
        this.panelData = panel;
    }

    @Override
    public final void run() {
        // A null web view makes this a no-op; panelData must be non-null.
        if (webView != null) {
            // Example: a cellHeight of 80 at density 2 gives 160 pixels.
            int cellHeightPx = (int) UIUtils.dip2Px(context, panelData.cellHeight);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cellHeightPx);
            // The parent is cast to FrameLayout and given LinearLayout params, which matches the
            // layout setWebViewHeight expects. A parent of another type would throw
            // ClassCastException.
            FrameLayout funcLayout = (FrameLayout) webView.getParent();
            if (funcLayout != null) {
                funcLayout.setLayoutParams(layoutParams2);
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, cellHeightPx);
            webView.setLayoutParams(layoutParams);
            if (Logger.debug()) {
                Logger.d(PanelViewHolder.TAG, "PanelViewHolder.refreshPanelData: cellHeight = " + panelData.cellHeight);
            }
        }
    }
}
