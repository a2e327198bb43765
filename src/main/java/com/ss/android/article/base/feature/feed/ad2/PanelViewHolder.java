/*
 * Shows a custom feed panel: a WebView loads the panel's HTML template, and the panel's JSON data
 * is passed in through a JavaScript callback. bindCell creates and configures the web view on
 * first use. It then either reloads the template when its hash changes or pushes fresh data, and
 * it starts a PanelFetchThread whose results return through handleMsg on a WeakHandler. When a
 * page finishes, PanelWebViewClient calls refreshPanelData. The page reports its height through
 * the bridge to PanelHeightCallback, which saves it and calls setWebViewHeight. isViewAttached
 * guards most steps, and onShow, onHide and onRecycle pass list visibility on to the web view
 * lifecycle, the registry and the bridge.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.common.webview.WebViewLifecycle;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.action.impression.ImpressionItemHolder;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.app.jsbridge.ArticleJsBridge;
import com.ss.android.article.base.feature.app.jsbridge.JsHandlerBase;
import com.ss.android.article.base.feature.feed.FeedCellItem;
import com.ss.android.article.base.feature.feed.model.Panel;
import com.ss.android.article.base.feature.feed.presenter.PanelFetchThread;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.common.app.BaseActivity;
import com.ss.android.common.app.WebViewRegistry;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.JsLoader;
import com.ss.android.theme.NightModeHelper;
import com.ss.android.feed.R;
import com.ss.android.newmedia.app.AdsAppBaseActivity;
import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.newmedia.webview.SSWebView;
import com.ss.android.newmedia.webview.WebViewEnhancer;

/**
 * 自定义信息流面板
 */
public final class PanelViewHolder extends ImpressionItemHolder implements WeakHandler.IHandler, FeedCellItem {
    /**
     * 调试标识
     */
    static final String TAG = "PanelViewHolder";

    /**
     * Routes the panel web view's events to the holder. Resource loads and link taps go to the JS
     * bridge, a page start collapses the height to zero, and a page finish pushes data and
     * restores the height.
     */
    @SuppressWarnings("deprecation")
    static final class PanelWebViewClient extends WebViewClient {
        private PanelViewHolder panelHolder;
        private Context context;
        private ArticleAppData appConfig;

