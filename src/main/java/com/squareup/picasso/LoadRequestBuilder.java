package com.squareup.picasso;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

/**
 * Builds one load: target size, tag, placeholder, then fetch (a(LoadCallback)) or into a view (a(ImageView, LoadCallback)).
 */
public class LoadRequestBuilder {
    final Picasso picasso;
    final BuiltRequest.Builder data;
    /** Set while the load waits for the view to be measured. */
    boolean a;
    /** False once no placeholder was asked for explicitly. */
    public boolean b = true;
    /** Placeholder drawable resource, 0 for none. */
    public int c;

    public LoadRequestBuilder(Picasso picasso, Uri uri) {
        this(picasso, uri, 0);
    }

    LoadRequestBuilder(Picasso picasso, Uri uri, int resourceId) {
        this.picasso = picasso;
        this.data = uri != null ? new BuiltRequest.Builder(uri) : resourceId != 0 ? new BuiltRequest.Builder(resourceId) : null;
    }

    /**
     * Loads at this size.
     */
    public LoadRequestBuilder a(int targetWidth, int targetHeight) {
        if (data != null) {
            data.targetWidth = targetWidth;
            data.targetHeight = targetHeight;
        }
        return this;
    }

    public LoadRequestBuilder a(Object tag) {
        if (tag == null) {
            throw new IllegalArgumentException("Tag invalid.");
        }
        if (data != null) {
            data.tag = tag;
        }
        return this;
    }

    /**
     * The request as built so far, stamped with its start time.
     */
    public BuiltRequest a(long started) {
        BuiltRequest request = data.build();
        request.started = started;
        return request;
    }

    /**
     * Loads into the memory cache; the callback, if any, gets the result.
     */
    public void a(LoadCallback callback) {
        if (data == null || !data.hasImage()) {
            return;
        }
        picasso.submit(a(System.nanoTime()), null, callback);
    }

    /**
     * Shows the placeholder, then the loaded image, in target.
     */
    public void a(ImageView target, LoadCallback callback) {
        if (target == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        picasso.cancel(target);
        if (data == null || !data.hasImage()) {
            target.setImageDrawable(placeholder(target));
            return;
        }
        BuiltRequest request = a(System.nanoTime());
        Drawable cached = picasso.fromMemory(request);
        if (cached != null) {
            target.setImageDrawable(cached);
            if (callback != null) {
                callback.onLoaded(cached, Picasso.LoadedFrom.MEMORY);
            }
            return;
        }
        target.setImageDrawable(placeholder(target));
        picasso.submit(request, target, callback);
    }

    private Drawable placeholder(ImageView target) {
        return b && c != 0 ? ContextCompat.getDrawable(target.getContext(), c) : null;
    }
}
