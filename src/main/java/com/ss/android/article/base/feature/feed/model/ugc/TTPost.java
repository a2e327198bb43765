/*
 * Model of a user post parsed from feed JSON. extractFields first lets SpipeItem read its part,
 * then fills text, status and score fields, and for each nested list or object keeps both the raw
 * JSON text and a parsed form. updateItemFields copies another post's state onto this one,
 * updateDiggFriendsJson prepends a user to the stored digg-friend JSON, and the static helpers map
 * status codes to StatusType and build the item key from an id.
 */
package com.ss.android.article.base.feature.feed.model.ugc;

import com.bytedance.article.service.impl.JsonManager;
import com.bytedance.common.utility.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.ss.android.account.AccountSession;
import com.ss.android.article.common.entity.CommentEntity;
import com.ss.android.article.common.entity.GroupEntity;
import com.ss.android.article.common.entity.UserEntity;
import com.ss.android.article.common.model.Comment;
import com.ss.android.article.common.model.Geography;
import com.ss.android.article.common.model.Group;
import com.ss.android.article.common.model.StatusType;
import com.ss.android.article.common.model.User;
import com.ss.android.image.Image;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.model.ItemType;
import com.ss.android.model.SpipeItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TTPost extends SpipeItem {

    public static final String ID = "id";
    public static final String TITLE = "title";
    public static final String SCHEMA = "schema";
    public static final String CONTENT = "content";
    public static final String LARGE_IMAGE_LIST = "large_image_list";
    public static final String THUMB_IMAGE_LIST = "thumb_image_list";
    public static final String USER = "user";
    public static final String FRIEND_DIGG_LIST = "friend_digg_list";
    public static final String COMMENTS = "comments";
    public static final String GROUP = "group";
    public static final String POSITION = "position";
    public static final String TINY_TT = "tiny_toutiao_url";
    public static final String CREATE_TIME = "create_time";
    public static final String SCORE = "score";
    public static final String INNER_UI_FLAG = "inner_ui_flag";
    public int maxTextLine;
    public String content_rich_span;
    public int defaultTextLine;
    public int mShowOrigin = 1;
    public String mShowTips = "";
    public int mStatus;
    public int mInnerUiFlag;
    public String mRid;
    public static final int UI_TYPE_ARTICLE = 1;
    public static final int UI_TYPE_TOPIC = 2;
    public Group mGroup;
    public List<Comment> mComments;
    public List<User> mDiggFriends;
    public User mUser;
    public List<Image> mLargeImages;
    public List<Image> mThumbImages;
    public List<ImageInfo> mThumbImagesInfo;
    public String mContent;
    public String mSchema;
    public String mTitle;
    public String mPhone;
    public float mScore;
    public String mH5Extra;
    public int mEnablePreload;

    @Deprecated
    public ListFields mListFields; //see uiType in ListFields
    public Geography mPosition;
    public long mCreateTime;
    public String mTinyTT;
    public List<Image> mUgcCutImageList;
    public String mLargeImagesJson = "";
    public String mThumbImagesJson = "";
    /**
     * Each of these holds the raw text of one nested value as read from the JSON and stays empty
     * until its key is seen.
     */
    public String mUgcCutImageJson = "";
    public String mForumJson = "";
    public String mUserJson = "";
    public String mDiggFriendJson = "";
    public String mCommentsJson = "";
    public String mGroupJson = "";
    public String mPositionJson = "";

    public final long mId;

    public TTPost(long id) {
        super(ItemType.TOPIC, id);
        mId = id;
    }

    /**
     * A positive item id wins: buildKey(3, 9) gives "i_9", while buildKey(3, 0) gives "g_3".
     */
    public static String buildKey(long groupId, long itemId) {
        return itemId > 0 ? "i_" + String.valueOf(itemId)
                : "g_" + String.valueOf(groupId);
    }

    @Override
    public void extractFields(JSONObject jsonObj) {
        // SpipeItem reads its own fields first; a null object is passed to it before the null
        // check below.
        super.extractFields(jsonObj);
        if (jsonObj != null) {
            // Fields read with opt defaults are reset by a call that lacks their key: no status
            // gives 1, no preload gives 0, and no content gives the empty string. The
            // has()-guarded fields below keep their previous values instead.
            mListFields = new ListFields();
            mListFields.uiType = jsonObj.optInt("ui_type");
            maxTextLine = jsonObj.optInt("max_text_line");
            defaultTextLine = jsonObj.optInt("default_text_line");
            mContent = jsonObj.optString(CONTENT);
            mSchema = jsonObj.optString(SCHEMA);
            mTitle = jsonObj.optString(TITLE);
            mInnerUiFlag = jsonObj.optInt(INNER_UI_FLAG);
            mTinyTT = jsonObj.optString(TINY_TT);
            mCreateTime = jsonObj.optLong(CREATE_TIME);
            mStatus = jsonObj.optInt("status", 1);
            mEnablePreload = jsonObj.optInt("preload", 0);
            mH5Extra = jsonObj.optString("h5_extra");
            if (jsonObj.has("rid")) {
                mRid = jsonObj.optString("rid");
            }
            try {
                // Score arrives as text and is halved, so "9" becomes 4.5. A missing key yields
                // the empty string, which fails to parse, so mScore keeps its previous value.
                mScore = Float.valueOf(jsonObj.optString(SCORE)) / 2;
            } catch (NumberFormatException e) {
                //ign
            }
            JsonManager jsonManager = JsonManager.getInstance();
            if (jsonObj.has(LARGE_IMAGE_LIST)) {
                mLargeImagesJson = jsonObj.optString(LARGE_IMAGE_LIST);
                // optJSONArray is null when the value is not an array; the loop condition then
                // leaves mLargeImages empty while mLargeImagesJson still holds the raw text.
                JSONArray jsonArray = jsonObj.optJSONArray(LARGE_IMAGE_LIST);
                mLargeImages = new ArrayList<>();
                try {
                    for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                        // A JSONException on one element ends the loop and keeps the images parsed
                        // before it.
                        ImageInfo imgUrlItem = ImageInfo.fromJson(jsonArray.getJSONObject(i), false);
                        mLargeImages.add(imgUrlItem.mImage);
                    }
                } catch (JSONException e) {
                    //ignore
                }
            }
            if (jsonObj.has(THUMB_IMAGE_LIST)) {
                mThumbImagesJson = jsonObj.optString(THUMB_IMAGE_LIST);
                JSONArray jsonArray = jsonObj.optJSONArray(THUMB_IMAGE_LIST);
                // Thumbnails fill two parallel lists, ImageInfo and its Image, in the same order,
                // and each Image type is forced to 0.
                mThumbImagesInfo = new ArrayList<>();
                mThumbImages = new ArrayList<Image>();
                try {
                    for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                        ImageInfo imgUrlItem = ImageInfo.fromJson(jsonArray.getJSONObject(i), false);
                        imgUrlItem.mImage.type = 0;
                        mThumbImagesInfo.add(imgUrlItem);
                        mThumbImages.add(imgUrlItem.mImage);
                    }
                } catch (JSONException e) {
                    //ignore
                }
            }
            if (jsonObj.has(USER)) {
                mUserJson = jsonObj.optString(USER);
                mUser = android.arch.a.a.c.a(UserEntity.parseDongtaiRetweetUserModel(jsonObj.optJSONObject(USER)));
            }

            if (jsonObj.has(FRIEND_DIGG_LIST)) {
                mDiggFriendJson = jsonObj.optString(FRIEND_DIGG_LIST);
                // The raw list is parsed by JsonManager into UserEntity objects before c.c
                // produces the stored list; mDiggFriendJson keeps the text.
                mDiggFriends=android.arch.a.a.c.c(jsonManager.<List<UserEntity>>fromJson(mDiggFriendJson, new TypeToken<List<UserEntity>>() {}.getType()));
            }

            if (jsonObj.has(COMMENTS)) {
                mCommentsJson = jsonObj.optString(COMMENTS);
                mComments=android.arch.a.a.c.d(jsonManager.<List<CommentEntity>>fromJson(mCommentsJson, new TypeToken<List<CommentEntity>>() {}.getType()));
            }

            if (jsonObj.has(GROUP)) {
                mGroupJson = jsonObj.optString(GROUP);
                mGroup = android.arch.a.a.c.a(jsonManager.fromJson(mGroupJson,GroupEntity.class));
            }
            if (jsonObj.has(POSITION)) {
                mPositionJson = jsonObj.optString(POSITION);
                mPosition = jsonManager.fromJson(mPositionJson, Geography.class);
            }
            if (jsonObj.has("user_repin")) {
                // Any non-zero user_repin counts as repinned; the time defaults to 0 when absent.
                mUserRepin = jsonObj.optInt("user_repin", 0) != 0;
                mUserRepinTime = jsonObj.optLong("user_repin_time", 0);
            }

            if (jsonObj.has("ugc_cut_image_list")) {
                mUgcCutImageJson = jsonObj.optString("ugc_cut_image_list", "");
                mUgcCutImageList =
                        jsonManager.fromJson(mUgcCutImageJson, new TypeToken<List<Image>>() {}.getType());
            }
        }
    }

    @Override
    public String getItemKey() {
        // Both arguments are mId, so a positive id gives "i_" plus the id, and zero or below gives
        // "g_" plus the id.
        return buildKey(mId, mId);
    }

    /**
     * True only when a user is attached, someone is logged in, and the logged-in id equals the
     * post user's id.
     */
    public boolean isPostAuthor() {
        return mUser != null && AccountSession.getInstance().isLogin &&
                (mUser.mId == AccountSession.getInstance().userId);
    }

    /**
     * Only mDiggFriendJson changes, and mDiggFriends is left as parsed. Nothing happens for a null
     * user or for one that serializes to an empty string.
     */
    public void updateDiggFriendsJson(UserEntity user) {
        if (user == null) {
            return;
        }
        JsonManager jsonManager = JsonManager.getInstance();
        String userItemJson = jsonManager.toJson(user);

        if (StringUtils.isEmpty(userItemJson)) {
            return;
        }

        try {
            JSONArray jsonArray;
            if (StringUtils.isEmpty(mDiggFriendJson)) {
                jsonArray = new JSONArray();
            } else {
                // Malformed stored JSON throws here, and the exception is swallowed, leaving
                // mDiggFriendJson unchanged.
                jsonArray = new JSONArray(mDiggFriendJson);
            }
            // The new user goes first, followed by the existing entries.
            JSONArray result = new JSONArray();
            result.put(new JSONObject(userItemJson));
            for (int i = 0; i < jsonArray.length(); i++) {
                result.put(jsonArray.opt(i));
            }
            // Example: stored [{A},{B}] plus user C becomes [{C},{A},{B}].
            mDiggFriendJson = result.toString();

        } catch (JSONException e) {
            //ign
        }
    }

    public void updateItemFields(TTPost post) {
        // Copying from null or from itself does nothing.
        if (post == null || post == this) {
            return;
        }
        // updateBasicField runs first, then the fields below are assigned; lists and parsed
        // objects are shared by reference with the source post. Fields not assigned here, such as
        // mThumbImagesInfo, mRid, mCreateTime, mEnablePreload, mH5Extra and content_rich_span,
        // keep this post's own values.
        updateBasicField(post);
        mContent = post.mContent;
        mSchema = post.mSchema;
        maxTextLine = post.maxTextLine;
        defaultTextLine = post.defaultTextLine;

        mTitle = post.mTitle;
        mPhone = post.mPhone;
        mInnerUiFlag = post.mInnerUiFlag;
        mLargeImages = post.mLargeImages;
        mThumbImages = post.mThumbImages;
        mUser = post.mUser;

        mDiggFriends = post.mDiggFriends;

        mComments = post.mComments;
        mGroup = post.mGroup;

        mPosition = post.mPosition;

        mLargeImagesJson = post.mLargeImagesJson;

        mThumbImagesJson = post.mThumbImagesJson;

        mForumJson = post.mForumJson;

        mUserJson = post.mUserJson;

        mDiggFriendJson = post.mDiggFriendJson;

        mCommentsJson = post.mCommentsJson;

        mGroupJson = post.mGroupJson;

        mPositionJson = post.mPositionJson;
        mScore = post.mScore;
        mTinyTT = post.mTinyTT;

        mUserRepin = post.mUserRepin;

        mUserRepinTime = post.mUserRepinTime;
        mStatus = post.mStatus;
        mShowOrigin = post.mShowOrigin;
        mShowTips = post.mShowTips;
        mUgcCutImageJson = post.mUgcCutImageJson;
        mUgcCutImageList = post.mUgcCutImageList;
    }

    /**
     * Codes 0, 1, 2 and 4 map to their status; any other code, such as 3, falls back to PUBLIC.
     */
    public static StatusType convertStatus(int status) {
        switch (status) {
            case 0:
                return StatusType.DELETED;
            case 2:
                return StatusType.PRIVATE;
            case 1:
                return StatusType.PUBLIC;
            case 4:
                return StatusType.PENDING;
        }
        return StatusType.PUBLIC;
    }

    /**
     * Inverse of convertStatus for its four values; null gives 1, so a null status reads back as
     * PUBLIC.
     */
    public static int getStatus(StatusType statusType) {
        if (statusType != null) {
            switch (statusType) {
                case DELETED:
                    return 0;
                case PUBLIC:
                    return 1;
                case PRIVATE:
                    return 2;
                case PENDING:
                    return 4;
            }
        }
        return 1;
    }


    /**
     * Holds only the ui_type read in extractFields; each non-null parse replaces the instance with
     * a new one.
     */
    public static final class ListFields {
        public int uiType;
    }
}
