/*
 * Cleans up a temporary image overlay once its animation ends: it clears the ImageView, recycles
 * the bitmap if it is not already recycled, and removes the view from its container.
 */
package com.ss.android.article.base.feature.category.activity;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ImageRemoveListener implements Animator.AnimatorListener {
    private Bitmap bitmap;
    private FrameLayout container;
    private ImageView image;

    public ImageRemoveListener(ImageView imageView, Bitmap bitmap, FrameLayout rootLayout) {
        image = imageView;
        this.bitmap = bitmap;
        container = rootLayout;
    }

    /**
     * Nothing is needed here, because a cancelled Animator still calls onAnimationEnd, which does
     * the cleanup.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The bitmap is detached before recycling so that the view no longer draws a recycled
        // bitmap.
        image.setImageBitmap(null);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        container.removeView(image);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
