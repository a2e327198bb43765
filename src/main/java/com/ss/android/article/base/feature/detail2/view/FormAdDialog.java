/*
 * Shows an ad form page in a WebView inside a dialog. FormAdDialogBuilder sizes the window and
 * passes in url, cid, logExtra and jsCode. onCreate wires up the views, the JS bridge and the user
 * agent, adds a dayMode query flag, then calls loadAd. AdWebViewClient drives loadState and the
 * spinner: a page start sets loading, a page finish reveals the page and runs jsCode, and an error
 * shows the retry view. The dialog is on the message bus between onStart and onStop and closes
 * itself on a successful form status or a dismiss event; dismiss destroys the WebView.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.webview.WebViewLifecycle;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.jsbridge.ArticleJsBridge;
import com.ss.android.article.base.feature.detail2.event.FormStatusEvent;
import com.ss.android.article.base.ui.SafeActivityDialog;
import com.ss.android.common.AppConstants;
import com.ss.android.common.app.WebViewHelper;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.messagebus.Subscriber;
import com.ss.android.newmedia.alert.WebJsBridge;
import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.newmedia.webview.SSWebView;
import com.ss.android.newmedia.webview.WebViewEnhancer;

import java.util.HashMap;

public final class FormAdDialog extends SafeActivityDialog implements WebJsBridge.ParamProvider {
    /**
     * Optional, and null-checked at every use. onBack fires from the close button and from a back
     * press; onLoadError fires from a WebView error.
     */
    public FormAdCallback callback;
    /**
     * Optional; it is told after show() and after dismiss() have done their own work.
     */
    public FormAdListener listener;
    private ViewGroup rootView;
    private LinearLayout retryLayout;
    private ImageView retryImage;
    private TextView retryText;
    private SSWebView webView;
    private ImageView closeImage;
    /**
     * The custom user agent plus the " RevealType/Dialog" suffix. onCreate builds it, and loadAd
     * reuses it for the request headers.
     */
    private String userAgent;
    private String url;
    /**
     * Created in onCreate. It holds a Referer only for URLs that isHttpUrl accepts, and loadAd
     * passes it to the header append before each load.
     */
    private HashMap<String, String> headers;
    private long cid;
    private String logExtra;
    /**
     * Script run after each successful page finish. It gains a "javascript:" prefix the first time
     * it lacks one.
     */
    private String jsCode;
    protected ArticleJsBridge jsBridge;
    /**
     * ERROR is the only negative state, so the >= DEFAULT test in onPageFinished ignores a finish
     * that follows an error until onPageStarted sets LOADING again.
     */
    private static final int LOAD_STATE_ERROR = -1;
    private static final int LOAD_STATE_LOADING = 1;
    private static final int LOAD_STATE_DEFAULT = 0;
    private static final int LOAD_STATE_SUCCESS = 2;
    /**
     * Endless spinner on retryImage. It is rebuilt on each page start and cancelled on finish,
     * error, dismiss and window detach.
     */
    private ObjectAnimator rotateAnimator;
    private int loadState = LOAD_STATE_DEFAULT;

    public interface FormAdListener {
        void onShow();

        void onDismiss();
    }

    public interface FormAdCallback {
        void onBack();

        void onLoadError();
    }

    /**
     * Sizes are scaled by density / 2 when they are set, so an argument is in pixels at density 2;
     * at density 3, setWidth(600) stores 900.
     */
    public static final class FormAdDialogBuilder {
        private Activity activity;
        public int theme;
        private float density;
        public String url;
        public long cid;
        private int width;
        private int height;
        public String logExtra;
        public String jsCode;
        /**
         * When true, a requested size that is too small, or whose width-to-height ratio falls
         * outside 0.5 to 1, is replaced by the default size.
         */
        public boolean adaptive = true;

        /**
         * Without an activity, density stays 0, but create() then returns null anyway.
         */
        public FormAdDialogBuilder(Activity activity) {
            this.activity = activity;
            if (this.activity != null) {
                density = this.activity.getResources().getDisplayMetrics().density;
            }
        }

        /**
         * The default is 650 x 908 units; at density 3 that gives 975 x 1362 pixels, with the int
         * cast dropping fractions.
         */
        private void applyDefaultSize(WindowManager.LayoutParams lp) {
            lp.width = (int) (650 * (density / 2));
            lp.height = (int) (908 * (density / 2));
        }

        public FormAdDialogBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public FormAdDialogBuilder setWidth(int width) {
            this.width = (int) (width * (density / 2));
            return this;
        }

        public FormAdDialogBuilder setHeight(int height) {
            this.height = (int) (height * (density / 2));
            return this;
        }

        public FormAdDialogBuilder setCid(long cid) {
            this.cid = cid;
            return this;
        }

        public FormAdDialogBuilder setLogExtra(String logExtra) {
            this.logExtra = logExtra;
            return this;
        }

        public FormAdDialogBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Returns null when the activity is null or when any step throws; the exception is only
         * printed. jsCode has no setter and is read from its public field.
         */
        @Nullable
        public FormAdDialog create() {
            FormAdDialog dialog = null;
            try {
                if (activity != null) {
                    FormAdParams formAdParams = new FormAdParams();
                    formAdParams.cid = cid;
                    formAdParams.logExtra = logExtra;
                    formAdParams.url = url;
                    formAdParams.jsCode = jsCode;

                    FormAdDialog newDialog = new FormAdDialog(activity, formAdParams, theme);

                    // The content view is set on the window here, before the dialog's onCreate
                    // looks up its views by id.
                    Window window = newDialog.getWindow();
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    window.setContentView(LayoutInflater.from(activity).inflate(R.layout.form_ad_dialog, null, false));

                    WindowManager.LayoutParams lp = window.getAttributes();
                    // The requested size is used only when both sides are positive and fit the
                    // screen; a width or height left unset at 0 falls back to the default.
                    if (width > 0 && width <= activity.getResources().getDisplayMetrics().widthPixels) {
                        if (height > 0 && height <= activity.getResources().getDisplayMetrics().heightPixels) {
                            if (adaptive) {
                                final int MIN_WIDTH = (int) (325 * (density / 2));
                                final int MIN_HEIGHT = (int) (332 * (density / 2));
                                final double RATIO_LOW = 0.5;
                                final double RATIO_HIGH = 1;

                                // Example at density 3: 900 x 1200 gives a ratio of 0.75 and is
                                // above the 487 x 498 minimum, so it is kept; 900 x 2000 gives
                                // 0.45 and falls back to 975 x 1362.
                                double tRatio = width / (double) height;
                                if (width < MIN_WIDTH || height < MIN_HEIGHT) {
                                    applyDefaultSize(lp);
                                } else if (tRatio < RATIO_LOW || tRatio > RATIO_HIGH) {
                                    applyDefaultSize(lp);
                                } else {
                                    lp.width = width;
                                    lp.height = height;
                                }
                            } else {
                                lp.width = width;
                                lp.height = height;
                            }
                        } else {
                            applyDefaultSize(lp);
                        }
                    } else {
                        applyDefaultSize(lp);
                    }

                    window.setAttributes(lp);
                    dialog = newDialog;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return dialog;
        }

    }


    static final class FormAdParams {
        long cid;
        String logExtra;
        String url;
        String jsCode;
    }

    /**
     * A null params object leaves url, cid, logExtra and jsCode at their field defaults.
     */
    private FormAdDialog(Activity activity, FormAdParams formAdParams, int theme) {
        super(activity, theme);
        if (formAdParams != null) {
            this.url = formAdParams.url;
            this.cid = formAdParams.cid;
            this.logExtra = formAdParams.logExtra;
            this.jsCode = formAdParams.jsCode;
        }
    }

    /**
     * Does nothing before onCreate, after dismiss (when webView is null) or without a URL. When
     * offline it shows the retry view without starting a load, so no page callbacks follow.
     */
    final void loadAd() {
        if (webView != null && url != null) {
            if (NetworkUtils.isNetworkAvailable(mContext)) {
                AppUtil.appendUserAgentAndWapHeader(headers, userAgent, null);
                NightModeColorFilter.loadWithHeaders(url, webView, headers);
            } else {
                showRetry();
            }
        }
    }


    /**
     * Needs the views that onCreate looked up. The message reads as a load failure when the
     * network is up and as no network otherwise. The click listener is set again because
     * onPageStarted clears it.
     */
    private void showRetry() {
        retryLayout.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
        retryImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.form_ad_retry));
        retryText.setText(mContext.getString(NetworkUtils.isNetworkAvailable(mContext) ? R.string.form_ad_dialog_loading_failed : R.string.form_ad_dialog_loading_no_net_work));
        retryLayout.setOnClickListener(new RetryClickListener(this));
    }

    public final void setCallback(FormAdCallback callback) {
        this.callback = callback;
    }

    /**
     * Parameter lookup for the JS bridge. Only "cid" and "log_extra" are filled in; any other name
     * leaves the map unchanged.
     */
    @Override
    public final void fillParams(String name, HashMap<String, Object> map) {
        if ("cid".equals(name)) {
            map.put(name, cid);
        } else if ("log_extra".equals(name)) {
            map.put(name, logExtra);
        }
    }

    /**
     * After the base dismiss, it stops the spinner, tears down the WebView and sets it to null, so
     * later loadAd calls do nothing; then it tells the listener.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
        WebViewLifecycle.detach(webView);
        WebViewHelper.pauseWebView(mContext, webView);
        WebViewHelper.destroyWebView(webView);
        webView = null;
        if (null != listener) {
            listener.onDismiss();
        }
    }

    /**
     * The base handling runs first, then the callback learns of the back press.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (null != callback) {
            callback.onBack();
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps do not close the dialog, so it closes only through the close button, a back
        // press, or the bus events.
        setCanceledOnTouchOutside(false);
        rootView = findViewById(R.id.form_ad_root_view);
        rootView.setBackgroundResource(R.color.ssxinmian4);
        retryLayout = findViewById(R.id.ad_dialog_retry);
        retryImage = findViewById(R.id.retry_refresh_image);
        retryText = findViewById(R.id.retry_refresh_content);
        webView = findViewById(R.id.form_ad_dialog_web_view);
        closeImage = findViewById(R.id.form_ad_dialog_close_image);
        closeImage.setOnClickListener(new CloseClickListener(this));

        // The bridge is created once and bound to this WebView; fillParams answers its parameter
        // lookups.
        if (jsBridge == null) {
            jsBridge = new ArticleJsBridge(ArticleAppData.obtainInstance(), getContext());
            jsBridge.setWebView(webView);
            jsBridge.paramProvider = this;
        }

        // Hardware acceleration is requested only on API 16 and above.
        boolean hardwareEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
        WebViewEnhancer enhancer = WebViewEnhancer.obtain(getContext());
        enhancer.enableHardwareAcceleration = hardwareEnabled;
        enhancer.attach(webView);
        webView.setWebViewClient(new AdWebViewClient());

        webView.getSettings().setBuiltInZoomControls(false);

        // The user agent is read from the WebView and kept in the field so that loadAd can add it
        // to the headers.
        userAgent = ArticleAppData.obtainInstance().getCustomUserAgent(mContext, webView);
        userAgent += " RevealType/Dialog";
        webView.getSettings().setUserAgentString(userAgent);

        headers = new HashMap<>();
        // The Referer check sees the URL before dayMode is appended.
        if (NightModeColorFilter.isHttpUrl(url)) {
            headers.put("Referer", AppConstants.REFERER);
        }
        boolean dayMode = !ArticleAppData.obtainInstance().isSdkReady();
        // Tell the form page which theme to render in.
        if (!StringUtils.isEmpty(url)) {
            // Example: form?id=1 becomes form?id=1&dayMode=0 when isSdkReady is true, and form
            // with no query becomes form?dayMode=1 when isSdkReady is false.
            StringBuilder sb = new StringBuilder(url);
            int question = url.indexOf('?');
            if (question > 0) {
                sb.append("&");
            } else {
                sb.append("?");
            }
            sb.append("dayMode=").append(dayMode ? 1 : 0);
            url = sb.toString();
        }
        // Loading starts only once the views, bridge, user agent and headers are ready.
        loadAd();
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
    }

    /**
     * Status 1 shows the success toast, unregisters at once and cancels the dialog; every other
     * status is ignored.
     */
    @Subscriber
    public final void onFormCloseCallBack(FormStatusEvent formStatusEvent) {
        switch (formStatusEvent.status) {
            case 1:
                ToastUtils.showToast(getContext(), R.string.form_ad_toast_success, R.drawable.doneicon_popup_textpage);
                BusProvider.unregister(this);
                cancel();
                break;
            default:
        }
    }

    /**
     * Any event of this type dismisses the dialog.
     */
    @Subscriber
    public final void onFormDismissEvent(android.arch.a.a.c event) {
        dismiss();
    }

    /**
     * The bus subscription follows onStart and onStop, so events arrive only while the dialog is
     * started.
     */
    @Override
    protected final void onStart() {
        super.onStart();
        BusProvider.register(this);
    }

    @Override
    protected final void onStop() {
        super.onStop();
        BusProvider.unregister(this);
    }

    @Override
    public final void show() {
        super.show();
        if (null != listener) {
            listener.onShow();
        }
    }

    /**
     * Routes the WebView callbacks back to the enclosing dialog's state and views.
     */
    final class AdWebViewClient extends WebViewClient {
        private FormAdDialog dialog;

        private AdWebViewClient() {
            dialog = FormAdDialog.this;
        }

        /**
         * Every resource URL is offered to the bridge when one exists.
         */
        @Override
        public final void onLoadResource(WebView view, String url) {
            if (dialog.jsBridge != null) {
                dialog.jsBridge.handleBytedanceUrl(url);
            }
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            // A finish that follows an error is ignored, which leaves the retry view showing.
            if (dialog.loadState >= LOAD_STATE_DEFAULT) {
                if (dialog.rotateAnimator != null && dialog.rotateAnimator.isRunning()) {
                    dialog.rotateAnimator.cancel();
                }
                dialog.retryLayout.setVisibility(View.GONE);
                dialog.webView.setVisibility(View.VISIBLE);
                dialog.loadState = LOAD_STATE_SUCCESS;
                // Example: "submit()" is stored as "javascript:submit()", so later finishes do not
                // add the prefix again.
                if (!StringUtils.isEmpty(dialog.jsCode)) {
                    if (!dialog.jsCode.startsWith("javascript:")) {
                        dialog.jsCode = "javascript:" + dialog.jsCode;
                    }
                    NightModeColorFilter.evaluateJs(dialog.jsCode, view);
                }
            }
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Spinner makes one turn per second and repeats without end until finish, error or dismiss cancels it. Retry taps are
            // disabled while loading.
            dialog.retryImage.setImageDrawable(dialog.mContext.getResources().getDrawable(R.drawable.refresh_ad_popup));
            if (dialog.rotateAnimator != null) {
                dialog.rotateAnimator.cancel();
            }
            dialog.rotateAnimator = ObjectAnimator.ofFloat(dialog.retryImage, "rotation", 0F, 360F);
            dialog.retryLayout.setOnClickListener(null);
            dialog.retryText.setText(dialog.mContext.getString(R.string.form_ad_dialog_loading));
            dialog.rotateAnimator.setDuration(1000);
            dialog.rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            dialog.rotateAnimator.start();
            dialog.loadState = LOAD_STATE_LOADING;
        }

        /**
         * Records a load-failure event, stops the spinner, marks the error state, tells the
         * callback, and shows the retry view with a message that depends on the network.
         */
        @Override
        public final void onReceivedError(WebView view, int errorCode,
                                          String description, String failingUrl) {
            MonitorReporter.reportEvent("ad_form_loadfail", 0, null);
            dialog.rotateAnimator.cancel();
            dialog.loadState = LOAD_STATE_ERROR;
            if (null != dialog.callback) {
                dialog.callback.onLoadError();
            }
            dialog.showRetry();
        }

        /**
         * URLs that isHttpUrl accepts load inside the WebView. URLs with the custom scheme below
         * are always consumed, and are passed to the bridge only if it exists and reports the URI
         * as local; bridge exceptions are printed and swallowed. Any other scheme returns false,
         * so the WebView handles it.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (NightModeColorFilter.isHttpUrl(url)) {
                return false;
            }
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme().toLowerCase();

            if (!TextUtils.isEmpty(scheme) && "bytedance".equals(scheme)) {
                if (dialog.jsBridge != null && ArticleJsBridge.isLocalUri(uri)) {
                    try {
                        dialog.jsBridge.handleUri(uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
            return false;
        }
    }
}
