/*
 * Adds a pull-ad icon to the pull-to-refresh header; the view found by R.id.pull_ad_icon is stored
 * in both b and adContainer. bindAd shows an ad in the icon through RefreshAdManager. It accepts
 * the ad only if it is a valid RefreshAdManager.RefreshAd, the low bit of k is clear and the icon
 * exists. hasAd and getCurrentAd report the ad stored by bindAd. Under the same conditions, e()
 * hides four inherited views and getContentSize leaves out the icon's height.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.common.utility.UIUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.feed.presenter.RefreshAdManager;

public final class AdPullToRefreshHeader extends SSLoadingLayout {
    private Context context;
    public RefreshAdManager.RefreshAd currentAd;
    public String adSource;
    /** The pull ad icon. */
    public View adContainer;

    public AdPullToRefreshHeader(Context context, PullToRefreshBase.Mode mode,
                                 PullToRefreshBase.Orientation scrollDirection,
                                 TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
        this.context = context;
        // b is an inherited field reused for the icon; findViewById gives null if the layout has
        // no such id, hence the null checks below.
        b = (ImageView) findViewById(R.id.pull_ad_icon);
        adContainer = b;
        // The icon keeps its space but shows nothing until an ad is bound.
        UIUtils.setViewVisibility(b, View.INVISIBLE);
    }

    @Override
    public final void a(int state) {
        super.a(state);
        if ((k & 1) == 1) {
            // The ad icon takes no space while the low bit of k is set.
            UIUtils.setViewVisibility(b, View.GONE);
        }
    }

    /**
     * Anything else, including an invalid ad, is ignored and leaves any earlier ad and source in
     * place.
     */
    public final void bindAd(Object rawRefreshAd, String adSource) {
        if (rawRefreshAd instanceof RefreshAdManager.RefreshAd && ((RefreshAdManager.RefreshAd) rawRefreshAd).isValid()
                && (k & 1) != 1 && b != null) {
            currentAd = (RefreshAdManager.RefreshAd) rawRefreshAd;
            this.adSource = adSource;
            RefreshAdManager.getInstance(context).showAd(context, currentAd, b);
        }
    }

    public final boolean hasAd() {
        return currentAd != null && currentAd.isValid();
    }

    @Override
    public final void e() {
        super.e();
        // Runs after super.e(), so these four views end hidden whenever the icon exists and the
        // low bit of k is clear.
        if ((k & 1) != 1 && b != null) {
            UIUtils.setViewVisibility(c_3, View.GONE);
            UIUtils.setViewVisibility(e_3, View.GONE);
            UIUtils.setViewVisibility(f, View.GONE);
            UIUtils.setViewVisibility(g, View.GONE);
        }
    }

    public final int getAdHeight() {
        if (b != null) {
            return b.getHeight();
        } else {
            // -1 means there is no icon view, which is distinct from a height of 0 before layout.
            return -1;
        }
    }

    public final int getContentSize() {
        if ((k & 1) == 1) {
            return super.getContentSize();
        }
        if (b != null) {
            // Example: a base size of 300 with an 80 px icon gives 220, which
            // SSLoadingLayout.a(float) then uses as the header size.
            return super.getContentSize() - b.getHeight();
        } else {
            return super.getContentSize();
        }
    }

    public final RefreshAdManager.RefreshAd getCurrentAd() {
        return currentAd;
    }
}
