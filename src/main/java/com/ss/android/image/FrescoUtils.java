/*
 * Static helpers over a Picasso singleton that load, prefetch, build requests for, cache-check and
 * evict images described by Image objects. initFresco must run first. It stores the application
 * context that most other methods pass to Picasso.get, hands a new ImageLoader to
 * SimpleDraweeView.initialize, installs a Picasso with a disk cache, and sets the initialized
 * flag. The request builders turn an Image into BuiltRequests, preferring its url_list, then url,
 * then local_uri. ImageLoadRequest and ImageFallbackCallback step through an Image's url_list one
 * url at a time, moving on when a load hands back no drawable.
 */
package com.ss.android.image;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.BuiltRequest;
import com.squareup.picasso.LoadRequestBuilder;
import com.squareup.picasso.CacheKeys;
import com.ss.android.image.fresco.drawee.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class FrescoUtils {

    /**
     * Set once initFresco has run, even when its setup threw. hasCachedImage and evictImage do
     * nothing while it is false.
     */
    private static boolean initialized;
    /**
     * Context passed to Picasso.get by every method here except loadImage and prefetchImage, which
     * take their own context.
     */
    private static Context appContext;

    /**
     * Only the first call does any work; later calls just log. Setup errors are caught and
     * printed, and initialized still becomes true, so a failed setup is not retried.
     */
    public static void initFresco(Context context) {
        if(initialized) {
            Logger.d("FrescoUtils", "Fresco already init");
        } else {
            try {
                appContext = context;
                android.arch.lifecycle.b.f = context;
                SimpleDraweeView.initialize(android.arch.lifecycle.b.e_3 = new ImageLoader(context));
                Picasso.Builder builder = new Picasso.Builder(context);
                com.squareup.picasso.PicassoDiskCache diskCache = com.squareup.picasso.PicassoDiskCache.getInstance();
                // Either throw lands in the catch below, so initFresco itself never throws.
                if(diskCache == null) {
                    throw new IllegalArgumentException("Disk cache must not be null.");
                }
                if(builder.diskCache != null) {
                    throw new IllegalStateException("Disk cache already set.");
                }
                builder.diskCache = diskCache;
                Picasso.setSingletonInstance(builder.build());
            } catch (Throwable e) {
                e.printStackTrace();
            }
            initialized = true;
        }

    }

    /**
     * Fetches through Picasso for the given context and reports to the callback. prefetchImage
     * below passes a null callback and fetches without one.
     */
    public static void loadImage(Context context, Uri uri, com.squareup.picasso.LoadCallback callback) {
        Picasso.get(context).newRequest(uri).fetch(callback);
    }

    public static void prefetchImage(Uri uri, Context context) {
        Picasso.get(context).newRequest(uri).fetch((com.squareup.picasso.LoadCallback)null);
    }

    /** @deprecated */
    @Deprecated
    @TargetApi(11)
    public static void loadWithPlaceholder(ImageView view, Uri uri, int placeholderResId, ImageLoadRequest request) {
        // Uses appContext, so initFresco must have run. It throws IllegalStateException when the
        // builder's setPlaceholder is false and IllegalArgumentException for a resource id of 0,
        // both before any load starts.
        LoadRequestBuilder creator = Picasso.get(appContext).newRequest(uri);
        if(!creator.setPlaceholder) {
            throw new IllegalStateException("Already explicitly declared as no placeholder.");
        } else if(placeholderResId == 0) {
            throw new IllegalArgumentException("Placeholder image resource invalid.");
        } else {
            creator.placeholderResId = placeholderResId;
            // The ImageFallbackCallback holds the request, so a load that returns no drawable can
            // move on to the request's next url.
            creator.loadInto(view, new ImageFallbackCallback(request));
        }
    }

    /** @deprecated */
    @Deprecated
    public static void displayImage(ImageView view, Image image, int placeholderResId) {
        (new ImageLoadRequest(view, image, placeholderResId)).load();
    }

    /**
     * Keys follow the list index, so a null entry leaves a gap: [a, null, c] gives url_list_0 and
     * url_list_2. putOpt skips a null url, so such an entry adds no key either.
     */
    private static void reportTryLoad(@NonNull List<Image.UrlItem> urlList) {
        if(!android.arch.lifecycle.b.a(urlList)) {
            JSONObject object = new JSONObject();

            try {
                for(int i = 0; i < urlList.size(); ++i) {
                    Image.UrlItem item = urlList.get(i);
                    if(item != null) {
                        object.putOpt("url_list_" + i, item.url);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The object is passed on even if filling it threw part way, holding only the keys put
            // so far.
            android.arch.lifecycle.b.a("image_try_load_image", object);
        }
    }

    /**
     * Returns false for a null uri. Otherwise it returns the result of Picasso's prefetch for a
     * request built through appContext.
     */
    public static boolean submitImageRequest(Uri uri) {
        if(uri != null) {
            BuiltRequest request = Picasso.get(appContext).newRequest(uri).createRequest(System.nanoTime());
            return Picasso.get(appContext).prefetch(request);
        } else {
            return false;
        }
    }

    /**
     * Picks sources in this order: a non-empty url_list, else url, else local_uri. A null Image or
     * no usable source gives an empty array, never null.
     */
    public static BuiltRequest[] buildRequests(Image image) {
        if(image == null) {
            return new BuiltRequest[0];
        } else if(image.url_list != null && !image.url_list.isEmpty()) {
            List<BuiltRequest> requests = new ArrayList<>(image.url_list.size());

            for(int i = 0; i < image.url_list.size(); ++i) {
                // Entries with an empty url are skipped, so the array can be shorter than
                // url_list. Each request is tagged with the Image.
                if(!TextUtils.isEmpty(image.url_list.get(i).url)) {
                    BuiltRequest request = Picasso.get(appContext).newRequest(Uri.parse(image.url_list.get(i).url)).tag(image).createRequest(System.nanoTime());
                    requests.add(request);
                }
            }
            // The whole url_list is passed for reporting, empty entries included.
            reportTryLoad(image.url_list);
            return requests.toArray(new BuiltRequest[0]);
        } else {
            String uriString;
            // url wins over local_uri; local_uri is used only when url is empty.
            if(TextUtils.isEmpty(image.url)) {
                uriString = image.local_uri;
            } else {
                uriString = image.url;
            }
            if(TextUtils.isEmpty(uriString)) {
                return new BuiltRequest[0];
            } else {
                if(!StringUtils.isEmpty(uriString)) {
                    JSONObject object = new JSONObject();
                    try {
                        object.putOpt("url", uriString);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    android.arch.lifecycle.b.a("image_try_load_image", object);
                }
                // One request built from whichever string was chosen above, tagged with the Image.
                return new BuiltRequest[]{Picasso.get(appContext).newRequest(Uri.parse(uriString)).tag(image).createRequest(System.nanoTime())};
            }
        }
    }

    /**
     * Same source order and empty results as buildRequests, but each request is resized to width
     * by height and nothing is reported.
     */
    public static BuiltRequest[] buildResizedRequests(Image image, int width, int height) {
        if(image == null) {
            return new BuiltRequest[0];
        } else if(image.url_list != null && !image.url_list.isEmpty()) {
            List<BuiltRequest> requests = new ArrayList<>(image.url_list.size());

            for(int i = 0; i < image.url_list.size(); ++i) {
                if(!TextUtils.isEmpty(image.url_list.get(i).url)) {
                    Uri uri = Uri.parse(image.url_list.get(i).url);
                    BuiltRequest request = Picasso.get(appContext).newRequest(uri).resize(width, height).tag(image).createRequest(System.nanoTime());
                    requests.add(request);
                }
            }

            return requests.toArray(new BuiltRequest[0]);
        } else {
            String uriString;
            if(TextUtils.isEmpty(image.url)) {
                uriString = image.local_uri;
            } else {
                uriString = image.url;
            }
            return TextUtils.isEmpty(uriString)?new BuiltRequest[0]:new BuiltRequest[]{Picasso.get(appContext).newRequest(Uri.parse(uriString)).resize(width, height).tag(image).createRequest(System.nanoTime())};
        }
    }

    /**
     * Returns null for a null uri or when picasso.diskCache is null.
     */
    public static File getCachedFile(Uri uri) {
        if(uri != null) {
            Picasso picasso = Picasso.get(appContext);
            if(picasso.diskCache != null) {
                String key = CacheKeys.createKey(picasso.newRequest(uri).createRequest(System.nanoTime()));
                return picasso.diskCache.getCacheFile(key);
            }
        }

        return null;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Returns false before initFresco or for a null uri. Its key comes from BuiltRequest.Builder(uri).build(), while
     * getCachedFile builds the key from picasso.newRequest(uri).
     */
    public static boolean hasCachedImage(Uri uri) {
        if(uri != null) {
            if(initialized) {
                Picasso picasso = Picasso.get(appContext);
                String key = CacheKeys.createKey(new BuiltRequest.Builder(uri).build());
                // Only the memory cache is checked, never the disk cache. A null memory cache
                // gives false.
                if(picasso.memoryCache != null) {
                    return picasso.memoryCache.contains(key);
                }
            }
        }

        return false;
    }

    /**
     * Does nothing for a null uri or before initFresco. Otherwise Picasso invalidates the uri.
     */
    public static void evictImage(Uri uri) {
        if(uri != null) {
            if(initialized) {
                Picasso.get(appContext).invalidate(uri);
            }
        }
    }

    /**
     * Unlike evictImage, this does not check initialized before calling Picasso.get(appContext).
     */
    public static void releaseCache() {
        // Clears only the disk cache's fileCache and leaves the memory cache as it is.
        Picasso picasso = Picasso.get(appContext);
        if(picasso.diskCache != null) {
            com.squareup.picasso.PicassoDiskCache diskCache = picasso.diskCache;
            if(diskCache.fileCache != null) {
                diskCache.fileCache.clear();
            }
        }
    }

    /**
     * Mutable state for one ImageView load that steps through an Image's url_list.
     * ImageFallbackCallback advances index between attempts.
     */
    public static final class ImageLoadRequest {
        /**
         * Position in url_list of the url last tried; it starts at 0.
         */
        int index;
        Image image;
        private ImageView view;
        private int placeholderResId;

        ImageLoadRequest(ImageView view, Image image, int placeholderResId) {
            this.view = view;
            this.image = image;
            this.placeholderResId = placeholderResId;
            this.index = 0;
        }

        /**
         * Picks the url at index, or url or local_uri when the list is missing or empty, and
         * starts a placeholder load. It returns without loading when neither url nor local_uri is
         * set.
         */
        public final void load() {
            String url = null;
            if(this.image.url_list != null && !this.image.url_list.isEmpty()) {
                // Skips empty urls but stops at the last entry, so get(index) stays in range: for
                // ["", "", "c"] index moves from 0 to 2.
                while(index < this.image.url_list.size() - 1 && TextUtils.isEmpty(this.image.url_list.get(index).url)) {
                    ++index;
                }
                url = this.image.url_list.get(index).url;
            } else if(TextUtils.isEmpty(this.image.url)) {
                if(TextUtils.isEmpty(this.image.local_uri)) {
                    return;
                }

                url = this.image.local_uri;
            } else {
                url = this.image.url;
            }

            // Empty entries in url_list are skipped above; if only empty entries remain, the chain
            // ends here without a load, so no callback fires.
            if (!TextUtils.isEmpty(url)) {
                Uri parseUri = Uri.parse(url);
                // Passes itself along, so a failed attempt can bump index and call load again.
                loadWithPlaceholder(this.view, parseUri, this.placeholderResId, this);
            }
        }
    }
}
