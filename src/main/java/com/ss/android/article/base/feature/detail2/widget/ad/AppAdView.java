/*
 * App ad card whose layout adds an app icon to the BaseAdView frame; switching theme also updates
 * the icon's night mode.
 */
package com.ss.android.article.base.feature.detail2.widget.ad;

import android.content.Context;

import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.detail.R;

public final class AppAdView extends BaseAdView {
    private NightModeAsyncImageView appIconView;

    public AppAdView(Context context) {
        super(context);
    }

    /**
     * Runs from the BaseAdView constructor, before this class's field initializers. appIconView
     * has no initializer, so the reference set here survives construction.
     */
    @Override
    public final void initViews() {
        super.initViews();
        this.appIconView = (NightModeAsyncImageView) this.findViewById(R.id.appicon);
    }

    @Override
    public final void applyTheme(boolean nightMode) {
        super.applyTheme(nightMode);
        this.appIconView.onNightModeChanged(nightMode);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.new_ad_app_layout;

    }
}
