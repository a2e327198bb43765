/*
 * Pull-to-refresh container whose refreshable child is a web view, created by a(Context,
 * AttributeSet). Construction attaches a shared reload listener, a progress chrome client and an
 * error-page client to it. a() and b() report whether the page is scrolled to the top or to the
 * bottom. a() also stores its answer in mScrolledToTop, which the inner view's overScrollBy reads
 * to pass overscroll on to the container. The saved-state overrides add the web view's own state
 * to the container's bundle.
 */
package com.ss.android.article.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.setting.DragSearchSettings;
import com.ss.android.article.base.feature.app.browser.ErrorPageWebViewClient;
import com.ss.android.newmedia.webview.SSWebView;

public class PullToRefreshSSWebView extends PullToRefreshBase<SSWebView> {

    private final WebChromeClient chromeClient = new WebProgressChromeClient(this);
    private final WebViewClient webViewClient = new ErrorPageWebViewClient();
    /**
     * Written only by a(), so it holds the result of the last check rather than the live scroll
     * position, and it is false before the first check.
     */
    protected boolean mScrolledToTop;
    /**
     * Static, so every instance shares this one listener object.
     */
    private static final PullToRefreshBase.OnRefreshListener<SSWebView> REFRESH_LISTENER = new WebViewReloadListener();

    public PullToRefreshSSWebView(Context context)
    {
        super(context);
        initWebView();
    }

    public PullToRefreshSSWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initWebView();
    }

    public PullToRefreshSSWebView(Context context, Mode mode)
    {
        super(context, mode);
        initWebView();
    }

    public PullToRefreshSSWebView(Context context, Mode mode, LoadingLayoutFactory animationStyle)
    {
        super(context, mode, animationStyle);
        initWebView();
    }

    private void initWebView() {
        setOnRefreshListener(REFRESH_LISTENER);
        getRefreshableView().setWebChromeClient(chromeClient);
        getRefreshableView().setWebViewClient(webViewClient);
    }

    @Override
    protected final View a(Context context, AttributeSet attrs)
    {
        SSWebView webView = new InnerSSWebView(context, attrs);
        webView.setId(R.id.webview);
        return webView;
    }

    @Override
    public Orientation getPullToRefreshScrollDirection()
    {
        return Orientation.VERTICAL;
    }

    @Override
    protected final void a(Bundle savedState)
    {
        super.a(savedState);
        // Restored after the base class, from the same bundle that b(Bundle) filled with the web
        // view's state.
        getRefreshableView().restoreState(savedState);
    }

    @Override
    protected final boolean a()
    {
        mScrolledToTop = (getRefreshableView().getScrollY() == 0);
        return mScrolledToTop;
    }

    @Override
    protected final void b(Bundle outState)
    {
        super.b(outState);
        getRefreshableView().saveState(outState);
    }

    @Override
    protected final boolean b()
    {
        float contentHeight = getRefreshableView().getContentHeight();
        // The content height is scaled by the current zoom. E.g. 1000 at scale 1.5 gives 1500, and
        // with a view height of 800 the bottom is reached at scrollY 700.
        int scaledHeight = (int)Math.floor(getRefreshableView().getScale() * contentHeight);
        return getRefreshableView().getScrollY() >= scaledHeight - getRefreshableView().getHeight();
    }

    @TargetApi(9)
    final class InnerSSWebView extends SSWebView
    {
        private PullToRefreshSSWebView outerView = PullToRefreshSSWebView.this;

        public InnerSSWebView(Context context, AttributeSet attrs)
        {
            super(context, attrs);
        }

        @Override
        public final void destroy()
        {
            super.destroy();
        }

        @Override
        protected final boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
                                                boolean isTouchEvent) {
            // The web view's own overscroll runs first, and its result is returned unchanged;
            // forwarding only adds to it.
            boolean result = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                    maxOverScrollY, isTouchEvent);
            // While at the top, hand the overscroll to the pull-to-refresh container
            if (outerView.mScrolledToTop) {
                PullToRefreshSSWebView refreshView = outerView;
                float v = outerView.getRefreshableView().getContentHeight();

                // Scroll range for the container is the scaled content height minus the inner
                // height inside the padding, clamped at 0. E.g. 1000 × 1.5 = 1500, and a height of
                // 900 with 50 + 50 padding leaves 800, so i = 700; content shorter than the view
                // gives 0.
                int i = Math.max(0, (int) Math.floor(outerView.getRefreshableView().getScale() * v)
                        - (getHeight() - getPaddingBottom() - getPaddingTop()));
                android.arch.a.a.c.a(refreshView, deltaX, scrollX, deltaY, scrollY, i, 2, 1.5F, isTouchEvent);
            }

            return result;
        }

        @Override
        @RequiresApi(23)
        public final ActionMode startActionMode (ActionMode.Callback callback, int type) {
            DragSearchSettings settings = DragSearchSettings.getInstance();
            // Missing options, or any value other than 1, keep the default action mode.
            boolean outerOpen = settings.dragSearchOptions != null
                    && settings.dragSearchOptions.optInt("is_outer_open", 0) == 1;

            if (outerOpen) {
                ViewParent parent = this.getParent();
                // The parent starts the mode with the callback wrapped in MenuFilterCallback; a
                // view without a parent gets no action mode.
                return parent == null ? null : parent.startActionModeForChild(this, new MenuFilterCallback(this, callback), type);
            } else {
                return super.startActionMode(callback, type);
            }
        }
    }
}
