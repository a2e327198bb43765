package com.ss.android.article.base.feature.app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.category.channel.NameConcernPair;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.feed.model.ugc.TTPost;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.subscribe.model.EntryGroup;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.model.ItemType;
import com.ss.android.model.NetRequestInfo;
import java.util.Iterator;
import java.util.List;

public class DBHelper extends DBHelperBase {

    /**
     * Column order matters: insertCellList reads top_time and bottom_time by position 3 and 4.
     */
    public static final String[] CATEGORY_REFRESH_COLUMNS = new String[]{ "category", "last_refresh_time", "last_loadmore_time", "top_time", "bottom_time" };

    /**
     * There is no catch here. An exception from the inner insert propagates after the finally
     * block ends the transaction without marking it successful.
     */
    public synchronized void insertArticleList(List<CellRef> articleRefList) {
        if (articleRefList == null || articleRefList.isEmpty() || mDb == null || !mDb.isOpen()) {
            return;
        }
        try {
            mDb.beginTransaction();

            insertArticleList(articleRefList, null, false, null);

            mDb.setTransactionSuccessful();

        } finally {
            safeCloseCursorAndEndTX(null, mDb);
        }
    }

    public synchronized void insertCellList(final List<CellRef> cellRefs, final String category,
                                            final long topTime, final long bottomTime,
                                            boolean isHeadRefresh, final boolean[] hasMore) {
        if (cellRefs == null || cellRefs.isEmpty() || !isDbOpen()) {
            return;
        }
        final long now = System.currentTimeMillis();
        final int count = cellRefs.size();
        Cursor cursor = null;
        try {
            mDb.beginTransaction();

            insertArticleList(cellRefs, category, true, hasMore);
            insertPostList(cellRefs, category, true);
            insertOtherList(cellRefs, category);

            // The range is written only when both bounds are positive and top is above bottom. An
            // empty category or an inverted or zero range leaves article_category untouched.
            if (!StringUtils.isEmpty(category) && topTime > 0 && bottomTime > 0 && topTime > bottomTime) {
                final String[] categories = new String[] { category };
                cursor = mDb.query("article_category", CATEGORY_REFRESH_COLUMNS,
                        "category=?", categories, null, null, null, "1");
                long topTimeDb = 0, bottomTimeDb = 0;
                if (cursor.moveToNext()) {
                    // Indexes 3 and 4 rely on the order of CATEGORY_REFRESH_COLUMNS. If no row
                    // exists, both stay 0 and the merge below is skipped.
                    topTimeDb = cursor.getLong(3);
                    bottomTimeDb = cursor.getLong(4);
                }
                long topTimeNew = topTime;
                long bottomTimeNew = bottomTime;

                // merge with the stored range only when the two ranges overlap
                if (topTimeDb > 0L && bottomTimeDb > 0L && topTimeDb > bottomTimeDb) {
                    // The ranges overlap when neither lies wholly outside the other. For example,
                    // stored 200..100 and new 150..50 merge into 200..50. With no overlap, such as
                    // stored 200..100 and new 90..50, the new range simply replaces the stored
                    // one.
                    if (bottomTime <= topTimeDb && topTime >= bottomTimeDb) {
                        topTimeNew = Math.max(topTime, topTimeDb);
                        bottomTimeNew = Math.min(bottomTime, bottomTimeDb);
                    }
                }

                if (Logger.debug()) {
                    Logger.v("DBHelper",
                            "update range " + category + ": " + topTime + " " + bottomTime + " " + topTimeDb + " " + bottomTimeDb + " " + topTimeNew + " " + bottomTimeNew);
                }

                ContentValues values = new ContentValues();
                values.put("top_time", topTimeNew);
                values.put("bottom_time", bottomTimeNew);
                long nowTime = System.currentTimeMillis();
                if (isHeadRefresh) {
                    values.put("last_refresh_time", nowTime);
                } else {
                    values.put("last_loadmore_time", nowTime);
                }
                int rows = mDb.update("article_category", values, "category=?", categories);
                // This is an update-then-insert upsert. The key column is added only for the
                // insert, because the update already matches on it.
                if (rows <= 0) {
                    values.put("category", category);
                    mDb.insert("article_category", null, values);
                }
            }

            mDb.setTransactionSuccessful();

        } catch (Exception e) {
            Logger.w("DBHelper", "insert list exception: " + e);
            onException(e);
        } finally {
            safeCloseCursorAndEndTX(cursor, mDb);
        }
        // This runs after a failure too, so the count is the list size, not rows written.
        Logger.v("DBHelper", "insert list: " + count + " in " + (System.currentTimeMillis() - now) + " ms");
    }

