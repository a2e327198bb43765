package com.ss.android.article.base.feature.app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.feed.model.ugc.TTPost;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.subscribe.model.EntryDedupItem;
import com.ss.android.model.ItemType;
import com.ss.android.model.NetRequestInfo;
import com.ss.android.model.SpipeItem;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Synchronized methods run their statements on mDb directly. The others put an ss_op_key code in
 * ContentValues and pass it to queueOp, so the work happens later.
 */
public class DBHelper extends DBHelperBase {
    public interface StringListCallback {
        public void onResult(List<String> paramList);
    }

    /**
     * Deletes or cancels the last stick data of the queried category, using the items held in memory.
     **/
    public synchronized void deleteOrCancelLastStickData(ArticleQueryObj queryObj) {
        if (null == queryObj ||
                StringUtils.isEmpty(queryObj.categoryName)) {
            return;
        }
        Logger.d("tag_stick", "deleteOrCancelLastStickData; isRefreshing:" + queryObj.isFirstLoad
                + ", category:" + queryObj.categoryName + ", action: " + queryObj.resultCount);
        if (queryObj.resultCount <= 0) {
            return;
        }
        if (!isDbOpen()) {
            return;
        }

        int action = queryObj.resultCount;
        String category = queryObj.categoryName;
        List<CellRef> items = queryObj.itemListB;

        if (null != items
                && items.size() != 0) {
            doDeleteOrCancelStickDataFromMemory(items, action, category);
            return;
        }
        Logger.d("tag_stick", "in memory\uff0cno last stick data");
    }

    /**
     * A row needs a key, a positive behot time and JSON data; anything else is skipped without
     * notice.
     */
    private void saveCategoryOther(CellRef cellRef, boolean onlyUpdate) {
        if (cellRef == null || StringUtils.isEmpty(cellRef.key) || cellRef.behotTime <=0
                || StringUtils.isEmpty(cellRef.jsonData)) {
            return;
        }
        if (!CellRef.isOtherPersistentType(cellRef.cellType)) {
            return;
        }

        // The array order must match the placeholders in the WHERE clause below: cell id,
        // category, cell type. The "0" entries are overwritten before the query runs.
        String[] selectionArgs = new String[]{"0", cellRef.category, "0"};
        selectionArgs[0] = cellRef.key;
        selectionArgs[2] = String.valueOf(cellRef.cellType);
        ContentValues args = new ContentValues();
        args.put("cate_behot_time", cellRef.behotTime);
        args.put("cate_cursor", cellRef.cursor);
        args.put("cell_data", cellRef.jsonData);
        args.put("ad_id", cellRef.getAdId());
        // Update first, so an existing row with the same cell id, category and cell type is
        // rewritten in place instead of duplicated.
        int count = mDb.update("v30_category_list", args, "cell_id =? " +
                " AND category =? " +
                " AND cell_type =?", selectionArgs);
        // nothing updated: insert the row unless only an update was asked for
        if (0 >= count && !onlyUpdate) {
            // Key columns are added only for the insert. On the update path the WHERE clause
            // already fixed them.
            args.put("category", cellRef.category);
            args.put("cell_type", cellRef.cellType);
            args.put("cell_id", cellRef.key);
            mDb.insert("v30_category_list", null, args);
        }
    }

    public synchronized int clearArticleCache() {
        if (!isDbOpen()) {
            return 0;
        }
        // delete unrepinned articles older than three days
        long duration = 3 * 24 * 60 * 60 * 1000L;
        long now = System.currentTimeMillis();
        long lastTime = now - duration;
        // user_repin<=0 keeps repinned articles however old they are. The method returns the
        // number of rows deleted.
        String selection = "behot_time<? AND user_repin<=?";
        String[] selectionArgs = new String[]{String.valueOf(lastTime), "0"};
        int k = mDb.delete("v31_article", selection, selectionArgs);
        return k;
    }

