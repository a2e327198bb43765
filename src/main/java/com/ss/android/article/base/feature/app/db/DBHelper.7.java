package com.ss.android.article.base.feature.app.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.MediaUser;
import com.ss.android.article.base.feature.subscribe.model.EntryDedupItem;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.model.ItemType;
import com.ss.android.model.SpipeItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

public class DBHelper extends DBHelperBase {

    private StringListCallback mWordListListener;

    /**
     * Receives the search words read by op 125, newest first.
     */
    public interface StringListCallback {
        void onResult(List<String> list);
    }

    @SuppressLint("UseSparseArrays")
    public synchronized int insertSubscribeList(List<EntryDedupItem> subs, boolean refresh, String payload) {
        if (Logger.debug()) {
            Logger.d("DBHelper", "begin insertSubscribeList, isLogin=" + refresh);
        }
        long st = System.currentTimeMillis();
        int size = 0;
        if (!(subs == null || subs.isEmpty())) {
            if (!isDbOpen()) {
                return 0;
            }
            try {
                // Keyed by itemId, so among duplicates only the last one in subs can take an old
                // position, yet the loop below still inserts a row for every duplicate.
                HashMap<Long, EntryDedupItem> map = new HashMap();
                if (!subs.isEmpty()) {
                    for (EntryDedupItem item : subs) {
                        map.put(item.itemId, item);
                    }
                }
                mDb.beginTransaction();
                String g_id = "-1";
                String[] args = new String[]{g_id};
                //old entry group list, saved old position
                String[] vs2 = new String[]{"e_entry_id", "e_list_order", "e_int_value", "e_str_value", "e_time_value", "e_ext_json"};
                if (!map.isEmpty()) {
                    Cursor cursor = mDb.query("v27_entry_group", vs2, "e_group_id=?", args, null, null, null);
                    Logger.w("DBHelper","sub count " + cursor.getCount());
                    while (cursor.moveToNext()) {
                        long entryId = cursor.getLong(0);
                        int position = cursor.getInt(2);
                        long sortTime = cursor.getLong(4);
                        EntryDedupItem entryDedupItem = entryId > 0 ? (EntryDedupItem) map.get(entryId) : null;
                        // An old position is kept only when the new item has the same sortTime and
                        // its own position is above zero. An incoming position of zero or less is
                        // written as is, and entry ids of zero or less never match.
                        if (!(entryDedupItem == null || entryDedupItem.sortTime != sortTime || entryDedupItem.position <= 0)) {
                            entryDedupItem.position = position;
                        }
                    }
                    cursor.close();
                }
                // The old rows must be read before this delete, or the saved positions are lost.
                // Both happen in one transaction, so a failure leaves the old group -1 rows in
                // place.
                mDb.delete("v27_entry_group", "e_group_id=?", args);
                // This one-slot array is reused: first for each entry id in the v27_entry update,
                // then for the misc_kv name.
                args = new String[]{"0"};
                ContentValues values = new ContentValues();
                int id = 1000;
                for (EntryDedupItem entryDedupItem2 : subs) {
                    // The counter is raised before use, so n items get list orders 1001 to 1000+n
                    // in the order given.
                    id++;
                    // values2 starts as the shared ContentValues and is then reassigned from
                    // getEntryValue. `values` keeps the first object, which is cleared and reused
                    // for misc_kv below.
                    ContentValues values2 = values;
                    values2.clear();
                    values2.put("e_group_id", Integer.valueOf(-1));
                    values2.put("e_entry_id", Long.valueOf(entryDedupItem2.itemId));
                    values2.put("e_list_order", Integer.valueOf(id));
                    values2.put("e_int_value", Integer.valueOf(entryDedupItem2.position));
                    values2.put("e_str_value", entryDedupItem2.tag);
                    values2.put("e_time_value", Long.valueOf(entryDedupItem2.sortTime));
                    mDb.insert("v27_entry_group", null, values2);
                    EntryItem entryItem = entryDedupItem2.item;
                    args[0] = String.valueOf(entryItem.mId);
                    values2 = getEntryValue(true, refresh, entryItem, false, entryItem.isSubscribed());
                    // Update first, insert only when no row matched. The id column goes in just
                    // for the insert, since the update finds the row by id.
                    if (mDb.update("v27_entry", values2, "id=?", args) <= 0) {
                        values2.put("id", Long.valueOf(entryItem.mId));
                        mDb.insert("v27_entry", null, values2);
                    }
                    size++;
                }
                // The stored payload is always deleted. It is written back only when non-empty, so
                // a null or empty payload clears it.
                args[0] = "subscribe_list";
                mDb.delete("misc_kv", "name=?", args);
                if (!StringUtils.isEmpty(payload)) {
                    values.clear();
                    values.put("name", "subscribe_list");
                    values.put("str_value", payload);
                    mDb.insert("misc_kv", null, values);
                }
                // If an exception skips this line, the transaction is not marked successful.
                // Ending it then discards every delete and insert above.
                mDb.setTransactionSuccessful();
            } catch (Exception e) {
                Logger.w("DBHelper", "insert subscribe list: " + e);
                onException(e);
            } finally {
                safeCloseCursorAndEndTX(null, mDb);
            }
            if (Logger.debug()) {
                Logger.v("DBHelper", "end insertSubscribeList: time=" + (System.currentTimeMillis() - st) + ", count=" + size);
            }
        }
        return size;
    }

