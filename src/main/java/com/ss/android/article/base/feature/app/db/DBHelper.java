/*
 * Keeps the app's local SQLite cache of feed articles, posts, detail pages, per-category cell
 * lists, subscriptions, search history, update items and queued network requests, behind one
 * lazily created instance. Synchronous methods read and write mDb directly, most of them under the
 * instance lock. Queue methods instead pack a ContentValues with an ss_op_key code, or an object
 * with a what code, and processOpItem and processOpItemOther apply them later. Feed pages are
 * stored by insertCellList and read back by queryRecent through the category join queries. Every
 * isDbOpen check may also shrink the cache.
 */
package com.ss.android.article.base.feature.app.db;

import android.annotation.SuppressLint;
import android.arch.util.c;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Keep;
import android.text.TextUtils;
import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.article.service.impl.JsonManager;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.category.channel.NameConcernPair;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail.model.PraiseData;
import com.ss.android.article.base.feature.feed.model.huoshan.HuoshanCellRef;
import com.ss.android.article.base.feature.feed.model.huoshan.UgcVideoCellRef;
import com.ss.android.article.base.feature.feed.model.ugc.PostCell;
import com.ss.android.article.base.feature.feed.model.ugc.RecommendUserCardRef;
import com.ss.android.article.base.feature.feed.model.ugc.TTPost;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.MediaUser;
import com.ss.android.article.base.feature.model.UgcUser;
import com.ss.android.article.base.feature.search.hot.HotSearchCell;
import com.ss.android.article.base.feature.subscribe.model.EntryDedupItem;
import com.ss.android.article.base.feature.subscribe.model.EntryGroup;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.article.base.feature.update.model.UpdateCell;
import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.article.base.feature.update.model.UpdateRef;
import com.ss.android.article.common.entity.GroupEntity;
import com.ss.android.article.common.entity.UserEntity;
import com.ss.android.article.common.model.Geography;
import com.ss.android.common.AbsApiThread;
import com.ss.android.db.SSDBHelper;
import com.ss.android.image.Image;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.model.ItemType;
import com.ss.android.model.NetRequestInfo;
import com.ss.android.model.SpipeItem;
import com.ss.android.perf.DBTimer;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds on SSDBHelper, which supplies mDb, queueOp, queueOpOther, safeCloseCursor and
 * safeCloseCursorAndEndTX. The overrides further down connect this class's tables and op codes to
 * those inherited hooks.
 */
public class DBHelper extends SSDBHelper {
    /**
     * The single instance, created by getInstance under mLock. closeDB closes its database but
     * keeps this reference, so getInstance hands back the same object afterwards.
     */
    private static DBHelper mInstance;
    /**
     * ArticleDatabaseHelper passes the same file name and the version 48 as literals. A change to
     * the name or to DB_VERSION has to be repeated there, or the two will disagree.
     */
    final static String DB_NAME = "tt_lite_article.db";
    static final String LOG_TAG = "DBHelper";
    /**
     * These limits match literals in the shrink code: 1800 rows for articles and essays in
     * shrinkArticleCache and shrinkEssayCache, 50 search words in shrinkSearchCache, and 500 or
     * 200 category rows in selectCategoryBehotWithLimit for "__all__" and for other categories.
     */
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
     * Equals 2^40, the same value as the literal 1099511627776 that queryCategory and
     * queryCategoryOther use as the upper cate_behot_time bound when the caller gives none.
     */
    final static long MAX_BEHOT = ((long) 1) << 40;
    static final String TABLE_SEARCH_WORD = "search_word";
    static final String TABLE_CITY = "city";
    static final String TABLE_TIKTOK_CACHE_PATH = "tiktok_cache_path";
    static final String TABLE_FORUM_ITEM = "forum_item";
    /**
     * In v31_article, item_id holds an article's mGroupId and group_item_id holds its mItemId (see
     * encapsulateArticle), while art_ad_id separates the ad copies of one article.
     * ArticleItemWhere therefore takes the group id, the item id and the ad id, in that order.
     */
    final static String ArticleItemWhere = "item_id =?  AND group_item_id = ?  AND art_ad_id =? ";
    /**
     * Detail rows are keyed by group_id and then item_id. These are the same two values that come
     * first in ArticleItemWhere.
     */
    final static String ArticleDetailWhere = "group_id =?  AND item_id = ?";
    final static String EssayItemWhere = "item_id=?";
    final static String PostItemWhere = "id=?";
    /**
     * Category list rows are keyed by cell id, category and cell type. Type 0 rows use the article
     * key as cell id and type 32 rows use the post key.
     */
    final static String CategorListWhere = "cell_id =?  AND category =?  AND cell_type =?";
    /**
     * Matches cell_id by prefix. The bound argument ends in %, as queryCategoryOther(category,
     * type) builds it.
     */
    final static String CategorListU11Where = "cell_id LIKE ?  AND cell_type =?";
    final static String CategoryWhere = "category_name=?";
    final static String ConcernWhere = "concern_id=?";
    /**
     * Both placeholders receive the same argument, so one string matches a row through either
     * column.
     */
    final static String CategoryMetaWhere = "concern_id=? OR category_name=?";
    final static String ARTICLE_WHERE_ITEM_ID = "item_id =? ";
    final static String ARTICLE_WHERE_GROUP_ITEM_ID = "group_item_id =? ";
    static final String KV_KEY_SUBSCRIBE_LIST = "subscribe_list";
    /**
     * Deletes detail rows that have no article row with the same group id and item id.
     * shrinkArticleCache runs the same statement text inline.
     */
    static final String cleanDetailSql = "DELETE FROM v30_detail WHERE NOT EXISTS (SELECT * FROM v31_article WHERE v31_article.item_id = v30_detail.group_id AND v31_article.group_item_id = v30_detail.item_id)";
    /**
     * Guards only the creation and closing of mInstance. The database methods synchronize on the
     * instance itself.
     */
    private static final Object mLock = new Object();
    private static final String SEARCH_WORDS_NUMBER_LIMIT = "limit";
    /**
     * Op codes travel as ss_op_key in a ContentValues through queueOp, or as the what of
     * queueOpOther. Each one maps to a case in processOpItem or processOpItemOther. Those switch
     * cases and the callers use numeric literals, so these numbers and the literals must stay
     * equal.
     */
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
    private static final int OP_CODE_DELETE_TTPOST = 126;
    /**
     * Time of the last shrink attempt. tryShrinkLocalCache sets it before checking whether a
     * shrink is needed, so a check that finds nothing to do also counts as an attempt.
     */
    long mLastShrinkTime = 0;
    /**
     * Time of the last database report. reportDBBasicInfo and tryReportDBBasicInfo both skip work
     * within two hours of it.
     */
    private long mLastReportDBTime = 0L;
    /**
     * Base category-trim query. selectCategoryBehotWithLimit builds it on first use and reuses it,
     * appending a different LIMIT clause on each call.
     */
    private String mSelectCategoryBehotWithLimit;
    /**
     * Holds one pending callback. getSearchWordListInDbThread sets it, and op 125 delivers the
     * list and then clears it. A second request made before delivery replaces the first callback,
     * so only the later caller hears back.
     */
    private StringListCallback mWordListListener;
    public static final int TYPE_ARTICLE = 0;
    public static final int TYPE_USER = 1;
    public static final int TYPE_PGC = 2;
    /**
     * Column order for update_item queries made with this array. The op 109 lookup only checks
     * whether a row exists and reads none of these columns.
     */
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
     * Group id of the subscription list inside v27_entry_group. Normal entry groups use positive
     * ids, which lets insertEntryGroupList delete e_group_id>0 without touching subscriptions.
     */
    static final int SUBSCRIBE_GID = -1;
    /**
     * Link values stored with each subscription: e_int_value holds a position, e_str_value a tag
     * and e_time_value a sort time. querySubscribeList and insertSubscribeList read and write
     * them.
     */
    static final String[] SUBSCRIBE_EXTRA_COLUMNS = {"e_int_value", "e_str_value", "e_time_value", "e_ext_json"};
    /**
     * Order matters: extractEntry reads these columns by position and skips ext_json at index 10.
     * A new column belongs at the end, or extractEntry must change too.
     */
    static final String[] ENTRY_COLUMNS = {"id", "name", "description", "icon", "type", "tip_new", "subscribe_count", "is_subscribe", "wap_url", "group_id", "ext_json", "user_id"};
    static final String JOINED_ENTRY_COLUMNS = TextUtils.join(",", ENTRY_COLUMNS);
    /**
     * Lists a group's entries in stored e_list_order. The single ? binds the group id inside the
     * ON clause.
     */
    static final String queryEntryGroupSql = "SELECT " +
            JOINED_ENTRY_COLUMNS +
            " FROM " +
            TABLE_ENTRY_GROUP + " JOIN " + TABLE_ENTRY +
            "  ON " + TABLE_ENTRY_GROUP + ".e_group_id = ?" +
            " AND " + TABLE_ENTRY_GROUP + ".e_entry_id = " + TABLE_ENTRY + ".id " +
            " ORDER BY " + TABLE_ENTRY_GROUP + ".e_list_order";
    /**
     * Subscription entries together with their link values. The 12 entry columns come first, so
     * the four extra columns sit at indexes 12 to 15, and querySubscribeList reads them by those
     * positions.
     */
    static final String querySubscribeSql = "SELECT " +
            JOINED_ENTRY_COLUMNS + "," + TextUtils.join(",", SUBSCRIBE_EXTRA_COLUMNS) +
            " FROM " +
            TABLE_ENTRY_GROUP + " JOIN " + TABLE_ENTRY +
            "  ON " + TABLE_ENTRY_GROUP + ".e_group_id = " + SUBSCRIBE_GID +
            " AND " + TABLE_ENTRY_GROUP + ".e_entry_id = " + TABLE_ENTRY + ".id" +
            " ORDER BY " + TABLE_ENTRY_GROUP + ".e_list_order";
    /**
     * Column order of misc_kv. querySubscribeList reads str_value at index 2.
     */
    public final static String[] MISC_KV_COLUMNS = {"name", "int_value", "str_value", "time_value", "ext_json"};
    /**
     * Column order of article_category. queryRecent reads index 1 and 2 as the refresh times, and
     * both queryRecent and insertCellList read top_time at index 3 and bottom_time at index 4.
     */
    public final static String[] CATEGORY_REFRESH_COLUMNS = {"category", "last_refresh_time", "last_loadmore_time", "top_time", "bottom_time"};
    /**
     * extractArticle reads these 53 columns by index, 0 to 52. queryCategory expects the join's
     * extra columns to begin right after them, at ALL_COLUMNS.length. New columns must be appended
     * at the end, or both places updated.
     */
    public final static String[] ALL_COLUMNS = new String[]{
            "item_id", "group_item_id", "aggr_type", "art_ad_id", "tag", "level", "behot_time", "share_url",
            "digg_count", "bury_count", "repin_count", "comment_count", "user_digg", "user_bury", "user_repin", "user_repin_time",
            "source", "title", "url", "city", "keywords", "publish_time",
            "hot", "tip", "has_image", "has_video", "abstract", "image_list", "comment_json", "large_image_json", "middle_image_json",
            "group_type", "subject_label", "item_version", "subject_group_id", "article_type", "article_sub_type", "article_url",
            "article_alt_url", "display_url", "display_title", "preload_web", "ban_comment", "natant_level", "group_flags",
            "tc_head_text", "open_url", "read_timestamp", "web_type_loadtime", "web_tc_loadtime", "stats_timestamp", "user_dislike", "ext_json"
    };
    /**
     * Essay columns selected by queryEssayCategorySql, placed before its category columns.
     */
    public final static String[] ESSAY_COLUMNS = new String[]{
            "item_id", "tag", "level", "behot_time", "share_url", "digg_count",
            "bury_count", "repin_count", "comment_count", "user_digg", "user_bury", "user_repin", "user_repin_time",
            "content", "create_time", "large_image", "middle_image", "god_comments", "group_flags", "display_type", "stats_timestamp", "user_dislike", "read_timestamp"
    };
    /**
     * Post columns selected by queryPostCategorySql. extractPost passes each of these names when
     * it reads a row.
     */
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
     * Article cells of one category, newest first. The parameters bind the category, the upper and
     * lower cate_behot_time bounds (both inclusive) and the row limit. Only type 0 rows are
     * returned whose ad_id equals the article's art_ad_id and whose article is not disliked. The
     * four category columns follow the 53 article columns, at indexes 53 to 56.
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
     * Same shape as the article query, for essay rows of cell type 3 and without the ad id match.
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
     * Same shape again, for post rows of cell type 32 joined on the post key.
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
     * All category meta rows, most recently refreshed first.
     */
    static final String queryCategoryMetaSql = "SELECT " + JOINED_CATEGORY_META_COLUMNS + " FROM " + TABLE_CATEGORY_META + " ORDER BY " + TABLE_CATEGORY_META + ".refresh_time DESC ";

    static final String JOINED_FORUM_COLUMNS = TextUtils.join(",", FORUM_ITEM_COLUMNS);
    /**
     * All forum items, freshest first.
     */
    static final String queryForumListSql = "SELECT " + JOINED_FORUM_COLUMNS + " FROM " + TABLE_FORUM_ITEM + " ORDER BY " + TABLE_FORUM_ITEM + ".fresh_time DESC ";

    /**
     * Item models returned by getItemModel for ARTICLE and TOPIC. queryFavor hands mArticleModel
     * to queryRecentOrFavor, which takes the table name, the column list and the row parser from
     * it.
     */
    final SSDBHelper.ItemModel<Article> mArticleModel = new ArticleTableSpec(this);

    final SSDBHelper.ItemModel<TTPost> mPostModel = new PostTableSpec(this);

    /**
     * Private, so instances come only from getInstance.
     */
    private DBHelper(Context context) {
        super(context);
    }

    /**
     * Creates the instance lazily from the application context, so the helper keeps that context
     * rather than the caller's. Every later call returns the same object, whatever context it
     * passes.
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
     * Closes the existing instance's database, if there is one, under the same lock that creation
     * uses.
     */
    public static void closeDB() {
        synchronized (mLock) {
            if (null != mInstance) {
                mInstance.closeDatabase();
            }
        }
    }

    /**
     * Receives the word list that op 125 reads.
     */
    public interface StringListCallback {
        void onResult(List<String> result);
    }

