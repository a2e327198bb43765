/*
 * Keeps a local SQLite store of user actions on feed items, per-item user flags and counts, follow
 * relationships and impression batches. A subclass supplies the database and the per-type item
 * tables through abstract hooks. The save and confirm methods pack each write into a ContentValues
 * tagged with an op code and post it to one background HandlerThread. There handleMsg runs them in
 * posting order through processOpItem or processOpItemOther. Read, batch and relation methods run
 * on the caller's thread but are synchronized on this helper, as is the queued op work, so the two
 * take turns on mDb. The database is opened lazily by isDbOpen through openDb and stays unusable
 * once closeDatabase sets mClosed.
 */
package com.ss.android.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.annotation.Keep;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.model.ItemAction;
import com.ss.android.model.ItemIdentity;
import com.ss.android.model.ItemMeta;
import com.ss.android.model.ItemRef;
import com.ss.android.model.ItemType;
import com.ss.android.model.NetRequestInfo;
import com.ss.android.model.SpipeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

@SuppressWarnings("TryFinallyCanBeTryWithResources")
public abstract class SSDBHelper implements WeakHandler.IHandler {

    /**
     * Values for Message.what on the op handler. One kind of message carries a ContentValues
     * holding its own op code; the other carries an arbitrary payload with its op code in arg1.
     */
    private static final int MSG_OP_CONTENTVALUE = 10;
    private static final int MSG_OP_OTHER        = 11;

    static final           String     LOG_TAG                               = "SSDBHelper";
    /**
     * Every queued ContentValues carries its op code under this key; handleMsg reads it and
     * removes it before processOpItem sees the values.
     */
    protected static final String     OP_KEY                                = "ss_op_key";
    /**
     * Holds the ItemType value so an OP_CODE_ITEM update can find the item's table; processOpItem
     * strips it before writing.
     */
    protected static final String     KEY_ITEM_TYPE                         = "op_item_type";
    /**
     * Op codes 1 to 6 are read by processOpItem from OP_KEY. Codes from 10 up travel in
     * Message.arg1 of MSG_OP_OTHER messages, so sharing numbers with the MSG_ constants causes no
     * clash.
     */
    protected static final int        OP_CODE_ITEM                          = 1;
    protected static final int        OP_CODE_ITEM_V3                       = 2;
    protected static final String     TABLE_ITEM_ACTION                     = "item_action";
    /**
     * Matches one exact item_action row, timestamp included, so a confirm removes only the action
     * instance that was actually sent.
     */
    protected static final String     WhereItemAction                       =
            "item_id=? AND group_item_id=? AND action=? AND timestamp=?";
    protected static final int        OP_CODE_ITEM_ACTION                   = 3;
    protected static final int        OP_CODE_CONFIRM_ITEM_ACTION           = 4;
    protected static final String     TABLE_ITEM_ACTION_V3                  = "item_action_v3";
    /**
     * Same exact-match selection for item_action_v3, where action is a string and target_type is
     * also part of the key.
     */
    protected static final String     WhereItemActionV3                     =
            "group_id=? AND item_id=? AND target_type=? AND action=? AND timestamp=?";
    protected static final int        OP_CODE_ITEM_ACTION_V3                = 5;
    protected static final int        OP_CODE_CONFIRM_ITEM_ACTION_V3        = 6;
    protected static final int        OP_CODE_SAVE_IMPRESSION               = 10;
    protected static final int        OP_CODE_DELTE_NET_REQUEST             = 11;
    protected static final int        OP_CODE_INSERT_OR_UPDATE_NET_REQUEST  = 12;
    protected static final String     TABLE_IMPRESSION                      = "impression";
    /**
     * Passed as the LIMIT string of relation reads; together with RELATION_ORDER only the 200 rows
     * with the newest _time are read.
     */
    protected static final String     REALTION_LIMIT                        = "200";
    protected static final String     RELATION_ORDER                        = "_time DESC ";
    /**
     * Both relation selections take their two arguments from getWhereArgs, so for uidWhere the
     * first argument is the self user id converted to a string.
     */
    protected static final String     didWhere                              =
            "device_id =?  AND user_id =? ";
    protected static final String     uidWhere                              =
            "self_user_id =?  AND user_id =? ";
    /**
     * Projection used by every relation_schedule read; the relationship is read by column name
     * from it.
     */
    protected static final String[]   columns                               =
            new String[]{"user_id", "_relationship"};
    protected static final String     TABLE_RELATION                        = "relation_schedule";
    protected static final String     TABLE_FOLLOW                          = "follow_user";

    /**
     * The primary key allows one row per item, group item and action. processOpItem relies on it
     * by first updating the timestamp and inserting only when no row matched.
     */
    public static final String createTableItemAction = "CREATE TABLE " + TABLE_ITEM_ACTION + " (" +
            "item_id INTEGER NOT NULL, " +
            "group_item_id INTEGER NOT NULL DEFAULT 0, " +
            "aggr_type INTEGER NOT NULL DEFAULT 0, " +
            "action INTEGER NOT NULL, " +
            "timestamp INTEGER NOT NULL, " +
            " PRIMARY KEY (item_id, group_item_id, action)" + " );";

    /**
     * v3 rows have only an autoincrement key. One row per group, item, action and target type is
     * kept by processOpItem's update-then-insert, not by the schema.
     */
    public static final String createTableItemActionV3 =
            "CREATE TABLE " + SSDBHelper.TABLE_ITEM_ACTION_V3 + " (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "group_id INTEGER NOT NULL, " +
                    "item_id INTEGER NOT NULL DEFAULT 0, " +
                    "aggr_type INTEGER NOT NULL DEFAULT 0, " +
                    "target_type INTEGER NOT NULL, " +
                    "action VARCHAR NOT NULL, " +
                    "timestamp INTEGER NOT NULL, " +
                    "extra_data TEXT NOT NULL" + " );";

    public static final String createTableFollow = "CREATE TABLE " + TABLE_FOLLOW + " (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "device_id VARCHAR, " +
            "self_user_id INTEGER NOT NULL DEFAULT 0, " +
            "user_id INTEGER NOT NULL DEFAULT 0, " +
            "is_following INTEGER NOT NULL DEFAULT 0" + " );";