    public void insertSubscribeVideoPgcUserToDb(MediaUser pgcUser) {
        if (pgcUser != null && isDbOpen()) {
            queueOpOther(117, pgcUser);
        }
    }

    @Override
    protected boolean isDbOpen() {
        boolean open = super.isDbOpen();
        if (open) {
            tryShrinkLocalCache();
        }
        return open;
    }

    /**
     * Returns fallback when the database is closed, the row is absent or the query throws.
     */
    public synchronized boolean isPgcSubscribed(long pgc_id, boolean fallback) {
        Cursor cursor = null;
        boolean b = fallback;
        try {
            if (isDbOpen()) {
                cursor = mDb.query("v27_entry", new String[]{"is_subscribe"}, "id=?", new String[]{Long.toString(pgc_id)}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    boolean z;
                    if (android.arch.a.a.c.a(cursor, "is_subscribe", b ? 1 : 0) != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    b = z;
                }
            }
        } catch (Exception e) {
            onException(e);
            return fallback;
        } finally {
            safeCloseCursor(cursor);
        }
        return b;
    }

    /**
     * An item counts as read only when its stored article has a read timestamp above zero. No
     * stored article means false.
     */
    public synchronized boolean isRead(SpipeItem item) {
        boolean z = false;
        synchronized (this) {
            Article article = getArticleBase(item);
            if (article != null && article.mReadTimestamp > 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    protected SQLiteDatabase openDb(Context context) {
        SQLiteDatabase db = null;
        try {
            return new ArticleDatabaseHelper(context).getWritableDatabase();
        } catch (Exception e) {
            onException(e);
            return db;
        }
    }

    @Override
    protected void processOpItem(int type, ContentValues values) {
        // Null or empty values are ignored for every op type, including the ones passed to the
        // superclass.
        if (values == null || values.size() == 0) {
            return;
        }
        switch (type) {
            case 1:
                if (values != null && values.size() != 0) {
                    Long id = values.getAsLong("item_id");
                    if (id != null && id > 0) {
                        Long itemId = Long.valueOf(0);
                        if (values.containsKey("group_item_id")) {
                            itemId = values.getAsLong("group_item_id");
                        }
                        Long adId = Long.valueOf(0);
                        if (values.containsKey("art_ad_id")) {
                            adId = values.getAsLong("art_ad_id");
                        }
                        Integer tmpType = values.getAsInteger("op_item_type");
                        if (tmpType != null) {
                            ItemType itemType = ItemType.fromValue(tmpType.intValue());
                            if (itemType != null && getItemModel(itemType) != null) {
                                // Builds, for example with id 5, group item 7 and ad 9 on an
                                // article, "( item_id = ?  or group_item_id = ? ) and art_ad_id =
                                // ?" with args 5, 7, 9. The group and ad parts are added only for
                                // positive ids.
                                StringBuilder where = new StringBuilder();
                                List<String> args = new ArrayList();
                                where.append(" item_id = ? ");
                                args.add(String.valueOf(id));
                                if (itemId.longValue() > 0) {
                                    where.append(" or group_item_id = ? ");
                                    args.add(String.valueOf(itemId));
                                }
                                if (adId.longValue() > 0 && itemType.getValue() == ItemType.ARTICLE.getValue()) {
                                    where.insert(0, "(").append(") and art_ad_id = ? ");
                                    args.add(String.valueOf(adId));
                                }
                                String sqlWhere = where.toString();
                                String[] strArgs = (String[]) args.toArray(new String[args.size()]);
                                Logger.d("DBHelper", "no Tag favor or unfavor， item_id:" + itemId + "; group_id:" + id);
                                // Key fields are removed so that only the remaining columns are
                                // written. art_ad_id is not removed and is written too. With
                                // nothing left, no update runs.
                                values.remove("op_item_type");
                                values.remove("item_id");
                                values.remove("group_item_id");
                                values.remove("tag");
                                int size = values.size();
                                if (size > 0) {
                                    String tableName = getItemTable(itemType);
                                    if (!StringUtils.isEmpty(tableName)) {
                                        this.mDb.update(tableName, values, sqlWhere, strArgs);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 11:
                if (values.containsKey("type") && values.containsKey("key") && values.containsKey("time")) {
                    int type2 = values.getAsInteger("type").intValue();
                    String key = values.getAsString("key");
                    long time = values.getAsLong("time").longValue();
                    String[] args = new String[]{String.valueOf(type2), key, String.valueOf(time)};
                    // Removes the queued request only when type, key and time all match.
                    Logger.d("NetRequestModel", "result of delete:" + ((long) this.mDb.delete("net_request_queue", "type=? AND key =? AND time=? ", args)) + ";values:" + values);
                    return;
                }
                return;
            case 12:
                if (values.containsKey("type") && values.containsKey("key") && values.containsKey("time")) {
                    // Insert-or-replace, then the superclass also gets the op.
                    Logger.d("NetRequestModel", "result of insert or replace:" + this.mDb.replace("net_request_queue", null, values) + ";values:" + values);
                    super.processOpItem(type, values);
                    return;
                }
                return;
            case 101:
                if (values.size() >= 2) {
                    String category = values.getAsString("category");
                    if (!StringUtils.isEmpty(category)) {
                        // Category is taken out so it is not in the update's SET. It is put back
                        // only for the insert when no row matched.
                        values.remove("category");
                        String[] categories = new String[]{category};
                        if (this.mDb.update("article_category", values, "category=?", categories) <= 0) {
                            values.put("category", category);
                            this.mDb.insert("article_category", null, values);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 102:
                clearArticleCategoryList();
                return;
            case 103:
                if (values.size() >= 3 && values.containsKey("user_id") && values.containsKey("update_id") && values.containsKey("item_json")) {
                    long userId = values.getAsLong("user_id").longValue();
                    long itemId2 = values.getAsLong("update_id").longValue();
                    values.remove("user_id");
                    values.remove("update_id");
                    String[] categories = new String[]{String.valueOf(userId), String.valueOf(itemId2)};
                    // Only item_json and any other remaining columns are updated. The two ids
                    // serve as the row key.
                    this.mDb.update("update_item", values, "user_id=? AND update_id=?", categories);
                    return;
                }
                return;
            case 104:
                if (values.size() > 0 && values.containsKey("update_id")) {
                    String[] args2 = new String[]{String.valueOf(values.getAsLong("update_id").longValue())};
                    this.mDb.delete("update_item", "update_id=?", args2);
                    return;
                }
                return;
            case 105:
                if (values.size() >= 2) {
                    int type3 = values.getAsInteger("type").intValue();
                    long id2 = getSearchWordId(type3, values.getAsString("search_word"));
                    // -1 is treated as no existing row for this type and word.
                    if (id2 == -1) {
                        this.mDb.insert("search_word", null, values);
                        return;
                    } else {
                        this.mDb.update("search_word", values, "id=? and type=?", new String[]{String.valueOf(id2), String.valueOf(type3)});
                        return;
                    }
                }
                return;
            case 106:
                if (values.size() > 0) {
                    int type4 = values.getAsInteger("type").intValue();
                    String whereClause = "type=?";
                    String[] whereArgs = new String[]{String.valueOf(type4)};
                    String searchWord = null;
                    if (values.containsKey("search_word")) {
                        searchWord = values.getAsString("search_word");
                    }
                    // With no search word given, every word of this type is deleted.
                    if (!StringUtils.isEmpty(searchWord)) {
                        whereClause = "type=? and search_word=?";
                        whereArgs = new String[]{String.valueOf(type4), searchWord};
                    }
                    int count = this.mDb.delete("search_word", whereClause, whereArgs);
                    if (Logger.debug()) {
                        Logger.d("suggestion", "clearSearchWordList type = " + String.valueOf(type4) + " count= " + String.valueOf(count));
                        return;
                    }
                    return;
                }
                return;
            case 107:
                if (values.size() > 0 && values.containsKey("item_id")) {
                    long itemId3 = values.getAsLong("item_id").longValue();
                    if (itemId3 > 0) {
                        long groupItemId = 0;
                        if (values.containsKey("group_item_id")) {
                            groupItemId = values.getAsLong("group_item_id").longValue();
                        }
                        // A missing group_item_id counts as 0. A negative one skips the delete.
                        if (groupItemId >= 0) {
                            int aggrType = 0;
                            if (values.containsKey("aggr_type")) {
                                aggrType = values.getAsInteger("aggr_type").intValue();
                            }
                            doDeleteArticle(new Article(itemId3, groupItemId, aggrType));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 110:
                String category2 = values.getAsString("category");
                int cell_type = values.getAsInteger("cell_type").intValue();
                String cell_id = values.getAsString("cell_id");
                if (!(StringUtils.isEmpty(category2) || StringUtils.isEmpty(cell_id))) {
                    String[] categories = new String[]{cell_id, category2, String.valueOf(cell_type)};
                    // The three key columns are removed so that only the other fields are updated.
                    values.remove("cell_type");
                    values.remove("category");
                    values.remove("cell_id");
                    if (values.size() > 0) {
                        this.mDb.update("v30_category_list", values, "cell_id =?  AND category =?  AND cell_type =?", categories);
                        return;
                    }
                    return;
                }
                return;
            case 111:
                if (values.size() >= 3 && values.containsKey("category") && values.containsKey("cell_type") && values.containsKey("cell_id")) {
                    String mId = values.getAsString("cell_id");
                    int cellType = values.getAsInteger("cell_type").intValue();
                    String category3 = values.getAsString("category");
                    // Only cell types that CellRef.isOtherPersistentType accepts are deleted here.
                    if (!(StringUtils.isEmpty(mId) || StringUtils.isEmpty(category3) || !CellRef.isOtherPersistentType(cellType))) {
                        String[] categories = new String[]{mId, category3, String.valueOf(cellType)};
                        this.mDb.delete("v30_category_list", "cell_id =?  AND category =?  AND cell_type =?", categories);
                        return;
                    }
                    return;
                }
                return;
            case 115:
                long groupId = values.getAsLong("group_id").longValue();
                if (groupId > 0) {
                    String json;
                    JSONObject jsonObj;
                    long itemId4 = values.containsKey("item_id") ? values.getAsLong("item_id").longValue() : 0;
                    long adId2 = values.containsKey("art_ad_id") ? values.getAsLong("art_ad_id").longValue() : 0;
                    // The group_id value binds to the item_id column and the item_id value to
                    // group_item_id. Missing ids bind as 0.
                    String[] argsWhere = new String[]{String.valueOf(groupId), String.valueOf(itemId4), String.valueOf(adId2)};
                    String[] colums = new String[]{"ext_json"};
                    try {
                        // Reads the ext_json of the newest matching row, but the update below
                        // writes to every matching row.
                        Cursor cursor = this.mDb.query("v31_article", colums, "item_id =?  AND group_item_id = ?  AND art_ad_id =? ", argsWhere, null, null, "max_behot_time DESC", "1");
                        if (cursor.moveToNext()) {
                            json = cursor.getString(0);
                        } else {
                            json = null;
                        }
                        safeCloseCursor(cursor);
                        if (StringUtils.isEmpty(json)) {
                            jsonObj = new JSONObject();
                        } else {
                            jsonObj = new JSONObject(json);
                        }
                        // Only positive or non-empty values overwrite a key. Other keys already in
                        // ext_json stay.
                        if (values.containsKey("impression_timestamp")) {
                            long impressionTimestamp = values.getAsLong("impression_timestamp").longValue();
                            if (impressionTimestamp > 0) {
                                jsonObj.put("impression_timestamp", impressionTimestamp);
                            }
                        }
                        if (values.containsKey("video_id")) {
                            String videoId = values.getAsString("video_id");
                            if (!StringUtils.isEmpty(videoId)) {
                                jsonObj.put("video_id", videoId);
                            }
                        }
                        if (values.containsKey("video_duration")) {
                            int videoDuration = values.getAsInteger("video_duration").intValue();
                            if (videoDuration > 0) {
                                jsonObj.put("video_duration", videoDuration);
                            }
                        }
                        if (values.containsKey("ad_video_click_track_urls")) {
                            String clickTrackUrls = values.getAsString("ad_video_click_track_urls");
                            if (!StringUtils.isEmpty(clickTrackUrls)) {
                                jsonObj.put("ad_video_click_track_urls", clickTrackUrls);
                            }
                        }
                        if (values.containsKey("media_name")) {
                            String mediaName = values.getAsString("media_name");
                            if (!StringUtils.isEmpty(mediaName)) {
                                jsonObj.put("media_name", mediaName);
                            }
                        }
                        // After the clear, ext_json is the only column updated.
                        values.clear();
                        values.put("ext_json", jsonObj.toString());
                        this.mDb.update("v31_article", values, "item_id =?  AND group_item_id = ?  AND art_ad_id =? ", argsWhere);
                        return;
                    } catch (Exception e) {
                        Logger.w("DBHelper", "save article impression exception: " + e.toString());
                        onException(e);
                        return;
                    }
                } else {
                    return;
                }
            case 116:
                if (values.size() > 0 && values.containsKey("ad_id")) {
                    long adId3 = values.getAsLong("ad_id").longValue();
                    if (adId3 > 0) {
                        doDeleteAd(adId3);
                        return;
                    }
                    return;
                }
                return;
            case 124:
                if (values.size() >= 2) {
                    int type5 = values.getAsInteger("type").intValue();
                    // Trims the history of this type back to the given limit.
                    clearHistoryRecordByTypeAndTime(type5, getFirstExpiredHistoryRecord(type5, values.getAsInteger("limit").intValue()));
                    return;
                }
                return;
            case 125:
                List<String> list = new ArrayList();
                if (values.size() >= 2) {
                    int type6 = values.getAsInteger("type").intValue();
                    int limit = values.getAsInteger("limit").intValue();
                    Cursor cursor = null;
                    try {
                        cursor = this.mDb.query("search_word", new String[]{"type", "search_word", "timestamp"}, "type=?", new String[]{String.valueOf(type6)}, null, null, "timestamp DESC", String.valueOf(limit));
                        while (cursor.moveToNext()) {
                            list.add(cursor.getString(cursor.getColumnIndex("search_word")));
                        }
                    } catch (Exception e2) {
                        Logger.w("DBHelper", "get search history list error:" + e2);
                        onException(e2);
                    } finally {
                        safeCloseCursor(cursor);
                    }
                    // The listener is one-shot and cleared after use. It gets an empty list when
                    // the query fails. With fewer than two values it is neither called nor
                    // cleared.
                    if (this.mWordListListener != null) {
                        this.mWordListListener.onResult(list);
                        this.mWordListListener = null;
                        return;
                    }
                    return;
                }
                return;
            default:
                super.processOpItem(type, values);
                return;
        }
    }
}
