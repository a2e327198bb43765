/*
 * Comment on a feed post, built from JSON by parse and deduplicated by its id as text.
 */
package com.ss.android.article.base.feature.update.model;

import com.ss.android.common.AbsApiThread;
import com.ss.android.newmedia.app.DedupableItem;

import org.json.JSONObject;

public final class UpdateComment implements DedupableItem {

    public final long id;
    private final String itemKey;

    /**
     * 创建时间
     */
    public long createTime;

    public int diggCount;
    public boolean userDigg;
    public RewardUser user;
    public RewardUser replyUser;
    public String content;
    public long replyId;
    public boolean isPgcAuthor;

    public UpdateComment(long id) {
        this.id = id;
        // Ids of 0 or below get an empty dedup key.
        this.itemKey = id > 0 ? String.valueOf(id) : "";
    }

    public static UpdateComment parse(JSONObject jsonObject) {
        if (jsonObject != null) {
            // The id comes from "id" when that key exists, otherwise from "comment_id"; a missing
            // or non-positive id yields null.
            long id = jsonObject.has("id") ? jsonObject.optLong("id") : jsonObject.optLong("comment_id");
            if (id > 0) {
                UpdateComment comment = new UpdateComment(id);
                comment.createTime = jsonObject.optLong("create_time");
                comment.content = jsonObject.optString("content");
                comment.user = RewardUser.parse(jsonObject.optJSONObject("user"), false);
                comment.replyUser = RewardUser.parse(jsonObject.optJSONObject("reply_user"), false);
                comment.replyId = jsonObject.optLong("reply_id");
                comment.diggCount = jsonObject.optInt("digg_count",0);
                comment.userDigg = AbsApiThread.optBoolean(jsonObject, "user_digg", false);
                comment.isPgcAuthor = AbsApiThread.optBoolean(jsonObject, "is_pgc_author", false);
                // A comment is returned only when its user object parsed; absent numbers and flags
                // default to 0 or false.
                if (comment.user != null) {
                    return comment;
                }
            }
        }
        return null;
    }

    @Override
    public final String getItemKey() {
        return itemKey;
    }

    @Override
    public final boolean skipDedup() {
        return false;
    }
}