    /**
     * Works inside one transaction, and setTransactionSuccessful is reached only when every cell
     * has been handled. Cells with an empty cell id are skipped. The delete or update is keyed by
     * the cell id, the given category and the cell's own type, so a cell stored under another
     * category is left alone.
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
                if (!StringUtils.isEmpty(id)) {
                    String[] deleteArgs = new String[]{id, category, String.valueOf(article.cellType)};
                    if (operation == 1) {
                        int result = mDb.delete(TABLE_CATEGORY_LIST, CategorListWhere, deleteArgs);
                        Logger.d("tag_stick", "delete last stick :" + id + ";result:" + (result > 0));
                    } else {
                        // The flag is cleared in the cell's own jsonData first, so the object in
                        // memory and the stored cell_data end up equal.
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
     * Works in two phases. It reads the category's 20 newest rows and collects the stuck ones,
     * then changes the collected rows in one transaction. Operation 1 deletes them; any other
     * value rewrites cell_data.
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
                            // A row whose stick_style is missing or not positive is left alone,
                            // and the loop continues with the next row rather than stopping.
                            if (style <= 0) {
                                Logger.d("tag_stick", "found the first non stick data");
                                continue;
                            } else { //需要删除的置顶信息
                                // For operation 2 the new cell data is prepared here with
                                // stick_style 0. For any other operation the original data is
                                // kept, and the second phase chooses between delete (1) and update
                                // with that data.
                                if (operation == 2) {
                                    jsonObject.put("stick_style", 0);
                                    forceDeleteList.add(new CellRef.Tag(jsonObject.toString(), id, type));
                                } else {
                                    forceDeleteList.add(new CellRef.Tag(data, id, type));
                                }
                            }
                        } catch (JSONException e) {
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
        if (forceDeleteList.size() > 0) {
            Logger.d("tag_stick", "start delete/cancel old stick data");
            try {
                mDb.beginTransaction();
                // Tag serves as a holder here: iconUrl is read as the cell id, level as the cell
                // type and text as the data to store, matching what was passed when each Tag was
                // built.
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
     * Returns true when the row has a positive ad_id and its cell JSON either lacks a non-empty
     * raw_ad_data object or still carries ad_data, ad_display_type, video_channel_ad_type or
     * ad_button. queryCategory and queryCategoryOther drop such rows. Example: ad_id 7 with
     * raw_ad_data {} returns true, and ad_id 0 always returns false.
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
     * Fills an EntryItem from columns in ENTRY_COLUMNS order, starting at idx. The cursor must
     * select those columns in that order. queryEntryGroup and queryEntryItem both pass 0.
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
     * Builds v27_entry values from the item. With replace true the id is left out, because callers
     * run an update keyed by id and add the id only when they fall back to insert. user_id is
     * written only when non-zero, so an update keeps a stored user id. is_subscribe comes from
     * append unless localSubscribe is true.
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

    /**
     * Saves each article cell (type 0 with an article) into v31_article and, when the category is
     * non-empty, into its category row. It may remove cells from list through the iterator. It
     * opens no transaction, so callers wrap it in one. An exception stops the loop and is reported
     * here rather than rethrown, so the caller's transaction still commits the rows written so
     * far.
     */
    private void insertArticleList(final List<CellRef> list, final String category, final boolean dropDisliked, boolean[] filtered){
        Cursor cursor = null;
        try {
            // Rows saved while storing the "__all__" category get from_stream 1 through
            // encapsulateArticle.
            boolean isAllCategory = "__all__".equals(category);
            boolean emptyCategory = StringUtils.isEmpty(category);
            // Stored state that is merged into the incoming article. The cursor indexes read below
            // follow this array's order.
            String[] select_columns = new String[]{"user_repin", "user_digg", "user_bury", "digg_count", "bury_count", "user_repin_time", "read_timestamp", "max_behot_time", "user_dislike", "ban_comment", "web_type_loadtime", "web_tc_loadtime", "item_version", "ext_json"};
            // These argument arrays are reused for every cell: selectAdArgs holds the article key
            // (group id, item id, ad id), art_select_argv the detail key, and catArgs the category
            // key (cell id, category, type 0).
            String[] selectAdArgs = new String[]{"0", "0", "0"};
            String[] art_select_argv = new String[]{"0", "0"};
            String[] catArgs = new String[]{"0", category, "0"};
            String[] cv_select_columns = new String[]{"group_id", "item_id", "aggr_type", "image_detail", "thumb_image"};
            for(Iterator<CellRef> it = list.iterator();it.hasNext();)
            {
                CellRef cellRef = it.next();
                Article article = cellRef.article;
                if(cellRef.cellType != 0 || article == null)
                    continue;
                // Repin is reset here and then taken from the stored row, so the server copy never
                // decides it for an existing article, and a new article is saved as not repinned.
                // stats_timestamp becomes the save time.
                article.mUserRepin = false;
                article.mStatsTimestamp = System.currentTimeMillis();
                catArgs[0] = article.getItemKey();
                selectAdArgs[0] = String.valueOf(article.mGroupId);
                art_select_argv[0] = String.valueOf(article.mGroupId);
                selectAdArgs[1] = String.valueOf(article.mItemId);
                art_select_argv[1] = String.valueOf(article.mItemId);
                selectAdArgs[2] = String.valueOf(article.adId);
                cursor = mDb.query("v31_article", select_columns, "item_id =?  AND group_item_id = ?  AND art_ad_id =? ", selectAdArgs, null, null, null, "1");
                long maxBehotTime = 0;
                boolean reset = false;
                boolean hasData = false;
                try {
                    if(cursor.moveToNext())
                    {
                        hasData = true;
                        article.mReadTimestamp = cursor.getLong(6);
                        String extJson = cursor.getString(13);
                        if(!StringUtils.isEmpty(extJson))
                        {
                            try {
                                JSONObject impressionJson = new JSONObject(extJson);
                                
                                article.mImpressionTimestamp = impressionJson.optLong("impression_timestamp");
                            } catch (JSONException e) {
                                
                            }
                            
                            // an ad that was already read or shown is dropped from the list
                            boolean isAd = article.adId > 0;
                            // The impression timestamp was just read from ext_json. If the stored
                            // ext_json fails to parse, the article keeps its own value. This ad
                            // check runs only when the stored ext_json is non-empty; filtered[0]
                            // tells the caller that a cell was removed.
                            boolean isRead = (article.mReadTimestamp > 0) || (article.mImpressionTimestamp > 0);
                            if(isAd && isRead)
                            {
                                if(filtered!= null && filtered.length > 0)
                                    filtered[0] = true;
                                it.remove();
                                continue;
                            }
                        }
                        
                        // Digg and bury flags only change from false to true, and the counts keep
                        // the larger of the stored and incoming values, so an older server copy
                        // cannot undo a local action. Example: stored digg_count 12 and incoming
                        // 10 leave the article at 12.
                        article.mUserRepin = cursor.getInt(0) > 0;
                        if(cursor.getInt(1) > 0)
                            article.mUserDigg = true;
                        if(cursor.getInt(2) > 0)
                            article.mUserBury = true;
                        int diggCount = cursor.getInt(3);
                        int buryCount = cursor.getInt(4);
                        if(diggCount > article.mDiggCount)
                            article.mDiggCount = diggCount;
                        if(buryCount > article.mBuryCount)
                            article.mBuryCount = buryCount;
                        article.mUserRepinTime = cursor.getLong(5);
                        // The largest behot time stored for this row so far. It is written back
                        // below when it exceeds the incoming behot time.
                        maxBehotTime = cursor.getLong(7);
                        article.mUserDislike = cursor.getInt(8) > 0;
                        if(cursor.getInt(9) > 0)
                            article.mBanComment = true;
                        // updateTime and downloadOffset are loaded from the web_type_loadtime and
                        // web_tc_loadtime columns.
                        article.updateTime = cursor.getLong(10);
                        article.downloadOffset = cursor.getLong(11);
                        // When isVersionChanged returns true for the stored item_version and the
                        // row is marked read or disliked, both flags are cleared on the object and
                        // in the row.
                        if(article.isVersionChanged(cursor.getLong(12)) && (article.mUserDislike || article.mReadTimestamp > 0))
                            reset = true;
                    }
                }
                finally {
                    safeCloseCursor(cursor);
                }
                
                if(hasData)
                {
                    // The update leaves out the key columns and behot_time, so the stored identity
                    // and the first behot time stay, and max_behot_time can only rise. Example:
                    // stored max 2000 with incoming behot 1500 keeps 2000; incoming 2500 raises it
                    // to 2500.
                    ContentValues values = encapsulateArticle(article, true, isAllCategory);
                    if(maxBehotTime > article.mBehotTime)
                        values.put("max_behot_time", maxBehotTime);
                    if(reset)
                    {
                        article.mReadTimestamp = 0;
                        article.mUserDislike = false;
                        values.put("read_timestamp", 0L);
                        values.put("user_dislike", 0);
                    }
                    mDb.update("v31_article", values, "item_id =?  AND group_item_id = ?  AND art_ad_id =? ", selectAdArgs);
                } else
                {
                    ContentValues values = encapsulateArticle(article, false, isAllCategory);
                    if(maxBehotTime > article.mBehotTime)
                        values.put("max_behot_time", maxBehotTime);
                    mDb.insert("v31_article", null, values);
                }
                // The category row is updated first and inserted only when no row with this cell
                // id, category and type 0 exists, so saving the same page twice does not add
                // duplicate rows.
                if(!emptyCategory)
                {
                    ContentValues vals = new ContentValues();
                    vals.put("cate_behot_time", cellRef.behotTime);
                    vals.put("cate_cursor", cellRef.cursor);
                    vals.put("cell_type", 0);
                    vals.put("cell_data", cellRef.jsonData);
                    vals.put("ad_id", cellRef.getAdId());
                    int num = mDb.update("v30_category_list", vals, "cell_id =?  AND category =?  AND cell_type =?", catArgs);
                    if(num <= 0)
                    {
                        vals.put("category", category);
                        vals.put("cell_id", article.getItemKey());
                        mDb.insert("v30_category_list", null, vals);
                    }
                }
                // Disliked articles leave the returned list only after being saved, so their
                // stored state is already current.
                if(dropDisliked){
                    if(article.mUserDislike){
                        it.remove();
                        continue;
                    }
                }
                // If a detail row exists for this group id and item id, the article is marked
                // skipDetail.
                cursor = mDb.query("v30_detail", cv_select_columns, "group_id =?  AND item_id = ?", art_select_argv, null, null, null, "1");
                if(cursor.moveToNext())
                    article.skipDetail = true;
                safeCloseCursor(cursor);
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "insert article list exception: " + e);
            onException(e);
        } finally {

            safeCloseCursor(cursor);

        }

    }
    
    /**
     * Saves the other persistent cells one by one. saveCategoryOther skips any cell whose type is
     * not persistent or that lacks a key, a positive behot time or JSON. Nothing happens for an
     * empty category or list.
     */
    private void insertOtherList(final List<CellRef> refs, final String category)
    {
        if(refs == null || refs.isEmpty() || StringUtils.isEmpty(category))
            return;
        for(CellRef ref : refs)
        {
            saveCategoryOther(ref);
        }
    }
    
    /**
     * Reports a caught exception: it goes to Logger.throwException in debug builds and is passed
     * to c.a otherwise. Callers go on after the report.
     */
    private static void onException(Throwable e)
      {
        if (Logger.debug())
          Logger.throwException(e);
        else
          android.arch.a.a.c.a(e);
      }
    
    /**
     * Reads one content type's cells for a category, with cate_behot_time between inner_cursor and
     * inner_behot_time, newest first. ARTICLE, ESSAY and TOPIC each choose a join query, and any
     * other type returns an empty list. It also returns an empty list when the database is closed
     * or the category is empty. On an exception it returns the cells read before the failure.
     */
    private List<CellRef> queryCategory(String category, long inner_behot_time, long inner_cursor, int inner_limit, ItemType itemType)
    {

        Object array_list = new ArrayList();
        if(!isDbOpen() || StringUtils.isEmpty(category))
            return ((List) (array_list));
        Cursor cursor = null;
        String sql;
        if(itemType == ItemType.ARTICLE)
        {
            sql = queryArticleCategorySql;
        } else
        if(itemType == ItemType.ESSAY)
        {
            sql = queryEssayCategorySql;
        } else
        if(itemType == ItemType.TOPIC)
        {
            sql = queryPostCategorySql;
        } else
        {
            return ((List) (array_list));
        }
        
        CellRef ref;
       
        try
        {
            // The argument order follows the join queries: category, upper bound, lower bound,
            // limit. Example: inner_behot_time 0, inner_cursor 0 and inner_limit 0 select every
            // row from 0 to the default upper bound, at most 100 of them.
            String[] selection_args = new String[4];
            selection_args[0] = category;
            // without a given behot time the upper bound is 2^40
            if(inner_behot_time > 0)
                selection_args[1] = String.valueOf(inner_behot_time);
            else
                selection_args[1] = "1099511627776";
            selection_args[2] = "0";
            if(inner_cursor > 0)
                selection_args[2] = String.valueOf(inner_cursor);
            selection_args[3] = "100";
            if(inner_limit > 0)
                selection_args[3] = String.valueOf(inner_limit);
            
            cursor = mDb.rawQuery(sql, selection_args);
            // cate_cursor is looked up by name once. A negative index leaves each cell's cursor as
            // the constructor set it.
            for(int cursor_index = cursor.getColumnIndex("cate_cursor");cursor.moveToNext();) {
                ref = null;
                if(itemType == ItemType.ARTICLE)
                {
                    Article article = extractArticle(cursor);
                    ref = new CellRef(category, article.mBehotTime, article);
                    // the category columns follow the article columns
                    int column_index = ALL_COLUMNS.length;
                    ref.behotTime = cursor.getLong(column_index);
                    column_index++;
                    // Index 54, one past cate_behot_time at 53, holds cell_data.
                    ref.jsonData = cursor.getString(column_index);
                    if(!StringUtils.isEmpty(ref.jsonData))
                    {
                        JSONObject extraJson = new JSONObject(ref.jsonData);
                        
                        // Old-format ad rows are skipped without adding a cell.
                        if(filterOldAd(cursor, extraJson))
                            continue;
                        
                        CellRef.extractCellData(ref, extraJson, false);
                    }
                } else if(itemType == ItemType.TOPIC)
                {
                    TTPost post = extractPost(cursor);
                    ref = new PostCell(category, post.mBehotTime, post);
                    ref.behotTime = android.arch.a.a.c.a(cursor, "cate_behot_time", 0L);
                    ref.jsonData = android.arch.a.a.c.a(cursor, "cell_data");
                    if(!StringUtils.isEmpty(ref.jsonData))
                        CellRef.extractCellData(ref, new JSONObject(ref.jsonData), false);
                }
                if(ref != null)
                {
                    if(cursor_index >= 0)
                        ref.cursor = cursor.getLong(cursor_index);
                    ((List) (array_list)).add(ref);
                }
                
            }
            
            // The cursor is closed and nulled on the normal path, so the finally block only has to
            // handle the exception path.
            cursor.close();
            cursor = null;
        }
        catch(Exception e)
        {
            Logger.w("DBHelper", "querycategory exception " + e);
            onException(e);
        }
        finally
        {
            
            safeCloseCursor(cursor);
        }
       
        return ((List) (array_list));
    }
    
    /**
     * Reads persistent non-article cells of a category between last_refresh_time (lower bound,
     * inclusive) and inner_behot_time (upper bound, inclusive), newest first, 100 by default.
     * Example: inner_behot_time 0 becomes 2^40, and a lower bound of 2^40 or more then returns an
     * empty list before any query runs.
     */
    private List<CellRef> queryCategoryOther(String category, long inner_behot_time, long last_refresh_time, int inner_limit)
    {
        List<CellRef> list;
        Cursor cursor;
        list = new ArrayList<CellRef>();
        cursor = null;
        
        if(inner_behot_time <= 0)
            inner_behot_time = 1099511627776L;
        if(StringUtils.isEmpty(category) || inner_behot_time > 0 && inner_behot_time <= last_refresh_time)
            return list;
        
        try {
            if(isDbOpen()){
                String[] select_columns = {"cate_behot_time", "cell_type", "cell_id", "cell_data"};
                // The IN list is CellRef.sOtherPersistentTypeStr inserted as SQL text. The type is
                // checked again for each row with isOtherPersistentType.
                String selection = "category=? AND cell_type IN (" + CellRef.sOtherPersistentTypeStr + ") " +" AND cate_behot_time <= ? "+ " AND cate_behot_time >= ? ";
                String[] selection_args = new String[]{category, String.valueOf(inner_behot_time), String.valueOf(last_refresh_time)};
                String limit = "100";
                if(inner_limit > 0)
                    limit = String.valueOf(inner_limit);
                 
                cursor = mDb.query("v30_category_list", select_columns, selection, selection_args, null, null, "cate_behot_time DESC", limit);
                while(cursor.moveToNext()){
                    long cate_behot_time = cursor.getLong(0);
                    int cell_type = cursor.getInt(1);
                    if (CellRef.isOtherPersistentType(cell_type) && !StringUtils.isEmpty(cursor.getString(2))) {
                        String cell_data = cursor.getString(3);
                        if (!StringUtils.isEmpty(cell_data)) {
                            CellRef cellRef;
                            // Cell types 48, 49, 50 and 78 each get their own CellRef subclass;
                            // every other persistent type uses plain CellRef.
                            if (cell_type == 48)
                                cellRef = new HuoshanCellRef(cell_type, category, cate_behot_time);
                            else if (cell_type == 49)
                                cellRef = new UgcVideoCellRef(cell_type, category, cate_behot_time);
                            else if (cell_type == 50)
                                cellRef = new RecommendUserCardRef(cell_type, category, cate_behot_time);
                            else if (cell_type == 78)
                                cellRef = new HotSearchCell(cell_type, category, cate_behot_time);
                            else
                                cellRef = new CellRef(cell_type, category, cate_behot_time);
                            
                            cellRef.jsonData = cell_data;
                            JSONObject extraJson = new JSONObject(cellRef.jsonData);
                            
                            if(filterOldAd(cursor, extraJson))
                                continue;
                            
                            // A cell is kept only when extractOtherFromDb accepts it. Type 78
                            // cells skip extractCellData.
                            if(CellRef.extractOtherFromDb(cellRef, extraJson)){
                                if(cell_type != 78)
                                    CellRef.extractCellData(cellRef, extraJson, false);
                                list.add(cellRef);
                            }
                            
                        }
                    }
                }
                
                cursor.close();
                cursor = null;
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "query embeded cell exception: " + e);
            onException(e);
        }finally{
            safeCloseCursor(cursor);
        }
        return list;
    }
    
    /**
     * Sets skipDetail on each article cell (type 0 with an article) that has a v30_detail row.
     * Other cells are left as they are.
     */
    private synchronized void queryContentLoadStatus(List<CellRef> refs){
        Cursor cursor = null;
        if ((refs == null) || (refs.isEmpty()) || ((!isDbOpen())))
        {
            return;
        }
        String[] art_select_argv = new String[2];
        art_select_argv[0] = "0";
        art_select_argv[1] = "0";
        String[] cv_select_columns = { "group_id" };
        try {
            for(Iterator iterator = refs.iterator();iterator.hasNext();)
            {
                CellRef cellRef = (CellRef)iterator.next();
                Article article = cellRef.article;
                if(cellRef.cellType != 0 || article == null)
                    continue;
                art_select_argv[0] = String.valueOf(article.mGroupId);
                art_select_argv[1] = String.valueOf(article.mItemId);
                cursor = mDb.query("v30_detail", cv_select_columns, "group_id =?  AND item_id = ?", art_select_argv, null, null, null, "1");
                if(cursor.moveToNext())
                    article.skipDetail = true;
                cursor.close();
                cursor = null;
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "query content load status exception: " + e);
            onException(e);
        }
        finally
        {
            safeCloseCursorAndEndTX(cursor, mDb);
        }
    }

