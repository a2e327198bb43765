package com.ss.android.article.base.feature.app.db;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.MediaUser;
import com.ss.android.article.base.feature.subscribe.model.EntryDedupItem;
import com.ss.android.article.base.feature.subscribe.model.EntryGroup;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.db.SSDBHelper;
import com.ss.android.model.SpipeItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;

/**
 * Adds handling for extra operation codes and the query helpers for entry groups, favorites and
 * the v30/v38 category tables. Most queries give back an empty or default value, not an exception,
 * when the database is closed or a query fails.
 */
public class DBHelper extends DBHelperBase {

    static String[] UPDATE_ITEM_COLUMNS = new String[]{
            "user_id",
            "update_id",
            "cursor",
            "create_time",
            "flags",
            "reason",
            "item_json",
            "refresh_time"
    };

    /**
     * queryEntryItem passes rows from this projection to extractEntry starting at column 0, so
     * reordering these names changes which column each field is read from.
     */
    static final String ENTRY_COLUMNS[] = {
            "id", "name", "description", "icon", "type",
            "tip_new", "subscribe_count", "is_subscribe",
            "wap_url", "group_id", "ext_json", "user_id"
    };

    // entries of one entry group, in list order
    static final String queryEntryGroupSql = "SELECT " + DBHelper.JOINED_ENTRY_COLUMNS + " FROM v27_entry_group JOIN v27_entry " //
            + " ON v27_entry_group.e_group_id = ? AND v27_entry_group.e_entry_id = v27_entry.id "//
            + " ORDER BY v27_entry_group.e_list_order";

    final SSDBHelper.ItemModel<Article> mArticleModel = new ArticleTableSpec(this);

