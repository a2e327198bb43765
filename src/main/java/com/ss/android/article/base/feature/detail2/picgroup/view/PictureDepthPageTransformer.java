/*
 * Fades pages by distance from centre and slides pages at or left of centre slightly.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.support.v4.view.ViewPager;
import android.view.View;

public final class PictureDepthPageTransformer
        implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View view, float position) {
        if (position <= 0.0F) {
            // For example, at position -0.5 on a 1000 px page: translation -35 px, alpha 0.5.
            view.setTranslationX(view.getWidth() * position * 0.07F);
        } else {
            view.setTranslationX(0.0F);
        }
        view.setAlpha(Math.max(0.0F, 1.0F - Math.abs(position)));
    }
}
