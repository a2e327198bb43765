/*
 * Models one feed article and fills it from a server JSON object. Data arrives in one of two ways:
 * extractFields reads keys by hand when BaseAppData's old-parse-style flag is on, and
 * parseCustomField handles one complex key at a time for the @KeyName-driven path. For each parsed
 * object it keeps the source JSON text next to it in a matching *Json field. Most of the
 * predicates below decode the groupFlags bit set together with articleType. updateArticleField
 * merges a newer copy into an existing instance. The share and bean getters expose these same
 * fields to share and list code.
 */
package com.ss.android.article.base.feature.model;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.model.SpipeUser;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.detail.model.SubInfo;
import com.ss.android.article.base.feature.model.ad.VideoButtonAd;
import com.ss.android.article.common.share.interf.ArticleShareBean;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.json.CacheMember;
import com.ss.android.common.util.json.KeyName;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.model.ItemType;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.BaseAppData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文章实体类
 */
@CacheMember
public class Article extends SpipeItem implements ArticleShareBean,
        com.ss.android.common.util.json.JsonParseable, com.ss.android.common.util.json.JsonCustomParseable {

    /**
     * Ad values that extractFields fills from the top-level article JSON. A fresh instance
     * replaces the old one on every extractFields call. Both highlight arrays use the flat
     * start/end layout that parseEntityMark returns.
     */
    public final static class AdInfo {
        public long adId;

        /**
         * Each pair is a half-open [start, end) range read from highlight.title. It is null when
         * the highlight object or its title array is absent, or when parseEntityMark rejects the
         * array.
         */
        public int[] titleHighlight;
        public int[] abstractHighlight;

        public int tip;

        /**
         * Read with optLong and an explicit default, so it is 0 when go_detail_count is absent or
         * not numeric.
         */
        public long goDetailCount;

        public String label;

        public int labelStyle;
    }

    @KeyName(value = "source")
    public String source = null;

    @KeyName(value = "title")
    public String title = null;

    @KeyName(value = "url")
    public String url = null;

    @KeyName(value = "display_url")
    public String displayUrl = null;

    @KeyName(value = "display_title")
    public String displayTitle = null;

    @KeyName(value = "city")
    public String city = null;

    @KeyName(value = "keywords")
    public String keywords = null;

    /**
     * Url of the small image a video ad row shows in its info line.
     */
    @KeyName(value = "subtitle")
    public String subtitle = null;

    @KeyName(value = "publish_time")
    public long publishTime = 0L;

    @KeyName(value = "hot")
    public int hot = 0;
    @KeyName(value = "has_video")
    public boolean hasVideo = false;

    @KeyName(value = "has_image")
    public boolean hasImage = false;

    @KeyName(value = "abstract")
    public String abstractText = null;

    /**
     * @see #getShareImageList()
     */
    @KeyName(value = "image_list")
    public List<ImageInfo> imageList = null;

    /**
     * Text of the image_list array. parseImageList writes it only when it finds at least one
     * image, assigning it in the same step as imageList.
     */
    public String imageListJson = "";

    @KeyName(value = "comment")
    public CommentItem comment = null;

    @KeyName(value = "comments")
    public List<CommentItem> comments = null;

    /**
     * Written by parseComments only when at least one entry has a positive comment_id; at that
     * point comments is also replaced.
     */
    public String commentsJson = null;

    @KeyName(value = "zzcomment")
    public List<CommentItem> extraComments = null;

    /**
     * Written by parseExtraComments only when at least one zzcomment entry parsed, in the same
     * step as extraComments.
     */
    public String extraCommentsJson = null;

    @KeyName(value = "media_info")
    public MediaUser mediaInfo = null;

    /**
     * Written only when MediaUser.fromJson returns a non-null user, so a failed parse leaves any
     * previous text in place.
     */
    public String mediaInfoJson;

    @KeyName(value = "user_info")
    public UgcUser userInfo = null;

    public String userInfoJson;

    @KeyName(value = "media_user_id")
    public long mediaUserId = 0;

    /**
     * Only the first object of the large_image_list array is parsed into this field, while
     * largeImageJson keeps the text of the whole array.
     */
    @KeyName(value = "large_image_list")
    public ImageInfo largeImage = null;

    @KeyName(value = "middle_image")
    public ImageInfo middleImage = null;

    @KeyName(value = "natant_level")
    public int natantLevel = 0;

    @KeyName(value = "entity_style")
    public int entityStyle = 0;

    @KeyName(value = "entity_id")
    public long entityId = 0;

    @KeyName(value = "entity_word")
    public String entityWord = null;

    @KeyName(value = "entity_text")
    public String entityText = null;

    /**
     * Flat array with two ints per mark, laid out start0, end0, start1, end1 and so on, where each
     * end is exclusive. It is null when the key is absent or when parseEntityMark rejects the
     * array.
     */
    @KeyName(value = "entity_mark")
    public int[] entityMark = null;
    public String entityMarkJson = null;

    @KeyName(value = "entity_followed")
    public int entityFollowed = 0;

    @KeyName(value = "entity_scheme")
    public String entityScheme = null;

    /**
     * A value of 1 lets shouldPreloadWeb pass on any connected network, and 2 only on Wi-Fi. Any
     * other value makes it return false.
     */
    @KeyName(value = "preload_web")
    public int preloadWeb = 0;

    @KeyName(value = "group_type")
    public int groupType = 0;

    @KeyName(value = "subject_label")
    public String subjectLabel;

    @KeyName(value = "concern_id")
    public long concernId = 0;

    @KeyName(value = "item_version")
    public long itemVersion = 0;

    /**
     * Values 0 and 1 are the simple types. A value of 1 together with a non-empty articleUrl makes
     * isWebArticle true.
     */
    @KeyName(value = "article_type")
    public int articleType;

    @KeyName(value = "article_sub_type")
    public int articleSubType;

    @KeyName(value = "article_url")
    public String articleUrl;

    @KeyName(value = "article_alt_url")
    public String articleAltUrl;

    public List<SubInfo> subItems;

    @KeyName(value = "subject_group_id")
    public long subjectGroupId = 0;

    public boolean enabledFlag = false;

    @KeyName(value = "media_name")
    public String mediaName = null;

    public boolean skipDetail = false;

    /**
     * updateArticleField only ever raises this value, never lowers it.
     */
    public long updateTime = 0;

    /**
     * Bit set read by the predicates below. isVideoArticle tests 0x1, shouldShowTcHead 0x10,
     * hasAppFlag 0x20 and isWebSpecialArticle 0x80. The gallery type uses 0x1000 and 0x2000, and
     * hasDetailStyle tests 0x7000. isItemCard tests 0x8000, getHideImageFlag 0x10000, and the
     * simple-item checks 0x20000.
     */
    @KeyName(value = "group_flags")
    public int groupFlags = 0;

    public long readTime = 0;

    /**
     * shouldPreloadWeb returns true only while this is zero or negative.
     */
    public long downloadOffset = 0;

    @KeyName(value = "reason")
    public String reason = null;
    @KeyName(value = "tags")
    public List<String> tags;

    @KeyName(value = "tc_head_text")
    public String tcHeadText;

    @KeyName(value = "open_url")
    public String openUrl;

    @KeyName(value = "open_page_url")
    public String openPageUrl;

    @KeyName(value = "outer_schema")
    public String outerSchema;

    /**
     * Set from video_preloading_flag inside video_detail_info. Any positive value makes
     * isVideoPreloadEnabled true. updateArticleField does not copy it.
     */
    private int videoPreloadingFlag = 0;

    @KeyName(value = "share_info")
    public String shareInfo;

    @KeyName(value = "log_pb")
    public JSONObject logPb;

    public String largeImageJson = "";

    public String middleImageJson = "";

    public String commentJson = "";
    
    @KeyName(value = "video_id")
    public String videoId;
    @KeyName(value="video_duration")
    public int videoDuration;

    /**
     * This field and the video fields below it are written by parseVideoDetailInfo, not by the
     * top-level keys.
     */
    public boolean directPlay;

    public int videoWatchCount;

    public boolean showPgcSubscribe;

    public long videoSubjectId;

    public int videoType;

    /**
     * When video_detail_info has no usable detail_video_large_image, parseVideoDetailInfo falls
     * back to largeImage.
     */
    public ImageInfo detailVideoLargeImage;

    @Deprecated
    public AdInfo adInfo;

    public JSONObject rawJson;

    public boolean hasExtra;

    @Deprecated
    @KeyName(value = "reback_flag")
    public int rebackFlag;

    public String extraText;

    public String extraInfo;

    @KeyName(value = "ignore_web_transform")
    public boolean ignoreWebTransform = true;

    /**
     * Copied from adInfo.adId as the last step of extractFields. It is the ad part of getItemKey
     * and the test in isPromoted.
     */
    public long adId = 0;

    @KeyName(value = "tiny_toutiao_url")
    public String tinyToutiaoUrl;

    public boolean enabled = true;

    @KeyName(value = "gallary_image_count")
    public int gallaryImageCount;

    @KeyName(value = "gallary_flag")
    public int gallaryFlag;

    @KeyName(value = "wap_headers")
    public JSONObject wapHeaders;
    /**
     * When the web page was last loaded ahead for the feed; not saved.
     */
    public long lastPreloadTime;
    /**
     * The feed ad's play track urls, sent when its video starts.
     */
    public List<String> playTrackUrls;
    /**
     * Set when the server answers that the article was deleted.
     */
    public boolean deleted;

    public VideoButtonAd videoButtonAd;

    /**
     * Holds the raw video_play_info string and the elapsedRealtime reading taken when it was
     * parsed, so its age can be measured against the time since boot.
     */
    public Pair<String, Long> videoPlayInfo;

    /**
     * Text of the video_detail_info object; it is written only when that object is present.
     */
    public String videoDetailInfoJson;

    @KeyName(value = "is_original")
    public boolean isOriginal;

    /**
     * List returned by BaseAd.parseTrackUrl. adVideoClickTrackUrl holds the single value that the
     * same call writes into its one-slot out array.
     */
    @KeyName(value = "ad_video_click_track_urls")
    public List<String> adVideoClickTrackUrls;

    public String adVideoClickTrackUrl;

    public Article() {
        super(ItemType.ARTICLE, 0);
    }

    public Article(long groupID, long itemID, int aggrType) {
        super(ItemType.ARTICLE, groupID, itemID, aggrType);
    }

    /**
     * 根据group_flags解析相册类型
     */
    public static int parseGalleryType(int groupFlags) {
        // Bit 4096 (0x1000) is tested before bit 8192 (0x2000), so flags carrying both give 1. For
        // example, 0x3000 gives 1, 0x2000 gives 2 and 0 gives 0. getGalleryType applies the same
        // test to groupFlags.
        int type = 0;
        if ((groupFlags & 4096) > 0)
            type = 1;
        else if ((groupFlags & 8192) > 0)
            type = 2;
        return type;
    }

    public static String buildItemKey(long groupId, long itemId, long adId) {
        // A positive itemId wins over groupId, and a nonzero adId is appended with no separator.
        // For example, (3, 5, 7) gives "i_57", (3, 0, 0) gives "g_3" and (3, 0, 9) gives "g_39".
        return (itemId > 0 ? "i_" + String.valueOf(itemId) : "g_" + String.valueOf(groupId))
                + (adId == 0 ? "" : adId);
    }

    /**
     * 尝试解析内容的高亮实体词
     * entity_mark : [[1,3], [6,4]] 实体词从第1个字开始，长度3；第二个从第6个字开始，长度4
     */
    public static int[] parseEntityMark(JSONArray jsonArr) throws JSONException {
        // Input [[1,3],[6,4]] becomes {1,4,6,10}: each length is turned into an exclusive end. The
        // result is null for a null or empty array, for more than 10 marks, or when any pair fails
        // a check.
        int[] entityMark = null;
        if (jsonArr != null) {
            final int length = jsonArr.length();
            if (length > 0) {
                // 超过10段时不解析
                if (length <= 10) {
                    // Two slots per mark, so 10 marks need 20 ints.
                    entityMark = new int[length << 1];
                    int previousRight = 0;
                    int arrayIndex = 0;
                    for (int i = 0; i < length; i++) {
                        JSONArray itemJson = jsonArr.getJSONArray(i);
                        // A single entry that is not a two-element array discards the whole
                        // result, not just that mark.
                        if (itemJson.length() != 2) {
                            entityMark = null;
                            break;
                        }
                        final int left = itemJson.getInt(0);
                        final int right = left + itemJson.getInt(1);
                        // Marks must not overlap and must not shrink, and each must have a
                        // positive length. For example, [[1,3],[2,2]] is rejected because 2 < 4,
                        // and [[5,0]] is rejected because its end equals its start.
                        if (left < previousRight || right <= left) {
                            entityMark = null;
                            break;
                        }
                        entityMark[arrayIndex] = left;
                        entityMark[arrayIndex + 1] = right;
                        arrayIndex += 2;
                        previousRight = right;
                    }
                }
            }
        }
        return entityMark;
    }

    public static boolean isSimpleType(int articleType) {
        // True for 0 and 1 only; these are the same two values that isSimpleNativeItem and
        // isSimpleWebItem match against.
        return articleType == 0 || articleType == 1;
    }

    /**
     * Returns null when comment_id is missing or not positive, and the list parsers skip those
     * entries. A null argument throws, because optLong is called on it directly.
     */
    private static CommentItem parseCommentItem(JSONObject commentJson){
        CommentItem itemComment = new CommentItem();
        itemComment.mId = commentJson.optLong("comment_id", 0);
        if (itemComment.mId <= 0) {
            return null;
        }
        itemComment.mFromFriend = (commentJson.optInt("from_friend", 0) > 0);
        itemComment.mPushlishTime = commentJson.optLong("create_time");
        itemComment.mUserId = commentJson.optLong("user_id");
        itemComment.mUserName = commentJson.optString("screen_name");
        itemComment.mAvatar = commentJson.optString("avatar_url");
        itemComment.mContent = commentJson.optString("text");
        itemComment.mDiggCount = commentJson.optInt("digg_count");
        itemComment.mBuryCount = commentJson.optInt("bury_count");
        itemComment.mUserDigg = (commentJson.optInt("user_digg") > 0);
        itemComment.mUserBury = (commentJson.optInt("user_bury") > 0);

        itemComment.mId = commentJson.optLong("comment_id");
        itemComment.mCommentCount = commentJson.optInt("reply_count");
        itemComment.mUserId = commentJson.optLong("user_id");
        // WARNING: make sure save user info for comments
        itemComment.mAvatar = commentJson.optString("avatar_url");
        itemComment.mUserName = commentJson.optString("user_name");

        itemComment.mVerified = commentJson.optBoolean("user_verified");
        // 设置用户并设置黑名单状态
        itemComment.mUser = new SpipeUser(itemComment.mUserId);
        // The blocked and blocking states are set only when their keys are present; otherwise the
        // SpipeUser keeps its own defaults.
        if (commentJson.has("is_blocked")) {
            itemComment.mUser.setIsBlocked(AbsApiThread.optBoolean(commentJson, "is_blocked", false));
        }
        if (commentJson.has("is_blocking")) {
            itemComment.mUser.setIsBlocking(AbsApiThread.optBoolean(commentJson, "is_blocking", false));
        }

        JSONObject mediaJson = commentJson.optJSONObject("media_info");
        // Media fields are optional. mMediaUrl is built only when media_id is non-empty.
        if (mediaJson != null) {
            itemComment.mMediaInfoJson = mediaJson.toString();
            itemComment.mMediaName = mediaJson.optString("name");
            itemComment.mMediaId = mediaJson.optString("media_id");

            if (!StringUtils.isEmpty(itemComment.mMediaId)) {
                itemComment.mMediaUrl = "http://www.news-portal.example/m" + itemComment.mMediaId + "/";
            }
        }
        return itemComment;
    }

    public final JSONObject getRawJson() {
        return rawJson;
    }

    @Override
    public final void parseJson(JSONObject jsonObject) {
        extractFields(jsonObject);
    }

    @Override
    public final boolean parseCustomField(String key, JSONObject jsonValue) {
        // jsonValue is the enclosing object, and each branch looks its own key up inside it. The
        // method returns true for the keys handled here and false for any other key.
        boolean result = true;
        if ("media_info".equals(key)){
            JSONObject mediaJson = jsonValue.optJSONObject("media_info");
            mediaInfo = MediaUser.fromJson(mediaJson);

            if (mediaInfo != null)
                mediaInfoJson = mediaJson.toString();
        }
        else if ("image_list".equals(key)){
            // imageList is cleared first, so a missing or empty array leaves it null.
            // parseImageList fills it only for a non-empty list.
            imageList = null;
            try {
                final JSONArray array = jsonValue.optJSONArray("image_list");
                parseImageList(array);
            } catch (Exception e) {
                Logger.v("Article", "parse image_list exception: " + e);
            }
        }
        else if ("comment".equals(key)){
            // Both fields are cleared first. A missing object makes parseCommentItem throw, and
            // the empty catch leaves both cleared.
            commentJson = "";
            comment = null;
            try {
                final JSONObject jsonObject = jsonValue.optJSONObject("comment");
                parseComment(jsonObject);
                if (comment != null) commentJson = jsonObject.toString();
            } catch (Exception e) {
            }
        }
        else if ("comments".equals(key)){
            try{
                final JSONArray array = jsonValue.optJSONArray("comments");
                parseComments(array);
            }
            catch (Exception exc){
                Logger.throwException(exc);
            }

        }
        else if ("zzcomment".equals(key)){
            try{
                final JSONArray array = jsonValue.optJSONArray("zzcomment");
                parseExtraComments(array);
            }
            catch (Exception exc){
                Logger.throwException(exc);
            }
        }
        else if ("large_image_list".equals(key)){
            largeImage = null;
            try {
                final JSONArray array = jsonValue.optJSONArray("large_image_list");
                // When the key is not an array, the null array throws here and the empty catch
                // leaves largeImage null.
                if (array.length() > 0) {
                    largeImage = ImageInfo.fromJson(array.getJSONObject(0), true);
                    if (largeImage != null) {
                        largeImageJson = array.toString();
                    }
                }
            } catch (Exception e) {
            }
        }
        else if ("middle_image".equals(key)) {
            middleImageJson = "";
            middleImage = null;
            try {
                final JSONObject imageJson = jsonValue.optJSONObject("middle_image");
                middleImage = ImageInfo.fromJson(imageJson, false);
                if (middleImage != null) {
                    middleImageJson = imageJson.toString();
                }
            } catch (Exception e) {
            }
        }
        // entity_mark是正文中的实体高亮词
        else if ("entity_mark".equals(key)){
            // The text and the parsed marks are written together. A JSONException from
            // parseEntityMark leaves entityMark at its previous value.
            final JSONArray json = jsonValue.optJSONArray("entity_mark");
            if (json != null) {
                entityMarkJson = json.toString();
            } else {
                entityMarkJson = null;
            }
            try {
                entityMark = parseEntityMark(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("ad_video_click_track_urls".equals(key)) {
            try {
                // getJSONArray throws when the key is absent or not an array, and the empty catch
                // then leaves both track-url fields unchanged.
                JSONArray jsonArray = jsonValue.getJSONArray("ad_video_click_track_urls");
                if (jsonArray != null) {
                    String[] out = new String[1];
                    adVideoClickTrackUrls = BaseAd.parseTrackUrl(jsonArray, out);
                    adVideoClickTrackUrl = out[0];
                }
            } catch (JSONException e) {
            }
        }else if ("user_info".equals(key)){
            JSONObject userJson = jsonValue.optJSONObject("user_info");
            userInfo = UgcUser.extractFromUserInfoJson(userJson);
            if (userInfo != null)
                userInfoJson = userJson.toString();
        }
        else{
            // Unknown keys report false.
            result = false;
        }
        return result;
    }

    public final void parseImageList(JSONArray array) throws JSONException {
        // The previous imageList and imageListJson are replaced only when optImageList yields at
        // least one image. A null or empty result leaves both as they were.
        List<ImageInfo> imageInfos = ImageInfo.optImageList(array, false);
        if (imageInfos != null && !imageInfos.isEmpty()) {
            imageListJson = array.toString();
            imageList = imageInfos;
        }
    }

    /**
     * Valid entries are collected into a new list, and the fields are swapped in only when that
     * list is non-empty. A parse error is logged, and the earlier comments and commentsJson are
     * kept.
     */
    public final void parseComments(JSONArray array) {
        try {
            if (array != null && array.length() > 0) {
                ArrayList<CommentItem> mComments = new ArrayList<>();
                for (int i = 0; i < array.length(); ++i) {
                    final JSONObject jsonObject = array.getJSONObject(i);
                    final CommentItem comment = parseCommentItem(jsonObject);
                    if (comment != null)
                        mComments.add(comment);
                }
                if (mComments.size() > 0) {
                    comments = mComments;
                    commentsJson = array.toString();
                }
            }
        }
        catch (Exception exc){
            Logger.throwException(exc);
        }
    }
    /**
     * Same flow as parseComments, but it writes extraComments and extraCommentsJson from the
     * zzcomment array.
     */
    public final void parseExtraComments(JSONArray array) {
        try {
            if (array != null && array.length() > 0) {
                ArrayList<CommentItem> mComments = new ArrayList<>();
                for (int i = 0; i < array.length(); ++i) {
                    final JSONObject jsonObject = array.getJSONObject(i);
                    final CommentItem comment = parseCommentItem(jsonObject);
                    if (comment != null)
                        mComments.add(comment);
                }
                if (mComments.size() > 0) {
                    extraComments = mComments;
                    extraCommentsJson = array.toString();
                }
            }
        }
        catch (Exception exc){
            Logger.throwException(exc);
        }
    }

    public final void parseComment(JSONObject json) throws JSONException {
        // Overwrites comment even when the result is null, for example when comment_id is missing.
        // A null argument throws from parseCommentItem.
        comment = parseCommentItem(json);
    }

    @Override
    public void extractFields(JSONObject articleJson) {
        // SpipeItem reads its shared fields first, before this class adds the article-specific
        // ones.
        super.extractFields(articleJson);
        // With the old style off, this method sets only zzcomment, adInfo, the track urls, the
        // video detail and play info, and adId. The remaining fields are left to the @KeyName
        // path.
        if (BaseAppData.inst().useOldParseJsonStyle()) {
            source = articleJson.optString("source");
            title = articleJson.optString("title");
            url = articleJson.optString("url");
            displayUrl = articleJson.optString("display_url");
            displayTitle = articleJson.optString("display_title");
            city = articleJson.optString("city");
            keywords = articleJson.optString("keywords");
            subtitle = articleJson.optString("subtitle", null);
            publishTime = articleJson.optLong("publish_time");
            hot = articleJson.optInt("hot");
            hasImage = articleJson.optBoolean("has_image");
            hasVideo = articleJson.optBoolean("has_video");
            abstractText = articleJson.optString("abstract");

            gallaryImageCount = articleJson.optInt("gallary_image_count");
            gallaryFlag = articleJson.optInt("gallary_flag");

            JSONObject json = articleJson.optJSONObject("media_info");
            mediaInfo = MediaUser.fromJson(json);
            if (mediaInfo != null) {
                mediaInfoJson = json.toString();
            }

            JSONObject userJson = articleJson.optJSONObject("user_info");
            userInfo = UgcUser.extractFromUserInfoJson(userJson);
            if (userInfo != null) {
                userInfoJson = userJson.toString();
            }
            mediaUserId = articleJson.optLong("media_user_id");

            // Each image and comment field is reset before its key is checked, so a key absent
            // from this JSON clears any value from an earlier parse.
            imageListJson = "";
            imageList = null;
            if (articleJson.has("image_list")) {
                try {
                    final JSONArray array = articleJson.optJSONArray("image_list");
                    parseImageList(array);
                } catch (Exception e) {
                    Logger.v("Article", "parse image_list exception: " + e);
                }
            }

            commentJson = "";
            comment = null;
            if (articleJson.has("comment")) {
                try {
                    json = articleJson.getJSONObject("comment");
                    parseComment(json);
                    if (comment != null) {
                        commentJson = json.toString();
                    }
                } catch (Exception e) {
                }
            }
            // Unlike comment, the comments list is not reset first, so an absent key keeps the
            // earlier list.
            if (articleJson.has("comments")) {
                try {
                    final JSONArray array = articleJson.getJSONArray("comments");
                    parseComments(array);
                } catch (JSONException e) {
                    Logger.throwException(e);
                }
            }

            largeImageJson = "";
            largeImage = null;
            if (articleJson.has("large_image_list")) {
                try {
                    final JSONArray array = articleJson.getJSONArray("large_image_list");
                    if (array.length() > 0) {
                        largeImage = ImageInfo.fromJson(array.getJSONObject(0), true);
                        if (largeImage != null) {
                            largeImageJson = array.toString();
                        }
                    }
                } catch (Exception e) {
                }
            }

            middleImageJson = "";
            middleImage = null;
            if (articleJson.has("middle_image")) {
                try {
                    final JSONObject mobj = articleJson.getJSONObject("middle_image");
                    middleImage = ImageInfo.fromJson(mobj, false);
                    if (middleImage != null) {
                        middleImageJson = mobj.toString();
                    }
                } catch (Exception e) {
                }
            }

            groupType = articleJson.optInt("group_type");
            subjectLabel = articleJson.optString("subject_label");
            itemVersion = articleJson.optLong("item_version");
            subjectGroupId = articleJson.optLong("subject_group_id");
            articleType = articleJson.optInt("article_type");
            articleSubType = articleJson.optInt("article_sub_type");
            articleUrl = articleJson.optString("article_url");
            articleAltUrl = articleJson.optString("article_alt_url");
            preloadWeb = articleJson.optInt("preload_web");
            // Any positive ban_comment value bans comments.
            mBanComment = articleJson.optInt("ban_comment") > 0;

            natantLevel = articleJson.optInt("natant_level");
            entityStyle = articleJson.optInt("entity_style");
            entityId = articleJson.optLong("entity_id");
            entityWord = articleJson.optString("entity_word");
            entityText = articleJson.optString("entity_text");
            tinyToutiaoUrl = articleJson.optString("tiny_toutiao_url");
            // entity_mark是正文中的实体高亮词
            final JSONArray json2 = articleJson.optJSONArray("entity_mark");
            if (json2 != null) {
                entityMarkJson = json2.toString();
            } else {
                entityMarkJson = null;
            }
            try {
                entityMark = parseEntityMark(json2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            entityFollowed = articleJson.optInt("entity_followed");
            entityScheme = articleJson.optString("entity_scheme");
            concernId = articleJson.optLong("concern_id");

            groupFlags = articleJson.optInt("group_flags");
            tcHeadText = articleJson.optString("tc_head_text");

            openUrl = articleJson.optString("open_url");
            outerSchema = articleJson.optString("outer_schema");
            openPageUrl = articleJson.optString("open_page_url");

            videoId = articleJson.optString("video_id");
            videoDuration = articleJson.optInt("video_duration");

            // The like state and like count are overwritten only when their keys are present, so
            // values set elsewhere survive a JSON object that lacks them.
            if (articleJson.has("user_like")) {
                mUserLike = articleJson.optBoolean("user_like");
            }
            if (articleJson.has("like_count")) {
                mLikeCount = articleJson.optInt("like_count");
            }

            // An absent key throws inside getJSONArray, and the catch leaves the earlier track-url
            // fields untouched.
            try {
                JSONArray jsonArray = articleJson.getJSONArray("ad_video_click_track_urls");
                if (jsonArray != null) {
                    String[] out = new String[1];
                    adVideoClickTrackUrls = BaseAd.parseTrackUrl(jsonArray, out);
                    adVideoClickTrackUrl = out[0];
                }
            } catch (JSONException e) {
            }

            mediaName = articleJson.optString("media_name");
            isOriginal = articleJson.optBoolean("is_original");

            reason = articleJson.optString("reason");

            shareInfo = articleJson.optString("share_info");

            logPb = articleJson.optJSONObject("log_pb");
        }

        // zzcomment is parsed in both parse styles.
        if (articleJson.has("zzcomment")) {
            final JSONArray array = articleJson.optJSONArray("zzcomment");
            parseExtraComments(array);
        }

        // A new AdInfo is created on each call, so ad values from an earlier parse never leak into
        // this one.
        adInfo = new AdInfo();
        try {
            // Any exception here leaves one or both highlight arrays null, while the rest of
            // adInfo is still filled.
            JSONObject highlightJson = articleJson.optJSONObject("highlight");
            if (null != highlightJson) {
                JSONArray titleHighlight = highlightJson.optJSONArray("title");
                JSONArray abstractHighlight = highlightJson.optJSONArray("abstract");
                adInfo.titleHighlight = parseEntityMark(titleHighlight);
                adInfo.abstractHighlight = parseEntityMark(abstractHighlight);
            }
        } catch (Exception e) {
        }
        adInfo.tip = articleJson.optInt("tip");
        adInfo.adId = articleJson.optLong("ad_id");
        articleJson.optString("ad_label");

        String[] out = new String[1];
        // The play track source is the first key found among ad_track_url_list, ad_track_url and
        // ad_track. opt returns null for an absent key, which moves the search on to the next one.
        Object trackUrlObj = articleJson.opt("ad_track_url_list");
        if (trackUrlObj == null) {
            trackUrlObj = articleJson.opt("ad_track_url");
        }
        if (trackUrlObj == null) {
            trackUrlObj = articleJson.opt("ad_track");
        }
        playTrackUrls = BaseAd.parseTrackUrl(trackUrlObj, out);
        // Click tracks use the same fallback from ad_click_track_url_list to ad_click_track_url.
        trackUrlObj = articleJson.opt("ad_click_track_url_list");
        if (trackUrlObj == null) {
            trackUrlObj = articleJson.opt("ad_click_track_url");
        }
        BaseAd.parseTrackUrl(trackUrlObj, out);

        adInfo.goDetailCount = articleJson.optLong("go_detail_count", 0);
        adInfo.label = articleJson.optString("label");
        adInfo.labelStyle = articleJson.optInt("label_style");

        // tags, reback_flag and wap_headers are read only in the old style.
        if (BaseAppData.inst().useOldParseJsonStyle()) {
            if (articleJson.has("reback_flag")) {
                rebackFlag = articleJson.optInt("reback_flag");
            }
            if (articleJson.has("tags")) {
                try {
                    JSONArray array = articleJson.optJSONArray("tags");
                    // Each present tags key replaces the earlier list with a new one. A non-array
                    // value throws at array.length(), and the catch leaves an empty list.
                    tags = new ArrayList<String>();
                    int len = array.length();
                    for (int i = 0; i < len; i ++) {
                        String name = array.optString(i);
                        if (name != null) {
                            tags.add(name);
                        }
                    }
                } catch (Exception e) {
                }
            }

            if (articleJson.has("wap_headers")) {
                try {
                    wapHeaders = articleJson.optJSONObject("wap_headers");
                } catch (Exception e) {
                }
            }
        }

        // This runs after large_image_list has been parsed in the old style, so
        // parseVideoDetailInfo can fall back to the freshly parsed largeImage.
        JSONObject videoDetailInfo = articleJson.optJSONObject("video_detail_info");
        if (videoDetailInfo != null) {
            parseVideoDetailInfo(videoDetailInfo);
            videoDetailInfoJson = videoDetailInfo.toString();
        }

        // The pair is replaced only when video_play_info is a non-empty string. An absent key
        // keeps the earlier pair and its earlier timestamp.
        String videoPlayInfoJson = articleJson.optString("video_play_info");
        if (!TextUtils.isEmpty(videoPlayInfoJson)) {
            videoPlayInfo = Pair.create(videoPlayInfoJson, SystemClock.elapsedRealtime());
        }

        // adInfo.adId defaults to 0 when ad_id is absent, so such an article is not promoted and
        // its item key has no ad suffix.
        adId = adInfo.adId;
    }

    @Override
    public String getItemKey() {
        // Passes the current ids to buildItemKey. Because of that, the key changes once
        // extractFields sets a nonzero adId.
        return buildItemKey(mGroupId, mItemId, adId);
    }

    public final boolean isNativeDetail() {
        // Web articles and articles marked skipDetail are shown without the native detail page.
        return !isWebArticle() && !skipDetail;
    }

    public final boolean hasDetailStyle() {
        // 0x7000 covers bits 0x1000, 0x2000 and 0x4000. For example, groupFlags 0x4000 gives true,
        // and so does groupFlags 0 with natantLevel 2.
        return (groupFlags & 0x7000) != 0 || this.natantLevel == 2;
    }

    public final boolean isVideoArticle() {
        // True when has_video was true or when bit 0x1 of groupFlags is set.
        return hasVideo || (groupFlags & 0x1) > 0;
    }

    /**
     * A paid article: one the feed carries for an ad (ad id above 0).
     */
    public final boolean isPromoted() {
        return adId > 0;
    }

    /**
     * A promoted article shown in a picture (gallery) detail style.
     */
    public final boolean isNativeAd() {
        return isPromoted() && hasDetailStyle();
    }

    /**
     * A promoted video article.
     */
    public final boolean isVideoAd() {
        return isPromoted() && isVideoArticle();
    }

    public final boolean hasAppFlag() {
        // Tests bit 0x20 of groupFlags.
        return (groupFlags & 0x20) > 0;
    }

    public final int getGalleryType() {
        // The same decoding as parseGalleryType, written with hex masks. 0x1000 takes priority
        // over 0x2000.
        int type = 0;
        if ((groupFlags & 0x1000) > 0) {
            type = 1;
        }
        else if ((groupFlags & 0x2000) > 0) {
            type = 2;
        }
        return type;
    }

    public final boolean isItemCard() {
        // Tests bit 0x8000 of groupFlags.
        return (groupFlags & 0x8000) > 0;
    }

    public final int getHideImageFlag() {
        // Returns 1 or 0 instead of a boolean, depending on bit 0x10000.
        return (groupFlags & 0x10000) > 0 ? 1 : 0;
    }

    public final boolean isSimpleNativeItem() {
        // Both simple-item checks need bit 0x20000. This one also needs articleType 0, and
        // isSimpleWebItem needs articleType 1, so at most one of the two holds.
        return (groupFlags & 0x20000) > 0 && articleType == 0;
    }

    public final boolean isSimpleWebItem() {
        return (groupFlags & 0x20000) > 0 && articleType == 1;
    }

    public final boolean hasSubItems() {
        // Both a null list and an empty list count as having no sub-items.
        return (subItems != null && subItems.size() > 0);
    }

    public final boolean isEmbedVideo() {
        // Only videoType 1 counts; the value comes from video_detail_info.
        return videoType == 1;
    }

    public final boolean isVideoPreloadEnabled() {
        // False until parseVideoDetailInfo reads a positive video_preloading_flag.
        return videoPreloadingFlag > 0;
    }

    public final boolean shouldPreloadWeb(NetworkUtils.NetworkType networkType) {
        // All conditions must hold. With preloadWeb 2 on a mobile network the result is false,
        // while preloadWeb 1 on the same network gives true. A null network type, NONE, or a
        // positive downloadOffset always gives false.
        return isWebArticle() && (preloadWeb == 1 || preloadWeb == 2)
                && (networkType != null && networkType != NetworkUtils.NetworkType.NONE)
                && downloadOffset <= 0
                && (preloadWeb == 1 || networkType == NetworkUtils.NetworkType.WIFI);
    }

    public final boolean isWebArticle() {
        // articleType 1 alone is not enough; an empty articleUrl makes the result false.
        return this.articleType == 1 && !StringUtils.isEmpty(this.articleUrl);
    }

    public final boolean shouldShowTcHead() {
        // Requires a web article, bit 0x10, and non-empty header text.
        return isWebArticle() && (groupFlags & 0x10) > 0
                && !StringUtils.isEmpty(tcHeadText);
    }

    public final boolean isWebSubArticle() {
        // Unlike isWebArticle, this does not require articleUrl.
        return this.articleType == 1 && this.articleSubType == 1;
    }

    public final boolean isWebSpecialArticle() {
        return isWebArticle() && (groupFlags & 0x80) > 0;
    }

    public final boolean isVersionChanged(final long version) {
        // Only groupType 1 items track versions. For example, with groupType 1 and itemVersion 3,
        // version 4 gives true; with groupType 0 the result is always false.
        return groupType == 1 && version != itemVersion;
    }

    public final void parseVideoDetailInfo(JSONObject videoDetail) {
        if (videoDetail != null) {
            // Keeps the current videoId when the detail object has no video_id.
            videoId = videoDetail.optString("video_id", videoId);
            directPlay = AbsApiThread.optBoolean(videoDetail, "direct_play", false);
            showPgcSubscribe = AbsApiThread.optBoolean(videoDetail, "show_pgc_subscribe", false);
            videoWatchCount = videoDetail.optInt("video_watch_count");
            videoSubjectId = videoDetail.optLong("video_subject_id");
            videoType = videoDetail.optInt("video_type");
            try {
                // A missing image object or a failed parse leaves detailVideoLargeImage null, so
                // that the fallback below can apply.
                detailVideoLargeImage = ImageInfo.fromJson(
                        videoDetail.optJSONObject("detail_video_large_image"),
                        true);
            } catch (Exception e) {
            }
            // The fallback uses whatever largeImage holds at call time, so callers must parse
            // large_image_list first.
            if (detailVideoLargeImage == null && largeImage != null) {
                detailVideoLargeImage = largeImage;
            }
            videoPreloadingFlag = videoDetail.optInt("video_preloading_flag");
        }
    }

    public final boolean isVideoInfoValid() {
        // Needs a video id and a detail image with positive width and height. An image reporting
        // 0×0 makes the info invalid.
        return !StringUtils.isEmpty(videoId)
                && detailVideoLargeImage != null
                && detailVideoLargeImage.mWidth > 0
                && detailVideoLargeImage.mHeight > 0;
    }

    public final void updateArticleField(Article article) {
        if (article != null) {
            // Merging an instance into itself would only re-assign its own fields, so it returns
            // at once. A null argument is also ignored.
            if (article == this) {
                return;
            }
            super.updateBasicField(article);
            source = article.source;
            title = article.title;
            url = article.url;
            publishTime = article.publishTime;
            // Some fields are overwritten only when the incoming value is non-empty. This keeps an
            // abstract, user info or ban flag already held by this instance.
            if (!StringUtils.isEmpty(article.abstractText)) {
                abstractText = article.abstractText;
            }

            imageList = article.imageList;
            subItems = article.subItems;
            largeImage = article.largeImage;
            middleImage = article.middleImage;
            comment = article.comment;
            // Only copies true, so an earlier ban is never lifted by this merge.
            if (article.mBanComment)
                mBanComment = article.mBanComment;
            comments = article.comments;

            articleType = article.articleType;
            articleSubType = article.articleSubType;
            articleUrl = article.articleUrl;
            articleAltUrl = article.articleAltUrl;
            preloadWeb = article.preloadWeb;
            displayUrl = article.displayUrl;
            displayTitle = article.displayTitle;
            groupType = article.groupType;
            itemVersion = article.itemVersion;

            subjectGroupId = article.subjectGroupId;
            natantLevel = article.natantLevel;
            groupFlags = article.groupFlags;
            tcHeadText = article.tcHeadText;
            openUrl = article.openUrl;
            openPageUrl = article.openPageUrl;
            outerSchema = article.outerSchema;
            videoId = article.videoId;
            videoDuration = article.videoDuration;
            reason = article.reason;
            mediaName = article.mediaName;

            mediaInfo = article.mediaInfo;

            mediaInfoJson = article.mediaInfoJson;
            // The text and the object are checked separately, so one can be updated without the
            // other.
            if (!StringUtils.isEmpty(article.userInfoJson)) {
                userInfoJson = article.userInfoJson;
            }
            if (article.userInfo != null) {
                userInfo = article.userInfo;
            }
            mediaUserId = article.mediaUserId;

            commentsJson = article.commentsJson;

            extraComments = article.extraComments;
            extraCommentsJson = article.extraCommentsJson;

            mUserLike = article.mUserLike;
            mLikeCount = article.mLikeCount;

            // Keeps the later of the two update times. For example, with 100 here and 80 incoming,
            // the value stays 100.
            if (article.updateTime > this.updateTime) {
                this.updateTime = article.updateTime;
            }

            directPlay = article.directPlay;
            videoWatchCount = article.videoWatchCount;
            showPgcSubscribe = article.showPgcSubscribe;
            videoSubjectId = article.videoSubjectId;
            detailVideoLargeImage = article.detailVideoLargeImage;

            gallaryFlag = article.gallaryFlag;
            gallaryImageCount = article.gallaryImageCount;

            entityStyle = article.entityStyle;
            entityFollowed = article.entityFollowed;
            entityId = article.entityId;
            entityWord = article.entityWord;
            entityText = article.entityText;
            entityMark = article.entityMark;
            entityMarkJson = article.entityMarkJson;
            entityScheme = article.entityScheme;
            tinyToutiaoUrl = article.tinyToutiaoUrl;
            wapHeaders = article.wapHeaders;
            ignoreWebTransform = article.ignoreWebTransform;
            videoButtonAd = article.videoButtonAd;
            videoPlayInfo = article.videoPlayInfo;

            // 分享信息
            shareInfo = article.shareInfo;

            logPb = article.logPb;
        }
    }


    public final long getShareGroupId() {
        return this.mGroupId;
    }

    public final long getShareItemId() {
        return this.mItemId;
    }

    /**
     * The subject label put before the title when the article is shared, or null.
     */
    @Override
    public final String getTitleTag() {
        return StringUtils.isEmpty(subjectLabel) ? null : subjectLabel;
    }

    public final String getShareTitle() {
        return title;
    }

    @Override
    public String getShareUrl() {
        return mShareUrl;
    }

    public final String getShareAbstract() {
        // For a simple native item with sub-items, the first sub-item's abstract is shared in
        // place of abstractText.
        return isSimpleNativeItem() && hasSubItems() ? subItems.get(0).subAbstract : abstractText;
    }

    public final List<ImageInfo> getShareImageList() {
        return imageList;
    }

    public final String getShareMediaName() {
        return mediaName;
    }

    public final int getShareImageType() {
        // Read from the app-wide settings, not from this article.
        return BaseAppData.inst().getUseImage4QQShare();
    }

    public final int getShareAggrType() {
        return mAggrType;
    }

    public final String getShareSource() {
        // Returns the same fixed string for every article.
        return "answer_detail";
    }

    public final int getShareCommentCount() {
        return this.mCommentCount;
    }

    public final String getShareInfo() {
        return shareInfo;
    }

    public long getTopCommentId() {
        // Returns 0 when there is no top comment.
        return comment != null?comment.mId : 0;
    }

    public final ImageInfo getShareMiddleImage() {
        return middleImage;
    }

    public final ImageInfo getShareLargeImage() {
        return largeImage;
    }

    @Override
    public final long getTimestamp() {
        return mBehotTime;
    }

    @Override
    public final int getAggrType() {
        return mAggrType;
    }

    @Override
    public final String getAuthorName() {
        return mediaName;
    }

    @Override
    public final int getCommentCount() {
        return mCommentCount;
    }

    /**
     * The share_info JSON (share type and texts), or null.
     */
    @Override
    public final String getCategory() {
        return shareInfo;
    }

    @Override
    public final JSONObject getExtraJson() {
        return logPb;
    }

    @Override
    public final ImageInfo getCoverImage() {
        return middleImage;
    }

    @Override
    public final ImageInfo getLargeImage() {
        return largeImage;
    }

    @Override
    public final List<ImageInfo> getImageList() {
        return imageList;
    }

    /**
     * The title shown as the share subject.
     */
    @Override
    public final String getVideoUrl() {
        return title;
    }

    /**
     * Positive when the article has a cover image to share with.
     */
    @Override
    public final int getVideoWidth() {
        return middleImage != null || largeImage != null || (imageList != null && !imageList.isEmpty()) ? 1 : 0;
    }

    @Override
    public final String getSource() {
        return source;
    }

    @Override
    public final String getAbstract() {
        return abstractText;
    }

    @Override
    public final long getPublishTime() {
        return publishTime;
    }

    /**
     * The video's type (1 for an embedded video), sent when its play URL is asked for.
     */
    public final int getLiveType() {
        return videoType;
    }

    /**
     * 当media_user_id为空时获取代替ID
     */
    public final long getAuthorUserId() {
        long id = 0;
        // The id sources are tried in order, and the first nonzero one wins: mediaUserId, then
        // mediaInfo.userId, then userInfo.user_id, then mediaInfo.mediaId. For example,
        // mediaUserId 0 with mediaInfo.userId 42 gives 42. If every source is zero, the result is
        // 0.
        if (mediaUserId != 0) {
            id = mediaUserId;
        } else if (mediaInfo != null && mediaInfo.userId != 0) {
            id = mediaInfo.userId;
        } else if (userInfo != null && userInfo.user_id != 0) {
            id = userInfo.user_id;
        } else if (mediaInfo != null && mediaInfo.mediaId != 0) {
            id = mediaInfo.mediaId;
        }
        return id;
    }
}
