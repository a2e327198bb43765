/*
 * A bitmap processor for BaseDialog's AvatarLoader. process hands each bitmap to
 * ImageCacheManager.toCircle with cornerRadius, which BaseDialog sets to the share icon height.
 */
package com.ss.android.article.share.dialog;

import android.graphics.Bitmap;

import com.ss.android.image.AvatarLoader;
import com.ss.android.image.ImageCacheManager;

final class RoundedAvatarTransform extends AvatarLoader.ScalingBitmapProcessor {
    private int cornerRadius;

    RoundedAvatarTransform(int i, int i2) {
        super(i, true);
        this.cornerRadius = i2;
    }

    @Override
    public final Bitmap process(Bitmap bitmap) {
        return ImageCacheManager.toCircle(bitmap, this.cornerRadius);
    }
}
