package com.ss.android.article.common;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.newmedia.webview.SSWebView;

/**
 * The web view's own refresh: a pull reloads the page.
 */
final class WebViewReloadListener implements PullToRefreshBase.OnRefreshListener<SSWebView> {
    @Override
    public final void onRefresh(PullToRefreshBase<SSWebView> refreshView) {
        refreshView.getRefreshableView().reload();
    }
}
