/*
 * Manages the pull-to-refresh ads. On construction it loads an ad list cached as JSON in
 * preferences and starts preloading its images in the background. getAdForChannel picks an ad
 * whose day mode, time window and channel match and whose image is already cached, and showAd
 * decodes that cached image into an ImageView. refreshIfDue starts a FeedAdFetchTask when the
 * fetch interval has passed, and a main-thread message 10 carrying a RefreshAdList replaces the
 * in-memory cache. Static report methods log show, show_done and show_full events and ping the
 * ad's tracking URLs.
 */
package com.ss.android.article.base.feature.feed.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.newmedia.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RefreshAdManager implements WeakHandler.IHandler, CategoryManager.CategoryListener {
    public static final class RefreshAd {
        public final ArrayList<String> channels = new ArrayList<>();
        public long creativeId;
        public ImageInfo imageInfo;
        public String logExtra;
        public boolean dayMode;
        public long startTime;
        public long endTime;
        public List<String> shownTrackUrls = new ArrayList<>();
        public List<String> fullyShownTrackUrls = new ArrayList<>();
        public final List<RefreshAd> intervalAds = new ArrayList<>();

        public final void loadFromJson(JSONObject adJson) {
            creativeId = adJson.optLong("creative_id");
            imageInfo = ImageInfo.fromJson(adJson.optJSONObject("image_info"), false);
            logExtra = adJson.optString("log_extra");
            // optInt gives 0 for a missing key, so an ad without "is_day_mode" counts as a
            // day-mode ad.
            dayMode = (adJson.optInt("is_day_mode") == 0) ? true : false;

            // An empty channel list is treated by isAdMatching as matching every channel.
            JSONArray arr = adJson.optJSONArray("channel");
            if (arr != null && arr.length() > 0) {
                String s;
                int len = arr.length();
                for (int i = 0; i < len; i++) {
                    s = arr.optString(i);
                    if (s != null && !StringUtils.isEmpty(s)) {
                        channels.add(s);
                    }
                }
            }
            adJson.optString("image_type");
            startTime = adJson.optLong("start_time");
            endTime = adJson.optLong("end_time");

            arr = adJson.optJSONArray("shown_track_url");
            if (arr != null && arr.length() > 0) {
                String s;
                int len = arr.length();
                for (int i = 0; i < len; i++) {
                    s = arr.optString(i);
                    if (s != null && !StringUtils.isEmpty(s)) {
                        this.shownTrackUrls.add(s);
                    }
                }
            }

            arr = adJson.optJSONArray("fully_shown_track_url");
            if (arr != null && arr.length() > 0) {
                int len = arr.length();
                String s;
                for (int i = 0; i < len; i++) {
                    s = arr.optString(i);
                    if (s != null && !StringUtils.isEmpty(s))
                        this.fullyShownTrackUrls.add(s);
                }
            }
            // Interval ads are parsed with the same method, so they can hold interval ads of their
            // own; invalid ones are dropped.
            arr = adJson.optJSONArray("interval_ads");
            if (arr != null && arr.length() > 0) {
                int len = arr.length();
                for (int i = 0; i < len; i++) {
                    JSONObject arrObj = arr.optJSONObject(i);
                    if (arrObj != null) {
                        RefreshAd r = new RefreshAd();
                        r.loadFromJson(arrObj);
                        if (r.isValid())
                            this.intervalAds.add(r);
                    }
                }
            }
        }

        /**
         * A missing creative_id reads as 0 and still passes; what decides validity in practice is
         * whether ImageInfo.fromJson produced an image.
         */
        public final boolean isValid() {
            return (creativeId >= 0 && imageInfo != null);
        }
    }

    public static final class RefreshAdList {
        public final List<RefreshAd> ads = new ArrayList<>();

        /**
         * An exception stops the loop but keeps the ads parsed so far.
         */
        public final void loadAds(JSONArray arr) {
            if (arr == null)
                return;
            try {
                int len = arr.length();
                for (int i = 0; i < len; i++) {
                    JSONObject adJson = arr.optJSONObject(i);
                    if (adJson != null) {
                        RefreshAd r = new RefreshAd();
                        r.loadFromJson(adJson);
                        if (r.isValid())
                            ads.add(r);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Runs runTask, which subclasses override, and swallows every Throwable so the thread never
     * dies with an uncaught error.
     */
    static class SafeThread extends Thread {

        SafeThread() {
        }

        public void runTask() {

        }

        @Override
        public final void run() {
            try {
                runTask();
            } catch (Throwable t) {
            }
        }

    }

    /**
     * Lock taken around preference access; the constructor reads the ad string and the last fetch
     * time together under it.
     */
    static final Object lock = new Object();

    private static RefreshAdManager instance = null;

    /**
     * Lazily created under the class lock; the context is used only on the first call.
     */
    public static synchronized RefreshAdManager getInstance(final Context context) {
        if (instance == null)
            instance = new RefreshAdManager(context);
        return instance;
    }

    /**
     * Bound to the main looper, so handleMsg runs on the main thread.
     */
    final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);

    Context context;
    final SharedPreferences prefs;

    private RefreshAdList adCache;
    long lastFetchTime;

    private boolean loaded;

    private ArticleAppData config;

    private RefreshAdManager(final Context c) {
        this.context = c.getApplicationContext();

        prefs = this.context.getSharedPreferences("tt_lite_ss_refresh_ad", Context.MODE_PRIVATE);

        lastFetchTime = 0L;
        adCache = new RefreshAdList();
        loaded = false;

        config = ArticleAppData.obtainInstance();

        // loaded was just set to false, so only the disable flag can stop loading here; in that
        // case the cache stays empty and lastFetchTime stays 0.
        if (config.refreshAdDisable || loaded) {
            return;
        }
        loaded = true;
        String data;
        synchronized (lock) {
            data = this.prefs.getString("pull_refresh_ad_str", "");
            lastFetchTime = this.prefs.getLong("last_fetch_time", 0L);
        }

        if (!StringUtils.isEmpty(data)) {
            final RefreshAdList cache = parseCache(data);
            if (cache != null) {
                this.adCache = cache;
                prefetchImages(this.adCache);
            }
        }
    }

    /**
     * If building the extra JSON throws, the event is still logged with a null extra. The
     * shown-tracking URLs are then requested.
     */
    public static void reportShow(final Context context, final RefreshAd ad, final String channel) {
        if (context == null || ad == null)
            return;

        JSONObject extra = new JSONObject();
        try {
            if (!StringUtils.isEmpty(ad.logExtra))
                extra.put("log_extra", ad.logExtra);

            if (!StringUtils.isEmpty(channel))
                extra.put("chn_id", channel);

            extra.put("is_ad_event", 1);
        } catch (Exception e) {
            extra = null;
        }

        android.arch.a.a.c.a(context, "refresh_ad", "show", ad.creativeId, 0L, extra);

        AppUtil.sendAdsStats(ad.shownTrackUrls, context);
    }

    public static void reportShowDone(final Context context, final RefreshAd ad, final String channel, int pct) {
        if (context == null || ad == null)
            return;

        JSONObject extra = new JSONObject();
        try {
            if (!StringUtils.isEmpty(ad.logExtra))
                extra.put("log_extra", ad.logExtra);

            if (!StringUtils.isEmpty(channel))
                extra.put("chn_id", channel);
            // A pct of 0 or less is left out of the extra fields.
            if (pct > 0)
                extra.put("pct", pct);
        } catch (Exception e) {
            extra = null;
        }

        android.arch.a.a.c.a(context, "refresh_ad", "show_done", ad.creativeId, 0L, extra);
    }

    /**
     * Needs network, mounted external storage and at least one ad; the downloads run on an
     * ImagePreloadTask thread, not the caller's.
     */
    private void prefetchImages(final RefreshAdList adList) {
        if (adList == null || !NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        try {
            final ImageCacheManager icm = new ImageCacheManager(context);
            if (!ImageCacheManager.isExternalStorageMounted()) {
                // no SD card
                return;
            }
            final List<RefreshAd> ads = adList.ads;
            if (ads.isEmpty())
                return;
            final ImagePreloadTask ipt = new ImagePreloadTask(this, ads, icm);
            ipt.start();

        } catch (Exception e) {
        }
    }

    private boolean isAdMatching(final RefreshAd ad, long curTimeMillis, boolean isDayModel, final String category) {
        if (ad == null || StringUtils.isEmpty(category) || ad.dayMode != isDayModel) {
            return false;
        }
        // Times are compared in seconds and both bounds are inclusive: at 5000 ms now is 5 s, so
        // an ad with start 3 and end 5 matches, and one with end 4 does not.
        if ((curTimeMillis / 1000L) > ad.endTime || (curTimeMillis / 1000L) < ad.startTime) {
            // not in the time range
            return false;
        }
        if (!ad.channels.isEmpty() && !ad.channels.contains(category)) {
            // this is not the channel...
            return false;
        }
        final ImageInfo imageInfo = ad.imageInfo;
        if (imageInfo == null || StringUtils.isEmpty(imageInfo.mKey)) {
            return false;
        }

        final String key = imageInfo.mKey;
        if (StringUtils.isEmpty(key)) {
            return false;
        }

        // Only an ad whose image is already cached counts as a match, so showing it never waits on
        // a download.
        final ImageCacheManager icm = new ImageCacheManager(context);
        return icm.isCached(key);
    }

    /**
     * Null only for empty input; malformed JSON gives an empty list, which the constructor still
     * installs as the cache.
     */
    private static RefreshAdList parseCache(final String data) {
        final RefreshAdList cache = new RefreshAdList();
        if (StringUtils.isEmpty(data)) {
            return null;
        }
        try {
            cache.loadAds(new JSONArray(data));
        } catch (Exception e) {
        }
        return cache;
    }

    public static void reportShowFull(final Context context, final RefreshAd ad, final String channel) {
        if (context == null || ad == null)
            return;

        JSONObject extra = new JSONObject();
        try {
            if (!StringUtils.isEmpty(ad.logExtra))
                extra.put("log_extra", ad.logExtra);

            if (!StringUtils.isEmpty(channel))
                extra.put("chn_id", channel);
        } catch (Exception e) {
            extra = null;
        }

        android.arch.a.a.c.a(context, "refresh_ad", "show_full", ad.creativeId, 0L, extra);

        AppUtil.sendAdsStats(ad.fullyShownTrackUrls, context);
    }

    /**
     * The first match in list order wins. Each ad's interval ads are checked before the ad itself
     * and returned at once, so a matching interval ad takes priority over its parent. The day-mode
     * flag comes from ArticleAppData.isSdkReady().
     */
    public final RefreshAd getAdForChannel(final String channel) {
        if (config.refreshAdDisable || StringUtils.isEmpty(channel) || adCache == null) {
            return null;
        }
        RefreshAd ret = null;

        final long curTimeMillis = System.currentTimeMillis();
        final boolean isDayModel = ArticleAppData.isSdkReady();

        final RefreshAdList ads = adCache;
        try {
            for (RefreshAd ad : ads.ads) {
                if (ad == null) {
                    continue;
                }
                if (!ad.intervalAds.isEmpty()) {
                    for (RefreshAd interval_ad : ad.intervalAds) {
                        if ((interval_ad != null) && interval_ad.isValid() && isAdMatching(interval_ad, curTimeMillis, isDayModel, channel)) {
                            return interval_ad;
                        }
                    }
                }
                // no interval ad matched, so the ad itself is checked
                if (isAdMatching(ad, curTimeMillis, isDayModel, channel)) {
                    ret = ad;
                    break;
                }
            }
        } catch (Exception e) {

        }
        return ret;
    }

    @Override
    public final void handleMsg(final Message msg) {
        // Message 10 swaps in the fetched list and preloads its images; a missing or wrong-typed
        // object and any other message are ignored.
        switch (msg.what) {
            case 10: {
                final RefreshAdList ad_list = msg.obj instanceof RefreshAdList ? (RefreshAdList) msg.obj : null;
                if (ad_list != null) {
                    adCache = ad_list;
                    prefetchImages(adCache);
                }
                break;
            }

            default:
                break;
        }
    }

    public final void refreshIfDue(boolean force) {
        if (config.refreshAdDisable || !NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        // A forced call uses an interval of 0, so it fetches as soon as any time has passed since
        // the last fetch. Otherwise refreshAdExpireSec is used only if it is above 600: 900 gives
        // 900000 ms, while 300 falls back to 12 hours, 43200000 ms.
        long fetchIntervalMillis = 0L;
        if (!force) {
            final long expireInSeconds = config.refreshAdExpireSec;
            fetchIntervalMillis = expireInSeconds > 600L ? expireInSeconds * 1000 : 12 * 60 * 60 * 1000;
        }
        if ((System.currentTimeMillis() - lastFetchTime) > fetchIntervalMillis) {
            final FeedAdFetchTask thread = new FeedAdFetchTask(this);
            new ThreadPlus(thread, "pull_refresh_ad_manager", true).start();
        }
    }

    /**
     * The view is hidden first and made visible only once a bitmap loads, so a failure leaves it
     * hidden. The image is decoded from the cache with 750 by 750 bounds and needs readable
     * external storage.
     */
    public final boolean showAd(final Context context, final RefreshAd refreshAd, final ImageView imageView) {

        if (config.refreshAdDisable || context == null || refreshAd == null || imageView == null) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            return false;
        }

        boolean succ = false;
        try {
            imageView.setVisibility(View.GONE);
            final String imageKey = refreshAd.imageInfo != null ? refreshAd.imageInfo.mKey : null;
            if (!StringUtils.isEmpty(imageKey)) {
                ImageCacheManager icm = new ImageCacheManager(context);
                if (ImageCacheManager.isExternalStorageReadable()) {
                    final Bitmap bitmap = icm.loadBitmap(imageKey, 750, 750);
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                        imageView.setVisibility(View.VISIBLE);
                        succ = true;
                    }
                }
            }
        } catch (Exception e) {
            Logger.d("RefreshAdManager", "show AD FAIL exception: " + e);
        }
        return succ;
    }

    /**
     * Returns true at once for an image already cached. networkError starts as true, so a first
     * download that returns false without throwing is retried once; a throw that is not a network
     * error is not retried.
     */
    final boolean cacheImage(final ImageCacheManager icm, final ImageInfo imageInfo) {
        if (imageInfo == null) {
            return false;
        }

        boolean cached = false;

        try {
            final String key = imageInfo.mKey;
            final String internalDir = icm.getHashedDirPath(key);
            final String externalDir = icm.getExternalHashedDirPath(key);
            final String filename = ImageCacheManager.toDatFileName(key);

            if (icm.isCached(key)) {
                return true;
            }

            boolean networkError = true;
            try {
                cached = AppUtil.downloadImage(null, -1, imageInfo.mUri, imageInfo.mUrlList, internalDir, externalDir, filename, null, null);
            } catch (Throwable t) {
                if (!AppUtil.isNetworkError(NightModeColorFilter.resolveErrorCode(context, t))) {
                    // not a network error
                    networkError = false;
                }
            }

            if (!cached && networkError) {
                // try again if network error
                cached = AppUtil.downloadImage(null, -1, imageInfo.mUri, imageInfo.mUrlList, internalDir, externalDir,
                        filename, null, null);
            }

        } catch (Throwable t) {
        }
        return cached;
    }

    /**
     * Forces a fetch only when the category list actually changed.
     */
    @Override
    public final void onCategoryListRefreshed(boolean categoryListChanged) {
        if (categoryListChanged) {
            refreshIfDue(categoryListChanged);
        }
    }

    @Override
    public final void onCategorySubscribed(ConcernCategory category) {
    }

    @Override
    public final void onCategoryBadgeChanged() {

    }
}
