package com.ss.android.article.base.feature.app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Keep;

import com.bytedance.article.service.impl.JsonManager;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.feed.model.ugc.TTPost;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.article.base.feature.update.model.UpdateRef;
import com.ss.android.perf.DBTimer;
import com.ss.android.model.ItemType;
import com.ss.android.model.SpipeItem;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes go two ways. Synchronized methods touch mDb directly, and the others queue ContentValues
 * tagged with an "ss_op_key" code through queueOp or queueOpOther. The shrink methods keep each
 * cache table to a fixed number of newest rows.
 */
public class DBHelper extends BaseDBHelper {
    public final class ItemRecord {
        public long itemId;
        public String key;
        public int flags;
        public int count;
    }

    public interface StringListCallback {
        public void onResult(List<String> list);
    }

    long mLastShrinkTime = 0L;
    private long mLastReportDBTime = 0L;
    private String mSelectCategoryBehotWithLimit;

    public synchronized void saveUpdateItemList(long userId, long topCursor, long bottomCursor, long refreshTime,
            List<UpdateRef> updateList) {
        // A null or empty list changes nothing, including the cursor meta row.
        if (updateList != null && !updateList.isEmpty()) {
            try {
                if (!isDbOpen()) {
                    return;
                }
                mDb.beginTransaction();

                // A logged-in id (>= 0) removes every other non-negative user's meta row before
                // the upsert below.
                if (userId >= 0) {
                    // 登陆用户，清除老用户登陆的数据
                    mDb.delete("update_list_meta", "user_id >= 0", null);
                }

                String[] whereArgs = new String[] { String.valueOf(userId) };
                ContentValues cv = new ContentValues();
                cv.put("top_cursor", topCursor);
                cv.put("bottom_cursor", bottomCursor);
                cv.put("refresh_time", refreshTime);
                // Update first and insert only if no row matched, so each user_id keeps one meta
                // row.
                if (mDb.update("update_list_meta", cv, "user_id=?", whereArgs) <= 0) {
                    cv.put("user_id", userId);
                    mDb.insert("update_list_meta", null, cv);
                }

                // 先清除老数据
                String where = userId > 0 ? "user_id > 0" : "user_id <= 0";
                mDb.delete("update_item", where, null);

                // 更新Item
                HashSet<Long> ids = new HashSet<Long>();
                for (UpdateRef update : updateList) {
                    cv = new ContentValues();
                    cv.put("user_id", userId);
                    cv.put("update_id", update.id);
                    cv.put("cursor", update.cursor);
                    cv.put("create_time", update.updateTime);
                    cv.put("flags", 0L);
                    cv.put("reason", update.title);
                    cv.put("item_json", update.subtitle);
                    cv.put("refresh_time", update.readTime);
                    mDb.insert("update_item", null, cv);
                    ids.add(update.id);
                }

                // 记录对应的文章ID以用于刷新
                whereArgs = new String[] { String.valueOf(userId), "0" };
                for (UpdateRef update : updateList) {
                    long articleId = 0;
                    if (articleId > 0 && !StringUtils.isEmpty(null) && !ids.contains(articleId)) {
                        ids.add(articleId);
                        whereArgs[1] = String.valueOf(articleId);
                        cv = new ContentValues();
                        cv.put("item_json", (String) null);
                        cv.put("refresh_time", 0L);
                        if (mDb.update("update_item", cv, "user_id=? AND update_id=?", whereArgs) <= 0) {
                            cv.put("user_id", userId);
                            cv.put("update_id", update.id);
                            cv.put("create_time", update.updateTime);
                            cv.put("cursor", update.cursor);
                            cv.put("flags", 0L);
                            cv.put("reason", update.title);
                            mDb.insert("update_item", null, cv);
                        }
                    }
                }

                // Reached only if every write succeeded. Otherwise the transaction is ended
                // without success at 118 and the old list stays.
                mDb.setTransactionSuccessful();
            } catch (Exception e) {
                Logger.w("DBHelper", "save update list exception: " + e);
                onException(e);
            } finally {
                safeCloseCursorAndEndTX(null, mDb);
            }
        }
    }

