package com.ss.android.article.base.feature.detail2.video.related;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

final class RelatedVideoImageListener extends com.facebook.drawee.a.f {
    private RelatedVideoViewHolder owner;

    RelatedVideoImageListener(RelatedVideoViewHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void a(String id, Object imageInfo, Animatable animatable) {
        UIUtils.setViewVisibility(owner.rightImageCover, View.GONE);
    }

    @Override
    public final void b(String id, Object throwable) {
        UIUtils.setViewVisibility(owner.rightImageCover, View.GONE);
    }
}
