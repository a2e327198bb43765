/*
 * Adapts one Picasso fetch to a Fresco data source. The fetch starts in the constructor with this
 * object as its callback, and the callback ends the source with a final result or a failure.
 */
package com.ss.android.image.fresco.drawee;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.datasource.AbstractDataSource;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.BuiltRequest;

/**
 * One Picasso load of a request, seen as a drawee data source.
 */
final class PicassoDataSource extends AbstractDataSource<Drawable> implements com.squareup.picasso.LoadCallback {

    PicassoDataSource(Context context, BuiltRequest request) {
        Picasso.get(context).fetch(request, this);
    }

    @Override
    public void onLoaded(Drawable drawable, Picasso.LoadedFrom from) {
        // A null drawable is turned into a failure, so subscribers never receive a null result.
        if (drawable != null) {
            setResult(drawable, true);
        } else {
            setFailure(new IllegalStateException("no image"));
        }
    }

    @Override
    public void onFailed(Exception e) {
        setFailure(e);
    }
}
