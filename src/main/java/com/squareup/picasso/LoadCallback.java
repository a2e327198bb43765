package com.squareup.picasso;

import android.graphics.drawable.Drawable;

/**
 * Result callback of a load: the drawable (null when nothing could be decoded) and where it came
 * from, or the failure.
 */
public interface LoadCallback {
    void onLoaded(Drawable drawable, Picasso.LoadedFrom from);

    void onFailed(Exception e);
}