    /**
     * Collects the database size, page size and version plus a row count per table, and reports
     * them as the "new_db_size" event, at most once every two hours (7,200,000 ms). The size is
     * sent in whole megabytes, so 5,500,000 bytes gives 5.
     */
    private void reportDBBasicInfo()
    {
        if(System.currentTimeMillis() - mLastReportDBTime < 7200000L || !isDbOpen())
            return;
        mLastReportDBTime = System.currentTimeMillis();
        JSONObject dbBasicInfo = new JSONObject();
        JSONObject tableInfo = new JSONObject();
        Cursor cursor = null;
        int dbSizeMB = 0;
        try {

            cursor = mDb.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
            dbBasicInfo.put("db_path", mDb.getPath());
            dbBasicInfo.put("db_max_size", mDb.getMaximumSize());
            dbBasicInfo.put("db_page_size", mDb.getPageSize());
            dbBasicInfo.put("db_version", mDb.getVersion());

            long dbSize = 0;
            File file = new File(mDb.getPath());
            if (file.exists()) {
                dbSize = file.length();
                dbBasicInfo.put("db_size", dbSize);
                dbSizeMB = (int) (dbSize / 1024 / 1024);
            }
            file = new File(mDb.getPath() + "-journal");
            if (file.exists()) {
                dbBasicInfo.put("db_journal_size", file.length());
            }

            List<String> tableList = new ArrayList<>();
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    tableList.add(cursor.getString(0));
                    cursor.moveToNext();
                }
            }
            cursor.close();
            dbBasicInfo.put("db_table_count", tableList.size());

