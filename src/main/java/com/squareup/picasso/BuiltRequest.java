/*
 * Holds an image request's source (a uri or a resource id), its target size and its tag, passing
 * them to the Request constructor. The nested builder checks the source and fills these fields.
 */
package com.squareup.picasso;

import android.net.Uri;

/**
 * A built request, made by LoadRequestBuilder.createRequest(long) or by the builder BuiltRequest.Builder.
 */
public final class BuiltRequest extends Request {

    BuiltRequest(Uri uri, int resourceId, int targetWidth, int targetHeight, Object tag) {
        super(uri, resourceId, targetWidth, targetHeight, tag);
    }

    public static final class Builder {
        Uri uri;
        int resourceId;
        int targetWidth;
        int targetHeight;
        Object tag;

        /**
         * Each constructor sets only one source, rejecting a null uri or a zero id. Size and tag
         * stay 0 and null until they are set directly.
         */
        public Builder(Uri uri) {
            if (uri == null) {
                throw new IllegalArgumentException("Image URI may not be null.");
            }
            this.uri = uri;
        }

        public Builder(int resourceId) {
            if (resourceId == 0) {
                throw new IllegalArgumentException("Image resource ID may not be 0.");
            }
            this.resourceId = resourceId;
        }

        boolean hasImage() {
            return uri != null || resourceId != 0;
        }

        public BuiltRequest build() {
            return new BuiltRequest(uri, resourceId, targetWidth, targetHeight, tag);
        }
    }
}