    // //////////////// Read Operation

    public Cursor selectCategoryBehotWithLimit(String tableName) {
        // Only the part that is the same for every category is built and cached. The limit is
        // appended per call because it depends on the category.
        if (mSelectCategoryBehotWithLimit == null) {
            mSelectCategoryBehotWithLimit = SQLiteQueryBuilder
                    .buildQueryString(false, "v30_category_list",
                            new String[] { "cate_behot_time" },
                            "category=? ", null, null,
                            "cate_behot_time DESC", null);
        }

        // LIMIT "offset, 1" returns one row: the (offset+1)-th newest cate_behot_time. For
        // "__all__" that is the 501st newest, and for other categories the 201st.
        // shrinkCategoryCache deletes that row and everything older, so at most 500 or 200 rows
        // remain.
        int count = "__all__".equals(tableName) ? 500 : 200;
        String limitClause = count + ", " + "1";
        return mDb.rawQuery(mSelectCategoryBehotWithLimit + " LIMIT " + limitClause,
                new String[] { tableName });
    }

    // //////////////// Shrink Local Cache Operations

    boolean shouldForceShrink() {
        int count = 0;
        // Starts true, so if the count query throws, the shrink still runs.
        boolean shouldShrink = true;

        DBTimer.reset();
        DBTimer.start();
        try {
            Cursor cursor = mDb.rawQuery("SELECT COUNT(*) FROM v31_article", null);
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            safeCloseCursor(cursor);

            DBTimer.lap();

            // Shrinking starts only at 2250 rows, while it trims down to 1800. This leaves 450
            // rows of slack before the next shrink.
            if (count < 2250) {
                shouldShrink = false;
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "clean list exception: " + e);
            onException(e);
        }
        return shouldShrink;
    }

    void shrinkArticleCache() {
        long time = 0L;
        int deleteCount = 0;

        DBTimer.reset();
        DBTimer.start();
        try {
            String[] columns = new String[] { "max_behot_time" };
            // Offset 1800 picks the 1801st newest non-repinned article. The delete below removes
            // it and all older non-repinned rows, keeping at most 1800. Ties on max_behot_time can
            // leave fewer. Rows with user_repin = 1 are never removed.
            Cursor cursor = mDb.query("v31_article", columns,
                    "user_repin != 1", null, null,
                    null, "max_behot_time DESC", "1800,1");

            if (cursor.moveToNext()) {
                time = cursor.getLong(0);
            }
            cursor.close();

            DBTimer.lap();

            String[] whereArgs = new String[] { String.valueOf(time) };
            // time stays 0 when there are 1800 or fewer candidates, so nothing is deleted.
            if (time > 0) {
                deleteCount = mDb.delete("v31_article", "max_behot_time <= ? AND user_repin != 1",
                        whereArgs);
            }

            DBTimer.lap();
        } catch (Exception e) {
            Logger.w("DBHelper", "clean list exception: " + e);
            onException(e);
        }

        // Orphaned details are pruned only after articles were actually deleted. The join pairs
        // v31_article.item_id with v30_detail.group_id, and v31_article.group_item_id with
        // v30_detail.item_id.
        if (deleteCount > 0) {
            try {
                mDb.execSQL("DELETE FROM v30_detail WHERE NOT EXISTS (" +
                        "SELECT * FROM v31_article WHERE v31_article.item_id = v30_detail.group_id " +
                        "AND v31_article.group_item_id = v30_detail.item_id" +
                        ")");

                DBTimer.lap();
            } catch (Exception e) {
                Logger.w("DBHelper", "clean detail exception: " + e);
                onException(e);
            }
        }
    }

