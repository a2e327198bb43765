package com.ss.android.article.base.feature.app.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.MediaUser;
import com.ss.android.article.base.feature.subscribe.model.EntryDedupItem;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.article.base.feature.update.model.UpdateCell;
import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.db.SSDBHelper;
import com.ss.android.model.ItemType;
import com.ss.android.model.SpipeItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;

public class DBHelper extends DBHelperBase {

    /**
     * Order matters: querySubscribeList reads str_value by position 2, so reordering these columns
     * changes what it returns.
     */
    public static final String[] MISC_KV_COLUMNS = new String[]{
            "name",
            "int_value",
            "str_value",
            "time_value",
            "ext_json"
    };

    /**
     * queryRecent reads these by position 1 to 4, so the column order must stay as listed.
     */
    public static final String[] CATEGORY_REFRESH_COLUMNS = new String[]{
            "category",
            "last_refresh_time",
            "last_loadmore_time",
            "top_time",
            "bottom_time"
    };

    public interface StringListCallback {
        void onResult(List<String> result);
    }

    /**
     * Returns 0 when the database is closed, and -1 when no row comes back or the query throws. An
     * empty or null category counts favorites across all tags.
     */
    public synchronized int queryFavorCount(String category) {
        if (!isDbOpen()) {
            return 0;
        }

        Cursor cursor = null;
        String selection = "user_repin >0";
        String[] selectionArgs = null;
        if (!StringUtils.isEmpty(category)) {
            selection = "tag=? AND " + selection;
            selectionArgs = new String[]{category};
        }

        int favorCount = 0;
        try {
            cursor = mDb.query("v31_article",
                    new String[] {
                            "COUNT(*)"
                    },
                    selection, selectionArgs, null, null, null, null);
            if (cursor.moveToNext()) {
                favorCount = cursor.getInt(0);
            } else {
                favorCount = -1;
            }
        } catch (Exception ex) {
            Logger.w("DBHelper", "queryFavor exception " + ex);
            onException(ex);
            favorCount = -1;
        } finally {
            safeCloseCursor(cursor);
        }
        return favorCount;
    }


    /**
     * hasMore and lastRefreshTimeArr are optional out-parameters; only element 0 is written, and
     * only when the array is non-null and non-empty. Returns an empty list when the database is
     * closed, the category is empty or limit is not positive.
     */
    public synchronized List<CellRef> queryRecent(long refreshTime, int limit, String category,
            boolean[] hasMore, long[] lastRefreshTimeArr) {
        List<CellRef> data = new ArrayList<>();
        if (!isDbOpen() || StringUtils.isEmpty(category) || limit <= 0) {
            return data;
        }

        long queryRecentStart = System.currentTimeMillis();
        long top_time = 0L;
        long bottom_time = 0L;
        Cursor refreshCursor = null;
        try {
            // A positive refreshTime skips the cached range, so top_time becomes refreshTime and
            // bottom_time 0 below.
            if (refreshTime <= 0) {
                refreshCursor = mDb.query("article_category",
                        CATEGORY_REFRESH_COLUMNS, "category=?",
                        new String[] { category }, null, null, null, "1");
                if (refreshCursor.moveToNext()) {
                    if (lastRefreshTimeArr != null && lastRefreshTimeArr.length > 0) {
                        long current = System.currentTimeMillis();
                        // The later of the last refresh and last load-more time, clamped to now.
                        // For example, a stored 2000 with the clock at 1500 reports 1500.
                        lastRefreshTimeArr[0] = Math.max(refreshCursor.getLong(1),
                                refreshCursor.getLong(2));
                        if (lastRefreshTimeArr[0] > current) {
                            lastRefreshTimeArr[0] = current;
                        }
                    }
                    top_time = refreshCursor.getLong(3);
                    bottom_time = refreshCursor.getLong(4);
                    // Closed and nulled here so the finally block does not close it a second time.
                    refreshCursor.close();
                    refreshCursor = null;
                }
            }

            // The cached range is used only when both ends are positive and top is newer. For
            // example, top 900 and bottom 400 keep both bounds and set hasMore; top 400 and bottom
            // 900 fall back to refreshTime.
            if (top_time > 0 && bottom_time > 0 && top_time > bottom_time) {
                if (hasMore != null && hasMore.length > 0) {
                    hasMore[0] = true;
                }
            } else {
                bottom_time = 0;// Only used if has more items on top.
                if (hasMore != null && hasMore.length > 0) {
                    hasMore[0] = false;
                }
                // Without a valid cached range, query from the given refresh time.
                top_time = refreshTime;
            }
        } catch (Exception e) {
            Logger.d("DBHelper", "queryRecent - Query TABLE_CATEGORY_REFRESH failed.", e);
            onException(e);
        } finally {
            safeCloseCursor(refreshCursor);
        }

        // Each item type is queried with its own limit, so up to four times limit rows can be read
        // before the trim below.
        data.addAll(queryCategory(category, top_time, bottom_time, limit, ItemType.ARTICLE));
        data.addAll(queryCategory(category, top_time, bottom_time, limit, ItemType.ESSAY));
        data.addAll(queryCategory(category, top_time, bottom_time, limit, ItemType.TOPIC));
        data.addAll(queryCategoryOther(category, top_time, bottom_time, limit));

        Collections.sort(data, new CellRefComparator(0));
        Logger.v("DBHelper",
                "queryCategory time: " + (System.currentTimeMillis() - queryRecentStart) + " " + category + " "
                        + data.size());
        queryContentLoadStatus(data);
        // For example, limit 20 and 55 merged rows keep the first 20 after sorting. The result is
        // a view over the merged list.
        int count = Math.min(data.size(), limit);
        data = data.subList(0, count);
        return data;
    }

