/*
 * Adapts AvatarLoader to the KeyedAsyncLoader proxy interface by casting the key to a URL string,
 * the param to ImageInfo and the result to Bitmap. Loading work goes to loadAvatar; its result and
 * the waiting views go to onAvatarLoaded.
 */
package com.ss.android.image;

import android.graphics.Bitmap;

import com.ss.android.common.util.KeyedAsyncLoader;
import com.ss.android.image.model.ImageInfo;

import java.util.Collection;

final class AvatarLoadCallback implements KeyedAsyncLoader.LoaderProxy {

    private AvatarLoader loader;

    AvatarLoadCallback(AvatarLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object doInBackground(Object key, Object param, Object extra) {
        String url = (String) key;
        ImageInfo extraObject = (ImageInfo) param;
        return loader.loadAvatar(url, extraObject);
    }

    @Override
    public final void onLoaded(Object key, Object param, Collection cardViews, Object result) {
        String url = (String) key;
        ImageInfo extraObject = (ImageInfo) param;
        Bitmap bitmap = (Bitmap) result;
        loader.onAvatarLoaded(url, extraObject, cardViews, bitmap);
    }
}
