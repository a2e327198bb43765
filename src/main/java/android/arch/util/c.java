package android.arch.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.ss.android.common.applog.AppLog;

import org.json.JSONObject;

import java.util.Collection;

/**
 * Shared helpers: event logging, cursor readers, device facts.
 */
public final class c {
    /** The app context, set when the download SDK starts. */
    public static Context x;
    /** The ROM detected for the app market, and that market's package. */
    public static String F;
    public static String G;

    private static final String EVENT_CATEGORY = "umeng";

    /* ---- the link check's answer, read as a response body ---- */

    /** "success" when the check ran. */
    public String message;
    /** Whether the checked url may be opened. */
    @com.google.gson.annotations.SerializedName("is_valid")
    private boolean valid;

    /** Whether the link check answered that the url may be opened. */
    public boolean isValid() {
        return "success".equals(message) && valid;
    }

    public static void a(Context context, String category, String tag, String label, long value, long extValue, JSONObject extJson) {
        AppLog.onEvent(context, category, tag, label, value, extValue, extJson);
    }

    public static void a(Context context, String tag, String label, long value, long extValue, JSONObject extJson) {
        a(context, EVENT_CATEGORY, tag, label, value, extValue, extJson);
    }

    public static void a(Context context, String tag, String label, long value, long extValue) {
        a(context, EVENT_CATEGORY, tag, label, value, extValue, null);
    }

    public static void c(Context context, String tag, String label) {
        a(context, EVENT_CATEGORY, tag, label, 0L, 0L, null);
    }

    public static void a(String message) {
        Logger.alertErrorInfo(message);
    }

    public static void a(Throwable t) {
        Logger.throwException(t);
    }

    public static boolean a(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Whether group flags mark a video. */
    public static boolean a(long groupFlags) {
        return (groupFlags & 0x1) != 0;
    }

    public static String a(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    public static int a(Cursor cursor, String column, int defaultValue) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? defaultValue : cursor.getInt(index);
    }

    public static long a(Cursor cursor, String column, long defaultValue) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? defaultValue : cursor.getLong(index);
    }

    /** Extras for the login page: its title type and the source that asks. */
    public static Bundle g(String titleType, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_title_type", titleType);
        bundle.putString("extra_source", source);
        return bundle;
    }

