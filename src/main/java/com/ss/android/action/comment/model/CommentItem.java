/*
 * Holds one comment parsed from a server JSON object: its author, counts, the viewer's digg and
 * bury state, nested replies and media info. extractFields fills the fields, falling back between
 * alternate keys and calling itself for each entry of reply_list. toZZJsonObject writes a subset
 * of the fields back out. getText4Repost builds a quoted prefix from the author and text.
 * hasBlockRelation reads the block flags stored on the SpipeUser that extractFields creates.
 */
package com.ss.android.action.comment.model;

import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.account.model.SpipeUser;
import com.ss.android.common.AbsApiThread;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.model.StringPair;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentItem implements Serializable {

    private static SimpleDateFormat mFmt = new SimpleDateFormat("MM-dd HH:mm");

    public String key;

    public long mGroupId;
    public long mId;
    public long mItemId;
    public String mTimeStr;
    public String mContent;
    /**
     * The creation time in seconds, read from create_time. It is 0 when the key is absent and is
     * multiplied by 1000 when formatted.
     */
    public long mPushlishTime;
    public String mUserName;
    public int mIsPgcAuthor;
    public String mAvatar;
    public String mPlatform;
    public boolean mVerified;
    public String mVerifiedReason;
    public long mUserId;
    public int mCommentCount;
    public int mDiggCount;
    /**
     * Null unless the JSON had a reply_list array. Replies that throw while parsing are left out.
     */
    public List<CommentItem> mReplyList;
    public int mBuryCount;
    public String mOpenUrl;
    public int mAggrType;
    public boolean mUserDigg;
    public boolean mUserBury;
    public String mMediaUrl;
    public String mUserProfileUrl;
    public String mDescription;
    public StringPair mForumLink;

    public String mMediaInfoJson;
    public String mMediaName;
    public String mMediaId;

    public boolean mFromFriend;

    public SpipeUser mUser;
    public List<ImageInfo> mAuthorFlagIcons;

    public String mExpirePlatform;

    public CommentItem() {
        // Set to an empty string so that mTimeStr is never null before extractFields writes the
        // formatted time.
        mTimeStr = "";
    }

    public static String getText4Repost(AccountSession session, String userName, String content) {
        if (StringUtils.isEmpty(userName) && StringUtils.isEmpty(content)) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder(" ");
            if (session.isPlatformLoggedIn("qq_weibo")) {
                sb.append("|| ");
            } else {
                sb.append("// ");
            }

            if (!StringUtils.isEmpty(userName)) {
                sb.append("@").append(userName).append(": ");
            }

            if (!StringUtils.isEmpty(content)) {
                sb.append(content);
            }

            return sb.toString();
        }
    }

    public JSONObject toZZJsonObject() {
        JSONObject data = new JSONObject();
        try {
            // Only the id, text, user and avatar fields and the media info are written. If
            // mMediaInfoJson is not valid JSON, the exception is printed and the object is
            // returned without avatar_url, because that key is put after media_info.
            data.put("comment_id", mId);
            data.put("text", mContent);
            data.put("user_id", mUserId);
            data.put("user_name", mUserName);
            if(!TextUtils.isEmpty(mMediaInfoJson)) {
                data.put("media_info", new JSONObject(mMediaInfoJson));
            }
            data.put("avatar_url", mAvatar);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public void extractFields(JSONObject json) throws JSONException {

        // "id" takes precedence over "comment_id". JSON with neither key throws, and a throwing
        // entry inside a parent's reply_list is skipped there.
        if (json.has("id")) {
            mId = json.getLong("id");
        } else if (json.has("comment_id")) {
            mId = json.getLong("comment_id");
        } else {
            throw new JSONException("must have comment id");
        }

        mGroupId = json.optLong("group_id");
        mItemId = json.optLong("item_id");
        mAggrType = json.optInt("aggr_type");
        mPushlishTime = json.optLong("create_time");
        mUserName = json.optString("user_name");
        // optString returns "" for a missing key, so screen_name is tried whenever user_name is
        // absent or empty.
        if (StringUtils.isEmpty(mUserName)) {
            mUserName = json.optString("screen_name");
        }
        mIsPgcAuthor = json.optInt("is_pgc_author", 0);
        // Unlike the optional fields, getString throws when "text" is missing, so an item needs
        // both an id and text to parse.
        mContent = json.getString("text");
        mAvatar = json.optString("user_profile_image_url");
        if (StringUtils.isEmpty(mAvatar)) {
            mAvatar = json.optString("avatar_url");
        }
        mPlatform = json.optString("platform");
        mVerified = json.optBoolean("user_verified");
        mVerifiedReason = json.optString("verified_reason");
        mUserId = json.optLong("user_id");
        mUserProfileUrl = json.optString("user_profile_url");
        mCommentCount = json.optInt("reply_count");
        mDiggCount = json.optInt("digg_count");
        mBuryCount = json.optInt("bury_count");
        mOpenUrl = json.optString("open_url");
        // Any positive value counts as true. A missing key reads as 0, which gives false.
        mUserDigg = json.optInt("user_digg") > 0;
        mUserBury = json.optInt("user_bury") > 0;
        mDescription = json.optString("additional_info");
        // The forum_link url goes into name and its text goes into value. Both default to "".
        if (json.optJSONObject("forum_link") == null) {
            mForumLink = null;
        } else {
            mForumLink = new StringPair();
            mForumLink.name = json.optJSONObject("forum_link").optString("url", "");
            mForumLink.value = json.optJSONObject("forum_link").optString("text", "");
        }
        synchronized (mFmt) {
            // The seconds are scaled to milliseconds: 1,000,000 s becomes 1,000,000,000 ms,
            // formatted as MM-dd HH:mm in the default time zone. The formatter is a shared static
            // and SimpleDateFormat is not thread-safe, hence the lock.
            mTimeStr = mFmt.format(new Date(mPushlishTime * 1000));
        }
        mUser = new SpipeUser(mUserId);
        // Each block flag is set only when its key is present. Otherwise the SpipeUser keeps its
        // own default.
        if (json.has("is_blocked")) {
            mUser.setIsBlocked(AbsApiThread.optBoolean(json, "is_blocked", false));
        }
        if (json.has("is_blocking")) {
            mUser.setIsBlocking(AbsApiThread.optBoolean(json, "is_blocking", false));
        }

        if (json.has("reply_list")) {
            JSONArray replyArray = json.optJSONArray("reply_list");
            if (replyArray != null) {
                int count = replyArray.length();
                // The list is sized to the array length, but it can end up shorter because entries
                // that throw are skipped.
                mReplyList = new ArrayList<CommentItem>(count);
                for (int i = 0; i < count; ++i) {
                    JSONObject obj = replyArray.optJSONObject(i);
                    CommentItem commentItem = new CommentItem();
                    try {
                        commentItem.extractFields(obj);
                        mReplyList.add(commentItem);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        JSONObject mediaInfo = json.optJSONObject("media_info");
        if(mediaInfo != null) {
            mMediaInfoJson = mediaInfo.toString();
            mMediaName = mediaInfo.optString("name");
            mMediaId = mediaInfo.optString("media_id");
            // mMediaUrl is built only from a non-empty media_id. Otherwise it keeps whatever value
            // it had before.
            if(!StringUtils.isEmpty(mMediaId)) {
                mMediaUrl = "http://www.ralvotix.com/m" + mMediaId + "/";
            }
        }

        mAuthorFlagIcons = ImageInfo.optImageList(json, "author_badge", true);
    }

    public String getText4Repost(AccountSession session) {
        return getText4Repost(session, mUserName, mContent);
    }

    /**
     * Returns false while mUser is null, which is the case before extractFields runs. Otherwise it
     * is true when either isBlocking or isBlocked is set.
     */
    public boolean hasBlockRelation() {
        return null != mUser && (mUser.isBlocking() || mUser.isBlocked());
    }
}
