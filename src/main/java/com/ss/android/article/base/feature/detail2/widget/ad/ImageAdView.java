/*
 * Image ad card with a single image and a label. The base constructor inflates the layout and
 * initViews caches both views. bindImage loads the image and sizes it from the given dimensions,
 * and setText fills the label.
 */
package com.ss.android.article.base.feature.detail2.widget.ad;

import android.content.Context;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.detail.R;

public final class ImageAdView extends BaseAdView {
    private TextView labelView;
    private NightModeAsyncImageView imageView;

    public ImageAdView(Context context) {
        super(context);
    }

    @Override
    public final void initViews() {
        super.initViews();
        this.imageView = (NightModeAsyncImageView) this.findViewById(R.id.ad_image);
        this.labelView = (TextView) this.findViewById(R.id.ad_image_label);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.new_ad_image_layout;
    }

    /**
     * Sets the label text; the image is bound separately through bindImage.
     */
    public final void setText(String label_desc) {
        this.labelView.setText(label_desc);
    }

    @Override
    public final void applyTheme(boolean nightMode) {
        super.applyTheme(nightMode);
        // The image background is reapplied from resources on each theme call before the image's
        // night mode is switched.
        UIUtils.setViewBackground(this.imageView, R.drawable.detail_ad_banner_bg);
        this.imageView.onNightModeChanged(nightMode);
    }

    /**
     * The aspect ratio is width / height in float, e.g. 600 and 300 give 2.0.
     */
    public final void bindImage(String url, int width, int height) {
        this.imageView.setUrl(url);
        this.imageView.setAspectRatio((float) width / height);
    }
}
