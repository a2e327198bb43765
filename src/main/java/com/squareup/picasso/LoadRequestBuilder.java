package com.squareup.picasso;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

/**
 * Builds one load: target size, tag, placeholder, then fetch (fetch(LoadCallback)) or into a view (loadInto(ImageView, LoadCallback)).
 */
public class LoadRequestBuilder {
    final Picasso picasso;
    final BuiltRequest.Builder data;
    /** Set while the load waits for the view to be measured. */
    boolean deferred;
    /** False once no placeholder was asked for explicitly. */
    public boolean setPlaceholder = true;
    /** Placeholder drawable resource, 0 for none. */
    public int placeholderResId;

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
    public LoadRequestBuilder resize(int targetWidth, int targetHeight) {
        if (data != null) {
            data.targetWidth = targetWidth;
            data.targetHeight = targetHeight;
        }
        return this;
    }

    public LoadRequestBuilder tag(Object tag) {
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
    public BuiltRequest createRequest(long started) {
        BuiltRequest request = data.build();
        request.started = started;
        return request;
    }

    /**
     * Loads into the memory cache; the callback, if any, gets the result.
     */
    public void fetch(LoadCallback callback) {
        if (data == null || !data.hasImage()) {
            return;
        }
        picasso.submit(createRequest(System.nanoTime()), null, callback);
    }

    /**
     * Shows the placeholder, then the loaded image, in target.
     */
    public void loadInto(ImageView target, LoadCallback callback) {
        if (target == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        picasso.cancel(target);
        if (data == null || !data.hasImage()) {
            target.setImageDrawable(placeholder(target));
            return;
        }
        BuiltRequest request = createRequest(System.nanoTime());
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
        return setPlaceholder && placeholderResId != 0 ? ContextCompat.getDrawable(target.getContext(), placeholderResId) : null;
    }
}
