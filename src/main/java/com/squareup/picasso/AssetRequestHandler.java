/*
 * Serves image requests whose URI points into the app's bundled assets. canHandle picks out file
 * URIs under android_asset, and load opens the matching asset stream through an AssetManager
 * fetched once on first use, reporting the result as loaded from disk.
 */
package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

final class AssetRequestHandler extends RequestHandler {
    private AssetManager assetManager;
    private final Object assetLock = new Object();
    private final Context context;

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public final boolean canHandle(Request data) {
        Uri uri = data.uri;
        return ("file".equals(uri.getScheme()) &&
                !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0)));
    }

    @Override
    public final Result load(Request data) throws IOException {
        if (assetManager == null) {
            synchronized (assetLock) {
                if (assetManager == null) {
                    assetManager = context.getAssets();
                }
            }
        }
        // 22 is the length of "file:///android_asset/"
        final InputStream is = assetManager.open(data.uri.toString().substring(22));
        return new Result(is, Picasso.LoadedFrom.DISK);
    }
}
