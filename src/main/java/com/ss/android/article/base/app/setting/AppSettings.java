/*
 * Holds app configuration values, both those that come from a server settings payload and those
 * that are persisted locally, and exposes them through typed accessors. Fields marked @SettingKey
 * are loaded, saved and updated by the AppSettings$$Impl subclass; the base loadData and saveData
 * here do nothing. Most accessors turn int flags into booleans, some by comparing with 1, some
 * with "not 0" and one with "greater than 0". Others read nested keys out of JSON fields, each
 * with its own default. Two derived collections, a parsed safe-domain list and a set of no-history
 * categories, are cached and are cleared in tryUpdateAppSetting so they are rebuilt from new text.
 */
package com.ss.android.article.base.app.setting;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.bytedance.article.common.setting.ISettings;
import com.bytedance.article.common.setting.SettingKey;
import com.bytedance.article.common.setting.Transient;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.newmedia.NewMediaApplication;
import com.ss.android.update.UpdateSettings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class AppSettings implements ISettings {

    /**
     * These are values that getRefreshStrategy can return; because the field defaults to 0, the
     * sticky strategy applies until a payload sets a different value.
     */
    public static final int REFRESH_STRATEGY_STICKY_2000MS = 0;
    public static final int REFRESH_STRATEGY_NONE = 1;

    private static final int INTERVAL_FEED = 300000;
    private static final int INTERVAL_REDPACKET = 300000;
    private static final int INTERVAL_VIEW = 1000;

    /**
     * The payload key behind UpdateSettings.checkSignature, which is read in tryUpdateAppSetting.
     */
    private static final String KEY_CHECK_SIGNATURE = "check_signature";

    @SettingKey
    int mShowRefreshButton;

    @SettingKey
    int mWapMonitorSeconds;

    @SettingKey
    int mDisableDetailWebViewAnimation;

    @SettingKey
    int mDisableDetailFragmentPreload;

    @SettingKey
    long mUploadContactControl;

    @SettingKey
    int mRequestMobileDelay;

    @SettingKey
    JSONArray mThirdPartyLoginConfig;

    @SettingKey
    int mDisableDelayFinish;

    @SettingKey
    int mDisableDetail302Check;

    @SettingKey
    public int mPlayVideoInFeed;

    @SettingKey
    int mSingleImageGravityChange;

    @SettingKey
    public int mFeedCellSpacingChange;

    @SettingKey
    int mVideoCellChange;

    @SettingKey
    int mSubChannelItem;

    @SettingKey
    int mLargeImageDialogController;

    @SettingKey
    @Transient
    int mFirstRefreshTips;

    @SettingKey
    @Transient
    int mFirstRefreshTipsInterval;

    @SettingKey
    String mH5Settings;

    @SettingKey
    int mClickMonitor;

    @SettingKey
    int mAntiSpamOpen; // 检测反作弊开关

    @SettingKey
    int mPreloadFeed;

    @SettingKey
    long mLaunchDelayTime;

    @SettingKey
    String mSafeDomainListString;

    /**
     * A cache built from mSafeDomainListString; null means it must be rebuilt, which is why
     * tryUpdateAppSetting sets it to null.
     */
    private List<String> mSafeDomainList;

    @SettingKey
    int mTTPlayerEnable;

    @SettingKey
    int mTTPlayerIPEnable;

    @SettingKey
    int mRefreshStrategy;

    @SettingKey
    JSONArray mAllowedSchemeArray;

    @SettingKey
    int mArticleDetailShareStyle;

    @SettingKey
    int mRedPacketEnable;

    @SettingKey
    String mDefaultCategory;

    @SettingKey
    String mDefaultTab;

    @SettingKey
    String mRecommendCategoryName;

    @SettingKey
    String mNoHistoryCategoriesJson;

    /**
     * Filled lazily from mNoHistoryCategoriesJson. An empty set means "not parsed yet", so text
     * that parses to an empty array is parsed again on every call.
     */
    final Set<String> mNoHistoryCategories = new HashSet<>();

    @SettingKey
    int mIconAliasEnable;

    @SettingKey
    boolean demotionToAndroidPlayer;

    @SettingKey
    JSONObject mAdLandingPageConfig;

    @SettingKey
    int mLandingPageProgressBarVisible;

    @SettingKey
    JSONObject mTemplateRouteJson;

    @SettingKey
    int mWebOfflineEnable;

    @SettingKey
    int mEndPatchEnable;

    /**
     * Starts as an empty object, so the red-packet notification getters below can call optInt
     * without a null check before any load or update.
     */
    @SettingKey
    JSONObject mRedPacketNotificationConfig = new JSONObject();

    @SettingKey
    JSONObject mShareChannelConfig;

    @SettingKey
    JSONObject mShowNewBottomToolbar;

    @SettingKey
    JSONObject mDownloadSdkConfig;

    @SettingKey
    int mArticleApiVersion;

    @SettingKey
    JSONObject mAuthTokenSetting;

    @SettingKey
    JSONObject mLiteShareSettings;

    @SettingKey
    int mUploadPermissionEnable;

    @SettingKey
    JSONObject mAppDownloaderSettings;

    @SettingKey
    JSONObject mChannelSetting;

    @SettingKey
    JSONObject mUserVerifyInfoConf;

    @SettingKey
    int mTTJumpOutEnable;

    @SettingKey
    JSONArray mTTJumpOutWhiteList;

    @SettingKey
    JSONObject mShareConfig;

    @SettingKey
    public String mIndividualCategoryInterval;

    /**
     * Parses the category text only when that text is non-empty and the set is still empty. For
     * example, ["news","video"] gives {"news","video"}. If parsing throws, the exception is
     * swallowed and the set keeps whatever entries were added before the failure.
     */
    private Set<String> getNoHistoryCategories() {
        if (!TextUtils.isEmpty(mNoHistoryCategoriesJson) && mNoHistoryCategories.isEmpty()) {
            try {
                final JSONArray categories = new JSONArray(mNoHistoryCategoriesJson);
                mNoHistoryCategories.clear();
                for (int i = 0; i < categories.length(); i++) {
                    mNoHistoryCategories.add(categories.getString(i));
                }
            } catch (Exception ignored) {
            }
        }
        return mNoHistoryCategories;
    }

    /**
     * Left empty because loading is done by the subclass; an instance of this class alone reads
     * nothing.
     */
    @Override
    public void loadData(SharedPreferences sp) {

    }

    @Override
    public void saveData(SharedPreferences.Editor editor) {

    }

    @Override
    public boolean tryUpdateAppSetting(JSONObject settings) {
        // optInt falls back to -1 when the key is missing, so the check stays enabled unless the
        // payload carries exactly 0. For example, an absent key gives -1 != 0, which is true, and
        // {"check_signature":0} gives false.
        UpdateSettings.checkSignature = settings.optInt(KEY_CHECK_SIGNATURE, -1) != 0;

        // Dropping both caches here, before the subclass applies new strings, makes the next call
        // to getSafeDomainList or getNoHistoryCategories parse the updated values.
        mSafeDomainList = null;
        mNoHistoryCategories.clear();
        // Always false; the subclass starts from this value and sets its own result when a field
        // changes.
        return false;
    }

    public boolean isShowRefreshButton() {
        return mShowRefreshButton == 1;
    }

    public int getWapMonitorSeconds() {
        return mWapMonitorSeconds;
    }

    public boolean disableDetailWebViewAnimation() {
        return mDisableDetailWebViewAnimation != 0;
    }

    public boolean disableDetailFragmentPreload() {
        return mDisableDetailFragmentPreload != 0;
    }

    public int getRequestMobileDelay() {
        return mRequestMobileDelay;
    }

    public long getUploadContactControl() {
        return mUploadContactControl;
    }

    public JSONArray getThirdPartyLoginConfig() {
        return mThirdPartyLoginConfig;
    }

    public boolean disabledDelayFinish() {
        return mDisableDelayFinish != 0;
    }

    public boolean disableDetail302Check() {
        return mDisableDetail302Check != 0;
    }

    public boolean isSingleImageGravityChange() {
        return mSingleImageGravityChange == 1;
    }

    public boolean isFeedCellSpacingChange() {
        return mFeedCellSpacingChange != 0;
    }

    /**
     * True only for exactly 1. For example, a value of 2 makes isFeedCellSpacingChange true but
     * this method false.
     */
    public boolean isMaxCellSpacingChange() {
        return isFeedCellSpacingChange() && mFeedCellSpacingChange == 1;
    }

    public boolean isVideoCellChange() {
        return mVideoCellChange == 1;
    }

    public boolean isShowSubChannel() {
        return mSubChannelItem == 1;
    }

    /**
     * This and the next two layout options return fixed values and do not read any setting.
     */
    public int getPostBottomLayoutStyle() {
        return 1;
    }

    public int getDetailSwipeUpOption() {
        return 0;
    }

    public int getDetailLoadMoreOption() {
        return 1;
    }

    public boolean isFirstRefreshTips() {
        return mFirstRefreshTips == 1;
    }

    public int getFirstRefreshTipsInterval() {
        return mFirstRefreshTipsInterval;
    }

    public void setFirstRefreshTips(boolean show) {
        mFirstRefreshTips = show ? 1 : 0;
    }

    public String getH5Settings() {
        return mH5Settings;
    }

    public boolean isLargeImageDialogRepeatEnabled() {
        return mLargeImageDialogController != 0;
    }

    /**
     * Reads a nested flag from the downloader settings object; it is false when that object is
     * null or when the flag is anything other than 1.
     */
    public boolean isDeprecatedCodeMonitorEnable() {
        return mAppDownloaderSettings != null && mAppDownloaderSettings.optInt("deprecated_code_monitor", 0) == 1;
    }

    public boolean isClickMonitor() {
        return mClickMonitor == 1;
    }

    /**
     * Compares with greater than 0, so negative values also count as off, unlike the flags that
     * use != 0.
     */
    public boolean isAntiSpamOpen() {
        return mAntiSpamOpen > 0;
    }

    public boolean shouldPreloadFeed() {
        return mPreloadFeed == 1;
    }

    public boolean isLocalTest() {
        return mChannelSetting != null && mChannelSetting.optBoolean("local_setting", false);
    }

    public String getFeedCellIconName() {
        return "转发";
    }

    public long getLoadingPageMaxDuration() {
        // Returns 1000 both when the config is null and when the key is missing.
        return mAdLandingPageConfig != null ? mAdLandingPageConfig.optLong("tt_loading_page_max_duration", 1000) : 1000;

    }

    public long getServerResponseTimeout() {
        return mAdLandingPageConfig != null ? mAdLandingPageConfig.optLong("tt_server_response_timeout", 500) : 500;
    }

    public long getAdClickJumpAllowedInterval() {
        // The null-config case returns 0, while a config that lacks the key returns 1000, so the
        // result depends on whether any landing-page config was received.
        return mAdLandingPageConfig != null ? mAdLandingPageConfig.optLong("tt_ad_landing_page_click_jump_interval", 1000) : 0;
    }

    public boolean isEnableControlAdLandingPageClickJump() {
        // A config without this key gives 1, which means enabled; only a null config or an
        // explicit non-1 value disables it.
        return mAdLandingPageConfig != null && mAdLandingPageConfig.optInt("tt_ad_landing_page_click_jump_control_enabled", 1) == 1;
    }

    public JSONArray getAdClickJumpInterceptSchemeList() {
        return mAdLandingPageConfig != null ? mAdLandingPageConfig.optJSONArray("tt_ad_landing_page_click_jump_intercept_list") : null;
    }

    /**
     * Loads the default tip from app resources on every call, before checking the config, so the
     * resource lookup runs even when the config supplies a tip.
     */
    public String getAdClickJumpInterceptTips() {
        Resources res = NewMediaApplication.getInst().getResources();
        String defaultTips = res.getString(R.string.toast_landing_page_click_jump_intercept_tips);
        return mAdLandingPageConfig != null ? mAdLandingPageConfig.optString("tt_ad_landing_page_click_jump_intercept_tips",
                defaultTips) : defaultTips;
    }

    public JSONArray getAdHopInterceptWhiteListForNormal() {
        return mAdLandingPageConfig != null ? mAdLandingPageConfig.optJSONArray("tt_ad_hop_intercept_white_list_for_normal") : null;
    }

    public JSONArray getAdHopInterceptWhiteListForEmergency() {
        return mAdLandingPageConfig != null ? mAdLandingPageConfig.optJSONArray("tt_ad_hop_intercept_white_list_for_emergency") : null;
    }

    public boolean isEnableAdLandingPageHopIntercept() {
        return mAdLandingPageConfig != null && mAdLandingPageConfig.optInt("tt_ad_landing_page_hop_intercept_enabled", 0) == 1;
    }

    public String getEmergencyInterceptPageUrl() {
        // optString without a fallback gives "" for a missing key; null is returned only when the
        // whole config is null.
        return mAdLandingPageConfig != null ? mAdLandingPageConfig.optString("tt_emergency_intercept_page_url") : null;
    }

    public boolean shouldInterceptAdJump() {
        return mAdLandingPageConfig != null && mAdLandingPageConfig.optInt("tt_should_intercept_ad_jump", 0) == 1;
    }

    public boolean shouldEnableEmergencyWhiteList() {
        return mAdLandingPageConfig != null && mAdLandingPageConfig.optInt("tt_should_enable_emergency_white_list", 0) == 1;
    }

    public JSONArray getAdAutoJumpAllowedSchemeList() {
        return mAdLandingPageConfig != null ? mAdLandingPageConfig.optJSONArray("tt_ad_landing_page_auto_jump_allow_list") : null;
    }

    public boolean isEnableControlAdLandingPageAutoJump() {
        return mAdLandingPageConfig != null && mAdLandingPageConfig.optInt("tt_ad_landing_page_auto_jump_control_enabled", 0) == 1;
    }

    public boolean shouldCheckDoMediaLikePermission() {
        return mAdLandingPageConfig != null && mAdLandingPageConfig.optInt("tt_should_check_do_media_like_permission") == 1;
    }

    public boolean isLandingPageProgressBarVisible() {
        return mLandingPageProgressBarVisible == 1;
    }

    public boolean isTTPlayerEnable() {
        return mTTPlayerEnable != 0;
    }

    public boolean isTTDetailVideoCacheEnable() {
        return false;
    }

    public boolean isTTPlayerIPEnable() {
        return mTTPlayerIPEnable != 0;
    }

    public int getRefreshStrategy() {
        return mRefreshStrategy;
    }

    public JSONArray getAllowedSchemeArray() {
        return mAllowedSchemeArray;
    }

    public int getArticleDetailShareStyle() {
        return mArticleDetailShareStyle;
    }

    public boolean isRedPacketEnable() {
        return mRedPacketEnable == 1;
    }

    public boolean clearCategoryHistory(String category) {
        // An "ALL_CATEGORY" entry matches every category, so clearing history applies everywhere
        // regardless of the argument.
        return getNoHistoryCategories().contains("ALL_CATEGORY") || getNoHistoryCategories().contains(category);
    }

    /**
     * Parses mSafeDomainListString once and caches the result, skipping empty entries. When the
     * text does not parse, for example the default "", the exception is passed to
     * Logger.throwException and the empty or partial list stays cached until tryUpdateAppSetting
     * resets it.
     */
    public List<String> getSafeDomainList() {
        if(mSafeDomainList == null) {
            mSafeDomainList = new ArrayList<>();
            final JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(mSafeDomainListString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    if(!TextUtils.isEmpty(jsonArray.optString(i))) {
                        mSafeDomainList.add(jsonArray.optString(i));
                    }
                }
            } catch (JSONException e) {
                Logger.throwException(e);
            }
        }
        return mSafeDomainList;
    }

    public String getDefaultCategory() {
        return mDefaultCategory;
    }

    public String getDefaultTab() {
        return mDefaultTab;
    }

    public String getTokenShareRegex() {
        return mShareConfig != null ? mShareConfig.optString("token_share_regex", "") : "";
    }

    public String getRecommendCategoryName() {
        // When the name is empty, this writes the resource text into the field itself, so a later
        // saveData persists that resolved name.
        if (TextUtils.isEmpty(mRecommendCategoryName)) {
            mRecommendCategoryName = AbsApplication.getInst().getResources().getString(R.string.category_all);
        }
        return mRecommendCategoryName;
    }

    public boolean canDemotionToAndroidMediaPlayer() {
        return demotionToAndroidPlayer;
    }

    public String getSearchTemplate() {
        if (mTemplateRouteJson != null) {
            String searchPage = mTemplateRouteJson.optString("search", "");
            if (!TextUtils.isEmpty(searchPage)) {
                // Appends a query with %1$s (from) and %2$s (keyword) placeholders for a later
                // format call; if the config has no search route, the fixed SEARCH_WAP_FORMAT is
                // returned instead.
                return ArticleApiUrls.buildUrl(searchPage + "?from=%1$s&keyword=%2$s");
            }
        }
        return ArticleApiUrls.SEARCH_WAP_FORMAT;
    }

    public boolean isWebOfflineEnable() {
        return mWebOfflineEnable != 0;
    }

    public boolean isEndPatchEnable() {
        return mEndPatchEnable != 0;
    }

    public int refreshNotificationViewInterval() {
        // Defaults are 60000 here, 600000 for the feed interval and 300000 for the red-packet
        // interval; each applies when its key is missing from the config object.
        return mRedPacketNotificationConfig.optInt("interval_view", 1000 * 60);
    }

    public int refreshNotificationFeedInterval() {
        return mRedPacketNotificationConfig.optInt("interval_feed", 1000 * 60 * 10);
    }

    public int refreshNotificationRedPacketInterval() {
        return mRedPacketNotificationConfig.optInt("interval_redpacket", 1000 * 60 * 5);
    }

    public int getCloseNotificationFrequency() {
        return mRedPacketNotificationConfig.optInt("close_notification_frequency", 2);
    }

    public int getNeverClickNotificationDuration() {
        return mRedPacketNotificationConfig.optInt("never_click_notification_duration", 3);
    }

    public boolean isShowRedpacketNotification() {
        return mRedPacketNotificationConfig.optInt("is_show_redpacket_notification", 0) == 1;
    }

    public boolean isThinRedpacketNotification() {
        return mRedPacketNotificationConfig.optInt("use_thin_view", 0) == 1;
    }

    public int getShareTipsShowCount() {
        return mShareChannelConfig != null ? mShareChannelConfig.optInt("count") : 0;
    }

    public int getShareTipsShowDuration() {
        return mShareChannelConfig != null ? mShareChannelConfig.optInt("duration") : 0;
    }

    /**
     * Scans channelArray in order and returns the tip of the first entry whose channel equals the
     * argument, or "" when there is no config, no array or no match.
     */
    public String getShowShareTips(String channel) {
        if (mShareChannelConfig != null && mShareChannelConfig.optJSONArray("channelArray") != null) {
            final JSONArray jsonArray = mShareChannelConfig.optJSONArray("channelArray");
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject json = jsonArray.optJSONObject(i);
                if (StringUtils.equal(channel, json.optString("channel"))) {
                    return json.optString("tip");
                }
            }
        }
        return "";
    }

    public boolean isIconAliasEnable() {
        return mIconAliasEnable != 0;
    }

    public int getShortVideoDensityControl() {
        return 2;
    }

    public boolean getIsShowNewVideoStyle() {
        return true;
    }

    public boolean getIsShowNewBottomToolbar() {
        return mShowNewBottomToolbar != null && mShowNewBottomToolbar.optBoolean("is_show_new_bottom_toolbar", false);
    }

    public boolean getIsWxInFirst() {
        return mLiteShareSettings != null ? mLiteShareSettings.optBoolean("is_wx_in_first_position", false) : false;
    }

    public int getHuoShanVideoIndexForSwipeGuide() {
        return 5;
    }

    public boolean getHuoshanDetailControl() {
        return true;
    }

    public JSONObject getDownloadSdkConfig() {
        return mDownloadSdkConfig;
    }

    public JSONObject getShareChannelConfig() {
        return mShareChannelConfig;
    }

    public int getArticleApiVersion() {
        return mArticleApiVersion;
    }

    public boolean isAuthTokenEnable() {
        // Both auth-token flags default to true, whether the config is null or only the key is
        // missing.
        return mAuthTokenSetting != null ? mAuthTokenSetting.optBoolean("is_auth_token_enable", true) : true;
    }

    public boolean isLogoutWhenSessionExpired() {
        return mAuthTokenSetting != null ? mAuthTokenSetting.optBoolean("is_logout_when_session_expired", true) : true;
    }

    public boolean isUploadPermissionEnable() {
        return mUploadPermissionEnable == 1;
    }

    public JSONObject getUserVerifyInfoConf() {
        return mUserVerifyInfoConf;
    }

    public boolean shouldJumpOut() {
        return mTTJumpOutEnable == 1;
    }

    /**
     * Builds a new list on every call, so callers can change the result without affecting the
     * stored array; a null array gives an empty list.
     */
    public List<String> getTTJumpOutWhiteList() {
        final List<String> result = new ArrayList<>();

        if (mTTJumpOutWhiteList != null) {
            final int count = mTTJumpOutWhiteList.length();

            for (int i = 0; i < count; i++) {
                result.add(mTTJumpOutWhiteList.optString(i));
            }
        }

        return result;
    }

    public String getIndividualCategoryInterval() {
        return mIndividualCategoryInterval;
    }

    public boolean isAppLogNew() {
        // This flag is not stored in these settings; it is delegated to the AB settings held by
        // ArticleAppData.
        return com.ss.android.article.base.app.ArticleAppData.obtainInstance().getAbSettings().isAppLogNew();
    }
}
