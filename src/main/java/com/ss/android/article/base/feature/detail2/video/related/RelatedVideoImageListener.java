/*
 * Fresco controller listener that hides the holder's right-image cover once the final image is set
 * or loading fails, so the mask shows only while loading. bindImage creates a new instance for
 * each call.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.facebook.drawee.controller.BaseControllerListener;

final class RelatedVideoImageListener extends BaseControllerListener<Object> {
    private RelatedVideoViewHolder owner;

    RelatedVideoImageListener(RelatedVideoViewHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        UIUtils.setViewVisibility(owner.rightImageCover, View.GONE);
    }

    @Override
    public final void onFailure(String id, Throwable throwable) {
        UIUtils.setViewVisibility(owner.rightImageCover, View.GONE);
    }
}
