package com.ss.android.article.base.feature.detail2.widget;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

final class TitleBarImageListener extends com.facebook.drawee.a.f {
    private DetailTitleBar titleBar;

    TitleBarImageListener(DetailTitleBar view) {
        super();
        this.titleBar = view;
    }

    @Override
    public final void a(String s, Object o, Animatable animatable) {
        // o must be a Drawable, or the cast throws before animating is set. The superclass runs
        // first.
        super.a(s, (Drawable) o, animatable);
        this.titleBar.animating = true;
    }
}
