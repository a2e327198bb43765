/*
 * Hosts a web page in a fragment and ties the WebView to a JS bridge, page statistics, a cover
 * overlay and an ad download bar. onCreateView finds the views, then onActivityCreated reads the
 * argument bundle, installs the inner chrome and page clients and builds the download
 * configuration. It then loads the first URL unless a login must happen first or auto loading is
 * turned off. The page client feeds start, finish and error events into WapStatHelper and
 * failedUrls, and routes non-http schemes to the bridge, ad helpers or other activities. onPause,
 * onResume and onDestroy report stay and load times, block network loads after two minutes in the
 * background, and unbind or rebind download listeners keyed by the progress view's hash code.
 * Handler messages switch the cover overlay and start redirects.
 */
package com.ss.android.newmedia.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.webview.WebViewLifecycle;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.bytedance.ies.weboffline.OfflineCache;
import com.ss.android.account.AccountSession;
import com.ss.android.account.v2.LoginService;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.browser.DefaultBrowserFragment;
import com.ss.android.article.base.feature.app.config.AdJumpHelper;
import com.ss.android.downloadad.api.settings.AppAdModel;
import com.ss.android.article.base.feature.download.helper.AdDownloadManager;
import com.ss.android.article.base.feature.weboffline.GeckoUrlChecker;
import com.ss.android.article.base.feature.search.SearchFragment;
import com.ss.android.article.base.touch.ClickDetector;
import com.ss.android.article.common.BaseBrowserFragment;
import com.ss.android.article.common.ThumbPreviewActivity;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.common.app.WebViewHelper;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.ui.view.FullscreenVideoFrame;
import com.ss.android.common.util.JsLoader;
import com.ss.android.download.api.model.DownloadAdConfig;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.download.api.model.DeepLinkModel;
import com.ss.android.download.api.model.DownloadModel;
import com.ss.android.downloadad.api.settings.AdConfig;
import com.ss.android.downloadad.api.settings.AdDownloadButtonConfig;
import com.ss.android.image.FullImageDialog;
import com.ss.android.image.Image;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.image.loader.ImagePreviewHost;
import com.ss.android.image.loader.ImagePreloader;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.model.ItemIdentity;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.activity.SwipeBaseActivity;
import com.ss.android.newmedia.activity.browser.BrowserPage;
import com.ss.android.newmedia.alert.DownloadParams;
import com.ss.android.newmedia.alert.JumpLinkRecorder;
import com.ss.android.newmedia.alert.ReadPercentRunnable;
import com.ss.android.newmedia.alert.WapStatHelper;
import com.ss.android.newmedia.alert.WebJsBridge;
import com.ss.android.newmedia.download.common.WebViewDownloadProgressView;
import com.ss.android.newmedia.offline.OfflineConfig;
import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.newmedia.webview.BaseWebChromeClient;
import com.ss.android.newmedia.webview.BaseWebViewClient;
import com.ss.android.newmedia.webview.SSWebView;
import com.ss.android.newmedia.webview.WebViewEnhancer;
import com.ss.android.theme.CallbackKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment serves as the bridge's image loader, parameter provider and gallery listener;
 * initTTAndroidObject registers it in those roles. It also answers the BrowserPage calls for stop,
 * reload, release and menu items.
 */
