/*
 * Turns a feed cell that carries a UGC video entity into a FeedCellData for display. buildFeedItem
 * copies the ids and the group source from the entity's raw data. It fills the author fields and
 * an auth type when the author block is complete, and maps the layout style. It then formats the
 * creation time with the shared RelativeTimeFormatter and attaches a small JSON extra. The result
 * is null when the cell, the context, the entity or its raw data is missing.
 */
package com.ss.android.article.common.helper;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.common.model.FeedCellData;
import com.ss.android.account.AccountSession;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.newmedia.app.RelativeTimeFormatter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ugc 视频feed converter
 */
public final class UgcVideoFeedConverter {
    /**
     * Built once from the application-wide context, not the context passed to buildFeedItem, and
     * reused for every item this converter formats.
     */
    private RelativeTimeFormatter timeFormatter = new RelativeTimeFormatter(AbsApplication.getAppContext());
    public static UgcVideoFeedConverter instance;

    public final FeedCellData buildFeedItem(CellRef cellRef, Context context) {
        UGCVideoEntity ugcVideoEntity = null;
        // If any of these four is null the method skips straight to return null; raw_data is read
        // later without its own check, so this test guards those reads.
        if (cellRef != null && context != null && cellRef.ugcVideoEntity != null && cellRef.ugcVideoEntity.raw_data != null) {
            ugcVideoEntity = cellRef.ugcVideoEntity;
            FeedCellData feedCellData = new FeedCellData();
            feedCellData.entityId = cellRef.ugcVideoEntity.id;
            feedCellData.isUgc = true;
            feedCellData.category = cellRef.category;

            ugcVideoEntity = cellRef.ugcVideoEntity;
            String appSchema = cellRef.ugcVideoEntity.raw_data.app_schema;
            feedCellData.groupId = cellRef.ugcVideoEntity.raw_data.group_id;
            feedCellData.itemId = cellRef.ugcVideoEntity.raw_data.item_id;
            feedCellData.groupSource = cellRef.ugcVideoEntity.raw_data.group_source;

            // Author fields are copied only when user, info and relation are all present; if any
            // is null, userId, avatar, name, schema and authType keep their defaults.
            if (ugcVideoEntity.raw_data.user != null &&
                    ugcVideoEntity.raw_data.user.info != null &&
                    ugcVideoEntity.raw_data.user.relation != null) {
                feedCellData.userId = ugcVideoEntity.raw_data.user.info.user_id;
                feedCellData.avatarUrl = ugcVideoEntity.raw_data.user.info.avatar_url;
                feedCellData.userName = ugcVideoEntity.raw_data.user.info.name;
                boolean isAuthenticated = !TextUtils.isEmpty(ugcVideoEntity.raw_data.user.info.user_auth_info);
                feedCellData.userSchema = ugcVideoEntity.raw_data.user.info.schema;
                String mVerifiedContent = ugcVideoEntity.raw_data.user.info.verified_content;
                int isFollowing = ugcVideoEntity.raw_data.user.relation.is_following;
                if (!StringUtils.isEmpty(ugcVideoEntity.raw_data.user.info.user_auth_info)) {
                    try {
                        // A malformed user_auth_info string throws here and is only logged below,
                        // so the item is still returned, just without an authType.
                        JSONObject userAuthInfoObj = new JSONObject(ugcVideoEntity.raw_data.user.info.user_auth_info);
                        String authType = userAuthInfoObj.optString("auth_type");
                        if (!TextUtils.isEmpty(authType)) {
                            // In the __all__ category only auth types the helper enables for feed
                            // are kept, while every other category keeps any non-empty type; a
                            // type the helper rejects is dropped in __all__ but stored elsewhere.
                            if (!"__all__".equals(cellRef.category) ||
                                    UserAuthInfoHelper.isEnabledTypeForFeed(authType)) {
                                feedCellData.authType = authType;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Layout style 1 is stored as 9; every other value, including 0, is copied unchanged.
            feedCellData.layoutStyle = cellRef.cellLayoutStyle == 1 ? 9 : cellRef.cellLayoutStyle;
            if (ugcVideoEntity.raw_data != null && ugcVideoEntity.raw_data.publish_reason != null) {
                String verb = ugcVideoEntity.raw_data.publish_reason.verb;
                String noun = ugcVideoEntity.raw_data.publish_reason.noun;
            }
            if (ugcVideoEntity.raw_data != null && ugcVideoEntity.raw_data.publish_reason != null) {
                String verb = ugcVideoEntity.raw_data.publish_reason.verb;
                String noun = ugcVideoEntity.raw_data.publish_reason.noun;
            }
            // Unlike the author block above, this needs only user and info, not relation, so desc
            // can be set while the other author fields stay empty.
            if (ugcVideoEntity.raw_data != null && ugcVideoEntity.raw_data.user != null && ugcVideoEntity.raw_data.user.info != null && !TextUtils.isEmpty(ugcVideoEntity.raw_data.user.info.desc)) {
                feedCellData.desc = ugcVideoEntity.raw_data.user.info.desc;
            }
            AccountSession account = AccountSession.getInstance();
            if (account.isLogin) {
                long mUserId = account.userId;
            }
            // create_time is multiplied by 1000 before formatting, so 1600 becomes 1600000; the L
            // suffix makes the product a long even if create_time is an int.
            feedCellData.time = timeFormatter.formatRelativeTime(ugcVideoEntity.raw_data.create_time * 1000L);
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("gtype", 57);
                // When desc was never set it is null, and JSONObject.put with a null value removes
                // the key, so the extra then has no recommend_reason entry.
                jsonObj.put("recommend_reason", feedCellData.desc);
                jsonObj.put("source", cellRef.category);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            feedCellData.extra = jsonObj;
            return feedCellData;
        }
        return null;
    }
}
