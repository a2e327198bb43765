package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

import com.ss.android.detail.R;

/**
 * Updates one image holder from image load callbacks; the methods with empty bodies do nothing.
 */
final class PictureImageLoadListener implements com.facebook.drawee.interfaces.b {

    private PictureDetailLayout.PictureAdapter holder;
    private PictureDetailLayout.ImageHolder callbacks;

    PictureImageLoadListener(PictureDetailLayout.PictureAdapter holder, PictureDetailLayout.ImageHolder callbacks) {
        this.holder = holder;
        this.callbacks = callbacks;
    }

    @Override
    public final void a() {
    }

    /**
     * A null drawable goes the same way as c(). The image is shown only at progress 1.0 or more;
     * below that the loading view stays. NaN also passes this test.
     */
    @Override
    public final void a(Drawable drawable, float progress, boolean finalImage) {
        if (drawable == null) {
            c();
        } else {
            if (!(progress < 1.0f)) {
                callbacks.imageView.setImageDrawable(drawable);
                callbacks.setLoading(true);
                UIUtils.setViewVisibility(callbacks.progressBar, View.GONE);
            }
        }
    }

    @Override
    public final void b() {
    }

    /**
     * Marks the image not loaded and hides the loading view, leaving the image view unchanged. d()
     * does the same.
     */
    @Override
    public final void c() {
        callbacks.setLoading(false);
        UIUtils.setViewVisibility(callbacks.progressBar, View.GONE);
    }

    @Override
    public final void d() {
        callbacks.setLoading(false);
        UIUtils.setViewVisibility(callbacks.progressBar, View.GONE);
    }

    @Override
    public final void e() {
    }

    /**
     * Returns the transparent color resource as the top-level drawable.
     */
    @Override
    public final Drawable getTopLevelDrawable() {
        return holder.layout.getResources().getDrawable(R.color.transparent);
    }
}
