/*
 * Runs image loads on a three-thread pool and delivers results on the main thread. submit records
 * which request each view waits for. On a worker thread it then picks the first request handler
 * that accepts the request, reads the whole stream and decodes it, downsampled by a power of two
 * when a target size is set. It stores the bitmap in the memory cache and posts the drawable. A
 * view is updated only while it still maps to that request, so cancel or a newer submit drops an
 * older result.
 */
package com.squareup.picasso;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bytedance.common.utility.concurrent.NamedThreadFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images off the main thread through its request handlers, keeps decoded bitmaps in a
 * memory cache and network bodies in the disk cache, and delivers on the main thread.
 */
public final class Picasso {
    public enum LoadedFrom {
        MEMORY, DISK, NETWORK
    }

    /**
     * volatile lets the unlocked first check in get see an instance fully built by another thread.
     */
    static volatile Picasso singleton;

    final Context context;
    /** Memory cache. */
    public final LruCache memoryCache;
    /** Disk cache, null when none was set. */
    public final PicassoDiskCache diskCache;
    private final List<RequestHandler> requestHandlers = new ArrayList<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(3, new NamedThreadFactory("Picasso-loader", true));
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The request each view waits for; a newer one replaces it. */
    private final Map<ImageView, BuiltRequest> targets = new WeakHashMap<>();

    Picasso(Context context, PicassoDiskCache diskCache, Downloader downloader) {
        this.context = context;
        this.diskCache = diskCache;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // memoryClass is the app's heap limit in megabytes, or 16 when no ActivityManager is
        // found. A seventh of it bounds the memory cache, so 64 gives 67108864 / 7 = 9586980
        // bytes.
        int memoryClass = am != null ? am.getMemoryClass() : 16;
        this.memoryCache = new LruCache(1024 * 1024 * memoryClass / 7);
        // Order matters: load uses the first handler whose canHandle accepts the request.
        requestHandlers.add(new AssetRequestHandler(context));
        requestHandlers.add(new ContentRequestHandler(context));
        requestHandlers.add(new NetworkRequestHandler(downloader, diskCache));
    }

    public static Picasso get(Context context) {
        // The lock is taken only while no instance exists, and the second check stops two threads
        // from both building one.
        if (singleton == null) {
            synchronized (Picasso.class) {
                if (singleton == null) {
                    singleton = new Builder(context).build();
                }
            }
        }
        return singleton;
    }

    public static Picasso with(Context context) {
        return get(context);
    }

    /**
     * Makes picasso the instance get(Context) returns; only once.
     */
    public static void setSingletonInstance(Picasso picasso) {
        synchronized (Picasso.class) {
            if (singleton != null) {
                throw new IllegalStateException("Singleton instance already exists.");
            }
            singleton = picasso;
        }
    }

    public LoadRequestBuilder newRequest(Uri uri) {
        return load(uri);
    }

    public RequestCreator load(Uri uri) {
        return new RequestCreator(this, uri);
    }

    /**
     * Starts loading request into the caches; false when it is already cached in memory.
     */
    public boolean prefetch(BuiltRequest request) {
        // contains does not refresh the entry's place in the access order, so this check does not
        // count as a use.
        if (memoryCache.contains(CacheKeys.createKey(request))) {
            return false;
        }
        submit(request, null, null);
        return true;
    }

    /**
     * Loads a built request; the callback gets the drawable, or the failure.
     */
    public void fetch(BuiltRequest request, LoadCallback callback) {
        Drawable cached = fromMemory(request);
        if (cached != null) {
            if (callback != null) {
                callback.onLoaded(cached, LoadedFrom.MEMORY);
            }
            return;
        }
        submit(request, null, callback);
    }

    /**
     * Forgets the decoded images of uri, so the next load reads it again.
     */
    public void invalidate(Uri uri) {
        if (uri != null) {
            memoryCache.clearKeyUri(uri.toString());
        }
    }

    /**
     * Shrinks the memory cache to 1/divisor of its capacity.
     */
    public void trimCacheCapacity(int divisor) {
        if (divisor > 0) {
            // Example: maxSize 9586980 with divisor 2 evicts the least recently used bitmaps until
            // at most 4793490 bytes remain.
            memoryCache.trimToSize(memoryCache.maxSize / divisor);
        }
    }

