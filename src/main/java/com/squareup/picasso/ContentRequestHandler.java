/*
 * Opens local image sources. A raw resource is used when a resource id is set. Otherwise a plain
 * file is opened for the file scheme or no scheme, and the content resolver is used for the other
 * accepted schemes. Every result is marked as loaded from disk.
 */
package com.squareup.picasso;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Resource ids, android.resource, content and plain file uris.
 */
final class ContentRequestHandler extends RequestHandler {
    private final Context context;

    ContentRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandle(Request data) {
        // A resource id wins over the uri, here and in load, so both methods pick the same branch.
        if (data.resourceId != 0) {
            return true;
        }
        String scheme = data.uri.getScheme();
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme) || ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_FILE.equals(scheme) || scheme == null;
    }

    @Override
    public Result load(Request data) throws IOException {
        if (data.resourceId != 0) {
            return new Result(context.getResources().openRawResource(data.resourceId), Picasso.LoadedFrom.DISK);
        }
        Uri uri = data.uri;
        String scheme = uri.getScheme();
        // A uri without a scheme is read as a file path.
        if (ContentResolver.SCHEME_FILE.equals(scheme) || scheme == null) {
            return new Result(new FileInputStream(uri.getPath()), Picasso.LoadedFrom.DISK);
        }
        return new Result(context.getContentResolver().openInputStream(uri), Picasso.LoadedFrom.DISK);
    }
}
