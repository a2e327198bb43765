/*
 * Overlay for the detail page that shows either a loading spinner or a retry view, plus a close
 * button. showLoading and showRetry make the layout itself visible and switch which of the two
 * children is shown. isLoadingShown and isRetryShown require both the layout and the child to be
 * visible, and hasError is true while either holds. Retry and close clicks go to listener objects
 * built with this layout, and setErrorCallback stores an ErrorCallback wrapping the detail page
 * fragment.
 */
package com.ss.android.ugc.detail.detail.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.detailv2.DetailPageFragment;

public class ShortVideoDetailErrorLayout extends RelativeLayout {

    public View closeView;

    public View loadingView;

    public View retryView;

    ErrorCallback errorCallback;

    /**
     * Wraps the detail page fragment so it can be stored through setErrorCallback.
     */
    public static final class ErrorCallback {
        public DetailPageFragment callback;

        public ErrorCallback(DetailPageFragment detailPageFragment) {
            this.callback = detailPageFragment;
        }
    }

    public ShortVideoDetailErrorLayout(Context context) {
        super(context);
        initViews();
    }

    public ShortVideoDetailErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ShortVideoDetailErrorLayout(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The retry and close ids must exist in the inflated layout; otherwise setting their click
     * listeners fails on null.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.short_video_error_layout_content, this);
        findViewById(R.id.error_layout);
        retryView = findViewById(R.id.retry_view);
        loadingView = findViewById(R.id.loading_progress);
        closeView = findViewById(R.id.error_close);
        retryView.setOnClickListener(new ErrorLayoutOpenClickListener(this));
        closeView.setOnClickListener(new ErrorLayoutAltClickListener(this));
    }

    /**
     * True while loading as well as when the retry view is shown, not only after a failure.
     */
    public final boolean hasError() {
        return isRetryShown() || isLoadingShown();
    }

    /**
     * Hides the retry view before showing the spinner, so at most one of the two is visible.
     */
    public final void showLoading() {
        UIUtils.setViewVisibility(this, View.VISIBLE);
        UIUtils.setViewVisibility(retryView, View.GONE);
        UIUtils.setViewVisibility(loadingView, View.VISIBLE);
    }

    public final boolean isLoadingShown() {
        // Hiding the whole layout makes this false without touching the children's own visibility.
        return UIUtils.isViewVisible(this) && UIUtils.isViewVisible(loadingView);
    }

    public final boolean isRetryShown() {
        return UIUtils.isViewVisible(this) && UIUtils.isViewVisible(retryView);
    }

    public final void showRetry() {
        // Hides the spinner before showing the retry view, mirroring showLoading.
        UIUtils.setViewVisibility(this, View.VISIBLE);
        UIUtils.setViewVisibility(loadingView, View.GONE);
        UIUtils.setViewVisibility(retryView, View.VISIBLE);
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }
}
