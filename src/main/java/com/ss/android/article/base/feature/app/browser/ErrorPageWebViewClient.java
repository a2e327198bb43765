/*
 * Web view client that lays an error layout over the web view when a load fails and removes it
 * once a page finishes without error. On the first failure it inflates the layout; later failures
 * reuse it. Each failure registers a network-state callback that restyles the overlay. On a
 * lifecycle-aware activity it also registers a monitor that drops that callback on destroy.
 * errorCode holds the error on screen, zero meaning none, and the retry listener clears it before
 * reloading so the next onPageFinished can remove the overlay.
 */
package com.ss.android.article.base.feature.app.browser;

import android.content.Context;
import android.graphics.Bitmap;
import android.annotation.TargetApi;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.BaseApplication;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.app.LifeCycleActivity;
import com.ss.android.common.app.LifeCycleMonitor;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.events.CallbackKeys;

public class ErrorPageWebViewClient extends WebViewClient {
    /**
     * Read by RetryClickListener, which hides it before reloading.
     */
    TextView tipsView;
    /**
     * Registered under NETWORK_STATE_CHANGED while an error is shown, and removed by
     * BrowserLifeCycleMonitor when the activity is destroyed.
     */
    SSCallback networkCallback;
    /**
     * Zero means no error; set by onReceivedError and cleared by the first onPageStarted of a load
     * and by RetryClickListener.
     */
    int errorCode;
    private View errorView;
    /**
     * True from the first onPageStarted of a load until onPageFinished.
     */
    private boolean loading;
    private LifeCycleMonitor lifeCycleMonitor;

    /**
     * Detaches a view from its parent so it can be added to a web view again, since adding a view
     * that still has a parent throws; a null view or a parent that is not a ViewGroup is left
     * alone.
     */
    private static void removeFromParent(View v) {
        if (v != null) {
            ViewParent parent = v.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(v);
            }
        }
    }

    /**
     * Restyles the overlay only while it is attached, the tips text exists and a further check on
     * the error view's context passes; it runs after each error is shown and on each network-state
     * change.
     */
    final void applyErrorStyle() {
        if (this.errorView != null && this.errorView.getParent() != null && this.tipsView != null && android.arch.a.a.c.u(android.arch.a.a.c.c(this.errorView))) {
            AbsApplication context = BaseApplication.getInst();
            ArticleAppData.obtainInstance();
            ArticleAppData.isSdkReady();
            this.errorView.setBackgroundColor(ContextCompat.getColor(context, R.color.detail_activity_bg_color));
            this.tipsView.setTextColor(ContextCompat.getColor(context, R.color.ssxinzi3));
            this.tipsView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_not_network_loading, 0, 0);
            // push the tips down to a little over half of the error view's height
            UIUtils.updateLayoutMargin(this.tipsView, -3, -3, -3, (int) (((float) this.errorView.getLayoutParams().height) * 0.57f));
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Ends the current load, so the next onPageStarted counts as a new one and resets
        // errorCode.
        this.loading = false;
        // The overlay comes off only when no error was recorded in this load; after an error the
        // overlay and the network callback both stay.
        if (this.errorView != null && this.errorCode == 0) {
            removeFromParent(this.errorView);
            if (this.networkCallback != null) {
                CallbackCenter.removeCallback(CallbackKeys.NETWORK_STATE_CHANGED, this.networkCallback);
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Only the first start of a load clears errorCode; further start calls before
        // onPageFinished keep any error already recorded.
        if (!this.loading) {
            this.errorCode = 0;
            this.loading = true;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (view != null && view.getContext() != null) {
            // skip when the same error is already on screen
            if (errorCode != this.errorCode || this.errorView == null || this.errorView.getParent() == null) {
                // The callback is created once and reused; an existing one is removed and added
                // again so it does not sit on top of an earlier registration.
                if (this.networkCallback == null) {
                    this.networkCallback = new NetworkStateCallback(this);
                } else {
                    CallbackCenter.removeCallback(CallbackKeys.NETWORK_STATE_CHANGED, this.networkCallback);
                }
                CallbackCenter.addCallback(CallbackKeys.NETWORK_STATE_CHANGED, this.networkCallback);
                Context context = view.getContext();
                // The layout is inflated and wired up only once; later errors detach the existing
                // overlay so it can be re-added to this web view.
                if (this.errorView == null) {
                    this.errorView = LayoutInflater.from(context).inflate(R.layout.webview_error_layout, null, false);
                    this.tipsView = (TextView) this.errorView.findViewById(R.id.tips);
                    this.errorView.setOnClickListener(new RetryClickListener(this));
                    // The monitor is registered at most once, and only when the context is a
                    // LifeCycleActivity.
                    if (context instanceof LifeCycleActivity && this.lifeCycleMonitor == null) {
                        this.lifeCycleMonitor = new BrowserLifeCycleMonitor(this);
                        ((LifeCycleActivity) context).registerLifeCycleMonitor(this.lifeCycleMonitor);
                    }
                } else {
                    removeFromParent(this.errorView);
                }
                // Recorded so that a repeat of the same code while the overlay is attached is
                // skipped by the check above.
                this.errorCode = errorCode;
                // Sized to the web view's current width and height so the overlay covers its
                // content.
                view.addView(this.errorView, view.getWidth(), view.getHeight());
                applyErrorStyle();
                UIUtils.setViewVisibility(this.tipsView, View.VISIBLE);
            }
        }
    }

    /**
     * Both overloads defer to WebViewClient, whose default null response lets the web view load
     * the resource itself.
     */
    @Override
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }
}
