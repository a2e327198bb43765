/*
 * Puts image bitmaps into ImageView objects, taking them from an in-memory LRU cache when present
 * and otherwise queuing a keyed background task on KeyedAsyncLoader. That task, doInBackground,
 * reads the image or dat file that ImageCacheManager names for the key. It downloads into the dat
 * file when neither exists and the load is allowed, then decodes at a reduced sample size.
 * onLoaded stores the result in memory and sets it only on views whose latest requested key in
 * mViewKeys still matches, so a rebound view does not show an image from an earlier request.
 */
package com.ss.android.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.ss.android.common.util.KeyedAsyncLoader;
import com.ss.android.common.util.ClearableLruCache;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.newmedia.util.AppUtil;

import java.io.File;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows ImageInfo images in image views: from memory, from the disk cache of ImageCacheManager, or
 * downloaded into it, decoded no larger than the given size, on background threads.
 */
public class ImageViewLoader implements KeyedAsyncLoader.LoaderProxy<String, ImageInfo, Boolean, ImageView, Bitmap> {
    /**
     * Size argument passed to AppUtil.downloadImage: 5 * 1024 * 1024 = 5,242,880 bytes.
     */
    private static final int MAX_DOWNLOAD_SIZE = 5 * 1024 * 1024;

    private final Context mContext;
    private final CancelSignal mCancelSignal;
    private final ImageCacheManager mCacheManager;
    private final int mMaxWidth;
    private final int mMaxHeight;
    private final int mLoadingRes;
    private final ClearableLruCache<String, Bitmap> mMemoryCache;
    private final KeyedAsyncLoader<String, ImageInfo, Boolean, ImageView, Bitmap> mLoader;
    /**
     * Holds the latest key asked for each view. Weak keys let views that are gone drop out, and a
     * null value marks a view that was cleared to show no image.
     */
    private final Map<ImageView, String> mViewKeys = new WeakHashMap<>();
    /**
     * Volatile because setLoadPolicy writes it while background tasks read it in doInBackground.
     */
    private volatile LoadImagePolicy mLoadPolicy = LoadImagePolicy.ALWAYS;

    public ImageViewLoader(Context context, CancelSignal cancelSignal, int memoryCacheSize, int queueSize,
                               int threadCount, ImageCacheManager cacheManager, int maxWidth, int maxHeight) {
        this(context, cancelSignal, memoryCacheSize, threadCount, cacheManager, maxWidth, maxHeight, 0);
    }

    /**
     * loadingRes is shown while an image loads (0 for none).
     */
    public ImageViewLoader(Context context, CancelSignal cancelSignal, int memoryCacheSize, int threadCount,
                               ImageCacheManager cacheManager, int maxWidth, int maxHeight, int loadingRes) {
        // Holds the application context when one exists, otherwise the given one.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mCancelSignal = cancelSignal;
        mCacheManager = cacheManager != null ? cacheManager : new ImageCacheManager(mContext);
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
        mLoadingRes = loadingRes;
        mMemoryCache = new ClearableLruCache<>(memoryCacheSize);
        // Worker threads run one step below normal priority. This object is the proxy, so the
        // loader calls back doInBackground and onLoaded.
        mLoader = new KeyedAsyncLoader<>(threadCount, Thread.NORM_PRIORITY - 1, this);
    }

    /**
     * NEVER keeps every load to the images already on disk; ALWAYS lets them go to the network.
     */
    public void setLoadPolicy(LoadImagePolicy policy) {
        // A null policy falls back to ALWAYS.
        mLoadPolicy = policy != null ? policy : LoadImagePolicy.ALWAYS;
    }

