/*
 * Web screen that loads an authorization URL from the launching intent and waits for the page to
 * navigate to a URL starting with "snssdk", which it treats as the login callback. init checks the
 * URL, finds the platform from its "platform" query parameter, may show a recommend checkbox bar,
 * and sets up the WebView with AuthWebViewClient and ProgressChromeClient. The client sends every
 * navigation through handleCallbackUrl, which returns the callback URL and platform name to the
 * caller as RESULT_OK and finishes. Progress updates and load errors share one Handler and one
 * HideProgressRunnable, so only the latest hide request survives.
 */
package com.ss.android.account.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountProviderHolder;
import com.ss.android.account.AccountSession;
import com.ss.android.account.R;
import com.ss.android.account.model.PlatformItem;
import com.ss.android.common.app.WebViewHelper;
import com.ss.android.newmedia.activity.SwipeBaseActivity;
import com.ss.android.newmedia.webview.BaseWebViewClient;

public class AuthActivity extends SwipeBaseActivity {
    ProgressBar progressBar;
    Handler handler;
    Runnable hideProgressRunnable;
    private WebView webView;
    private AccountSession accountManager;
    private CheckBox checkBox;
    private boolean enableRecommend = false;
    private View bottomBar;
    private TextView recommendView;
    private PlatformItem recommendedPlatform = null;

    @Override
    protected int getLayout() {
        return R.layout.ss_auth_activity;
    }

    @Override
    protected void init() {
        super.init();
        this.handler = new Handler();
        this.hideProgressRunnable = new HideProgressRunnable(this);
        Intent intent = getIntent();
        String url = intent.getDataString();
        String platform = null;
        // Only data strings starting with "http" are loaded, which includes "https"; a missing
        // data string or any other scheme closes the screen before any view is set up.
        if (url == null || !url.startsWith("http")) {
            finish();
            return;
        }
        this.mTitleView.setText(R.string.ss_authorize_title);
        // An exception while parsing the URL or looking up the item only leaves the default title
        // in place.
        try {
            platform = Uri.parse(url).getQueryParameter("platform");
            if (platform != null) {
                PlatformItem item = PlatformItem.getByName(platform);
                if (item != null) {
                    this.mTitleView.setText(item.mVerbose);
                }
            }
        } catch (Exception e) {
        }
        this.accountManager = AccountSession.getInstance();
        // The recommendation target must be an AccountSession.platforms entry whose mName equals
        // the query value exactly; the first match wins, and no match leaves recommendedPlatform
        // null.
        if (platform != null) {
            PlatformItem[] platforms = this.accountManager.platforms;
            int count = platforms.length;
            for (int index = 0; index < count; index++) {
                PlatformItem p = platforms[index];
                if (p.mName.equals(platform)) {
                    this.recommendedPlatform = p;
                    break;
                }
            }
        }
        this.recommendView = (TextView) findViewById(R.id.ss_recommend_auth);
        this.enableRecommend = getResources().getBoolean(R.bool.enable_recommend_upon_auth);
        this.bottomBar = findViewById(R.id.ss_bottom_bar);
        this.checkBox = (CheckBox) findViewById(R.id.ss_checkbox);
        // The bar appears only when the resource flag is on, the URL named a known platform, and
        // that platform has not yet shown its recommendation; handleCallbackUrl repeats this same
        // test, so the checkbox is read only when the bar was shown.
        if (this.enableRecommend && this.recommendedPlatform != null && !this.recommendedPlatform.mRecommendShowed) {
            this.bottomBar.setVisibility(View.VISIBLE);
            int textIdx = R.string.ss_recommend_upon_auth_other;
            // "sina_weibo" and "qq_weibo" get their own prompt text; every other platform uses the
            // generic one.
            if ("sina_weibo".equals(this.recommendedPlatform.mName) || "qq_weibo".equals(this.recommendedPlatform.mName)) {
                textIdx = R.string.ss_recommend_upon_auth_weibo;
            }
            this.recommendView.setText(textIdx);
            // The checkbox starts unchecked only for "qzone_sns"; for all other platforms sharing
            // is preselected.
            if ("qzone_sns".equals(this.recommendedPlatform.mName)) {
                this.checkBox.setChecked(false);
            } else {
                this.checkBox.setChecked(true);
            }
        }
        this.progressBar = (ProgressBar) findViewById(R.id.ss_htmlprogessbar);
        // Cookie acceptance is a process-wide CookieManager setting, so it also applies to other
        // WebViews in the app.
        CookieManager.getInstance().setAcceptCookie(true);
        this.webView = (WebView) findViewById(R.id.ss_webview);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setSupportMultipleWindows(false);
        settings.setBuiltInZoomControls(true);
        this.webView.setWebViewClient(new AuthWebViewClient());
        this.webView.setWebChromeClient(new ProgressChromeClient());
        // The page is loaded only after both clients are attached, so the very first navigation
        // already reaches handleCallbackUrl and the progress bar.
        AccountProviderHolder.getInstance().loadWebViewUrl(url, this.webView);
        Logger.d("Spipe_Auth", "url: " + url);
    }

