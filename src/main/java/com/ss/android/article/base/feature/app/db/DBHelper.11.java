package com.ss.android.article.base.feature.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Keep;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.model.ItemType;
import com.ss.android.model.SpipeItem;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class DBHelper extends DBHelperBase {

    static final class ArticleDatabaseHelper extends SQLiteOpenHelper {

        public ArticleDatabaseHelper(Context context) {
            // 48 is the schema version handed to SQLiteOpenHelper. Changing it makes existing
            // database files go through the upgrade path instead of onCreate, so onCreate only
            // ever builds the schema for a fresh file.
            super(context, "tt_lite_article.db", null, 48);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            // Statements run in order and each index must come after its table. The first
            // statement that throws skips every one after it. Because the exception is caught
            // here, onCreate still returns normally and the tables created so far are kept.
            try {
                db.execSQL("CREATE TABLE v31_article ( _id INTEGER PRIMARY KEY AUTOINCREMENT, key VARCHAR NOT NULL, item_id INTEGER NOT NULL, group_item_id INTEGER NOT NULL DEFAULT 0, art_ad_id INTEGER NOT NULL DEFAULT 0,aggr_type INTEGER NOT NULL DEFAULT 0, tag VARCHAR, level INTEGER NOT NULL DEFAULT 0, behot_time INTEGER NOT NULL, share_url VARCHAR, digg_count INTEGER NOT NULL, bury_count INTEGER NOT NULL, repin_count INTEGER NOT NULL, comment_count INTEGER NOT NULL, user_digg INTEGER, user_bury INTEGER, user_repin INTEGER, user_repin_time INTEGER, source VARCHAR, title VARCHAR, url VARCHAR, city VARCHAR, keywords VARCHAR, publish_time INTEGER, hot INTEGER NOT NULL DEFAULT 0, tip INTEGER NOT NULL DEFAULT 0, has_image INTEGER NOT NULL DEFAULT 0, has_video INTEGER NOT NULL DEFAULT 0, abstract TEXT, image_list TEXT, comment_json TEXT, large_image_json TEXT, middle_image_json TEXT, group_type INTEGER NOT NULL DEFAULT 0, subject_label VARCHAR, item_version INTEGER NOT NULL DEFAULT 0, subject_group_id INTEGER NOT NULL DEFAULT 0, article_type INTEGER NOT NULL DEFAULT 0, article_sub_type INTEGER NOT NULL DEFAULT 0, article_url VARCHAR, article_alt_url VARCHAR, display_url VARCHAR, display_title VARCHAR, preload_web INTEGER NOT NULL DEFAULT 0, ban_comment INTEGER NOT NULL DEFAULT 0, natant_level INTEGER NOT NULL DEFAULT 0,group_flags INTEGER NOT NULL DEFAULT 0,tc_head_text TEXT, open_url VARCHAR, read_timestamp INTEGER, web_type_loadtime INTEGER NOT NULL DEFAULT 0, web_tc_loadtime INTEGER NOT NULL DEFAULT 0, stats_timestamp INTEGER, from_stream INTEGER NOT NULL DEFAULT 0, max_behot_time INTEGER NOT NULL DEFAULT 0, user_dislike INTEGER NOT NULL DEFAULT 0, user_dislike_time INTEGER NOT NULL DEFAULT 0, flag_dislike INTEGER NOT NULL DEFAULT 0, flag_repin INTEGER NOT NULL DEFAULT 0, flag_digg INTEGER NOT NULL DEFAULT 0, user_digg_time INTEGER NOT NULL DEFAULT 0, ext_json TEXT )");
                db.execSQL(" CREATE TABLE v30_detail ( _id INTEGER PRIMARY KEY AUTOINCREMENT, group_id INTEGER NOT NULL DEFAULT 0, item_id INTEGER NOT NULL DEFAULT 0, aggr_type INTEGER NOT NULL DEFAULT 0, content TEXT, timestamp INTEGER, expire_seconds INTEGER, cache_token VARCHAR, image_detail TEXT, thumb_image TEXT, ext_json TEXT, serial_data TEXT )");
                db.execSQL("CREATE TABLE v30_category_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, category VARCHAR NOT NULL, cell_id VARCHAR NOT NULL, cell_type INTEGER NOT NULL DEFAULT -1, cell_data TEXT, ad_id INTEGER DEFAULT 0, cate_cursor INTEGER NOT NULL DEFAULT 0, cate_behot_time INTEGER NOT NULL DEFAULT 0 )");
                db.execSQL("CREATE INDEX idx_stream ON v31_article (item_id, group_item_id)");
                // behot_time is NOT NULL in v31_article, so every row has a place in this
                // descending order.
                db.execSQL("CREATE INDEX idx_stream_rank ON v31_article (behot_time DESC)");
                db.execSQL("CREATE INDEX idx_category ON v30_category_list (category, cell_id, cell_type)");
                // Leading with category lets a lookup for a single category read its cells already
                // ordered by cate_behot_time, newest first.
                db.execSQL("CREATE INDEX idx_category_rank ON v30_category_list (category, cate_behot_time DESC)");
                db.execSQL("CREATE INDEX idx_max_behot ON v31_article ( max_behot_time DESC)");

                db.execSQL("CREATE TABLE v30_essay ( _id INTEGER PRIMARY KEY AUTOINCREMENT, key VARCHAR NOT NULL, item_id INTEGER NOT NULL, group_item_id INTEGER NOT NULL DEFAULT 0, aggr_type INTEGER NOT NULL DEFAULT 0, tag VARCHAR, level INTEGER NOT NULL DEFAULT 0, behot_time INTEGER, share_url VARCHAR, digg_count INTEGER, bury_count INTEGER, repin_count INTEGER, comment_count INTEGER , user_digg INTEGER, user_bury INTEGER,user_repin INTEGER,user_repin_time INTEGER, content TEXT, create_time INTEGER, large_image TEXT, middle_image TEXT, god_comments TEXT, group_flags INTERGER NOT NULL DEFAULT 0, display_type INTERGER NOT NULL DEFAULT 0, stats_timestamp INTEGER NOT NULL DEFAULT 0, user_dislike INTEGER NOT NULL DEFAULT 0, max_behot_time INTEGER NOT NULL DEFAULT 0, read_timestamp INTEGER NOT NULL DEFAULT 0 )");
                db.execSQL("CREATE TABLE city (" + "name VARCHAR NOT NULL, " + "pinyin VARCHAR NOT NULL " + ")");

                db.execSQL("CREATE INDEX idx_essay ON v30_essay (item_id)");
                db.execSQL("CREATE INDEX idx_essay_time ON v30_essay (behot_time DESC)");
                // The composite primary key holds at most one row per item, group and action. A
                // second insert with the same three values is rejected.
                db.execSQL("CREATE TABLE item_action (item_id INTEGER NOT NULL, group_item_id INTEGER NOT NULL DEFAULT 0, aggr_type INTEGER NOT NULL DEFAULT 0, action INTEGER NOT NULL, timestamp INTEGER NOT NULL,  PRIMARY KEY (item_id, group_item_id, action) );");
                db.execSQL("CREATE TABLE item_action_v3 (_id INTEGER PRIMARY KEY AUTOINCREMENT, group_id INTEGER NOT NULL, item_id INTEGER NOT NULL DEFAULT 0, aggr_type INTEGER NOT NULL DEFAULT 0, target_type INTEGER NOT NULL, action VARCHAR NOT NULL, timestamp INTEGER NOT NULL, extra_data TEXT NOT NULL );");
                db.execSQL("CREATE INDEX idx_action_time ON item_action (timestamp)");
                db.execSQL("CREATE TABLE article_category (category VARCHAR NOT NULL, last_refresh_time INTEGER NOT NULL DEFAULT 0, last_loadmore_time INTEGER NOT NULL DEFAULT 0, top_time INTEGER NOT NULL DEFAULT 0, bottom_time INTEGER NOT NULL DEFAULT 0  )");
                // update List Meta for User.
                db.execSQL("CREATE TABLE update_list_meta ( user_id INTEGER PRIMARY KEY, top_cursor INTEGER NOT NULL, bottom_cursor INTEGER NOT NULL, refresh_time INTEGER NOT NULL )");
                // update Item for user
                db.execSQL("CREATE TABLE update_item ( user_id INTEGER NOT NULL DEFAULT 0, update_id INTEGER NOT NULL, cursor INTEGER NOT NULL, create_time INTEGER NOT NULL, flags INTEGER NOT NULL, reason VARCHAR, item_json TEXT, refresh_time INTEGER NOT NULL DEFAULT 0 )");

                db.execSQL("CREATE TABLE forum_item ( id INTEGER PRIMARY KEY, name VARCHAR NOT NULL, extra TEXT, fresh_time INTEGER NOT NULL DEFAULT 0 )");

                // ImpressionTable
                db.execSQL("CREATE TABLE IF NOT EXISTS impression (key_name VARCHAR, list_type INTEGER NOT NULL DEFAULT 0, session_id INTEGER NOT NULL DEFAULT 0, impression TEXT, extra TEXT )");

                // search suggestion table
                db.execSQL(" CREATE TABLE search_word ( id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, search_word VARCHAR, timestamp INTEGER )");

                db.execSQL("CREATE INDEX idx_suggestion_time ON search_word (timestamp DESC)");
                // entry table
                db.execSQL(" CREATE TABLE v27_entry ( id INTEGER PRIMARY KEY, type INTEGER NOT NULL DEFAULT 0, name VARCHAR NOT NULL, description VARCHAR, icon VARCHAR, subscribe_count INTEGER NOT NULL DEFAULT 0, tip_new INTEGER NOT NULL DEFAULT 0, is_subscribe INTEGER NOT NULL DEFAULT 0, wap_url VARCHAR, group_id INTEGER NOT NULL DEFAULT 0, ext_json VARCHAR, user_id INTEGER NOT NULL DEFAULT 0 )");

                db.execSQL(" CREATE TABLE v27_entry_group_meta ( id INTEGER PRIMARY KEY, name VARCHAR NOT NULL, list_order INTEGER NOT NULL DEFAULT 0 )");

                db.execSQL(" CREATE TABLE v27_entry_group ( e_group_id INTEGER NOT NULL, e_entry_id INTEGER NOT NULL, e_list_order INTEGER NOT NULL DEFAULT 0, e_int_value INTEGER, e_str_value VARCHAR, e_time_value INTEGER, e_ext_json VARCHAR,  PRIMARY KEY (e_group_id, e_entry_id) )");

                db.execSQL(" CREATE TABLE misc_kv ( name VARCHAR PRIMARY KEY, int_value INTEGER, str_value VARCHAR, time_value INTEGER, ext_json VARCHAR )");

                // The composite key on type, key and time lets the same key be queued several
                // times, as long as each entry has a different time.
                db.execSQL("CREATE TABLE IF NOT EXISTS net_request_queue ( key VARCHAR NOT NULL, type INTEGER NOT NULL DEFAULT 0, url VARCHAR, request_method INTEGER, entity_json VARCHAR,time INTEGER NOT NULL,retry_count INTEGER,extra VARCHAR , PRIMARY KEY (type,key,time ) )");

                db.execSQL("CREATE TABLE IF NOT EXISTS subscribed_video_pgc_user ( id INTEGER PRIMARK KEY, avatarUrl VARCHAR, modify_time INTEGER DEFAULT 0, description VARCHAR, extraJson VARCHAR, name VARCHAR, scheme VARCHAR, user_verified INTEGER )");

                db.execSQL("CREATE TABLE v38_post ( _id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER NOT NULL, item_id INTEGER NOT NULL, key VARCHAR NOT NULL, title VARCHAR, content TEXT, schema TEXT, inner_ui_flag INTEGER, behot_time INTEGER, share_url VARCHAR, digg_count INTEGER, bury_count INTEGER, repin_count INTEGER, comment_count INTEGER, user_digg INTEGER, user_bury INTEGER, user_repin INTEGER, user_repin_time INTEGER, large_image_list TEXT, thumb_image_list TEXT, forum TEXT, user TEXT, friend_digg_list TEXT, comments TEXT, group_json TEXT, position_json TEXT, create_time INTEGER, stats_timestamp INTEGER NOT NULL DEFAULT 0, user_dislike INTEGER NOT NULL DEFAULT 0, read_timestamp INTEGER NOT NULL DEFAULT 0, score REAL NOT NULL DEFAULT 0.0 )");
                db.execSQL("CREATE INDEX idx_post_id ON v38_post (id)");
                db.execSQL("CREATE INDEX idx_post_item_id ON v38_post (item_id)");

                db.execSQL(" CREATE TABLE v38_category_meta ( _id INTEGER PRIMARY KEY AUTOINCREMENT, concern_id INTEGER, category_name VARCHAR, concern_info TEXT, show_et_status INTEGER, post_content_hint TEXT, refresh_time INTEGER NOT NULL DEFAULT 0 )");
                db.execSQL("CREATE INDEX idx_category_meta_concern_id ON v38_category_meta (concern_id)");
                db.execSQL("CREATE INDEX idx_category_meta_category_name ON v38_category_meta (category_name)");

                db.execSQL("CREATE TABLE follow_user (_id INTEGER PRIMARY KEY AUTOINCREMENT, device_id VARCHAR, self_user_id INTEGER NOT NULL DEFAULT 0, user_id INTEGER NOT NULL DEFAULT 0, is_following INTEGER NOT NULL DEFAULT 0 );");
                db.execSQL("CREATE TABLE relation_schedule (_id INTEGER PRIMARY KEY AUTOINCREMENT, device_id VARCHAR, self_user_id INTEGER NOT NULL DEFAULT 0, user_id INTEGER NOT NULL DEFAULT 0, _relationship INTEGER NOT NULL DEFAULT 0, _time INTEGER NOT NULL DEFAULT 0 );");

            } catch (Exception e) {
                Logger.e("DBHelper", "create db exception " + e);
                DBHelper.onException(e);
            }
        }
    }

    public void updateReadStatus(SpipeItem item) {
        // 触发Db操作
        if (isDbOpen() && null != item) {
            ContentValues values = new ContentValues();
            values.put("ss_op_key", 1);
            values.put("op_item_type", item.getItemType().getValue());
            values.put("item_id", item.mGroupId);
            values.put("group_item_id", item.mItemId);

            values.put("read_timestamp", item.mReadTimestamp);
            // Only Article carries an ad id; every other SpipeItem stores 0.
            values.put("art_ad_id", (item instanceof Article) ? ((Article) item).adId : 0L);

            queueOp(values);
        }
    }

    /**
     * 更新 Adapter CellStatus
     *
     * @param ref CellRef
     */
    @Keep
    public void updateSpipeItemStatus(CellRef ref) {
        // The item key becomes cell_id and jsonData becomes cell_data, so both must be non-empty.
        // A null ref or a null item also queues nothing.
        if (ref != null && ref.getSpipeItem() != null && !StringUtils.isEmpty(ref.getSpipeItem().getItemKey()) && !StringUtils.isEmpty(ref.jsonData)) {
            ContentValues values = new ContentValues();
            values.put("ss_op_key", 110);
            values.put("cell_type", ref.cellType);
            values.put("category", ref.category);
            values.put("cell_id", ref.getSpipeItem().getItemKey());
            values.put("cell_data", ref.jsonData);
            queueOp(values);
        }

    }

    /**
     * Writes the reply count into the "comment" object of the cell's jsonData and saves the cell.
     *
     * @param item       CellRef whose jsonData is updated
     * @param replyCount new reply count
     */
    public void updateU11CommentNum(CellRef item, int replyCount) {
        try {
            // This method needs a non-null item. Only JSONException is caught here, so other
            // exceptions reach the caller.
            JSONObject obj = new JSONObject(item.jsonData);
            JSONObject comment = obj.optJSONObject("comment");
            // When jsonData has no "comment" object, neither the cell nor its stored copy changes.
            if (comment != null) {
                comment.put("reply_count", replyCount);
                obj.put("comment", comment);
                // The new JSON text goes back into the cell before it is saved, so the in-memory
                // cell and the saved row hold the same text.
                item.jsonData = obj.toString();

                this.saveCategoryOther(item, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * @param itemId         value stored as item_id
     * @param groupId        value stored as group_item_id
     * @param webLoadTime    html页面加载时间
     * @param isTcWebLoadApm 为 true 时写入 web_tc_loadtime，否则写入 web_type_loadtime
     */
    public void updateWebTypeLoadTime(long itemId, long groupId, long webLoadTime, boolean isTcWebLoadApm) {
        // itemId must be positive, while groupId may be 0. Calls outside this range queue nothing.
        if (itemId > 0 && groupId >= 0) {
            ContentValues values = new ContentValues();
            values.put("ss_op_key", 1);
            // The operation is always typed as an article, whatever kind of item the ids belong
            // to.
            values.put("op_item_type", ItemType.ARTICLE.getValue());
            values.put("item_id", itemId);
            values.put("group_item_id", groupId);

            // Each call sets only one of the two load-time columns, and the other keeps its stored
            // value.
            if (isTcWebLoadApm) {
                values.put("web_tc_loadtime", webLoadTime);
            } else {
                values.put("web_type_loadtime", webLoadTime);
            }

            queueOp(values);
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked, so any Throwable, including a checked one,
     * leaves this method without being declared. The RuntimeException return type only lets a
     * caller write "throw rethrow(e)" so the compiler sees the branch end; the method never
     * actually returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This is a non-static inner class, so an instance can only be created through a DBHelper
     * instance.
     */
    public final class ItemRecord {
        public long itemId;
        public String key;
        public int flags;
        public int count;
    }

    /**
     * This callback receives the string list as a whole in one call.
     */
    public interface StringListCallback {
        void onResult(List<String> list);
    }
}