    public synchronized void clearArticleCategoryList() {
        if (!isDbOpen()) {
            return;
        }
        Logger.w("DBHelper", "clear article category list");
        try {
            // The two deletes are not in one transaction. If the second throws, the first stays
            // applied.
            mDb.delete("v30_category_list", null, null);
            mDb.delete("article_category", null, null);
        } catch (Exception e) {
            Logger.w("DBHelper", "clear article category list exception: " + e);
            onException(e);
        }
    }

    // msg handled async
    public void clearArticleCategoryListAsync() {
        ContentValues cv = new ContentValues();
        cv.put("ss_op_key", 102);
        queueOp(cv);
    }

    public synchronized void clearCityRecord() {
        if (!isDbOpen()) {
            return;
        }
        mDb.delete("city", null, null);
    }

    public synchronized void clearData() {
        if (!isDbOpen()) {
            return;
        }
        try {
            // Delete before the reset, so the update touches only the repinned rows that remain.
            mDb.delete("v31_article", "user_repin != 1", null);
            ContentValues values = new ContentValues();
            values.put("from_stream", 0);
            // There is no WHERE clause, so every remaining row gets from_stream 0.
            mDb.update("v31_article", values, null, null);
        } catch (Exception localException) {
            Logger.w("DBHelper", "clear data exception: " + localException);
            onException(localException);
        }
    }

    public synchronized void clearHistoryRecordByTypeAndTime(int type, long ts) {
        if (!isDbOpen()) {
            return;
        }
        try {
            // Removes rows whose timestamp is at or before ts.
            String whereArgs = "timestamp <= " + ts;
            mDb.delete("search_word", whereArgs, null);
        } catch (Exception localException) {
            Logger.w("DBHelper", "clear search words history exception: " + localException);
            onException(localException);
        }
    }

