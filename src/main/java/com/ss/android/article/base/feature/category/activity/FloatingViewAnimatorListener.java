package com.ss.android.article.base.feature.category.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

/**
 * When the flying snapshot of a channel has arrived, removes it from its layer and frees its
 * bitmap.
 */
final class FloatingViewAnimatorListener extends AnimatorListenerAdapter {
    private final View floatingView;
    private final Bitmap bitmap;
    private final ViewGroup layer;

    FloatingViewAnimatorListener(View floatingView, Bitmap bitmap, ViewGroup layer) {
        this.floatingView = floatingView;
        this.bitmap = bitmap;
        this.layer = layer;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        layer.removeView(floatingView);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
