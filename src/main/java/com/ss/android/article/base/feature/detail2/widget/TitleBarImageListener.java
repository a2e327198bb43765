package com.ss.android.article.base.feature.detail2.widget;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;

final class TitleBarImageListener extends BaseControllerListener<Object> {
    private DetailTitleBar titleBar;

    TitleBarImageListener(DetailTitleBar view) {
        super();
        this.titleBar = view;
    }

    @Override
    public final void onFinalImageSet(String s, Object o, Animatable animatable) {
        // o is the pipeline's image info, passed on as it is. The superclass runs first.
        super.onFinalImageSet(s, o, animatable);
        this.titleBar.animating = true;
    }
}