    public synchronized void insertCityList(final List<NameConcernPair> cityList) {
        if (!isDbOpen() || cityList == null || cityList.size() <= 0) {
            return;
        }

        final int count = cityList.size();
        int i;
        try {
            mDb.beginTransaction();

            for (i = 0; i < count; ++i) {
                final ContentValues values = new ContentValues();
                values.put("name", cityList.get(i).name);
                values.put("pinyin", cityList.get(i).concernId);
                mDb.insert("city", null, values);
            }
            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.w("DBHelper", "insert city list error:" + e);
            onException(e);
        } finally {
            safeCloseCursorAndEndTX(null, mDb);
        }
    }

    public synchronized long insertContent(Article article, ArticleDetailExtra extra,
                                     String cacheToken,
                                     String imageDetail, String thumbImage, long expireSeconds) {
        long rd = 0L;
        if (article == null || article.getItemType() != ItemType.ARTICLE || article.mGroupId <= 0L
                || extra == null || !isDbOpen()) {
            return rd;
        }
        try {
            String[] ids = new String[]{String.valueOf(article.mGroupId), String.valueOf(article.mItemId)};
            // Delete-then-insert replaces any earlier detail for this group and item pair. It runs
            // without a transaction, so a failed insert leaves the row deleted.
            mDb.delete("v30_detail", "group_id =?  AND item_id = ?", ids);

            final ContentValues v = new ContentValues();
            v.put("group_id", Long.valueOf(article.mGroupId));
            v.put("item_id", Long.valueOf(article.mItemId));
            v.put("aggr_type", Integer.valueOf(article.mAggrType));
            v.put("content", extra.title);
            // Null image fields and cache token are stored as empty strings. The JSON columns are
            // simply left out when empty.
            if (thumbImage == null) {
                thumbImage = "";
            }
            if (imageDetail == null) {
                imageDetail = "";
            }
            v.put("image_detail", imageDetail);
            v.put("thumb_image", thumbImage);
            v.put("cache_token", cacheToken==null?"":cacheToken);
            v.put("timestamp", Long.valueOf(extra.itemId));
            v.put("expire_seconds", expireSeconds);
            if (!StringUtils.isEmpty(extra.extraJson)) {
                v.put("ext_json", extra.extraJson);
            }
            if (!TextUtils.isEmpty(extra.novelDataJson)) {
                v.put("serial_data", extra.novelDataJson);
            }
            // This returns the new row id, or 0 when the guard rejects the input or an exception
            // is caught.
            rd = mDb.insert("v30_detail", null, v);
        } catch (Exception e) {
            Logger.w("DBHelper", "insert detail exception: " + e);
            onException(e);
        }
        return rd;
    }