    @Override
    protected void onDestroy() {
        WebViewHelper.destroyWebView(this.webView);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        WebViewHelper.pauseWebView(this, this.webView);
    }

    /**
     * Removing any pending runnable first debounces the hide: repeated calls fade the bar once,
     * 500 ms after the last call.
     */
    public final void scheduleHideProgress() {
        this.handler.removeCallbacks(this.hideProgressRunnable);
        this.handler.postDelayed(this.hideProgressRunnable, 500);
    }

    /**
     * Returning true stops the WebView from loading url; any URL not starting with "snssdk"
     * returns false and loads normally. For a callback, the recommendation choice is acted on
     * first, then the URL and platform name go back to the caller.
     */
    final boolean handleCallbackUrl(String url) {
        Logger.d("AuthActivity", "loading url: " + url);
        if (!url.startsWith("snssdk")) {
            return false;
        }
        if (this.enableRecommend && this.recommendedPlatform != null && !this.recommendedPlatform.mRecommendShowed) {
            try {
                // Sharing happens only on a successful callback, marked by a non-empty
                // session_key; a callback that carries only an error skips the checkbox entirely.
                if (!StringUtils.isEmpty(Uri.parse(url).getQueryParameter("session_key"))) {
                    if (this.checkBox.isChecked()) {
                        this.accountManager.shareAppUponAuth(this, this.recommendedPlatform);
                        android.arch.a.a.c.c(this, "xiangping", "auth_recommend_on");
                    } else {
                        android.arch.a.a.c.c(this, "xiangping", "auth_recommend_off");
                    }
                }
            } catch (Exception e) {
            }
        }
        Intent intent = new Intent();
        intent.putExtra("callback", url);
        // The platform extra is set only when the query platform matched a known item;
        // AuthorizeActivity.parseAuthResult reads it back as "platform".
        if (this.recommendedPlatform != null) {
            intent.putExtra("platform", this.recommendedPlatform.mName);
        }
        // -1 is Activity.RESULT_OK, which parseAuthResult requires before it reads the "callback"
        // extra.
        setResult(-1, intent);
        finish();
        return true;
    }

    /**
     * Every progress report cancels any pending hide and shows the bar if it is hidden, so a hide
     * scheduled by a finished load cannot fade out the bar while a new load is running.
     */
    final class ProgressChromeClient extends WebChromeClient {
        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            handler.removeCallbacks(hideProgressRunnable);
            if (progressBar.getVisibility() != View.VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(AuthActivity.this, android.R.anim.fade_in);
                progressBar.startAnimation(animation);
                progressBar.setVisibility(View.VISIBLE);
            }
            // At 100 the hide is scheduled rather than done at once, so the full bar stays on
            // screen for 500 ms.
            if (newProgress >= 100) {
                scheduleHideProgress();
            }
        }
    }

    final class AuthWebViewClient extends BaseWebViewClient {
        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A failed load may stop progress below 100, so the hide is scheduled here too;
            // without it the bar could stay visible.
            scheduleHideProgress();
        }

        @Override
        @TargetApi(8)
        public final void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError error) {
            Logger.w("AuthActivity", "ssl error: " + error);
            // Cancelling rejects the certificate and stops loading that resource; the error is
            // only logged.
            sslErrorHandler.cancel();
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true here keeps the callback URL from being loaded in the page.
            return handleCallbackUrl(url);
        }
    }
}
