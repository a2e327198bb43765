/*
 * Banner ad card made of an image with title, description and label text. The BaseAdView
 * constructor inflates the layout and calls initViews, which caches the child views. Callers then
 * fill them through bindImage and the text setters, and call applyTheme when the theme changes.
 */
package com.ss.android.article.base.feature.detail2.widget.ad;

import android.content.Context;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.detail.R;

public final class BannerAdView extends BaseAdView {

    private NightModeAsyncImageView bannerImage;
    private TextView descView;
    private TextView labelView;
    private TextView titleView;

    public BannerAdView(Context context) {
        super(context);
    }

    @Override
    public final void initViews() {
        // Must run after super.initViews, which inflates the layout these ids are looked up in;
        // called from the base constructor, before this class's fields would be initialized.
        super.initViews();
        this.bannerImage = (NightModeAsyncImageView) this.findViewById(R.id.ad_banner_image);
        this.titleView = (TextView) this.findViewById(R.id.ad_banner_title);
        this.descView = (TextView) this.findViewById(R.id.ad_banner_desc);
        this.labelView = (TextView) this.findViewById(R.id.ad_banner_label);
    }

    /**
     * The aspect ratio is width / height in float, e.g. 690 and 388 give about 1.78. A height of 0
     * gives an infinite or NaN ratio rather than an exception.
     */
    public final void bindImage(String url, int width, int height) {
        this.bannerImage.setUrl(url);
        this.bannerImage.setAspectRatio((float) width / height);
    }

    @Override
    public final void applyTheme(boolean nightMode) {
        super.applyTheme(nightMode);
        // The image background is set again on each call, so it is reloaded from the current
        // theme's resources.
        UIUtils.setViewBackground(this.bannerImage, R.drawable.detail_ad_banner_bg);
        this.titleView.setTextColor(getResources().getColorStateList(R.color.detail_ad_banner_title));
        this.descView.setTextColor(getResources().getColorStateList(R.color.detail_ad_banner_desc));

        bannerImage.onNightModeChanged(nightMode);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.new_ad_banner_layout;

    }

    public final void setDescText(String ad_desc) {
        this.descView.setText(ad_desc);
    }

    public final void setLabelText(String label_desc) {
        this.labelView.setText(label_desc);
    }

    public final void setTitleText(String title) {
        this.titleView.setText(title);
    }
}
