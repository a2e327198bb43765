package com.ss.android.article.base.feature.detail2.widget;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.controller.BaseControllerListener;

final class TitleBarImageListener extends BaseControllerListener<Object> {
    private DetailTitleBar titleBar;

    TitleBarImageListener(DetailTitleBar view) {
        super();
        this.titleBar = view;
    }

    @Override
    public final void onFinalImageSet(String s, Object o, Animatable animatable) {
        // o must be a Drawable, or the cast throws before animating is set. The superclass runs
        // first.
        super.onFinalImageSet(s, (Drawable) o, animatable);
        this.titleBar.animating = true;
    }
}
