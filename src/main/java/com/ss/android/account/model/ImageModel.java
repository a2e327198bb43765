package com.ss.android.account.model;

import android.net.Uri;

/**
 * An uploaded image: the server's uri string and the local file it came from.
 */
public final class ImageModel {
    private final String uriStr;
    private final Uri localUri;

    public ImageModel(String uriStr, Uri localUri) {
        this.uriStr = uriStr;
        this.localUri = localUri;
    }

    public final String getUriStr() {
        return uriStr;
    }

    public final Uri getLocalUri() {
        return localUri;
    }
}