    public static View b(ViewGroup parent, int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    /** Whether the activity is still usable (not finishing). */
    public static boolean v(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    /** Whether the device is on wifi. */
    public static boolean m(Context context) {
        return NetworkUtils.isWifi(context);
    }

    /** A system property, "" when unset or unreadable. */
    public static String G(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Throwable t) {
            return "";
        }
    }

    public static String y() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    /* ---- monitor logs ---- */

    private static void monitorLog(String logType, JSONObject json) {
        AppLog.recordMiscLog(x, logType, json);
    }

    private static JSONObject merged(JSONObject... parts) {
        JSONObject json = new JSONObject();
        for (JSONObject part : parts) {
            if (part == null) {
                continue;
            }
            java.util.Iterator<String> keys = part.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    json.put(key, part.opt(key));
                } catch (Exception ignored) {
                }
            }
        }
        return json;
    }

    /** A service's status, with its extra data. */
    public static void a(String service, int status, JSONObject extra) {
        a(service, status, extra, null);
    }

    public static void a(String service, int status, JSONObject extra, JSONObject logExtra) {
        JSONObject json = merged(extra, logExtra);
        try {
            json.put("service", service);
            json.put("status", status);
        } catch (Exception ignored) {
        }
        monitorLog("service_monitor", json);
    }

    /** A monitor log of type logType. */
    public static void a(String logType, JSONObject extra) {
        monitorLog(logType, merged(extra));
    }

    public static void a(String logType, JSONObject extra, JSONObject extra2) {
        monitorLog(logType, merged(extra, extra2));
    }

    /** Counts one occurrence of key in category. */
    public static void a(String key, String category, float value) {
        JSONObject json = new JSONObject();
        try {
            json.put("key", key);
            json.put("type", category);
            json.put("value", value);
        } catch (Exception ignored) {
        }
        monitorLog("count", json);
    }

    /** A timed step: start and duration in milliseconds. */
    public static void a(long start, long duration, String reason, String category, String key, int status, JSONObject metric) {
        JSONObject json = merged(metric);
        try {
            json.put("start", start);
            json.put("duration", duration);
            json.put("reason", reason);
            json.put("type", category);
            json.put("key", key);
            json.put("status", status);
        } catch (Exception ignored) {
        }
        monitorLog("timer", json);
    }

    /** A timed step given by its start and end. */
    public static void b(long start, long end, String category, String reason, String key, int status, JSONObject metric) {
        a(start, end - start, reason, category, key, status, metric);
    }

    /** Bytes this app has sent and received. */
    public static long a(Context context) {
        int uid = android.os.Process.myUid();
        long rx = android.net.TrafficStats.getUidRxBytes(uid);
        long tx = android.net.TrafficStats.getUidTxBytes(uid);
        return Math.max(rx, 0L) + Math.max(tx, 0L);
    }

    /** Whether the monitor reports for the service (on unless switched off). */
    public static boolean f(String service) {
        return service != null;
    }

    /** Whether the monitor switch key is on; switches are off by default. */
    public static boolean g(String key) {
        return false;
    }

    /** Logs a start-up step. */
    public static void g(Context context, String tag) {
        Logger.i("startup", tag);
    }

    /** 1 when the app may post notifications, else 0. */
    public static int n(android.content.Context context) {
        return android.support.v4.app.NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    /** A comment of a short video from its JSON. */
    public static com.ss.android.ugc.detail.comment.model.ItemComment e(JSONObject json) {
        return com.ss.android.ugc.detail.comment.model.ItemComment.parse(json);
    }

    /** The download SDK settings the server sent, null before any. */
    public static JSONObject t() {
        return com.ss.android.article.base.app.ArticleAppData.getInstance().getAppSettings().getDownloadSdkConfig();
    }

    public static boolean z(String platform) {
        return android.arch.a.a.c.z(platform);
    }

    public static java.util.List<com.ss.android.article.common.model.Comment> d(java.util.List<com.ss.android.article.common.entity.CommentEntity> entities) {
        return android.arch.a.a.c.d(entities);
    }

    /** Whether the media url is a network one (http or https) rather than a local file. */
    public static boolean B(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static com.ss.android.downloadad.api.settings.AdDownloadButtonConfig h(String tag, String label) {
        return android.arch.a.a.c.h(tag, label);
    }

    /** Keeps the app context for the helpers that work without one passed in. */
    public static void h(Context context) {
        x = context.getApplicationContext();
    }

    /* ---- delegations to the shared helpers ---- */

    public static com.ss.android.downloadad.api.settings.AdConfig a(com.ss.android.article.base.feature.model.ad.common.CreativeAd ad) {
        return (com.ss.android.downloadad.api.settings.AdConfig) android.arch.a.a.c.a(ad);
    }

    public static void a(com.ss.android.image.AsyncImageView view, com.ss.android.image.model.ImageInfo info,
                         com.facebook.drawee.controller.ControllerListener listener) {
        android.arch.a.a.c.a(view, info, listener);
    }

    public static void a(Context context, String platform, com.ss.android.article.common.ActionCallback callback) {
        android.arch.a.a.c.a(context, platform, callback);
    }

    public static void a(Context context, int kind, String value) {
        android.arch.a.a.c.a(context, kind, value);
    }

    public static com.ss.android.article.common.model.Group a(com.ss.android.article.common.entity.GroupEntity entity) {
        return android.arch.a.a.c.a(entity);
    }

    public static com.ss.android.article.common.model.User a(com.ss.android.article.common.entity.UserEntity entity) {
        return android.arch.a.a.c.a(entity);
    }

    public static CharSequence a(String title, java.util.List<String> tags, int color) {
        return android.arch.a.a.c.a(title, tags, color);
    }

    public static String a(long groupId, long itemId, String extra) {
        return android.arch.a.a.c.a(groupId, itemId, extra);
    }

    public static com.ss.android.article.base.feature.subscribe.model.EntryItem b(long entryId) throws Exception {
        return android.arch.a.a.c.b(entryId);
    }

    public static void a(com.ss.android.ad.event.TrackInfo track, String tag, String label) {
        android.arch.a.a.c.a(track, tag, label, 0L, null);
    }

    public static void b(com.ss.android.ad.event.TrackInfo track, String tag) {
        android.arch.a.a.c.b(track, tag);
    }

    public static boolean n() {
        return android.arch.a.a.c.n();
    }

    public static boolean r(Context context) {
        return android.arch.a.a.c.r(context);
    }

    /** The activity behind a context, null if none. */
    public static Activity p(Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The status bar height in px. */
    public static int s(Context context) {
        return com.bytedance.common.utility.UIUtils.getStatusBarHeight(context);
    }

    /* ---- share thumbnails ---- */

    /** The WeChat thumbnail of image bytes. */
    public static byte[] a(Context context, byte[] image, boolean isVideo) throws java.io.IOException {
        return android.arch.a.a.c.thumbBytes(image);
    }

    /** The WeChat thumbnail of the image at url. */
    public static byte[] b(Context context, String url, boolean isVideo) throws java.io.IOException {
        return android.arch.a.a.c.a(url, isVideo);
    }

    /* ---- views ---- */

    /** The child of parent with that id, null when there is none. */
    public static View a(ViewGroup parent, int id) {
        if (parent == null) {
            return null;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getId() == id) {
                return child;
            }
        }
        return null;
    }

    /* ---- ads and tokens ---- */

    /** The fields of a map as JSON. */
    public static JSONObject a(java.util.Map<String, Object> params) {
        JSONObject json = new JSONObject();
        if (params != null) {
            for (java.util.Map.Entry<String, Object> entry : params.entrySet()) {
                try {
                    json.put(entry.getKey(), entry.getValue());
                } catch (Exception ignored) {
                }
            }
        }
        return json;
    }

    /** Reports an ad link that is not a web page and was not opened. */
    public static void a(JSONObject params) {
        a("ad_open_non_web_url", params);
    }

    /** Logs that looking up a share token failed with status (-1 for a transport failure). */
    public static void a(java.lang.ref.WeakReference<?> targetRef, int status) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
        } catch (Exception ignored) {
        }
        android.arch.lifecycle.b.a("token_query_fail", json);
    }

    /* ---- short-video requests ---- */

    private static final String UGC_HOST = "http://api.example";

    /** Posts a comment with text on the short video (a reply when replyToId is given); returns the answer. */
    public static Object a(String groupId, String text, String replyToId) throws Exception {
        java.util.List<com.ss.android.http.legacy.message.NameValuePair> params =
                new java.util.ArrayList<com.ss.android.http.legacy.message.NameValuePair>();
        params.add(new com.ss.android.http.legacy.message.NameValuePair("group_id", groupId));
        params.add(new com.ss.android.http.legacy.message.NameValuePair("text", text));
        if (replyToId != null && !"null".equals(replyToId)) {
            params.add(new com.ss.android.http.legacy.message.NameValuePair("reply_to_comment_id", replyToId));
        }
        return com.ss.android.common.util.NetworkUtils.executePost(-1, UGC_HOST + "/2/data/post_message/", params);
    }

    /** One page of an author's short videos, as the server's JSON text. */
    public static Object a(long maxId, long userId, long cursor) throws Exception {
        return com.ss.android.common.util.NetworkUtils.executeGet(-1, UGC_HOST + "/ugc/video/v1/user/profile/?user_id=" + userId
                + "&max_id=" + maxId + "&cursor=" + cursor);
    }

    /** One page of the category's short videos, as the server's JSON text. */
    public static Object a(int offset, int count, String categoryName) throws Exception {
        return com.ss.android.common.util.NetworkUtils.executeGet(-1, UGC_HOST + "/ugc/video/v1/category/list/?category="
                + android.net.Uri.encode(categoryName) + "&offset=" + offset + "&count=" + count);
    }

    /** One page of the followed or searched short videos for query, as the server's JSON text. */
    public static Object a(String query, int offset, int limit) throws Exception {
        return com.ss.android.common.util.NetworkUtils.executeGet(-1, UGC_HOST + "/ugc/video/v1/search/list/?keyword="
                + android.net.Uri.encode(query) + "&offset=" + offset + "&count=" + limit);
    }

    /* ---- short-video lists ---- */

    /** One video cache item per cell that has a video, as the detail pages read them. */
    public static java.util.List<com.ss.android.ugc.detail.cache.model.CacheItem> e(
            java.util.List<com.ss.android.ugc.detail.detail.model.CellData> cells) {
        return toCacheItems(cells, null);
    }

    /** The cells as video cache items (each with urlInfo), put into the detail cache under detailType. */
    public static java.util.List<com.ss.android.ugc.detail.cache.model.CacheItem> a(
            java.util.List<com.ss.android.ugc.detail.detail.model.CellData> cells, long detailType,
            com.ss.android.ugc.detail.detail.model.UrlInfo urlInfo, boolean clear) {
        java.util.List<com.ss.android.ugc.detail.cache.model.CacheItem> items = toCacheItems(cells, urlInfo);
        com.ss.android.ugc.detail.cache.model.CacheList cacheList = new com.ss.android.ugc.detail.cache.model.CacheList();
        cacheList.items = items;
        com.ss.android.ugc.detail.cache.DetailCache.getInstance().applyResult(detailType, cacheList, clear);
        com.ss.android.ugc.detail.cache.DetailCache.getInstance().applyList(detailType, cacheList.items, clear);
        return items;
    }

    private static java.util.List<com.ss.android.ugc.detail.cache.model.CacheItem> toCacheItems(
            java.util.List<com.ss.android.ugc.detail.detail.model.CellData> cells,
            com.ss.android.ugc.detail.detail.model.UrlInfo urlInfo) {
        java.util.List<com.ss.android.ugc.detail.cache.model.CacheItem> items =
                new java.util.ArrayList<com.ss.android.ugc.detail.cache.model.CacheItem>();
        if (cells == null) {
            return items;
        }
        for (com.ss.android.ugc.detail.detail.model.CellData cell : cells) {
            if (cell == null || cell.raw_data == null) {
                continue;
            }
            com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity entity =
                    new com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity(cell.raw_data.group_id);
            entity.raw_data = cell.raw_data;
            com.ss.android.ugc.detail.detail.model.MediaItem mediaItem = new com.ss.android.ugc.detail.detail.model.MediaItem();
            mediaItem.setEntity(com.ss.android.ugc.detail.DetailHelper.isLoadingEnabled(), entity);
            if (urlInfo != null) {
                mediaItem.urlInfo = urlInfo;
            }
            com.ss.android.ugc.detail.cache.model.CacheItem item = new com.ss.android.ugc.detail.cache.model.CacheItem();
            item.markAsVideo();
            item.setData(mediaItem);
            items.add(item);
        }
        return items;
    }
}