    public synchronized int insertEntryGroupList(List<EntryGroup> list, boolean subscribed) {
        if (Logger.debug()) {
            Logger.d("DBHelper", "begin insertEntryGroupList");
        }
        int total = 0;
        long now = System.currentTimeMillis();
        if (list != null && list.size() != 0 && isDbOpen()) {
            try {
                mDb.beginTransaction();

                String[] idArgs = new String[]{ "0" };
                // Entries are upserted first. The group tables are then rebuilt from scratch in
                // list order.
                for (EntryGroup group : list) {
                    for (EntryItem e : group.entries) {
                        idArgs[0] = String.valueOf(e.mId);
                        ContentValues entryValues = getEntryValue(true, subscribed, e, false, e.isSubscribed());
                        int rows = mDb.update("v27_entry", entryValues, "id=?", idArgs);
                        if (rows <= 0) {
                            entryValues.put("id", e.mId);
                            mDb.insert("v27_entry", null, entryValues);
                        }
                        // total counts each entry twice, once for the upsert and once for its
                        // link. For example, 2 groups of 3 entries return 12.
                        ++total;
                    }
                }

                mDb.delete("v27_entry_group_meta", null, null);
                // Only links with a positive group id are cleared; rows with e_group_id <= 0
                // survive the rebuild.
                mDb.delete("v27_entry_group", "e_group_id>0", null);
                ContentValues cv = new ContentValues();
                int g_order = 0;
                for (EntryGroup group : list) {
                    // One ContentValues is reused, so it must be cleared before each row or keys
                    // from the previous row leak in.
                    cv.clear();
                    cv.put("id", group.id);
                    cv.put("name", group.name);
                    // Groups are ordered by their position in the list. Entry order restarts at 0
                    // in each group.
                    cv.put("list_order", g_order);
                    ++g_order;
                    mDb.insert("v27_entry_group_meta", null, cv);

                    int e_order = 0;
                    for (EntryItem e : group.entries) {
                        cv.clear();
                        cv.put("e_group_id", group.id);
                        cv.put("e_entry_id", e.mId);
                        cv.put("e_list_order", e_order);
                        mDb.insert("v27_entry_group", null, cv);
                        ++total;
                        ++e_order;
                    }
                }
                mDb.setTransactionSuccessful();
            } catch (Exception e2) {
                Logger.w("DBHelper", "insert group list: " + e2);
                onException(e2);
            } finally {
                safeCloseCursorAndEndTX(null, mDb);
            }

            if (Logger.debug()) {
                Logger.v("DBHelper",
                        "end insertEntryGroupList: time=" + (System.currentTimeMillis() - now) + ", count=" + total);
            }
        }
        return total;
    }

    public synchronized int insertFavorList(List<Article> articleList) {
        if (articleList == null || articleList.isEmpty() || !isDbOpen()) {
            return 0;
        }
        int result = 0;
        Cursor cursor = null;
        try {
            mDb.beginTransaction();
            final String[] colomns = new String[]{"user_repin", "user_repin_time", "user_dislike", "read_timestamp", "item_version"};
            String selection = null;
            final String[] selectionArgs = new String[1];
            for (Article article : articleList) {
                // Every incoming article is taken as favorited before the stored row is checked.
                article.mUserRepin = true;
                // With an item id the lookup matches group_item_id; otherwise it matches item_id
                // using the group id. The same selection is reused for the update below.
                if (article.mItemId > 0) {
                    selection = "group_item_id =? ";
                    selectionArgs[0] = String.valueOf(article.mItemId);
                } else {
                    selection = "item_id =? ";
                    selectionArgs[0] = String.valueOf(article.mGroupId);
                }
                cursor = mDb.query("v31_article", colomns, selection, selectionArgs,
                        null, null, null, "1");
                boolean needInsert;
                boolean needUpdate;
                boolean resetReadState;
                boolean userRepin;
                long userRepinTime;
                boolean hasItem;
                if (cursor.moveToNext()) {
                    hasItem = true;
                    userRepin = cursor.getInt(0) > 0;
                    userRepinTime = cursor.getLong(1);
                    article.mUserDislike = cursor.getInt(2) > 0;
                    article.mReadTimestamp = cursor.getLong(3);
                    long lastItemVersion = cursor.getLong(4);
                    needInsert = true;
                    needUpdate = true;
                    resetReadState = false;
                    // 对比时间戳:取时间戳最大的数据
                    if (!userRepin && userRepinTime > article.mUserRepinTime) {
                        needInsert = false;
                        needUpdate = false;
                    } else if (userRepin && userRepinTime > article.mUserRepinTime) {
                        // 仓库的收藏时间 > 服务器返回的收藏时间,以本地时间为准
                        article.mUserRepinTime = userRepinTime;
                    }

                    // A changed item version with a stored dislike or read state sets needUpdate
                    // again, even when the timestamp check above cleared it.
                    if (article.isItemChanged(lastItemVersion) && (article.mUserDislike || article.mReadTimestamp > 0)) {
                        // 内容和上次不一样，则重置dislike/read状态
                        resetReadState = true;
                        needUpdate = true;
                    }

                    // An already-favorited row is not counted as new.
                    if (userRepin) {
                        needInsert = false;
                    }
                } else {
                    needInsert = true;
                    needUpdate = false;
                    resetReadState = false;
                    hasItem = false;
                }
                // The cursor is closed and nulled each pass so the finally block does not close it
                // twice.
                cursor.close();
                cursor = null;
                // result counts newly favorited articles. An existing row is only ever updated,
                // never inserted again.
                if (needInsert) {
                    result++;
                }

                if (hasItem) {
                    if (needUpdate) {
                        ContentValues cv = new ContentValues();
                        cv.put("user_repin", article.mUserRepin);
                        cv.put("user_repin_time", article.mUserRepinTime);
                        if (resetReadState) {
                            article.mReadTimestamp = 0;
                            article.mUserDislike = false;
                            cv.put("read_timestamp", 0L);
                            cv.put("user_dislike", 0);
                        }
                        mDb.update("v31_article", cv, selection, selectionArgs);
                    }
                } else {
                    ContentValues cv = encapsulateColumns(article, false);
                    if (cv != null) {
                        mDb.insert("v31_article", null, cv);
                    }
                }
            }
            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.w("DBHelper", "insert favorlist: " + e);
            onException(e);
        } finally {
            safeCloseCursorAndEndTX(cursor, mDb);
        }
        return result;
    }

