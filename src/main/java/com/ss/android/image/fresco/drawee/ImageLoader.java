package com.ss.android.image.fresco.drawee;

import android.content.Context;

import com.facebook.common.internal.Supplier;

/**
 * Gives every drawee view its own controller builder; the images come through the app's Picasso.
 */
public class ImageLoader implements Supplier<ImageRequestBuilder> {
    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public ImageRequestBuilder get() {
        return new ImageRequestBuilder(context);
    }
}
