/*
 * Holds an item's identity, type, social counts and the current user's flags on it, plus constants
 * for action ids, JSON keys and share masks. extractFields fills the counts from server JSON,
 * updateBasicField merges a fuller copy of the same item into this one, and the nested StatsPatch
 * applies partial updates whose unset fields are skipped. needRefreshStats reads mStatsTimestamp
 * and mTryStatsTime to throttle stats reloads, and getShareUrlWithFrom adds tracking parameters to
 * mShareUrl.
 */
package com.ss.android.model;

import android.support.annotation.Keep;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.common.util.json.KeyName;

import org.json.JSONObject;

public class SpipeItem extends ItemIdentity {
    /**
     * Numeric ids for actions on an item; the declared values run from 1 to 20 but skip 14 and 16.
     */
    public static final int ACTION_ID_BURY = 2;
    public static final int ACTION_ID_COMMENT = 8;
    public static final int ACTION_ID_DIGG = 1;
    public static final int ACTION_ID_DISLIKE = 9;
    public static final int ACTION_ID_DOWNLOAD = 3;
    public static final int ACTION_ID_LIKE = 18;
    public static final int ACTION_ID_PLAY = 6;
    public static final int ACTION_ID_REPIN = 4;
    public static final int ACTION_ID_SHARE = 7;
    public static final int ACTION_ID_SHARE_DINGDING = 20;
    public static final int ACTION_ID_SHARE_QQ = 15;
    public static final int ACTION_ID_SHARE_QZONE = 17;
    public static final int ACTION_ID_SHARE_SYSTEM = 13;
    public static final int ACTION_ID_SHARE_WEIXIN = 11;
    public static final int ACTION_ID_SHARE_WX_MOMENTS = 12;
    public static final int ACTION_ID_UNDISLIKE = 10;
    public static final int ACTION_ID_UNLIKE = 19;
    public static final int ACTION_ID_UNREPIN = 5;
    /**
     * JSON key names; extractFields reads the tag, behot time, share url, five counts and three
     * user flags through these, with like_count under KEY_USER_LIKE_COUNT.
     */
    public static final String KEY_AGGR_TYPE = "aggr_type";
    public static final String KEY_ALERT_TEXT = "alert_text";
    public static final String KEY_BEHOT_TIME = "behot_time";
    public static final String KEY_BURY_COUNT = "bury_count";
    public static final String KEY_COMMENT_COUNT = "comment_count";
    public static final String KEY_COMMENT_LIST = "comments";
    public static final String KEY_DIGG_COUNT = "digg_count";
    public static final String KEY_GALLARY_FLAG = "gallary_flag";
    public static final String KEY_GALLARY_IMAGE_COUNT = "gallary_image_count";
    public static final String KEY_GROUP_ID = "group_id";
    public static final String KEY_IMPRESSION_TIMESTAMP = "impression_timestamp";
    public static final String KEY_INFO_FLAG = "info_flag";
    public static final String KEY_ITEM_ID = "item_id";
    public static final String KEY_MEDIA_ID = "media_id";
    public static final String KEY_PGC_USER = "media_info";
    public static final String KEY_REPIN_COUNT = "repin_count";
    public static final String KEY_SHARE_URL = "share_url";
    public static final String KEY_TAG = "tag";
    public static final String KEY_UGC_USER = "user_info";
    public static final String KEY_USER_BURY = "user_bury";
    public static final String KEY_USER_DIGG = "user_digg";
    public static final String KEY_USER_LIKE = "user_like";
    public static final String KEY_USER_LIKE_COUNT = "like_count";
    public static final String KEY_USER_LIKE_DESC = "like_desc";
    public static final String KEY_USER_REPIN = "user_repin";
    public static final String KEY_USER_REPIN_TIME = "user_repin_time";
    public static final String KEY_ZZ_COMMENT_LIST = "zzcomment";
    public static final String LEVEL = "level";
    /**
     * Separate bits 1, 2 and 4, so several can be OR-ed into one flags int.
     */
    public static final int MASK_SHOW_LIKE = 1;
    public static final int MASK_SHOW_MOMENTS = 4;
    public static final int MASK_SHOW_WEIXIN = 2;
    /**
     * Freshness window for stats and the minimum gap between fetch attempts, in the same unit as
     * the timestamps given to needRefreshStats.
     */
    public static final long STATS_REFRESH_INTERVAL = 600000;
    public static final long STATS_RETRY_INTERVAL = 20000;
    @Keep
    public boolean isDeleted;
    public long mBehotTime;
    @KeyName(value = "ban_comment")
    public boolean mBanComment;
    public int mBuryCount;
    public int mCommentCount;
    public boolean mDeleted;
    public int mDiggCount;
    public long mImpressionTimestamp;
    public final ItemType mItemType;
    public int mLevel;
    @KeyName(value = "like_count")
    public int mLikeCount;
    public long mReadTimestamp;
    public int mRepinCount;
    public String mShareUrl;
    /**
     * Time of the last stats load and of the last attempt; needRefreshStats only reads them, so
     * code that starts a fetch has to record them or the retry gate never applies.
     */
    public long mStatsTimestamp;
    public String mTag;
    public long mTryStatsTime;
    public boolean mUserBury;
    public boolean mUserDigg;
    public boolean mUserDislike;
    @KeyName(value = "user_like")
    public boolean mUserLike;
    public boolean mUserRepin;
    public long mUserRepinTime;