    public static final String createTableRelation = "CREATE TABLE " + TABLE_RELATION + " (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "device_id VARCHAR, " +
            "self_user_id INTEGER NOT NULL DEFAULT 0, " +
            "user_id INTEGER NOT NULL DEFAULT 0, " +
            "_relationship INTEGER NOT NULL DEFAULT 0, " +
            "_time INTEGER NOT NULL DEFAULT 0" +
            " );";

    /**
     * Only this table uses IF NOT EXISTS; impression readers and writers still check isTableExists
     * before touching it.
     */
    public static final String createTableImpression =
            "CREATE TABLE IF NOT EXISTS " + TABLE_IMPRESSION + " (" +
                    "key_name VARCHAR, " +
                    "list_type INTEGER NOT NULL DEFAULT 0, " +
                    "session_id INTEGER NOT NULL DEFAULT 0, " +
                    "impression TEXT, " +
                    "extra TEXT" +
                    " )";

    // item action timestamp index
    public static final String createItemActionIndex = "CREATE INDEX " + "idx_action_time"
            + " ON " + TABLE_ITEM_ACTION + " (timestamp)";

    /**
     * mOpThread is the single worker for queued ops. mDb stays null until isDbOpen opens it and is
     * set back to null after a successful close. mClosed is volatile so a close on the caller
     * thread is seen by the worker.
     */
    protected final Context                  mContext;
    protected final HandlerThread            mOpThread;
    private final   Handler                  mOpHandler;
    public          SQLiteDatabase           mDb;
    protected       volatile boolean         mClosed;

    /**
     * The worker thread starts at once, so each helper owns a running thread until closeDatabase
     * quits it.
     */
    public SSDBHelper(Context context) {
        mClosed = false;
        mContext = context;
        mOpThread = new HandlerThread("DBHelper-AsyncOp");
        mOpThread.start();
        // The handler is bound to the worker's looper and routes every message back to handleMsg
        // on that thread.
        mOpHandler = new WeakHandler(mOpThread.getLooper(), this);
    }

    /**
     * Translates a v3 action into a legacy flag update. Only action types 1, 3 and 8 with action
     * "dislike" yield flag 9, which onSpipeItemActionSaved turns into a user_dislike write. Any
     * other action stores nothing here. sourceId is passed on as the action time.
     */
    private void onItemActionV3Saved(ItemAction itemActionV3, SpipeItem item) {
        if (itemActionV3 == null || item == null) {
            return;
        }
        int actionFlag = -1;
        switch (itemActionV3.actionType) {

            case 1:
            case 3:
            case 8:
                if ("dislike".equals(itemActionV3.action)) {
                    actionFlag = 9;
                }
                break;
            default:
                break;
        }
        if (actionFlag > 0) {
            onSpipeItemActionSaved(actionFlag, itemActionV3.sourceId, item);
        }
    }