    /**
     * Each case checks the runtime type of info and skips a payload of the wrong type without
     * error. Codes not listed here go to the superclass.
     */
    @Override
    protected void processOpItemOther(int what, Object info) {
        switch (what) {
            case 123:
                reportDBBasicInfo();
                break;
            case 112:
                if (info instanceof CellRef) {
                    saveCategoryOther((CellRef) info);
                }
                break;
            case 120: {
                if (info instanceof CellRef) {
                    saveCategoryOther((CellRef) info, true);
                }
                break;
            }
            case 122: {
                DBShrinkHelper.shrinkInBackground(this);
                break;
            }
            case 108: {
                if (info instanceof EntryDedupItem) {
                    long rootId = ((EntryDedupItem) info).itemId;

                    // Group id -1 is bound as the string "-1". Only the row pairing that group
                    // with the item's entry id gets its e_int_value reset to 0.
                    String where = "e_group_id=? AND e_entry_id=?";
                    String[] whereArgs = new String[]{"-1", String.valueOf(rootId)};
                    ContentValues values = new ContentValues();
                    values.put("e_int_value", 0);
                    mDb.update("v27_entry_group", values, where, whereArgs);
                }
                break;
            }
            // info must be a Message whose obj is an UpdatePost. Any other payload is dropped
            // without sending.
            case 109: {
                if (info instanceof Message) {
                    Message msg = (Message) info;
                    boolean deleteEntry = false;

                    if (msg.obj instanceof UpdatePost) {
                        String[] whereArgs = new String[]{
                                String.valueOf(((UpdatePost) msg.obj).itemId)
                        };
                        Cursor cursor = null;
                        try {
                            cursor = mDb.query("update_item", UPDATE_ITEM_COLUMNS,
                                    "update_id=?", whereArgs, null, null, "1");
                            deleteEntry = cursor.moveToNext();
                        } catch (Exception e) {
                            onException(e);
                        } finally {
                            safeCloseCursor(cursor);
                        }
                    }

                    // The message is only sent when a matching update_item row exists. A failed
                    // query leaves deleteEntry false. The target check is needed because
                    // Message.sendToTarget fails without a handler.
                    if (deleteEntry && msg.getTarget() != null) {
                        msg.sendToTarget();
                    }
                }
                break;
            }
            case 117:
                if (info instanceof MediaUser) {// small video PGC account: insert or update one record
                    MediaUser pgcUser = (MediaUser) info;
                    // Stamps the account with the current time, so a single upsert carries the
                    // newest modify_time.
                    pgcUser.sortTime = System.currentTimeMillis();

                    ContentValues values = new ContentValues();
                    values.put("id", pgcUser.mediaId);
                    values.put("modify_time", pgcUser.sortTime);
                    values.put("avatarUrl", pgcUser.avatarUrl);
                    values.put("description", pgcUser.description);
                    values.put("name", pgcUser.name);
                    values.put("scheme", pgcUser.openUrl);
                    values.put("user_verified", pgcUser.userVerified ? 1 : 0);
                    values.put("extraJson", MediaUser.getPlaceholder());

                    // replace inserts a new row, or swaps out a row that clashes on a unique
                    // column. If id is unique, repeating the call for the same account keeps a
                    // single row.
                    long result = mDb.replace("subscribed_video_pgc_user", null, values);
                    Logger.d("SubscribedVideoPgcManager",
                            "video subscribe\uff0cadd data:" + result + "; id:" + pgcUser.mediaId + ",name:" + pgcUser.name);
                }
                break;
            case 118:
                if (info instanceof MediaUser) {// small video PGC account: delete one record
                    MediaUser pgcUser2 = (MediaUser) info;
                    String whereClause = "id=? ";
                    long result = mDb.delete("subscribed_video_pgc_user", whereClause, new String[]{"" + pgcUser2.mediaId});
                    Logger.d("SubscribedVideoPgcManager", "video subscribe\uff0cdelete data:" + (result > 0) + "; id:" + pgcUser2.mediaId
                            + ",name:" + pgcUser2.name);
                }
                break;
            // Replaces the whole subscribed_video_pgc_user table with the given list, keeping its
            // order.
            case 119:
                if (info instanceof List) {
                    List<MediaUser> list = (List<MediaUser>) info;
                    try {
                        mDb.beginTransaction();
                        Logger.d("SubscribedVideoPgcManager", "video subscribe \uff0cstart all replace");
                        // Clearing, inserting and committing all happen in one transaction. If any
                        // step throws, setTransactionSuccessful is skipped and endTransaction
                        // rolls back, so the old rows stay. A where clause of "1" matches every
                        // row. An empty list leaves the table empty.
                        mDb.delete("subscribed_video_pgc_user", "1", null);
                        Logger.d("SubscribedVideoPgcManager", "video subscribe\uff0c1. have delete all old datas");

                        int index = 0;
                        long baseTime = System.currentTimeMillis();
                        for (MediaUser user : list) {
                            ContentValues values2 = new ContentValues();
                            // Each account gets a distinct, decreasing time, so sorting by
                            // modify_time descending gives back the list order. With baseTime
                            // 1000, three users get 1000, 999 and 998.
                            user.sortTime = baseTime - index;// keeps the list order
                            values2.put("id", user.mediaId);
                            values2.put("modify_time", user.sortTime);
                            values2.put("avatarUrl", user.avatarUrl);
                            values2.put("description", user.description);
                            values2.put("name", user.name);
                            values2.put("scheme", user.openUrl);
                            values2.put("user_verified", user.userVerified ? 1 : 0);
                            values2.put("extraJson", MediaUser.getPlaceholder());

                            long result = mDb.replace("subscribed_video_pgc_user", null, values2);
                            Logger.d("SubscribedVideoPgcManager",
                                    "video subscribe\uff0cadd data:" + result + "; id:" + user.mediaId + ",name:" + user.name);
                            index++;
                        }
                        mDb.setTransactionSuccessful();
                        Logger.d("SubscribedVideoPgcManager", "video subscribe\uff0c2. have insert all datas");

                    } catch (Exception e) {
                        onException(e);
                        Logger.d("SubscribedVideoPgcManager", "video subscribe\uff0c2. insert error");
                    } finally {
                        mDb.endTransaction();
                        Logger.d("SubscribedVideoPgcManager", "video subscribe\uff0c3. insert or replace doene");
                    }
                }
                break;
            default:
                super.processOpItemOther(what, info);
                break;
        }
    }

    public static interface StringListCallback {
        public void onResult(List<String> result);
    }

