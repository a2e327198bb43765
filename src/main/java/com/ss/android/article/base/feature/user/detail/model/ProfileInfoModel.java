/*
 * Gson binds the profile reply's "data" object to these fields through their @SerializedName keys,
 * and keys the reply omits keep Java defaults: 0 for numbers, false for flags and null for
 * strings, objects and lists. Every field is exposed through a getter, and only the following flag
 * also has a setter, so the rest keep their parsed values.
 */
package com.ss.android.article.base.feature.user.detail.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" object of the profile info response.
 */
public class ProfileInfoModel {
    @SerializedName("user_id")
    private long userId;
    @SerializedName("current_user_id")
    private long currentUserId;
    @SerializedName("media_id")
    private long mediaId;
    @SerializedName("ugc_publish_media_id")
    private long ugcPublishMediaId;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("big_avatar_url")
    private String bigAvatarUrl;
    @SerializedName("bg_img_url")
    private String bgImgUrl;
    @SerializedName("gender")
    private int gender;
    @SerializedName("area")
    private String area;
    @SerializedName("industry")
    private String industry;
    @SerializedName("is_following")
    private boolean isFollowing;
    @SerializedName("is_followed")
    private boolean isFollowed;
    /**
     * is_blocking and is_blocked are held as longs, not booleans, so callers compare them as
     * numbers.
     */
    @SerializedName("is_blocking")
    private long isBlocking;
    @SerializedName("is_blocked")
    private long isBlocked;
    /**
     * Counts are longs and can exceed int range.
     */
    @SerializedName("followers_count")
    private long followersCount;
    @SerializedName("followings_count")
    private long followingsCount;
    @SerializedName("user_auth_info")
    private String userAuthInfo;
    @SerializedName("apply_auth_entry_title")
    private String applyAuthEntryTitle;
    @SerializedName("apply_auth_url")
    private String applyAuthUrl;
    /**
     * Null when the reply has no star_chart object.
     */
    @SerializedName("star_chart")
    private StarChart starChart;
    /**
     * Each element of top_tab and bottom_tab is filled through the keys of TopTab or BottomTab,
     * and BottomTab entries can nest further through their children.
     */
    @SerializedName("top_tab")
    private List<TopTab> topTab;
    @SerializedName("bottom_tab")
    private List<BottomTab> bottomTab;
    /**
     * Medal entries are typed as Object, so Gson fills them with its generic maps, lists, strings,
     * numbers and booleans.
     */
    @SerializedName("ugc_user_medal")
    private List<Object> ugcUserMedal;

    public long getUserId() {
        return userId;
    }

    public long getCurrentUserId() {
        return currentUserId;
    }

    public long getMediaId() {
        return mediaId;
    }

    public long getUgcPublishMediaId() {
        return ugcPublishMediaId;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBigAvatarUrl() {
        return bigAvatarUrl;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public int getGender() {
        return gender;
    }

    public String getArea() {
        return area;
    }

    public String getIndustry() {
        return industry;
    }

    public boolean getIsFollowing() {
        return isFollowing;
    }

    /**
     * Changes the follow flag of an already parsed model, so later getIsFollowing calls return the
     * new value.
     */
    public void setIsFollowing(boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public boolean getIsFollowed() {
        return isFollowed;
    }

    public long getIsBlocking() {
        return isBlocking;
    }

    public long getIsBlocked() {
        return isBlocked;
    }

    public long getFollowersCount() {
        return followersCount;
    }

    public long getFollowingsCount() {
        return followingsCount;
    }

    public String getUserAuthInfo() {
        return userAuthInfo;
    }

    public String getApplyAuthEntryTitle() {
        return applyAuthEntryTitle;
    }

    public String getApplyAuthUrl() {
        return applyAuthUrl;
    }

    public StarChart getStarChart() {
        return starChart;
    }

    public List<TopTab> getTopTab() {
        return topTab;
    }

    public List<BottomTab> getBottomTab() {
        return bottomTab;
    }

    public List<Object> getUgcUserMedal() {
        return ugcUserMedal;
    }
}
