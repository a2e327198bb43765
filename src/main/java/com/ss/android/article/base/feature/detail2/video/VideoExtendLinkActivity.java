/*
 * Shows a video's extend link in a WebView inside a swipe-back activity. onCreate reads the
 * VideoExtendLink parcelable from the intent and finishes at once if it is missing. It then sets
 * the title from wapTitle, wires the close image to ActivityCloseListener and loads link.url. The
 * helper clients share handler, loadingTimeoutTask and loadingView so the loading view appears
 * only on slow pages. The lifecycle methods forward pause and resume to the WebView and tear it
 * down on destroy.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.ui.LoadingFlashView;
import com.ss.android.common.app.WebViewHelper;
import com.ss.android.common.util.JsLoader;
import com.ss.android.newmedia.activity.SwipeBaseActivity;
import com.ss.android.newmedia.webview.WebViewEnhancer;

public class VideoExtendLinkActivity extends SwipeBaseActivity {
    private ArticleInfo.VideoExtendLink extendLink;
    LoadingFlashView loadingView;
    private WebView webView;
    /**
     * Bound to the main looper, so the loading task runs on the UI thread, where views may be
     * touched.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One instance for the activity's life, so removeCallbacks in the helper clients matches what
     * onPageStarted posted.
     */
    Runnable loadingTimeoutTask = new LoadingTimeoutRunnable(this);

    @Override
    protected int getLayout() {
        return R.layout.video_detail_web_extend_page;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // Finishing early leaves webView null, which is why the lifecycle methods below check it.
        if (intent == null) {
            finish();
            return;
        }
        intent.getStringExtra("arg_log_extra");
        this.extendLink = (ArticleInfo.VideoExtendLink) intent.getParcelableExtra("arg_video_extend_link");
        if (this.extendLink == null) {
            finish();
            return;
        }
        ArticleInfo.VideoExtendLink link = this.extendLink;
        TextView textView = (TextView) findViewById(R.id.video_detail_web_extend_title);
        ImageView imageView = (ImageView) findViewById(R.id.video_detail_web_extend_close);
        this.webView = (WebView) findViewById(R.id.video_detail_web_extend_webview);
        this.loadingView = (LoadingFlashView) findViewById(R.id.video_detail_web_extend_loadingView);
        textView.setText(link.wapTitle);
        imageView.setOnClickListener(new ActivityCloseListener(this));
        WebViewEnhancer.getInstance(this).attach(this.webView);
        this.webView.setWebChromeClient(new ExtendLinkChromeClient(this));
        this.webView.setWebViewClient(new ExtendLinkWebViewClient(this));
        JsLoader.loadUrl(this.webView, link.url);
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and about:blank loaded before destroying. Any throwable is swallowed,
        // so super.onDestroy still runs.
        if (this.webView != null) {
            try {
                this.webView.stopLoading();
                JsLoader.loadUrl(this.webView, "about:blank");
                WebViewHelper.destroyWebView(this.webView);
            } catch (Throwable th) {
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.webView != null) {
            try {
                this.webView.onPause();
            } catch (Throwable th) {
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.webView != null) {
            try {
                this.webView.onResume();
            } catch (Throwable th) {
            }
        }
    }
}