    /**
     * This is not synchronized and not in a transaction. It is an update-then-insert keyed by
     * concern_id.
     */
    public void insertOrUpdateCategoryMeta(long concernId, String concernInfo, int showEtStatus, String postContentHint) {
        if (!isDbOpen()) {
            return;
        }
        final String[] IDs = new String[1];
        IDs[0] = String.valueOf(concernId);

        ContentValues cv = new ContentValues();
        cv.put("concern_info", concernInfo);
        cv.put("show_et_status", showEtStatus);
        cv.put("post_content_hint", postContentHint);
        cv.put("refresh_time", System.currentTimeMillis());

        try {
            int rows = mDb.update("v38_category_meta", cv, "concern_id=?", IDs);
            if (rows <= 0) {
                cv.put("concern_id", Long.valueOf(concernId));
                mDb.insert("v38_category_meta", null, cv);
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "insert or update category meta exception: " + e);
            onException(e);
        }
    }

    /**
     * Same upsert, keyed by category_name. A null name binds as a null argument.
     */
    public void insertOrUpdateCategoryMeta(String categoryName, int showEtStatus, String postContentHint) {
        if (!isDbOpen()) {
            return;
        }
        final String[] selectionArgs = new String[1];
        selectionArgs[0] = categoryName;

        ContentValues cv = new ContentValues();
        cv.put("show_et_status", showEtStatus);
        cv.put("post_content_hint", postContentHint);
        cv.put("refresh_time", System.currentTimeMillis());

        try {
            int rows = mDb.update("v38_category_meta", cv, "category_name=?", selectionArgs);
            if (rows <= 0) {
                cv.put("category_name", categoryName);
                mDb.insert("v38_category_meta", null, cv);
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "insert or update category meta exception: " + e);
            onException(e);
        }
    }

    @Override
    public void insertOrUpdateNetRequest(NetRequestInfo item) {
        ContentValues cv = new ContentValues();

        // The write is queued under this op key instead of being executed here. item must not be
        // null.
        cv.put("ss_op_key", 12);
        cv.put("type", item.type);
        cv.put("key", item.key);
        cv.put("url", item.url);
        cv.put("entity_json", item.entityJson);
        cv.put("extra", item.extra);
        cv.put("request_method", item.requestMethod);
        cv.put("retry_count", item.retryCount);
        cv.put("time", item.time);

        queueOp(cv);
    }