    // Integer.MIN_VALUE marks a field as not set.
    public static final class StatsPatch {
        /**
         * Counts are copied as they are, while the user* fields act as flags: any positive value
         * means set, zero or negative means cleared.
         */
        public int buryCount = Integer.MIN_VALUE;
        private int commentCount = Integer.MIN_VALUE;
        public int diggCount = Integer.MIN_VALUE;
        public int likeCount = Integer.MIN_VALUE;
        public int userBury = Integer.MIN_VALUE;
        public int userDigg = Integer.MIN_VALUE;
        private int userRepin = Integer.MIN_VALUE;
        public int userLike = Integer.MIN_VALUE;

        /**
         * Copies each set field that differs from itemStats and reports whether anything changed;
         * a null target or an all-unset patch returns false untouched. e.g. diggCount 5 and
         * userDigg 1 against 3 diggs and no digg sets both and returns true; applying it again
         * returns false.
         */
        public final boolean applyTo(SpipeItem itemStats) {
            boolean modified = false;
            if (itemStats != null) {
                int isEmpty;
                if (this.likeCount == Integer.MIN_VALUE && this.diggCount == Integer.MIN_VALUE && this.buryCount == Integer.MIN_VALUE && this.userDigg == Integer.MIN_VALUE && this.userBury == Integer.MIN_VALUE && this.commentCount == Integer.MIN_VALUE && this.userRepin == Integer.MIN_VALUE && this.userLike == Integer.MIN_VALUE) {
                    isEmpty = 1;
                } else {
                    isEmpty = 0;
                }
                if (isEmpty == 0) {
                    // Flags compare the positive test with the current boolean, so userLike 2
                    // against mUserLike true counts as no change.
                    if (!(this.userLike == Integer.MIN_VALUE || (this.userLike > 0) == itemStats.mUserLike)) {
                        itemStats.mUserLike = this.userLike > 0;
                        modified = true;
                    }
                    if (!(this.likeCount == Integer.MIN_VALUE || this.likeCount == itemStats.mLikeCount)) {
                        itemStats.mLikeCount = this.likeCount;
                        modified = true;
                    }
                    if (!(this.diggCount == Integer.MIN_VALUE || this.diggCount == itemStats.mDiggCount)) {
                        itemStats.mDiggCount = this.diggCount;
                        modified = true;
                    }
                    if (!(this.buryCount == Integer.MIN_VALUE || this.buryCount == itemStats.mBuryCount)) {
                        itemStats.mBuryCount = this.buryCount;
                        modified = true;
                    }
                    if (!(this.userDigg == Integer.MIN_VALUE || (this.userDigg > 0) == itemStats.mUserDigg)) {
                        itemStats.mUserDigg = this.userDigg > 0;
                        modified = true;
                    }
                    if (!(this.userBury == Integer.MIN_VALUE || (this.userBury > 0) == itemStats.mUserBury)) {
                        itemStats.mUserBury = this.userBury > 0;
                        modified = true;
                    }
                    if (!(this.commentCount == Integer.MIN_VALUE || this.commentCount == itemStats.mCommentCount)) {
                        itemStats.mCommentCount = this.commentCount;
                        modified = true;
                    }
                    if (!(this.userRepin == Integer.MIN_VALUE || (this.userRepin > 0) == itemStats.mUserRepin)) {
                        itemStats.mUserRepin = this.userRepin > 0;
                        modified = true;
                    }
                }
            }
            return modified;
        }
    }