public class BrowserFragment extends AbsFragment
        implements WeakHandler.IHandler, ImagePreviewHost, BrowserPage,
        WebJsBridge.ParamProvider, WebJsBridge.GalleryListener {

    /**
     * Optional listener set through setPageListener. The page client calls it on start, finish and
     * error. An activity that itself implements PageLoadListener is called as well, on start and
     * finish only.
     */
    protected PageLoadListener pageListener;
    public WebView webView;
    /**
     * Created once by initTTAndroidObject. Most callbacks null-check it before forwarding page
     * events, URIs and lifecycle calls.
     */
    public WebJsBridge ttAndroidObject;
    public String url;
    private String gdLabel;
    private String gdExtJson;
    public WapStatHelper trackStats;
    public JumpLinkRecorder historyTracker;
    /**
     * Set only by stopLoading. When no download dialog comes back, handleDialogDismiss reads it to
     * decide whether to finish the activity.
     */
    boolean pendingFinish = false;
    private ProgressBar progressBar;
    WebChromeClient.CustomViewCallback customViewCallback;
    FullscreenVideoFrame fullscreenFrame;
    /**
     * Non-null while a full-screen custom view is attached to fullscreenFrame. onShowCustomView
     * refuses a second view while this is set, and onHideCustomView clears it.
     */
    View customView;
    private FrameLayout coverLayout;
    private TextView coverTitleView;
    private TextView coverContentView;
    private LinearLayout downloadStatusLayout;
    WebViewDownloadProgressView downloadProgressView;
    /**
     * Set true by updateProgress and false by hideProgressBarView. reload reads it to stop a
     * running load instead of starting a new one.
     */
    public boolean loadingInProgress = false;
    Handler handler;
    /**
     * Posted by postHideProgress with a 500 ms delay. updateProgress removes it so that a new
     * progress tick keeps the bar on screen.
     */
    private Runnable hideProgressRunnable;
    public boolean hideProgressBar = false;
    /**
     * A value above zero marks an ad landing page. That forces the progress bar off and enables
     * the download status bar, the ad JS injection and the ad-specific scheme check and
     * statistics.
     */
    protected long adId = 0;
    /**
     * True when adId > 0 or gdLabel is non-empty. It gates the ad event built in onPause and the
     * jump-count report in onDestroy.
     */
    private boolean statsEnabled;
    private String downloadSource;
    private String downloadUrl;
    private String downloadLogExtra;
    BaseAppData appData;
    private Resources resources;
    public Context activityContext;
    private boolean supportDownload = false;
    /**
     * Read from "use_monitor" and used by isDownloadableHost. "1" accepts any URL with a host, "0"
     * rejects all hosts, and any other value defers to AdJumpHelper.isMonitoredHost.
     */
    private String monitorMode = "";

    BrowserChromeClient chromeClient;
    private OfflineCache offlineCache;
    private View.OnTouchListener touchListener = new WebViewTouchListener(this);
    private ClickDetector webViewHelper;
    public boolean nightMode = false;

    /*是否为 DefaultBrowserFragment*/
    private boolean skipSslCheck = false;
    /*保存出错的链接*/
    private ArrayList<String> failedUrls = new ArrayList<String>();
    /**
     * Holds the listener for the most recent download dialog; each call to handleDialogDismiss
     * with a dialog replaces it.
     */
    private DialogListener dismissListener;

    /**
     * httpCancelToken, imagePreview and imageLoader are created together on the first
     * showImagePreview and released together in onDestroy. There the token is marked canceled
     * before being dropped.
     */
    private CancelSignal httpCancelToken;
    private FullImageDialog imagePreview;
    private ImagePreloader imageLoader;


    /**
     * The cover's visibility and background are applied directly. The title and content
     * visibilities apply only when their text is non-empty; otherwise that view is set to GONE.
     * For example, message 3 passes "" for both, so both stay GONE even though it passes GONE
     * explicitly anyway.
     */
    private void setCoverState(int coverVisibility, int coverColor, int titleVisibility, int contentVisibility, String title, String content) {
        UIUtils.setViewVisibility(this.coverLayout, coverVisibility);
        if (this.coverLayout != null) {
            this.coverLayout.setBackgroundColor(coverColor);
        }
        if (!TextUtils.isEmpty(title)) {
            UIUtils.setViewVisibility(this.coverTitleView, titleVisibility);
            UIUtils.setText(this.coverTitleView, title);
        } else {
            UIUtils.setViewVisibility(this.coverTitleView, View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            UIUtils.setViewVisibility(this.coverContentView, contentVisibility);
            UIUtils.setText(this.coverContentView, content);
        } else {
            UIUtils.setViewVisibility(this.coverContentView, View.GONE);
        }
    }

    /**
     * Set in onPause. onResume only acts on a pending login redirect after a pause has happened,
     * meaning the user came back from the login screen.
     */
    private boolean paused;
    /**
     * Set in onPageStarted and reset to 0 once onPageFinished reports the load time. A nonzero
     * value in onDestroy therefore means the last load never finished, and it is reported with the
     * final flag true.
     */
    private long pageStartTime;
    /**
     * Result of isDownloadableHost for the initial URL. It gates the load-detail reports and the
     * stay_page event.
     */
    private boolean trustedHost;
    /**
     * Set at the start of every onResume. onPause measures stay time and the 3000 ms ad-event
     * threshold from it.
     */
    private long resumeTime = 0;

    /**
     * Copied from BaseAppData in onActivityCreated. Together with customViewEnabled it decides
     * whether HTML video may go full screen.
     */
    boolean allowHtmlVideo = true;
    private String refererUrl;

    private boolean useDayNight = false;


    /**
     * Hook for subclasses. onActivityCreated calls it after url and trustedHost are set but before
     * trackStats exists, so an override must not rely on trackStats.
     */
    public void onSetupExtras() {
    }

    /**
     * Loads this.url, with the wap headers when there are any; onActivityCreated loads the first
     * page through it.
     */
    public void loadPageUrl() {
        // The referer is passed only when there are no wap headers; a header map built from the
        // JSON replaces it otherwise. onResume repeats the same choice after a login.
        if (wapHeaders != null && wapHeaders.length() > 0) {
            HashMap<String, String> header = new HashMap<>();
            AppUtil.appendUserAgentAndWapHeader(header, null, wapHeaders);
            NightModeColorFilter.loadUrl(url, webView, header);
        } else {
            NightModeColorFilter.loadUrl(url, webView, refererUrl);
        }
    }

    protected boolean isFeatureEnabled() {
        return true;
    }

    public void checkActivityState() {
    }


    /**
     * When noFinish is true, nothing happens at all. With no dialog, the activity is finished only
     * when stopLoading was requested, no history entry was recorded and the activity is not
     * already finishing. With a dialog, a dismiss listener built from this fragment and the
     * activity is attached and the dialog is held by DownloadDialogHolder.
     */
    private void handleDialogDismiss(Dialog dialog, boolean noFinish) {
        Activity activity = getActivity();
        if ((activity != null) && (!noFinish)) {
            try {
                if (dialog == null) {
                    // historyUpdated becomes true on the first doUpdateVisitedHistory. Once a page
                    // has entered history, a download with no dialog leaves the activity open.
                    if ((this.pendingFinish) && (!this.historyUpdated) && (!activity.isFinishing())) {
                        activity.finish();
                    }
                } else {
                    this.dismissListener = new ActivityFinishingDismissListener(this, activity);
                    dialog.setOnDismissListener(new DismissListener(this.dismissListener));
                    DownloadDialogHolder.hold(activity, dialog);
                }
            } catch (Exception e) {
            }
        }
    }

    private boolean disableDownloadDialog = false;


    private DownloadStatusCallback downloadListener;

    private boolean isDownloadableHost(String pageUrl) {
        boolean flag = false;
        try {
            String host = Uri.parse(pageUrl).getHost();
            if (!TextUtils.isEmpty(host)) {
                if (TextUtils.equals("1", this.monitorMode)) {
                    flag = true;
                } else if ((AdJumpHelper.isMonitoredHost(host)) && (!TextUtils.equals("0", this.monitorMode))) {
                    flag = true;
                }
            }
            return flag;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    // 广告页与普通页使用不同的 scheme 跳转校验
    static boolean shouldSkipSchemeJump(BrowserFragment fragment, String url, String scheme) {
        return fragment.adId > 0L
                ? !android.arch.a.a.c.a(fragment.activityContext, fragment.getWebViewHelper(), url, scheme)
                : android.arch.a.a.c.a(url, fragment.getWebViewHelper());
    }

    /**
     * Subclasses may override this to supply another WebView from their layout. onCreateView calls
     * methods on the result at once, so it must not return null.
     */
    protected SSWebView findSSWebView(View rootView) {
        return (SSWebView) rootView.findViewById(R.id.ss_webview);
    }

    /**
     * Carries the SearchFragment that the chrome client notifies when a console message's source
     * URI has host "domReady".
     */
    public static final class ReadyHolder {
        public SearchFragment searchFragment;

        public ReadyHolder(SearchFragment searchFragment) {
            this.searchFragment = searchFragment;
        }
    }

    public ReadyHolder readyHolder;
    private boolean enableAppCache = false;
    private boolean requireLogin = false;
    private boolean loginRedirectPending;

    /**
     * Idempotent: the bridge is created and wired only once. It takes this.webView, so it must run
     * after onCreateView has found the view, as onActivityCreated does.
     */
    public void initTTAndroidObject() {
        if (this.ttAndroidObject == null) {
            this.ttAndroidObject = this.appData.getTTAndroidObject(this.activityContext);
            this.ttAndroidObject.setImageLoader(this);
            this.ttAndroidObject.setWebView(this.webView);
            this.ttAndroidObject.paramProvider = this;
            this.ttAndroidObject.galleryListener = this;
        }
    }

    public boolean customViewEnabled = true;
    AppAdModel appAdModel;
    boolean fromAppAd = false;
    DownloadEventConfig downloadEventConfig;
    DownloadAdConfig downloadAdConfig;

    /**
     * The bar shows only on ad pages while a download is tracked and no redirect check is pending.
     * Message 5 and release call this again after they change the redirect state.
     */
    private void updateDownloadStatusView() {
        UIUtils.setViewVisibility(downloadStatusLayout,
                (adId > 0L && downloading && !trackStats.needsRedirectCheck) ? View.VISIBLE : View.GONE);
    }

    /**
     * Forwards download state changes to downloadProgressView. Every callback except
     * onDownloadStart first passes canShowDownloadUi and then refreshes the bar's visibility, so a
     * detached fragment ignores late callbacks.
     */
    final class DownloadStatusListener implements DownloadStatusCallback {
        private BrowserFragment owner = BrowserFragment.this;

        private DownloadStatusListener() {
        }

        @Override
        public final void onIdle() {
            if (canShowDownloadUi()) {
                owner.updateDownloadStatusView();
                owner.downloadProgressView.setState(0);
            }
        }

        /**
         * Requires the fragment to be added. It also requires either an app-ad page or the
         * landing-page progress bar setting to be on.
         */
        private boolean canShowDownloadUi() {
            return owner.isAdded()
                    && (owner.fromAppAd
                        || ArticleAppData.getInstance().getAdSettings().isLandingPageProgressBarVisible());
        }

        @Override
        public final void onDownloadStart(@NonNull DownloadInfo downloadInfo) {
        }

        @Override
        public final void onDownloadFailed(DownloadModel model) {
            if (canShowDownloadUi()) {
                owner.updateDownloadStatusView();
                owner.downloadProgressView.setState(5);
            }
        }

        @Override
        public final void onDownloadActive(DownloadModel model, int percent) {
            if (canShowDownloadUi()) {
                owner.updateDownloadStatusView();
                owner.downloadProgressView.updateProgress(1, percent);
            }
        }

        @Override
        public final void onDownloadFinished(DownloadModel model) {
            if (canShowDownloadUi()) {
                owner.updateDownloadStatusView();
                owner.downloadProgressView.setState(4);
            }
        }

        @Override
        public final void onDownloadPaused(DownloadModel model, int percent) {
            if (canShowDownloadUi()) {
                owner.updateDownloadStatusView();
                owner.downloadProgressView.updateProgress(2, percent);
            }
        }

        @Override
        public final void onInstalled(DownloadModel model) {
            if (canShowDownloadUi()) {
                owner.updateDownloadStatusView();
                owner.downloadProgressView.setState(3);
            }
        }
    }

    /**
     * Created lazily and then reused. bind, startDownload and the resume rebinding all pass this
     * same instance together with the progress view's hash code.
     */
    private DownloadStatusCallback getDownloadListener() {
        if (this.downloadListener == null) {
            this.downloadListener = new DownloadStatusListener();
        }
        return this.downloadListener;
    }

    /**
     * Set in onActivityCreated for an app ad with an in-app download manager, in startDownload for
     * landing-page ads, and by the rebind result in onResume. updateDownloadStatusView reads it.
     */
    private boolean downloading = false;

    /**
     * Runs after onCreateView, so webView, progressBar and downloadProgressView already exist
     * here. The WebView is configured fully before the first loadPageUrl, so the first page
     * already goes through both clients and the cache setting.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.handler = new WeakHandler(this);
        this.hideProgressRunnable = new HideProgressBarRunnable(this);
        this.activityContext = getActivity();
        this.appData = BaseAppData.inst();
        this.resources = this.activityContext.getResources();
        this.allowHtmlVideo = this.appData.getAllowHtmlVideo();
        initTTAndroidObject();
        boolean forceNoHw = false;
        boolean fromPictureDetailAd = false;
        String pictureAdEventTag = "";
        String url2 = "";
        String trackKey = null;
        Bundle args = getArguments();
        if (args != null) {
            // Every option has a default, so an empty bundle gives a plain, non-ad page. A missing
            // bundle skips all of these reads.
            forceNoHw = args.getBoolean("bundle_no_hw_acceleration", false);
            this.enableAppCache = args.getBoolean("bundle_enable_app_cache", false);
            args.getString("key_words");
            url2 = args.getString("bundle_url");
            if (url2 == null) {
                url2 = "";
            }
            trackKey = args.getString("webview_track_key");
            this.downloadUrl = args.getString("bundle_download_url");
            this.downloadLogExtra = args.getString("bundle_download_app_log_extra");
            this.downloadSource = args.getString("bundle_source");
            fromPictureDetailAd = args.getBoolean("bundle_is_from_picture_detail_ad");
            pictureAdEventTag = args.getString("bundle_picture_detail_ad_event");
            this.useDayNight = args.getBoolean("bundle_use_day_night", false);
            this.refererUrl = args.getString("referer");
            this.adId = args.getLong("ad_id", 0L);
            this.showWebTitle = args.getBoolean("bundle_user_webview_title", false);
            this.gdLabel = args.getString("gd_label");
            this.gdExtJson = args.getString("gd_ext_json");
            this.monitorMode = args.getString("use_monitor", "");
            this.disableDownloadDialog = args.getBoolean("bundle_disable_download_dialog");
            this.supportDownload = args.getBoolean("bundle_support_download", false);
            this.adInterceptFlag = args.getInt("bundle_ad_intercept_flag", 0);
            // This local string shadows the wapHeaders field. Invalid JSON is ignored and leaves
            // the field null, so the plain load with a referer is used.
            String wapHeaders = args.getString("wap_headers");
            this.hideProgressBar = args.getBoolean("bundle_hide_progressbar", false);
            this.showLoadAnim = args.getBoolean("bundle_show_load_anim", true);
            try {
                if (!StringUtils.isEmpty(wapHeaders))
                    this.wapHeaders = new JSONObject(wapHeaders);
            } catch (JSONException ignored) {

            }
            this.fromAppAd = args.getBoolean("bundle_is_from_app_ad");
            // The model is built only when the page comes from an app ad and has a download URL.
            // Later download code relies on appAdModel being null otherwise.
            if ((this.fromAppAd) && (!TextUtils.isEmpty(this.downloadUrl))) {
                this.appAdModel = new AppAdModel();
                AppAdModel appModel = this.appAdModel;
                if (args != null) {
                    appModel.adId = args.getLong("ad_id", 0L);
                    appModel.logExtra = args.getString("bundle_download_app_log_extra");
                    appModel.packageName = args.getString("package_name");
                    appModel.appAdEvent = args.getString("bundle_app_ad_event");
                    appModel.downloadUrl = args.getString("bundle_download_url");
                    appModel.appName = args.getString("bundle_download_app_name");
                    appModel.downloadAppExtra = args.getString("bundle_download_app_extra");
                    appModel.downloadMode = args.getInt("bundle_download_mode", 0);
                    appModel.linkMode = args.getInt("bundle_link_mode", 0);
                    appModel.deepLinkModel = new DeepLinkModel(args.getString("bundle_deeplink_open_url"),
                            args.getString("bundle_deeplink_web_url"), args.getString("bundle_deeplink_web_title"));
                }
            }
            // When true and the user is not logged in, the first load is deferred to onResume; see
            // the branch below.
            requireLogin = args.getBoolean("require_login");
        }

        // The argument can only turn hardware acceleration off. When it is false, the app-wide
        // setting decides.
        if (!forceNoHw) {
            forceNoHw = this.appData.getForceNoHwAcceleration();
        }

        // Any failure enabling cookies is ignored, so the WebView setup below still runs.
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
        } catch (Throwable e) {
        }

        // Download, touch, enhancer, user agent and both clients are all installed before any URL
        // is loaded.
        this.webView.setDownloadListener(new ForwardingDownloadListener(this));
        this.webView.setOnTouchListener(this.touchListener);
        WebViewEnhancer enhancer = WebViewEnhancer.with(getActivity());
        enhancer.enableHardwareAcceleration = (!forceNoHw);
        enhancer.apply(this.webView);
        this.appData.setCustomUserAgent(this.webView);
        this.webView.setWebViewClient(new BrowserWebViewClient());
        this.chromeClient = new BrowserChromeClient();
        this.webView.setWebChromeClient(this.chromeClient);
        // 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK and -1 is LOAD_DEFAULT, so the app-cache option
        // prefers cached content even when it is stale.
        this.webView.getSettings().setCacheMode(this.enableAppCache ? 1 : -1);
        // When the offline config is enabled, shouldInterceptRequest(String) asks this cache first
        // and falls back to the network only on a null response.
        OfflineConfig offlineConfig = this.appData.getOfflineConfig();
        if ((offlineConfig != null) && (offlineConfig.isEnabled())) {
            this.offlineCache = OfflineCache.create(offlineConfig.getCacheDir());
            OfflineCache cache = this.offlineCache;
            cache.hostPatterns = offlineConfig.getHostPatterns();
            cache.urlChecker = new GeckoUrlChecker();
            cache.enabled = true;
        }
        if ((this instanceof DefaultBrowserFragment)) {
            this.skipSslCheck = true;
        }

        this.url = url2;
        this.trustedHost = isDownloadableHost(this.url);
        onSetupExtras();
        this.trackStats = new WapStatHelper();
        this.statsEnabled = ((this.adId > 0L) || (!StringUtils.isEmpty(this.gdLabel)));
        if (StringUtils.isEmpty(url2)) {
            url2 = null;
        } else {
            url2 = Uri.parse(url2).getQueryParameter("webview_track_key");
        }
        if (StringUtils.isEmpty(url2)) {
            url2 = trackKey;
        }
        if (!StringUtils.isEmpty(url2)) {
            this.trackStats.trackKey = url2;
        }
        // Reset to true first. An intent extra of false leaves the WebView empty, so a subclass or
        // caller must load a page itself.
        autoLoadUrl = true;
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            autoLoadUrl = intent.getBooleanExtra("auto_load_url", true);
        }
        boolean isLogin = AccountSession.getInstance().isLogin;
        // With login required but no session, only the login screen is started and
        // loginRedirectPending is set. onResume then loads the page or finishes the activity,
        // depending on the login result.
        if (requireLogin && !isLogin) {
            loginRedirectPending = true;
            JSONObject loginParam = new JSONObject();
            try {
                loginParam.put("use_new", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LoginService lss = ServiceLocator.getService(LoginService.class);
            if (lss != null) {
                lss.startLogin(getContext());
            }
        } else if (autoLoadUrl) {
            loadPageUrl();
        }
        // The initial URL is recorded with type 0. shouldOverrideUrlLoading records later jumps
        // with type 1, and onDestroy reports the whole list.
        historyTracker = new JumpLinkRecorder();
        historyTracker.addJumpLink(this.url, 0);
        if (fromPictureDetailAd && !TextUtils.isEmpty(pictureAdEventTag)) {
            AdEventLogger.onEvent(activityContext, pictureAdEventTag, "detail_show", adId, 0L, downloadLogExtra, 0);
        }

        // Needs an app-ad model with a download URL and the in-app download manager setting.
        // Otherwise downloading stays false and the status bar stays hidden.
        if (appAdModel != null && !StringUtils.isEmpty(appAdModel.downloadUrl) && BaseAppData.inst().getAllowInsideDownloadManager()) {
            downloading = true;
            if ((appAdModel != null)) {
                AppAdModel appAdModel = this.appAdModel;
                String currentWebUrl;
                if (webView != null) {
                    currentWebUrl = webView.getUrl();
                } else {
                    currentWebUrl = "";
                }
                String initUrl = this.url;
                appAdModel.extraJson = new JSONObject();
                try {
                    appAdModel.extraJson.put("download_app_extra", appAdModel.downloadAppExtra);
                    appAdModel.extraJson.put("referer_url", currentWebUrl);
                    // init_url is added only when the WebView already shows a different URL. For
                    // example, current "u2" and initial "u1" give init_url "u1", while an empty or
                    // equal current URL omits it.
                    if (!TextUtils.isEmpty(currentWebUrl) && !currentWebUrl.equals(initUrl)) {
                        appAdModel.extraJson.put("init_url", initUrl);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String tag = this.appAdModel.appAdEvent;
                AdDownloadButtonConfig.Builder eventBuilder = new AdDownloadButtonConfig.Builder();
                eventBuilder.clickButtonTag = tag;
                eventBuilder.clickItemTag = tag;
                eventBuilder.clickStartTag = "click_start_detail";
                eventBuilder.clickPauseTag = "click_pause_detail";
                eventBuilder.clickContinueTag = "click_continue_detail";
                eventBuilder.clickInstallTag = "click_install_detail";
                eventBuilder.clickOpenTag = "click_open_detail";
                eventBuilder.storageDenyTag = "storage_deny_detail";
                eventBuilder.downloadScene = 1;
                eventBuilder.enableV3Event = false;
                eventBuilder.enableClickEvent = true;
                eventBuilder.enableCompletedEvent = false;
                downloadEventConfig = eventBuilder.build();

                AppAdModel tmp = this.appAdModel;
                AdConfig.Builder configBuilder = new AdConfig.Builder();
                configBuilder.type = tmp.linkMode;
                configBuilder.mode = tmp.downloadMode;
                configBuilder.wifiOnly = true;
                downloadAdConfig = configBuilder.build();
                // The binding is keyed by the progress view's hash code. onPause unbinds and
                // onResume rebinds with that same key and listener.
                AdDownloadManager.getAppAdHelper().bind(
                        getActivity(),
                        downloadProgressView.hashCode(),
                        getDownloadListener(),
                        android.arch.a.a.c.a(this.appAdModel));
                long eventId;
                // Uses downloadAppExtra as the event id when it parses as a long, for example
                // "123" gives 123. A null or non-numeric value throws and falls back to
                // appAdModel.adId.
                try {
                    eventId = Long.valueOf(this.appAdModel.downloadAppExtra);
                } catch (Exception e) {
                    eventId = this.appAdModel.adId;
                }
                AdEventLogger.onEvent(this.activityContext, this.appAdModel.appAdEvent, "detail_show", eventId, 0L, this.appAdModel.logExtra, 0);
            }
        } else {
            downloading = false;
        }

        // Ad pages never show the top progress bar, whatever "bundle_hide_progressbar" said.
        if (this.adId > 0L) {
            this.hideProgressBar = true;
        }
        if ((this.hideProgressBar) && (this.progressBar.getVisibility() == View.VISIBLE)) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards results to the chrome client, which gets every activity result this fragment
     * receives.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.chromeClient != null) {
            this.chromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * getLayoutId and findSSWebView are override points. The layout must contain the progress bar,
     * the full-screen frame and the download views, because these are used without null checks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        this.progressBar = ((ProgressBar) rootView.findViewById(R.id.ss_htmlprogessbar));
        this.webView = findSSWebView(rootView);
        this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        this.fullscreenFrame = ((FullscreenVideoFrame) rootView.findViewById(R.id.customview_layout));
        this.fullscreenFrame.setListener(new FullscreenVideoCallback(this));
        // The cover stub is optional. Without it coverLayout stays null, and setCoverState guards
        // the background call for that case.
        ViewStub stub = (ViewStub) rootView.findViewById(R.id.browser_cover_stub);
        if (stub != null) {
            this.coverLayout = ((FrameLayout) stub.inflate());
            this.coverTitleView = ((TextView) this.coverLayout.findViewById(R.id.browser_cover_hint_title));
            UIUtils.setViewVisibility(this.coverTitleView, View.GONE);
            this.coverContentView = ((TextView) this.coverLayout.findViewById(R.id.browser_cover_hint_content));
            UIUtils.setViewVisibility(this.coverContentView, View.GONE);
        }
        this.downloadStatusLayout = (LinearLayout) rootView.findViewById(R.id.download_status_root_view);
        // Hidden until updateDownloadStatusView decides otherwise.
        this.downloadStatusLayout.setVisibility(View.GONE);
        this.downloadProgressView = (WebViewDownloadProgressView) rootView.findViewById(R.id.download_progress_view);
        downloadProgressView.setOnClickListener(new DownloadButtonListener(this));
        return rootView;
    }

    /**
     * Reports and the bridge shutdown run before WebViewHelper.destroyWebView, so everything that
     * still reads the WebView does so while it exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.imageLoader != null) {
            this.imageLoader.destroy();
            this.imageLoader = null;
        }
        if (this.httpCancelToken != null) {
            this.httpCancelToken.canceled = true;
            this.httpCancelToken = null;
        }
        this.imagePreview = null;
        if ((this.statsEnabled) && (this.trackStats != null)) {
            this.trackStats.reportJumpCount(getActivity(), this.adId, this.downloadLogExtra);
        }

        if (trackStats != null) {
            trackStats.reportJumpLinks(getActivity(), adId, downloadLogExtra);
            // A nonzero pageStartTime means the last load started but onPageFinished never
            // reported it. It is reported here with the final flag true.
            if (pageStartTime > 0 && trustedHost) {
                long timeOnPage = System.currentTimeMillis() - pageStartTime;
                trackStats.reportLoadDetail(timeOnPage, gdExtJson, adId, url, true);
            }
        }

        if (ttAndroidObject != null) {
            ttAndroidObject.onDestroy();
        }

        if (historyTracker != null) {
            JumpLinkRecorder recorder = historyTracker;
            if (recorder.jumpLinks != null && recorder.jumpLinks.length() > 0) {
                try {
                    JSONObject history = new JSONObject();
                    history.put("pages", recorder.jumpLinks);
                    android.arch.lifecycle.b.a("webview_history_tracker", history);
                } catch (JSONException ignored) {
                }
                // Cleared after the history event, so a second onDestroy on the same recorder does
                // not report again.
                recorder.jumpLinks = null;
            }
        }

        WebViewHelper.destroyWebView(this.webView);
    }

    /**
     * Reports stay time and ad events, pauses the WebView, schedules the network block and
     * releases download bindings. onResume reverses the last three.
     */
    @Override
    public void onPause() {
        super.onPause();

        this.paused = true;
        // Non-ad pages on a monitored host log stay_page with the time since the last resume. For
        // example, resumed at 10000 ms and paused at 14500 ms gives a stay_time of 4500. The
        // current URL is encoded, and gdExtJson is the base object when present.
        if ((adId <= 0L) && (trackStats != null) && (trustedHost)) {
            long l = System.currentTimeMillis() - resumeTime;
            WapStatHelper stats = trackStats;
            JSONObject stayJson = null;
            try {
                if (TextUtils.isEmpty(gdExtJson)) {
                    stayJson = new JSONObject();
                } else {
                    stayJson = new JSONObject(gdExtJson);
                }
                stayJson.putOpt("stay_time", l);
                stayJson.putOpt("url", StringUtils.strEncode(stats.currentUrl));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            android.arch.lifecycle.b.a("stay_page", stayJson);
            // The read-percent report is posted to the WebView so that it runs on the WebView's
            // thread after this pause returns.
            webView.post(new ReadPercentRunnable(trackStats, webView, gdExtJson));
        }
        Activity activity = getActivity();
        if ((this.statsEnabled) && (this.trackStats != null) && (activity != null)) {
            JSONObject eventJson = null;
            try {
                if (!StringUtils.isEmpty(this.gdExtJson))
                    eventJson = new JSONObject(this.gdExtJson);
                else
                    eventJson = new JSONObject();
                eventJson.put("log_extra", this.downloadLogExtra);
            } catch (Exception e) {
            }
            // Only stays longer than three seconds mark the ad event. From the example above, 4500
            // > 3000 marks it, while a 2000 ms stay does not.
            if (System.currentTimeMillis() - this.resumeTime > 3000L) {
                WapStatHelper.markAdEvent(eventJson);
            }
            // The load-finish report is sent only when the activity is finishing, not on every
            // pause.
            if (activity.isFinishing()) {
                this.trackStats.reportLoadFinish(this.webView, new ItemIdentity(0L), this.adId, this.gdLabel, eventJson);
            }
        }

        WebViewLifecycle.onPause(this.webView);

        WebViewHelper.pauseWebView(getActivity(), this.webView);
        // Schedules message 10011 after 120000 ms, so a page left in the background for two
        // minutes has network loads blocked. It is skipped when finishing or when the bridge
        // intercepts the URL. onResume removes the message.
        if ((this.handler != null) && (activity != null) && (!activity.isFinishing()) && (!ttAndroidObject.shouldInterceptUrl(this.url))) {
            this.handler.sendEmptyMessageDelayed(10011, 120000L);
        }
        // Unbinds with the same hash-code key used by bind, so late callbacks stop updating this
        // view while paused.
        if (adId > 0L) {
            if (fromAppAd && appAdModel != null) {
                AdDownloadManager.getAppAdHelper().unbind(this.appAdModel.downloadUrl, downloadProgressView.hashCode());
            }
            AdDownloadManager.getLandingPageHelper().unbind(adId, downloadProgressView.hashCode());
        }
        if (ttAndroidObject != null) {
            ttAndroidObject.onHostDestroy();
        }
    }

    /**
     * Network loads are unblocked and the pending block message removed before super.onResume, so
     * nothing resumed here meets a blocked WebView.
     */
    @Override
    public void onResume() {
        if (this.webView != null) {
            this.webView.getSettings().setBlockNetworkLoads(false);
            if (this.handler != null) {
                this.handler.removeMessages(10011);
            }
        }
        this.resumeTime = System.currentTimeMillis();
        super.onResume();
        boolean finished = false;
        // This applies only to the deferred login from onActivityCreated. Without a session the
        // activity is finished. With a session the deferred first URL is loaded now, with the same
        // header and referer choice as loadPageUrl.
        if (this.loginRedirectPending && this.paused) {
            if (!AccountSession.getInstance().isLogin) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                    finished = true;
                }
            } else if (this.wapHeaders != null && this.wapHeaders.length() > 0) {
                HashMap<String, String> header = new HashMap<>();
                AppUtil.appendUserAgentAndWapHeader(header, null, this.wapHeaders);
                NightModeColorFilter.loadUrl(this.url, this.webView, header);
            } else {
                NightModeColorFilter.loadUrl(this.url, this.webView, this.refererUrl);
            }
        }
        // After a finish, none of the resume work runs. Otherwise the login redirect is consumed,
        // so later resumes do not reload the page.
        if (!finished) {
            if ((this.paused) && (this.loginRedirectPending)) {
                this.loginRedirectPending = false;
            }

            WebViewLifecycle.onResume(this.webView);

            if (this.imageLoader != null) {
                this.imageLoader.resume();
            }
            updateBackground();
            // App-ad pages rebind unconditionally. Other ad pages rebind only when the
            // landing-page helper already has a download for adId. downloading then follows
            // whether the bind succeeded and the progress bar setting is on.
            if (adId > 0L) {
                if (fromAppAd && appAdModel != null) {
                    AdDownloadManager.getAppAdHelper().bind(getActivity(), downloadProgressView.hashCode(), getDownloadListener(), android.arch.a.a.c.a(appAdModel));
                } else if (AdDownloadManager.getLandingPageHelper().hasDownload(adId)) {
                    if (AdDownloadManager.getLandingPageHelper().bind(getContext(), adId, downloadLogExtra, getDownloadListener(), downloadProgressView.hashCode()) && ArticleAppData.getInstance().getAdSettings().isLandingPageProgressBarVisible()) {
                        downloading = true;
                    } else {
                        downloading = false;
                    }
                }
            }
            if (ttAndroidObject != null) {
                ttAndroidObject.flushPendingLogin();
            }
        }
    }

    /**
     * Stops the preview loader's work while the fragment is not visible. onResume calls resume on
     * it, and onDestroy destroys it.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (this.imageLoader != null) {
            ImagePreloader imageload = this.imageLoader;
            imageload.loader.stop();
        }
    }

    /**
     * Also refreshes nightMode. The night colour is used only when the page asked for day/night
     * support and night mode is on; otherwise the normal background is set.
     */
    public void updateBackground() {
        this.webView.setBackgroundColor(this.resources.getColor(R.color.browser_fragment_bg));
        this.nightMode = CallbackKeys.isNightMode();

        if (this.useDayNight && this.nightMode) {
            this.webView.setBackgroundColor(this.resources.getColor(R.color.browser_fragment_bg_night));
            return;
        }
        this.webView.setBackgroundColor(this.resources.getColor(R.color.browser_fragment_bg));
    }

    @Override
    public final void stopLoading() {
        this.pendingFinish = true;
    }

    @Override
    public final void reload() {
        if (this.loadingInProgress) {
            this.webView.stopLoading();
            return;
        }
        this.webView.reload();
    }

    @Override
    public final WebView getWebView() {
        return webView;
    }

    public int getLayoutId() {
        return R.layout.browser_fragment;
    }

    public boolean shouldShowProgressBar() {
        return true;
    }

    /**
     * Non-ad pages do nothing. On ad pages a changed redirect goes back one history step and
     * re-evaluates the download bar, which depends on the redirect state.
     */
    @Override
    public final void release() {
        if ((this.adId <= 0)) {
            return;
        }
        if (trackStats.checkRedirectChanged()) {
            this.webView.goBack();
            updateDownloadStatusView();
        }
    }

    /**
     * Returns true only when the WebView exists and had history to go back to, so callers can fall
     * back to closing the page.
     */
    public final boolean goBack() {
        if (this.webView != null) {
            if (this.webView.canGoBack()) {
                this.webView.goBack();
                return true;
            }
        }
        return false;
    }

    @NonNull
    public final ClickDetector getWebViewHelper() {
        if (this.webViewHelper == null) {
            this.webViewHelper = new ClickDetector(activityContext);
        }
        return this.webViewHelper;
    }

    /**
     * Receives messages from the WeakHandler created in onActivityCreated. Codes 1 to 4 switch the
     * cover and the load animation, 5 starts a redirect, and 10011 blocks network loads.
     */
    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            default:
                break;
            // Shows the opaque cover with the hint title and the message object as its content,
            // but only while trackStats reports a pending load. It also marks page type 1.
            case 1:
                if (this.trackStats != null && this.trackStats.isPendingLoad()) {
                    this.showLoadAnim = false;
                    setCoverState(View.VISIBLE, this.activityContext.getResources().getColor(R.color.ssxinmian4), View.VISIBLE, View.VISIBLE, this.getResources().getString(com.ss.android.article.base.R.string.landing_page_cover_title_hint), (String) msg.obj);
                    this.trackStats.pageType = 1;
                }

                break;
            // Hides the cover, re-enables the load animation and marks page type 2.
            case 2:
                this.showLoadAnim = true;
                this.trackStats.pageType = 2;
                setCoverState(View.GONE, this.activityContext.getResources().getColor(R.color.transparent), View.GONE, View.GONE, "", "");
                break;
            // Shows a transparent cover with no text and turns off the load animation.
            case 3:
                this.showLoadAnim = false;
                setCoverState(View.VISIBLE, this.activityContext.getResources().getColor(R.color.transparent), View.GONE, View.GONE, "", "");
                break;
            case 4:
                this.showLoadAnim = true;
                setCoverState(View.GONE, this.activityContext.getResources().getColor(R.color.transparent), View.GONE, View.GONE, "", "");
                break;
            // Records the current URL as redirected before loading the message's URL, so the
            // download bar, which hides during a redirect check, is updated first. An empty URL is
            // ignored.
            case 5:
                String redirectUrl = (String) msg.obj;
                if (!TextUtils.isEmpty(redirectUrl)) {
                    this.trackStats.setRedirect(true, this.webView.getUrl());
                    updateDownloadStatusView();
                    JsLoader.loadUrl(this.webView, redirectUrl);
                }
                break;
            // Blocks network loads only when the fragment is no longer active, so a resume that
            // raced the delayed message leaves the page usable.
            case 10011:
                if (!isActive() && this.webView != null) {
                    try {
                        this.webView.getSettings().setBlockNetworkLoads(true);
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }


    /**
     * Routes console messages, geolocation prompts, progress, titles and full-screen video between
     * the WebView and the owning fragment.
     */
    final class BrowserChromeClient extends BaseWebChromeClient {
        private BrowserFragment owner;

        /**
         * The source ID doubles as a URI channel. A source with the scheme and "domReady" host
         * checked here notifies the search fragment, and each source is also passed to the
         * bridge's scheme handler. Failures are swallowed.
         */
        @Override
        public final void onConsoleMessage(String sourceID, int lineNumber, String message) {
            if (Logger.debug()) {
                Logger.d("BrowserFragment", sourceID + " -- line " + lineNumber);
            }
            try {
                if (!StringUtils.isEmpty(sourceID)) {
                    Uri uri = Uri.parse(sourceID);
                    if (("bytedance".equals(uri.getScheme())) && ("domReady".equals(uri.getHost())) && this.owner.readyHolder != null) {
                        this.owner.readyHolder.searchFragment.onDomReady();
                    }
                }
                WebJsBridge ttAndroidObject = this.owner.ttAndroidObject;
                if (ttAndroidObject != null) {
                    ttAndroidObject.handleUrlScheme(sourceID);
                }
            } catch (Exception e) {

            }
        }

        @Override
        public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        /**
         * Hiding the geolocation prompt dismisses the bridge's share dialog, when the bridge
         * exists.
         */
        @Override
        public final void onGeolocationPermissionsHidePrompt() {
            WebJsBridge ttAndroidObject = this.owner.ttAndroidObject;
            if (ttAndroidObject != null) {
                ttAndroidObject.dismissShareDialog();
            }
        }

        @Override
        public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            WebJsBridge ttAndroidObject = this.owner.ttAndroidObject;
            if (ttAndroidObject != null) {
                ttAndroidObject.showGeoPermissionDialog(origin, callback);
            }
        }

        /**
         * Without a shown view it only drops the stored callback. Otherwise it restores the title
         * bar and leaves full screen, clears customView before notifying the callback, and so lets
         * the next onShowCustomView proceed.
         */
        @Override
        public final void onHideCustomView() {
            if (this.owner.customView == null) {
                this.owner.customViewCallback = null;
                return;
            } else {
                if (this.owner.getActivity() != null && this.owner.getActivity() instanceof SwipeBaseActivity) {
                    ((SwipeBaseActivity) this.owner.getActivity()).showTitleBar();
                }
                this.owner.fullscreenFrame.setVisibility(View.GONE);
                this.owner.fullscreenFrame.removeView(this.owner.customView);
                UIUtils.setFullScreen(this.owner.getActivity(), false);
                this.owner.customView = null;
                this.owner.customViewCallback.onCustomViewHidden();
            }
        }

        /**
         * Each tick goes to updateProgress. At 100 the hide is scheduled 500 ms later, and a
         * further tick in between removes the pending hide again.
         */
        @Override
        public final void onProgressChanged(WebView view, int progress) {
            owner.updateProgress(progress);
            if (progress >= 100) {
                owner.postHideProgress();
            }

        }

        /**
         * The activity title follows the page only when the "bundle_user_webview_title" argument
         * was true and the title is non-empty.
         */
        @Override
        public final void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if ((this.owner.showWebTitle) && (this.owner.getActivity() != null) && (!StringUtils.isEmpty(title))) {
                this.owner.getActivity().setTitle(title);
            }
        }

        public final void onSelectionStart(WebView view) {
        }

        /**
         * When either flag is off, the request is ignored and the callback is not called. A second
         * request while a view is shown is refused at once through onCustomViewHidden.
         */
        @Override
        public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            if (this.owner.customViewEnabled && owner.allowHtmlVideo) {
                if (this.owner.customView != null) {
                    callback.onCustomViewHidden();
                    return;
                } else {
                    if (this.owner.getActivity() != null && this.owner.getActivity() instanceof SwipeBaseActivity) {
                        ((SwipeBaseActivity) this.owner.getActivity()).hideTitleBar();
                    }
                    this.owner.customViewCallback = callback;
                    this.owner.fullscreenFrame.addView(view);
                    this.owner.customView = view;
                    UIUtils.setFullScreen(this.owner.getActivity(), true);
                    this.owner.fullscreenFrame.setVisibility(View.VISIBLE);
                    this.owner.fullscreenFrame.requestFocus();
                }
            }
        }

        /**
         * Passes the outer fragment to the base client and keeps it as owner for all callbacks.
         */
        BrowserChromeClient() {
            super(BrowserFragment.this);
            this.owner = BrowserFragment.this;
        }

    }

    /**
     * Hook for subclasses. shouldOverrideUrlLoading calls it for the custom scheme when the bridge
     * does not handle the URI, and always reports such URIs as consumed.
     */
    public void handleAppUri(Uri uri, WebView view) {
    }

    /**
     * Page load events. The page client calls this on pageListener, and on the activity as well
     * when the activity implements it; the activity gets no error call.
     */
    public interface PageLoadListener {
        void onPageLoadFinished();

        void onPageLoadStarted();

        void onPageError();
    }

    /**
     * Feeds page lifecycle events into the fragment's statistics and listeners. It serves
     * offline-cached responses, handles SSL errors, and decides which URLs the WebView loads
     * itself.
     */
    final class BrowserWebViewClient extends BaseWebViewClient {
        private final String[] hostSuffixes = {"snssdk.com", "bytecdn.com", "pstatp.com", "ralvotix.com", "bytecdn.cn"};
        private BrowserFragment owner;

        /**
         * Matches the host exactly or as a subdomain. With the suffix "s", the hosts "s" and
         * "img.s" match, but "xs" does not, because the dot is required. An empty URL or host
         * gives false.
         */
        private boolean isTrustedHost(String checkedUrl) {
            boolean flag = false;
            if (TextUtils.isEmpty(checkedUrl)) {
                return flag;
            }
            String host = Uri.parse(checkedUrl).getHost();
            if (TextUtils.isEmpty(host)) {
                return flag;
            }
            for (String s : this.hostSuffixes) {
                if (host.equals(s)) {
                    return true;
                }
                if (host.endsWith("." + s)) {
                    return true;
                }
            }
            return flag;
        }

        /**
         * Marks historyUpdated, which stops handleDialogDismiss from finishing the activity. On ad
         * pages every history update is counted as a page load.
         */
        @Override
        public final void doUpdateVisitedHistory(WebView view, String pageUrl, boolean isReload) {
            if (Logger.debug()) {
                Logger.v("BrowserFragment", "doUpdateVisitedHistory " + view.getUrl() + " " + pageUrl + " " + isReload);
            }
            super.doUpdateVisitedHistory(view, pageUrl, isReload);
            this.owner.historyUpdated = true;
            BrowserFragment.debugWebHistory(view, "updateHistory");
            if (this.owner.adId > 0L) {
                this.owner.trackStats.countPageLoad(view, pageUrl);
            }
        }

        /**
         * Each resource URL is offered to the bridge's own URL handling. Failures are swallowed so
         * that page loading continues.
         */
        @Override
        public final void onLoadResource(WebView view, String resourceUrl) {
            if ((Logger.debug()) && (!NightModeColorFilter.isHttpUrl(resourceUrl))) {
                Logger.d("BrowserFragment", "onLoadResource " + resourceUrl);
            }
            WebJsBridge ttAndroidObject = this.owner.ttAndroidObject;
            if (ttAndroidObject != null) {
                try {
                    ttAndroidObject.handleBytedanceUrl(resourceUrl);
                } catch (Exception e) {
                }
            }
        }

        /**
         * Settles the error state, reports the load time once, notifies the listeners, injects the
         * ad script on ad pages and then runs the enhancer. The base client runs last.
         */
        @Override
        public final void onPageFinished(WebView view, String pageUrl) {
            if (Logger.debug()) {
                Logger.v("BrowserFragment", "onPageFinished " + pageUrl);
            }
            if (this.owner.trackStats != null) {
                // For example, if "u" failed, onPageFinished("u") keeps the error codes. A later
                // onPageFinished("v") resets them and empties the list.
                if (!failedUrls.contains(pageUrl)) {
                    this.owner.trackStats.receiveError = false;
                    this.owner.trackStats.errorCode = 0;
                    this.owner.trackStats.httpErrorCode = 0;
                    failedUrls.clear();
                }
                this.owner.trackStats.onPageFinished(view, pageUrl);
                // Reported only for the WebView's current, non-blank URL on a monitored host with
                // a start time recorded. pageStartTime is then reset so that the same load is not
                // reported again here or in onDestroy.
                if (!StringUtils.isEmpty(pageUrl) && StringUtils.equal(pageUrl, view.getUrl()) && !StringUtils.equal("about:blank", pageUrl) && pageStartTime > 0 && trustedHost) {
                    long timeOnPage = System.currentTimeMillis() - pageStartTime;
                    trackStats.reportLoadDetail(timeOnPage, gdExtJson, adId, pageUrl, false);
                    pageStartTime = 0;
                }
            }


            if (owner.pageListener != null) {
                pageListener.onPageLoadFinished();
            }
            // Ad pages load the ad JS URL built from the app setting and adId after every finished
            // page. An empty result loads nothing.
            if (adId > 0L && view != null && appData != null) {

                String adJsUrl =
                        WebViewEnhancer.buildAdJsUrl(
                                this.owner.appData.getAdWebJsUrl(),
                                this.owner.adId);
                if (!StringUtils.isEmpty(adJsUrl)) {
                    JsLoader.loadUrl(view, adJsUrl);
                }
            }


            if ((this.owner.activityContext instanceof PageLoadListener)) {
                ((BrowserFragment.PageLoadListener) this.owner.activityContext).onPageLoadFinished();
            }

            this.owner.appData.getHijackJsString();
            WebViewEnhancer.afterPageFinished(view);
            super.onPageFinished(view, pageUrl);
        }

        /**
         * Records the start time for the load-time report, then notifies the listener, trackStats
         * and the activity.
         */
        @Override
        public final void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
            super.onPageStarted(view, pageUrl, favicon);
            if (Logger.debug()) {
                Logger.v("BrowserFragment", "onPageStarted " + pageUrl);
            }
            this.owner.pageStartTime = System.currentTimeMillis();
            if (this.owner.pageListener != null) {
                pageListener.onPageLoadStarted();
            }
            if (this.owner.trackStats != null) {
                this.owner.trackStats.onPageStarted(view, pageUrl, true, this.owner.url);
            }
            if ((this.owner.activityContext instanceof PageLoadListener)) {
                ((BrowserFragment.PageLoadListener) this.owner.activityContext).onPageLoadStarted();
            }
        }

        /**
         * Records the failing URL so that onPageFinished keeps the error state. It schedules the
         * progress bar to hide, notifies pageListener and stores the error code with the HTTP flag
         * false.
         */
        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (failingUrl != null) {
                failedUrls.add(failingUrl);
            }
            postHideProgress();
            if (pageListener != null) {
                pageListener.onPageError();
            }
            if (trackStats != null) {
                this.owner.trackStats.setErrorCode(errorCode, false);
            }
        }

        /**
         * Records the request URL and the response status code with the HTTP flag true. Unlike
         * onReceivedError, it neither hides the progress bar nor notifies pageListener.
         */
        @Override
        @TargetApi(23)
        public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (request != null) {
                if (request.getUrl() != null) {
                    String requestUrl = request.getUrl().toString();
                    failedUrls.add(requestUrl);
                }
            }
            if ((trackStats != null) && (errorResponse != null)) {
                WapStatHelper statHelper = trackStats;
                int statusCode = errorResponse.getStatusCode();
                view.getUrl();
                statHelper.setErrorCode(statusCode, true);
            }
        }

        /**
         * Every SSL error is reported to the monitor first. With the ignore setting at 1 and a
         * host in hostSuffixes, the request is cancelled without a dialog. Any other case asks the
         * user.
         */
        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler sslHandler, SslError ssl) {
            boolean flag = false;

            try {
                Logger.d("BrowserFragment", "onReceivedSslError: " + ssl.getUrl());
                try {
                    JSONObject json = new JSONObject().putOpt("sslErrorInfo", ssl.toString());
                    MonitorReporter.reportLog("sslErrorInfo", json);
                } catch (JSONException e) {

                }
                int sslPass = BaseAppData.inst().getSslErrorIgnoreSetting();
                if (1 == sslPass && isTrustedHost(ssl.getUrl())) {
                    sslHandler.cancel();
                    flag = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The message starts with the generic text, is replaced by the text for the primary
            // error when known, and gets the continue question appended.
            if (!flag) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner.getActivity());
                    AlertDialog dialog = builder.create();
                    String errorMessage = this.owner.getString(R.string.ssl_error);
                    switch (ssl.getPrimaryError()) {
                        case SslError.SSL_NOTYETVALID:
                            errorMessage = owner.getString(R.string.ssl_notyetvalid);
                            break;
                        case SslError.SSL_EXPIRED:
                            errorMessage = owner.getString(R.string.ssl_expired);
                            break;
                        case SslError.SSL_IDMISMATCH:
                            errorMessage = owner.getString(R.string.ssl_mismatched);
                            break;
                        case SslError.SSL_UNTRUSTED:
                            errorMessage = owner.getString(R.string.ssl_untrusted);
                            break;
                        default:
                            break;
                    }

                    String message = errorMessage + this.owner.getString(R.string.ssl_continue);
                    dialog.setTitle(R.string.ssl_warning);
                    dialog.setMessage(message);
                    // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, so the OK
                    // and Cancel buttons each hand the handler to their own listener.
                    dialog.setButton(-1, this.owner.getString(R.string.ssl_ok), new SslProceedListener(sslHandler));
                    dialog.setButton(-2, this.owner.getString(R.string.ssl_cancel), new SslCancelListener(sslHandler));

                    dialog.show();
                } catch (Exception e) {
                    if (sslHandler != null) {
                        sslHandler.cancel();
                    }
                }
            }
        }


        @Override
        @TargetApi(21)
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        /**
         * The offline cache is asked first when it exists. A null response falls through to the
         * base client.
         */
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String pageUrl) {
            WebResourceResponse response;
            if (this.owner.offlineCache != null) {
                response = this.owner.offlineCache.shouldInterceptRequest(pageUrl);
                if (response != null) {
                    return response;
                }
            }
            response = super.shouldInterceptRequest(view, pageUrl);
            return response;
        }

        /**
         * Returning false lets the WebView load the URL itself, and true means it was handled
         * here. Every URL is first recorded in the jump history.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (Logger.debug()) {
                Logger.d("BrowserFragment", "shouldOverrideUrlLoading " + url);
            }

            isDownloadableHost(url);

            if (historyTracker != null) {
                historyTracker.addJumpLink(url, 1);
            }

            // http(s) URLs can be taken over by the ad jump interceptor, except on app-ad pages.
            // Otherwise the click is given to trackStats and the WebView loads the URL.
            if (NightModeColorFilter.isHttpUrl(url)) {
                if (!fromAppAd && AdJumpHelper.interceptAdJump(getContext(), view, adId, adInterceptFlag, url, handler, trackStats)) {
                    return true;
                }
                if (trackStats != null) {
                    trackStats.onUrlClick(view, url);
                    return false;
                }
                return false;
            }

            // A URL without a scheme makes getScheme() null. The resulting exception is caught
            // below and returns false.
            try {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme().toLowerCase();
                if (TextUtils.isEmpty(scheme)) return false;
                if ("about".equals(scheme)) return false;
                // For the custom scheme, local URIs go to the bridge and are consumed even when
                // handling throws. Other URIs go to handleAppUri.
                if ("bytedance".equals(scheme)) {
                    if (ttAndroidObject != null && WebJsBridge.isLocalUri(uri)) {
                        try {
                            ttAndroidObject.handleUri(uri);
                            return true;
                        } catch (Exception e) {
                            Logger.w("BrowserFragment", "TTAndroidObj handleUri exception: " + e);
                            return true;
                        }
                    }
                    handleAppUri(uri, view);
                    return true;
                }

                // Every other scheme is consumed. Local schemes are converted first, then the ad
                // scheme handler or shouldSkipSchemeJump may stop the jump. Otherwise an activity
                // is started, and a failure to start it is only logged.
                if (!"http".equals(scheme) && !"https".equals(scheme)) {
                    if ("sslocal".equals(scheme) || "localsdk".equals(scheme))
                        url = AdsAppBaseActivity.tryConvertScheme(url);
                    if (AdJumpHelper.handleAdScheme(adId, url) || BrowserFragment.shouldSkipSchemeJump(this.owner, url, scheme)) {
                        return true;
                    }
                    try {
                        AppUtil.startAdsAppActivity(getActivity(), url);
                    } catch (Exception e) {
                        Logger.w("TAG", "action view " + url + " exception: " + e);
                        return true;
                    }
                    return true;
                }
            } catch (Exception e) {
                Logger.w("TAG", "view url " + url + " exception: " + e);
                return false;
            }
            return false;
        }

        BrowserWebViewClient() {
            super();
            this.owner = BrowserFragment.this;
        }
    }

    public final void setPageListener(PageLoadListener listener) {
        this.pageListener = listener;
    }

    /**
     * Read from "bundle_ad_intercept_flag" and passed to the ad jump interceptor for http(s) URLs.
     */
    private int adInterceptFlag = 0;
    /**
     * Cleared while a cover is shown (messages 1 and 3) and set again when it hides (messages 2
     * and 4).
     */
    public boolean showLoadAnim = true;

    static void debugWebHistory(WebView view, String label) {
        AppUtil.debugWebHistory(view, "BrowserFragment", label);
    }

    /**
     * Overwritten in onActivityCreated from the intent's "auto_load_url" extra, which defaults to
     * true.
     */
    public boolean autoLoadUrl = true;


    /**
     * Static entry for code outside this class that has a download dialog; it follows the same
     * finish rules as handleDialogDismiss.
     */
    public static void bindDialogDismiss(BrowserFragment fragment, Dialog dialog, boolean noFinish) {
        fragment.handleDialogDismiss(dialog, noFinish);
    }

    boolean showWebTitle = false;
    /**
     * Set by doUpdateVisitedHistory and never cleared here. Once any history entry exists,
     * handleDialogDismiss no longer finishes the activity.
     */
    boolean historyUpdated = false;


    /**
     * Only hides a visible bar when shouldShowProgressBar is true. When it is false,
     * updateProgress has already set the bar to GONE.
     */
    public void hideProgressBarView() {
        this.loadingInProgress = false;
        if ((this.progressBar != null) && (this.progressBar.getVisibility() == View.VISIBLE) && (shouldShowProgressBar())) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Removing before posting debounces the hide. Three calls within 500 ms hide the bar once, 500
     * ms after the last call.
     */
    public void postHideProgress() {
        this.handler.removeCallbacks(this.hideProgressRunnable);
        this.handler.postDelayed(this.hideProgressRunnable, 500L);
    }

    /**
     * Once a BaseBrowserFragment reports its page finished, further ticks only hide the bar.
     * Otherwise the bar is updated and any pending hide is cancelled. It is shown unless the
     * subclass disables it or hideProgressBar is set.
     */
    public void updateProgress(int progress) {
        if (((this instanceof BaseBrowserFragment)) && (((BaseBrowserFragment) this).pageFinished)) {
            hideProgressBarView();
            return;
        }
        this.loadingInProgress = true;
        if (this.progressBar != null) {
            this.progressBar.setProgress(progress);
            this.handler.removeCallbacks(hideProgressRunnable);
            if (!shouldShowProgressBar()) {
                this.progressBar.setVisibility(View.GONE);
                return;
            }
            this.progressBar.setVisibility(this.hideProgressBar ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Menu items go to the bridge's stay-dialog helper, whose result says whether the item was
     * handled. Without the helper, false is returned.
     */
    @Override
    public final boolean dispatchMenuItem(int itemId) {
        if ((this.ttAndroidObject != null) && (this.ttAndroidObject.stayDialogHelper != null)) {
            boolean handled = this.ttAndroidObject.stayDialogHelper.reportStayDialog(itemId);
            return handled;
        }
        return false;
    }

    /**
     * Empty lists, an invalid view or a preview already showing are ignored. The dialog, cache
     * manager, loader and cancel token are built once and reused, so later calls only swap the
     * images and the start index.
     */
    @Override
    public final void showImagePreview(List<ImageInfo> imageInfo, int index) {
        if ((imageInfo == null) || (imageInfo.isEmpty())) {
            return;
        }
        if (!isViewValid()) {
            return;
        }
        if ((this.imagePreview != null) && (this.imagePreview.isShowing())) {
            return;
        }

        if (this.imagePreview == null) {
            this.httpCancelToken = new CancelSignal();
            final ImageCacheManager imageCacheManager = new ImageCacheManager(this.activityContext);
            this.imagePreview = new FullImageDialog(this.activityContext, imageCacheManager);
            this.imageLoader = new ImagePreloader(this.activityContext, this.httpCancelToken, imageCacheManager, this.imagePreview, this.imagePreview);
            this.imagePreview.imageLoader = this.imageLoader;
        }
        this.imagePreview.setImages(imageInfo, index);
        this.imagePreview.show();
    }

    /**
     * Only "cid" and "log_extra" are filled, with adId and the download log extra. Other keys
     * leave params unchanged.
     */
    @Override
    public final void fillParams(String key, HashMap<String, Object> params) {
        if (("cid".equals(key))) {
            params.put(key, adId);
        } else if (("log_extra".equals(key))) {
            params.put(key, downloadLogExtra);
        }
    }

    /**
     * Opens ThumbPreviewActivity at the given index, rather than the in-place dialog that
     * showImagePreview uses.
     */
    @Override
    public final void showGallery(List<ImageInfo> imageInfo, int index) {
        List<Image> images = android.arch.a.a.c.b(imageInfo);
        ThumbPreviewActivity.startActivity(getContext(), images, index);
    }

    /**
     * Unlike loadPageUrl(), this overload sends no referer when there are no wap headers. When
     * flag is true, HistoryClearRunnable is posted one second after the load is requested.
     */
    public void loadPageUrl(String url, boolean flag) {
        if (this.webView != null) {
            if (this.wapHeaders != null && this.wapHeaders.length() > 0) {
                HashMap<String, String> header = new HashMap<>();
                AppUtil.appendUserAgentAndWapHeader(header, null, wapHeaders);
                NightModeColorFilter.loadUrl(url, this.webView, header);
            } else {
                NightModeColorFilter.loadUrl(url, this.webView);
            }
            if (flag) {
                this.webView.postDelayed(new HistoryClearRunnable(this), 1000L);
            }
        }
    }


    /**
     * Parsed from the "wap_headers" argument. It stays null when the argument is empty or invalid,
     * and every load then takes its branch without headers.
     */
    private JSONObject wapHeaders;

    /**
     * Called by the WebView's download listener. Needs an attached activity, and any exception
     * ends the attempt silently.
     */
    final void startDownload(String url, String mimetype, String contentDisposition) {
        try {
            FragmentActivity ac = getActivity();
            if (ac != null) {
                String webPageUrl = null;
                if (webView != null) {
                    webPageUrl = webView.getUrl();
                }
                // Downloads are allowed when the argument enables them, on ad pages, when the page
                // URL is unknown, or when the app data allows the page URL. Otherwise the other
                // helper is called with the download and page URLs.
                if (supportDownload || adId > 0 || StringUtils.isEmpty(webPageUrl) ||
                        appData.allowToDownloadFile(webPageUrl)) {
                    JSONObject json =
                            android.arch.a.a.c.a(
                                    ac,
                                    adId,
                                    downloadLogExtra,
                                    url,
                                    webPageUrl,
                                    this.url,
                                    null
                            );
                    // A true flag skips the dialog, either through the argument or the whitelist.
                    // It is passed on as noFinish, so the activity is not finished either.
                    boolean flag = disableDownloadDialog || appData.isInDownloadWhiteList(url);
                    // Landing-page ads start through the landing-page helper, and its returned
                    // dialog goes through handleDialogDismiss. App-ad pages start the model's
                    // download with the configs built in onActivityCreated. Non-ad pages go
                    // through the generic helper.
                    if (adId > 0) {
                        if (!fromAppAd || appAdModel == null) {
                            downloading = true;
                            handleDialogDismiss(AdDownloadManager.getLandingPageHelper().startDownload(
                                    ac,
                                    mimetype,
                                    flag,
                                    android.arch.a.a.c.a(adId, downloadLogExtra, appAdModel != null ? appAdModel.appName : downloadSource, url, mimetype, contentDisposition, json),
                                    getDownloadListener(),
                                    downloadProgressView.hashCode()), flag);
                        } else {
                            AdDownloadManager.getAppAdHelper().startDownload(appAdModel.downloadUrl, 2, downloadEventConfig, downloadAdConfig);
                        }
                    } else {
                        android.arch.a.a.c.a(ac, url, mimetype, contentDisposition, json, flag, new DownloadParams(this, flag));
                    }
                } else {
                    android.arch.a.a.c.b(ac, url, webPageUrl);
                }
            }
        } catch (Exception ignored) {

        }
    }
}
