/*
 * Click listener that passes the context and the image info's mOpenUrl, both captured at
 * construction, to AppUtil.startAdsAppActivity.
 */
package com.ss.android.article.base.utils;

import android.content.Context;
import android.view.View;

import com.ss.android.image.model.ImageInfo;
import com.ss.android.newmedia.util.AppUtil;

public final class AdsAppClickListener implements View.OnClickListener {
    private Context context;
    private ImageInfo imageInfo;

    public AdsAppClickListener(Context context, ImageInfo imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public final void onClick(View v) {
        // imageInfo must be non-null here, because its field is read on every click.
        AppUtil.startAdsAppActivity(this.context, this.imageInfo.mOpenUrl);
    }
}