    /**
     * mBanComment and mDeleted start false; counts and timestamps stay at zero until extractFields
     * or a merge fills them.
     */
    public SpipeItem(ItemType type, long groupId) {
        super(groupId);
        this.mBanComment = false;
        this.mDeleted = false;
        this.mItemType = type;
    }

    public SpipeItem(ItemType type, long groupId, long itemId, int aggrType) {
        super(groupId, itemId, aggrType);
        this.mBanComment = false;
        this.mDeleted = false;
        this.mItemType = type;
    }

    public ItemType getItemType() {
        return this.mItemType;
    }

    /**
     * Dedup is skipped only for items that report themselves as phony, and isPhony is false unless
     * overridden.
     */
    @Override
    public boolean skipDedup() {
        return isPhony();
    }

    public boolean isPhony() {
        return false;
    }

    /**
     * True only when stats are older than STATS_REFRESH_INTERVAL and no attempt falls within
     * STATS_RETRY_INTERVAL; a zero or negative mTryStatsTime means no attempt. e.g. stats time 0,
     * try 900000, now 910000: stale, but the try was 10000 ago, so false; at 920000 the gap
     * reaches 20000 and it is true.
     */
    public boolean needRefreshStats(long curTimeStamp) {
        boolean stale;
        // A gap of exactly STATS_REFRESH_INTERVAL still counts as fresh, since the test is <=.
        if (curTimeStamp - this.mStatsTimestamp <= STATS_REFRESH_INTERVAL) {
            stale = false;
        } else {
            stale = true;
        }
        if (!stale) {
            return stale;
        }
        if (this.mTryStatsTime <= 0 || curTimeStamp - this.mTryStatsTime >= STATS_RETRY_INTERVAL) {
            return stale;
        }
        return false;
    }

    /**
     * Overwrites tag, behot time, share url and the comment, digg, bury, repin and like counts,
     * with a missing key giving 0 or an empty string; each user flag is true only for a positive
     * int, so 0, -1 or absence give false. json must be non-null, and mLevel, mUserRepin and the
     * timestamps are left alone.
     */
    public void extractFields(JSONObject json) {
        boolean flagSet;
        boolean userLike = true;
        this.mTag = json.optString(KEY_TAG, "");
        this.mBehotTime = json.optLong(KEY_BEHOT_TIME);
        this.mShareUrl = json.optString(KEY_SHARE_URL);
        this.mCommentCount = json.optInt(KEY_COMMENT_COUNT);
        this.mDiggCount = json.optInt(KEY_DIGG_COUNT);
        this.mBuryCount = json.optInt(KEY_BURY_COUNT);
        this.mRepinCount = json.optInt(KEY_REPIN_COUNT);
        this.mLikeCount = json.optInt(KEY_USER_LIKE_COUNT);
        if (json.optInt(KEY_USER_DIGG) > 0) {
            flagSet = true;
        } else {
            flagSet = false;
        }
        this.mUserDigg = flagSet;
        if (json.optInt(KEY_USER_BURY) > 0) {
            flagSet = true;
        } else {
            flagSet = false;
        }
        this.mUserBury = flagSet;
        if (json.optInt(KEY_USER_LIKE) <= 0) {
            userLike = false;
        }
        this.mUserLike = userLike;
    }