    /**
     * Groups come back in list_order. Rows with a non-positive id or an empty name are skipped. A
     * failure partway through keeps the groups read so far.
     */
    public synchronized List<EntryGroup> queryEntryGroupList(boolean subscribedOnly) {
        List<EntryGroup> entryGroups = new ArrayList<EntryGroup>();
        long ts = System.currentTimeMillis();

        Cursor cursor = null;
        try {
            if (!isDbOpen()) {
                return entryGroups;
            }

            String[] columns = new String[]{
                    "id",
                    "name"};

            cursor = mDb.query("v27_entry_group_meta", columns, null, null, null, null, "list_order");
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String name = cursor.getString(1);
                if (id > 0 && !StringUtils.isEmpty(name)) {

                    EntryGroup entryGroup = new EntryGroup();
                    entryGroup.id = id;
                    entryGroup.name = name;
                    entryGroups.add(entryGroup);
                }
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "queryEntryGroupList exception: " + e);
            onException(e);
        } finally {
            safeCloseCursor(cursor);
        }

        if (Logger.debug()) {
            Logger.d("DBHelper", "queryEntryGroupList time " + (System.currentTimeMillis() - ts));
        }
        return entryGroups;
    }

    /**
     * Entries come back in the group's e_list_order, and any with a non-positive id are dropped.
     * The result is empty when the database is closed.
     */
    public synchronized List<EntryItem> queryEntryGroup(long groupId) {
        if (Logger.debug()) {
            Logger.d("DBHelper", "begin queryEntryGroup");
        }
        long ts = System.currentTimeMillis();
        List<EntryItem> entryList = new ArrayList<EntryItem>();

        Cursor cursor = null;
        try {
            if (!isDbOpen()) {
                return entryList;
            }

            cursor = mDb.rawQuery(queryEntryGroupSql, new String[]{String.valueOf(groupId)});
            while (cursor.moveToNext()) {
                EntryItem entryItem = extractEntry(cursor, 0);
                if (entryItem.mId > 0) {
                    entryList.add(entryItem);
                }
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "queryEntryGroup exception: " + e);
            onException(e);
        } finally {
            safeCloseCursor(cursor);
        }

        if (Logger.debug()) {
            Logger.v("DBHelper",
                    "end queryEntryGroup: " + "time=" + (System.currentTimeMillis() - ts) + ", count=" + entryList.size());
        }
        return entryList;
    }

    /**
     * Returns null when the database is closed, the id is not found, the stored id is not
     * positive, or the query throws.
     */
    public synchronized EntryItem queryEntryItem(long id) {

        Cursor cursor = null;

        try {
            if (!isDbOpen()) {
                return null;
            }

            cursor = mDb.query("v27_entry", ENTRY_COLUMNS, "id=?", new String[]{String.valueOf(id)},
                    null, null, null, "1");
            while (cursor.moveToNext()) {
                EntryItem entryItem = extractEntry(cursor, 0);
                if (entryItem.mId > 0) {
                    return entryItem;
                }
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "queryEntryItem exception: " + e);
            onException(e);
        } finally {
            safeCloseCursor(cursor);
        }

        return null;
    }

    /**
     * Wraps favorite articles as "__favor__" cells keyed by behot time, then returns at most count
     * of them.
     */
    public List<CellRef> queryFavor(long time, int count) {
        final List<CellRef> ret = new ArrayList<CellRef>();

        List<Article> items = queryFavor(mArticleModel, null, time, count);
        for (Article item : items) {
            ret.add(new CellRef("__favor__", item.mBehotTime, item));
        }
        queryContentLoadStatus(ret);

        // Sorting before truncating means the limit keeps the first count items in comparator
        // order, not in query order.
        Collections.sort(ret, new CellRefComparator(1));

        final List<CellRef> arrayList = new ArrayList<CellRef>();
        try {
            // Math.min keeps the end index within the list. A negative count makes subList throw;
            // that is caught, and an empty list is returned.
            arrayList.addAll(ret.subList(0, Math.min(count, ret.size())));
        } catch (Exception e) {
            Logger.e("DBHelper", "exception in queryFavor : " + e.toString());
            onException(e);
        }
        return arrayList;
    }

    /**
     * Shares the recent/favor query path, with the favor flag set to true.
     */
    public <T extends SpipeItem> List<T> queryFavor(SSDBHelper.ItemModel<T> model, String selection, long time, int limit) {
        return queryRecentOrFavor(model, selection, time, limit, true);
    }

    /**
     * Query concernInfo from table v38_category_meta.
     *
     * @param key   used for where condition, such as categoryName or concernId
     * @param where This is where condition column name.
     *              1 means categoryName, any other value means concernId.
     * @return concernInfo, or null if no row is found
     */
    public String queryCategoryConcernInfo(String key, int where) {
        // A closed database gives "", while a missing row or a query error gives null. Callers can
        // tell the two apart.
        String ret = "";
        if (!isDbOpen()) {
            return ret;
        }
        String[] columns = new String[]{"concern_info"};
        StringBuilder selection = new StringBuilder();
        // where == 1 selects by category_name; every other value selects by concern_id.
        if (where == 1) {
            selection.append("category_name").append("=?");
        } else {
            selection.append("concern_id").append("=?");
        }
        String[] arguments = new String[]{key};

        Cursor cursor = null;
        try {
            cursor = mDb.query("v38_category_meta", columns,
                    selection.toString(), arguments, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                ret = cursor.getString(0);
            } else {
                ret = null;
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "query category concern info exception: " + e);
            onException(e);
            ret = null;
        } finally {
            safeCloseCursor(cursor);
        }
        return ret;
    }

    /**
     * The id is bound as a string against both concern_id and category_name, and the first
     * matching row's name is returned. Null on no match or error.
     */
    public String queryCategoryName(long id) {
        String[] columns = new String[]{
                "category_name"};

        StringBuilder selection = new StringBuilder();
        selection.append("concern_id").append("=? OR ").append("category_name").append("=?");
        String[] arguments = new String[]{String.valueOf(id), String.valueOf(id)};

        Cursor cursor = null;
        try {
            cursor = mDb.query("v38_category_meta", columns,
                    selection.toString(), arguments, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String string = cursor.getString(0);
                return string;
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "query category name exception: " + e);
            onException(e);
            return null;
        } finally {
            safeCloseCursor(cursor);
        }
        return null;
    }

    /**
     * Returns null for an empty category, a non-persistent type, a closed database, no matching
     * row, or a row rejected by the checks below. The limit of "1" means at most one row is
     * examined.
     */
    public CellRef queryCategoryOther(String category, int type) {
        CellRef ret = null;
        if (!StringUtils.isEmpty(category) && CellRef.isOtherPersistentType(type) && isDbOpen()) {
            String[] columns = new String[]{"cate_behot_time", "cell_type", "cell_id", "cell_data", "cate_cursor"};
            StringBuilder selection = new StringBuilder();
            // LIKE with a trailing % matches any cell_id that starts with category. A % or _
            // inside category also works as a wildcard.
            selection.append("cell_id").append(" LIKE ? ").append(" AND ").append(
                    "cell_type").append(" =?");
            String[] arguments = new String[]{category + "%", String.valueOf(type)};
            Cursor cursor = null;
            try {
                cursor = mDb.query("v30_category_list", columns,
                        selection.toString(), arguments, null, null, null, "1");
                int cateCursorColumn = cursor.getColumnIndex("cate_cursor");
                while (cursor.moveToNext()) {
                    long mCurBehotTime = cursor.getLong(0);

                    if (cursor.getInt(1) != type || StringUtils.isEmpty(cursor.getString(2))) {
                        continue;
                    }

                    String cellData = cursor.getString(3);
                    if (StringUtils.isEmpty(cellData)) {
                        continue;
                    }

                    CellRef cellRef = new CellRef(type, "__all__", mCurBehotTime);
                    // cate_cursor is optional; when getColumnIndex reports it missing, the cell
                    // keeps its default cursor.
                    if (cateCursorColumn >= 0) {
                        cellRef.cursor = cursor.getLong(cateCursorColumn);
                    }
                    JSONObject cellJson = new JSONObject(cellData);
                    if (!CellRef.extractOtherFromDb(cellRef, cellJson)) {
                        continue;
                    }
                    CellRef.extractCellData(ret, cellJson, false);

                    ret = cellRef;
                }
            } catch (Exception e) {
                Logger.w("DBHelper", "query category others exception: " + e);
                onException(e);
            } finally {
                safeCloseCursor(cursor);
            }
        }
        return ret;
    }

    /**
     * Exact match on target, category and type. The loop checks type and cell id again before
     * building the cell, and returns null when any check fails.
     */
    public CellRef queryCategoryOther(String target, String category, int type) {
        CellRef ret = null;
        if (!StringUtils.isEmpty(target) && !StringUtils.isEmpty(category) && CellRef.isOtherPersistentType
                (type) && isDbOpen()) {
            String[] columns = new String[]{"cate_behot_time", "cell_type", "cell_id", "cell_data", "cate_cursor"};
            StringBuilder selection = new StringBuilder();
            selection.append("cell_id").append(" =? ").append(" AND ").append(
                    "category").append(" =? ").append(" AND ").append("cell_type").append(" =?");
            String[] arguments = new String[]{target, category, String.valueOf(type)};
            Cursor cursor = null;
            try {
                cursor = mDb.query("v30_category_list", columns,
                        selection.toString(), arguments, null, null, null, "1");
                int cateCursorColumn = cursor.getColumnIndex("cate_cursor");
                while (cursor.moveToNext()) {
                    long mCurBehotTime = cursor.getLong(0);

                    if (cursor.getInt(1) != type) {
                        continue;
                    }

                    String cellId = cursor.getString(2);
                    if (StringUtils.isEmpty(cellId) || !target.equals(cellId)) {
                        continue;
                    }

                    String cellData = cursor.getString(3);
                    if (StringUtils.isEmpty(cellData)) {
                        continue;
                    }

                    CellRef cellRef = new CellRef(type, category, mCurBehotTime);
                    if (cateCursorColumn >= 0) {
                        cellRef.cursor = cursor.getLong(cateCursorColumn);
                    }
                    JSONObject cellJson = new JSONObject(cellData);
                    if (!CellRef.extractOtherFromDb(cellRef, cellJson)) {
                        continue;
                    }
                    CellRef.extractCellData(ret, cellJson, false);

                    ret = cellRef;
                }
            } catch (Exception e) {
                Logger.w("DBHelper", "query category others exception: " + e);
                onException(e);
            } finally {
                safeCloseCursor(cursor);
            }
        }
        return ret;
    }

    /**
     * Query showEtStatus from table v38_category_meta.
     *
     * @param key   used for where condition, such as categoryName or concernId
     * @param where This is where condition column name.
     *              1 means categoryName, any other value means concernId.
     * @return showEtStatus
     */
    public int queryCategoryShowEtStatus(String key, int where) {
        // Gives 0 when the database is closed, no row matches, or the query throws.
        int ret = 0;
        if (!isDbOpen()) {
            return ret;
        }
        String[] columns = new String[]{"show_et_status"};
        StringBuilder selection = new StringBuilder();
        if (where == 1) {
            selection.append("category_name").append("=?");
        } else {
            selection.append("concern_id").append("=?");
        }
        String[] arguments = new String[]{key};

        Cursor cursor = null;
        try {
            cursor = mDb.query("v38_category_meta", columns, selection.toString(),
                    arguments, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                ret = cursor.getInt(0);
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "query category show et status exception: " + e);
            onException(e);
            ret = 0;
        } finally {
            safeCloseCursor(cursor);
        }
        return ret;
    }

    public String queryCategoryPostContentHint(String key, int where) {
        // Gives "" when the database is closed, no row matches, or the query throws. A row whose
        // column is NULL returns whatever getString gives for it.
        String ret = "";
        if (!isDbOpen()) {
            return ret;
        }
        String[] columns = new String[]{"post_content_hint"};
        StringBuilder selection = new StringBuilder();
        if (where == 1) {
            selection.append("category_name").append("=?");
        } else {
            selection.append("concern_id").append("=?");
        }
        String[] arguments = new String[]{key};

        Cursor cursor = null;
        try {
            cursor = mDb.query("v38_category_meta", columns, selection.toString(),
                    arguments, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                ret = cursor.getString(0);
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "query category show et status exception: " + e);
            onException(e);
            ret = "";
        } finally {
            safeCloseCursor(cursor);
        }
        return ret;
    }
}
