/*
 * Background worker for an AsyncLoader that turns a cache key and an image uri into a displayable
 * object. doInBackground first looks for the cached file internally, then externally. If neither
 * exists it downloads the image into the internal hashed directory. It then decodes the file as a
 * GifDrawable when the header says GIF, and otherwise as a subsampled Bitmap. onLoaded passes the
 * uri and the result, which is null on any failure, to the listener.
 */
package com.ss.android.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.bytedance.frameworks.baselib.network.http.util.ProgressCallback;
import com.ss.android.common.loader.AsyncLoader;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.newmedia.util.AppUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Loads full-size images for the image viewer: from the disk cache or downloaded into it (with
 * progress), as a Bitmap no larger than twice the screen or as a GifDrawable for GIFs. The
 * listener gets the image's uri and the result, or null on failure.
 */
public class ImagePreloader implements AsyncLoader.Callback<String, String, String, Void, Object> {
    /**
     * Passed to downloadImage as the size cap: 20 MiB.
     */
    private static final int MAX_DOWNLOAD_SIZE = 20 * 1024 * 1024;

    public interface OnImageLoadedListener {
        void onImageLoaded(String uri, Object result);
    }

    public boolean enabled = true;
    public final OnImageLoadedListener listener;
    public final AsyncLoader<String, String, String, Void, Object> loader;
    private final Context mContext;
    private final CancelSignal mCancelSignal;
    private final ImageCacheManager mCacheManager;
    private final ProgressCallback<String> mProgressCallback;
    private final int mMaxSize;

    public ImagePreloader(Context context, CancelSignal cancelSignal, ImageCacheManager cacheManager,
                          ProgressCallback<String> progressCallback, OnImageLoadedListener listener) {
        mContext = context;
        mCancelSignal = cancelSignal;
        mCacheManager = cacheManager;
        mProgressCallback = progressCallback;
        this.listener = listener;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The longest screen side is doubled, so on a 1080x1920 screen, decoded bitmaps keep their
        // longer side at or below 3840 pixels.
        mMaxSize = Math.max(dm.widthPixels, dm.heightPixels) * 2;
        loader = new AsyncLoader<>(8, 2, this);
    }

    public void resume() {
        loader.resume();
    }

    public void destroy() {
        loader.destroy();
    }

    @Override
    public Object doInBackground(String key, String uri, String urlList) {
        File file = new File(mCacheManager.getDatFilePath(key));
        // The internal cache is checked first, then the external one; the image is downloaded only
        // when both miss.
        if (!file.isFile()) {
            String external = mCacheManager.getExternalDatFilePath(key);
            if (external != null && new File(external).isFile()) {
                file = new File(external);
            } else {
                try {
                    // After a successful download, decoding proceeds from file, which is still the
                    // internal dat path. A false result or any Throwable ends the load with null.
                    boolean ok = AppUtil.downloadImage(mContext, MAX_DOWNLOAD_SIZE, uri, urlList,
                            mCacheManager.getHashedDirPath(key), null, ImageCacheManager.toDatFileName(key),
                            mProgressCallback, mCancelSignal);
                    if (!ok) {
                        return null;
                    }
                } catch (Throwable t) {
                    return null;
                }
            }
        }
        String path = file.getAbsolutePath();
        try {
            // GIFs are recognised by their first three bytes, not by the uri.
            if (isGif(file)) {
                return new GifDrawable(path);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            // The sample doubles until the longer side fits. A 5000-pixel side with mMaxSize 2160
            // gives 5000, then 2500, then 1250, so sample is 4. If the bounds could not be read,
            // the sizes are -1, the loop is skipped and the second decode returns null.
            while (Math.max(options.outWidth, options.outHeight) / sample > mMaxSize) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            return bitmap;
        } catch (Throwable t) {
            return null;
        }
    }

    private static boolean isGif(File file) {
        byte[] head = new byte[3];
        try (InputStream in = new FileInputStream(file)) {
            // A file shorter than three bytes, or one that cannot be read, counts as not a GIF.
            return in.read(head) == 3 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F';
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onLoaded(String key, String uri, String urlList, Object result) {
        if (listener != null) {
            listener.onImageLoaded(uri, result);
        }
    }
}
