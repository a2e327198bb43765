package com.ss.android.article.base.feature.app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.category.channel.NameConcernPair;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.model.PraiseData;
import com.ss.android.article.base.feature.feed.model.ugc.TTPost;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.JsonUtils;
import com.ss.android.db.SSDBHelper;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.model.ItemType;
import com.ss.android.model.NetRequestInfo;
import com.ss.android.model.SpipeItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes go through the synchronized methods below, so they do not interleave on the
 * same DBHelper instance.
 */
public class DBHelper extends DBHelperBase {

    final SSDBHelper.ItemModel<Article> mArticleModel = new ArticleTableSpec(this);

    final SSDBHelper.ItemModel<TTPost> mPostModel = new PostTableSpec(this);

    /**
     * A general record holder. getTikTokNativePlayPath fills key with local_path, flags with width
     * and count with height.
     */
    public final class ItemRecord {
        public long itemId;
        public String key;
        public int flags;
        public int count;
    }

    /**
     * 获取完整的文章详情数据
     */
    public synchronized ArticleDetailExtra getArticleDetail(SpipeItem item, boolean adDetail) {
        // Returns null for a null item, a non-article item, a group id of zero or less, or a
        // closed database.
        if (item == null || item.getItemType() != ItemType.ARTICLE || item.mGroupId <= 0
                || (!isDbOpen())) {
            return null;
        }
        ArticleDetailExtra detail = null;
        String[] selectionArgs = new String[2];
        selectionArgs[0] = String.valueOf(item.mGroupId);
        selectionArgs[1] = String.valueOf(item.mItemId);
        Cursor cursor = null;
        try {
            detail = new ArticleDetailExtra();
            detail.mId = item.mGroupId;
            if (adDetail) {
                cursor = mDb.query("v31_article", ALL_COLUMNS,
                        "item_id =?  AND group_item_id = ?  AND art_ad_id =? ",
                        selectionArgs, null, null, null, "1");
                Article article = null;
                if (cursor.moveToNext()) {
                    article = extractArticle(cursor);
                }
                cursor.close();
                if (article != null) {
                    detail.article = article;
                }
                else {
                    // In ad mode a detail without its article row is not returned, so the caller
                    // gets null.
                    return null;
                }
            }
            // group_id is bound to mGroupId and item_id to mItemId, in that array order. At most
            // one row is read.
            cursor = mDb.query("v30_detail",
                    // columns
                    new String[] {
                            "content", "cache_token",
                            "timestamp", "expire_seconds",
                            "image_detail", "thumb_image",
                            "ext_json", "serial_data"
                    },
                    // selection
                    "group_id =?  AND item_id = ?",
                    // selection args
                    selectionArgs,
                    // group by
                    null,
                    // having
                    null,
                    // order by
                    null,
                    // limit
                    "1");
            // If no detail row exists, the result has only mId set and, in ad mode, the article.
            if (cursor.moveToNext()) {
                detail.content = android.arch.a.a.c.a(cursor, "content");
                detail.cacheToken = android.arch.a.a.c.a(cursor, "cache_token");
                detail.timestamp = android.arch.a.a.c.a(cursor, "timestamp", 0L);
                detail.expireSeconds = android.arch.a.a.c.a(cursor, "expire_seconds", 0L);
                String json = android.arch.a.a.c.a(cursor, "image_detail");
                if (!StringUtils.isEmpty(json)) {
                    try {
                        detail.imageList = ImageInfo.parseImageList(new JSONArray(json), false);
                    } catch (Exception e) {
                    }
                }

                json = android.arch.a.a.c.a(cursor, "thumb_image");
                if (!StringUtils.isEmpty(json)) {
                    try {
                        ImageInfo.parseImageList(new JSONArray(json), false);
                    } catch (Exception e) {
                    }
                }

                // A JSONException in this block stops parsing at that point. Fields set before the
                // bad value are kept and later ones keep their defaults. For example, a malformed
                // h5_extra leaves the media, wenda and pay fields unset.
                detail.extraJson = android.arch.a.a.c.a(cursor, "ext_json");
                if (!StringUtils.isEmpty(detail.extraJson)) {
                    try {
                        JSONObject jsonObj = new JSONObject(detail.extraJson);
                        detail.pictureListJson = jsonObj.optString("picture_list_item");
                        if (!StringUtils.isEmpty(detail.pictureListJson)) {
                            JSONArray jsonArray = null;
                            try {
                                jsonArray = new JSONArray(detail.pictureListJson);
                                detail.parseGalleryList(jsonArray);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        detail.h5Extra = jsonObj.optString("h5_extra");
                        JSONObject h5Obj = null;
                        if (!StringUtils.isEmpty(detail.h5Extra)) {
                            h5Obj = new JSONObject(detail.h5Extra);
                            detail.isOriginal = h5Obj.optBoolean("is_original");
                        }
                        detail.mediaUserId = jsonObj.optLong("media_user_id", 0L);
                        detail.mediaInfoJson = jsonObj.optString("media_info");
                        JSONObject mediaInfoObj = null;
                        // A non-empty media_info wins. The "media" object inside h5_extra is used
                        // only when media_info is empty.
                        if (!StringUtils.isEmpty(detail.mediaInfoJson)) {
                            mediaInfoObj = new JSONObject(detail.mediaInfoJson);
                        } else if (h5Obj != null) {
                            mediaInfoObj = h5Obj.optJSONObject("media");
                        }
                        if (null !=  mediaInfoObj) {
                            detail.mediaId = mediaInfoObj.optLong("media_id");
                            detail.mediaName = mediaInfoObj.optString("name");
                            detail.mediaUserVerified = mediaInfoObj.optBoolean("user_verified");
                            detail.mediaUserAvatar = mediaInfoObj.optString("avatar_url");
                            detail.canBePraised = JsonUtils.optBoolean(mediaInfoObj, "can_be_praised", false);
                            detail.mediaInfo = PraiseData.parse(mediaInfoObj);
                        }
                        // Second chance for praise data. If media_info parsed but produced no
                        // PraiseData, h5_extra's media is tried, and canBePraised is overwritten
                        // from it.
                        if (null == detail.mediaInfo && null != h5Obj) {
                            mediaInfoObj = h5Obj.optJSONObject("media");
                            if (null != mediaInfoObj) {
                                detail.canBePraised = JsonUtils.optBoolean(mediaInfoObj, "can_be_praised", false);
                                detail.mediaInfo = PraiseData.parse(mediaInfoObj);
                            }
                        }
                        // A missing key reads as 0, so isWenda stays false.
                        detail.isWenda = jsonObj.optInt("is_wenda") > 0;
                        detail.wendaEtag = jsonObj.optString("wenda_etag");
                        detail.wendaExtra = jsonObj.optString("wenda_extra");
                        // 解析wenda extra
                        detail.parseWendaExtra(detail.wendaExtra);

                        // 解析pay_status
                        String payStatusJson = jsonObj.optString("pay_status");
                        if (!TextUtils.isEmpty(payStatusJson)) {
                            detail.payStatus = ArticleDetailExtra.PayStatus.parsePayStatus(payStatusJson);
                        }
                    } catch (JSONException e) {
                        // ignore
                        Logger.d("ArticleDetail",
                                "exception in parseExtraData : " + e.toString());
                    }
                }

                // parse serial data json
                detail.novelDataJson = android.arch.a.a.c.a(cursor, "serial_data");
                if (!TextUtils.isEmpty(detail.novelDataJson)) {
                    try {
                        JSONObject obj = new JSONObject(detail.novelDataJson);
                        detail.novelData = new ArticleDetailExtra.NovelData();
                        detail.novelData.parseNovel(obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
            // This close handles the normal path. The finally block covers a throw that happens
            // before it.
            cursor.close();

        } catch (Exception e) {
            Logger.w("DBHelper", "get full article exception: " + e);
            detail = null;
            onException(e);
        } finally {
            safeCloseCursor(cursor);
        }
        return detail;
    }

    /**
     * 获取简单的文章列表
     */
    public synchronized List<Article> getArticleList(long groupId) {
        // Returns null for an invalid id, a closed database or a query error, and an empty list
        // when no rows match.
        if (groupId <= 0 || (!isDbOpen())) {
            return null;
        }
        String[] selectionArgs = new String[] {
                String.valueOf(groupId)
        };
        Cursor cursor = null;
        List<Article> articles = new ArrayList<Article>();
        Article article;
        try {
            // Rows are matched on item_id using the value passed as groupId.
            cursor = mDb.query("v31_article", ALL_COLUMNS,
                    "item_id =?", selectionArgs, null, null, null, null);
            while (cursor.moveToNext()) {
                article = extractArticle(cursor);
                if (article != null) {
                    articles.add(article);
                }
            }
            cursor.close();
        } catch (Exception e) {
            Logger.w("DBHelper", "get base article exception: " + e);
            articles = null;
            onException(e);
        } finally {
            safeCloseCursor(cursor);
        }
        return articles;
    }

    /**
     * Never returns null. If the database is closed the list is empty. On an error it holds the
     * rows read before the failure.
     */
    public synchronized List<NameConcernPair> getCityList() {
        List<NameConcernPair> list = new ArrayList<NameConcernPair>();
        if (isDbOpen()) {
            String[] columns = {"name", "pinyin"};
            String orderByInAsc = "pinyin asc";
            Cursor cursor = null;
            try {
                cursor = mDb.query("city", columns, null, null, null, null,
                        orderByInAsc);
                while (cursor.moveToNext()) {
                    list.add(new NameConcernPair(cursor.getString(0), cursor.getString(1)));
                }
            } catch (Exception e) {
                Logger.w("DBHelper", "get city list error:" + e);
                onException(e);
            } finally {
                safeCloseCursor(cursor);
            }
        }
        return list;
    }

    public synchronized long getFirstExpiredHistoryRecord(int wordType, int limitSize) {
        long dataTime;

        if (!isDbOpen()) {
            return -1;
        }
        Cursor cursor = null;
        try {
            String[] columns = {"timestamp", "type",
                    "search_word"};
            // SQLite reads "offset, count". The query skips the newest limitSize rows and reads
            // the next one. For example, limitSize 10 gives the timestamp of the 11th newest word.
            String limit = limitSize + ", " + 1;
            cursor = mDb.query("search_word", columns, null, null, null, null,
                    "timestamp DESC", limit);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                dataTime = cursor.getLong(cursor.getColumnIndex("timestamp"));
                return dataTime;
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "get search word limit error:" + e);
            onException(e);
        } finally {
            safeCloseCursor(cursor);
        }
        // -1 means the database is closed, there are limitSize rows or fewer, or an error
        // occurred.
        return -1;
    }

    @Override
    protected SSDBHelper.ItemModel<?> getItemModel(ItemType itemType) {
        // Only ARTICLE and TOPIC have a model. Every other type gets null.
        switch (itemType) {
            case ARTICLE:
                return mArticleModel;
            case TOPIC:
                return mPostModel;
            default:
                return null;
        }
    }

    @Override
    public NetRequestInfo getNextPendingNetRequest(long currentTime) {
        if (!isDbOpen()) {
            return null;
        }

        NetRequestInfo netRequestInfo = null;
        Cursor cursor = null;
        try {
            String[] selectionArgs = new String[] {
                String.valueOf(currentTime)
            };
            // Takes the earliest queued request whose time is strictly after currentTime. A row
            // whose time equals currentTime is not picked.
            cursor = mDb.query("net_request_queue",
                    new String[] {
                    "key", "type",
                    "url", "request_method",
                    "entity_json", "extra",
                    "retry_count", "time"
            },
                    "time> ?", selectionArgs, null, null,
                    "time ASC", "1");
            if (cursor.moveToNext()) {
                // Column indexes follow the order of the column array above. Reordering one
                // requires reordering the other.
                String key = cursor.getString(0);
                int type = cursor.getInt(1);
                String url = cursor.getString(2);
                int requestMethod = cursor.getInt(3);
                String entityJson = cursor.getString(4);
                String extra = cursor.getString(5);
                int retryCount = cursor.getInt(6);
                long time = cursor.getLong(7);
                // The constructor sets type, key and time. The remaining fields are copied after
                // it.
                netRequestInfo = new NetRequestInfo(type, key, time);
                netRequestInfo.url = url;
                netRequestInfo.requestMethod = requestMethod;
                netRequestInfo.entityJson = entityJson;
                netRequestInfo.extra = extra;
                netRequestInfo.retryCount = retryCount;
            }
        } catch (Exception e) {
            onException(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    // A failure while closing is passed to Logger.throwException instead of being
                    // ignored.
                    Logger.throwException(e);
                }
            }
        }
        return netRequestInfo;
    }

    public synchronized long getSearchWordId(int wordType, String searchWord) {
        // -1 is returned when the database is closed, no row matches or the query fails.
        long searchWordId = -1;
        if (!isDbOpen()) {
            return -1;
        }
        Cursor cursor = null;
        try {
            String[] columns = {
                    "id", "type", "search_word"
            };
            String[] selectionArgs = new String[] {
                    String.valueOf(wordType), searchWord
            };
            // If the same type and word appear more than once, the id of the most recent row is
            // returned.
            cursor = mDb.query("search_word", columns,
                    "type=?" + " and " + "search_word=?",
                    selectionArgs, null, null, "timestamp DESC");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                searchWordId = cursor.getLong(cursor.getColumnIndex("id"));
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "get search word list error:" + e);
            onException(e);
        } finally {
            safeCloseCursor(cursor);
        }
        return searchWordId;
    }

    public synchronized List<String> getSearchWordList(int wordType, int count) {
        // Never null. The list is empty when the database is closed or the query fails before any
        // row is read.
        List<String> list = new ArrayList<String>();
        if (!isDbOpen()) {
            return list;
        }
        Cursor cursor = null;
        try {
            String[] columns = {"type", "search_word"
                    , "timestamp"};
            String[] selectionArgs = new String[] {
                String.valueOf(wordType)
            };
            // Newest first, capped at count rows.
            cursor = mDb.query("search_word", columns,
                    "type=?", selectionArgs, null, null, "timestamp DESC",
                    String.valueOf(count));
            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndex("search_word")));
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "get city list error:" + e);
            onException(e);
        } finally {
            safeCloseCursor(cursor);
        }
        return list;
    }

