package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.facebook.drawee.interfaces.SettableDraweeHierarchy;

import com.ss.android.detail.R;

/**
 * Updates one image holder from image load callbacks; the methods with empty bodies do nothing.
 */
final class PictureImageLoadListener implements SettableDraweeHierarchy {

    private PictureDetailLayout.PictureAdapter holder;
    private PictureDetailLayout.ImageHolder callbacks;

    PictureImageLoadListener(PictureDetailLayout.PictureAdapter holder, PictureDetailLayout.ImageHolder callbacks) {
        this.holder = holder;
        this.callbacks = callbacks;
    }

    @Override
    public final void reset() {
    }

    /**
     * A null drawable goes the same way as setFailure. The image is shown only at progress 1.0 or
     * more; below that the loading view stays. NaN also passes this test.
     */
    @Override
    public final void setImage(Drawable drawable, float progress, boolean finalImage) {
        if (drawable == null) {
            setFailure(null);
        } else {
            if (!(progress < 1.0f)) {
                callbacks.imageView.setImageDrawable(drawable);
                callbacks.setLoading(true);
                UIUtils.setViewVisibility(callbacks.progressBar, View.GONE);
            }
        }
    }

    @Override
    public final void setProgress(float progress, boolean immediate) {
    }

    /**
     * Marks the image not loaded and hides the loading view, leaving the image view unchanged.
     * setRetry does the same.
     */
    @Override
    public final void setFailure(Throwable throwable) {
        callbacks.setLoading(false);
        UIUtils.setViewVisibility(callbacks.progressBar, View.GONE);
    }

    @Override
    public final void setRetry(Throwable throwable) {
        callbacks.setLoading(false);
        UIUtils.setViewVisibility(callbacks.progressBar, View.GONE);
    }

    @Override
    public final void setControllerOverlay(Drawable drawable) {
    }

    /**
     * Returns the transparent color resource as the top-level drawable.
     */
    @Override
    public final Drawable getTopLevelDrawable() {
        return holder.layout.getResources().getDrawable(R.color.transparent);
    }
}