    /**
     * An empty category reads the "__all__" row. Returns 0 when no row exists or any step throws.
     */
    public synchronized long queryRecentMaxBeHottime(String category) {
        String[] selectionArgs;
        if (StringUtils.isEmpty(category)) {
            category = "__all__";
        }
        selectionArgs = new String[] {category};

        Cursor cursor = null;
        try {
            cursor = mDb.query("article_category", new String[]{
                    "top_time"}, "category=?", selectionArgs, null, null,
                    "top_time desc", "1");
            if (cursor.moveToNext()) {
                return cursor.getLong(cursor
                        .getColumnIndex("top_time"));
            }
        } catch (Exception ex) {
            // no op
        } finally {
            safeCloseCursor(cursor);
        }

        return 0;
    }

    protected synchronized <T extends SpipeItem> List<T> queryRecentOrFavor(SSDBHelper.ItemModel<T> model,
            String tag, long min_behot_time, int count, boolean favorQuery) {
        return queryRecentOrFavor(model, tag, min_behot_time, count, favorQuery, null);
    }

    /**
     * favorQuery switches both filtering and ordering to user_repin_time. A positive
     * min_behot_time pages strictly older than that time, so the boundary item is not returned
     * twice. With no tag, time or extra condition, selection stays null and the newest count rows
     * of the table come back. Rows parsed before an exception are still returned.
     */
    protected synchronized <T extends SpipeItem> List<T> queryRecentOrFavor(SSDBHelper.ItemModel<T> model,
            String tag, long min_behot_time, int count, boolean favorQuery, String extraCondition) {
        List<T> result = new ArrayList<T>();
        if (!isDbOpen()) {
            return result;
        }

        Cursor cursor = null;
        try {
            final String tableName = model.getTableName();
            final String timeColumn = favorQuery ? "user_repin_time" : "behot_time";
            String[] selectionArgs = null;
            String selection = null;
            String orderBy = timeColumn + " DESC";

            String limit = String.valueOf(count);

            StringBuilder selectionBuff = new StringBuilder();
            if (!StringUtils.isEmpty(tag)) {
                if (min_behot_time > 0) {
                    selectionBuff.append("tag=? AND ").append(timeColumn)
                            .append(" < ?");
                    selectionArgs = new String[]{
                        tag,
                        String.valueOf(min_behot_time)
                    };
                } else {
                    selectionBuff.append("tag=?");
                    selectionArgs = new String[]{
                        tag
                    };
                }
            } else {
                if (min_behot_time > 0) {
                    selectionBuff.append(timeColumn).append(" < ?");
                    selectionArgs = new String[]{
                        String.valueOf(min_behot_time)
                    };
                }
            }

            // Conditions are joined with AND only when something precedes them, so the clause
            // never starts with a dangling AND.
            if (favorQuery) {
                if (selectionBuff.length() > 0) {
                    selectionBuff.append(" AND ");
                }
                selectionBuff.append("user_repin > 0");
            }

            if (!StringUtils.isEmpty(extraCondition)) {
                if (selectionBuff.length() > 0) {
                    selectionBuff.append(" AND ");
                }
                selectionBuff.append(extraCondition);
            }

            if (selectionBuff.length() > 0) {
                selection = selectionBuff.toString();
            }

            cursor = mDb.query(tableName,
                    model.getColumnNames(), selection,
                    selectionArgs, null, null, orderBy, limit);
            while (cursor.moveToNext()) {
                result.add(model.parseCursor(cursor));
            }
        } catch (Exception ex) {
            Logger.w("DBHelper", "queryRecentOrFavor exception " + ex);
            onException(ex);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ex2) {
                    // no op
                }
            }
        }

        return result;
    }

    /**
     * Rows are appended to entryItems, which is not cleared first. Returns false on a null list, a
     * closed database or any exception; in that last case rows added before the failure stay in
     * the list.
     */
    public synchronized boolean querySubscribeList(List<EntryDedupItem> entryItems, String[] strFeedList) {
        if (entryItems == null) {
            return false;
        }

        Cursor cursor = null;
        final long startTime = System.currentTimeMillis();
        try {
            if (!isDbOpen()) {
                return false;
            }

            // strFeedList[0] is written only when a "subscribe_list" row exists; otherwise it
            // keeps its previous value.
            if (strFeedList != null && strFeedList.length > 0) {
                cursor = mDb.query("misc_kv", MISC_KV_COLUMNS, "name=?", new String[]{"subscribe_list"}, null, null, null, "1");
                if (cursor.moveToNext()) {
                    strFeedList[0] = cursor.getString(2);
                }
                cursor.close();
                cursor = null;
            }

            String sql = querySubscribeSql;
            cursor = mDb.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                // Columns are read by position, so these indexes must match the column order of
                // querySubscribeSql; positions 10 and 11 are not read here.
                EntryItem entryItem = EntryItem.obtain(cursor.getLong(0));
                entryItem.mName = cursor.getString(1);
                entryItem.mDescription = cursor.getString(2);
                entryItem.mIconUrl = cursor.getString(3);
                entryItem.mType = cursor.getInt(4);
                entryItem.mShowNewTip = cursor.getInt(5) > 0;
                entryItem.mSubscribeCount = cursor.getInt(6);
                entryItem.setSubscribed(cursor.getInt(7) > 0);
                entryItem.mWapUrl = cursor.getString(8);
                entryItem.mGroupId = cursor.getLong(9);
                EntryDedupItem item = new EntryDedupItem(entryItem);
                item.position = cursor.getInt(12);
                item.tag = cursor.getString(13);
                item.sortTime = cursor.getLong(14);
                entryItems.add(item);
            }
        } catch (Exception ex) {
            onException(ex);
            return false;
        } finally {
            safeCloseCursor(cursor);
        }

        if (Logger.debug()) {
            final String s = "end querySubscribeList: time=" + (System.currentTimeMillis() - startTime) + ", count=" + entryItems.size();
            Logger.v("DBHelper", s);
        }
        return true;
    }

    /**
     * Returns null when the database is closed, no meta row exists for the user, the stored
     * cursors are invalid, or any query throws. Only refreshTimeHolder[0] is written.
     */
    public synchronized List<UpdateCell<UpdatePost>> queryUpdateItemList(long userId, long[] refreshTimeHolder) {
        if (!isDbOpen()) {
            return null;
        }

        List<UpdateCell<UpdatePost>> cells = null;
        Cursor cursor = null;
        try {
            cursor = mDb.query("update_list_meta",
                    new String[]{
                            "user_id",
                            "top_cursor",
                            "bottom_cursor",
                            "refresh_time"
                    },
                    "user_id=?",
                    new String[]{String.valueOf(userId)},
                    null, null, null, "1");
            long topCursor;
            long bottomCursor;
            if (cursor.moveToNext()) {
                topCursor = cursor.getLong(1);
                bottomCursor = cursor.getLong(2);
                if (refreshTimeHolder != null && refreshTimeHolder.length > 0) {
                    refreshTimeHolder[0] = cursor.getLong(3);
                }
            } else {
                return null;
            }
            cursor.close();
            cursor = null;

            // Both cursors must be non-negative and top must exceed bottom. For example, top 10
            // with bottom 10 yields null rather than an empty list.
            if (topCursor < 0 || bottomCursor < 0 || topCursor <= bottomCursor) {
                return null;
            }

            // The range is inclusive at both ends and is capped at the 50 highest cursors.
            cursor = mDb.query("update_item",
                    new String[]{
                            "user_id",
                            "update_id",
                            "cursor",
                            "create_time",
                            "flags",
                            "item_json",
                            "refresh_time",
                            "reason"
                    },
                    "user_id=? AND cursor <= ? AND cursor >= ?",
                    new String[]{String.valueOf(userId), String.valueOf(topCursor),
                            String.valueOf(bottomCursor)},
                    null, null, "cursor DESC", "50");
            cells = new ArrayList<>();
            JSONObject itemObj = null;
            UpdatePost post = null;
            while (cursor.moveToNext()) {
                long updateId = cursor.getLong(1);
                String s = cursor.getString(5);
                if (StringUtils.isEmpty(s)) {
                    continue;
                }
                itemObj = new JSONObject(s);
                post = UpdatePost.parsePost(itemObj);
                // A row is kept only when its JSON parses to a post whose id matches the update_id
                // column and that is not marked deleted.
                if (post != null && post.itemId == updateId && !post.deleted) {
                    post.sortTime = cursor.getLong(6);
                    UpdateCell<UpdatePost> cell = new UpdateCell<>(post);
                    cell.cursor = cursor.getLong(2);
                    cell.reason = cursor.getString(7);
                    cells.add(cell);
                }
            }
            cursor.close();
            cursor = null;

            // query origin item
            String[] selectionArgs = new String[]{String.valueOf(userId), "0"};
            final String[] columns = new String[]{
                    "user_id",
                    "update_id",
                    "item_json",
                    "refresh_time"
            };
            // Origin posts are looked up one row per cell. The same args array is reused, so only
            // index 1 changes per lookup.
            for (UpdateCell cell : cells) {
                long originId = ((UpdatePost) cell.item).originId;
                // A non-positive originId means the post has no origin to attach.
                if (originId <= 0) {
                    continue;
                }

                selectionArgs[1] = String.valueOf(originId);
                cursor = mDb.query("update_item",
                        columns,
                        "user_id=? AND update_id=?",
                        selectionArgs,
                        null, null, null, "1");
                if (cursor.moveToNext()) {
                    String s = cursor.getString(2);
                    if (!StringUtils.isEmpty(s)) {
                        itemObj = new JSONObject(s);
                        post = UpdatePost.parsePost(itemObj);
                        if (post != null && post.itemId == originId) {
                            post.sortTime = cursor.getLong(3);
                            ((UpdatePost) cell.item).originPost = post;
                        }
                    }
                }
                cursor.close();
                cursor = null;
            }
        } catch (Exception ex) {
            Logger.w("DBHelper", "query update list exception: " + ex);
            onException(ex);
            cells = null;
        } finally {
            safeCloseCursor(cursor);
        }

        return cells;
    }



    public void removeSubscribeVideoPgcUserFromDb(MediaUser mediaUser) {
        if (mediaUser == null) {
            return;
        }
        if (!isDbOpen()) {
            return;
        }
        // Nothing is queued when the user is null or the database is closed.
        queueOpOther(118, mediaUser);
    }

    public void replaceAllSubscribeVideoPgcUserInDb(List<MediaUser> followers) {
        if (followers == null) {
            return;
        }
        if (!isDbOpen()) {
            return;
        }
        queueOpOther(119, followers);
    }

    /**
     * The origin is saved as its own row, keyed by its own itemId, so the origin lookup in
     * queryUpdateItemList can find it by update_id. Any exception here drops the remaining writes.
     */
    public void saveUpdateItem(long userId, UpdatePost post) {
        if (post == null) {
            return;
        }

        try {
            final String postStr = post.toJson().toString();
            ContentValues postValues = new ContentValues();
            postValues.put("ss_op_key", 103);
            postValues.put("user_id", userId);
            postValues.put("update_id", post.itemId);
            postValues.put("refresh_time", post.sortTime);
            postValues.put("item_json", postStr);
            queueOp(postValues);

            UpdatePost originPost = post.originPost;
            if (originPost != null) {
                final String originPostStr = originPost.toJson().toString();
                ContentValues originPostValues = new ContentValues();
                originPostValues.put("ss_op_key", 103);
                originPostValues.put("user_id", userId);
                originPostValues.put("update_id", originPost.itemId);
                originPostValues.put("refresh_time", originPost.sortTime);
                originPostValues.put("item_json", originPostStr);
                queueOp(originPostValues);
            }

        } catch (Exception ex) {
            onException(ex);
        }
    }


}