    private StringListCallback mWordListListener;

    public static interface StringListCallback {
        void onResult(List<String> list);
    }

    public synchronized void getSearchWordListInDbThread(int wordType, int count, StringListCallback callback) {
        // Only the latest callback is stored, so overlapping calls all end up with the last
        // callback passed in.
        mWordListListener = callback;
        try {
            ContentValues cv = new ContentValues();
            cv.put("ss_op_key", 125);
            cv.put("type", wordType);
            cv.put("limit", count);
            // The lookup runs as a queued operation, not on the calling thread. This method itself
            // returns nothing.
            queueOp(cv);
        } catch (Exception e) {
            Logger.w("DBHelper", "clear search words history exception: " + e);
            onException(e);
        }
    }

    public synchronized Map<Long, ItemRecord> getTikTokNativePlayPath() {
        if (!isDbOpen()) {
            return null;
        }
        Cursor cursor = null;
        Map<Long, ItemRecord> resultMap = null;
        try {
            String[] columns = {"item_id", "local_path"
                    , "width", "height"};
            cursor = mDb.query("tiktok_cache_path", columns,
                    null, null, null, null, null);
            // An empty table gives null, not an empty map. Callers must handle both null and a
            // filled map.
            if (cursor.getCount() > 0) {
                resultMap = new HashMap<>();
                while (cursor.moveToNext()) {
                    ItemRecord item = new ItemRecord();
                    item.itemId = cursor.getLong(0);
                    item.key = cursor.getString(1);
                    item.flags = cursor.getInt(2);
                    item.count = cursor.getInt(3);
                    // Keyed by item_id. If the same id appears more than once, the last row read
                    // replaces earlier ones.
                    resultMap.put(item.itemId, item);
                }
                return resultMap;
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "get cache path error:" + e);
            onException(e);
        } finally {
            safeCloseCursor(cursor);
        }
        return null;
    }


}
