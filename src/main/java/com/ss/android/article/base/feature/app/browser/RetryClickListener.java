/*
 * Click handler on the error overlay: inside a web view it clears the recorded error, hides the
 * tips text and reloads, so a clean reload lets onPageFinished remove the overlay.
 */
package com.ss.android.article.base.feature.app.browser;

import android.view.View;
import android.webkit.WebView;

import com.bytedance.common.utility.UIUtils;

final class RetryClickListener implements View.OnClickListener {
    private ErrorPageWebViewClient browser;

    RetryClickListener(ErrorPageWebViewClient browser) {
        this.browser = browser;
    }

    @Override
    public final void onClick(View v) {
        if (v.getParent() instanceof WebView) {
            this.browser.errorCode = 0;
            UIUtils.setViewVisibility(this.browser.tipsView, View.GONE);
            ((WebView) v.getParent()).reload();
        }
    }
}
