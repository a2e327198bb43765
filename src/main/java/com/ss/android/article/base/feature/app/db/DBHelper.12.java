package com.ss.android.article.base.feature.app.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bytedance.common.utility.Logger;
import java.util.List;

public class DBHelper extends DBHelperBase {
    private static final String TAG = "DBHelper";

    /**
     * This class holds the upgrade path for the database. Every step is chosen from oldVersion
     * alone.
     */
    static final class ArticleDatabaseHelper extends SQLiteOpenHelper {
        /**
         * Steps are guarded by ascending oldVersion thresholds and run top to bottom, so a
         * database at version v runs every step whose bound it falls under. For example, a
         * version-28 database runs the <29, <31, <35 and later steps in that order. A table
         * created fresh by an early step already has the columns that later ALTER steps add, which
         * is why several ALTER steps also have a lower bound. newVersion is only used in the
         * failure log.
         */
        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            try {
                //<2
                if (oldVersion < 2) {
                    // Both tables are dropped without replacement. IF EXISTS keeps this from
                    // failing when they are absent.
                    db.execSQL("DROP TABLE IF EXISTS detail");
                    db.execSQL("DROP TABLE IF EXISTS article");
                }
                //<11
                if (oldVersion < 11) {
                    // category is dropped, and no step here recreates it.
                    db.execSQL("DROP TABLE IF EXISTS category");
                }
                //<12
                if (oldVersion < 12) {
                    db.execSQL("CREATE TABLE city ("
                            + "name VARCHAR NOT NULL, "
                            + "pinyin VARCHAR NOT NULL "
                            + ")");
                }
                //<15
                if (oldVersion < 15) {
                    // For databases at version 15 or above, the <31 step clears this table's rows
                    // again.
                    db.execSQL("CREATE TABLE article_category ("
                            + "category VARCHAR NOT NULL, "
                            + "last_refresh_time INTEGER NOT NULL DEFAULT 0, "
                            + "last_loadmore_time INTEGER NOT NULL DEFAULT 0, "
                            + "top_time INTEGER NOT NULL DEFAULT 0, "
                            + "bottom_time INTEGER NOT NULL DEFAULT 0  "
                            + ")");
                }
                //<22
                if (oldVersion < 22) {
                    // Neither table here uses IF NOT EXISTS. Versions 22 to 44 skip this step, and
                    // the >=22 <45 step drops and rebuilds the tables for them instead.
                    db.execSQL("CREATE TABLE update_list_meta ( "
                            + "user_id INTEGER PRIMARY KEY, "
                            + "top_cursor INTEGER NOT NULL, "
                            + "bottom_cursor INTEGER NOT NULL, "
                            + "refresh_time INTEGER NOT NULL "
                            + ")");
                    db.execSQL("CREATE TABLE update_item ( "
                            + "user_id INTEGER NOT NULL DEFAULT 0, "
                            + "update_id INTEGER NOT NULL, "
                            + "cursor INTEGER NOT NULL, "
                            + "create_time INTEGER NOT NULL, "
                            + "flags INTEGER NOT NULL, "
                            + "reason VARCHAR, "
                            + "item_json TEXT, "
                            + "refresh_time INTEGER NOT NULL DEFAULT 0 "
                            + ")");
                }
                //<23
                if (oldVersion < 23) {
                    // IF NOT EXISTS leaves an existing impression table and its rows untouched.
                    db.execSQL("CREATE TABLE IF NOT EXISTS impression ("
                            + "key_name VARCHAR, "
                            + "list_type INTEGER NOT NULL DEFAULT 0, "
                            + "session_id INTEGER NOT NULL DEFAULT 0, "
                            + "impression TEXT, "
                            + "extra TEXT "
                            + ")");

                    db.execSQL(" CREATE TABLE search_word ( "
                            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "type INTEGER, "
                            + "search_word VARCHAR, "
                            + "timestamp INTEGER "
                            + ")");
                    // This has no IF NOT EXISTS, so the step assumes search_word and this index
                    // are absent below version 23.
                    db.execSQL("CREATE INDEX idx_suggestion_time "
                            + "ON search_word (timestamp DESC)");
                }
                //<24
                if (oldVersion < 24 && oldVersion >= 22) {
                    db.execSQL("ALTER TABLE update_item ADD COLUMN reason VARCHAR");
                }
                //<25
                if (oldVersion < 25) {
                    // These older tables are dropped. IF EXISTS lets versions that never had some
                    // of them pass without an error.
                    db.execSQL("DROP TABLE IF EXISTS essay");
                    db.execSQL("DROP TABLE IF EXISTS image");
                    db.execSQL("DROP TABLE IF EXISTS essay_category");
                    db.execSQL("DROP TABLE IF EXISTS image_category");

                    db.execSQL("DROP TABLE IF EXISTS info_article");
                    db.execSQL("DROP TABLE IF EXISTS info_essay");
                    db.execSQL("DROP TABLE IF EXISTS info_detail");
                    db.execSQL("DROP TABLE IF EXISTS info_category_list");
                    db.execSQL("DROP TABLE IF EXISTS info_category_refresh");
                    db.execSQL("DROP TABLE IF EXISTS info_entry");
                    db.execSQL("DROP TABLE IF EXISTS info_group_entry");
                    db.execSQL("DROP TABLE IF EXISTS info_city_entry");
                    db.execSQL("DROP TABLE IF EXISTS tag_list");
                }
                //<27
                if (oldVersion < 27) {
                    db.execSQL(" CREATE TABLE v27_entry ( "
                            + "id INTEGER PRIMARY KEY, "
                            + "type INTEGER NOT NULL DEFAULT 0, "
                            + "name VARCHAR NOT NULL, "
                            + "description VARCHAR, "
                            + "icon VARCHAR, "
                            + "subscribe_count INTEGER NOT NULL DEFAULT 0, "
                            + "tip_new INTEGER NOT NULL DEFAULT 0, "
                            + "is_subscribe INTEGER NOT NULL DEFAULT 0, "
                            + "wap_url VARCHAR, "
                            + "group_id INTEGER NOT NULL DEFAULT 0, "
                            + "ext_json VARCHAR, "
                            + "user_id INTEGER NOT NULL DEFAULT 0 "
                            + ")");
                    db.execSQL(" CREATE TABLE v27_entry_group_meta ( "
                            + "id INTEGER PRIMARY KEY, "
                            + "name VARCHAR NOT NULL, "
                            + "list_order INTEGER NOT NULL DEFAULT 0 "
                            + ")");
                    // The composite key allows each entry to appear at most once per group.
                    db.execSQL(" CREATE TABLE v27_entry_group ( "
                            + "e_group_id INTEGER NOT NULL, "
                            + "e_entry_id INTEGER NOT NULL, "
                            + "e_list_order INTEGER NOT NULL DEFAULT 0, "
                            + "e_int_value INTEGER, "
                            + "e_str_value VARCHAR, "
                            + "e_time_value INTEGER, "
                            + "e_ext_json VARCHAR, "
                            + " PRIMARY KEY (e_group_id, e_entry_id) "
                            + ")");
                    // name is the primary key, so there is at most one row per name.
                    db.execSQL(" CREATE TABLE misc_kv ( "
                            + "name VARCHAR PRIMARY KEY, "
                            + "int_value INTEGER, "
                            + "str_value VARCHAR, "
                            + "time_value INTEGER, "
                            + "ext_json VARCHAR "
                            + ")");
                    // For every version below 27, the <31 step further down also drops and
                    // recreates item_action_v3, so this CREATE is always followed by that rebuild.
                    db.execSQL("CREATE TABLE item_action_v3 ("
                            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "group_id INTEGER NOT NULL, "
                            + "item_id INTEGER NOT NULL DEFAULT 0, "
                            + "aggr_type INTEGER NOT NULL DEFAULT 0, "
                            + "target_type INTEGER NOT NULL, "
                            + "action VARCHAR NOT NULL, "
                            + "timestamp INTEGER NOT NULL, "
                            + "extra_data TEXT NOT NULL );");
                }
                //<29
                if (oldVersion < 29) {
                    db.execSQL("CREATE TABLE forum_item ( "
                            + "id INTEGER PRIMARY KEY, "
                            + "name VARCHAR NOT NULL, "
                            + "extra TEXT, "
                            + "fresh_time INTEGER NOT NULL DEFAULT 0 "
                            + ")");
                }
                // Below 31, this step drops and recreates v31_article, v30_detail, v30_essay,
                // v30_category_list, item_action and item_action_v3, and any rows they held are
                // gone. The CREATE statements have no IF NOT EXISTS, so this step relies on those
                // names being free once the DROPs have run.
                if (oldVersion < 31) {
                    Logger.w(TAG, "upgrade v30");
                    db.execSQL("DROP TABLE IF EXISTS new_article");
                    db.execSQL("CREATE TABLE v31_article ( "
                            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "key VARCHAR NOT NULL, "
                            + "item_id INTEGER NOT NULL, "
                            + "group_item_id INTEGER NOT NULL DEFAULT 0, "
                            + "art_ad_id INTEGER NOT NULL DEFAULT 0,"
                            + "aggr_type INTEGER NOT NULL DEFAULT 0, "
                            + "tag VARCHAR, "
                            + "level INTEGER NOT NULL DEFAULT 0, "
                            + "behot_time INTEGER NOT NULL, "
                            + "share_url VARCHAR, "
                            + "digg_count INTEGER NOT NULL, "
                            + "bury_count INTEGER NOT NULL, "
                            + "repin_count INTEGER NOT NULL, "
                            + "comment_count INTEGER NOT NULL, "
                            + "user_digg INTEGER, "
                            + "user_bury INTEGER, "
                            + "user_repin INTEGER, "
                            + "user_repin_time INTEGER, "
                            + "source VARCHAR, "
                            + "title VARCHAR, "
                            + "url VARCHAR, "
                            + "city VARCHAR, "
                            + "keywords VARCHAR, "
                            + "publish_time INTEGER, "
                            + "hot INTEGER NOT NULL DEFAULT 0, "
                            + "tip INTEGER NOT NULL DEFAULT 0, "
                            + "has_image INTEGER NOT NULL DEFAULT 0, "
                            + "has_video INTEGER NOT NULL DEFAULT 0, "
                            + "abstract TEXT, "
                            + "image_list TEXT, "
                            + "comment_json TEXT, "
                            + "large_image_json TEXT, "
                            + "middle_image_json TEXT, "
                            + "group_type INTEGER NOT NULL DEFAULT 0, "
                            + "subject_label VARCHAR, "
                            + "item_version INTEGER NOT NULL DEFAULT 0, "
                            + "subject_group_id INTEGER NOT NULL DEFAULT 0, "
                            + "article_type INTEGER NOT NULL DEFAULT 0, "
                            + "article_sub_type INTEGER NOT NULL DEFAULT 0, "
                            + "article_url VARCHAR, "
                            + "article_alt_url VARCHAR, "
                            + "display_url VARCHAR, "
                            + "display_title VARCHAR, "
                            + "preload_web INTEGER NOT NULL DEFAULT 0, "
                            + "ban_comment INTEGER NOT NULL DEFAULT 0, "
                            + "natant_level INTEGER NOT NULL DEFAULT 0,"
                            + "group_flags INTEGER NOT NULL DEFAULT 0,"
                            + "tc_head_text TEXT, "
                            + "open_url VARCHAR, "
                            + "read_timestamp INTEGER, "
                            + "web_type_loadtime INTEGER NOT NULL DEFAULT 0, "
                            + "web_tc_loadtime INTEGER NOT NULL DEFAULT 0, "
                            + "stats_timestamp INTEGER, "
                            + "from_stream INTEGER NOT NULL DEFAULT 0, "
                            + "max_behot_time INTEGER NOT NULL DEFAULT 0, "
                            + "user_dislike INTEGER NOT NULL DEFAULT 0, "
                            + "user_dislike_time INTEGER NOT NULL DEFAULT 0, "
                            + "flag_dislike INTEGER NOT NULL DEFAULT 0, "
                            + "flag_repin INTEGER NOT NULL DEFAULT 0, "
                            + "flag_digg INTEGER NOT NULL DEFAULT 0, "
                            + "user_digg_time INTEGER NOT NULL DEFAULT 0, "
                            + "ext_json TEXT "
                            + ")");
                    // Index names are global in the schema. These three go away with v31_article,
                    // which is why each step that rebuilds the table can create them again under
                    // the same names.
                    db.execSQL("CREATE INDEX idx_stream ON v31_article (item_id, group_item_id)");
                    db.execSQL("CREATE INDEX idx_stream_rank ON v31_article (behot_time DESC)");
                    db.execSQL("CREATE INDEX idx_max_behot ON v31_article ( max_behot_time DESC)");

                    db.execSQL("DROP TABLE IF EXISTS new_detail");
                    // The table is created with ext_json already, which is why the later ext_json
                    // ALTER is limited to version 31.
                    db.execSQL(" CREATE TABLE v30_detail ( "
                            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "group_id INTEGER NOT NULL DEFAULT 0, "
                            + "item_id INTEGER NOT NULL DEFAULT 0, "
                            + "aggr_type INTEGER NOT NULL DEFAULT 0, "
                            + "content TEXT, "
                            + "timestamp INTEGER, "
                            + "expire_seconds INTEGER, "
                            + "cache_token VARCHAR, "
                            + "image_detail TEXT, "
                            + "thumb_image TEXT, "
                            + "ext_json TEXT, "
                            + "serial_data TEXT "
                            + ")");

                    db.execSQL("DROP TABLE IF EXISTS v25_essay");
                    // group_flags and display_type are declared INTERGER. SQLite gives any
                    // declared type containing "INT" integer affinity, so these columns behave
                    // like INTEGER columns.
                    db.execSQL("CREATE TABLE v30_essay ( "
                            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "key VARCHAR NOT NULL, "
                            + "item_id INTEGER NOT NULL, "
                            + "group_item_id INTEGER NOT NULL DEFAULT 0, "
                            + "aggr_type INTEGER NOT NULL DEFAULT 0, "
                            + "tag VARCHAR, "
                            + "level INTEGER NOT NULL DEFAULT 0, "
                            + "behot_time INTEGER, "
                            + "share_url VARCHAR, "
                            + "digg_count INTEGER, "
                            + "bury_count INTEGER, "
                            + "repin_count INTEGER, "
                            + "comment_count INTEGER , "
                            + "user_digg INTEGER, "
                            + "user_bury INTEGER,"
                            + "user_repin INTEGER,"
                            + "user_repin_time INTEGER, "
                            + "content TEXT, "
                            + "create_time INTEGER, "
                            + "large_image TEXT, "
                            + "middle_image TEXT, "
                            + "god_comments TEXT, "
                            + "group_flags INTERGER NOT NULL DEFAULT 0, "
                            + "display_type INTERGER NOT NULL DEFAULT 0, "
                            + "stats_timestamp INTEGER NOT NULL DEFAULT 0, "
                            + "user_dislike INTEGER NOT NULL DEFAULT 0, "
                            + "max_behot_time INTEGER NOT NULL DEFAULT 0, "
                            + "read_timestamp INTEGER NOT NULL DEFAULT 0 "
                            + ")");
                    db.execSQL("CREATE INDEX idx_essay ON v30_essay (item_id)");
                    db.execSQL("CREATE INDEX idx_essay_time ON v30_essay (behot_time DESC)");

                    db.execSQL("DROP TABLE IF EXISTS category_list");
                    db.execSQL("CREATE TABLE v30_category_list ("
                            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "category VARCHAR NOT NULL, "
                            + "cell_id VARCHAR NOT NULL, "
                            + "cell_type INTEGER NOT NULL DEFAULT -1, "
                            + "cell_data TEXT, "
                            + "ad_id INTEGER DEFAULT 0, "
                            + "cate_cursor INTEGER NOT NULL DEFAULT 0, "
                            + "cate_behot_time INTEGER NOT NULL DEFAULT 0 "
                            + ")");
                    // Both indexes lead with category, so queries filtered by category can use
                    // either one.
                    db.execSQL("CREATE INDEX idx_category "
                            + "ON v30_category_list (category, cell_id, cell_type)");
                    db.execSQL("CREATE INDEX idx_category_rank "
                            + "ON v30_category_list (category, cate_behot_time DESC)");

                    db.execSQL("DROP TABLE IF EXISTS item_action");
                    // The primary key (item_id, group_item_id, action) allows one row per item,
                    // group item and action.
                    db.execSQL("CREATE TABLE item_action ("
                            + "item_id INTEGER NOT NULL, "
                            + "group_item_id INTEGER NOT NULL DEFAULT 0, "
                            + "aggr_type INTEGER NOT NULL DEFAULT 0, "
                            + "action INTEGER NOT NULL, "
                            + "timestamp INTEGER NOT NULL, "
                            + " PRIMARY KEY (item_id, group_item_id, action) );");
                    db.execSQL("CREATE INDEX idx_action_time ON item_action (timestamp)");

                    // The table is dropped before it is created because versions 27 to 30 may
                    // already have it from the <27 step. Below 27, the copy made just above in the
                    // <27 step is replaced.
                    db.execSQL("DROP TABLE IF EXISTS item_action_v3");
                    db.execSQL("CREATE TABLE item_action_v3 ("
                            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "group_id INTEGER NOT NULL, "
                            + "item_id INTEGER NOT NULL DEFAULT 0, "
                            + "aggr_type INTEGER NOT NULL DEFAULT 0, "
                            + "target_type INTEGER NOT NULL, "
                            + "action VARCHAR NOT NULL, "
                            + "timestamp INTEGER NOT NULL, "
                            + "extra_data TEXT NOT NULL );");

                    // Below 15, article_category was just created empty by the <15 step, so its
                    // rows only need clearing when it already existed. The delete removes rows but
                    // keeps the table. Its own try keeps a failure here from stopping the upgrade.
                    if (oldVersion >= 15) {
                        try {
                            db.delete("article_category", null, null);
                        } catch (Exception e) {
                            Logger.w(TAG, "upgrade v30 exception " + oldVersion + " : " + e);
                        }
                    }
                } else if (oldVersion < 36) {
                    Logger.w(TAG, "upgrade v36");
                    // This catches Throwable so that a failed rebuild is only logged and the
                    // remaining steps still run. Without it, the failure would go to the outer
                    // catch and end the whole upgrade.
                    try {
                        db.execSQL("DROP TABLE IF EXISTS v31_article");
                        db.execSQL("CREATE TABLE v31_article ( "
                                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                                + "key VARCHAR NOT NULL, "
                                + "item_id INTEGER NOT NULL, "
                                + "group_item_id INTEGER NOT NULL DEFAULT 0, "
                                + "art_ad_id INTEGER NOT NULL DEFAULT 0,"
                                + "aggr_type INTEGER NOT NULL DEFAULT 0, "
                                + "tag VARCHAR, "
                                + "level INTEGER NOT NULL DEFAULT 0, "
                                + "behot_time INTEGER NOT NULL, "
                                + "share_url VARCHAR, "
                                + "digg_count INTEGER NOT NULL, "
                                + "bury_count INTEGER NOT NULL, "
                                + "repin_count INTEGER NOT NULL, "
                                + "comment_count INTEGER NOT NULL, "
                                + "user_digg INTEGER, "
                                + "user_bury INTEGER, "
                                + "user_repin INTEGER, "
                                + "user_repin_time INTEGER, "
                                + "source VARCHAR, "
                                + "title VARCHAR, "
                                + "url VARCHAR, "
                                + "city VARCHAR, "
                                + "keywords VARCHAR, "
                                + "publish_time INTEGER, "
                                + "hot INTEGER NOT NULL DEFAULT 0, "
                                + "tip INTEGER NOT NULL DEFAULT 0, "
                                + "has_image INTEGER NOT NULL DEFAULT 0, "
                                + "has_video INTEGER NOT NULL DEFAULT 0, "
                                + "abstract TEXT, "
                                + "image_list TEXT, "
                                + "comment_json TEXT, "
                                + "large_image_json TEXT, "
                                + "middle_image_json TEXT, "
                                + "group_type INTEGER NOT NULL DEFAULT 0, "
                                + "subject_label VARCHAR, "
                                + "item_version INTEGER NOT NULL DEFAULT 0, "
                                + "subject_group_id INTEGER NOT NULL DEFAULT 0, "
                                + "article_type INTEGER NOT NULL DEFAULT 0, "
                                + "article_sub_type INTEGER NOT NULL DEFAULT 0, "
                                + "article_url VARCHAR, "
                                + "article_alt_url VARCHAR, "
                                + "display_url VARCHAR, "
                                + "display_title VARCHAR, "
                                + "preload_web INTEGER NOT NULL DEFAULT 0, "
                                + "ban_comment INTEGER NOT NULL DEFAULT 0, "
                                + "natant_level INTEGER NOT NULL DEFAULT 0,"
                                + "group_flags INTEGER NOT NULL DEFAULT 0,"
                                + "tc_head_text TEXT, "
                                + "open_url VARCHAR, "
                                + "read_timestamp INTEGER, "
                                + "web_type_loadtime INTEGER NOT NULL DEFAULT 0, "
                                + "web_tc_loadtime INTEGER NOT NULL DEFAULT 0, "
                                + "stats_timestamp INTEGER, "
                                + "from_stream INTEGER NOT NULL DEFAULT 0, "
                                + "max_behot_time INTEGER NOT NULL DEFAULT 0, "
                                + "user_dislike INTEGER NOT NULL DEFAULT 0, "
                                + "user_dislike_time INTEGER NOT NULL DEFAULT 0, "
                                + "flag_dislike INTEGER NOT NULL DEFAULT 0, "
                                + "flag_repin INTEGER NOT NULL DEFAULT 0, "
                                + "flag_digg INTEGER NOT NULL DEFAULT 0, "
                                + "user_digg_time INTEGER NOT NULL DEFAULT 0, "
                                + "ext_json TEXT "
                                + ")");
                        db.execSQL("CREATE INDEX idx_stream ON v31_article (item_id, group_item_id)");
                        db.execSQL("CREATE INDEX idx_stream_rank ON v31_article (behot_time DESC)");
                        db.execSQL("CREATE INDEX idx_max_behot ON v31_article ( max_behot_time DESC)");
                    } catch (Throwable t) {
                        t.printStackTrace();
                        Logger.w(TAG, "upgrade v36 exception " + oldVersion + " : " + t);
                    }
                }
                //<32
                if (oldVersion>=31 && oldVersion < 32) { // v31->32
                    db.execSQL("ALTER TABLE v30_detail ADD COLUMN ext_json TEXT");
                }
                //<33
                if (oldVersion >= 23 && oldVersion < 33) {
                    try {
                        db.execSQL("alter table impression ADD COLUMN extra TEXT");
                    } catch (Exception e) {
                        Logger.throwException(e);
                        // If the ALTER failed, the table is dropped and recreated with the full
                        // schema, so it ends up with the extra column and all its stored rows are
                        // discarded.
                        db.execSQL("drop table if exists impression");
                        db.execSQL("CREATE TABLE IF NOT EXISTS impression ("
                                + "key_name VARCHAR, "
                                + "list_type INTEGER NOT NULL DEFAULT 0, "
                                + "session_id INTEGER NOT NULL DEFAULT 0, "
                                + "impression TEXT, "
                                + "extra TEXT "
                                + ")");
                    }
                }

                // IF NOT EXISTS makes this a no-op when net_request_queue is already present. The
                // primary key (type, key, time) allows one row per combination.
                if (oldVersion < 35) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS net_request_queue ( "
                            + "key VARCHAR NOT NULL, "
                            + "type INTEGER NOT NULL DEFAULT 0, "
                            + "url VARCHAR, "
                            + "request_method INTEGER, "
                            + "entity_json VARCHAR,"
                            + "time INTEGER NOT NULL,"
                            + "retry_count INTEGER,"
                            + "extra VARCHAR , "
                            + "PRIMARY KEY (type,key,time ) "
                            + ")");
                }
                if (oldVersion < 37) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS subscribed_video_pgc_user (" +
                            " id INTEGER PRIMARK KEY, " +
                            "avatarUrl VARCHAR, " +
                            "modify_time INTEGER DEFAULT 0, " +
                            "description VARCHAR, " +
                            "extraJson VARCHAR, " +
                            "name VARCHAR, " +
                            "scheme VARCHAR, " +
                            "user_verified INTEGER " +
                            ")");
                    // This empties v30_detail but keeps its schema. Below 31, the table was
                    // created by the <31 step in this same upgrade and is already empty.
                    db.delete("v30_detail", null, null);
                }
                if (oldVersion < 38) {
                    db.execSQL("CREATE TABLE v38_post ( "
                            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "id INTEGER NOT NULL, "
                            + "item_id INTEGER NOT NULL, "
                            + "key VARCHAR NOT NULL, "
                            + "title VARCHAR, "
                            + "content TEXT, "
                            + "schema TEXT, "
                            + "inner_ui_flag INTEGER, "
                            + "behot_time INTEGER, "
                            + "share_url VARCHAR, "
                            + "digg_count INTEGER, "
                            + "bury_count INTEGER, "
                            + "repin_count INTEGER, "
                            + "comment_count INTEGER, "
                            + "user_digg INTEGER, "
                            + "user_bury INTEGER, "
                            + "user_repin INTEGER, "
                            + "user_repin_time INTEGER, "
                            + "large_image_list TEXT, "
                            + "thumb_image_list TEXT, "
                            + "forum TEXT, "
                            + "user TEXT, "
                            + "friend_digg_list TEXT, "
                            + "comments TEXT, "
                            + "group_json TEXT, "
                            + "position_json TEXT, "
                            + "create_time INTEGER, "
                            + "stats_timestamp INTEGER NOT NULL DEFAULT 0, "
                            + "user_dislike INTEGER NOT NULL DEFAULT 0, "
                            + "read_timestamp INTEGER NOT NULL DEFAULT 0, "
                            + "score REAL NOT NULL DEFAULT 0.0 "
                            + ")");
                    db.execSQL(" CREATE TABLE v38_category_meta ( "
                            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "concern_id INTEGER, "
                            + "category_name VARCHAR, "
                            + "concern_info TEXT, "
                            + "show_et_status INTEGER, "
                            + "post_content_hint TEXT, "
                            + "refresh_time INTEGER NOT NULL DEFAULT 0 "
                            + ")");

                }
                if (oldVersion < 39) {
                    // For versions below 38, these index tables that the <38 step has just
                    // created. The two v38_category_meta indexes are lost when the <42 step drops
                    // that table, and that step recreates them.
                    db.execSQL("CREATE INDEX idx_post_id ON v38_post (id)");
                    db.execSQL("CREATE INDEX idx_post_item_id ON v38_post (item_id)");
                    db.execSQL("CREATE INDEX idx_category_meta_concern_id ON v38_category_meta (concern_id)");
                    db.execSQL("CREATE INDEX idx_category_meta_category_name ON v38_category_meta (category_name)");
                }
                // This covers versions 32 through 39, because v30_category_list created by the <31
                // step already has cate_cursor. SQLite accepts NOT NULL in ADD COLUMN only when a
                // non-null default is given, as here.
                if (oldVersion > 31 && oldVersion < 40) {
                    db.execSQL("ALTER TABLE v30_category_list ADD COLUMN cate_cursor INTEGER NOT NULL DEFAULT 0");
                }
                // This covers versions 38 through 40. Every version in that range also runs the
                // <42 step, which drops v38_category_meta and recreates it with post_content_hint.
                // The ALTER still has to succeed, or the outer catch skips every later step.
                if (oldVersion > 37 && oldVersion < 41) {
                    db.execSQL("ALTER TABLE v38_category_meta ADD COLUMN post_content_hint TEXT");
                }