    /**
     * This has no lock or transaction of its own. It relies on the caller, as insertCellList does,
     * for both.
     */
    public int insertPostList(List<CellRef> cellRefs, String category, boolean removeDislike) {
        if (cellRefs == null || cellRefs.isEmpty()) {
            return 0;
        }
        int count = 0;
        Cursor cursor = null;
        try {
            final String[] columns = new String[]{"user_repin", "user_digg", "user_bury", "digg_count", "bury_count", "user_repin_time", "behot_time", "user_dislike", "read_timestamp"};
            final String[] idArgs = new String[1];
            idArgs[0] = "0";
            final String[] keyArgs = new String[3];
            keyArgs[0] = "0";
            keyArgs[1] = category;
            // This must match the cell_type value 32 written below, or the update never finds the
            // row and a duplicate is inserted.
            keyArgs[2] = "32";
            boolean hitItem = false;
            TTPost item = null;
            // The update clause resets hitItem after every pass, including the null-post continue,
            // so a hit never carries over to the next post.
            for (Iterator<CellRef> it = cellRefs.iterator(); it.hasNext(); hitItem = false) {
                final CellRef ref = it.next();
                item = ref != null ? ref.post: null;
                if (item == null) {
                    continue;
                } else {
                    item.mUserRepin = false;
                    item.mStatsTimestamp = System.currentTimeMillis();
                    idArgs[0] = String.valueOf(item.mGroupId);

                    cursor = mDb.query("v38_post", columns, "id=?", idArgs, null, null, null, "1");
                    if (cursor.moveToNext()) {
                        hitItem = true;
                        item.mUserRepin = cursor.getInt(0) > 0;
                        // Stored digg and bury flags can only turn the incoming flags on, never
                        // off.
                        if (cursor.getInt(1) > 0) {
                            item.mUserDigg = true;
                        }
                        if (cursor.getInt(2) > 0) {
                            item.mUserBury = true;
                        }

                        final int diggCount = cursor.getInt(3);
                        final int buryCount = cursor.getInt(4);
                        // Counts only grow: the larger of the stored and incoming digg or bury
                        // count wins.
                        if (diggCount > item.mDiggCount) {
                            item.mDiggCount = diggCount;
                        }
                        if (buryCount > item.mBuryCount) {
                            item.mBuryCount = buryCount;
                        }

                        item.mUserRepinTime = cursor.getLong(5);
                        item.mUserDislike = cursor.getInt(7) > 0;
                        item.mReadTimestamp = cursor.getLong(8);
                    }
                    cursor.close();
                    cursor = null;

                    final ContentValues cv = encapsulatePost(item, hitItem);
                    if (hitItem) {
                        mDb.update("v38_post", cv, "id=?", idArgs);
                    } else {
                        mDb.insert("v38_post", null, cv);
                    }

                    if (!StringUtils.isEmpty(category)) {
                        keyArgs[0] = item.getItemKey();
                        ContentValues values = new ContentValues(6);
                        values.put("cate_behot_time", ref.behotTime);
                        values.put("cate_cursor", ref.cursor);
                        values.put("cell_type", 32);
                        values.put("cell_data", ref.jsonData);
                        int rows = mDb.update("v30_category_list", values,
                                "cell_id =?  AND category =?  AND cell_type =?", keyArgs);
                        if (rows <= 0) {
                            values.put("category", category);
                            values.put("cell_id", item.getItemKey());
                            mDb.insert("v30_category_list", null, values);
                        }
                    }
                    ++count;

                    // This removes the cell from the caller's list through the iterator. The list
                    // must support removal, and the caller sees it shrink.
                    if (removeDislike && item.mUserDislike) {
                        it.remove();
                    }
                    continue;
                }
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "insert post list exception: " + e);
        } finally {
            safeCloseCursor(cursor);
        }
        return count;
    }

    public synchronized void insertSearchWord(int type, String word, long readTime) {
        if (!isDbOpen()) {
            return;
        }
        try {
            ContentValues cv = new ContentValues();
            cv.put("ss_op_key", 105);
            cv.put("type", type);
            // An empty word is thrown into this method's own catch, so it is reported through
            // onException and nothing is queued.
            if (StringUtils.isEmpty(word)) {
                throw new IllegalArgumentException("searchword is empty");
            }
            cv.put("search_word", word);
            cv.put("timestamp", readTime);
            queueOp(cv);
        } catch (Exception e) {
            Logger.w("DBHelper", "insert detail exception: " + e);
            onException(e);
        }
    }

    public interface StringListCallback {
        void onResult(List<String> list);
    }
}
