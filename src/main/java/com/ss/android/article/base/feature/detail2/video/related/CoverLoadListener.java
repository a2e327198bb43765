/*
 * Hides a VideoCardHolder's thumbIcon once its cover image request ends. It does this both when
 * the final image is set and when loading fails, so the icon does not stay up after either
 * outcome.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.facebook.drawee.controller.BaseControllerListener;

public final class CoverLoadListener extends BaseControllerListener<Object>
{
    private VideoCardHolder holder;
    
    public CoverLoadListener(final VideoCardHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void onFinalImageSet(final String s, final Object o, final Animatable animatable) {
        UIUtils.setViewVisibility(this.holder.thumbIcon, View.GONE);
    }
    
    @Override
    public final void onFailure(final String s, final Throwable o) {
        UIUtils.setViewVisibility(this.holder.thumbIcon, View.GONE);
    }
}