                if (oldVersion < 42) {
                    // Every version below 42 ends up with an empty v38_category_meta, and rows
                    // written before are discarded.
                    db.execSQL("DROP TABLE IF EXISTS v38_category_meta");
                    db.execSQL(" CREATE TABLE v38_category_meta ( "
                            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "concern_id INTEGER, "
                            + "category_name VARCHAR, "
                            + "concern_info TEXT, "
                            + "show_et_status INTEGER, "
                            + "post_content_hint TEXT, "
                            + "refresh_time INTEGER NOT NULL DEFAULT 0 "
                            + ")");
                    // Dropping a table also drops its indexes, so both are created again here. For
                    // the same reason, reusing the names from the <39 step does not collide.
                    db.execSQL("CREATE INDEX idx_category_meta_concern_id ON v38_category_meta (concern_id)");
                    db.execSQL("CREATE INDEX idx_category_meta_category_name ON v38_category_meta (category_name)");

                }
                if (oldVersion < 43) {
                    db.execSQL("ALTER TABLE v30_detail ADD COLUMN serial_data TEXT");
                }
                // This covers versions 39 through 43, because v38_post created by the <38 step
                // already has score. As with cate_cursor, NOT NULL is accepted only because of the
                // default.
                if (oldVersion > 38 && oldVersion < 44) {
                    db.execSQL("ALTER TABLE v38_post ADD COLUMN score REAL NOT NULL DEFAULT 0.0");
                }
                // Versions 22 to 44 lose the rows of both tables, which are rebuilt with the same
                // schema as the <22 step. Below 22, that step has just created them, and the lower
                // bound avoids a CREATE on tables that already exist.
                if (oldVersion >= 22 && oldVersion < 45) {
                    db.execSQL("DROP TABLE IF EXISTS update_list_meta");
                    db.execSQL("DROP TABLE IF EXISTS update_item");

                    db.execSQL("CREATE TABLE update_list_meta ( "
                            + "user_id INTEGER PRIMARY KEY, "
                            + "top_cursor INTEGER NOT NULL, "
                            + "bottom_cursor INTEGER NOT NULL, "
                            + "refresh_time INTEGER NOT NULL "
                            + ")");

                    db.execSQL("CREATE TABLE update_item ( "
                            + "user_id INTEGER NOT NULL DEFAULT 0, "
                            + "update_id INTEGER NOT NULL, "
                            + "cursor INTEGER NOT NULL, "
                            + "create_time INTEGER NOT NULL, "
                            + "flags INTEGER NOT NULL, "
                            + "reason VARCHAR, "
                            + "item_json TEXT, "
                            + "refresh_time INTEGER NOT NULL DEFAULT 0 "
                            + ")");
                }
                if (oldVersion < 46) {
                    db.execSQL("ALTER TABLE v27_entry ADD COLUMN user_id INTEGER NOT NULL DEFAULT 0");
                }
                if (oldVersion < 47) {
                    db.execSQL("DROP TABLE IF EXISTS v30_article");
                    db.execSQL("CREATE TABLE v31_article ( "
                            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "key VARCHAR NOT NULL, "
                            + "item_id INTEGER NOT NULL, "
                            + "group_item_id INTEGER NOT NULL DEFAULT 0, "
                            + "art_ad_id INTEGER NOT NULL DEFAULT 0,"
                            + "aggr_type INTEGER NOT NULL DEFAULT 0, "
                            + "tag VARCHAR, "
                            + "level INTEGER NOT NULL DEFAULT 0, "
                            + "behot_time INTEGER NOT NULL, "
                            + "share_url VARCHAR, "
                            + "digg_count INTEGER NOT NULL, "
                            + "bury_count INTEGER NOT NULL, "
                            + "repin_count INTEGER NOT NULL, "
                            + "comment_count INTEGER NOT NULL, "
                            + "user_digg INTEGER, "
                            + "user_bury INTEGER, "
                            + "user_repin INTEGER, "
                            + "user_repin_time INTEGER, "
                            + "source VARCHAR, "
                            + "title VARCHAR, "
                            + "url VARCHAR, "
                            + "city VARCHAR, "
                            + "keywords VARCHAR, "
                            + "publish_time INTEGER, "
                            + "hot INTEGER NOT NULL DEFAULT 0, "
                            + "tip INTEGER NOT NULL DEFAULT 0, "
                            + "has_image INTEGER NOT NULL DEFAULT 0, "
                            + "has_video INTEGER NOT NULL DEFAULT 0, "
                            + "abstract TEXT, "
                            + "image_list TEXT, "
                            + "comment_json TEXT, "
                            + "large_image_json TEXT, "
                            + "middle_image_json TEXT, "
                            + "group_type INTEGER NOT NULL DEFAULT 0, "
                            + "subject_label VARCHAR, "
                            + "item_version INTEGER NOT NULL DEFAULT 0, "
                            + "subject_group_id INTEGER NOT NULL DEFAULT 0, "
                            + "article_type INTEGER NOT NULL DEFAULT 0, "
                            + "article_sub_type INTEGER NOT NULL DEFAULT 0, "
                            + "article_url VARCHAR, "
                            + "article_alt_url VARCHAR, "
                            + "display_url VARCHAR, "
                            + "display_title VARCHAR, "
                            + "preload_web INTEGER NOT NULL DEFAULT 0, "
                            + "ban_comment INTEGER NOT NULL DEFAULT 0, "
                            + "natant_level INTEGER NOT NULL DEFAULT 0,"
                            + "group_flags INTEGER NOT NULL DEFAULT 0,"
                            + "tc_head_text TEXT, "
                            + "open_url VARCHAR, "
                            + "read_timestamp INTEGER, "
                            + "web_type_loadtime INTEGER NOT NULL DEFAULT 0, "
                            + "web_tc_loadtime INTEGER NOT NULL DEFAULT 0, "
                            + "stats_timestamp INTEGER, "
                            + "from_stream INTEGER NOT NULL DEFAULT 0, "
                            + "max_behot_time INTEGER NOT NULL DEFAULT 0, "
                            + "user_dislike INTEGER NOT NULL DEFAULT 0, "
                            + "user_dislike_time INTEGER NOT NULL DEFAULT 0, "
                            + "flag_dislike INTEGER NOT NULL DEFAULT 0, "
                            + "flag_repin INTEGER NOT NULL DEFAULT 0, "
                            + "flag_digg INTEGER NOT NULL DEFAULT 0, "
                            + "user_digg_time INTEGER NOT NULL DEFAULT 0, "
                            + "ext_json TEXT "
                            + ")");
                    db.execSQL("CREATE INDEX idx_stream ON v31_article (item_id, group_item_id)");
                    db.execSQL("CREATE INDEX idx_stream_rank ON v31_article (behot_time DESC)");
                    db.execSQL("CREATE INDEX idx_max_behot ON v31_article ( max_behot_time DESC)");
                }

