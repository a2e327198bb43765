package com.ss.android.article.base.feature.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.feed.model.ugc.TTPost;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.db.SSDBHelper;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class DBHelper extends BaseDBHelper {
    private static DBHelper mInstance;
    final static String DB_NAME = "tt_lite_article.db";
    static final String LOG_TAG = "DBHelper";
    final static int CACHE_LIMIT_ITEM = 1800;
    final static int CACHE_LIMIT_SEARCH_WORD = 50;
    final static int CACHE_LIMIT_STREAM = 500;
    final static int CACHE_LIMIT_SUBCATEGORY = 200;
    final static int DB_VERSION = 48;
    final static String TABLE_CATEGORY_REFRESH = "article_category";
    final static String TABLE_ARTICLE = "v31_article";
    final static String TABLE_DETAIL = "v30_detail";
    final static String TABLE_ESSAY = "v30_essay";
    final static String TABLE_POST = "v38_post";
    final static String TABLE_CATEGORY_LIST = "v30_category_list";
    final static String TABLE_CATEGORY_META = "v38_category_meta";
    final static String TABLE_MISC_KV = "misc_kv";
    /**
     * 1 << 40 is 1099511627776. The cast makes the shift happen on a long.
     */
    final static long MAX_BEHOT = ((long) 1) << 40;
    static final String TABLE_SEARCH_WORD = "search_word";
    static final String TABLE_CITY = "city";
    static final String TABLE_TIKTOK_CACHE_PATH = "tiktok_cache_path";
    static final String TABLE_FORUM_ITEM = "forum_item";
    /**
     * Takes three arguments in this order: item_id, group_item_id, art_ad_id.
     */
    final static String ArticleItemWhere = "item_id =?  AND group_item_id = ?  AND art_ad_id =? ";
    final static String ArticleDetailWhere = "group_id =?  AND item_id = ?";
    final static String EssayItemWhere = "item_id=?";
    final static String PostItemWhere = "id=?";
    /**
     * Bind order is cell_id, category, cell_type. The stick methods build deleteArgs in exactly
     * that order.
     */
    final static String CategorListWhere = "cell_id =?  AND category =?  AND cell_type =?";
    final static String CategorListU11Where = "cell_id LIKE ?  AND cell_type =?";
    final static String CategoryWhere = "category_name=?";
    final static String ConcernWhere = "concern_id=?";
    final static String CategoryMetaWhere = "concern_id=? OR category_name=?";
    final static String ARTICLE_WHERE_ITEM_ID = "item_id =? ";
    final static String ARTICLE_WHERE_GROUP_ITEM_ID = "group_item_id =? ";
    static final String KV_KEY_SUBSCRIBE_LIST = "subscribe_list";
    /**
     * Detail rows are keyed crosswise against articles: v30_detail.group_id pairs with
     * v31_article.item_id, and v30_detail.item_id pairs with v31_article.group_item_id. Any detail
     * row whose pair matches no article is deleted, so swapping the two columns here would delete
     * every detail row.
     */
    static final String cleanDetailSql = "DELETE FROM v30_detail WHERE NOT EXISTS (SELECT * FROM v31_article WHERE v31_article.item_id = v30_detail.group_id AND v31_article.group_item_id = v30_detail.item_id)";
    private static final Object mLock = new Object();
    private static final String SEARCH_WORDS_NUMBER_LIMIT = "limit";
    private static final int OP_CODE_ARTICLE_CATEGORY = 101;
    private static final int OP_CODE_CLEAR_ARTICLE_CATEGORY = 102;
    private static final int OP_CODE_SAVE_UPDATE_ITEM = 103;
    private static final int OP_CODE_DELETE_UPDATE_ITEM = 104;
    private static final int OP_CODE_INSERT_WORD_HISTORY = 105;
    private static final int OP_CODE_DELETE_WORD_HISTORY = 106;
    private static final int OP_CODE_DELETE_ARTICLE = 107;
    private static final int OP_CODE_CLEAR_SUBSCRIBE_BADGE = 108;
    private static final int OP_CODE_TRY_SAVE_UPDATE_ITEM = 109;
    private static final int OP_CODE_UPDATE_READ_TIME_STAMP = 110;
    private static final int OP_CODE_DELETE_CELL_OTHER = 111;
    private static final int OP_CODE_SAVE_CELL_OTHER = 112;
    private static final int OP_CODE_SAVE_FORUM_ITEM = 113;
    private static final int OP_CODE_CLEAR_SAVE_FORUM_LIST_ITEM = 114;
    private static final int OP_CODE_UPDATE_ARTICLE_EXTRA_DATA = 115;
    private static final int OP_CODE_DELETE_AD = 116;
    private static final int OP_CODE_SUBSCRIBE_ADD = 117;
    private static final int OP_CODE_SUBSCRIBE_REMOVE = 118;
    private static final int OP_CODE_SUBSCRIBE_LIST_RESET = 119;
    private static final int OP_CODE_UPDATE_U11_DIGG_COUNT = 120;
    private static final int OP_CODE_SHRINK_DB = 122;
    private static final int OP_CODE_REPORT_DB_INFO = 123;
    private static final int OP_CODE_SHRINK_SEARCH_RECORD = 124;
    private static final int OP_CODE_GET_SEARCH_RECORD = 125;
    private static final int OP_CODE_DELETE_TTPOST = 125;
    long mLastShrinkTime = 0;
    private long mLastReportDBTime = 0L;
    private String mSelectCategoryBehotWithLimit;
    private StringListCallback mWordListListener;
    public static final int TYPE_ARTICLE = 0;
    public static final int TYPE_USER = 1;
    public static final int TYPE_PGC = 2;
    static String[] UPDATE_ITEM_COLUMNS = new String[]{"user_id", "update_id", "cursor", "create_time", "flags", "reason", "item_json", "refresh_time"};
    static String[] FORUM_ITEM_COLUMNS = new String[]{"id", "name", "extra", "fresh_time"};
    static final String TABLE_UPDATE_LIST_META = "update_list_meta";
    static final String TABLE_NET_REQUEST_QUEUE = "net_request_queue";
    static final String TABLE_VIDEO_SUBSCRIBED_PGC_USER = "subscribed_video_pgc_user";
    static final String TABLE_UPDATE_ITEM = "update_item";
    static final String TABLE_ENTRY = "v27_entry";
    static final String TABLE_ENTRY_GROUP = "v27_entry_group";
    static final String TABLE_ENTRY_GROUP_META = "v27_entry_group_meta";
    /**
     * Entry group -1 holds the subscribed entries read by querySubscribeSql.
     */
    static final int SUBSCRIBE_GID = -1;
    static final String[] SUBSCRIBE_EXTRA_COLUMNS = {"e_int_value", "e_str_value", "e_time_value", "e_ext_json"};
    static final String[] ENTRY_COLUMNS = {"id", "name", "description", "icon", "type", "tip_new", "subscribe_count", "is_subscribe", "wap_url", "group_id", "ext_json", "user_id"};
    static final String JOINED_ENTRY_COLUMNS = TextUtils.join(",", ENTRY_COLUMNS);
    /**
     * Takes one bind argument, the group id. Columns come back in ENTRY_COLUMNS order, which
     * extractEntry reads by position.
     */
    static final String queryEntryGroupSql = "SELECT " +
            JOINED_ENTRY_COLUMNS +
            " FROM " +
            TABLE_ENTRY_GROUP + " JOIN " + TABLE_ENTRY +
            "  ON " + TABLE_ENTRY_GROUP + ".e_group_id = ?" +
            " AND " + TABLE_ENTRY_GROUP + ".e_entry_id = " + TABLE_ENTRY + ".id " +
            " ORDER BY " + TABLE_ENTRY_GROUP + ".e_list_order";
    /**
     * The group id is inlined as SUBSCRIBE_GID, so this takes no bind arguments. The extra columns
     * follow the 12 entry columns, so they start at cursor index 12.
     */
    static final String querySubscribeSql = "SELECT " +
            JOINED_ENTRY_COLUMNS + "," + TextUtils.join(",", SUBSCRIBE_EXTRA_COLUMNS) +
            " FROM " +
            TABLE_ENTRY_GROUP + " JOIN " + TABLE_ENTRY +
            "  ON " + TABLE_ENTRY_GROUP + ".e_group_id = " + SUBSCRIBE_GID +
            " AND " + TABLE_ENTRY_GROUP + ".e_entry_id = " + TABLE_ENTRY + ".id" +
            " ORDER BY " + TABLE_ENTRY_GROUP + ".e_list_order";
    public final static String[] MISC_KV_COLUMNS = {"name", "int_value", "str_value", "time_value", "ext_json"};
    public final static String[] CATEGORY_REFRESH_COLUMNS = {"category", "last_refresh_time", "last_loadmore_time", "top_time", "bottom_time"};
    public final static String[] ALL_COLUMNS = new String[]{
            "item_id", "group_item_id", "aggr_type", "art_ad_id", "tag", "level", "behot_time", "share_url",
            "digg_count", "bury_count", "repin_count", "comment_count", "user_digg", "user_bury", "user_repin", "user_repin_time",
            "source", "title", "url", "city", "keywords", "publish_time",
            "hot", "tip", "has_image", "has_video", "abstract", "image_list", "comment_json", "large_image_json", "middle_image_json",
            "group_type", "subject_label", "item_version", "subject_group_id", "article_type", "article_sub_type", "article_url",
            "article_alt_url", "display_url", "display_title", "preload_web", "ban_comment", "natant_level", "group_flags",
            "tc_head_text", "open_url", "read_timestamp", "web_type_loadtime", "web_tc_loadtime", "stats_timestamp", "user_dislike", "ext_json"
    };
    public final static String[] ESSAY_COLUMNS = new String[]{
            "item_id", "tag", "level", "behot_time", "share_url", "digg_count",
            "bury_count", "repin_count", "comment_count", "user_digg", "user_bury", "user_repin", "user_repin_time",
            "content", "create_time", "large_image", "middle_image", "god_comments", "group_flags", "display_type", "stats_timestamp", "user_dislike", "read_timestamp"
    };
    public final static String[] POST_COLUMNS = new String[]{
            "id", "title", "content", "schema", "inner_ui_flag",
            "behot_time", "share_url",
            "digg_count", "bury_count", "repin_count", "comment_count",
            "user_digg", "user_bury", "user_repin", "user_repin_time",
            "large_image_list", "thumb_image_list",
            "forum", "user", "friend_digg_list", "comments",
            "group_json", "position_json",
            "stats_timestamp", "user_dislike", "read_timestamp", "score", "create_time"
    };
    public static final String[] CATEGORY_META_COLUMNS = new String[]{
            "_id", "concern_id", "category_name", "concern_info", "show_et_status", "post_content_hint", "refresh_time"
    };
    static final String JOINED_COLUMNS = TextUtils.join(",", ALL_COLUMNS);
    /**
     * Bind arguments are category, upper cate_behot_time, lower cate_behot_time and row limit.
     * Both bounds are inclusive, and results are newest first. Only cell_type 0 rows match,
     * disliked articles are dropped, and the ad id must match as well as the key.
     */
    static final String queryArticleCategorySql = "SELECT " +
            JOINED_COLUMNS + ",cate_behot_time,cell_data, ad_id, cate_cursor" +
            " FROM " +
            TABLE_CATEGORY_LIST + " JOIN " + TABLE_ARTICLE +
            " ON " + TABLE_CATEGORY_LIST + ".category = ? " +
            " AND " + TABLE_CATEGORY_LIST + ".cate_behot_time <= ? " +
            " AND " + TABLE_CATEGORY_LIST + ".cate_behot_time >= ? " +
            " AND " + TABLE_CATEGORY_LIST + ".cell_type = 0 " +
            " AND " + TABLE_CATEGORY_LIST + ".cell_id = " + TABLE_ARTICLE + ".key" +
            " AND " + TABLE_ARTICLE + ".user_dislike = 0 " +
            " AND " + TABLE_CATEGORY_LIST + ".ad_id = " + TABLE_ARTICLE + ".art_ad_id" +
            " ORDER BY " + TABLE_CATEGORY_LIST + ".cate_behot_time DESC LIMIT ?";
    static final String JOINED_ESSAY_COLUMNS = TextUtils.join(",", ESSAY_COLUMNS);
    /**
     * Same four bind arguments as the article query, restricted to cell_type 3 and essays not
     * disliked.
     */
    static final String queryEssayCategorySql = "SELECT " +
            JOINED_ESSAY_COLUMNS + ",cate_behot_time, cell_data, cate_cursor" +
            " FROM " +
            TABLE_CATEGORY_LIST + " JOIN " + TABLE_ESSAY +
            " ON " + TABLE_CATEGORY_LIST + ".category = ? " +
            " AND " + TABLE_CATEGORY_LIST + ".cate_behot_time <= ? " +
            " AND " + TABLE_CATEGORY_LIST + ".cate_behot_time >= ? " +
            " AND " + TABLE_CATEGORY_LIST + ".cell_type = 3 " +
            " AND " + TABLE_CATEGORY_LIST + ".cell_id = " + TABLE_ESSAY + ".key" +
            " AND " + TABLE_ESSAY + ".user_dislike = 0 " +
            " ORDER BY " + TABLE_CATEGORY_LIST + ".cate_behot_time DESC LIMIT ?";
    static final String JOINED_POST_COLUMNS = TextUtils.join(",", POST_COLUMNS);
    /**
     * Same four bind arguments as the article query, restricted to cell_type 32 and posts not
     * disliked.
     */
    static final String queryPostCategorySql = "SELECT " +
            JOINED_POST_COLUMNS + ",cate_behot_time, cell_data, cate_cursor" +
            " FROM " +
            TABLE_CATEGORY_LIST + " JOIN " + TABLE_POST +
            " ON " + TABLE_CATEGORY_LIST + ".category = ? " +
            " AND " + TABLE_CATEGORY_LIST + ".cate_behot_time <= ? " +
            " AND " + TABLE_CATEGORY_LIST + ".cate_behot_time >= ? " +
            " AND " + TABLE_CATEGORY_LIST + ".cell_type =  32" +
            " AND " + TABLE_CATEGORY_LIST + ".cell_id = " + TABLE_POST + ".key" +
            " AND " + TABLE_POST + ".user_dislike = 0 " +
            " ORDER BY " + TABLE_CATEGORY_LIST + ".cate_behot_time DESC LIMIT ?";

    static final String JOINED_CATEGORY_META_COLUMNS = TextUtils.join(",", CATEGORY_META_COLUMNS);
    /**
     * Newest refresh_time first.
     */
    static final String queryCategoryMetaSql = "SELECT " + JOINED_CATEGORY_META_COLUMNS + " FROM " + TABLE_CATEGORY_META + " ORDER BY " + TABLE_CATEGORY_META + ".refresh_time DESC ";

    static final String JOINED_FORUM_COLUMNS = TextUtils.join(",", FORUM_ITEM_COLUMNS);
    /**
     * Newest fresh_time first.
     */
    static final String queryForumListSql = "SELECT " + JOINED_FORUM_COLUMNS + " FROM " + TABLE_FORUM_ITEM + " ORDER BY " + TABLE_FORUM_ITEM + ".fresh_time DESC ";

    final SSDBHelper.ModelAdapter<Article> mArticleModel = new ArticleModelAdapter(this);
    final SSDBHelper.ModelAdapter<TTPost> mPostModel = new PostModelAdapter(this);

    private DBHelper(Context context) {
        super(context);
    }

    /**
     * Creation happens under the lock, so concurrent callers share one instance. The application
     * context is stored so no shorter-lived context is held by the singleton.
     */
    public static DBHelper getInstance(Context context) {
        synchronized (mLock) {
            if (mInstance == null) {
                mInstance = new DBHelper(context.getApplicationContext());
            }
        }
        return mInstance;
    }


    /**
     * Only the database is closed. The instance stays set, so getInstance later returns the same
     * object.
     */
    public static void closeDB() {
        synchronized (mLock) {
            if (null != mInstance) {
                mInstance.closeDatabase();
            }
        }
    }

    public interface StringListCallback {
        void onResult(List<String> result);
    }

    /**
     * Operation 1 deletes each matching category row. Any other value clears stick_style and
     * rewrites cell_data. The whole batch runs in one transaction, so an exception keeps none of
     * it.
     */
    private void doDeleteOrCancelStickDataFromMemory(List<CellRef> stickArticles, int operation, String category) {
        /**
         * 删除或取消数据库中传入的置顶数据：operation 为 1 时删除，否则将 stick_style 置为 0
         */
        Logger.d("tag_stick", "start delete/cancel old stick datas");
        try {
            mDb.beginTransaction();

            for (CellRef article : stickArticles) {
                String id = article.getCellIdInDb();
                // Cells without a database id cannot match a row, so they are skipped without
                // touching the table.
                if (!StringUtils.isEmpty(id)) {
                    String[] deleteArgs = new String[]{id, category, String.valueOf(article.cellType)};
                    if (operation == 1) {
                        int result = mDb.delete(TABLE_CATEGORY_LIST, CategorListWhere, deleteArgs);
                        Logger.d("tag_stick", "delete last stick :" + id + ";result:" + (result > 0));
                    } else {
                        // The append must run before jsonData is read on the next lines, so the
                        // stored cell_data carries stick_style 0.
                        CellRef.appendExtraData(article, "stick_style", 0);
                        ContentValues values = new ContentValues();
                        values.put("cell_data", article.jsonData);
                        int result = mDb.update(TABLE_CATEGORY_LIST, values, CategorListWhere, deleteArgs);
                        Logger.d("tag_stick", "cancel last stick:" + id + ";result:" + (result > 0));
                    }

                }
            }
            mDb.setTransactionSuccessful();
            Logger.d("tag_stick", "all delete or cancel actions, success");
        } catch (Exception e) {
            Logger.d("tag_stick", "error");
            onException(e);
        } finally {
            safeCloseCursorAndEndTX(null, mDb);
            Logger.d("tag_stick", "done");
        }
    }


    /**
     * Scans only the 20 newest rows of the category by cate_behot_time and acts on those with
     * stick_style above 0. Operation 1 deletes them. Operation 2 rewrites their cell_data with
     * stick_style set to 0. Any other value writes back the cell_data it read.
     */
    private void doDeleteOrCancelStickDataRecentyly(int operation, String category) {
        /**
         * 读出该频道最近20条数据，删除其中的置顶数据（operation 为 2 时改为取消置顶）
         */
        Logger.d("tag_stick", "force delete/cancel old data");
        List<CellRef.Tag> forceDeleteList = new ArrayList<>();
        final String[] columns = new String[]{"cell_data", "cell_type", "cell_id"};
        String selection = "category = ?";
        try {
            Cursor cursor = mDb.query(DBHelper.TABLE_CATEGORY_LIST, columns, selection,
                    new String[]{category}, null, null, "cate_behot_time desc", "0,20");
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String data = cursor.getString(0);
                    int type = cursor.getInt(1);
                    String id = cursor.getString(2);
                    if (!StringUtils.isEmpty(data)) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            int style = jsonObject.optInt("stick_style");
                            // optInt gives 0 when stick_style is absent or not numeric, so such
                            // rows count as not stuck. The loop continues past them instead of
                            // stopping, so stuck rows further down the 20 are still collected.
                            if (style <= 0) {
                                Logger.d("tag_stick", "found the first non stick data");
                                continue;
                            } else { //需要删除的置顶信息
                                if (operation == 2) {
                                    jsonObject.put("stick_style", 0);
                                    // The tag is read back below as text = cell_data, iconUrl =
                                    // cell_id and level = cell_type, so the argument order here
                                    // must match those reads.
                                    forceDeleteList.add(new CellRef.Tag(jsonObject.toString(), id, type));
                                } else {
                                    forceDeleteList.add(new CellRef.Tag(data, id, type));
                                }
                            }
                        } catch (JSONException e) {
                            // A row with malformed JSON is logged and skipped. The remaining rows
                            // are still examined.
                            Logger.throwException(e);
                        }
                    }
                }
                safeCloseCursor(cursor);
            }
        } catch (Exception ex) {
            Logger.throwException(ex);
            onException(ex);
        }

        Logger.d("tag_stick", "found : " + forceDeleteList.size() + " records to modify ");
        // Writes start only after all reads are done, and they all run in one transaction. If any
        // statement throws, setTransactionSuccessful is skipped and none of the changes are kept.
        if (forceDeleteList.size() > 0) {
            Logger.d("tag_stick", "start delete/cancel old stick data");
            try {
                mDb.beginTransaction();
                for (CellRef.Tag t : forceDeleteList) {
                    String id = t.iconUrl;
                    if (!StringUtils.isEmpty(id)) {
                        String[] deleteArgs = new String[]{id, category, String.valueOf(t.level)};
                        if (operation == 1) {
                            int result = mDb.delete(TABLE_CATEGORY_LIST, CategorListWhere, deleteArgs);
                            Logger.d("tag_stick", "delete last stick :" + id + ";result:" + (result > 0));
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("cell_data", t.text);
                            int result = mDb.update(TABLE_CATEGORY_LIST, values, CategorListWhere, deleteArgs);
                            Logger.d("tag_stick", "cancel last stick:" + id + ";result:" + (result > 0));
                        }

                    }
                }
                mDb.setTransactionSuccessful();
                Logger.d("tag_stick", "all delete or cancel ,success");
            } catch (Exception ex) {
                Logger.d("tag_stick", "error：");
                onException(ex);
            } finally {
                safeCloseCursorAndEndTX(null, mDb);
                Logger.d("tag_stick", "done");
            }
        }
        Logger.d("tag_stick", "all work is done");
    }

    /**
     * True only for rows with ad_id above 0 whose JSON has no or an empty raw_ad_data, or carries
     * any of the four listed keys. For example, ad_id 5 with raw_ad_data {} gives true. An ad_id
     * of 0 always gives false.
     */
    private boolean filterOldAd(Cursor cursor, JSONObject jsonObject) {
        long adId = android.arch.a.a.c.a(cursor, "ad_id", 0L);
        JSONObject rawAdData = jsonObject.optJSONObject("raw_ad_data");
        return adId > 0 && (rawAdData == null || rawAdData.length() == 0
            || jsonObject.has("ad_data")
            || jsonObject.has("ad_display_type")
            || jsonObject.has("video_channel_ad_type")
            || jsonObject.has("ad_button"));
    }

    /**
     * Reads 12 columns starting at idx in ENTRY_COLUMNS order. Adding, removing or reordering a
     * name in ENTRY_COLUMNS shifts every later read.
     */
    private EntryItem extractEntry(Cursor cursor, int idx) {
        EntryItem item = EntryItem.obtain(cursor.getLong(idx++));
        item.mName = cursor.getString(idx++);
        item.mDescription = cursor.getString(idx++);
        item.mIconUrl = cursor.getString(idx++);
        item.mType = cursor.getInt(idx++);
        item.mShowNewTip = cursor.getInt(idx++) > 0;
        item.mSubscribeCount = cursor.getInt(idx++);
        item.setSubscribed(cursor.getInt(idx++) > 0);
        item.mWapUrl = cursor.getString(idx++);
        item.mGroupId = cursor.getLong(idx++);
        // 跳过 ext_json 列
        idx++;
        item.mUserId = cursor.getLong(idx++);
        return item;
    }

    /**
     * When replace is true the id is left out, so the row's existing key is kept. A user_id of 0
     * is never written, so it cannot overwrite a stored one. is_subscribe is written only when
     * localSubscribe is false, and then takes 1 or 0 from append.
     */
    private ContentValues getEntryValue(boolean replace, boolean serverSubscribe, EntryItem item, boolean localSubscribe, boolean append) {
        ContentValues values = new ContentValues();
        if (!replace) {
            values.put("id", item.mId);
        }
        values.put("type", item.mType);
        values.put("name", item.mName);
        values.put("description", item.mDescription);
        values.put("icon", item.mIconUrl);
        values.put("subscribe_count", item.mSubscribeCount);
        values.put("tip_new", item.mShowNewTip ? 1 : 0);
        values.put("wap_url", item.mWapUrl);
        values.put("group_id", item.mGroupId);
        if (item.mUserId != 0L) {
            values.put("user_id", item.mUserId);
        }
        if (!localSubscribe) {
            values.put("is_subscribe", append ? 1 : 0);
        }
        return values;
    }
}
