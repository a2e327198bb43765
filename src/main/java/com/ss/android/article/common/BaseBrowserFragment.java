/*
 * Hosts the inherited browser page inside a pull-to-refresh container, with an optional cover view
 * and a flashing load animation above the page. findSSWebView and onCreateView capture the views
 * from the fixed layout. onActivityCreated reads the fragment arguments before calling super, then
 * uses them to set up the cover, the animation and the pull mode. The fragment registers itself as
 * its own page listener, so page start and finish callbacks drive the refresh header and the
 * animation. pageFinished records whether the latest load has completed, and a pull gesture
 * reaches onPullRefresh and startLoading through WebRefreshListener.
 */
package com.ss.android.article.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;
import com.bytedance.common.utility.UIUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.jsbridge.ArticleJsBridge;
import com.ss.android.article.base.ui.LoadingFlashView;
import com.ss.android.article.common.listener.EventListener;
import com.ss.android.common.util.JsLoader;
import com.ss.android.newmedia.app.BrowserFragment;
import com.ss.android.newmedia.webview.SSWebView;

import java.util.List;

public abstract class BaseBrowserFragment extends BrowserFragment implements LeakCanaryCallback, EventListener, BrowserFragment.PageLoadListener {

    private FrameLayout loadAnimFrame;
    private LoadingFlashView loadAnimView;
    private View browserCover;

    private boolean enablePullRefresh = true;

    public String argumentUrl;

    public PullToRefreshSSWebView refreshView;
    private boolean userCover = false;

    public boolean pageFinished = false;

    @Override
    protected final SSWebView findSSWebView(View root) {
        refreshView = (PullToRefreshSSWebView) root.findViewById(R.id.webview);
        refreshView.setScrollingWhileRefreshingEnabled(true);
        SSWebView ssWebView = refreshView.getRefreshableView();

        // A Throwable from enabling JavaScript is swallowed so the fragment still gets its web
        // view; DOM storage is enabled either way.
        try {
            ssWebView.getSettings().setJavaScriptEnabled(true);
        } catch (Throwable t) {
            //ignore
        }

        ssWebView.getSettings().setDomStorageEnabled(true);
        return ssWebView;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.base_browser_fragment;
    }

    @Override
    public void initTTAndroidObject() {
        //覆盖基类的逻辑
        if (ttAndroidObject == null) {
            // This local shadows the field and is stored into it only after every setter has run.
            ArticleJsBridge ttAndroidObject = new ArticleJsBridge(ArticleAppData.obtainInstance(),getActivity());
            ttAndroidObject.setImageLoader(BaseBrowserFragment.this);
            ttAndroidObject.galleryListener = this;
            ttAndroidObject.setWebView(webView);
            ttAndroidObject.setFragment(this);
            this.ttAndroidObject = ttAndroidObject;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Registered before super runs, so page callbacks reach this fragment.
        setPageListener(this);
        if (getArguments() != null) {
            String key = getArguments().getString("key");
            argumentUrl = getArguments().getString("url");
            boolean enableRefresh = getArguments().getBoolean("enable_refresh");
            int minInterval = getArguments().getInt("refresh_min_interval");
            // A missing enable_pull_refresh means true; a missing user_cover means false.
            enablePullRefresh = getArguments().getBoolean("enable_pull_refresh", true);
            userCover = getArguments().getBoolean("user_cover", false);
        }
        super.onActivityCreated(savedInstanceState);
        if (!userCover) {
            browserCover.setVisibility(View.GONE);
        }
        // showLoadAnim is inherited; when it is off, the animation views stay hidden for the
        // fragment's lifetime.
        if (!showLoadAnim) {
            UIUtils.setViewVisibility(loadAnimFrame, View.GONE);
            UIUtils.setViewVisibility(loadAnimView, View.GONE);
        }

        if (enablePullRefresh) {
            refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            refreshView.setOnRefreshListener(new WebRefreshListener(this));
        } else {
            refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
        }

        // For example, autoLoadUrl true with an empty url argument skips startLoading; a non-empty
        // url always triggers it.
        if (!autoLoadUrl || !TextUtils.isEmpty(argumentUrl)) {
            startLoading();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View mainView = super.onCreateView(inflater, container, savedInstanceState);

        browserCover = mainView.findViewById(R.id.browser_cover);
        loadAnimFrame = (FrameLayout) mainView.findViewById(R.id.load_anim_frame);
        loadAnimView = (LoadingFlashView) mainView.findViewById(R.id.load_anim_view);

        return mainView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Stays true until the first onPageLoadStarted.
     */
    private boolean firstRefresh = true;

    /**
     * Subclasses implement this; startLoading calls it on each load it starts, including those
     * started by a pull.
     */
    abstract public void updateDownloadStatusView();
    /**
     * Package-private and final so WebRefreshListener can call it and subclasses can't change it.
     */
    final void startLoading() {
        updateDownloadStatusView();

        long ts = System.currentTimeMillis();
    }

    @Override
    public final void onPageLoadStarted() {
        // Only the first page start puts the header into the refreshing state from code; later
        // starts don't.
        if (firstRefresh) {
            refreshView.setRefreshing(true);
            firstRefresh = false;
        }

        if (showLoadAnim) {
            List<com.handmark.pulltorefresh.library.a.BaseLoadingLayout> headerLayoutList = refreshView.getHeaderLayoutList();
            // Moves the animation down by the content size of the first header layout, so it sits
            // below the pull header. This is skipped when the list is null or empty.
            if (headerLayoutList != null && headerLayoutList.size() > 0) {
               ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) loadAnimFrame.getLayoutParams();
               int pullRefershHeaderHeight = headerLayoutList.get(0).getContentSize();
                layoutParams.setMargins(layoutParams.leftMargin, pullRefershHeaderHeight, layoutParams.rightMargin, layoutParams.bottomMargin);
            }
            UIUtils.setViewVisibility(loadAnimFrame, View.VISIBLE);
            UIUtils.setViewVisibility(loadAnimView, View.VISIBLE);
            loadAnimView.startFlash();
        }
        // pageFinished stays false from each page start until onPageLoadFinished.
        pageFinished = false;
    }

    @Override
    public void onPageLoadFinished() {

        refreshView.d();
        ArticleAppData.obtainInstance();
        String dayModeJS;
        // Passes 0 to setDayMode when isSdkReady is true and 1 otherwise. The window guard makes
        // the script do nothing on pages that lack that object.
        if (ArticleAppData.isSdkReady()) {
            dayModeJS = "javascript: window.TouTiao&&TouTiao.setDayMode(0)";
        } else {
            dayModeJS = "javascript: window.TouTiao&&TouTiao.setDayMode(1)";
        }

        JsLoader.loadUrl(webView, dayModeJS);

        // Hides and stops the animation that onPageLoadStarted showed.
        if (showLoadAnim) {
            UIUtils.setViewVisibility(loadAnimFrame, View.GONE);
            UIUtils.setViewVisibility(loadAnimView, View.GONE);
            loadAnimView.stopFlash();
        }
        pageFinished = true;
    }

    @Override
    public final void onPageError() {
        refreshView.d();
    }

    /**
     * Empty hook that WebRefreshListener calls before startLoading; subclasses may override it.
     */
    public void onPullRefresh(){

    }

    @Override
    public final void onEvent() {
        refreshView.setRefreshing(true);
    }

    @Override
    public final void updateBackground() {

    }
}