            // row count of every table
            for (String tableName : tableList) {
                // Table names read from sqlite_master are concatenated into the query because
                // SQLite cannot bind a table name as a parameter.
                cursor = mDb.rawQuery("SELECT count(*) FROM " + tableName, null);
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        tableInfo.put(tableName, cursor.getString(0));
                        cursor.moveToNext();
                    }
                }
                cursor.close();
                cursor = null;
            }
        } catch(JSONException e) {
        } catch (Throwable e) {
            try {
                dbBasicInfo.put("db_gather_exception", e.toString());
            } catch(Throwable ignored) {
            }
            onException(e);
        } finally {

            safeCloseCursor(cursor);

        }
        // dbBasicInfo is only logged, in debug builds. The reported event carries the size in MB
        // and the per-table counts.
        if (Logger.debug()) {
            Logger.d("DBHelper", "DB Basic Info: " + dbBasicInfo + "\nDB Table Info: " + tableInfo);
        }
        MonitorReporter.reportEvent("new_db_size", dbSizeMB, tableInfo);
    }
    
    /**
     * Saves the cell, inserting its row when none exists.
     */
    private void saveCategoryOther(CellRef cellRef) {
        saveCategoryOther(cellRef, false);
    }

    /**
     * Deletes or cancels the last stick data of the queried category, using the items held in memory.
     **/
    public synchronized void deleteOrCancelLastStickData(ArticleQueryObj queryObj) {
        // Needs a category and a positive actionToLastStick: 1 deletes, other positive values
        // cancel. It works only on the cells held in queryObj.itemListC and does nothing beyond
        // logging when that list is empty.
        if (null == queryObj ||
                StringUtils.isEmpty(queryObj.categoryName)) {
            return;
        }
        Logger.d("tag_stick", "deleteOrCancelLastStickData; isRefreshing:" + queryObj.isFirstLoad
                + ", category:" + queryObj.categoryName + ", action: " + queryObj.actionToLastStick);
        if (queryObj.actionToLastStick <= 0) {
            return;
        }
        if (!isDbOpen()) {
            return;
        }

        int action = queryObj.actionToLastStick;
        String category = queryObj.categoryName;
        List<CellRef> items = queryObj.itemListC;

        if (null != items
                && items.size() != 0) {
            doDeleteOrCancelStickDataFromMemory(items, action, category);
            return;
        }
        Logger.d("tag_stick", "in memory\uff0cno last stick data");
    }

    /**
     * Upserts the category row of one persistent non-article cell, keyed by the cell key, category
     * and type. With onlyUpdate true a missing row stays missing; updateU11CommentNum and op 120
     * use that mode.
     */
    private void saveCategoryOther(CellRef cellRef, boolean onlyUpdate) {
        if (cellRef == null || StringUtils.isEmpty(cellRef.key) || cellRef.behotTime <=0
                || StringUtils.isEmpty(cellRef.jsonData)) {
            return;
        }
        if (!CellRef.isOtherPersistentType(cellRef.cellType)) {
            return;
        }

        String[] selectionArgs = new String[]{"0", cellRef.category, "0"};
        selectionArgs[0] = cellRef.key;
        selectionArgs[2] = String.valueOf(cellRef.cellType);
        ContentValues args = new ContentValues();
        args.put("cate_behot_time", cellRef.behotTime);
        args.put("cate_cursor", cellRef.cursor);
        args.put("cell_data", cellRef.jsonData);
        args.put("ad_id", cellRef.getAdId());
        int count = mDb.update("v30_category_list", args, "cell_id =? " +
                " AND category =? " +
                " AND cell_type =?", selectionArgs);
        // nothing updated: insert the row unless only an update was asked for
        if (0 >= count && !onlyUpdate) {
            args.put("category", cellRef.category);
            args.put("cell_type", cellRef.cellType);
            args.put("cell_id", cellRef.key);
            mDb.insert("v30_category_list", null, args);
        }
    }

    /**
     * Returns the number of rows deleted, or 0 when the database is closed. The cut-off is
     * 259,200,000 ms (three days) before now, compared with behot_time. Rows with a NULL
     * user_repin are kept, because NULL <= 0 is not true in SQL.
     */
    public synchronized int clearArticleCache() {
        if (!isDbOpen()) {
            return 0;
        }
        // delete unrepinned articles older than three days
        long duration = 3 * 24 * 60 * 60 * 1000L;
        long now = System.currentTimeMillis();
        long lastTime = now - duration;
        String selection = "behot_time<? AND user_repin<=?";
        String[] selectionArgs = new String[]{String.valueOf(lastTime), "0"};
        int k = mDb.delete("v31_article", selection, selectionArgs);
        return k;
    }

    /**
     * Empties every category list and every category's refresh range, while the article rows
     * themselves stay. The two deletes are not wrapped in a transaction.
     */
    public synchronized void clearArticleCategoryList() {
        if (!isDbOpen()) {
            return;
        }
        Logger.w("DBHelper", "clear article category list");
        try {
            mDb.delete("v30_category_list", null, null);
            mDb.delete("article_category", null, null);
        } catch (Exception e) {
            Logger.w("DBHelper", "clear article category list exception: " + e);
            onException(e);
        }
    }

    // msg handled async
    public void clearArticleCategoryListAsync() {
        // Queues op 102, which calls clearArticleCategoryList when it is processed.
        ContentValues cv = new ContentValues();
        cv.put("ss_op_key", 102);
        queueOp(cv);
    }

    /**
     * Removes every stored city. insertCityList only appends rows, so without this call a second
     * insert of the same list duplicates them.
     */
    public synchronized void clearCityRecord() {
        if (!isDbOpen()) {
            return;
        }
        mDb.delete("city", null, null);
    }

    /**
     * Deletes every article not marked user_repin = 1 and sets from_stream to 0 on the articles
     * that remain. Detail and category rows are not touched here.
     */
    public synchronized void clearData() {
        if (!isDbOpen()) {
            return;
        }
        try {
            mDb.delete("v31_article", "user_repin != 1", null);
            ContentValues values = new ContentValues();
            values.put("from_stream", 0);
            mDb.update("v31_article", values, null, null);
        } catch (Exception e) {
            Logger.w("DBHelper", "clear data exception: " + e);
            onException(e);
        }
    }

    public synchronized void clearHistoryRecordByTypeAndTime(int type, long ts) {
        if (!isDbOpen()) {
            return;
        }
        try {
            // Removes rows of this type whose timestamp is at or before ts.
            String whereArgs = "timestamp <= " + ts + " AND type = ?";
            // When ts is -1, which getFirstExpiredHistoryRecord returns when there are too few
            // rows, only rows with timestamps at or below -1 match.
            mDb.delete("search_word", whereArgs, new String[]{String.valueOf(type)});
        } catch (Exception e) {
            Logger.w("DBHelper", "clear search words history exception: " + e);
            onException(e);
        }
    }

    // msg handled async
    public synchronized void clearSearchWordList(int type) {
        // Queues op 106 with an empty word, which the handler treats as a request to delete every
        // word of this type.
        if (!isDbOpen()) {
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put("ss_op_key", 106);
        cv.put("type", type);
        cv.put("search_word", "");
        queueOp(cv);
    }

    /**
     * Removes the subscription state in one transaction: the link rows of group -1, the saved
     * subscribe_list payload and the is_subscribe flag on every entry.
     */
    public synchronized void clearSubscribe() {
        try {
            if (!isDbOpen()) {
                return;
            }
            Logger.v("DBHelper", "clearSubscribe");
            mDb.beginTransaction();
            String[] args = new String[]{"-1"};
            mDb.delete("v27_entry_group", "e_group_id=?", args);

            args[0] = "subscribe_list";
            mDb.delete("misc_kv", "name=?", args);

            ContentValues values = new ContentValues();
            values.put("is_subscribe", 0);
            mDb.update("v27_entry", values, null, null);

            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.w("DBHelper", "clearSubscribe exception: " + e);
            onException(e);
        } finally {
            safeCloseCursorAndEndTX(null, mDb);
        }
    }

    /**
     * Resets position and selected on the given object at once. Op 108 later sets e_int_value to 0
     * on that entry's link row in group -1.
     */
    public void clearSubscribeItemBadgeAsync(EntryDedupItem item) {
        if (item == null) {
            return;
        }
        item.position = 0;
        item.selected = false;
        queueOpOther(108, item);
    }

    /**
     * Ignores ids <= 0. Op 116 later removes the category rows that carry this ad id, through
     * doDeleteAd.
     */
    public void deleteAd(long ad_id) {
        if (ad_id <= 0)
            return;

        ContentValues cv = new ContentValues();
        cv.put("ss_op_key", 116);
        cv.put("ad_id", ad_id);
        queueOp(cv);
    }

    /**
     * Only articles with a positive group id are queued. Op 107 builds a new Article from the two
     * ids without setting its ad id, and passes it to doDeleteArticle.
     */
    public void deleteArticle(SpipeItem spipeItem) {
        if ((spipeItem == null)
                || (spipeItem.getItemType() != ItemType.ARTICLE)
                || (spipeItem.mGroupId <= 0))
            return;

        ContentValues cv = new ContentValues();
        cv.put("ss_op_key", 107);
        cv.put("item_id", spipeItem.mGroupId);
        cv.put("group_item_id", spipeItem.mItemId);
        queueOp(cv);
    }

    /**
     * Deletes every list row of one category, right away on the caller's thread. It checks mDb
     * instead of isDbOpen, so it never starts a shrink.
     */
    public void deleteCategory(String category) {
        if (null != mDb && !TextUtils.isEmpty(category)) {
            try {
                String[] deleteArgs = new String[]{category};
                mDb.delete("v30_category_list", "category IN (?)",
                        deleteArgs);
            } catch (Exception e) {
                Logger.e("DBHelper", "shrink category metalocal");
                onException(e);
            }
        }
    }

    /**
     * Queues only persistent non-article types that have a cell id and a category. Op 111 checks
     * them again before deleting.
     */
    public void deleteCategoryOther(int cellType, String cellId, String category) {
        if (CellRef.isOtherPersistentType(cellType)
                && !StringUtils.isEmpty(cellId) && !StringUtils.isEmpty(category)) {
            ContentValues cv = new ContentValues();
            cv.put("ss_op_key", 111);
            cv.put("cell_type", cellType);
            cv.put("cell_id", cellId);
            cv.put("category", category);
            queueOp(cv);
        }
    }

    @Override
    public void deleteNetRequest(NetRequestInfo netReq) {
        // Queues op 11. The handler deletes the queue row that matches type, key and time, which
        // together form the table's primary key.
        ContentValues cv = new ContentValues();
        cv.put("ss_op_key", 11);
        cv.put("type", netReq.type);
        cv.put("key", netReq.key);
        cv.put("time", netReq.time);
        queueOp(cv);
    }

    public synchronized void deleteSearchWord(int type, String word) {
        if (!isDbOpen()) {
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put("ss_op_key", 106);
        cv.put("type", type);
        cv.put("search_word", word);
        queueOp(cv);
    }

    @Keep
    public void deleteTTPost(SpipeItem spipeItem) {
        // Topics only. Op 126 deletes the v38_post row whose id equals mGroupId, the value
        // insertPostList also looks posts up by.
        if ((spipeItem == null)
                || (spipeItem.getItemType() != ItemType.TOPIC)
                || (spipeItem.mGroupId <= 0)
                || !isDbOpen()) {
            return;
        }
        ContentValues values = new ContentValues(3);
        values.put("ss_op_key", OP_CODE_DELETE_TTPOST);
        values.put("item_id", spipeItem.mGroupId);
        queueOp(values);
    }

    public void deleteUpdateItem(long id) {
        // Queues op 104, which deletes every update_item row with this update_id, for any user.
        ContentValues values = new ContentValues();
        values.put("ss_op_key", OP_CODE_DELETE_UPDATE_ITEM);
        values.put("update_id", id);
        queueOp(values);
    }

    /**
     * Removes only the category list rows with this ad id. Article rows with the same art_ad_id
     * stay.
     */
    public synchronized void doDeleteAd(long adId) {
        if (!isDbOpen() || adId <= 0) {
            return;
        }
        try {
            String[] args = new String[]{String.valueOf(adId)};
            mDb.delete("v30_category_list", "ad_id =?", args);

        } catch (Exception e) {
            Logger.w("DBHelper", "delete Ad exception: " + e);
            onException(e);
        }
    }

    /**
     * Deletes the article's detail row, its v31_article row for the same ad id, and every type 0
     * category row with its key in any category.
     */
    public synchronized void doDeleteArticle(SpipeItem spipeItem) {
        if (spipeItem == null
                || (spipeItem.getItemType() != ItemType.ARTICLE)
                || (spipeItem.mGroupId <= 0)
                || !isDbOpen()) {
            return;
        }
        try {
            long adId = 0;
            if (spipeItem instanceof Article) {
                Article article = (Article) spipeItem;
                adId = article.adId;
            }
            String[] args = new String[]{String.valueOf(spipeItem.mGroupId),
                    String.valueOf(spipeItem.mItemId), String.valueOf(adId)};
            // the detail selection has two placeholders only
            String[] detailArgs = new String[]{args[0], args[1]};
            mDb.delete("v30_detail", "group_id =?  AND item_id = ?", detailArgs);
            mDb.delete("v31_article", "item_id =?  AND group_item_id = ?  AND art_ad_id =? ", args);

            args = new String[]{spipeItem.getItemKey(), "0"};
            mDb.delete("v30_category_list", "cell_id=? AND cell_type=?", args);
        } catch (Exception e) {
            Logger.w("DBHelper", "delete article exception: " + e);
            onException(e);
        }
    }

    /**
     * Removes only the cached detail row. getArticleDetail then finds no detail data for this
     * article.
     */
    public synchronized void doDeleteArticleContent(SpipeItem spipeItem) {
        if (spipeItem == null
                || (spipeItem.getItemType() != ItemType.ARTICLE)
                || (spipeItem.mGroupId <= 0)
                || !isDbOpen()) {
            return;
        }
        try {
            String[] args = new String[]{String.valueOf(spipeItem.mGroupId),
                    String.valueOf(spipeItem.mItemId)};
            mDb.delete("v30_detail", "group_id =?  AND item_id = ?", args);
        } catch (Exception e) {
            Logger.w("DBHelper", "delete article content exception: " + e);
            onException(e);
        }
    }

    protected ContentValues encapsulateArticle(Article article, boolean withoutKeyColumns) {
        return encapsulateArticle(article, withoutKeyColumns, false);
    }

    /**
     * Maps an Article to v31_article columns. item_id gets mGroupId and group_item_id gets
     * mItemId, the order every where clause here expects. With withoutKeyColumns true, item_id,
     * key, group_item_id, behot_time and art_ad_id are left out for updates. fromStream can only
     * write 1, never 0. As a side effect article.extraText becomes the JSON stored in ext_json.
     */
    protected ContentValues encapsulateArticle(Article article, boolean withoutKeyColumns, boolean fromStream) {
        ContentValues cv = new ContentValues();
        if (!withoutKeyColumns) {
            cv.put("item_id", article.mGroupId);
            cv.put("key", article.getItemKey());
            cv.put("group_item_id", article.mItemId);
            cv.put("behot_time", article.mBehotTime);
            cv.put("art_ad_id", article.adId);
        }

        cv.put("aggr_type", article.mAggrType);
        if (fromStream) {
            cv.put("from_stream", 1);
        }
        // max_behot_time starts as the current behot time. insertArticleList overwrites it when
        // the stored value is larger.
        cv.put("max_behot_time", article.mBehotTime);
        cv.put("tag", article.mTag);
        cv.put("level", article.mLevel);
        cv.put("share_url", article.mShareUrl);
        cv.put("digg_count", article.mDiggCount);
        cv.put("bury_count", article.mBuryCount);
        cv.put("repin_count", article.mRepinCount);
        cv.put("comment_count", article.mCommentCount);
        cv.put("user_digg", bool2int(article.mUserDigg));
        cv.put("user_bury", bool2int(article.mUserBury));
        cv.put("user_repin", article.mUserRepin);
        cv.put("user_repin_time", article.mUserRepinTime);
        cv.put("source", article.source);
        cv.put("title", article.title);
        cv.put("url", article.url);
        cv.put("city", article.city);
        cv.put("keywords", article.keywords);
        cv.put("publish_time", article.publishTime);
        cv.put("hot", article.hot);
        cv.put("has_image", bool2int(article.hasImage));
        cv.put("has_video", bool2int(article.hasVideo));
        cv.put("abstract", article.abstractText);
        cv.put("image_list", article.imageListJson);
        cv.put("comment_json", article.commentJson);
        cv.put("large_image_json", article.largeImageJson);
        cv.put("middle_image_json", article.middleImageJson);
        cv.put("group_type", article.groupType);
        cv.put("subject_label", article.subjectLabel);
        cv.put("item_version", article.itemVersion);
        cv.put("subject_group_id", article.subjectGroupId);
        cv.put("article_type", article.articleType);
        cv.put("article_sub_type", article.articleSubType);
        cv.put("article_url", article.articleUrl);
        cv.put("article_alt_url", article.articleAltUrl);
        cv.put("display_url", article.displayUrl);
        cv.put("display_title", article.displayTitle);
        cv.put("preload_web", article.preloadWeb);
        cv.put("ban_comment", bool2int(article.mBanComment));
        cv.put("natant_level", article.natantLevel);
        cv.put("group_flags", article.groupFlags);
        cv.put("tc_head_text", article.tcHeadText);
        cv.put("open_url", article.openUrl);
        cv.put("stats_timestamp", article.mStatsTimestamp);

        // Fields that have no column of their own go into ext_json, and extractArticle reads the
        // same keys back.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("video_id", article.videoId);
            jsonObject.put("video_duration", article.videoDuration);
            jsonObject.put("ad_video_click_track_urls", article.adVideoClickTrackUrl);
            jsonObject.put("impression_timestamp", article.mImpressionTimestamp);
            jsonObject.put("media_name", article.mediaName);
            jsonObject.put("reason", article.reason);
            jsonObject.put("user_like", article.mUserLike);
            jsonObject.put("like_count", article.mLikeCount);
            jsonObject.put("comments", article.commentsJson);
            jsonObject.put("zzcomment", article.extraCommentsJson);
            jsonObject.put("media_info", article.mediaInfoJson);
            jsonObject.put("user_info", article.userInfoJson);
            jsonObject.put("gallary_image_count", article.gallaryImageCount);
            jsonObject.put("gallary_flag", article.gallaryFlag);
            // video_detail_info is added only when present, so otherwise extractArticle finds it
            // empty.
            if (!StringUtils.isEmpty(article.videoDetailInfoJson)) {
                jsonObject.put("video_detail_info", article.videoDetailInfoJson);
            }
            //add for entity
            jsonObject.put("entity_style", article.entityStyle);
            jsonObject.put("entity_id", article.entityId);
            jsonObject.put("entity_word", article.entityWord);
            jsonObject.put("entity_text", article.entityText);
            jsonObject.put("entity_mark", article.entityMarkJson);
            jsonObject.put("entity_followed", article.entityFollowed);
            jsonObject.put("entity_scheme", article.entityScheme);
            jsonObject.put("concern_id", article.concernId);
            jsonObject.put("is_original", article.isOriginal);
            jsonObject.put("tiny_toutiao_url", article.tinyToutiaoUrl);
            jsonObject.put("wap_headers", article.wapHeaders);
            // Stored as 1 or 0. extractArticle treats a missing key as 1.
            jsonObject.put("ignore_web_transform", article.ignoreWebTransform ? 1 : 0);
            jsonObject.put("media_user_id", article.mediaUserId);
            jsonObject.put("share_info", article.shareInfo);
            jsonObject.put("log_pb", article.logPb);
            article.extraText = jsonObject.toString();
        } catch (JSONException e) {
            Logger.d("Article", "exception in appendExtraData : " + e.toString());
        }
        cv.put("ext_json", article.extraText);
        return cv;
    }

    /**
     * Only Articles can be encoded here; other items get null, which insertFavorList checks before
     * inserting.
     */
    @Override
    public ContentValues encapsulateColumns(SpipeItem spipeItem, boolean withoutKeyColumns) {
        if (spipeItem instanceof Article) {
            return encapsulateArticle((Article) spipeItem, withoutKeyColumns);
        }
        else {
            return null;
        }
    }

    /**
     * Returns null for a null post. With withoutKeyColumns true, id, item_id and key are left out
     * for updates. user_dislike, read_timestamp and score are never written, so an update keeps
     * their stored values and an insert takes the column defaults.
     */
    @Keep
    protected ContentValues encapsulatePost(TTPost post, boolean withoutKeyColumns) {
        ContentValues cv = null;
        if (null != post) {
            cv = new ContentValues();
            if (!withoutKeyColumns) {
                cv.put("id", post.mId);
                cv.put("item_id", post.mGroupId);
                cv.put("key", post.getItemKey());
            }
            cv.put("user_repin", bool2int(post.mUserRepin));
            cv.put("user_repin_time", post.mUserRepinTime);
            cv.put("user_digg", bool2int(post.mUserDigg));
            cv.put("user_bury", bool2int(post.mUserBury));
            cv.put("behot_time", post.mBehotTime);
            cv.put("share_url", post.mShareUrl);
            cv.put("digg_count", post.mDiggCount);
            cv.put("bury_count", post.mBuryCount);
            cv.put("repin_count", post.mRepinCount);
            cv.put("comment_count", post.mCommentCount);
            cv.put("content", post.mContent);
            cv.put("title", post.mTitle);
            cv.put("schema", post.mSchema);
            cv.put("inner_ui_flag", post.mInnerUiFlag);
            cv.put("stats_timestamp", post.mStatsTimestamp);
            cv.put("large_image_list", post.mLargeImagesJson);
            cv.put("thumb_image_list", post.mThumbImagesJson);
            cv.put("forum", post.mForumJson);
            cv.put("user", post.mUserJson);
            cv.put("friend_digg_list", post.mDiggFriendJson);
            cv.put("comments", post.mCommentsJson);
            cv.put("group_json", post.mGroupJson);
            cv.put("position_json", post.mPositionJson);
            cv.put("create_time", post.mCreateTime);
        }
        return cv;
    }

    /**
     * 校验category是否存在
     */
    public boolean existCategoryMeta(String categoryName) {
        // True when any meta row has concern_id or category_name equal to the given name. False
        // when none does or the query throws.
        Cursor cursor = null;
        boolean exist = false;
        try {
            String[] selection = new String[]{"category_name"};
            String[] selectionArgs = new String[]{categoryName, categoryName};
            cursor = mDb.query("v38_category_meta", selection,
                    "concern_id=? OR category_name=?",
                    selectionArgs, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                exist = true;
            } else {
                exist = false;
            }
            safeCloseCursor(cursor);
        } catch (Exception e) {
            Logger.w("DBHelper", "exist category meta exception: " + e);
            onException(e);
        }
        return exist;
    }

    protected Article extractArticle(Cursor cursor) {
        // Columns are read in ALL_COLUMNS order: item_id holds the group id and group_item_id the
        // item id, as encapsulateArticle writes them.
        Article article = new Article(cursor.getLong(0), cursor.getLong(1), cursor.getInt(2));
        article.adId = cursor.getLong(3);
        article.mTag = cursor.getString(4);
        article.mLevel = cursor.getInt(5);
        article.mBehotTime = cursor.getLong(6);
        article.mShareUrl = cursor.getString(7);
        article.mDiggCount = cursor.getInt(8);
        article.mBuryCount = cursor.getInt(9);
        article.mRepinCount = cursor.getInt(10);
        article.mCommentCount = cursor.getInt(11);
        // Flags are stored as numbers, and any positive value reads as true.
        article.mUserDigg = cursor.getLong(12) > 0;
        article.mUserBury = cursor.getLong(13) > 0;
        article.mUserRepin = cursor.getLong(14) > 0;
        article.mUserRepinTime = cursor.getLong(15);
        article.source = cursor.getString(16);
        article.title = cursor.getString(17);
        article.url = cursor.getString(18);
        article.city = cursor.getString(19);
        article.keywords = cursor.getString(20);
        article.publishTime = cursor.getLong(21);
        article.hot = cursor.getInt(22);
        // column 23 (tip) is skipped
        article.hasImage = cursor.getInt(24) > 0;
        article.hasVideo = cursor.getInt(25) > 0;
        article.abstractText = cursor.getString(26);
        String imageList = cursor.getString(27);
        String comment = cursor.getString(28);
        String largeImage = cursor.getString(29);
        String middleImage = cursor.getString(30);
        article.groupType = cursor.getInt(31);
        article.subjectLabel = cursor.getString(32);
        article.itemVersion = cursor.getLong(33);
        article.subjectGroupId = cursor.getLong(34);
        article.articleType = cursor.getInt(35);
        article.articleSubType = cursor.getInt(36);
        article.articleUrl = cursor.getString(37);
        article.articleAltUrl = cursor.getString(38);
        article.displayUrl = cursor.getString(39);
        article.displayTitle = cursor.getString(40);
        article.preloadWeb = cursor.getInt(41);
        article.mBanComment = cursor.getInt(42) > 0;
        article.natantLevel = cursor.getInt(43);
        article.groupFlags = cursor.getInt(44);
        article.tcHeadText = cursor.getString(45);
        article.openUrl = cursor.getString(46);
        article.mReadTimestamp = cursor.getLong(47);
        // columns 48 and 49 (web load times) are skipped
        article.mStatsTimestamp = cursor.getLong(50);
        article.mUserDislike = cursor.getInt(51) > 0;

        // extra data is stored as a JSON object
        article.extraText = cursor.getString(52);

        // 解析extraData字段
        if (!StringUtils.isEmpty(article.extraText)) {
            try {
                JSONObject jsonObject = new JSONObject(article.extraText);

                // video
                article.videoId = jsonObject.optString("video_id");
                article.videoDuration = jsonObject.optInt("video_duration");
                article.adVideoClickTrackUrl = jsonObject.optString("ad_video_click_track_urls");
                // The click-track string is kept as stored and also parsed into a list by
                // BaseAd.parseTrackUrlStr.
                article.adVideoClickTrackUrls = BaseAd.parseTrackUrlStr(article.adVideoClickTrackUrl);
                article.mImpressionTimestamp = jsonObject.optLong("impression_timestamp");

                article.mediaName = jsonObject.optString("media_name");
                article.isOriginal = jsonObject.optBoolean("is_original");
                article.reason = jsonObject.optString("reason");
                article.mUserLike = jsonObject.optBoolean("user_like");
                article.mLikeCount = jsonObject.optInt("like_count");
                article.mediaInfoJson = jsonObject.optString("media_info");
                article.gallaryImageCount = jsonObject.optInt("gallary_image_count");
                article.gallaryFlag = jsonObject.optInt("gallary_flag");
                // mediaInfo and userInfo are built only from non-empty strings. A malformed string
                // throws JSONException, which ends the parsing of all the ext_json fields after
                // it.
                if (!StringUtils.isEmpty(article.mediaInfoJson)) {
                    article.mediaInfo = MediaUser.fromJson(new JSONObject(article.mediaInfoJson));
                }
                article.userInfoJson = jsonObject.optString("user_info");
                if (!StringUtils.isEmpty(article.userInfoJson)) {
                    article.userInfo = UgcUser.extractFromUserInfoJson(new JSONObject(article.userInfoJson));
                }
                article.entityStyle = jsonObject.optInt("entity_style");
                article.entityId = jsonObject.optLong("entity_id");
                article.entityWord = jsonObject.optString("entity_word");
                article.entityText = jsonObject.optString("entity_text");
                article.entityMarkJson = jsonObject.optString("entity_mark");
                article.tinyToutiaoUrl = jsonObject.optString("tiny_toutiao_url");
                // Entity marks, comments, extra comments and video details each have their own try
                // block, so a bad value in one of them does not stop the others.
                if (article.entityMarkJson != null && article.entityMarkJson.length() > 0) {
                    try {
                        article.entityMark = Article.parseEntityMark(new JSONArray(article.entityMarkJson));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                article.entityFollowed = jsonObject.optInt("entity_followed");
                article.entityScheme = jsonObject.optString("entity_scheme");
                article.concernId = jsonObject.optLong("concern_id");

                String commentsJson = jsonObject.optString("comments");
                if (!StringUtils.isEmpty(commentsJson)) {
                    try {
                        article.parseComments(new JSONArray(commentsJson));
                    } catch (JSONException e) {
                        Logger.throwException(e);
                    }
                }

                String extraCommentsJson = jsonObject.optString("zzcomment");
                if (!StringUtils.isEmpty(extraCommentsJson)) {
                    try {
                        article.parseExtraComments(new JSONArray(extraCommentsJson));
                    } catch (JSONException e) {
                        Logger.throwException(e);
                    }
                }

                article.videoDetailInfoJson = jsonObject.optString("video_detail_info");
                if (!StringUtils.isEmpty(article.videoDetailInfoJson)) {
                    try {
                        JSONObject videoDetailJson = new JSONObject(article.videoDetailInfoJson);
                        article.parseVideoDetailInfo(videoDetailJson);
                    } catch (JSONException e) {
                        Logger.throwException(e);
                    }
                }

                article.wapHeaders = jsonObject.optJSONObject("wap_headers");
                // A missing ignore_web_transform counts as 1, which means true.
                article.ignoreWebTransform = jsonObject.optInt("ignore_web_transform", 1) > 0;
                article.mediaUserId = jsonObject.optLong("media_user_id", 0L);
                article.shareInfo = jsonObject.optString("share_info");
                article.logPb = jsonObject.optJSONObject("log_pb");

            } catch (JSONException e) {
                Logger.d("Article", "exception in parseExtraData : " + e.toString());
            }
        }

        // imageListJson and imageList are cleared first. Only what parseImageList sets on success
        // remains; a failed parse is only logged.
        article.imageListJson = "";
        article.imageList = null;

        // image list related
        if (!StringUtils.isEmpty(imageList)) {
            try {
                JSONArray image_list = new JSONArray(imageList);
                article.parseImageList(image_list);
            } catch (Exception e) {
                Logger.v("DBHelper", "parse image_list exception: " + e);
            }
        }

        // comment related
        article.commentJson = "";
        if (!StringUtils.isEmpty(comment)) {
            try {
                article.parseComment(new JSONObject(comment));
                // The raw JSON is kept only when parsing produced a comment.
                if (article.comment != null) {
                    article.commentJson = comment;
                }
            } catch (Exception ignored) {
            }
        }
        // large image related
        article.largeImageJson = "";
        if (!StringUtils.isEmpty(largeImage)) {
            try {
                JSONArray largeImageJson = new JSONArray(largeImage);
                // Only the first entry of the large image array is used. An empty array leaves
                // largeImage unset and the JSON as "".
                if (largeImageJson.length() > 0) {
                    article.largeImage = ImageInfo.fromJson(largeImageJson.getJSONObject(0), true);
                    if (article.largeImage != null) {
                        article.largeImageJson = largeImage;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // middle image
        article.middleImageJson = "";
        if (!StringUtils.isEmpty(middleImage)) {
            try {
                article.middleImage = ImageInfo.fromJson(new JSONObject(middleImage), false);
                if (article.middleImage != null) {
                    article.middleImageJson = middleImage;
                }
            } catch (Exception ignored) {
            }
        }
        return article;
    }

    /**
     * Builds a TTPost from a cursor that holds the post columns. queryCategory uses it on rows
     * from queryPostCategorySql, which also carry category columns. The JSON columns are turned
     * into objects through JsonManager.
     */
    TTPost extractPost(Cursor cursor) {
        long id = c.a(cursor, "id", 0L);
        TTPost post = new TTPost(id);
        post.mTitle = c.a(cursor, "title");
        post.mContent = c.a(cursor, "content");
        post.mSchema = c.a(cursor, "schema");
        post.mInnerUiFlag = c.a(cursor, "inner_ui_flag", 0);
        post.mBehotTime = c.a(cursor, "behot_time", 0L);
        post.mShareUrl = c.a(cursor, "share_url");
        post.mDiggCount = c.a(cursor, "digg_count", 0);
        post.mBuryCount = c.a(cursor, "bury_count", 0);
        post.mRepinCount = c.a(cursor, "repin_count", 0);
        post.mCommentCount = c.a(cursor, "comment_count", 0);
        post.mUserDigg = c.a(cursor, "user_digg", 0) > 0;
        post.mUserBury = c.a(cursor, "user_bury", 0) > 0;
        post.mUserRepin = c.a(cursor, "user_repin", 0) > 0;
        post.mUserRepinTime = c.a(cursor, "user_repin_time", 0L);
        post.mUserDigg = c.a(cursor, "user_digg", 0) > 0;
        post.mUserBury = c.a(cursor, "user_bury", 0) > 0;
        String largeImageList = c.a(cursor, "large_image_list");
        String thumbImageList = c.a(cursor, "thumb_image_list");
        c.a(cursor, "forum");
        String userString = c.a(cursor, "user");
        c.a(cursor, "friend_digg_list");
        String commentsString = c.a(cursor, "comments");
        String groupString = c.a(cursor, "group_json");
        String positionString = c.a(cursor, "position_json");

        post.mStatsTimestamp = c.a(cursor, "stats_timestamp", 0L);
        post.mUserDislike = c.a(cursor, "user_dislike", 0) > 0;
        post.mReadTimestamp = c.a(cursor, "read_timestamp", 0L);
        // score is read only when the cursor has that column; otherwise it stays 0.
        float score = 0f;
        if (cursor != null) {
            int index = cursor.getColumnIndex("score");
            if (index >= 0)
                score = cursor.getFloat(index);
        }
        post.mScore = score;
        post.mCreateTime = c.a(cursor, "create_time", 0L);

        JsonManager jsonManager = JsonManager.getInstance();
        if (!StringUtils.isEmpty(largeImageList)) {
            post.mLargeImagesJson = largeImageList;
            post.mLargeImages = (List) jsonManager
                    .fromJson(largeImageList, new ImageListTypeToken()
                            .getType());
        }
        if (!StringUtils.isEmpty(thumbImageList)) {
            post.mThumbImagesJson = thumbImageList;
            post.mThumbImages = (List) jsonManager.fromJson(
                    thumbImageList, new ImageListTypeToken().getType());
            // Every thumbnail is marked type 0 after parsing.
            for (Image thumbImage : post.mThumbImages) {
                thumbImage.type = 0;
            }
        }
        if (!StringUtils.isEmpty(userString)) {
            post.mUserJson = userString;
            post.mUser = c.a(jsonManager.fromJson(userString, UserEntity.class));
        }
        if (!StringUtils.isEmpty(commentsString)) {
            post.mCommentsJson = commentsString;
            post.mComments = c.d((List) jsonManager.fromJson(commentsString, new CommentListTypeToken().getType()));
        }

        if (!StringUtils.isEmpty(groupString)) {
            GroupEntity groupEntity = jsonManager.fromJson(groupString,
                    GroupEntity.class);
            post.mGroupJson = groupString;
            post.mGroup = c.a(groupEntity);
        }

        if (!StringUtils.isEmpty(positionString)) {
            Geography geo = jsonManager.fromJson(positionString,
                    Geography.class);
            post.mPositionJson = positionString;
            post.mPosition = geo;
        }

        return post;
    }


    /**
     * 获取所有入库的订阅视频Pgc用户列表
     */
    public List<MediaUser> getAllSubscribeVideoPgcUserFromDB() {
        // Returns null when the database is closed or the query yields no cursor. Otherwise it
        // returns every row with a positive id, sorted by MediaUser's own ordering. Rows with an
        // id <= 0 are reported and skipped.
        List<MediaUser> mediaUserList = null;

        if (isDbOpen()) {
            StringBuilder columnsBuilder = new StringBuilder();
            columnsBuilder.append("id");
            columnsBuilder.append(",avatarUrl");
            columnsBuilder.append(",description");
            columnsBuilder.append(",user_verified");
            columnsBuilder.append(",scheme");
            columnsBuilder.append(",name");
            columnsBuilder.append(",modify_time");
            columnsBuilder.append(",extraJson");
            String sql = "select " + columnsBuilder + " from subscribed_video_pgc_user";

            Cursor cursor = mDb.rawQuery(sql, null);
            if (cursor != null) {
                mediaUserList = new ArrayList<>();

                while (cursor.moveToNext()) {
                    long mediaUserId = cursor.getLong(0);
                    if (mediaUserId <= 0) {
                        Logger.alertErrorInfo("video subscribe have dirty data");
                        continue;
                    }
                    MediaUser mediaUser = new MediaUser(mediaUserId);
                    mediaUser.avatarUrl = cursor.getString(1);
                    mediaUser.description = cursor.getString(2);
                    mediaUser.userVerified = cursor.getInt(3)>0;
                    mediaUser.openUrl = cursor.getString(4);
                    mediaUser.name = cursor.getString(5);
                    mediaUser.sortTime = cursor.getLong(6);
                    cursor.getString(7);
                    mediaUserList.add(mediaUser);
                }

                safeCloseCursor(cursor);
                Collections.sort(mediaUserList);
            }
        }

        return mediaUserList;
    }

    /**
     * The first argument matches item_id and the second group_item_id. Only the copy with
     * art_ad_id 0 is looked up.
     */
    public synchronized Article getArticle(long itemId, long groupId) {
        return getArticle(itemId, groupId, 0);
    }

    /**
     * Returns null when itemId <= 0, the database is closed, no row matches or the query throws.
     * With several matches the first row is used.
     */
    public synchronized Article getArticle(long itemId, long groupId, long adId) {
        Article article = null;
        if (itemId > 0 && isDbOpen()) {
            Cursor c = null;
            try {
                String selection = "item_id =? AND group_item_id =?  AND art_ad_id =? ";
                String[] selectionArgs = new String[]{String.valueOf(itemId), String.valueOf(groupId),
                        String.valueOf(adId)};
                c = mDb.query("v31_article", ALL_COLUMNS, selection, selectionArgs, null, null, null,
                        null);
                if (c.moveToFirst()) {
                    article = extractArticle(c);
                }
                c.close();
                c = null;
            } catch (Exception e) {
                Logger.w("DBHelper", "get base article exception: " + e);
                onException(e);
            } finally {
                safeCloseCursor(c);
            }
        }
        return article;
    }

    /**
     * Looks up the item's own row by group id, item id and, for Articles, ad id. Returns null for
     * non-articles, a non-positive group id, a closed database or no row.
     */
    public synchronized Article getArticleBase(SpipeItem item) {
        Article article = null;
        if (item == null || item.getItemType() != ItemType.ARTICLE || item.mGroupId <= 0) {
            return null;
        }

        if (isDbOpen()) {
            Cursor c = null;
            try {
                String selection = "item_id =?  AND group_item_id = ?  AND art_ad_id =? ";
                long artAdId = (item instanceof Article) ? ((Article) item).adId : 0;
                String[] selectionArgs = new String[]{String.valueOf(item.mGroupId),
                        String.valueOf(item.mItemId), String.valueOf(artAdId)};
                c = mDb.query("v31_article", ALL_COLUMNS, selection, selectionArgs, null, null, null,
                        "1");
                if (c.moveToNext()) {
                    article = extractArticle(c);
                }
                c.close();
                c = null;
            } catch (Exception e) {
                Logger.w("DBHelper", "get base article exception: " + e);
                onException(e);
            } finally {
                safeCloseCursor(c);
            }
        }
        return article;
    }

    /**
     * General-purpose record. getTikTokNativePlayPath fills itemId from item_id, key from
     * local_path, flags from width and count from height.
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
        // Loads the cached detail page. With adDetail true the article row must exist, or null is
        // returned. Otherwise a detail object comes back even when there is no v30_detail row,
        // holding only the id. Any exception returns null.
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
            detail.id = item.mGroupId;
            if (adDetail) {
                cursor = mDb.query("v31_article", ALL_COLUMNS,
                        "item_id =?  AND group_item_id = ?  AND art_ad_id =? ",
                        new String[]{selectionArgs[0], selectionArgs[1],
                                String.valueOf((item instanceof Article) ? ((Article) item).adId : 0L)},
                        null, null, null, "1");
                Article article = null;
                if (cursor.moveToNext()) {
                    article = extractArticle(cursor);
                }
                cursor.close();
                if (article != null) {
                    detail.itemKey = article;
                }
                else {
                    return null;
                }
            }
            // The fields are read back the way insertContent wrote them: content goes into title,
            // and timestamp goes into itemId.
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
            if (cursor.moveToNext()) {
                detail.title = android.arch.a.a.c.a(cursor, "content");
                detail.cacheToken = android.arch.a.a.c.a(cursor, "cache_token");
                detail.itemId = android.arch.a.a.c.a(cursor, "timestamp", 0L);
                detail.expireSeconds = android.arch.a.a.c.a(cursor, "expire_seconds", 0L);
                String json = android.arch.a.a.c.a(cursor, "image_detail");
                if (!StringUtils.isEmpty(json)) {
                    try {
                        detail.images = ImageInfo.parseImageList(new JSONArray(json), false);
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
                        // Media info comes from media_info when present, otherwise from the media
                        // object inside h5_extra. If mediaInfo is still null after that, the h5
                        // media object is parsed once more.
                        detail.h5Extra = jsonObj.optString("h5_extra");
                        JSONObject h5Obj = null;
                        if (!StringUtils.isEmpty(detail.h5Extra)) {
                            h5Obj = new JSONObject(detail.h5Extra);
                            detail.isOriginal = h5Obj.optBoolean("is_original");
                        }
                        detail.mediaUserId = jsonObj.optLong("media_user_id", 0L);
                        detail.mediaInfoJson = jsonObj.optString("media_info");
                        JSONObject mediaInfoObj = null;
                        if (!StringUtils.isEmpty(detail.mediaInfoJson)) {
                            mediaInfoObj = new JSONObject(detail.mediaInfoJson);
                        } else if (h5Obj != null) {
                            mediaInfoObj = h5Obj.optJSONObject("media");
                        }
                        if (null !=  mediaInfoObj) {
                            detail.mediaId = mediaInfoObj.optLong("media_id");
                            detail.mediaName = mediaInfoObj.optString("name");
                            detail.userVerified = mediaInfoObj.optBoolean("user_verified");
                            detail.avatarUrl = mediaInfoObj.optString("avatar_url");
                            detail.canBePraised = AbsApiThread.optBoolean(mediaInfoObj, "can_be_praised", false);
                            detail.mediaInfo = PraiseData.parse(mediaInfoObj);
                        }
                        if (null == detail.mediaInfo && null != h5Obj) {
                            mediaInfoObj = h5Obj.optJSONObject("media");
                            if (null != mediaInfoObj) {
                                detail.canBePraised = AbsApiThread.optBoolean(mediaInfoObj, "can_be_praised", false);
                                detail.mediaInfo = PraiseData.parse(mediaInfoObj);
                            }
                        }
                        // A JSONException in any of these steps stops the rest of the ext_json
                        // parsing but keeps the fields already set.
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
                        JSONObject novelJson = new JSONObject(detail.novelDataJson);
                        detail.novelData = new ArticleDetailExtra.NovelData();
                        detail.novelData.parseNovel(novelJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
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
        // Returns every stored copy whose item_id equals groupId, whatever its item id or ad id.
        // Returns null for a non-positive id, a closed database or an exception.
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
     * Returns name and pinyin pairs sorted by pinyin. insertCityList stores each pair's concernId
     * in the pinyin column, so it comes back in that same field.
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

    /**
     * Returns -1 when the database is closed, the query throws, or fewer than limitSize + 1 rows
     * of this type exist.
     */
    public synchronized long getFirstExpiredHistoryRecord(int wordType, int limitSize) {
        long dataTime;

        if (!isDbOpen()) {
            return -1;
        }
        Cursor cursor = null;
        try {
            String[] columns = {"timestamp", "type",
                    "search_word"};
            // SQLite reads "offset, count". The query skips the newest limitSize rows of wordType
            // and reads the next one. For example, limitSize 10 gives the timestamp of the 11th
            // newest word of that type.
            String limit = limitSize + ", " + 1;
            cursor = mDb.query("search_word", columns, "type=?",
                    new String[]{String.valueOf(wordType)}, null, null,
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
        return -1;
    }

    /**
     * Only ARTICLE and TOPIC have models. processOpItem case 1 relies on the null returned for any
     * other type and skips it.
     */
    @Override
    public SSDBHelper.ItemModel<?> getItemModel(ItemType itemType) {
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
        // Returns the earliest queued request whose time is strictly after currentTime, or null.
        // Example: with rows at 100 and 200 and currentTime 100, the row at 200 comes back.
        if (!isDbOpen()) {
            return null;
        }

        NetRequestInfo netRequestInfo = null;
        Cursor cursor = null;
        try {
            String[] selectionArgs = new String[] {
                String.valueOf(currentTime)
            };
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
                String key = cursor.getString(0);
                int type = cursor.getInt(1);
                String url = cursor.getString(2);
                int requestMethod = cursor.getInt(3);
                String entityJson = cursor.getString(4);
                String extra = cursor.getString(5);
                int retryCount = cursor.getInt(6);
                long time = cursor.getLong(7);
                netRequestInfo = new NetRequestInfo(type, key, time);
                netRequestInfo.url = url;
                netRequestInfo.requestMethod = requestMethod;
                netRequestInfo.entityJson = entityJson;
                netRequestInfo.extraJson = extra;
                netRequestInfo.retryCount = retryCount;
            }
        } catch (Exception e) {
            onException(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Logger.throwException(e);
                }
            }
        }
        return netRequestInfo;
    }

    /**
     * Returns the id of the newest row with this type and this exact word, or -1. Op 105 uses it
     * to choose between update and insert.
     */
    public synchronized long getSearchWordId(int wordType, String searchWord) {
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

    /**
     * Runs on the caller's thread and returns at most count words, newest first. SQLite treats a
     * negative LIMIT as no limit and LIMIT 0 as no rows.
     */
    public synchronized List<String> getSearchWordList(int wordType, int count) {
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

    /**
     * Queues op 125 with the type and limit. The result goes to callback, which mWordListListener
     * holds until delivery.
     */
    public synchronized void getSearchWordListInDbThread(int wordType, int count, StringListCallback callback) {
        mWordListListener = callback;
        try {
            ContentValues cv = new ContentValues();
            cv.put("ss_op_key", 125);
            cv.put("type", wordType);
            cv.put("limit", count);
            queueOp(cv);
        } catch (Exception e) {
            Logger.w("DBHelper", "clear search words history exception: " + e);
            onException(e);
        }
    }

    /**
     * Returns a map keyed by item_id, or null when the table is empty, the database is closed or
     * the query throws.
     */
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
            if (cursor.getCount() > 0) {
                resultMap = new HashMap<>();
                while (cursor.moveToNext()) {
                    ItemRecord item = new ItemRecord();
                    item.itemId = cursor.getLong(0);
                    item.key = cursor.getString(1);
                    item.flags = cursor.getInt(2);
                    item.count = cursor.getInt(3);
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

    /**
     * Saves article rows only: the null category skips category rows, and false keeps disliked
     * articles in the list. Everything runs in one transaction that the finally block ends.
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

    /**
     * Stores one feed page of a category in one transaction: article cells, then post cells, then
     * other persistent cells, then the category's cached time range. Disliked articles and posts
     * are removed from cellRefs. hasMore is passed on as the filtered flag, so hasMore[0] becomes
     * true when a stored ad already read or shown is dropped.
     */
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

            // A range is stored only when both times are positive and topTime is greater than
            // bottomTime.
            if (!StringUtils.isEmpty(category) && topTime > 0 && bottomTime > 0 && topTime > bottomTime) {
                final String[] categories = new String[] { category };
                cursor = mDb.query("article_category", CATEGORY_REFRESH_COLUMNS,
                        "category=?", categories, null, null, null, "1");
                long topTimeDb = 0, bottomTimeDb = 0;
                if (cursor.moveToNext()) {
                    topTimeDb = cursor.getLong(3);
                    bottomTimeDb = cursor.getLong(4);
                }
                long topTimeNew = topTime;
                long bottomTimeNew = bottomTime;

                // merge with the stored range only when the two ranges overlap
                if (topTimeDb > 0L && bottomTimeDb > 0L && topTimeDb > bottomTimeDb) {
                    // The ranges overlap when the new bottom is not above the stored top and the
                    // new top is not below the stored bottom. Example: stored 2000..1000 and new
                    // 2500..1500 merge to 2500..1000. A new 800..500 does not overlap and replaces
                    // the stored range.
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
                // A head refresh stamps last_refresh_time and a load-more stamps
                // last_loadmore_time. queryRecent reports the later of the two.
                if (isHeadRefresh) {
                    values.put("last_refresh_time", nowTime);
                } else {
                    values.put("last_loadmore_time", nowTime);
                }
                // Update first, and insert only when the category has no row yet.
                int rows = mDb.update("article_category", values, "category=?", categories);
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
        Logger.v("DBHelper", "insert list: " + count + " in " + (System.currentTimeMillis() - now) + " ms");
    }

    /**
     * Appends one row per city inside a transaction. Existing rows are kept, so clearCityRecord is
     * needed first to avoid duplicates.
     */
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

    /**
     * Replaces the detail row for the article's group id and item id. Null image strings and a
     * null token become "", while ext_json and serial_data are set only when non-empty. Returns
     * the new row id, 0 when skipped or when an exception comes before the insert, and -1 when
     * SQLiteDatabase.insert fails.
     */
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
            mDb.delete("v30_detail", "group_id =?  AND item_id = ?", ids);

            final ContentValues v = new ContentValues();
            v.put("group_id", Long.valueOf(article.mGroupId));
            v.put("item_id", Long.valueOf(article.mItemId));
            v.put("aggr_type", Integer.valueOf(article.mAggrType));
            v.put("content", extra.title);
            if (thumbImage == null) {
                thumbImage = "";
            }
            if (imageDetail == null) {
                imageDetail = "";
            }
            v.put("image_detail", imageDetail);
            v.put("thumb_image", thumbImage);
            v.put("cache_token", cacheToken==null?"":cacheToken);
            // extra.itemId is kept in the timestamp column, and getArticleDetail reads it back
            // into itemId.
            v.put("timestamp", Long.valueOf(extra.itemId));
            v.put("expire_seconds", expireSeconds);
            if (!StringUtils.isEmpty(extra.extraJson)) {
                v.put("ext_json", extra.extraJson);
            }
            if (!TextUtils.isEmpty(extra.novelDataJson)) {
                v.put("serial_data", extra.novelDataJson);
            }
            rd = mDb.insert("v30_detail", null, v);
        } catch (Exception e) {
            Logger.w("DBHelper", "insert detail exception: " + e);
            onException(e);
        }
        return rd;
    }

    /**
     * Replaces the entry group layout in one transaction. Entries are upserted by id, then all
     * group meta rows and every link with a positive group id are rebuilt in list order. The count
     * adds one per entry saved and one per link inserted, so 2 groups of 3 entries return 12.
     */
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
                for (EntryGroup group : list) {
                    for (EntryItem e : group.entries) {
                        idArgs[0] = String.valueOf(e.mId);
                        ContentValues entryValues = getEntryValue(true, subscribed, e, false, e.isSubscribed());
                        int rows = mDb.update("v27_entry", entryValues, "id=?", idArgs);
                        if (rows <= 0) {
                            entryValues.put("id", e.mId);
                            mDb.insert("v27_entry", null, entryValues);
                        }
                        ++total;
                    }
                }

                mDb.delete("v27_entry_group_meta", null, null);
                // Group -1 holds the subscription list and is kept.
                mDb.delete("v27_entry_group", "e_group_id>0", null);
                ContentValues cv = new ContentValues();
                int g_order = 0;
                for (EntryGroup group : list) {
                    cv.clear();
                    cv.put("id", group.id);
                    cv.put("name", group.name);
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

    /**
     * Marks each article as favored and stores it, in one transaction. Returns how many articles
     * count as newly favored; rows that were already repinned, or that were skipped, are not
     * counted.
     */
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
                article.mUserRepin = true;
                // The lookup uses the item id when it is positive, otherwise the group id, and
                // ignores the ad id.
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
                // Example: a stored user_repin 0 at time 500 with an incoming time of 300 is
                // neither updated nor counted, unless the version reset below applies. A stored
                // user_repin 1 at time 800 with an incoming time of 600 keeps 800 and adds nothing
                // to the count.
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

                    if (article.isVersionChanged(lastItemVersion) && (article.mUserDislike || article.mReadTimestamp > 0)) {
                        // 内容和上次不一样，则重置dislike/read状态
                        resetReadState = true;
                        needUpdate = true;
                    }

                    // A row already repinned is still updated but is not counted.
                    if (userRepin) {
                        needInsert = false;
                    }
                } else {
                    needInsert = true;
                    needUpdate = false;
                    resetReadState = false;
                    hasItem = false;
                }
                cursor.close();
                cursor = null;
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
                    // A missing row is inserted with all columns, user_repin true included.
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
     * Upserts by concern id and stamps refresh_time. shrinkCategoryMetaLocalCache uses that time
     * to drop meta rows older than a week.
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
     * The same upsert keyed by category name. concern_info is left unchanged.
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
        // Queues op 12, which writes the request with SQLiteDatabase.replace, so a row with the
        // same type, key and time is overwritten.
        ContentValues cv = new ContentValues();

        cv.put("ss_op_key", 12);
        cv.put("type", item.type);
        cv.put("key", item.key);
        cv.put("url", item.url);
        cv.put("entity_json", item.entityJson);
        cv.put("extra", item.extraJson);
        cv.put("request_method", item.requestMethod);
        cv.put("retry_count", item.retryCount);
        cv.put("time", item.time);

        queueOp(cv);
    }

    /**
     * Saves each cell's post into v38_post and, for a non-empty category, its type 32 category
     * row. It opens no transaction of its own; insertCellList calls it inside its own. Returns the
     * number of posts saved. With removeDislike true, disliked posts leave the list after being
     * saved.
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
            keyArgs[2] = "32";
            boolean hitItem = false;
            TTPost item = null;
            // hitItem is reset in the for update clause, which also runs after each continue.
            for (Iterator<CellRef> it = cellRefs.iterator(); it.hasNext(); hitItem = false) {
                final CellRef ref = it.next();
                item = ref != null ? ref.post: null;
                if (item == null) {
                    continue;
                } else {
                    // As with articles, repin is reset and then taken from the stored row. Digg
                    // and bury only switch on, and the counts keep the larger value.
                    item.mUserRepin = false;
                    item.mStatsTimestamp = System.currentTimeMillis();
                    idArgs[0] = String.valueOf(item.mGroupId);

                    cursor = mDb.query("v38_post", columns, "id=?", idArgs, null, null, null, "1");
                    if (cursor.moveToNext()) {
                        hitItem = true;
                        item.mUserRepin = cursor.getInt(0) > 0;
                        if (cursor.getInt(1) > 0) {
                            item.mUserDigg = true;
                        }
                        if (cursor.getInt(2) > 0) {
                            item.mUserBury = true;
                        }

                        final int diggCount = cursor.getInt(3);
                        final int buryCount = cursor.getInt(4);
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

                    // An existing row is updated without its key columns, and a new row is
                    // inserted with them.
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

    /**
     * Queues op 105. An empty word throws IllegalArgumentException, which is caught and reported
     * here, so nothing is queued.
     */
    public synchronized void insertSearchWord(int type, String word, long readTime) {
        if (!isDbOpen()) {
            return;
        }
        try {
            ContentValues cv = new ContentValues();
            cv.put("ss_op_key", 105);
            cv.put("type", type);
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

    /**
     * Replaces the subscription list (group -1) in one transaction and returns how many items were
     * written. Entries are upserted, and the payload string is saved under subscribe_list; an
     * empty payload leaves that key deleted.
     */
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
                // An incoming item takes its stored e_int_value position only when it already has
                // a positive position and its sort time equals the stored one. Every other item
                // keeps its own position.
                if (!map.isEmpty()) {
                    Cursor cursor = mDb.query("v27_entry_group", vs2, "e_group_id=?", args, null, null, null);
                    Logger.w("DBHelper","sub count " + cursor.getCount());
                    while (cursor.moveToNext()) {
                        long entryId = cursor.getLong(0);
                        int position = cursor.getInt(2);
                        long sortTime = cursor.getLong(4);
                        EntryDedupItem entryDedupItem = entryId > 0 ? map.get(entryId) : null;
                        if (!(entryDedupItem == null || entryDedupItem.sortTime != sortTime || entryDedupItem.position <= 0)) {
                            entryDedupItem.position = position;
                        }
                    }
                    cursor.close();
                }
                mDb.delete("v27_entry_group", "e_group_id=?", args);
                args = new String[]{"0"};
                ContentValues values = new ContentValues();
                // e_list_order starts at 1001 because id is incremented before use; later items
                // get 1002, 1003 and so on.
                int id = 1000;
                for (EntryDedupItem entryDedupItem2 : subs) {
                    id++;
                    ContentValues values2 = values;
                    values2.clear();
                    values2.put("e_group_id", Integer.valueOf(-1));
                    values2.put("e_entry_id", Long.valueOf(entryDedupItem2.itemId));
                    values2.put("e_list_order", Integer.valueOf(id));
                    values2.put("e_int_value", Integer.valueOf(entryDedupItem2.position));
                    values2.put("e_str_value", entryDedupItem2.tag);
                    values2.put("e_time_value", Long.valueOf(entryDedupItem2.sortTime));
                    // Duplicate item ids in subs hit the (e_group_id, e_entry_id) primary key.
                    // SQLiteDatabase.insert then returns -1 and the first link stays, while size
                    // still counts both.
                    mDb.insert("v27_entry_group", null, values2);
                    EntryItem entryItem = entryDedupItem2.item;
                    args[0] = String.valueOf(entryItem.mId);
                    values2 = getEntryValue(true, refresh, entryItem, false, entryItem.isSubscribed());
                    if (mDb.update("v27_entry", values2, "id=?", args) <= 0) {
                        values2.put("id", Long.valueOf(entryItem.mId));
                        mDb.insert("v27_entry", null, values2);
                    }
                    size++;
                }
                args[0] = "subscribe_list";
                mDb.delete("misc_kv", "name=?", args);
                if (!StringUtils.isEmpty(payload)) {
                    values.clear();
                    values.put("name", "subscribe_list");
                    values.put("str_value", payload);
                    mDb.insert("misc_kv", null, values);
                }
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
    public boolean isDbOpen() {
        // Each open check may also shrink the cache, subject to the 12-hour and thread rules in
        // tryShrinkLocalCache.
        boolean open = super.isDbOpen();
        if (open) {
            tryShrinkLocalCache();
        }
        return open;
    }

    /**
     * Returns the stored is_subscribe flag of entry pgc_id. Returns fallback when the database is
     * closed, the entry is missing or the query throws.
     */
    public synchronized boolean isPgcSubscribed(long pgc_id, boolean fallback) {
        Cursor cursor = null;
        boolean subscribed = fallback;
        try {
            if (isDbOpen()) {
                cursor = mDb.query("v27_entry", new String[]{"is_subscribe"}, "id=?", new String[]{Long.toString(pgc_id)}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    boolean storedSubscribed;
                    if (android.arch.a.a.c.a(cursor, "is_subscribe", subscribed ? 1 : 0) != 0) {
                        storedSubscribed = true;
                    } else {
                        storedSubscribed = false;
                    }
                    subscribed = storedSubscribed;
                }
            }
        } catch (Exception e) {
            onException(e);
            return fallback;
        } finally {
            safeCloseCursor(cursor);
        }
        return subscribed;
    }

    /**
     * True when the item's stored row has a positive read_timestamp.
     */
    public synchronized boolean isRead(SpipeItem item) {
        boolean read = false;
        synchronized (this) {
            Article article = getArticleBase(item);
            if (article != null && article.mReadTimestamp > 0) {
                read = true;
            }
        }
        return read;
    }

    /**
     * Opens the database through ArticleDatabaseHelper, which creates or upgrades the schema. On
     * an exception it reports it and returns null.
     */
    @Override
    public SQLiteDatabase openDb(Context context) {
        SQLiteDatabase db = null;
        try {
            return new ArticleDatabaseHelper(context).getWritableDatabase();
        } catch (Exception e) {
            onException(e);
            return db;
        }
    }

    @Override
    public void processOpItem(int type, ContentValues values) {
        // Applies one queued op: type is the op code and values carries the fields. Most cases
        // check for their keys and return early when they are missing. Unknown codes go to
        // SSDBHelper.
        if (values == null || values.size() == 0) {
            return;
        }
        switch (type) {
            // Generic item update. The where clause matches item_id, or also group_item_id when
            // that is positive; for articles with a positive ad id it is wrapped to require
            // art_ad_id too. Example: item_id 10, group_item_id 20, ad 5 give "( item_id = ?  or
            // group_item_id = ? ) and art_ad_id = ?" bound to 10, 20, 5. Key fields and tag are
            // removed and the rest is written.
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
                                String[] strArgs = args.toArray(new String[args.size()]);
                                Logger.d("DBHelper", "no Tag favor or unfavor， item_id:" + itemId + "; group_id:" + id);
                                values.remove("op_item_type");
                                values.remove("item_id");
                                values.remove("group_item_id");
                                values.remove("tag");
                                // Nothing is written when only key fields were sent.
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
            // Deletes the queued request by its full primary key.
            case 11:
                if (values.containsKey("type") && values.containsKey("key") && values.containsKey("time")) {
                    int type2 = values.getAsInteger("type").intValue();
                    String key = values.getAsString("key");
                    long time = values.getAsLong("time").longValue();
                    String[] args = new String[]{String.valueOf(type2), key, String.valueOf(time)};
                    Logger.d("NetRequestModel", "result of delete:" + ((long) this.mDb.delete("net_request_queue", "type=? AND key =? AND time=? ", args)) + ";values:" + values);
                    return;
                }
                return;
            // After the replace, SSDBHelper's own handling of op 12 runs as well.
            case 12:
                if (values.containsKey("type") && values.containsKey("key") && values.containsKey("time")) {
                    Logger.d("NetRequestModel", "result of insert or replace:" + this.mDb.replace("net_request_queue", null, values) + ";values:" + values);
                    super.processOpItem(type, values);
                    return;
                }
                return;
            // Upserts article_category columns for one category. It needs the category plus at
            // least one other field.
            case 101:
                if (values.size() >= 2) {
                    String category = values.getAsString("category");
                    if (!StringUtils.isEmpty(category)) {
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
            // Updates item_json and the other sent fields of an existing update_item row for this
            // user and update id. A missing row is not inserted.
            case 103:
                if (values.size() >= 3 && values.containsKey("user_id") && values.containsKey("update_id") && values.containsKey("item_json")) {
                    long userId = values.getAsLong("user_id").longValue();
                    long itemId2 = values.getAsLong("update_id").longValue();
                    values.remove("user_id");
                    values.remove("update_id");
                    String[] categories = new String[]{String.valueOf(userId), String.valueOf(itemId2)};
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
            // Inserts a search word, or updates the newest row with the same type and word, which
            // refreshes its timestamp.
            case 105:
                if (values.size() >= 2) {
                    int type3 = values.getAsInteger("type").intValue();
                    long id2 = getSearchWordId(type3, values.getAsString("search_word"));
                    if (id2 == -1) {
                        this.mDb.insert("search_word", null, values);
                        return;
                    } else {
                        this.mDb.update("search_word", values, "id=? and type=?", new String[]{String.valueOf(id2), String.valueOf(type3)});
                        return;
                    }
                }
                return;
            // Deletes one word of a type, or every word of that type when the word is missing or
            // empty.
            case 106:
                if (values.size() > 0) {
                    int type4 = values.getAsInteger("type").intValue();
                    String whereClause = "type=?";
                    String[] whereArgs = new String[]{String.valueOf(type4)};
                    String searchWord = null;
                    if (values.containsKey("search_word")) {
                        searchWord = values.getAsString("search_word");
                    }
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
            // Needs a positive item_id. group_item_id and aggr_type default to 0 before
            // doDeleteArticle runs.
            case 107:
                if (values.size() > 0 && values.containsKey("item_id")) {
                    long itemId3 = values.getAsLong("item_id").longValue();
                    if (itemId3 > 0) {
                        long groupItemId = 0;
                        if (values.containsKey("group_item_id")) {
                            groupItemId = values.getAsLong("group_item_id").longValue();
                        }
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
            // Writes the remaining fields, such as cell_data, to one category row. The three key
            // fields are removed from values before the update.
            case 110:
                String category2 = values.getAsString("category");
                int cell_type = values.getAsInteger("cell_type").intValue();
                String cell_id = values.getAsString("cell_id");
                if (!(StringUtils.isEmpty(category2) || StringUtils.isEmpty(cell_id))) {
                    String[] categories = new String[]{cell_id, category2, String.valueOf(cell_type)};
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
            // Deletes one persistent non-article category row after checking its type again.
            case 111:
                if (values.size() >= 3 && values.containsKey("category") && values.containsKey("cell_type") && values.containsKey("cell_id")) {
                    String mId = values.getAsString("cell_id");
                    int cellType = values.getAsInteger("cell_type").intValue();
                    String category3 = values.getAsString("category");
                    if (!(StringUtils.isEmpty(mId) || StringUtils.isEmpty(category3) || !CellRef.isOtherPersistentType(cellType))) {
                        String[] categories = new String[]{mId, category3, String.valueOf(cellType)};
                        this.mDb.delete("v30_category_list", "cell_id =?  AND category =?  AND cell_type =?", categories);
                        return;
                    }
                    return;
                }
                return;
            // Merges fields into the article's ext_json instead of replacing it. The stored JSON
            // is read, only non-empty strings and positive numbers are put into it, and the whole
            // object is written back. Example: impression_timestamp 0 keeps the stored timestamp.
            // An empty or missing ext_json starts from {}.
            case 115:
                long groupId = values.getAsLong("group_id").longValue();
                if (groupId > 0) {
                    String json;
                    JSONObject jsonObj;
                    long itemId4 = values.containsKey("item_id") ? values.getAsLong("item_id").longValue() : 0;
                    long adId2 = values.containsKey("art_ad_id") ? values.getAsLong("art_ad_id").longValue() : 0;
                    String[] argsWhere = new String[]{String.valueOf(groupId), String.valueOf(itemId4), String.valueOf(adId2)};
                    String[] colums = new String[]{"ext_json"};
                    try {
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
            // Deletes the category rows of a positive ad id.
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
            // Trims one type's search history to its newest limit rows. Example: limit 10 with 15
            // rows finds the 11th newest timestamp and deletes that row and all older ones, ties
            // included. With 8 rows, -1 comes back and nothing is deleted.
            case 124:
                if (values.size() >= 2) {
                    int type5 = values.getAsInteger("type").intValue();
                    clearHistoryRecordByTypeAndTime(type5, getFirstExpiredHistoryRecord(type5, values.getAsInteger("limit").intValue()));
                    return;
                }
                return;
            // Reads the newest words, hands them to the pending callback and then clears it. With
            // no callback set, the list is dropped.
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
                    if (this.mWordListListener != null) {
                        this.mWordListListener.onResult(list);
                        this.mWordListListener = null;
                        return;
                    }
                    return;
                }
                return;
            // Deletes the post whose id equals the queued item_id.
            case 126:
                if (values.containsKey("item_id")) {
                    this.mDb.delete("v38_post", "id=?", new String[]{values.getAsString("item_id")});
                }
                return;
            default:
                super.processOpItem(type, values);
                return;
        }
    }

    @Override
    public void processOpItemOther(int what, Object info) {
        // Applies object ops queued with queueOpOther. Unknown codes go to SSDBHelper.
        switch (what) {
            case 123:
                reportDBBasicInfo();
                break;
            case 112:
                if (info instanceof CellRef) {
                    saveCategoryOther((CellRef) info);
                }
                break;
            // Update-only save: a category row that does not exist yet is not created.
            case 120: {
                if (info instanceof CellRef) {
                    saveCategoryOther((CellRef) info, true);
                }
                break;
            }
            // The shrink is delegated to DBShrinkHelper, which is given this helper.
            case 122: {
                DBShrinkHelper.shrinkInBackground(this);
                break;
            }
            case 108: {
                if (info instanceof EntryDedupItem) {
                    long rootId = ((EntryDedupItem) info).itemId;

                    String where = "e_group_id=? AND e_entry_id=?";
                    String[] whereArgs = new String[]{"-1", String.valueOf(rootId)};
                    ContentValues values = new ContentValues();
                    values.put("e_int_value", 0);
                    mDb.update("v27_entry_group", values, where, whereArgs);
                }
                break;
            }
            // The message is sent to its target only when an update_item row with the post's item
            // id already exists; otherwise it is dropped.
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

                    if (deleteEntry && msg.getTarget() != null) {
                        msg.sendToTarget();
                    }
                }
                break;
            }
            // Writes the user with SQLiteDatabase.replace, setting both sortTime and modify_time
            // to now.
            case 117:
                if (info instanceof MediaUser) {// small video PGC account: insert or update one record
                    MediaUser pgcUser = (MediaUser) info;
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
            // Replaces the whole list in one transaction: all rows are deleted and then each user
            // is written.
            case 119:
                if (info instanceof List) {
                    List<MediaUser> list = (List<MediaUser>) info;
                    try {
                        mDb.beginTransaction();
                        Logger.d("SubscribedVideoPgcManager", "video subscribe \uff0cstart all replace");
                        mDb.delete("subscribed_video_pgc_user", "1", null);
                        Logger.d("SubscribedVideoPgcManager", "video subscribe\uff0c1. have delete all old datas");

                        int index = 0;
                        // The times count down from baseTime. With baseTime 1000, the first three
                        // users get 1000, 999 and 998.
                        long baseTime = System.currentTimeMillis();
                        for (MediaUser user : list) {
                            ContentValues userValues = new ContentValues();
                            user.sortTime = baseTime - index;// keeps the list order
                            userValues.put("id", user.mediaId);
                            userValues.put("modify_time", user.sortTime);
                            userValues.put("avatarUrl", user.avatarUrl);
                            userValues.put("description", user.description);
                            userValues.put("name", user.name);
                            userValues.put("scheme", user.openUrl);
                            userValues.put("user_verified", user.userVerified ? 1 : 0);
                            userValues.put("extraJson", MediaUser.getPlaceholder());

                            long result = mDb.replace("subscribed_video_pgc_user", null, userValues);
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

    /**
     * Returns group ids and names in list_order, without their entries. Groups with a non-positive
     * id or an empty name are skipped.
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
     * Returns the entries linked to groupId in e_list_order. Rows with a non-positive id are
     * skipped.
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
     * Returns the entry with this id when its id is positive, otherwise null.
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
     * Reads up to count favored articles, wraps them as "__favor__" cells and marks those with a
     * cached detail. It then sorts them with CellRefComparator(1) and returns a copy of at most
     * count cells.
     */
    public List<CellRef> queryFavor(long time, int count) {
        final List<CellRef> ret = new ArrayList<CellRef>();

        List<Article> items = queryFavor(mArticleModel, null, time, count);
        for (Article item : items) {
            ret.add(new CellRef("__favor__", item.mBehotTime, item));
        }
        queryContentLoadStatus(ret);

        Collections.sort(ret, new CellRefComparator(1));

        final List<CellRef> arrayList = new ArrayList<CellRef>();
        try {
            arrayList.addAll(ret.subList(0, Math.min(count, ret.size())));
        } catch (Exception e) {
            Logger.e("DBHelper", "exception in queryFavor : " + e.toString());
            onException(e);
        }
        return arrayList;
    }

    /**
     * Favor query over the model's table: rows with user_repin > 0 and, when time > 0, with
     * user_repin_time below it.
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
        // Returns "" when the database is closed, and null when no row matches or the query
        // throws.
        String ret = "";
        if (!isDbOpen()) {
            return ret;
        }
        String[] columns = new String[]{"concern_info"};
        StringBuilder selection = new StringBuilder();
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
     * Matches the id against both concern_id and category_name. Unlike the other meta queries it
     * does not check isDbOpen first.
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
     * Finds one persistent cell whose cell_id starts with category. LIKE also treats any % or _
     * inside category as a wildcard. The cell is labelled "__all__" rather than with its stored
     * category. Returns null when nothing valid is found.
     */
    public CellRef queryCategoryOther(String category, int type) {
        CellRef ret = null;
        if (!StringUtils.isEmpty(category) && CellRef.isOtherPersistentType(type) && isDbOpen()) {
            String[] columns = new String[]{"cate_behot_time", "cell_type", "cell_id", "cell_data", "cate_cursor"};
            StringBuilder selection = new StringBuilder();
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
                    if (cateCursorColumn >= 0) {
                        cellRef.cursor = cursor.getLong(cateCursorColumn);
                    }
                    JSONObject cellJson = new JSONObject(cellData);
                    if (!CellRef.extractOtherFromDb(cellRef, cellJson)) {
                        continue;
                    }
                    CellRef.extractCellData(cellRef, cellJson, false);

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
     * Exact lookup of one persistent cell by cell id, category and type. Returns null when the row
     * is missing or extractOtherFromDb rejects it.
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
                    CellRef.extractCellData(cellRef, cellJson, false);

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
        // Returns 0 when the database is closed, no row matches or the query throws.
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

    /**
     * Returns "" when the database is closed or on an exception. Otherwise it returns the stored
     * text, which can be null.
     */
    public String queryCategoryPostContentHint(String key, int where) {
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

    /**
     * Counts favored articles, optionally for one tag. Returns -1 when the count query throws.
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
     * Reads a category's cached cells for display. With refreshTime <= 0 the stored range is used,
     * hasMore[0] tells whether it was valid, and lastRefreshTimeArr[0] gets the later of the two
     * refresh times, capped at now. Articles, essays, posts and other cells are each read up to
     * limit, merged, sorted with CellRefComparator(0) and cut to limit.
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
            if (refreshTime <= 0) {
                refreshCursor = mDb.query("article_category",
                        CATEGORY_REFRESH_COLUMNS, "category=?",
                        new String[] { category }, null, null, null, "1");
                if (refreshCursor.moveToNext()) {
                    if (lastRefreshTimeArr != null && lastRefreshTimeArr.length > 0) {
                        long current = System.currentTimeMillis();
                        lastRefreshTimeArr[0] = Math.max(refreshCursor.getLong(1),
                                refreshCursor.getLong(2));
                        if (lastRefreshTimeArr[0] > current) {
                            lastRefreshTimeArr[0] = current;
                        }
                    }
                    top_time = refreshCursor.getLong(3);
                    bottom_time = refreshCursor.getLong(4);
                    refreshCursor.close();
                    refreshCursor = null;
                }
            }

            // Example: a stored top of 2000 and bottom of 1000 query 1000..2000 with hasMore true.
            // With no stored range, refreshTime 1500 queries 0..1500, and refreshTime 0 queries
            // 0..2^40.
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

        data.addAll(queryCategory(category, top_time, bottom_time, limit, ItemType.ARTICLE));
        data.addAll(queryCategory(category, top_time, bottom_time, limit, ItemType.ESSAY));
        data.addAll(queryCategory(category, top_time, bottom_time, limit, ItemType.TOPIC));
        data.addAll(queryCategoryOther(category, top_time, bottom_time, limit));

        Collections.sort(data, new CellRefComparator(0));
        Logger.v("DBHelper",
                "queryCategory time: " + (System.currentTimeMillis() - queryRecentStart) + " " + category + " "
                        + data.size());
        queryContentLoadStatus(data);
        // Returns a subList view of the merged list.
        int count = Math.min(data.size(), limit);
        data = data.subList(0, count);
        return data;
    }

    /**
     * Returns the category's stored top_time, or 0 when there is none. An empty category means
     * "__all__". Errors are ignored.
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
     * Queries the model's table, newest first by the time column, at most count rows. Favor
     * queries use user_repin_time and require user_repin > 0; others use behot_time. A positive
     * min_behot_time pages to strictly older rows: 5000 returns only times below 5000.
     * extraCondition is raw SQL, joined with AND.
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
     * Fills entryItems with the subscription list in stored order. When strFeedList is given, the
     * saved payload goes into strFeedList[0]. Returns false when the database is closed or an
     * exception occurs.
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
                // The indexes follow querySubscribeSql: 0 to 9 are entry fields, 12 is
                // e_int_value, 13 e_str_value and 14 e_time_value.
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
     * Returns up to 50 update cells of a user, with cursors between the stored bottom and top,
     * highest first, each with its origin post when stored. Returns null when the database is
     * closed, there is no meta row, the range is invalid or an exception occurs.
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

            // The range is valid only when both cursors are non-negative and top is greater than
            // bottom.
            if (topCursor < 0 || bottomCursor < 0 || topCursor <= bottomCursor) {
                return null;
            }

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
                // A row is kept only when its JSON parses to a post with the same id that is not
                // deleted.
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
            // Origin posts are looked up one at a time for the same user. A missing or mismatched
            // one just leaves originPost unset.
            for (UpdateCell cell : cells) {
                long originId = ((UpdatePost) cell.item).originId;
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



    /**
     * Queues op 118, which deletes this user's row by mediaId.
     */
    public void removeSubscribeVideoPgcUserFromDb(MediaUser mediaUser) {
        if (mediaUser == null) {
            return;
        }
        if (!isDbOpen()) {
            return;
        }
        queueOpOther(118, mediaUser);
    }

    /**
     * Queues op 119, which replaces the whole stored list with followers.
     */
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
     * Queues op 103 for the post and, if present, for its origin post. Op 103 only updates rows
     * that saveUpdateItemList already saved.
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

    /**
     * Saves a user's update list in one transaction. For userId >= 0, all meta rows of
     * non-negative users go first, then the meta row is upserted. Items are replaced per side: a
     * positive userId clears all rows with user_id > 0, any other id clears rows with user_id <=
     * 0, and then every update is inserted.
     */
    public synchronized void saveUpdateItemList(long userId, long topCursor, long bottomCursor, long refreshTime,
            List<UpdateRef> updateList) {
        if (updateList != null && !updateList.isEmpty()) {
            try {
                if (!isDbOpen()) {
                    return;
                }
                mDb.beginTransaction();

                if (userId >= 0) {
                    // 登陆用户，清除老用户登陆的数据
                    mDb.delete("update_list_meta", "user_id >= 0", null);
                }

                String[] whereArgs = new String[] { String.valueOf(userId) };
                ContentValues cv = new ContentValues();
                cv.put("top_cursor", topCursor);
                cv.put("bottom_cursor", bottomCursor);
                cv.put("refresh_time", refreshTime);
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
                    // item_json receives the update's subtitle, which queryUpdateItemList parses
                    // as post JSON.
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
        // The base query is built once and reused; only the LIMIT clause changes between calls.
        if (mSelectCategoryBehotWithLimit == null) {
            mSelectCategoryBehotWithLimit = SQLiteQueryBuilder
                    .buildQueryString(false, "v30_category_list",
                            new String[] { "cate_behot_time" },
                            "category=? ", null, null,
                            "cate_behot_time DESC", null);
        }

        // tableName is the category name. The limit "offset, 1" picks one row: the 501st newest
        // for "__all__" and the 201st for any other category. shrinkCategoryCache then deletes
        // that row and everything older.
        int count = "__all__".equals(tableName) ? 500 : 200;
        String limitClause = count + ", " + "1";
        return mDb.rawQuery(mSelectCategoryBehotWithLimit + " LIMIT " + limitClause,
                new String[] { tableName });
    }

    // //////////////// Shrink Local Cache Operations

    boolean shouldForceShrink() {
        // Returns true when v31_article has 2250 rows or more. It also returns true when the count
        // query throws, since shouldShrink starts as true.
        int count = 0;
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

            if (count < 2250) {
                shouldShrink = false;
            }
        } catch (Exception e) {
            Logger.w("DBHelper", "clean list exception: " + e);
            onException(e);
        }
        return shouldShrink;
    }

    /**
     * Keeps the 1800 non-repinned articles with the newest max_behot_time. It reads the 1801st
     * value and deletes that row and all older non-repinned ones, ties included. With 1800 rows or
     * fewer, nothing is deleted. When rows were deleted, detail rows left without an article are
     * removed too.
     */
    void shrinkArticleCache() {
        long time = 0L;
        int deleteCount = 0;

        DBTimer.reset();
        DBTimer.start();
        try {
            String[] columns = new String[] { "max_behot_time" };
            Cursor cursor = mDb.query("v31_article", columns,
                    "user_repin != 1", null, null,
                    null, "max_behot_time DESC", "1800,1");

            if (cursor.moveToNext()) {
                time = cursor.getLong(0);
            }
            cursor.close();

            DBTimer.lap();

            String[] whereArgs = new String[] { String.valueOf(time) };
            if (time > 0) {
                deleteCount = mDb.delete("v31_article", "max_behot_time <= ? AND user_repin != 1",
                        whereArgs);
            }

            DBTimer.lap();
        } catch (Exception e) {
            Logger.w("DBHelper", "clean list exception: " + e);
            onException(e);
        }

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

    /**
     * Trims every category list in one transaction, using the cut-off from
     * selectCategoryBehotWithLimit: about the newest 500 rows for "__all__" and 200 for others.
     */
    void shrinkCategoryCache() {
        Cursor cursor = null;
        long time = 0L;

        DBTimer.reset();
        DBTimer.start();
        try {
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

    /**
     * Drops categories whose meta row was not refreshed in the last week: their list rows first,
     * then the meta rows themselves. Example: stale rows for "a" and "b" make the list delete
     * "category IN (?,?)" bound to those two names.
     */
    void shrinkCategoryMetaLocalCache(long currentTs) {
        if (mDb == null) {
            return;
        }

        DBTimer.reset();
        DBTimer.start();
        try {
            // Get the categories that have not been refreshed for more than 1 week
            String[] columns = new String[] { "category_name" };
            long weekAgoMs = currentTs - 604800000L;
            String selection = "refresh_time < " + weekAgoMs; // refresh_time < 1 week ago
            Cursor cursor = mDb.query("v38_category_meta", columns, selection, null, null, null,
                    "refresh_time DESC");
            StringBuilder placeholders = new StringBuilder();
            List<String> names = new ArrayList<String>();
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                // A row without a category name adds no placeholder, but its meta row is still
                // deleted below.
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

            mDb.delete("v38_category_meta", selection, null);
            DBTimer.lap();
        } catch (Exception e) {
            Logger.e("DBHelper", "shrink category metalocal");
            onException(e);
        }
    }

    /**
     * Keeps the 1800 non-repinned essays with the newest behot_time, the same way
     * shrinkArticleCache does, but without the detail clean-up.
     */
    void shrinkEssayCache() {
        long time = 0L;

        DBTimer.reset();
        DBTimer.start();
        try {
            String[] columns = new String[] { "behot_time" };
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
            // Descending order with offset 50 picks the 51st newest timestamp. The delete then
            // removes that row and all older ones, keeping at most the newest 50. Nothing happens
            // with 50 or fewer rows.
            Cursor cursor = mDb.query("search_word", columns, null, null, null, null,
                    "timestamp DESC", "50,1");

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

    /**
     * Queues op 124 for one type. Negative types are ignored.
     */
    public synchronized void shrinkSearchRecords(int tab, int limit) {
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
        // reportDBBasicInfo repeats this two-hour check when the op runs.
        long curTime = System.currentTimeMillis();
        if (curTime - mLastReportDBTime >= (2 * 60 * 60 * 1000)) {
            if (isDbOpen()) {
                queueOpOther(123, DBHelper.class);
            }
        }
    }

    @Keep
    public void trySaveCategoryOther(CellRef category) {
        // Queues op 112, which saves or inserts the cell's category row.
        queueOpOther(112, category);
    }

    /**
     * The post travels in msg.obj. Op 109 sends msg only when that update item is already stored.
     */
    public void trySaveUpdateItem(UpdatePost updatePost, Message msg) {
        if (updatePost != null && msg != null) {
            msg.obj = updatePost;
            queueOpOther(109, msg);
        }
    }

    /**
     * Runs at most once every 12 hours and never on the main thread. The time is recorded first,
     * so a run that finds fewer than 2250 articles also waits another 12 hours. The steps then run
     * in order, and each one catches its own errors.
     */
    void tryShrinkLocalCache() {
        long time = System.currentTimeMillis();
        long waitTime = 12 * 3600 * 1000L; // 12 hours
        if (time - mLastShrinkTime > waitTime) {
            boolean isUIThread = (Looper.myLooper() == Looper.getMainLooper());
            if (!isUIThread) {
                mLastShrinkTime = time;

                if (!shouldForceShrink()) {
                    Logger.d("DBHelper", "Skip force shrink. Use time: " + (System.currentTimeMillis() - time));
                    return;
                }

                shrinkArticleCache();
                shrinkCategoryCache();
                shrinkEssayCache();
                shrinkSearchCache();
                shrinkCategoryMetaLocalCache(time);

                Logger.d("DBHelper", "shrink cache time: " + (System.currentTimeMillis() - time));
            }
        }
    }

    /**
     * Queues op 122, so the shrink runs through DBShrinkHelper from the op queue.
     */
    public void tryShrinkLocalCacheInBackground() {
        queueOpOther(122, DBHelper.class);
    }

    // //////////////// Update Operations

    public void updateArticle(Article article) {
        // Queues a generic op 1 update with every non-key article column. A positive ad id limits
        // the update to this copy.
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

    /**
     * No art_ad_id is sent, so op 1 updates every row with this item_id or, when itemId > 0, with
     * this group_item_id, ad copies included.
     */
    public void updateArticleCommentCount(long groupId, long itemId, int commentCount) {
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

    /**
     * Queues op 115. Only a positive impression timestamp is merged into ext_json.
     */
    public void updateArticleImpression(Article article) {
        if (article != null) {
            ContentValues cv = new ContentValues();
            cv.put("ss_op_key", 115);
            cv.put("impression_timestamp", article.mImpressionTimestamp);
            cv.put("group_id", article.mGroupId);
            cv.put("item_id", article.mItemId);
            cv.put("art_ad_id", article.adId);
            queueOp(cv);
        }
    }

    /**
     * Sends only fields that carry a value: userDigg wins over userBury, counts must be >= 0 and
     * strings non-empty. Nothing is queued when none qualify; otherwise stats_timestamp is set to
     * now.
     */
    public void updateArticleInfo(ArticleInfo articleInfo) {
        if (articleInfo != null && articleInfo.itemId > 0) {
            ContentValues cv = new ContentValues();
            cv.put("ss_op_key", 1);
            cv.put("op_item_type", ItemType.ARTICLE.getValue());
            cv.put("item_id", articleInfo.groupId);
            cv.put("group_item_id", articleInfo.itemId);
            cv.put("art_ad_id", articleInfo.adId);

            boolean needDBup = false;

            if (articleInfo.userDigg) {
                cv.put("user_digg", bool2int(articleInfo.userDigg));
                needDBup = true;
            } else if (articleInfo.userBury) {
                cv.put("user_bury", bool2int(articleInfo.userBury));
                needDBup = true;
            }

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

            if (needDBup) {
                cv.put("stats_timestamp", System.currentTimeMillis());
                queueOp(cv);
            }
        }
    }

    /**
     * Updates an existing category row only. A category with no row stays without one.
     */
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

    /**
     * Queues op 110 to rewrite the cell_data of the row keyed by the cell key, category and type.
     */
    public void updateDbStatus(CellRef ref) {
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

    /**
     * Builds a temporary Article from the ids, so the SpipeItem overload below can be reused.
     */
    public synchronized void updateDetail(long groupId, long itemId, int aggrType,
            String cacheToken, long timestamp, long expireSeconds) {
        if (groupId > 0) {
            Article tmpArticle = new Article(groupId, itemId, aggrType);
            updateDetail(tmpArticle, cacheToken, timestamp, expireSeconds);
        }
    }

    /**
     * Updates the timestamp and expiry of an existing detail row. cache_token changes only when a
     * non-empty one is given.
     */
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
                if (!StringUtils.isEmpty(cacheToken)) {
                    values.put("cache_token", cacheToken);
                }
                values.put("timestamp", timestamp);
                values.put("expire_seconds", expireSeconds);

                mDb.update("v30_detail", values, "group_id =?  AND item_id = ?",
                        whereArgs);
            } catch (Exception e) {
                Logger.w("DBHelper", "update detail exception: " + e);
                onException(e);
            }
        }
    }

    /**
     * Sets is_subscribe on an existing entry and returns true. With no row, subscribing an entry
     * that is not id-only inserts the full entry; unsubscribing inserts nothing and still returns
     * true. Returns false when the database is closed, for ids <= 0 or on an exception.
     */
    public synchronized boolean updateEntrySubscribe(EntryItem entry, boolean subscribe) {
        try {
            if (!isDbOpen() || entry.mId <= 0) {
                return false;
            }

            String[] whereArgs = new String[] { String.valueOf(entry.mId) };
            ContentValues cv = new ContentValues();
            cv.put("is_subscribe", bool2int(subscribe));
            int count = mDb.update("v27_entry", cv, "id=?", whereArgs);

            if (count > 0) {
                return true;
            }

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

    /**
     * Writes userCards into raw_data.user_cards of the cell JSON and queues the change. Any error
     * is printed, and the cell keeps its old JSON.
     */
    public void updateNewRecommendUserDislikeState(CellRef cellRef, Object userCards) {
        try {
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
        // Queues op 1 for a topic. The post columns, without keys, are written to every v38_post
        // row whose item_id equals mGroupId.
        if (post != null && post.mId > 0) {
            ContentValues cv = encapsulatePost(post, true);
            cv.put("ss_op_key", 1);
            cv.put("op_item_type", ItemType.TOPIC.getValue());
            cv.put("item_id", post.mGroupId);
            queueOp(cv);
        }
    }

    /**
     * Creates and upgrades the schema of "tt_lite_article.db" at version 48.
     */
    static final class ArticleDatabaseHelper extends SQLiteOpenHelper {

        public ArticleDatabaseHelper(Context context) {
            super(context, "tt_lite_article.db", null, 48);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            // Creates the current schema in one pass. An exception is reported, and the tables
            // created before it stay.
            try {
                db.execSQL("CREATE TABLE v31_article ( _id INTEGER PRIMARY KEY AUTOINCREMENT, key VARCHAR NOT NULL, item_id INTEGER NOT NULL, group_item_id INTEGER NOT NULL DEFAULT 0, art_ad_id INTEGER NOT NULL DEFAULT 0,aggr_type INTEGER NOT NULL DEFAULT 0, tag VARCHAR, level INTEGER NOT NULL DEFAULT 0, behot_time INTEGER NOT NULL, share_url VARCHAR, digg_count INTEGER NOT NULL, bury_count INTEGER NOT NULL, repin_count INTEGER NOT NULL, comment_count INTEGER NOT NULL, user_digg INTEGER, user_bury INTEGER, user_repin INTEGER, user_repin_time INTEGER, source VARCHAR, title VARCHAR, url VARCHAR, city VARCHAR, keywords VARCHAR, publish_time INTEGER, hot INTEGER NOT NULL DEFAULT 0, tip INTEGER NOT NULL DEFAULT 0, has_image INTEGER NOT NULL DEFAULT 0, has_video INTEGER NOT NULL DEFAULT 0, abstract TEXT, image_list TEXT, comment_json TEXT, large_image_json TEXT, middle_image_json TEXT, group_type INTEGER NOT NULL DEFAULT 0, subject_label VARCHAR, item_version INTEGER NOT NULL DEFAULT 0, subject_group_id INTEGER NOT NULL DEFAULT 0, article_type INTEGER NOT NULL DEFAULT 0, article_sub_type INTEGER NOT NULL DEFAULT 0, article_url VARCHAR, article_alt_url VARCHAR, display_url VARCHAR, display_title VARCHAR, preload_web INTEGER NOT NULL DEFAULT 0, ban_comment INTEGER NOT NULL DEFAULT 0, natant_level INTEGER NOT NULL DEFAULT 0,group_flags INTEGER NOT NULL DEFAULT 0,tc_head_text TEXT, open_url VARCHAR, read_timestamp INTEGER, web_type_loadtime INTEGER NOT NULL DEFAULT 0, web_tc_loadtime INTEGER NOT NULL DEFAULT 0, stats_timestamp INTEGER, from_stream INTEGER NOT NULL DEFAULT 0, max_behot_time INTEGER NOT NULL DEFAULT 0, user_dislike INTEGER NOT NULL DEFAULT 0, user_dislike_time INTEGER NOT NULL DEFAULT 0, flag_dislike INTEGER NOT NULL DEFAULT 0, flag_repin INTEGER NOT NULL DEFAULT 0, flag_digg INTEGER NOT NULL DEFAULT 0, user_digg_time INTEGER NOT NULL DEFAULT 0, ext_json TEXT )");
                db.execSQL(" CREATE TABLE v30_detail ( _id INTEGER PRIMARY KEY AUTOINCREMENT, group_id INTEGER NOT NULL DEFAULT 0, item_id INTEGER NOT NULL DEFAULT 0, aggr_type INTEGER NOT NULL DEFAULT 0, content TEXT, timestamp INTEGER, expire_seconds INTEGER, cache_token VARCHAR, image_detail TEXT, thumb_image TEXT, ext_json TEXT, serial_data TEXT )");
                db.execSQL("CREATE TABLE v30_category_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, category VARCHAR NOT NULL, cell_id VARCHAR NOT NULL, cell_type INTEGER NOT NULL DEFAULT -1, cell_data TEXT, ad_id INTEGER DEFAULT 0, cate_cursor INTEGER NOT NULL DEFAULT 0, cate_behot_time INTEGER NOT NULL DEFAULT 0 )");
                // These indexes support the main lookups: the article key pair, behot and
                // max_behot ordering, and category lookups by key and by time.
                db.execSQL("CREATE INDEX idx_stream ON v31_article (item_id, group_item_id)");
                db.execSQL("CREATE INDEX idx_stream_rank ON v31_article (behot_time DESC)");
                db.execSQL("CREATE INDEX idx_category ON v30_category_list (category, cell_id, cell_type)");
                db.execSQL("CREATE INDEX idx_category_rank ON v30_category_list (category, cate_behot_time DESC)");
                db.execSQL("CREATE INDEX idx_max_behot ON v31_article ( max_behot_time DESC)");

                db.execSQL("CREATE TABLE v30_essay ( _id INTEGER PRIMARY KEY AUTOINCREMENT, key VARCHAR NOT NULL, item_id INTEGER NOT NULL, group_item_id INTEGER NOT NULL DEFAULT 0, aggr_type INTEGER NOT NULL DEFAULT 0, tag VARCHAR, level INTEGER NOT NULL DEFAULT 0, behot_time INTEGER, share_url VARCHAR, digg_count INTEGER, bury_count INTEGER, repin_count INTEGER, comment_count INTEGER , user_digg INTEGER, user_bury INTEGER,user_repin INTEGER,user_repin_time INTEGER, content TEXT, create_time INTEGER, large_image TEXT, middle_image TEXT, god_comments TEXT, group_flags INTERGER NOT NULL DEFAULT 0, display_type INTERGER NOT NULL DEFAULT 0, stats_timestamp INTEGER NOT NULL DEFAULT 0, user_dislike INTEGER NOT NULL DEFAULT 0, max_behot_time INTEGER NOT NULL DEFAULT 0, read_timestamp INTEGER NOT NULL DEFAULT 0 )");
                db.execSQL("CREATE TABLE city (" + "name VARCHAR NOT NULL, " + "pinyin VARCHAR NOT NULL " + ")");

                db.execSQL("CREATE INDEX idx_essay ON v30_essay (item_id)");
                db.execSQL("CREATE INDEX idx_essay_time ON v30_essay (behot_time DESC)");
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
                db.execSQL("CREATE TABLE IF NOT EXISTS tiktok_cache_path ( item_id INTEGER PRIMARY KEY, local_path VARCHAR, width INTEGER, height INTEGER )");

            } catch (Exception e) {
                Logger.e("DBHelper", "create db exception " + e);
                DBHelper.onException(e);
            }
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Applies every step whose version range covers oldVersion, in ascending order, so an
            // old database passes through all later steps. An exception is reported and ends the
            // remaining steps. Because it is caught here, SQLiteOpenHelper still records the new
            // version.
            try {
                //<2
                if (oldVersion < 2) {
                    db.execSQL("DROP TABLE IF EXISTS detail");
                    db.execSQL("DROP TABLE IF EXISTS article");
                }
                //<11
                if (oldVersion < 11) {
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
                    db.execSQL("CREATE INDEX idx_suggestion_time "
                            + "ON search_word (timestamp DESC)");
                }
                //<24
                if (oldVersion < 24 && oldVersion >= 22) {
                    db.execSQL("ALTER TABLE update_item ADD COLUMN reason VARCHAR");
                }
                //<25
                if (oldVersion < 25) {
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
                    db.execSQL(" CREATE TABLE misc_kv ( "
                            + "name VARCHAR PRIMARY KEY, "
                            + "int_value INTEGER, "
                            + "str_value VARCHAR, "
                            + "time_value INTEGER, "
                            + "ext_json VARCHAR "
                            + ")");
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
                // Below version 31 the core tables are recreated empty with their current columns.
                // That is why later ALTER steps that add those columns require oldVersion to be at
                // least 31.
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
                    db.execSQL("CREATE INDEX idx_stream ON v31_article (item_id, group_item_id)");
                    db.execSQL("CREATE INDEX idx_stream_rank ON v31_article (behot_time DESC)");
                    db.execSQL("CREATE INDEX idx_max_behot ON v31_article ( max_behot_time DESC)");

                    db.execSQL("DROP TABLE IF EXISTS new_detail");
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
                    db.execSQL("CREATE INDEX idx_category "
                            + "ON v30_category_list (category, cell_id, cell_type)");
                    db.execSQL("CREATE INDEX idx_category_rank "
                            + "ON v30_category_list (category, cate_behot_time DESC)");

                    db.execSQL("DROP TABLE IF EXISTS item_action");
                    db.execSQL("CREATE TABLE item_action ("
                            + "item_id INTEGER NOT NULL, "
                            + "group_item_id INTEGER NOT NULL DEFAULT 0, "
                            + "aggr_type INTEGER NOT NULL DEFAULT 0, "
                            + "action INTEGER NOT NULL, "
                            + "timestamp INTEGER NOT NULL, "
                            + " PRIMARY KEY (item_id, group_item_id, action) );");
                    db.execSQL("CREATE INDEX idx_action_time ON item_action (timestamp)");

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

                    // article_category exists only from version 15 on, and its ranges are cleared
                    // because the category list table was recreated empty above.
                    if (oldVersion >= 15) {
                        try {
                            db.delete("article_category", null, null);
                        } catch (Exception e) {
                            Logger.w(TAG, "upgrade v30 exception " + oldVersion + " : " + e);
                        }
                    }
                } else if (oldVersion < 36) {
                    Logger.w(TAG, "upgrade v36");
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
                    db.execSQL("CREATE INDEX idx_post_id ON v38_post (id)");
                    db.execSQL("CREATE INDEX idx_post_item_id ON v38_post (item_id)");
                    db.execSQL("CREATE INDEX idx_category_meta_concern_id ON v38_category_meta (concern_id)");
                    db.execSQL("CREATE INDEX idx_category_meta_category_name ON v38_category_meta (category_name)");
                }
                if (oldVersion > 31 && oldVersion < 40) {
                    db.execSQL("ALTER TABLE v30_category_list ADD COLUMN cate_cursor INTEGER NOT NULL DEFAULT 0");
                }
                if (oldVersion > 37 && oldVersion < 41) {
                    db.execSQL("ALTER TABLE v38_category_meta ADD COLUMN post_content_hint TEXT");
                }

                if (oldVersion < 42) {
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
                    db.execSQL("CREATE INDEX idx_category_meta_concern_id ON v38_category_meta (concern_id)");
                    db.execSQL("CREATE INDEX idx_category_meta_category_name ON v38_category_meta (category_name)");

                }
                // serial_data is added to detail tables kept from version 31 on; the step below 31
                // already creates the table with it.
                if (oldVersion >= 31 && oldVersion < 43) {
                    db.execSQL("ALTER TABLE v30_detail ADD COLUMN serial_data TEXT");
                }
                if (oldVersion > 38 && oldVersion < 44) {
                    db.execSQL("ALTER TABLE v38_post ADD COLUMN score REAL NOT NULL DEFAULT 0.0");
                }
                // update_list_meta and update_item are dropped and recreated empty for databases
                // that already had them.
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
                if (oldVersion >= 27 && oldVersion < 46) {
                    db.execSQL("ALTER TABLE v27_entry ADD COLUMN user_id INTEGER NOT NULL DEFAULT 0");
                }
                // CREATE TABLE IF NOT EXISTS keeps an existing v31_article and its rows.
                if (oldVersion < 47) {
                    db.execSQL("DROP TABLE IF EXISTS v30_article");
                    db.execSQL("CREATE TABLE IF NOT EXISTS v31_article ( "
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
                    db.execSQL("CREATE INDEX IF NOT EXISTS idx_stream ON v31_article (item_id, group_item_id)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS idx_stream_rank ON v31_article (behot_time DESC)");
                    db.execSQL("CREATE INDEX IF NOT EXISTS idx_max_behot ON v31_article ( max_behot_time DESC)");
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
                    db.execSQL("CREATE TABLE IF NOT EXISTS tiktok_cache_path ( item_id INTEGER PRIMARY KEY, local_path VARCHAR, width INTEGER, height INTEGER )");
                }
            } catch (Exception e) {
                Logger.e(TAG, "onUpgrade " + oldVersion + " to " + newVersion + " exception: " + e);
                DBHelper.onException(e);
            }
        }
    }

    /**
     * Queues op 1 to store the item's read_timestamp. art_ad_id is sent as 0 for items that are
     * not Articles.
     */
    public void updateReadStatus(SpipeItem item) {
        // 触发Db操作
        if (isDbOpen() && null != item) {
            ContentValues values = new ContentValues();
            values.put("ss_op_key", 1);
            values.put("op_item_type", item.getItemType().getValue());
            values.put("item_id", item.mGroupId);
            values.put("group_item_id", item.mItemId);

            values.put("read_timestamp", item.mReadTimestamp);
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
        // Needs a spipe item with a key and cell JSON. Op 110 then rewrites the cell_data of that
        // row.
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
        // Runs on the caller's thread. A cell without a comment object is left unchanged, and the
        // stored row is only updated, never created.
        try {
            JSONObject cellJson = new JSONObject(item.jsonData);
            JSONObject comment = cellJson.optJSONObject("comment");
            if (comment != null) {
                comment.put("reply_count", replyCount);
                cellJson.put("comment", comment);
                item.jsonData = cellJson.toString();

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
        // Queues op 1 to store one load time. With group id 0, the update matches item_id alone.
        if (itemId > 0 && groupId >= 0) {
            ContentValues values = new ContentValues();
            values.put("ss_op_key", 1);
            values.put("op_item_type", ItemType.ARTICLE.getValue());
            values.put("item_id", itemId);
            values.put("group_item_id", groupId);

            if (isTcWebLoadApm) {
                values.put("web_tc_loadtime", webLoadTime);
            } else {
                values.put("web_type_loadtime", webLoadTime);
            }

            queueOp(values);
        }
    }

    /**
     * Throws the given Throwable through an unchecked cast to T, so a checked exception can leave
     * a method that does not declare it. The method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    /**
     * Log tag used by the nested ArticleDatabaseHelper.
     */
    private static final String TAG = "DBHelper";
}
