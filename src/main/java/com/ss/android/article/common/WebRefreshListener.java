/*
 * Forwards pull gestures on the browser's refresh view to its fragment. A pull runs onPullRefresh
 * and then startLoading, and does nothing while the fragment's loadingInProgress is true.
 */
package com.ss.android.article.common;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.newmedia.webview.SSWebView;

    final class WebRefreshListener implements PullToRefreshBase.OnRefreshListener<SSWebView> {
    
    private BaseBrowserFragment fragment;

    WebRefreshListener(BaseBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<SSWebView> refreshView) {
        if (!fragment.loadingInProgress) {
            fragment.onPullRefresh();
            fragment.startLoading();
        }
    }
}
