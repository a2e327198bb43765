/*
 * Mixed banner ad card: an image with a description and a label. initViews caches the views once
 * the base constructor has inflated the layout. bindMixData copies a VideoAd's title and video
 * label, bindImage loads the picture, and applyTheme restyles the card for day or night.
 */
package com.ss.android.article.base.feature.detail2.widget.ad;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.detail.model.VideoAd;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.detail.R;

public final class MixBannerAdView extends BaseAdView {
    private NightModeAsyncImageView bannerImage;
    private TextView descView;
    private TextView labelView;

    public MixBannerAdView(Context context) {
        super(context);
    }

    @Override
    public final void initViews() {
        super.initViews();
        this.bannerImage = (NightModeAsyncImageView) this.findViewById(R.id.ad_mix_banner_image);
        this.descView = (TextView) this.findViewById(R.id.ad_mix_banner_desc);
        this.labelView = (TextView) this.findViewById(R.id.ad_mix_banner_label);
    }

    /**
     * A null VideoAd is ignored, so the texts keep whatever they showed before.
     */
    public final void bindMixData(VideoAd videoAd) {
        if (videoAd != null) {
            this.descView.setText(videoAd.title);
            this.labelView.setText(videoAd.videoLabel);
        }
    }

    public final void bindImage(String url, int width, int height) {
        this.bannerImage.setUrl(url);
        // The aspect ratio is width / height in float, e.g. 640 and 360 give about 1.78.
        this.bannerImage.setAspectRatio((float) width / height);
    }

    @Override
    public final void applyTheme(boolean nightMode) {
        super.applyTheme(nightMode);
        Resources res = getContext().getResources();
        // Runs after super.applyTheme, so this banner background replaces the bg_detail_action
        // background the base just set; swapping the order would leave the base background.
        UIUtils.setViewBackground(this, R.drawable.detail_ad_banner_bg);
        UIUtils.setViewBackground(this.bannerImage, R.drawable.detail_ad_banner_bg);
        this.descView.setTextColor(this.getResources().getColorStateList(R.color.detail_ad_banner_desc));

        bannerImage.onNightModeChanged(nightMode);
        // The label takes a different color resource from the description.
        labelView.setTextColor(res.getColorStateList(R.color.ssxinzi12));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.new_ad_mix_banner_layout;
    }

}
