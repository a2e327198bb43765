/*
 * Pull-to-refresh header that inflates pull_to_refresh_header_ss and keeps the inherited c_3 as
 * loadingView when it is a PullLoadingView. The constructor sizes that view according to an A/B
 * setting and derives pullDistance from its top margin. a(float) turns the header's scale into a
 * pull progress over that last stretch. b starts the view's animation, d clears it, and setTheme
 * passes the night mode to it. Several overrides and setLoadingDrawable are empty, so drawables
 * given to this layout are never shown.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.a.BaseLoadingLayout;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;

public class SSLoadingLayout extends BaseLoadingLayout {

    private PullLoadingView loadingView;

    public SSLoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
        if (c_3 instanceof PullLoadingView) {
            loadingView = (PullLoadingView) c_3;
        }
        // The same ssxinmian3 background is applied again in setTheme.
        int resourceId = R.color.ssxinmian3;
        UIUtils.setViewBackground(this, getResources(), resourceId);
        if (loadingView != null) {
            // 14 dp is the default; the new style replaces it with 12 dp.
            int topMargin = (int)UIUtils.dip2Px(getContext(), 14);
            if (loadingView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) loadingView.getLayoutParams();
                if(!ArticleAppData.obtainInstance().getAbSettings().isSSLoadingViewNewStyle()){
                    layoutParams.height = (int) UIUtils.dip2Px(getContext(), 26);
                    layoutParams.width = (int)UIUtils.dip2Px(getContext(), 26);
                    layoutParams.bottomMargin = (int)UIUtils.dip2Px(getContext(), 6);
                }
                else{
                    topMargin =(int) UIUtils.dip2Px(getContext(),12);
                    layoutParams.height = (int) UIUtils.dip2Px(getContext(), 16);
                    layoutParams.width  = (int) UIUtils.dip2Px(getContext(), 16);
                    layoutParams.bottomMargin = (int)UIUtils.dip2Px(getContext(), 4);
                }
                layoutParams.topMargin = topMargin;
                loadingView.setLayoutParams(layoutParams);
            } else {
                // Here the view keeps its own size, but topMargin still holds 14 dp, so
                // pullDistance is still set.
                Logger.e("SSLoadingLayout", "PullLoadingView's LayoutParams is not MarginLayoutParams.");
            }
            // Example: 14 dp at density 2 gives a topMargin of 28 px and a pullDistance of 33.6
            // px. Without a loading view the value stays at -1.
            pullDistance = topMargin * 1.2f;
        }
    }

    protected final void a() {
    }

    protected final void b() {
        if (loadingView != null) {
            loadingView.startAnimation(null);
        }
    }

    protected final void c() {
    }

    protected final void d() {
        if (loadingView != null) {
            loadingView.clearAnimation();
        }
    }

    /**
     * Only a positive value enables progress updates in a(float).
     */
    private float pullDistance = -1;

    protected final void a(float scaleOfLayout) {
        if(loadingView!=null && pullDistance>0){
            int top = getContentSize();
            // Only the part of scale × size beyond size − pullDistance counts, floored at 0.
            // Example: size 200, pullDistance 33.6 and scale 0.9 give 180 − 166.4 = 13.6, so
            // progress is about 0.40. Scales above 1 pass values over 1, unclamped. getContentSize
            // may be overridden, as AdPullToRefreshHeader does to leave out its icon.
            float progress =  (scaleOfLayout * top  - (top - pullDistance)) >0 ? (scaleOfLayout*top  - (top-pullDistance)):0;
            loadingView.setPullProgress(progress/pullDistance);
        }
    }

    protected final void a(Drawable imageDrawable) {
    }

    protected int getDefaultDrawableResId() {
        return R.drawable.default_ptr_rotate;
    }

    /**
     * Left empty so a drawable set from outside has no effect on this header.
     */
    @Override
    public void setLoadingDrawable(Drawable imageDrawable) {
    }

    protected final int a(PullToRefreshBase.Orientation orientation) {
        return R.layout.pull_to_refresh_header_ss;
    }

    @Override
	public void setTheme(boolean nightMode) {
        super.setTheme(nightMode);
        if (loadingView != null) {
            loadingView.setTheme(nightMode);
        }
        // Reapplied after the base and loading view have changed theme; the colour is the same for
        // both modes.
        int resourceId = R.color.ssxinmian3;
        UIUtils.setViewBackground(this, getResources(), resourceId);
    }

}
