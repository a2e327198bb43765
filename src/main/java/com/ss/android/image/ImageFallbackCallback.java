/*
 * Picasso load callback that drives url fallback for a FrescoUtils.ImageLoadRequest. onFailed does
 * nothing.
 */
package com.ss.android.image;

import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;

final class ImageFallbackCallback implements com.squareup.picasso.LoadCallback {
    private FrescoUtils.ImageLoadRequest loader;

    ImageFallbackCallback(FrescoUtils.ImageLoadRequest loader) {
        this.loader = loader;
    }

    @Override
    public final void onLoaded(Drawable drawable, Picasso.LoadedFrom from) {
        FrescoUtils.ImageLoadRequest request;
        // On failure, retry with the next url of the list
        if((request = this.loader) != null && drawable == null && request.image.url_list != null
                && request.index < request.image.url_list.size() - 1) {
            // Retries only when onLoaded gets a null drawable and url_list has entries after
            // index. With 3 urls and index 1, index becomes 2 and load runs; at index 2 the chain
            // stops.
            ++request.index;
            request.load();
        }
    }

    @Override
    public final void onFailed(Exception e) {

    }
}