    void shrinkCategoryCache() {
        Cursor cursor = null;
        long time = 0L;

        DBTimer.reset();
        DBTimer.start();
        try {
            // One transaction covers every category. If any step throws, setTransactionSuccessful
            // is skipped and all the deletes are rolled back.
            mDb.beginTransaction();
            cursor = mDb.rawQuery("SELECT DISTINCT(category) FROM v30_category_list", null);
            HashSet<String> names = new HashSet<String>();
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                if (!StringUtils.isEmpty(name)) {
                    names.add(name);
                }
            }
            cursor.close();
            cursor = null;

            DBTimer.lap();

            // The same array is reused. args[0] is overwritten per category and args[1] only when
            // there is a cutoff.
            String[] args = { "", "" };
            for (String name : names) {
                args[0] = name;
                cursor = selectCategoryBehotWithLimit(name);
                if (cursor.moveToNext()) {
                    time = cursor.getLong(0);
                } else {
                    time = 0L;
                }
                cursor.close();
                cursor = null;

                // A category with no row at the limit offset has time 0 and is left untouched.
                if (time > 0L) {
                    args[1] = String.valueOf(time);
                    mDb.delete("v30_category_list", "category=? AND cate_behot_time<=?", args);
                }
            }

            mDb.setTransactionSuccessful();

            DBTimer.lap();
        } catch (Exception e) {
            Logger.w("DBHelper", "clean category exception: " + e);
            onException(e);
        } finally {
            safeCloseCursorAndEndTX(cursor, mDb);
        }
    }

    void shrinkCategoryMetaLocalCache(long currentTs) {
        if (mDb == null) {
            return;
        }

        DBTimer.reset();
        DBTimer.start();
        try {
            // Get the categories that have not been refreshed for more than 1 week
            String[] columns = new String[] { "category_name" };
            // 604800000 ms = 7 × 24 × 3600 × 1000, one week. For example, with currentTs =
            // 1000000000000 the cutoff is 999395200000.
            long weekAgoMs = currentTs - 604800000L;
            // The cutoff is a computed long, not outside text. The same selection is reused for
            // the meta delete below, so both deletes use one cutoff.
            String selection = "refresh_time < " + weekAgoMs; // refresh_time < 1 week ago
            Cursor cursor = mDb.query("v38_category_meta", columns, selection, null, null, null,
                    "refresh_time DESC");
            StringBuilder placeholders = new StringBuilder();
            List<String> names = new ArrayList<String>();
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                // Null names are skipped for both placeholders and names, so the "?" count always
                // equals whereArgs.length.
                if (name == null) {
                    continue;
                }
                if (placeholders.length() > 0) {
                    placeholders.append(",");
                }
                placeholders.append("?");
                names.add(name);
            }
            DBTimer.lap();
            safeCloseCursor(cursor);

            // one bound argument per category name
            if (!names.isEmpty()) {
                String[] whereArgs = names.toArray(new String[names.size()]);
                mDb.delete("v30_category_list", "category IN (" + placeholders + ")", whereArgs);
            }
            DBTimer.lap();

            // This runs after the category names were read. Deleting the meta rows first would
            // lose the list of categories whose v30_category_list rows must go.
            mDb.delete("v38_category_meta", selection, null);
            DBTimer.lap();
        } catch (Exception e) {
            Logger.e("DBHelper", "shrink category metalocal");
            onException(e);
        }
    }

    void shrinkEssayCache() {
        long time = 0L;

        DBTimer.reset();
        DBTimer.start();
        try {
            String[] columns = new String[] { "behot_time" };
            // Same rule as articles: keep at most 1800 non-repinned essays.
            Cursor cursor = mDb.query("v30_essay", columns, "user_repin != 1",
                    null, null, null, "behot_time DESC", "1800,1");

            if (cursor.moveToNext()) {
                time = cursor.getLong(0);
            }
            cursor.close();

            DBTimer.lap();

            String[] whereArgs = new String[] { String.valueOf(time) };
            if (time > 0) {
                mDb.delete("v30_essay", "behot_time <= ? AND user_repin != 1", whereArgs);
            }

            DBTimer.lap();
        } catch (Exception e) {
            Logger.w("DBHelper", "clean list exception: " + e);
            onException(e);
        }
    }

    void shrinkSearchCache() {
        long time = 0L;
        DBTimer.reset();
        DBTimer.start();
        try {
            String[] columns = new String[] { "timestamp" };
            // Ascending order with offset 50 picks the 51st oldest timestamp. The delete then
            // removes that row and all older ones, 51 rows plus any ties. Nothing happens with 50
            // or fewer rows.
            Cursor cursor = mDb.query("search_word", columns, null, null, null, null,
                    "timestamp ASC", "50,1");

            if (cursor.moveToNext()) {
                time = cursor.getLong(0);
            }
            safeCloseCursor(cursor);

            DBTimer.lap();

            String[] whereArgs = new String[] { String.valueOf(time) };
            if (time > 0) {
                mDb.delete("search_word", "timestamp <= ? ", whereArgs);
            }

            DBTimer.lap();
        } catch (Exception e) {
            Logger.w("DBHelper", "clean list exception: " + e);
            onException(e);
        }
    }

    public synchronized void shrinkSearchRecords(int tab, int limit) {
        // A negative tab is ignored. Otherwise the trim is queued as op 124 and runs later, not on
        // the caller's thread.
        if (tab < 0) {
            return;
        }

        try {
            ContentValues values = new ContentValues();
            values.put("ss_op_key", 124);
            values.put("type", tab);
            values.put("limit", limit);
            queueOp(values);
        } catch (Exception e) {
            Logger.w("DBHelper", "clear search words history exception: " + e);
            onException(e);
        }
    }

    // //////////////// Other Operations

    public void tryReportDBBasicInfo() {
        long curTime = System.currentTimeMillis();
        // 2 × 60 × 60 × 1000 = 7200000 ms, two hours.
        if (curTime - mLastReportDBTime >= (2 * 60 * 60 * 1000)) {
            if (isDbOpen()) {
                queueOpOther(123, DBHelper.class);
            }
        }
    }

    @Keep
    public void trySaveCategoryOther(CellRef category) {
        queueOpOther(112, category);
    }

    public void trySaveUpdateItem(UpdatePost updatePost, Message msg) {
        if (updatePost != null && msg != null) {
            msg.obj = updatePost;
            queueOpOther(109, msg);
        }
    }

    void tryShrinkLocalCache() {
        long time = System.currentTimeMillis();
        long waitTime = 12 * 3600 * 1000L; // 12 hours
        if (time - mLastShrinkTime > waitTime) {
            boolean isUIThread = (Looper.myLooper() == Looper.getMainLooper());
            if (!isUIThread) {
                // The timestamp is set before the size check. A skipped or failed shrink still
                // waits another 12 hours. A call on the main thread does nothing and leaves the
                // timestamp alone, so a later background call can still run.
                mLastShrinkTime = time;

                if (!shouldForceShrink()) {
                    Logger.d("DBHelper", "Skip force shrink. Use time: " + (System.currentTimeMillis() - time));
                    return;
                }

                shrinkArticleCache();
                shrinkCategoryCache();
                shrinkEssayCache();
                shrinkSearchCache();
                // Receives the start time of this pass as "now" for the one-week cutoff.
                shrinkCategoryMetaLocalCache(time);

                Logger.d("DBHelper", "shrink cache time: " + (System.currentTimeMillis() - time));
            }
        }
    }

    public void tryShrinkLocalCacheInBackground() {
        queueOpOther(122, DBHelper.class);
    }

    // //////////////// Update Operations

    public void updateArticle(Article article) {
        if (article != null && article.mGroupId > 0) {
            ContentValues cv = encapsulateArticle(article, true);
            cv.put("ss_op_key", 1);
            cv.put("op_item_type", ItemType.ARTICLE.getValue());
            cv.put("item_id", article.mGroupId);
            cv.put("group_item_id", article.mItemId);
            cv.put("art_ad_id", article.adId);
            queueOp(cv);
        }
    }

    public void updateArticleCommentCount(long groupId, long itemId, int commentCount) {
        // itemId may be 0, but groupId must be positive and the count non-negative.
        if (groupId > 0 && itemId >= 0 && commentCount >= 0) {
            ContentValues cv = new ContentValues();
            cv.put("ss_op_key", 1);
            cv.put("op_item_type", ItemType.ARTICLE.getValue());
            cv.put("item_id", groupId);
            cv.put("group_item_id", itemId);
            cv.put("comment_count", commentCount);
            queueOp(cv);
        }
    }

    public void updateArticleImpression(Article article) {
        if (article != null) {
            ContentValues cv = new ContentValues();
            cv.put("ss_op_key", 115);
            cv.put("impression_timestamp", article.mImpressionTimestamp);
            cv.put("group_id", article.mGroupId);
            queueOp(cv);
        }
    }

    public void updateArticleInfo(ArticleInfo articleInfo) {
        if (articleInfo != null && articleInfo.itemId > 0) {
            ContentValues cv = new ContentValues();
            cv.put("ss_op_key", 1);
            cv.put("op_item_type", ItemType.ARTICLE.getValue());
            cv.put("item_id", articleInfo.groupId);
            cv.put("group_item_id", articleInfo.itemId);
            cv.put("art_ad_id", articleInfo.aggrType);

            boolean needDBup = false;

            // Digg and bury are exclusive here. When userDigg is true, user_bury is not written.
            // When both are false, neither column is written.
            if (articleInfo.userDigg) {
                cv.put("user_digg", bool2int(articleInfo.userDigg));
                needDBup = true;
            } else if (articleInfo.userBury) {
                cv.put("user_bury", bool2int(articleInfo.userBury));
                needDBup = true;
            }

            // Negative counts mean "not known" and leave the stored value unchanged.
            if (articleInfo.diggCount >= 0) {
                cv.put("digg_count", articleInfo.diggCount);
                needDBup = true;
            }

            if (articleInfo.buryCount >= 0) {
                cv.put("bury_count", articleInfo.buryCount);
                needDBup = true;
            }

            if (!StringUtils.isEmpty(articleInfo.shareUrl)) {
                cv.put("share_url", articleInfo.shareUrl);
                needDBup = true;
            }

            if (!StringUtils.isEmpty(articleInfo.shareInfo)) {
                cv.put("share_info", articleInfo.shareInfo);
                needDBup = true;
            }

            if (!StringUtils.isEmpty(articleInfo.displayUrl)) {
                cv.put("display_url", articleInfo.displayUrl);
                needDBup = true;
            }

            if (!StringUtils.isEmpty(articleInfo.displayTitle)) {
                cv.put("display_title", articleInfo.displayTitle);
                needDBup = true;
            }

            // Queued only if at least one field was set. stats_timestamp marks when these stats
            // were written.
            if (needDBup) {
                cv.put("stats_timestamp", System.currentTimeMillis());
                queueOp(cv);
            }
        }
    }

    public synchronized void updateCategoryRefreshTime(String category) {
        if (StringUtils.isEmpty(category)) {
            return;
        }

        if (isDbOpen()) {
            try {
                String[] args = { category };
                ContentValues cv = new ContentValues();
                cv.put("last_refresh_time", System.currentTimeMillis());
                mDb.update("article_category", cv, "category=?",
                        args);
            } catch (Exception e) {
                Logger.v("DBHelper", "updateCategoryRefreshTime exception: " + e);
                onException(e);
            }
        }
    }

    public void updateDbStatus(CellRef ref) {
        // Both key and jsonData are required, since they become cell_id and cell_data.
        if (ref == null || StringUtils.isEmpty(ref.key) || StringUtils.isEmpty(ref.jsonData)) {
            return;
        }

        ContentValues cv = new ContentValues();
        cv.put("ss_op_key", 110);
        cv.put("cell_type", ref.cellType);
        cv.put("category", ref.category);
        cv.put("cell_id", ref.key);
        cv.put("cell_data", ref.jsonData);
        queueOp(cv);
    }

    public synchronized void updateDetail(long groupId, long itemId, int aggrType,
            String cacheToken, long timestamp, long expireSeconds) {
        if (groupId > 0) {
            Article tmpArticle = new Article(groupId, itemId, aggrType);
            updateDetail(tmpArticle, cacheToken, timestamp, expireSeconds);
        }
    }

    public synchronized void updateDetail(SpipeItem article, String cacheToken,
            long timestamp, long expireSeconds) {
        if (article == null || article.getItemType() != ItemType.ARTICLE ||
                article.mGroupId <= 0) {
            return;
        }

        if (isDbOpen()) {
            try {
                String[] whereArgs = new String[] { String.valueOf(article.mGroupId),
                        String.valueOf(article.mItemId) };
                ContentValues values = new ContentValues();
                // An empty token leaves the stored cache_token as it is.
                if (!StringUtils.isEmpty(cacheToken)) {
                    values.put("cache_token", cacheToken);
                }
                values.put("timestamp", timestamp);
                values.put("expire_seconds", expireSeconds);

                // Update only. If no detail row exists for this group_id/item_id pair, nothing is
                // written.
                mDb.update("v30_detail", values, "group_id =?  AND item_id = ?",
                        whereArgs);
            } catch (Exception e) {
                Logger.w("DBHelper", "update detail exception: " + e);
                onException(e);
            }
        }
    }

    public synchronized boolean updateEntrySubscribe(EntryItem entry, boolean subscribe) {
        try {
            // A null entry throws on entry.mId. The catch below turns that into false.
            if (!isDbOpen() || entry.mId <= 0) {
                return false;
            }

            String[] whereArgs = new String[] { String.valueOf(entry.mId) };
            ContentValues cv = new ContentValues();
            cv.put("is_subscribe", bool2int(subscribe));
            int count = mDb.update("v27_entry", cv, "id=?", whereArgs);

            // An existing row was updated, so no insert is needed.
            if (count > 0) {
                return true;
            }

            // A row is inserted only when subscribing with full entry data. Unsubscribing an entry
            // with no row still returns true.
            if (subscribe && !entry.isIdOnly()) {
                cv = getEntryValue(false, false, entry, false, subscribe);
                mDb.insert("v27_entry", null, cv);
            }
            return true;
        } catch (Exception e) {
            onException(e);
            return false;
        }
    }

    public void updateNewRecommendUserDislikeState(CellRef cellRef, Object userCards) {
        try {
            // jsonData must parse and contain a "raw_data" object. Otherwise the exception is
            // swallowed and cellRef.jsonData keeps its old value, because it is assigned only
            // after all steps succeed.
            JSONObject cellJsonObj = new JSONObject(cellRef.jsonData);
            JSONObject rawDataJsonObj = cellJsonObj.getJSONObject("raw_data");
            String json = JsonManager.getInstance().toJson(userCards, ArrayList.class);
            JSONArray userCardArr = new JSONArray(json);
            rawDataJsonObj.put("user_cards", userCardArr);
            cellJsonObj.put("raw_data", rawDataJsonObj);
            cellRef.jsonData = cellJsonObj.toString();
            updateDbStatus(cellRef);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Keep
    public void updatePost(TTPost post) {
        // Guarded on mId, but the queued op is keyed by mGroupId.
        if (post != null && post.mId > 0) {
            ContentValues cv = encapsulatePost(post, true);
            cv.put("ss_op_key", 1);
            cv.put("op_item_type", ItemType.TOPIC.getValue());
            cv.put("item_id", post.mGroupId);
            queueOp(cv);
        }
    }

}