    /**
     * Shrinks the memory cache to 1/divisor of what it holds now.
     */
    public void trimCacheContents(int divisor) {
        if (divisor > 0) {
            memoryCache.trimToSize(memoryCache.size() / divisor);
        }
    }

    Drawable fromMemory(BuiltRequest request) {
        // Each hit moves the key to the newest end of the memory cache and is wrapped in a new
        // drawable. Hits and misses are counted when counters exist.
        Bitmap bitmap = memoryCache.get(CacheKeys.createKey(request));
        if (Stats.counters != null) {
            Stats.counters.countCacheLookup(bitmap != null);
        }
        return bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : null;
    }

    void cancel(ImageView target) {
        synchronized (targets) {
            // Dropping the mapping makes an in-flight result skip this view. The load itself still
            // runs and the callback still fires.
            targets.remove(target);
        }
    }

    void submit(final BuiltRequest request, final ImageView target, final LoadCallback callback) {
        if (target != null) {
            synchronized (targets) {
                // Recorded before the task is queued, so a later submit for the same view replaces
                // this request and this result will not be shown.
                targets.put(target, request);
            }
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final LoadedFrom[] from = new LoadedFrom[1];
                    final Bitmap bitmap = load(request, from);
                    if (bitmap != null) {
                        // The bitmap is cached on the worker thread before the post, so a memory
                        // lookup made after delivery finds it.
                        memoryCache.set(CacheKeys.createKey(request), bitmap);
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Drawable drawable = bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : null;
                            // isCurrent also removes the mapping when it matches. A null drawable
                            // leaves the placeholder in place while the callback still gets null.
                            if (target != null && isCurrent(target, request) && drawable != null) {
                                target.setImageDrawable(drawable);
                            }
                            if (callback != null) {
                                callback.onLoaded(drawable, from[0]);
                            }
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (target != null) {
                                // Called only to clear the view's mapping when this request is
                                // still current; the view is left as it is.
                                isCurrent(target, request);
                            }
                            if (callback != null) {
                                callback.onFailed(e);
                            }
                        }
                    });
                }
            }
        });
    }

    private boolean isCurrent(ImageView target, BuiltRequest request) {
        synchronized (targets) {
            if (targets.get(target) != request) {
                return false;
            }
            targets.remove(target);
            return true;
        }
    }

    private Bitmap load(BuiltRequest request, LoadedFrom[] from) throws IOException {
        // Only the first accepting handler is tried. An exception from it, or from decoding, goes
        // to the failure path in submit.
        for (RequestHandler handler : requestHandlers) {
            if (!handler.canHandle(request)) {
                continue;
            }
            Result result = handler.load(request);
            from[0] = result.loadedFrom;
            byte[] bytes = readAll(result.stream);
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (request.hasSize()) {
                // The first pass reads only the dimensions, so the sample size can be picked
                // before the full decode.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                options.inSampleSize = sampleSize(options, request.targetWidth, request.targetHeight);
                options.inJustDecodeBounds = false;
            }
            // BitmapFactory returns null for bytes it cannot decode, which reaches the callback as
            // a null drawable.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        }
        throw new IllegalStateException("Unrecognized type of request: " + request.uri);
    }

    private static int sampleSize(BitmapFactory.Options options, int width, int height) {
        int sample = 1;
        int w = options.outWidth;
        int h = options.outHeight;
        // Doubles the sample while the halved image still meets each target dimension that is set
        // and stays non-zero; a target of 0 leaves that side unconstrained. Example: 1000x800 to
        // 200x200 passes at 2 (500x400) and at 4 (250x200), then stops at 8 (125 < 200), giving 4.
        while ((width <= 0 || w / (sample * 2) >= width) && (height <= 0 || h / (sample * 2) >= height)
                && (w / (sample * 2) > 0 && h / (sample * 2) > 0) && (width > 0 || height > 0)) {
            sample *= 2;
        }
        return sample;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * Builder: set the disk cache (field diskCache), then build() builds.
     */
    public static final class Builder {
        private final Context context;
        public PicassoDiskCache diskCache;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Picasso build() {
            // diskCache may still be null here; the network handler then skips the disk cache.
            return new Picasso(context, diskCache, new TtNetDownloader());
        }
    }
}
