package com.ss.android.article.base.feature.app.db;

import android.arch.util.c;
import android.database.Cursor;

import com.bytedance.article.service.impl.JsonManager;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.feed.model.ugc.TTPost;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.MediaUser;
import com.ss.android.article.base.feature.model.UgcUser;
import com.ss.android.article.common.entity.GroupEntity;
import com.ss.android.article.common.entity.UserEntity;
import com.ss.android.article.common.model.Geography;
import com.ss.android.image.Image;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.model.ItemType;
import com.ss.android.model.SpipeItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DBHelper extends DBHelperBase {

    /**
     * Reads columns by position, so the indices here must follow the order of ALL_COLUMNS in the
     * query that produced the cursor. Adding or reordering a column there shifts every index after
     * it.
     */
    protected Article extractArticle(Cursor cursor) {
        long itemId = cursor.getLong(0);
        long groupId = cursor.getLong(1);
        int aggrType = cursor.getInt(2);
        long artAdId = cursor.getInt(3);
        Article article = new Article(itemId, groupId, aggrType);
        article.mArtAdId = artAdId;
        article.mTag = cursor.getString(4);
        article.mLevel = cursor.getInt(5);
        article.mBehotTime = cursor.getLong(6);
        article.mShareUrl = cursor.getString(7);
        article.mDiggCount = cursor.getInt(8);
        article.mBuryCount = cursor.getInt(9);
        article.mRepinCount = cursor.getInt(10);
        article.mCommentCount = cursor.getInt(11);
        // Any positive value counts as set; 0 and negative values both give false.
        article.mUserDigg = cursor.getLong(12) > 0;
        article.mUserBury = cursor.getLong(13) > 0;
        article.mUserRepin = cursor.getLong(14) > 0;
        article.mUserRepinTime = cursor.getLong(15);
        article.mTitle = cursor.getString(16);
        article.mContent = cursor.getString(17);
        article.mAuthor = cursor.getString(18);
        article.mThumbUrl = cursor.getString(19);
        article.mArticleUrl = cursor.getString(20);
        article.mArticlePubTime = cursor.getLong(21);
        article.mArticleHeight = cursor.getInt(22);
        // column 23 is skipped
        article.mHasLargeImage = cursor.getInt(24) > 0;
        article.mHasVideo = cursor.getInt(25) > 0;

        article.mVideoSource = cursor.getString(26);
        String imageList = cursor.getString(27);
        String userComment = cursor.getString(28);
        String largeImageList = cursor.getString(29);
        String coverImage = cursor.getString(30);
        article.mFansCount = cursor.getInt(31);
        article.mVerifiedInfo = cursor.getString(32);
        article.mSubscribedUid = cursor.getLong(33);
        article.mTopicId = cursor.getLong(34);

        article.mCellType = cursor.getInt(35);
        article.mCellLayoutStyle = cursor.getInt(36);
        article.mCellSource = cursor.getString(37);

        article.mMaxModifyCommentId = cursor.getString(38);
        article.mCellLabel = cursor.getString(39);
        article.mCellTip = cursor.getString(40);
        article.mCellFlag = cursor.getInt(41);

        article.mBanComment = cursor.getInt(42) > 0;

        article.mRelevantLargeImageWidth = cursor.getInt(43);
        article.mRelevantLargeImageHeight = cursor.getInt(44);
        article.mRelevantLargeImageUrl = cursor.getString(45);
        article.mRelevantLargeImageUri = cursor.getString(46);

        article.mReadTimestamp = cursor.getLong(47);
        article.mDetailReadTime = cursor.getLong(48);
        article.mDwellInterval = cursor.getLong(49);
        article.mStatsTimestamp = cursor.getLong(50);
        article.mUserDislike = cursor.getInt(51) > 0;

        // extra data is stored as a JSON object
        article.mExtraData = cursor.getString(52);

        // 解析extraData字段
        if (!StringUtils.isEmpty(article.mExtraData)) {
            try {
                // A malformed extraData string, or a JSONException from the nested media_info or
                // user_info parsing below, jumps to the outer catch. Fields assigned before that
                // point keep their values and every later extraData field stays at its default.
                JSONObject jsonObject = new JSONObject(article.mExtraData);

                // video
                article.mVideoId = jsonObject.optString("video_id");
                article.mVideoDuration = jsonObject.optInt("video_duration");
                article.mAdVideoClickTrackUrlsJson = jsonObject.optString("ad_video_click_track_urls");
                article.mAdVideoClickTrackUrls = BaseAd.parseTrackUrlStr(article.mAdVideoClickTrackUrlsJson);
                article.mImpressionTimestamp = jsonObject.optLong("impression_timestamp");

                article.mMediaName = jsonObject.optString("media_name");
                article.mIsOriginal = jsonObject.optBoolean("is_original");
                article.mReason = jsonObject.optString("reason");
                article.mUserLike = jsonObject.optBoolean("user_like");
                article.mLikeCount = jsonObject.optInt("like_count");
                article.mMediaInfoJson = jsonObject.optString("media_info");
                article.mGallaryImageCount = jsonObject.optInt("gallary_image_count");
                article.mGallaryFlag = jsonObject.optInt("gallary_flag");
                if (!StringUtils.isEmpty(article.mMediaInfoJson)) {
                    article.mMediaUser = MediaUser.fromJson(new JSONObject(article.mMediaInfoJson));
                }
                article.mUserInfoJson = jsonObject.optString("user_info");
                if (!StringUtils.isEmpty(article.mUserInfoJson)) {
                    article.mUgcUser = UgcUser.extractFromUserInfoJson(new JSONObject(article.mUserInfoJson));
                }
                article.mEntityStyle = jsonObject.optInt("entity_style");
                article.mEntityId = jsonObject.optLong("entity_id");
                article.mEntityWord = jsonObject.optString("entity_word");
                article.mEntityText = jsonObject.optString("entity_text");
                article.mEntityMarkJson = jsonObject.optString("entity_mark");
                article.mTinyToutiaoUrl = jsonObject.optString("tiny_toutiao_url");
                if (article.mEntityMarkJson != null && article.mEntityMarkJson.length() > 0) {
                    // Entity mark parsing has its own catch so a bad "entity_mark" array does not
                    // skip the remaining extraData fields.
                    try {
                        article.mEntityMarks = Article.parseEntityMark(new JSONArray(article.mEntityMarkJson));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                article.mEntityFollowed = jsonObject.optInt("entity_followed");
                article.mEntityScheme = jsonObject.optString("entity_scheme");
                article.mConcernId = jsonObject.optLong("concern_id");

                article.mCommentsJson = jsonObject.optString("comments");
                if (!StringUtils.isEmpty(article.mCommentsJson)) {
                    try {
                        JSONArray array = new JSONArray(article.mCommentsJson);
                        article.parseComments(array);
                    } catch (JSONException e) {
                        Logger.throwException(e);
                    }
                }

                article.mZzCommentJson = jsonObject.optString("zzcomment");
                if (!StringUtils.isEmpty(article.mZzCommentJson)) {
                    try {
                        JSONArray array = new JSONArray(article.mZzCommentJson);
                        article.parseZzComments(array);
                    } catch (JSONException e) {
                        Logger.throwException(e);
                    }
                }

                article.mVideoDetailInfoJson = jsonObject.optString("video_detail_info");
                if (!StringUtils.isEmpty(article.mVideoDetailInfoJson)) {
                    try {
                        JSONObject videoDetailJson = new JSONObject(article.mVideoDetailInfoJson);
                        article.parseVideoDetailInfo(videoDetailJson);
                    } catch (JSONException e) {
                        Logger.throwException(e);
                    }
                }

                article.mWapHeaders = jsonObject.optJSONObject("wap_headers");
                // A missing "ignore_web_transform" key defaults to 1, so the flag is true unless
                // the stored value is 0 or negative.
                article.mIgnoreWebTransform = jsonObject.optInt("ignore_web_transform", 1) > 0;
                article.mMediaUserId = jsonObject.optLong("media_user_id", 0L);
                article.mShareInfo = jsonObject.optString("share_info");
                article.mLogPb = jsonObject.optJSONObject("log_pb");

            } catch (JSONException e) {
                Logger.d("Article", "exception in parseExtraData : " + e.toString());
            }
        }

        // Cleared before parsing so that an empty or unparsable image_list column leaves the
        // article with no image list rather than a stale one.
        article.mImageListJson = "";
        article.mImageList = null;

        // image list related
        if (!StringUtils.isEmpty(imageList)) {
            try {
                JSONArray image_list = new JSONArray(imageList);
                article.parseImageList(image_list);
            } catch (Exception e) {
                Logger.v("DBHelper", "parse image_list exception: " + e);
            }
        }

        // comment user related
        article.mUserCommentJson = "";
        if (!StringUtils.isEmpty(userComment)) {
            try {
                JSONObject userCommentObj = new JSONObject(userComment);
                article.parseUserComment(userCommentObj);
                // The raw JSON is kept only when parsing produced a user comment, so
                // mUserCommentJson is never set without a parsed mUserComment.
                if (article.mUserComment != null) {
                    article.mUserCommentJson = userComment;
                }
            } catch (Exception ignored) {
            }
        }
        // large image related
        article.mLargeImageListJson = "";
        if (!StringUtils.isEmpty(largeImageList)) {
            try {
                JSONArray largeImageListJson = new JSONArray(largeImageList);
                // Only the first entry of the large image array is used. An empty array leaves
                // mLargeImageInfo unset and the JSON as "".
                if (largeImageListJson.length() > 0) {
                    article.mLargeImageInfo = ImageInfo.fromJson(largeImageListJson.getJSONObject(0), true);
                    if (article.mLargeImageInfo != null) {
                        article.mLargeImageListJson = largeImageList;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // coverImage
        article.mCoverImageJson = "";
        if (!StringUtils.isEmpty(coverImage)) {
            try {
                JSONObject coverImageJson = new JSONObject(coverImage);
                article.mCoverImageInfo = ImageInfo.fromJson(coverImageJson, false);
                // As with the large image, the raw JSON is stored only when ImageInfo.fromJson
                // returned a non-null result.
                if (article.mCoverImageInfo != null) {
                    article.mCoverImageJson = coverImage;
                }
            } catch (Exception ignored) {
            }
        }
        return article;
    }

    /**
     * Unlike extractArticle, reads columns by name, so the column order in the cursor does not
     * matter here.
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
        float score = 0f;
        // A cursor without a "score" column leaves the score at 0f instead of failing.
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
                    thumbImageList, new ThumbImageListToken().getType());
            // Every thumbnail parsed from thumb_image_list gets type 0, whatever the JSON held.
            for (Image thumbImage : post.mThumbImages) {
                thumbImage.type = 0;
            }
        }
        // The raw JSON string is kept alongside each parsed object so it can be written back
        // unchanged.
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
        // Returns null when the database is not open or the query gives no cursor, and an empty
        // list when the table has no usable rows.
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
                    // Rows with a zero or negative id are reported and skipped rather than turned
                    // into MediaUser objects.
                    if (mediaUserId <= 0) {
                        Logger.alertErrorInfo("video subscribe have dirty data");
                        continue;
                    }
                    MediaUser mediaUser = new MediaUser(mediaUserId);
                    mediaUser.mAvatarUrl = cursor.getString(1);
                    mediaUser.mDescription = cursor.getString(2);
                    mediaUser.mUserVerified = cursor.getInt(3)>0;
                    mediaUser.mScheme = cursor.getString(4);
                    mediaUser.mName = cursor.getString(5);
                    mediaUser.mModifyTime = cursor.getLong(6);
                    cursor.getString(7);
                    mediaUserList.add(mediaUser);
                }

                // The cursor is closed before sorting, since sorting only needs the list built
                // from it.
                safeCloseCursor(cursor);
                // Sorts by MediaUser's own natural ordering.
                Collections.sort(mediaUserList);
            }
        }

        return mediaUserList;
    }

    /**
     * Defaults the ad id to 0, so this only finds rows stored with art_ad_id 0. It runs under the
     * same monitor as the three-argument overload, which it re-enters.
     */
    public synchronized Article getArticle(long itemId, long groupId) {
        return getArticle(itemId, groupId, 0);
    }

    public synchronized Article getArticle(long itemId, long groupId, long adId) {
        Article article = null;
        // A non-positive item id returns null without querying.
        if (itemId > 0 && isDbOpen()) {
            Cursor c = null;
            try {
                String selection = "item_id =? AND group_item_id =?  AND art_ad_id =? ";
                String[] selectionArgs = new String[]{String.valueOf(itemId), String.valueOf(groupId),
                        String.valueOf(adId)};
                c = mDb.query("v31_article", ALL_COLUMNS, selection, selectionArgs, null, null, null,
                        null);
                // If several rows match, only the first is used.
                if (c.moveToFirst()) {
                    article = extractArticle(c);
                }
                // The cursor is set to null after closing so the finally block does not close it a
                // second time. If an exception is thrown earlier, the finally block still closes
                // it.
                c.close();
                c = null;
            } catch (Exception e) {
                Logger.w("DBHelper", "get base article exception: " + e);
                // Query or parse failures are logged and passed to onException. The method then
                // returns null instead of throwing.
                onException(e);
            } finally {
                safeCloseCursor(c);
            }
        }
        return article;
    }

    public synchronized Article getArticleBase(SpipeItem item) {
        Article article = null;
        // Only articles with a positive group id are looked up. Any other item gives null before
        // the database is touched.
        if (item == null || item.getItemType() != ItemType.ARTICLE || item.mGroupId <= 0) {
            return null;
        }

        if (isDbOpen()) {
            Cursor c = null;
            try {
                String selection = "item_id =?  AND group_item_id = ?  AND art_ad_id =? ";
                // Items that are not Article instances are matched against rows with art_ad_id 0.
                long artAdId = (item instanceof Article) ? ((Article) item).mArtAdId : 0;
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
     * Callback receiving a list of strings as its single result.
     */
    public interface StringListCallback {
        void onResult(List<String> data);
    }
}