    /**
     * Queues an OP_CODE_ITEM update of the item's own row, copying the in-memory flags that belong
     * to the action. Codes pair as 9/10 dislike, 1/2 digg and bury, 4/5 repin; any other code
     * returns without queuing. Items whose type has no ItemModel are skipped, since processOpItem
     * would drop them anyway.
     */
    private void onSpipeItemActionSaved(int action, long actionTime, SpipeItem item) {
        if (item == null || getItemModel(item.mItemType) == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(SSDBHelper.OP_KEY, OP_CODE_ITEM);
        values.put(SSDBHelper.KEY_ITEM_TYPE, item.mItemType.getValue());
        values.put("item_id", item.mGroupId);
        values.put("group_item_id", item.mItemId);
        values.put("tag", item.mTag);

        // Converts milliseconds to seconds by integer division, e.g. 1700 becomes 1.
        long actionTimestamp = actionTime / 1000;

        switch (action) {
            case 9:
            case 10:
                values.put("user_dislike", bool2int(item.mUserDislike));
                break;
            case 1:
            case 2:
                values.put("user_digg", bool2int(item.mUserDigg));
                values.put("user_bury", bool2int(item.mUserBury));
                values.put("digg_count", item.mDiggCount);
                values.put("bury_count", item.mBuryCount);
                break;
            case 4:
            case 5:
                // Repin actions also write the converted time back into the caller's item, so the
                // in-memory object changes as a side effect.
                item.mUserRepinTime = actionTimestamp;
                values.put("user_repin", bool2int(item.mUserRepin));
                values.put("user_repin_time", Long.valueOf(item.mUserRepinTime));
                values.put("repin_count", item.mRepinCount);
                break;
            default:
                return;
        }
        queueOp(values);
    }

    /**
     * Any failure while closing is swallowed, so this can be called from finally blocks without
     * throwing.
     */
    public static void safeCloseCursor(Cursor cursor) {
        try {
            if (cursor != null && cursor.isClosed() == false) {
                cursor.close();
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Ending the transaction here commits only if the caller already called
     * setTransactionSuccessful; otherwise the work is rolled back.
     */
    public static void safeCloseCursorAndEndTX(Cursor cursor, SQLiteDatabase sqliteDatabase) {
        safeCloseCursor(cursor);
        try {
            if (sqliteDatabase != null && sqliteDatabase.inTransaction()) {
                sqliteDatabase.endTransaction();
            }
        } catch (Exception exception) {
        }
    }

    public static int bool2int(boolean boolVar) {
        return !boolVar ? 0 : 1;
    }

    /**
     * Removes only messages still waiting in the queue; an op already running on the worker
     * completes.
     */
    public void cleanOpQueue() {
        mOpHandler.removeMessages(MSG_OP_CONTENTVALUE);
        mOpHandler.removeMessages(MSG_OP_OTHER);
    }

    /**
     * Builds the full insert row for an item; insertFavorList calls it with false and skips the
     * insert when it returns null.
     */
    public abstract ContentValues encapsulateColumns(SpipeItem spipeitem, boolean flag);

    /**
     * Returning null marks an item type as unsupported, and every item op for that type then does
     * nothing.
     */
    public abstract ItemModel<?> getItemModel(ItemType ItemType);

    /**
     * Returns null when the type is null or has no model, and callers treat an empty result as "no
     * table".
     */
    public String getItemTable(ItemType ItemType) {
        if (ItemType == null)
            return null;
        ItemModel<?> IModel = getItemModel(ItemType);
        if (IModel == null)
            return null;
        return IModel.getTableName();
    }

    /**
     * Called only from isDbOpen while mDb is null; a null return leaves the helper reporting a
     * closed database.
     */
    public abstract SQLiteDatabase openDb(Context context);

    /**
     * Runs on the worker while holding this helper's lock with the database open, after OP_KEY has
     * been removed. The passed map is modified in place. OP_CODE_ITEM applies a partial update to
     * an item table; the action codes record or delete pending actions.
     */
    public void processOpItem(int opKey, ContentValues contentvalues) {
        if (contentvalues == null || contentvalues.size() == 0) {
            return;
        }
        // confirm ops delete the stored action instead of saving it
        boolean isConfirm = false;
        switch (opKey) {
            case OP_CODE_ITEM: {
                Long itemId = contentvalues.getAsLong("item_id");
                if (itemId == null || itemId <= 0) {
                    return;
                }
                // A missing group_item_id falls back to 0, matching the column default, so the
                // where clause still finds rows stored without one.
                Long groupItemId = 0L;
                if (contentvalues.containsKey("group_item_id")) {
                    groupItemId = contentvalues.getAsLong("group_item_id");
                }
                Integer itemTypeValue = contentvalues.getAsInteger(KEY_ITEM_TYPE);
                if (itemTypeValue == null) {
                    return;
                }
                ItemType itemType = ItemType.fromValue(itemTypeValue);
                if (itemType == null || getItemModel(itemType) == null) {
                    return;
                }
                String[] whereArgs = {String.valueOf(itemId), String.valueOf(groupItemId)};
                // What remains after these removals is the set of columns to update. For example
                // {item type, item_id=5, group_item_id=7, tag, user_digg=1} updates user_digg
                // where item_id=5 and group_item_id=7.
                contentvalues.remove(KEY_ITEM_TYPE);
                contentvalues.remove("item_id");
                contentvalues.remove("group_item_id");
                contentvalues.remove("tag");
                // When only the identifying keys were sent, no update is issued.
                if (contentvalues.size() > 0) {
                    String itemTable = getItemTable(itemType);
                    if (!StringUtils.isEmpty(itemTable)) {
                        mDb.update(itemTable, contentvalues, "item_id =? AND group_item_id =?", whereArgs);
                    }
                }
                return;
            }
            case OP_CODE_ITEM_ACTION:
                break;
            case OP_CODE_CONFIRM_ITEM_ACTION:
                isConfirm = true;
                break;
            case OP_CODE_CONFIRM_ITEM_ACTION_V3:
                isConfirm = true;
                // fall through
            case OP_CODE_ITEM_ACTION_V3: {
                // v3 ops are dropped when the database has no item_action_v3 table.
                if (!isTableExists(TABLE_ITEM_ACTION_V3)) {
                    return;
                }
                String action = contentvalues.getAsString("action");
                if (StringUtils.isEmpty(action)) {
                    return;
                }
                Long groupId = contentvalues.getAsLong("group_id");
                if (groupId == null || groupId <= 0) {
                    return;
                }
                // Optional fields default to 0, as in the schema, so saves and confirms build
                // identical where arguments.
                Long itemId = 0L;
                Integer aggrType = 0;
                if (contentvalues.containsKey("item_id")) {
                    itemId = contentvalues.getAsLong("item_id");
                }
                if (contentvalues.containsKey("aggr_type")) {
                    aggrType = contentvalues.getAsInteger("aggr_type");
                }
                Integer targetType = contentvalues.getAsInteger("target_type");
                if (targetType == null || targetType.intValue() <= 0) {
                    return;
                }
                Long timestamp = contentvalues.getAsLong("timestamp");
                if (timestamp == null || timestamp <= 0) {
                    return;
                }
                String extraData = contentvalues.getAsString("extra_data");
                if (extraData == null) {
                    extraData = "";
                }
                // A confirm deletes only a row whose stored timestamp equals the confirmed one. If
                // a later save of the same action has already replaced the timestamp, the row
                // stays pending.
                if (isConfirm) {
                    String[] whereArgs = {String.valueOf(groupId), String.valueOf(itemId),
                            String.valueOf(targetType), action, String.valueOf(timestamp)};
                    mDb.delete(TABLE_ITEM_ACTION_V3, WhereItemActionV3, whereArgs);
                    return;
                }
                String[] whereArgs = {String.valueOf(groupId), String.valueOf(itemId), action,
                        String.valueOf(targetType)};
                // The map is reused. The update sets only timestamp and extra_data; if no row
                // matched, the key columns are added and the same map is inserted. For example, a
                // second "like" on group 9 just moves that row's timestamp.
                contentvalues.clear();
                contentvalues.put("timestamp", timestamp);
                contentvalues.put("extra_data", extraData);
                if (mDb.update(TABLE_ITEM_ACTION_V3, contentvalues,
                        "group_id=? AND item_id=? AND action=? AND target_type=?", whereArgs) <= 0) {
                    contentvalues.put("group_id", groupId);
                    contentvalues.put("item_id", itemId);
                    contentvalues.put("aggr_type", aggrType);
                    contentvalues.put("action", action);
                    contentvalues.put("target_type", targetType);
                    mDb.insert(TABLE_ITEM_ACTION_V3, null, contentvalues);
                }
                return;
            }
            default:
                return;
        }
        // Shared tail for OP_CODE_ITEM_ACTION and OP_CODE_CONFIRM_ITEM_ACTION on item_action,
        // where action is an integer code.
        Long itemId = contentvalues.getAsLong("item_id");
        if (itemId == null || itemId <= 0) {
            return;
        }
        Long groupItemId = 0L;
        Integer aggrType = 0;
        if (contentvalues.containsKey("group_item_id")) {
            groupItemId = contentvalues.getAsLong("group_item_id");
        }
        if (contentvalues.containsKey("aggr_type")) {
            aggrType = contentvalues.getAsInteger("aggr_type");
        }
        Integer action = contentvalues.getAsInteger("action");
        if (action == null || action.intValue() <= 0) {
            return;
        }
        Long timestamp = contentvalues.getAsLong("timestamp");
        if (timestamp == null || timestamp <= 0) {
            return;
        }
        if (isConfirm) {
            String[] whereArgs = {String.valueOf(itemId), String.valueOf(groupItemId), String.valueOf(action),
                    String.valueOf(timestamp)};
            mDb.delete(TABLE_ITEM_ACTION, WhereItemAction, whereArgs);
        } else {
            // Update-then-insert keyed on the table's primary key columns, so repeating an action
            // only moves its timestamp.
            String[] whereArgs = {String.valueOf(itemId), String.valueOf(groupItemId), String.valueOf(action)};
            contentvalues.clear();
            contentvalues.put("timestamp", timestamp);
            if (mDb.update(TABLE_ITEM_ACTION, contentvalues, "item_id=? AND group_item_id=? AND action=?",
                    whereArgs) <= 0) {
                contentvalues.put("item_id", itemId);
                contentvalues.put("group_item_id", groupItemId);
                contentvalues.put("aggr_type", aggrType);
                contentvalues.put("action", action);
                mDb.insert(TABLE_ITEM_ACTION, null, contentvalues);
            }
        }
    }

    /**
     * Posts up to two messages in this order: the item flag update from onSpipeItemActionSaved,
     * then the pending-action record. item must not be null because its fields are read directly.
     * The timestamp column gets actionTime as given, while the repin time uses seconds.
     */
    public void saveItemAction(int action, long actionTime, SpipeItem item) {
        onSpipeItemActionSaved(action, actionTime, item);
        ContentValues values = new ContentValues();
        values.put(SSDBHelper.OP_KEY, OP_CODE_ITEM_ACTION);
        values.put(SSDBHelper.KEY_ITEM_TYPE, item.mItemType.getValue());
        values.put("item_id", item.mGroupId);
        values.put("group_item_id", item.mItemId);
        values.put("aggr_type", item.mAggrType);
        values.put("action", action);
        values.put("timestamp", actionTime);

        queueOp(values);
    }

    /**
     * sourceId is stored in the timestamp column and actionType in target_type.
     * confirmItemActionV3 and getPendingActionsV3 use the same pairing, so a confirm matches what
     * was saved. The action's item must not be null.
     */
    public void saveItemActionV3(ItemAction pendingItemActionV3) {
        if (pendingItemActionV3 == null) {
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(SSDBHelper.OP_KEY, OP_CODE_ITEM_ACTION_V3);
        contentValues.put("group_id", pendingItemActionV3.item.mGroupId);
        contentValues.put("item_id", pendingItemActionV3.item.mItemId);
        contentValues.put("aggr_type", pendingItemActionV3.item.mAggrType);
        contentValues.put("action", pendingItemActionV3.action);
        contentValues.put("timestamp", pendingItemActionV3.sourceId);
        contentValues.put("target_type", pendingItemActionV3.actionType);
        contentValues.put("extra_data", pendingItemActionV3.extraJson);
        queueOp(contentValues);
    }

    /**
     * The legacy dislike flag update is queued before the v3 record when an item is given.
     */
    public void saveItemActionV3(ItemAction actionV3, SpipeItem item) {
        if (actionV3 == null) {
            return;
        }
        if (item != null) {
            onItemActionV3Saved(actionV3, item);
        }

        saveItemActionV3(actionV3);
    }

    /**
     * Queues a refresh of the item's counts (not its user flags) and, when actionTimestamp > 0, a
     * confirm that deletes the matching pending action. updateStats takes effect only for action
     * codes 9, 10, 1, 2, 4 and 5; any other code forces it off.
     */
    public void confirmItemAction(int action, long actionTimestamp, SpipeItem spipeItem, boolean updateStats) {
        if (spipeItem == null || getItemModel(spipeItem.mItemType) == null) {
            return;
        }
        switch (action) {
            case 9:
            case 10:
            case 1:
            case 2:
            case 4:
            case 5:
                break;
            default:
                updateStats = false;
                break;
        }
        if (updateStats) {
            ContentValues values = new ContentValues();
            values.put(SSDBHelper.OP_KEY, OP_CODE_ITEM);
            values.put(SSDBHelper.KEY_ITEM_TYPE, spipeItem.mItemType.getValue());
            values.put("item_id", spipeItem.mGroupId);
            values.put("group_item_id", spipeItem.mItemId);
            values.put("tag", spipeItem.mTag);

            values.put("digg_count", spipeItem.mDiggCount);
            values.put("bury_count", spipeItem.mBuryCount);
            values.put("comment_count", spipeItem.mCommentCount);
            values.put("repin_count", spipeItem.mRepinCount);

            queueOp(values);
        }

        // The timestamp must equal the value saveItemAction stored, because WhereItemAction
        // matches it exactly.
        if (actionTimestamp > 0) {
            ContentValues values = new ContentValues();
            values.put(SSDBHelper.OP_KEY, OP_CODE_CONFIRM_ITEM_ACTION);
            values.put(SSDBHelper.KEY_ITEM_TYPE, spipeItem.mItemType.getValue());
            values.put("item_id", spipeItem.mGroupId);
            values.put("group_item_id", spipeItem.mItemId);
            values.put("aggr_type", spipeItem.mAggrType);
            values.put("action", action);
            values.put("timestamp", actionTimestamp);

            queueOp(values);
        }
    }

    /**
     * processOpItem deletes the v3 row only when group, item, target type, action and timestamp
     * all match; extra_data plays no part.
     */
    public void confirmItemActionV3(ItemAction actionV3) {
        if (actionV3 == null) {
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(SSDBHelper.OP_KEY, OP_CODE_CONFIRM_ITEM_ACTION_V3);
        contentValues.put("group_id", actionV3.item.mGroupId);
        contentValues.put("item_id", actionV3.item.mItemId);
        contentValues.put("aggr_type", actionV3.item.mAggrType);
        contentValues.put("target_type", actionV3.actionType);
        contentValues.put("action", actionV3.action);
        contentValues.put("timestamp", actionV3.sourceId);
        queueOp(contentValues);
    }

    /**
     * Runs synchronously on the caller's thread in one transaction. ItemRef.position is matched
     * against the action column, as getPendingActionsV2 builds it. An exception skips
     * setTransactionSuccessful, so every delete of the batch is rolled back.
     */
    public synchronized void confirmPendingActionsV2(List<ItemRef> itemRefs) {
        if (itemRefs == null || itemRefs.isEmpty() || !isDbOpen()) {
            return;
        }
        try {
            mDb.beginTransaction();
            String[] whereArgs = new String[4];
            ContentValues values = new ContentValues();
            for (ItemRef beItemRef : itemRefs) {
                values.clear();
                whereArgs[0] = String.valueOf(beItemRef.item.mGroupId);
                whereArgs[1] = String.valueOf(beItemRef.item.mItemId);
                whereArgs[2] = String.valueOf(beItemRef.position);
                whereArgs[3] = String.valueOf(beItemRef.timestamp);

                mDb.delete(TABLE_ITEM_ACTION, WhereItemAction, whereArgs);
            }
            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.w(LOG_TAG, "confirm pending item action v2 exception: " + e);
        } finally {
            try {
                mDb.endTransaction();
            } catch (Exception e) {
            }
        }
    }

    /**
     * The v3 counterpart: one transaction, all five key fields matched, and nothing deleted if any
     * step throws.
     */
    public synchronized void confirmPendingActionsV3(List<ItemAction> actions) {
        if (actions == null || actions.isEmpty() || !isDbOpen()) {
            return;
        }
        if (!isTableExists(TABLE_ITEM_ACTION_V3)) {
            return;
        }
        try {
            mDb.beginTransaction();
            String[] whereArgs = new String[5];
            ContentValues values = new ContentValues();
            for (ItemAction beItemActionV3 : actions) {
                values.clear();
                whereArgs[0] = String.valueOf(beItemActionV3.item.mGroupId);
                whereArgs[1] = String.valueOf(beItemActionV3.item.mItemId);
                whereArgs[2] = String.valueOf(beItemActionV3.actionType);
                whereArgs[3] = beItemActionV3.action;
                whereArgs[4] = String.valueOf(beItemActionV3.sourceId);
                mDb.delete(TABLE_ITEM_ACTION_V3, WhereItemActionV3, whereArgs);
            }
            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.w(LOG_TAG, "confirm pending item action v3 exception: " + e.toString());
        } finally {
            try {
                mDb.endTransaction();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Counts matching entries in sqlite_master. Returns false for an empty name or on any query
     * error, which is only logged.
     */
    protected boolean isTableExists(String tableName) {
        if (StringUtils.isEmpty(tableName)) {
            return false;
        }
        Cursor cursor = null;
        try {
            String sql = "SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?";
            String args[] = new String[1];
            args[0] = tableName;
            int count = 0;
            cursor = mDb.rawQuery(sql, args);
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            cursor.close();
            return (count > 0);
        } catch (Exception e) {
            Logger.w(LOG_TAG, "isTableExists exception: " + e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }
        return false;
    }

    /**
     * Opens the database on first use. Once mClosed is set, it returns false without reopening,
     * even if mDb is still set.
     */
    public boolean isDbOpen() {
        if (mClosed) {
            return false;
        }
        if (mDb == null) {
            mDb = openDb(mContext);
        }
        if (mDb == null || !mDb.isOpen()) {
            Logger.w(LOG_TAG, "db not establish and open");
            return false;
        }
        return true;
    }

    /**
     * Runs on the worker thread. A content op needs OP_KEY plus at least one more entry. Errors
     * are logged and the op is dropped, with no retry.
     */
    @Override
    public void handleMsg(Message message) {
        if (message.what == MSG_OP_CONTENTVALUE) {
            ContentValues contentValues = null;
            try {
                if (message.obj instanceof ContentValues) {
                    contentValues = (ContentValues) message.obj;
                }
                if (contentValues == null || contentValues.size() < 2 || !contentValues.containsKey(OP_KEY)) {
                    Logger.w(LOG_TAG, "op action invalid: " + (contentValues == null ? "null" : contentValues
                            .toString()));
                    return;
                }
                int opKey = contentValues.getAsInteger(OP_KEY);
                contentValues.remove(OP_KEY);
                // The lock makes queued writes wait for any synchronized caller-thread method, and
                // the reverse.
                synchronized (this) {
                    if (isDbOpen()) {
                        processOpItem(opKey, contentValues);
                    }
                }
            } catch (Exception e) {
                Logger.w(LOG_TAG, "op action exception: " + e);
            }
        } else if (message.what == MSG_OP_OTHER && message.obj != null) {
            try {
                processOpItemOther(message.arg1, message.obj);
            } catch (Exception e) {
                Logger.w(LOG_TAG, "other op action exception: " + e);
            }
        }
    }

    /**
     * Only impression saves are handled. The payload is assumed to be a List<ItemMeta>, and
     * passing both flags true replaces stored rows with the new ones.
     */
    public void processOpItemOther(int opCode, Object payload) {
        switch (opCode) {
            case SSDBHelper.OP_CODE_SAVE_IMPRESSION:
                if (payload instanceof List<?>) {
                    @SuppressWarnings("unchecked")
                    List<ItemMeta> impressionList = (List<ItemMeta>) payload;
                    updateImpressionData(impressionList, true, true);
                }
                break;
            default:
                Logger.w(LOG_TAG, "unkown other op_code " + opCode);
                break;
        }
    }

    /**
     * Returns at once; the write happens later on the worker. The map is posted by reference and
     * modified by processOpItem, so callers should not reuse it.
     */
    public void queueOp(ContentValues contentValues) {
        if (contentValues == null) {
            return;
        }
        Message message = mOpHandler.obtainMessage(MSG_OP_CONTENTVALUE, contentValues);
        mOpHandler.sendMessage(message);
    }

    /**
     * A null payload is ignored; the op code travels in arg1 and is read back by handleMsg.
     */
    public void queueOpOther(int opCode, Object targetObj) {
        if (targetObj == null) {
            return;
        }
        Message message = mOpHandler.obtainMessage(MSG_OP_OTHER, opCode, 0, targetObj);
        mOpHandler.sendMessage(message);
    }

    /**
     * The first element goes in unconverted, so callers pass either a device id or a stringified
     * self user id.
     */
    protected String[] getWhereArgs(String deviceId, long userId) {
        return new String[]{deviceId, String.valueOf(userId)};
    }

    /**
     * Adds up to 200 of the newest relation rows for this self user id into relationMap, skipping
     * rows whose user_id is not positive. Rows are read newest first, so when a user_id repeats,
     * the oldest row read is the one left in the map. Errors are swallowed and may leave the map
     * partly filled.
     */
    @Keep
    public synchronized void getRelationScheduleByUid(long userId, ConcurrentHashMap<Long, Integer> relationMap) {
        Cursor cursor = null;
        if (!isDbOpen() || userId <= 0) {
            return;
        }
        try {
            String[] whereArgs = {String.valueOf(userId)};
            cursor = mDb.query(TABLE_RELATION, columns, "self_user_id =? ", whereArgs, null, null, RELATION_ORDER,
                    REALTION_LIMIT);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    long toUserId = android.arch.a.a.c.a(cursor, "user_id", -1L);
                    int relationship = android.arch.a.a.c.a(cursor, "_relationship", 0);
                    if (toUserId > 0) {
                        relationMap.put(toUserId, relationship);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            safeCloseCursor(cursor);
        }
    }

    /**
     * Same as the uid variant but selects rows by device_id; an empty device id returns without
     * reading.
     */
    @Keep
    public synchronized void getRelationScheduleByDid(String deviceId, ConcurrentHashMap<Long, Integer> relationMap) {
        Cursor cursor = null;
        if (!isDbOpen() || StringUtils.isEmpty(deviceId)) {
            return;
        }
        try {
            String[] whereArgs = {deviceId};
            cursor = mDb.query(TABLE_RELATION, columns, "device_id =? ", whereArgs, null, null, RELATION_ORDER,
                    REALTION_LIMIT);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    long toUserId = android.arch.a.a.c.a(cursor, "user_id", -1L);
                    int relationship = android.arch.a.a.c.a(cursor, "_relationship", 0);
                    if (toUserId > 0) {
                        relationMap.put(toUserId, relationship);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            safeCloseCursor(cursor);
        }
    }

    /**
     * Deletes relation_schedule rows for this device and user. Returns true whenever no exception
     * occurred, even if no row matched.
     */
    public synchronized boolean deleteFollowByDid(String deviceId, long userId) {
        if (!isDbOpen() || StringUtils.isEmpty(deviceId) || userId <= 0) {
            return false;
        }
        try {
            // 删除同个did和userid
            mDb.delete(TABLE_RELATION, didWhere, getWhereArgs(deviceId, userId));

        } catch (Exception e) {
            return false;
        } finally {
            safeCloseCursor(null);
        }
        return true;
    }

    /**
     * Same as the device variant, matching rows on self_user_id instead of device_id.
     */
    @Keep
    public synchronized boolean deleteFollowByUid(long selfUserId, long userId) {
        if (!isDbOpen() || selfUserId <= 0 || userId <= 0) {
            return false;
        }
        try {
            // 删除同个uid和userid
            mDb.delete(TABLE_RELATION, uidWhere, getWhereArgs(String.valueOf(selfUserId), userId));

        } catch (Exception e) {
            return false;
        } finally {
            safeCloseCursor(null);
        }
        return true;
    }

    /**
     * Upserts one relation row and stamps _time in seconds so RELATION_ORDER returns it first.
     * Rows written here leave self_user_id at its default 0.
     */
    @Keep
    public synchronized boolean insertFollowByDid(String deviceId, long userId, int relationship) {
        if (!isDbOpen() || StringUtils.isEmpty(deviceId) || userId <= 0) {
            return false;
        }
        Cursor cursor = null;
        try {
            ContentValues values = new ContentValues();
            values.put("device_id", deviceId);
            values.put("user_id", userId);
            values.put("_relationship", relationship);
            values.put("_time", System.currentTimeMillis() / 1000);
            // 如果存在相同的did和userid就更新
            int rows = mDb.update(TABLE_RELATION, values, didWhere, getWhereArgs(deviceId, userId));
            // 更新失败就插入
            if (rows <= 0) {
                mDb.insert(TABLE_RELATION, null, values);
            }
        } catch (Exception e) {
            return false;
        } finally {
            safeCloseCursor(cursor);
        }
        return true;
    }

    /**
     * Uid variant of the upsert; device_id is left null in inserted rows.
     */
    @Keep
    public synchronized boolean insertFollowByUid(long selfUserId, long userId, int relationship) {
        if (!isDbOpen() || selfUserId <= 0 || userId <= 0) {
            return false;
        }
        Cursor cursor = null;
        try {
            ContentValues values = new ContentValues();
            values.put("self_user_id", selfUserId);
            values.put("user_id", userId);
            values.put("_relationship", relationship);
            values.put("_time", System.currentTimeMillis() / 1000);
            int rows = mDb.update(TABLE_RELATION, values, uidWhere, getWhereArgs(String.valueOf(selfUserId), userId));
            if (rows <= 0) {
                mDb.insert(TABLE_RELATION, null, values);
            }
        } catch (Exception e) {
            return false;
        } finally {
            safeCloseCursor(cursor);
        }
        return true;
    }

    /**
     * Returns -1 for a closed database, invalid input, no matching row or any error. Otherwise it
     * returns the relationship of the first matching row.
     */
    @Keep
    public synchronized int getUserRelationByDid(String deviceId, long userId) {
        if (!isDbOpen()) {
            return -1;
        }
        if (StringUtils.isEmpty(deviceId) || userId <= 0) {
            return -1;
        }
        Cursor cursor = null;
        try {
            cursor = mDb.query(TABLE_RELATION, columns, didWhere, getWhereArgs(deviceId, userId), null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return -1;
            }
            int relationship = android.arch.a.a.c.a(cursor, "_relationship", 0);
            return relationship;
        } catch (Exception e) {
            return -1;
        } finally {
            safeCloseCursor(cursor);
        }
    }

    /**
     * Same lookup keyed by self user id; -1 is used for every failure case.
     */
    @Keep
    public synchronized int getUserRelationByUid(long SelfUserId, long userId) {
        if (!isDbOpen()) {
            return -1;
        }
        if (SelfUserId <= 0 || userId <= 0) {
            return -1;
        }
        Cursor cursor = null;
        try {
            cursor = mDb.query(TABLE_RELATION, columns, uidWhere, getWhereArgs(String.valueOf(SelfUserId), userId), null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return -1;
            }
            int relationship = android.arch.a.a.c.a(cursor, "_relationship", 0);
            return relationship;
        } catch (Exception e) {
            return -1;
        } finally {
            safeCloseCursor(cursor);
        }
    }

    /**
     * Empty input posts nothing; otherwise the list is written later on the worker by
     * updateImpressionData.
     */
    public void saveImpressionDataAsync(List<ItemMeta> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        queueOpOther(SSDBHelper.OP_CODE_SAVE_IMPRESSION, list);
    }

    /**
     * Reads up to 200 rows stored for exactly sessionId and appends them to list. It then deletes
     * every row with session_id <= sessionId, including rows past the limit and older sessions,
     * which are not returned. Rows with an empty key name or empty or unparseable impression JSON
     * are skipped.
     */
    public synchronized void getAndClearImpressionList(long sessionId, List<ItemMeta> list) {
        if (sessionId <= 0 || list == null) {
            return;
        }
        Cursor cursor = null;
        try {
            if (!isDbOpen() || !isTableExists(TABLE_IMPRESSION)) {
                return;
            }
            String[] args = {String.valueOf(sessionId)};
            String[] cols = {"key_name", "list_type", "impression", "extra"};
            String sel = "session_id=?";
            String sslim = "" + 200;
            cursor = mDb.query(TABLE_IMPRESSION, cols, sel, args, null, null, null, sslim);
            while (cursor.moveToNext()) {
                String label = cursor.getString(0);
                int listType = cursor.getInt(1);
                String impressionStr = cursor.getString(2);
                String logExtra = cursor.getString(3);
                if (!StringUtils.isEmpty(label)) {
                    try {
                        JSONArray impression = new JSONArray(impressionStr);
                        if (impression.length() > 0) {
                            ItemMeta meta = new ItemMeta();
                            // Field mapping mirrors updateImpressionData: position holds the list
                            // type and time holds the session id.
                            meta.label = label;
                            meta.position = listType;
                            meta.time = sessionId;
                            meta.items = impression;
                            meta.logExtra = logExtra;
                            list.add(meta);
                        }
                    } catch (Exception e) {
                    }
                }
            }
            // The cursor is closed before the delete runs; the close in finally then has nothing
            // left to do.
            cursor.close();
            mDb.delete(TABLE_IMPRESSION, "session_id<=?", args);
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * With updateImpression, existing rows for the same key name, list type and session are
     * deleted; with insideImpression, a new row is inserted. Both true replaces the entry: saving
     * key "feed", type 1, session 3 twice leaves one row. Both false does nothing.
     */
    public synchronized void updateImpressionData(List<ItemMeta> list, boolean insideImpression, boolean
            updateImpression) {
        if (list == null || list.isEmpty() || (!insideImpression && !updateImpression)) {
            return;
        }
        boolean inTransaction = false;
        try {
            if (mDb == null || !isDbOpen() || !isTableExists(TABLE_IMPRESSION)) {
                return;
            }
            mDb.beginTransaction();
            inTransaction = true;
            // One argument array is reused across all entries of the batch.
            String[] selectionArg = new String[]{"", "", ""};
            for (ItemMeta beMeta : list) {
                String label = beMeta.label;
                int listType = beMeta.position;
                long sessionId = beMeta.time;
                String logExtra = beMeta.logExtra;

                // an invalid entry ends the transaction without committing it
                if (StringUtils.isEmpty(label)) {
                    return;
                }
                if (beMeta.items == null || beMeta.items.length() <= 0) {
                    return;
                }
                String impression = beMeta.items.toString();
                if (updateImpression) {
                    selectionArg[0] = label;
                    selectionArg[1] = String.valueOf(listType);
                    selectionArg[2] = String.valueOf(sessionId);
                    String where = "key_name=? AND list_type=? AND session_id=?";
                    mDb.delete(TABLE_IMPRESSION, where, selectionArg);
                }
                if (insideImpression) {
                    ContentValues values = new ContentValues();
                    values.put("key_name", label);
                    values.put("list_type", listType);
                    values.put("impression", impression);
                    values.put("session_id", sessionId);
                    values.put("extra", logExtra);

                    mDb.insert(TABLE_IMPRESSION, null, values);
                }
            }
            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.w(LOG_TAG, "updateImpressionData exception: " + e);
        } finally {
            try {
                if (inTransaction && mDb != null) {
                    mDb.endTransaction();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Merges a list of items the server reports as favorited into the table given by statemode, in
     * one transaction. It returns how many items were newly inserted or switched from locally
     * un-repinned to repinned.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T extends SpipeItem> int insertFavorList(ItemModel<T> statemode, List<T> list) {
        if (list == null || list.isEmpty()) {
            return 0;
        }
        if (!isDbOpen()) {
            return 0;
        }
        int updatedItemCount = 0;
        try {
            mDb.beginTransaction();
            String[] whereSelect = {"user_repin", "user_repin_time"};
            String[] whereArgs = {"user_repin", "user_repin_time", "user_dislike"};
            String whereCause = "item_id =? AND group_item_id =?";
            String table = statemode.getTableName();
            String[] whereSelectArgs = {"0", "0"};
            ContentValues values = null;
            Cursor cursor = null;
            for (T item : list) {
                boolean serverIsRepinned = true;
                boolean needInsert = false;
                boolean needUpdate = false;
                // needInsert is set when a local row already exists, which leads to an update
                // instead of an insert. needRecount decides whether the item adds to the returned
                // count.
                boolean needRecount = true;
                item.mUserRepin = true;
                whereSelectArgs[0] = String.valueOf(item.mGroupId);
                whereSelectArgs[1] = String.valueOf(item.mItemId);
                cursor = mDb.query(table, whereArgs, whereCause, whereSelectArgs, null, null,
                        null, "1");
                if (cursor.moveToNext()) {
                    needInsert = true;
                    int localIsRepinned = cursor.getInt(0);
                    long localRepinTime = cursor.getLong(1);
                    if (localIsRepinned > 0)
                        serverIsRepinned = true;
                    else
                        serverIsRepinned = false;
                    // The local dislike flag is copied into the item; it is not overwritten in the
                    // table.
                    item.mUserDislike = cursor.getInt(2) > 0;
                    needUpdate = true;
                    // A local un-repin newer than the server time wins: local user_repin=0 at time
                    // 200 versus item time 100 leaves the row alone and uncounted. With item time
                    // 300, the row is updated and counted.
                    if (!serverIsRepinned && localRepinTime > item.mUserRepinTime) {
                        needUpdate = false;
                        needRecount = false;
                    } else if (serverIsRepinned && localRepinTime > item.mUserRepinTime) {
                        item.mUserRepinTime = localRepinTime;
                    }
                    if (serverIsRepinned) {
                        needRecount = false;
                    }
                }
                cursor.close();
                if (needRecount) {
                    updatedItemCount++;
                }
                if (needInsert) {
                    if (needUpdate) {
                        values = new ContentValues();
                        values.put("user_repin", item.mUserRepin);
                        values.put("user_repin_time", item.mUserRepinTime);
                        mDb.update(table, values, whereCause, whereSelectArgs);
                    }
                } else {
                    values = encapsulateColumns(item, false);
                    if (values != null) {
                        mDb.insert(table, null, values);
                    }
                }
            }
            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.w(LOG_TAG, "insert favorlist: " + e);
        } finally {
            // Without setTransactionSuccessful after an exception, this rolls back the batch, yet
            // the count reached so far is still returned.
            mDb.endTransaction();
        }
        return updatedItemCount;
    }

    /**
     * Returns up to actionCountLimit v3 actions with timestamp greater than timeLimit, oldest
     * first. A closed database gives an empty list, but a missing table gives null, so callers
     * must handle both. On a read error, the actions read so far are returned.
     */
    public synchronized List<ItemAction> getPendingActionsV3(long timeLimit, int actionCountLimit) {

        List<ItemAction> result = new ArrayList<ItemAction>();
        if (!isDbOpen()) {
            return result;
        }
        if (!isTableExists(TABLE_ITEM_ACTION_V3)) {
            return null;
        }
        Cursor cursor = null;
        try {
            String[] whereArgs = {String.valueOf(timeLimit)};
            String whereCause = "timestamp> ?";
            String[] cols = {"group_id", "item_id", "aggr_type", "target_type", "action", "timestamp",
                    "extra_data"};
            String sslim = "" + actionCountLimit;
            cursor = mDb.query(TABLE_ITEM_ACTION_V3, cols, whereCause, whereArgs, null, null,
                    "timestamp ASC", sslim);
            while (cursor.moveToNext()) {
                long groupId = cursor.getLong(0);
                long itemId = cursor.getLong(1);
                int aggrType = cursor.getInt(2);
                int actionType = cursor.getInt(3);
                String action = cursor.getString(4);
                long timeStamp = cursor.getLong(5);
                String extra = cursor.getString(6);
                // Columns map back the way saveItemActionV3 wrote them: target_type to the action
                // type and timestamp to the last constructor argument.
                result.add(new ItemAction(action, new ItemIdentity(groupId, itemId, aggrType), actionType,
                        timeStamp, extra));
            }
            cursor.close();
        } catch (Exception e) {
            Logger.w(LOG_TAG, "exception in getPendingActionsV3 : " + e.toString());
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Logger.e(LOG_TAG, "exception in getPendingActionsV3 when close dbcursor : " + e.toString());
                }
            }
        }

        return result;
    }

    /**
     * Legacy counterpart reading item_action. The integer action becomes ItemRef's position, which
     * confirmPendingActionsV2 matches against the action column.
     */
    public synchronized List<ItemRef> getPendingActionsV2(long timeLimit, int actionCountLimit) {
        List<ItemRef> result = new ArrayList<ItemRef>();
        if (!isDbOpen()) {
            return result;
        }
        Cursor cursor = null;
        try {
            String[] whereArgs = {String.valueOf(timeLimit)};
            String whereCause = "timestamp> ?";
            String[] cols = {"item_id", "group_item_id", "aggr_type", "action", "timestamp"};
            String sslim = "" + actionCountLimit;
            cursor = mDb.query(TABLE_ITEM_ACTION, cols, whereCause, whereArgs, null, null,
                    "timestamp ASC", sslim);
            while (cursor.moveToNext()) {
                long itemId = cursor.getLong(0);
                long groupItemId = cursor.getLong(1);
                int aggrType = cursor.getInt(2);
                int action = cursor.getInt(3);
                long timeStamp = cursor.getLong(4);
                result.add(new ItemRef(new ItemIdentity(itemId, groupItemId, aggrType), action, timeStamp));
            }
            cursor.close();
        } catch (Exception e) {
            Logger.w(LOG_TAG, "get item action v2 exception: " + e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }

        return result;
    }

    /**
     * The base class stores no network requests: this returns null and the two methods below do
     * nothing.
     */
    public NetRequestInfo getNextPendingNetRequest(long timestamp) {
        return null;
    }

    public void insertOrUpdateNetRequest(NetRequestInfo request) {
    }

    public void deleteNetRequest(NetRequestInfo request) {
    }

    /**
     * Setting mClosed first makes isDbOpen fail for any later op. Quitting the looper discards
     * messages still queued, so writes not yet run are lost. mDb is set to null only after a
     * successful close.
     */
    public synchronized void closeDatabase() {
        mClosed = true;
        mOpThread.quit();
        try {
            if (mDb != null && mDb.isOpen()) {
                mDb.close();
                mDb = null;
            }
        } catch (Throwable e) {
            Logger.w(LOG_TAG, "closeDatabase error: " + e);
        }
    }

    /**
     * Describes one item type's table. getItemTable and insertFavorList use getTableName, and
     * getItemModel returns null for types without a model.
     */
    public static interface ItemModel<T extends SpipeItem> {
        public String getTableName();

        public String[] getColumnNames();

        public T parseCursor(Cursor cursor);
    }
}