    /**
     * Merges a fuller copy of the same item: stats, read and impression times and the digg, bury
     * and like counts keep the larger value, while level, behot time, share url, repin and comment
     * counts and the like flag are taken over as they are. A null argument changes nothing.
     */
    public void updateBasicField(SpipeItem itemFull) {
        if (itemFull == null) {
            return;
        }
        if (itemFull.mStatsTimestamp > this.mStatsTimestamp) {
            this.mStatsTimestamp = itemFull.mStatsTimestamp;
        }
        this.mLevel = itemFull.mLevel;
        this.mBehotTime = itemFull.mBehotTime;
        this.mShareUrl = itemFull.mShareUrl;
        // The local digg or bury choice wins; the other copy's flags are taken only when this copy
        // has neither set.
        if (!this.mUserDigg && !this.mUserBury) {
            this.mUserDigg = itemFull.mUserDigg;
            this.mUserBury = itemFull.mUserBury;
        }
        if (this.mBuryCount < itemFull.mBuryCount) {
            this.mBuryCount = itemFull.mBuryCount;
        }
        if (this.mDiggCount < itemFull.mDiggCount) {
            this.mDiggCount = itemFull.mDiggCount;
        }
        // Digg and bury stay exclusive with digg winning; e.g. no local flags and both set in
        // itemFull end as digg true, bury false.
        if (this.mUserDigg && this.mUserBury) {
            this.mUserBury = false;
        }
        // Here and for bury and like, a set flag implies a count of at least one; e.g. a digg with
        // 0 diggs on both copies gives mDiggCount 1.
        if (this.mUserDigg && this.mDiggCount <= 0) {
            this.mDiggCount = 1;
        }
        if (this.mUserBury && this.mBuryCount <= 0) {
            this.mBuryCount = 1;
        }
        // Unlike digg and bury, the like flag is copied outright, so a fuller copy with mUserLike
        // false clears a local like.
        this.mUserLike = itemFull.mUserLike;
        if (this.mLikeCount < itemFull.mLikeCount) {
            this.mLikeCount = itemFull.mLikeCount;
        }
        if (this.mUserLike && this.mLikeCount <= 0) {
            this.mLikeCount = 1;
        }
        this.mRepinCount = itemFull.mRepinCount;
        this.mCommentCount = itemFull.mCommentCount;
        // Dislike and repin can only be switched on by a merge; the repin time moves only with a
        // set repin flag and a positive time.
        if (itemFull.mUserDislike) {
            this.mUserDislike = itemFull.mUserDislike;
        }
        if (itemFull.mUserRepin) {
            this.mUserRepin = itemFull.mUserRepin;
            if (itemFull.mUserRepinTime > 0) {
                this.mUserRepinTime = itemFull.mUserRepinTime;
            }
        }
        if (this.mReadTimestamp < itemFull.mReadTimestamp) {
            this.mReadTimestamp = itemFull.mReadTimestamp;
        }
        if (this.mImpressionTimestamp < itemFull.mImpressionTimestamp) {
            this.mImpressionTimestamp = itemFull.mImpressionTimestamp;
        }
    }

    /**
     * Clamps negative digg, bury, like and comment counts to zero and reports whether any changed;
     * e.g. mDiggCount -1 becomes 0 and true is returned, while non-negative counts give false.
     */
    public boolean applyStatsRefresh(android.arch.a.a.c stats) {
        boolean modified = false;
        if (this.mDiggCount < 0) {
            this.mDiggCount = 0;
            modified = true;
        }
        if (this.mBuryCount < 0) {
            this.mBuryCount = 0;
            modified = true;
        }
        if (this.mLikeCount < 0) {
            this.mLikeCount = 0;
            modified = true;
        }
        if (this.mCommentCount < 0) {
            this.mCommentCount = 0;
            modified = true;
        }
        return modified;
    }

    public String getTag() {
        return this.mTag;
    }

    public long getTopCommentId() {
        return 0;
    }

    /**
     * Returns an empty string when mShareUrl is empty, adding no parameters. A non-empty from adds
     * tt_from, preceded by wxshare_count=1 for the two values compared below; a non-empty
     * shareStyle adds utm_source; the fixed utm_medium and utm_campaign are added on every
     * non-empty url.
     */
    public String getShareUrlWithFrom(String from, String shareStyle) {
        if (StringUtils.isEmpty(this.mShareUrl)) {
            return "";
        }
        UrlBuilder builder = new UrlBuilder(this.mShareUrl);
        if (!StringUtils.isEmpty(from)) {
            if ("weixin".equals(from) || "weixin_moments".equals(from)) {
                builder.addParam("wxshare_count", 1);
            }
            builder.addParam("tt_from", from);
        }
        if (!StringUtils.isEmpty(shareStyle)) {
            builder.addParam("utm_source", shareStyle);
        }
        builder.addParam("utm_medium", "toutiao_android");
        builder.addParam("utm_campaign", "client_share");
        return builder.build();
    }

    /**
     * Unlike ItemIdentity's key, this one has no prefix and appends the tag, so one item under two
     * tags gets two keys; e.g. item 0, group 7, tag "news" gives "7news", and a null tag gives
     * "7".
     */
    @Override
    @Keep
    public String getItemKey() {
        String tag = this.mTag == null ? "" : this.mTag;
        return (this.mItemId > 0 ? this.mItemId : this.mGroupId) + tag;
    }
}