                if (oldVersion < 48) {
                    db.execSQL("ALTER TABLE v38_post ADD COLUMN create_time INTEGER NOT NULL DEFAULT 0");
                    db.execSQL("CREATE TABLE follow_user ("
                            +"_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            +"device_id VARCHAR, "
                            +"self_user_id INTEGER NOT NULL DEFAULT 0, "
                            +"user_id INTEGER NOT NULL DEFAULT 0, "
                            +"is_following INTEGER NOT NULL DEFAULT 0 "
                            +");");
                    db.execSQL("CREATE TABLE relation_schedule ("
                            +"_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            +"device_id VARCHAR, "
                            +"self_user_id INTEGER NOT NULL DEFAULT 0, "
                            +"user_id INTEGER NOT NULL DEFAULT 0, "
                            +"_relationship INTEGER NOT NULL DEFAULT 0, "
                            +"_time INTEGER NOT NULL DEFAULT 0 "
                            +");");
                }
            } catch (Exception e) {
                // Any exception from a step ends up here and stops the upgrade, so every step
                // after the failing one is skipped. The exception is not rethrown, so
                // SQLiteOpenHelper treats onUpgrade as finished and stores newVersion. The skipped
                // steps are therefore not run again on the next open.
                Logger.e(TAG, "onUpgrade " + oldVersion + " to " + newVersion + " exception: " + e);
                DBHelper.onException(e);
            }
        }
    }

    public interface StringListCallback {
        void onResult(List<String> list);
    }

}
