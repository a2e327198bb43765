package com.squareup.picasso;

import android.net.Uri;

/**
 * What to load: a uri or a resource id, with an optional target size.
 */
public class Request {
    public final Uri uri;
    public final int resourceId;
    public final int targetWidth;
    public final int targetHeight;
    public final Object tag;
    /** System.nanoTime() when the request was made. */
    public long started;

    Request(Uri uri, int resourceId, int targetWidth, int targetHeight, Object tag) {
        this.uri = uri;
        this.resourceId = resourceId;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.tag = tag;
    }

    public boolean hasSize() {
        return targetWidth > 0 || targetHeight > 0;
    }
}