        public PanelWebViewClient(Context ctx, PanelViewHolder pHolder) {
            this.panelHolder = pHolder;
            this.context = ctx;
            this.appConfig = ArticleAppData.obtainInstance();
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            if (isViewAttached(context, view)) {
                if (!StringUtils.isEmpty(url)) {
                    // Non-empty resource URLs are passed to jsBridge.handleBytedanceUrl only while
                    // a panel cell is bound; errors from the bridge are ignored.
                    if (panelHolder != null && panelHolder.cellRef != null && panelHolder.cellRef.isPanel()) {
                        ArticleJsBridge jsBridge = panelHolder.jsBridge;
                        if (jsBridge != null) {
                            try {
                                jsBridge.handleBytedanceUrl(url);
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            if (isViewAttached(context, view)) {
                if (Logger.debug()) {
                    Logger.d(TAG, "panel view: onPageFinished");
                }
                // about:blank loads are skipped, so clearing the view neither pushes data nor
                // marks the page as finished.
                if ((url != null && !url.equals("about:blank")) && panelHolder != null && panelHolder.cellRef != null &&
                     panelHolder.cellRef.isPanel()) {
                    refreshPanelData(context, panelHolder.cellRef, view);
                    // pageFinished lets bindCell know it may call setDayMode in the page on a
                    // later theme change.
                    panelHolder.pageFinished = true;
                    ArticleAppData.isSdkReady();
                    view.setBackgroundColor(panelHolder.resources.getColor(panelHolder.backgroundColorRes));
                    // Restores the height from the panel's dp cellHeight after onPageStarted set
                    // it to zero.
                    UIUtils.updateLayout(view, -3, (int) UIUtils.dip2Px(context, panelHolder.cellRef.panel.cellHeight));
                    Panel panel = panelHolder.cellRef.panel;
                }
            }
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (isViewAttached(context, view)) {
                if (panelHolder != null && panelHolder.cellRef != null && panelHolder.cellRef.isPanel()) {
                    panelHolder.pageFinished = false;
                    // Collapses the view while a page loads; onPageFinished sets the height back.
                    UIUtils.updateLayout(view, -3, 0);
                }
            }
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isViewAttached(context, view)) {
                if (!StringUtils.isEmpty(url)) {
                    try {
                        Uri uri = Uri.parse(url);
                        if (uri != null) {
                            String scheme = uri.getScheme();
                            if (scheme != null) {
                                // sslocal and localsdk URLs are rewritten by tryConvertScheme.
                                // Other schemes go to the bridge, and the method returns early if
                                // no panel cell is bound.
                                if (scheme.equals("sslocal")
                                        || scheme.equals("localsdk")) {
                                    url = AdsAppBaseActivity.tryConvertScheme(url);
                                } else {
                                    if (panelHolder == null || panelHolder.cellRef == null ||
                                        !panelHolder.cellRef.isPanel()) {
                                        return true;
                                    }
                                    ArticleJsBridge jsBridge = panelHolder.jsBridge;
                                    if (jsBridge != null) {
                                        try {
                                            jsBridge.handleUri(uri);
                                        } catch (Exception e) {
                                        }
                                    }
                                }

                                // Both the converted URL and a bridge-handled URL open an app
                                // activity unless the app config intercepts them.
                                if (!appConfig.getInterceptUrl(url)) {
                                    AppUtil.startAdsAppActivity(context, url);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A parse or launch error is logged, and the load is still reported as
                        // handled.
                        Logger.e(TAG, "exception in shouldOverrideUrlLoading : " + e.toString());
                    }
                }
            }
            return true;
        }
    }

    public WebView webView;
    public FrameLayout container;
    public LinearLayout panelLayout;
    public ImageView dividerView;
    /**
     * Resource id of the background color applied to the web view on creation, on page finish and
     * on theme change.
     */
    int backgroundColorRes;

    public Context context;
    private FrameLayout.LayoutParams layoutParams;
    private PanelWebViewClient webViewClient;
    private PanelWebChromeClient chromeClient;
    private ArticleAppData appConfig;
    Resources resources;
    /**
     * Theme state last applied to the layout; bindCell compares it with isSdkReady to detect a
     * change.
     */
    private boolean dayMode;
    public CellRef cellRef;
    private PanelFetchThread presenter;
    /**
     * Hash of the last loaded template; checkDataChanged compares it with the new template to
     * decide whether to reload.
     */
    private long lastDataHash;
    ArticleJsBridge jsBridge;
    /**
     * Set after the first fetch starts, so later binds fetch only under the other conditions.
     */
    private boolean hasLoaded = false;
    boolean pageFinished = false;
    /**
     * Position from the last accepted bind, returned by getCellIndex.
     */
    private int position;
    private String encoding = "UTF-8";
    private String mimeType = "text/html";
    /**
     * 处理面版高度回调逻辑
     */
    private JsHandlerBase jsBridgeCallback = new PanelHeightCallback(this);

    public PanelViewHolder(Context ctx) {
        context = ctx;
        appConfig = ArticleAppData.obtainInstance();
        resources = ctx.getResources();
        backgroundColorRes = R.color.ssxinmian4;
        jsBridge = new ArticleJsBridge(appConfig, context);
        jsBridge.setPanelListener(jsBridgeCallback);
        webViewClient = new PanelWebViewClient(context, PanelViewHolder.this);
        chromeClient = new PanelWebChromeClient();
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * 设置面板高度
     */
    void setWebViewHeight(int cellHeight) {
        // Sets the same pixel height on the web view through FrameLayout params and on container
        // through LinearLayout params. Both views must exist, and container's parent must accept
        // LinearLayout params.
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, cellHeight);
        webView.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cellHeight);
        container.setLayoutParams(layoutParams2);
    }

    /**
     * 刷新面版数据
     */
    public static void refreshPanelData(Context ctx, CellRef cellRef, WebView webView) {
        // Returns early when the view is detached, the cell is not a panel, or the panel is
        // missing or invalid.
        if (!isViewAttached(ctx, webView) || cellRef == null || !cellRef.isPanel()) {
            return;
        }

        Panel panel = cellRef.panel;

        if (panel == null || !panel.isValid()) {
            return;
        }

        // When dataFlag is false, the data gets message=error, lastTimestamp is reset to 0 and
        // saved, and the view collapses. The callback below still runs with this error data.
        if (!panel.dataFlag) {
            try {
                // If put throws, for example because data is null, the method logs the error and
                // returns without calling the page.
                panel.data.put("message", "error");
            } catch (Exception e) {
                Logger.e(TAG, "exception in onPageFinished : " + e.toString());
                return;
            }

            // 数据错误时直接将高度设置为0
            panel.lastTimestamp = 0;
            DBHelper.getInstance(ctx).trySaveCategoryOther(cellRef);
            UIUtils.updateLayout(webView, -3, 0);

            if (Logger.debug()) {
                Logger.d(TAG, "PanelViewHolder.refreshPanelData: cellHeight = 0");
            }
        } else {
            // When the data is valid, PanelHeightRunnable resizes the view 50 ms later instead of
            // resizing it now.
            webView.postDelayed(new PanelHeightRunnable(webView, ctx, panel), 50);
        }

        /**
         * 执行回调
         */
        String data = panel.data != null ? panel.data.toString() : "";
        // Builds a javascript: URL that calls the panel's dataCallback with the data JSON as its
        // argument. For example, callback render and data {"a":1} give javascript:
        // render({"a":1}); null data gives an empty argument list.
        String callbackJs = "javascript: " + panel.dataCallback + "(" + data + ")";
        try {
            JsLoader.loadUrl(webView, callbackJs);
        } catch (Throwable th) {
            Logger.throwException(th);
        }

        String dayMode;
        // Day mode is sent after the data: 0 when isSdkReady returns true, 1 otherwise. bindCell
        // uses the same mapping.
        if (ArticleAppData.obtainInstance().isSdkReady()) {
            dayMode = "javascript: TouTiao.setDayMode(0)";
        } else {
            dayMode = "javascript: TouTiao.setDayMode(1)";
        }
        Logger.d(TAG, dayMode);
        JsLoader.loadUrl(webView, dayMode);
    }

    private boolean checkDataChanged(Panel panel) {
        boolean isHtmlChanged;
        // A null template counts as changed. Otherwise the template's hashCode is compared with
        // lastDataHash, and a new hash is recorded.
        if (panel == null || panel.templateHtml == null) {
            isHtmlChanged = true;
        } else {
            isHtmlChanged = false;
            int hash = panel.templateHtml.hashCode();
            if (hash != lastDataHash) {
                isHtmlChanged = true;
                lastDataHash = hash;
            }
        }

        // On a change the template is reloaded and true is returned, so callers push data only on
        // false. The reload ends in onPageFinished, which calls refreshPanelData itself.
        if (isHtmlChanged) {
            loadTemplate(panel);
            return true;
        }

        return false;
    }

    private void loadTemplate(Panel panel) {
        if (Logger.debug()) {
            Logger.d(TAG, "reload template");
        }
        String baseUrl = panel.baseUrl;
        // An empty base URL falls back to the bundled article asset folder, so relative paths in
        // the template resolve there. The same value is also passed as the history URL.
        if (StringUtils.isEmpty(baseUrl)) {
            baseUrl = "file:///android_asset/article/";
        }
        String templateHtml = panel.templateHtml;
        try {
            webView.loadDataWithBaseURL(baseUrl, templateHtml, mimeType, encoding, baseUrl);
        } catch (Throwable throwable) {
            Logger.throwException(throwable);
        }
    }

    /**
     * Uses the default chrome behaviour; no callbacks are overridden.
     */
    static final class PanelWebChromeClient extends WebChromeClient {
    }

    static boolean isViewAttached(Context ctx, WebView view) {
        // True only when the context is a BaseActivity that is not destroyed and the view exists
        // and has a parent. Any other context type gives false, so every guarded step is skipped.
        return ctx instanceof BaseActivity && !((BaseActivity) ctx).isDestroyed() && view != null && view.getParent() != null;
    }

    @Override
    public final CellRef getCellRef() {
        return cellRef;
    }

    /**
     * 绑定面板数据
     */
    @Override
    public final void bindCell(CellRef cellRef, int position) {
        // Rejects non-panel cells, negative positions and invalid panels before any holder state
        // changes.
        if (cellRef == null || !cellRef.isPanel() || position < 0) {
            return;
        }

        final Panel panel = cellRef.panel;
        if (panel == null || !panel.isValid()) {
            return;
        }

        if (Logger.debug()) {
            Logger.d(TAG, "bind panel view");
        }

        // The previous cell is kept so the code below can tell whether this bind is for a
        // different cell id.
        CellRef lastCellRef = this.cellRef;
        this.cellRef = cellRef;
        this.position = position;

        // The web view is created once per holder and reused. Its first height is the panel's
        // cellHeight only when both template and data are present, otherwise 0. container,
        // dividerView and panelLayout must be assigned before the first bind.
        if (webView == null) {
            webView = new SSWebView(context);
            int height = 0;
            if (this.cellRef != null && this.cellRef.panel != null && !TextUtils.isEmpty(this.cellRef.panel.templateHtml) && this.cellRef.panel.data != null) {
                height = this.cellRef.panel.cellHeight;
            }
            height = (int) UIUtils.dip2Px(context, height);
            setWebViewHeight(height);
            ArticleAppData.isSdkReady();
            webView.setBackgroundColor(resources.getColor(backgroundColorRes));
            container.removeAllViews();
            container.addView(webView, 0);

            boolean useHardwareAcceleration = !appConfig.getForceNoHwAcceleration();
            // Hardware acceleration is off when the config forces it off, and always below Jelly
            // Bean.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                useHardwareAcceleration = false;
            }
            WebViewEnhancer enhancer = WebViewEnhancer.getInstance(context);
            enhancer.enableHardwareAcceleration = useHardwareAcceleration;
            enhancer.attach(webView);
            webView.setWebViewClient(webViewClient);
            webView.setWebChromeClient(chromeClient);
            if (jsBridge != null) {
                jsBridge.setWebView(webView);
            }

            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(false);
            settings.setSupportMultipleWindows(false);
            settings.setBuiltInZoomControls(false);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);

            // The stock user agent is recorded for AppLog before any custom one replaces it.
            String userAgent = webView.getSettings().getUserAgentString();
            if (!StringUtils.isEmpty(userAgent)) {
                AppLog.setDefaultUserAgent(userAgent);
            }

            String ua = appConfig.getCustomUserAgent(context, webView);
            if (!StringUtils.isEmpty(ua)) {
                webView.getSettings().setUserAgentString(ua);
            }
            // Remote web debugging is turned on only for debuggable builds on KitKat and later.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT
                    && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }

        if (!isViewAttached(context, webView)) {
            return;
        }

        // A panel without template or data is collapsed.
        if ((TextUtils.isEmpty(panel.templateHtml) || panel.data == null)) {
            setWebViewHeight(0);
        }

        // 模板有变化时重新加载模板，否则只刷新面板数据
        if ((lastCellRef == null || lastCellRef.getId() != cellRef.id) && !TextUtils.isEmpty(panel.templateHtml) && panel.data != null) {
            setWebViewHeight((int) UIUtils.dip2Px(context, panel.cellHeight));
            if (!checkDataChanged(panel)) {
                refreshPanelData(context, cellRef, webView);
            }
        }

        // An earlier fetch still running is marked cancelled before a new one may start.
        if (presenter != null) {
            presenter.cancelled = true;
        }

        long now = System.currentTimeMillis();

        // True when nothing has been fetched yet, when data is null, or when the time since
        // lastTimestamp is zero or more. For example, a lastTimestamp of 0 after a data error
        // gives a large positive difference.
        boolean requested = !hasLoaded || (panel.data == null || (0L <= now - panel.lastTimestamp));

        boolean templateBlank = TextUtils.isEmpty(panel.templateHtml);

        // Starts a PanelFetchThread that reports to handleMsg through a WeakHandler. Message 11,
        // posted 10 s later, carries no CellRef, so handleMsg drops it at its first check.
        if (requested || templateBlank) {
            WeakHandler handler = new WeakHandler(this);
            presenter = new PanelFetchThread(context, cellRef, handler);
            presenter.start();
            handler.sendEmptyMessageDelayed(11, 10000);
            hasLoaded = true;
        }

        if (this.cellRef.hideBottomDivider) {
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }

        // On a theme change, restyles the layout, the background and the divider. If the page has
        // finished, it also tells the page the new mode with the same 0/1 mapping as
        // refreshPanelData.
        if (isViewAttached(context, webView) && dayMode != ArticleAppData.isSdkReady()) {
            dayMode = ArticleAppData.isSdkReady();
            NightModeHelper.applyNightMode(panelLayout, dayMode);
            webView.setBackgroundColor(resources.getColor(backgroundColorRes));
            dividerView.setImageResource(R.color.ssxinmian4);
            if (pageFinished) {
                String nightJs;
                if (dayMode) {
                    nightJs = "javascript: TouTiao.setDayMode(0)";
                } else {
                    nightJs = "javascript: TouTiao.setDayMode(1)";
                }
                JsLoader.loadUrl(webView, nightJs);
            }
        }
    }

    @Override
    public final int getCellIndex() {
        return position;
    }

    @Override
    public final void onShow() {
        // Resumes the web view, registers it with WebViewRegistry and notifies the bridge; any
        // error is logged, not thrown.
        try {
            WebViewLifecycle.onResume(webView);
            WebViewRegistry.registerWebView(context, webView);
            if (jsBridge != null) {
                jsBridge.onShow();
            }
        } catch (Throwable th) {
            Logger.throwException(th);
        }
    }

    @Override
    public final void onHide() {
        // Pauses the web view and notifies the bridge; errors are logged.
        try {
            WebViewLifecycle.onPause(webView);
            if (jsBridge != null) {
                jsBridge.onHide();
            }
        } catch (Throwable th) {
            Logger.throwException(th);
        }
    }

    @Override
    public final void onRecycle() {
        // Notifies the bridge and unregisters the view; the web view itself is kept for the
        // holder's next bind.
        try {
            if (jsBridge != null) {
                jsBridge.onRecycle();
            }
            WebViewRegistry.unregisterWebView(webView);
        } catch (Throwable th) {
            Logger.throwException(th);
        }
    }

    @Override
    public final void handleMsg(Message msg) {
        // Only messages whose obj is a panel CellRef are handled.
        if (msg == null || !(msg.obj instanceof CellRef) || !((CellRef) msg.obj).isPanel()) {
            return;
        }

        CellRef ref = (CellRef) msg.obj;
        switch (msg.what) {
            // 10022 applies fetched data. It is ignored unless the fetched panel and the bound
            // panel are both valid and share an id, so a late result for a rebound holder is
            // dropped.
            case 10022:
                Panel pl = ref.panel;
                if (pl == null || !pl.isValid()) {
                    return;
                }

                if (cellRef == null || !cellRef.isPanel()) {
                    return;
                }

                Panel cellPanel = cellRef.panel;
                if (cellPanel == null || !cellPanel.isValid()) {
                    return;
                }

                if (cellPanel.id != pl.id) {
                    return;
                }

                // Reloads the template if it changed; otherwise pushes the new data into the page.
                if (!checkDataChanged(pl)) {
                    refreshPanelData(context, cellRef, webView);
                }
                break;
            case 10023:
                // 10023 collapses the panel to zero height.
                setWebViewHeight(0);
                break;
        }
    }
}
