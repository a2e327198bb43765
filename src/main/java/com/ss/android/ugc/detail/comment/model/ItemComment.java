package com.ss.android.ugc.detail.comment.model;

import com.ss.android.account.model.SpipeUser;
import com.ss.android.article.base.feature.detail.model.AdRawDataHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A comment on a short video, or, with cellType 1, an ad shown among the comments.
 */
public class ItemComment {
    public long id;
    public long groupId;
    public long videoId;
    public int cellType;
    public String text;
    /** Seconds since the epoch. */
    public long createTime;
    public int diggCount;
    public int userDigg;
    public SpipeUser user;
    public ItemComment replyComment;
    public AdRawDataHolder commentAd;

    public long getId() {
        return id;
    }

    public long getCommentId() {
        return id;
    }

    /**
     * Reads one entry of a comment list: either {"comment": {...}, "cell_type": n} or the comment
     * object itself. Returns null when it holds no comment id and no ad.
     */
    public static ItemComment parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        ItemComment comment = new ItemComment();
        comment.cellType = json.optInt("cell_type");
        if (json.has("ad_raw_data")) {
            try {
                comment.commentAd = new AdRawDataHolder();
                comment.commentAd.parseAdRaw(json);
            } catch (JSONException e) {
                comment.commentAd = null;
            }
        }
        JSONObject data = json.optJSONObject("comment") != null ? json.optJSONObject("comment") : json;
        comment.id = data.optLong("id", data.optLong("comment_id"));
        comment.groupId = data.optLong("group_id");
        comment.videoId = data.optLong("item_id", comment.groupId);
        comment.text = data.optString("text");
        comment.createTime = data.optLong("create_time");
        comment.diggCount = data.optInt("digg_count");
        comment.userDigg = data.optInt("user_digg");
        comment.user = SpipeUser.parseUser(data.optJSONObject("user") != null ? data.optJSONObject("user") : data);
        JSONObject reply = data.optJSONObject("reply_to_comment");
        if (reply != null) {
            comment.replyComment = parse(reply);
        }
        return comment.id > 0 || comment.commentAd != null ? comment : null;
    }
}