    /**
     * cacheOnly keeps to images already on disk.
     */
    public void loadImage(ImageView view, ImageInfo info, boolean cacheOnly) {
        if (view == null) {
            return;
        }
        String key = info != null ? info.mKey : null;
        // When the view was last asked for a different key, its pending task for that old key is
        // cancelled before the new key is recorded.
        String oldKey = mViewKeys.get(view);
        if (oldKey != null && !oldKey.equals(key)) {
            mLoader.cancelTask(oldKey, view);
        }
        // Recorded even when null, so a late result for an earlier key fails the match in
        // onLoaded.
        mViewKeys.put(view, key);
        if (key == null) {
            view.setImageDrawable(null);
            return;
        }
        // A memory hit sets the bitmap at once and queues no task.
        Bitmap bitmap = mMemoryCache.get(key);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
            return;
        }
        if (mLoadingRes != 0) {
            view.setImageResource(mLoadingRes);
        } else {
            view.setImageDrawable(null);
        }
        // cacheOnly travels to doInBackground as the task parameter.
        mLoader.loadData(key, info, cacheOnly, view);
    }

    public void bindImage(ImageView view, ImageInfo info, boolean cacheOnly) {
        loadImage(view, info, cacheOnly);
    }

    public void displayImage(ImageView view, ImageInfo info, boolean cacheOnly) {
        loadImage(view, info, cacheOnly);
    }

    /**
     * The view no longer shows info; its image is dropped unless keepImage.
     */
    public void recycleImage(ImageView view, ImageInfo info, boolean keepImage) {
        if (view == null) {
            return;
        }
        // A task is cancelled only when info carries a key. The view's entry is removed either
        // way, so a result still arriving finds no match in onLoaded.
        if (info != null && info.mKey != null) {
            mLoader.cancelTask(info.mKey, view);
        }
        mViewKeys.remove(view);
        if (!keepImage) {
            view.setImageDrawable(null);
        }
    }

    public void pause() {
        mLoader.pause();
    }

    public void resume() {
        mLoader.resume();
    }

    public void stop() {
        mLoader.stop();
    }

    /**
     * Stops the loader first, then empties the memory cache.
     */
    public void destroy() {
        mLoader.stop();
        mMemoryCache.clear();
    }

    @Override
    public Bitmap doInBackground(String key, ImageInfo info, Boolean cacheOnly) {
        String path = mCacheManager.getImagePath(key);
        File file = new File(path);
        // Two disk names are tried: the image path first, then the dat file path that a download
        // writes to.
        if (!file.isFile()) {
            file = new File(mCacheManager.getDatFilePath(key));
        }
        if (!file.isFile()) {
            // Any one of these keeps the load on disk: cacheOnly is true, the policy is NEVER, or
            // no network is available.
            if (Boolean.TRUE.equals(cacheOnly) || mLoadPolicy == LoadImagePolicy.NEVER
                    || !NetworkUtils.isNetworkAvailable(mContext)) {
                return null;
            }
            try {
                boolean ok = AppUtil.downloadImage(mContext, MAX_DOWNLOAD_SIZE, info.mUri, info.mUrlList,
                        mCacheManager.getHashedDirPath(key), null, ImageCacheManager.toDatFileName(key), null, mCancelSignal);
                if (!ok) {
                    return null;
                }
            } catch (Throwable t) {
                return null;
            }
            file = new File(mCacheManager.getDatFilePath(key));
        }
        return decode(file.getAbsolutePath());
    }

    private Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while the halved size still reaches the limit on any dimension that
        // has a positive limit. Example: 1000 wide with mMaxWidth 300 gives 1000/2 = 500 ≥ 300, so
        // sample becomes 2; then 1000/4 = 250 < 300 stops, so the image decodes 500 wide.
        while ((mMaxWidth > 0 && options.outWidth / (sample * 2) >= mMaxWidth)
                || (mMaxHeight > 0 && options.outHeight / (sample * 2) >= mMaxHeight)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    @Override
    public void onLoaded(String key, ImageInfo info, Collection<ImageView> views, Bitmap bitmap) {
        // A null result leaves the placeholder or empty image in place and caches nothing.
        if (bitmap == null) {
            return;
        }
        mMemoryCache.put(key, bitmap);
        for (ImageView view : views) {
            // Only views still mapped to this key get the bitmap; views rebound to another key
            // since the request are skipped.
            if (key.equals(mViewKeys.get(view))) {
                view.setImageBitmap(bitmap);
            }
        }
    }
}