    // msg handled async
    public synchronized void clearSearchWordList(int type) {
        if (!isDbOpen()) {
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put("ss_op_key", 106);
        cv.put("type", type);
        cv.put("search_word", "");
        queueOp(cv);
    }

    public synchronized void clearSubscribe() {
        try {
            if (!isDbOpen()) {
                return;
            }
            Logger.v("DBHelper", "clearSubscribe");
            // The three changes commit together. setTransactionSuccessful is reached only if none
            // of them throws, and the finally block ends the transaction either way.
            mDb.beginTransaction();
            // One args array serves both deletes; its single value is replaced between them.
            String[] args = new String[]{"-1"};
            mDb.delete("v27_entry_group", "e_group_id=?", args);

            args[0] = "subscribe_list";
            mDb.delete("misc_kv", "name=?", args);

            ContentValues values = new ContentValues();
            values.put("is_subscribe", 0);
            mDb.update("v27_entry", values, null, null);

            mDb.setTransactionSuccessful();
        } catch (Exception localException) {
            Logger.w("DBHelper", "clearSubscribe exception: " + localException);
            onException(localException);
        } finally {
            safeCloseCursorAndEndTX(null, mDb);
        }
    }

    public void clearSubscribeItemBadgeAsync(EntryDedupItem item) {
        if (item == null) {
            return;
        }
        // The caller's item is modified: position and selected are reset before op 108 is queued.
        item.position = 0;
        item.selected = false;
        queueOpOther(108, item);
    }

    public void deleteAd(long ad_id) {
        // Non-positive ad ids are ignored.
        if (ad_id <= 0)
            return;

        ContentValues cv = new ContentValues();
        cv.put("ss_op_key", 116);
        cv.put("ad_id", ad_id);
        queueOp(cv);
    }

    public void deleteArticle(SpipeItem spipeItem) {
        // Only article items with a positive group id are queued.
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

    public void deleteCategory(String category) {
        if (null != mDb && !TextUtils.isEmpty(category)) {
            try {
                String[] deleteArgs = new String[]{category};
                // The IN list has one placeholder, so exactly one category name is matched.
                mDb.delete("v30_category_list", "category IN (?)",
                        deleteArgs);
            } catch (Exception e) {
                Logger.e("DBHelper", "shrink category metalocal");
                onException(e);
            }
        }
    }

    public void deleteCategoryOther(int cellType, String cellId, String category) {
        // Uses the same type test as saveCategoryOther, so only cells that could have been saved
        // are queued for deletion.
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
        // netReq must not be null; its fields are read without a check.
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
        // Only topic items with a positive group id are queued, and only while the database is
        // open.
        if ((spipeItem == null)
                || (spipeItem.getItemType() != ItemType.TOPIC)
                || (spipeItem.mGroupId <= 0)
                || !isDbOpen()) {
            return;
        }
        ContentValues values = new ContentValues(3);
        values.put("ss_op_key", 125);
        values.put("item_id", spipeItem.mGroupId);
        queueOp(values);
    }

    public void deleteUpdateItem(long id) {
        ContentValues values = new ContentValues();
        values.put("update_id", id);
        queueOp(values);
    }

    public synchronized void doDeleteAd(long adId) {
        if (!isDbOpen() || adId <= 0) {
            return;
        }
        try {
            String[] args = new String[]{String.valueOf(adId)};
            // Removes every feed cell carrying this ad id, in all categories.
            mDb.delete("v30_category_list", "ad_id =?", args);

        } catch (Exception localException) {
            Logger.w("DBHelper", "delete Ad exception: " + localException);
            onException(localException);
        }
    }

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
            // The order follows the placeholders: group id into item_id, item id into
            // group_item_id, ad id into art_ad_id. This is the same mapping encapsulateArticle
            // writes. adId stays 0 for items that are not an Article.
            String[] args = new String[]{String.valueOf(spipeItem.mGroupId),
                    String.valueOf(spipeItem.mItemId), String.valueOf(adId)};
            // the detail selection has two placeholders only
            String[] detailArgs = new String[]{args[0], args[1]};
            mDb.delete("v30_detail", "group_id =?  AND item_id = ?", detailArgs);
            mDb.delete("v31_article", "item_id =?  AND group_item_id = ?  AND art_ad_id =? ", args);

            // Article feed cells are stored with cell type 0 and the item key as cell id.
            args = new String[]{spipeItem.getItemKey(), "0"};
            mDb.delete("v30_category_list", "cell_id=? AND cell_type=?", args);
        } catch (Exception localException) {
            Logger.w("DBHelper", "delete article exception: " + localException);
            onException(localException);
        }
    }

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
        } catch (Exception localException) {
            Logger.w("DBHelper", "delete article content exception: " + localException);
            onException(localException);
        }
    }

    protected ContentValues encapsulateArticle(Article article, boolean withoutKeyColumns) {
        return encapsulateArticle(article, withoutKeyColumns, false);
    }

    protected ContentValues encapsulateArticle(Article article, boolean withoutKeyColumns, boolean fromStream) {
        ContentValues cv = new ContentValues();
        // With withoutKeyColumns true, the identifying columns and behot_time are omitted, so the
        // values can update a row matched elsewhere without changing its key.
        if (!withoutKeyColumns) {
            cv.put("item_id", article.mGroupId);
            cv.put("key", article.getItemKey());
            cv.put("group_item_id", article.mItemId);
            cv.put("behot_time", article.mBehotTime);
            cv.put("art_ad_id", article.adId);
        }

        cv.put("aggr_type", article.mAggrType);
        // Only a true value is written. With fromStream false the column is left out, so an update
        // keeps the stored from_stream.
        if (fromStream) {
            cv.put("from_stream", 1);
        }
        // max_behot_time is written even when key columns are omitted, so an update still
        // refreshes it from mBehotTime.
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

        // The extra fields go into one JSON string stored in ext_json. The method also assigns
        // that string to article.extraText. If a JSONException occurs, the earlier extraText is
        // written unchanged.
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
            // Left out when empty, so the key is absent rather than blank.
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

    @Override
    protected ContentValues encapsulateColumns(SpipeItem spipeItem, boolean withoutKeyColumns) {
        if (spipeItem instanceof Article) {
            return encapsulateArticle((Article) spipeItem, withoutKeyColumns);
        }
        else {
            // Only Article is handled; any other SpipeItem yields null, which callers must expect.
            return null;
        }
    }

    @Keep
    protected ContentValues encapsulatePost(TTPost post, boolean withoutKeyColumns) {
        // A null post yields null rather than an empty set of values.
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


}
