/*
 * Switches one overlay between a flashing loading animation and a no-network panel with a retry
 * button. initViews inflates the layout, creates the panel through NoDataViewFactory with
 * retryClickHandler as its button action, and centers it. showLoading and showErrorView each make
 * the overlay visible, show one child, hide the other, and start or stop the flash. hide removes
 * the whole overlay, and the overlay consumes every touch it receives.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.ui.ButtonOption;
import com.ss.android.article.base.ui.ButtonOptions;
import com.ss.android.article.base.ui.ImageOptions;
import com.ss.android.article.base.ui.LoadingFlashView;
import com.ss.android.article.base.ui.NoDataView;
import com.ss.android.article.base.ui.NoDataViewFactory;
import com.ss.android.article.base.ui.TextOptions;
import com.ss.android.detail.R;

public class DetailErrorView extends FrameLayout {

    public DetailErrorView(Context context) {
        super(context);
        initViews();
    }

    private LoadingFlashView loadingView;
    public NoDataView noDataView;
    /**
     * Field initializers run before the constructor body, so this handler exists by the time
     * initViews hands it to the retry button.
     */
    private View.OnClickListener retryClickHandler = new DetailErrorClickListener(this);
    /**
     * Set through setOnRetryClickListener. The retry button's own listener is retryClickHandler,
     * which is built with this view.
     */
    View.OnClickListener retryListener;

    @TargetApi(11)
    public DetailErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public DetailErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        final View rootView = LayoutInflater.from(getContext()).inflate(
                R.layout.detail_error_view, this);
        loadingView = (LoadingFlashView) rootView.findViewById(R.id.loading_view);
        // Created with this view as its parent, so its layout params are cast to FrameLayout's and
        // edited in place to wrap content and center.
        noDataView = NoDataViewFactory.createView(getContext(), this, ImageOptions.forTypeZeroMargin(NoDataViewFactory.ImgType.NOT_NETWORK),
                TextOptions.create(getContext().getString(R.string.not_network_tip)),
                ButtonOptions.create(new ButtonOption(getContext().getString(R.string.label_retry), retryClickHandler)));
        FrameLayout.LayoutParams layoutParams = (LayoutParams) noDataView.getLayoutParams();
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
    }

    public final void showLoading() {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        // The tint is chosen only when the loading view changes to visible.
        if (loadingView.getVisibility() != VISIBLE) {
            loadingView.setVisibility(VISIBLE);
            ArticleAppData.obtainInstance();
            boolean sdkReady = ArticleAppData.isSdkReady();
            LoadingFlashView flashView = loadingView;
            // When the flag is true, all four flash images get a SRC_ATOP filter in the overlay
            // color; when it is false, their filters are cleared.
            if (sdkReady) {
                int color = flashView.getResources().getColor(com.ss.android.article.base.R.color.night_mode_overlay);
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                flashView.flashImage1.setColorFilter(colorFilter);
                flashView.flashImage2.setColorFilter(colorFilter);
                flashView.flashImage3.setColorFilter(colorFilter);
                flashView.flashImage4.setColorFilter(colorFilter);
            } else {
                flashView.flashImage1.setColorFilter(null);
                flashView.flashImage2.setColorFilter(null);
                flashView.flashImage3.setColorFilter(null);
                flashView.flashImage4.setColorFilter(null);
            }
        }
        if (noDataView.getVisibility() == VISIBLE) {
            noDataView.setVisibility(GONE);
        }
        // Starts the flash on every call, even when the loading view was already showing.
        loadingView.startFlash();
    }

    public final void showErrorView(boolean useNightStyle) {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        if (this.loadingView.getVisibility() == VISIBLE) {
            loadingView.setVisibility(GONE);
        }
        if (noDataView.getVisibility() != VISIBLE) {
            noDataView.setVisibility(VISIBLE);
            // Night style sets the button's text colors and background directly and swallows any
            // failure; otherwise the panel's applyButtonStyle runs. Like the tint, this runs only
            // when the panel changes to visible.
            if (useNightStyle) {
                ColorStateList color = getResources().getColorStateList(com.ss.android.detail.R.color.tv_no_data_action_night);
                NoDataView view = noDataView;
                int res = R.drawable.btn_no_data_action_night;
                try {
                    view.actionButton.setTextColor(color);
                    UIUtils.setViewBackground((View) view.actionButton, res);
                } catch (Exception e) {
                }
            } else {
                noDataView.applyButtonStyle();
            }
        }
        // The loading view is hidden by now, so its flash is stopped.
        loadingView.stopFlash();
    }

    public final void hide() {
        // Children keep their visibility, so the next show call starts from whichever child was
        // last shown.
        setVisibility(GONE);
        loadingView.stopFlash();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true consumes every touch so that it never reaches the content beneath the
        // overlay.
        super.onTouchEvent(ev);
        return true;
    }

    public void setOnRetryClickListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

}
