package com.squareup.picasso;

import android.net.Uri;
import android.widget.ImageView;

/**
 * The named entry to LoadRequestBuilder for a uri.
 */
public class RequestCreator extends LoadRequestBuilder {

    public RequestCreator(Picasso picasso, Uri uri) {
        super(picasso, uri, 0);
    }

    public void into(ImageView target, LoadCallback callback) {
        loadInto(target, callback);
    }
}
