/*
 * Keeps the base class's setting fields in step with two sources: local SharedPreferences and a
 * JSON settings payload. loadData reads each field under a fixed string key with a per-key
 * default. saveData writes the same fields under the same keys, so the two methods form a round
 * trip. tryUpdateAppSetting copies each key that is present in the payload into its field and
 * reports whether any value actually changed. JSON-valued fields are stored as their text form and
 * parsed again on load. Each override calls its super method first, so the base class's work runs
 * before any field here is touched.
 */
package com.ss.android.article.base.app.setting;

import android.content.SharedPreferences;
import android.support.annotation.Keep;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each key string appears in all three overrides and must match in every one, because a key
 * spelled differently in loadData and saveData would silently reset that field to its default on
 * the next load.
 */
@Keep
public class AppSettings$$Impl extends AppSettings {
    /**
     * Decides whether a JSON field has changed by comparing text rather than structure, so two
     * payloads with the same content but a different serialized form count as a change.
     */
    private boolean jsonEquals(Object a, Object b) {
        // Covers the both-null case as well as the same instance, so the toString calls below
        // never see null.
        if (a == b) {
            return true;
        }
        // The XOR is true when exactly one side is null; negating it returns false for that case
        // before toString is called. For example, a = null and b = [] give true ^ false = true, so
        // the method returns false and the caller treats the value as changed.
        return !(a == null ^ b == null)
                && a.toString().equals(b.toString());
    }

    @Override
    public void loadData(SharedPreferences sp) {
        // The base loadData is empty, but calling it first keeps the usual override order if the
        // base ever gains fields of its own.
        super.loadData(sp);
        // A default of 1 means that before any value is stored, isShowRefreshButton reports true,
        // because that getter compares the field with 1.
        mShowRefreshButton = sp.getInt("is_refresh_button_shown", 1);
        mWapMonitorSeconds = sp.getInt("wap_blank_monitor_seconds", 0);
        mDisableDetailWebViewAnimation = sp.getInt("disable_detail_web_view_animation", 0);
        mDisableDetailFragmentPreload = sp.getInt("disable_detail_fragment_preload", 0);
        // This key is read with getLong and written with putLong, and each key must keep the same
        // getter and putter type: SharedPreferences throws ClassCastException when a key stored as
        // a long is read with getInt.
        mUploadContactControl = sp.getLong("contacts_collect_version", 0);
        mRequestMobileDelay = sp.getInt("get_mobile_delay", 0);
        // An empty string stands for "no array stored"; saveData writes "" for a null field, so a
        // null value survives a save and load as null.
        String thirdPartyConfig = sp.getString("login_entry_list", "");
        if (!TextUtils.isEmpty(thirdPartyConfig)) {
            try {
                // If the text is not valid JSON, the exception is swallowed and the field keeps
                // whatever value it had before this load.
                mThirdPartyLoginConfig = new JSONArray(thirdPartyConfig);
            } catch (JSONException e) {
                // ignore invalid json
            }
        }
        mDisableDelayFinish = sp.getInt("disable_delay_finish", 0);
        mDisableDetail302Check = sp.getInt("disable_detail_302_check", 0);
        // This flag defaults to 1, so repeated large-image dialogs stay enabled when nothing is
        // stored; the base getter only treats 0 as off.
        mLargeImageDialogController = sp.getInt("large_image_dialog_repeat_enabled", 1);
        // Plain string settings are stored as they are, with no parsing, and "" is used when the
        // key is absent.
        mH5Settings = sp.getString("h5_settings", "");
        mAntiSpamOpen = sp.getInt("tt_antispam_open", 1);
        mPlayVideoInFeed = sp.getInt("tt_lite_play_video_in_feed", 0);
        mSingleImageGravityChange = sp.getInt("tt_lite_single_image_gravity", 0);
        mFeedCellSpacingChange = sp.getInt("tt_lite_feed_cell_spacing", 1);
        mVideoCellChange = sp.getInt("tt_lite_video_cell_spacing", 1);
        mSubChannelItem = sp.getInt("tt_lite_sub_channel", 0);
        // This defaults to 1, so feed preloading is on until a stored value says otherwise.
        mPreloadFeed = sp.getInt("preload_feed", 1);
        mLaunchDelayTime = sp.getLong("tt_launch_delay_time", 0);
        mSafeDomainListString = sp.getString("tt_safe_domain_list", "");
        mTTPlayerEnable = sp.getInt("tt_lite_ttplayer_enable", 1);
        mTTPlayerIPEnable = sp.getInt("tt_lite_ttplayer_inter_process_enable", 0);
        mRefreshStrategy = sp.getInt("tt_lite_refresh_strategy", 0);
        // This whitelist is held as a JSONArray, unlike the safe-domain list above, which is kept
        // as raw text and parsed lazily in the base class.
        String schemeWhiteList = sp.getString("tt_landing_page_scheme_white_list", "");
        if (!TextUtils.isEmpty(schemeWhiteList)) {
            try {
                mAllowedSchemeArray = new JSONArray(schemeWhiteList);
            } catch (JSONException e) {
                // ignore invalid json
            }
        }
        mArticleDetailShareStyle = sp.getInt("tt_article_detail_share_style", 0);
        mRedPacketEnable = sp.getInt("tt_lite_redpacket_config", 1);
        mClickMonitor = sp.getInt("click_monitor", 1);
        mDefaultCategory = sp.getString("tt_lite_default_category", "");
        mDefaultTab = sp.getString("tt_lite_default_tab", "");
        mRecommendCategoryName = sp.getString("tt_lite_recommend_category_name", "");
        mNoHistoryCategoriesJson = sp.getString("tt_lite_no_history_category", "");
        mIconAliasEnable = sp.getInt("tt_lite_icon_alias_enable", 0);
        // A boolean stored with putBoolean has true as its default, so falling back to the Android
        // player is allowed when nothing is stored.
        demotionToAndroidPlayer = sp.getBoolean("tt_tiktok_demotion_to_android_player", true);
        // The JSON-object keys below all follow the same pattern: empty text is skipped, text that
        // does not parse is ignored, and only a successful parse replaces the field.
        String adLandingPageConfig = sp.getString("tt_ad_landing_page_config", "");
        if (!TextUtils.isEmpty(adLandingPageConfig)) {
            try {
                mAdLandingPageConfig = new JSONObject(adLandingPageConfig);
            } catch (JSONException e) {
                // ignore invalid json
            }
        }
        mLandingPageProgressBarVisible = sp.getInt("tt_landing_page_progressbar_visible", 0);
        String templateRoute = sp.getString("tt_fe_template_route", "");
        if (!TextUtils.isEmpty(templateRoute)) {
            try {
                mTemplateRouteJson = new JSONObject(templateRoute);
            } catch (JSONException e) {
                // ignore invalid json
            }
        }
        mWebOfflineEnable = sp.getInt("tt_weboffline_enable", 0);
        mEndPatchEnable = sp.getInt("tt_lite_end_patch_enable", 1);
        // If this key is absent or empty, the field keeps the empty JSONObject it starts with in
        // the base class, so the red-packet getters can call optInt on it without a null check.
        String redPacketNotification = sp.getString("tt_aikan_redpacket_notification_config", "");
        if (!TextUtils.isEmpty(redPacketNotification)) {
            try {
                mRedPacketNotificationConfig = new JSONObject(redPacketNotification);
            } catch (JSONException e) {
                // ignore invalid json
            }
        }
        String shareChannelConfig = sp.getString("tt_lite_share_channel_config", "");
        if (!TextUtils.isEmpty(shareChannelConfig)) {
            try {
                mShareChannelConfig = new JSONObject(shareChannelConfig);
            } catch (JSONException e) {
                // ignore invalid json
            }
        }
        // The field name refers to a bottom toolbar, but the stored key names toolbar animations;
        // both names are used as they are and must stay paired with saveData.
        String newBottomToolbar = sp.getString("lite_show_bottom_toolbar_animations", "");
        if (!TextUtils.isEmpty(newBottomToolbar)) {
            try {
                mShowNewBottomToolbar = new JSONObject(newBottomToolbar);
            } catch (JSONException e) {
                // ignore invalid json
            }
        }
        String downloadConfig = sp.getString("download_sdk_config", "");
        if (!TextUtils.isEmpty(downloadConfig)) {
            try {
                mDownloadSdkConfig = new JSONObject(downloadConfig);
            } catch (JSONException e) {
                // ignore invalid json
            }
        }
        // This value is a plain int read with getInt, even though it sits among JSON-valued keys.
        mArticleApiVersion = sp.getInt("tt_article_api_cdn_version", 0);
        String authTokenSetting = sp.getString("tt_auth_token_sdk_settings", "");
        if (!TextUtils.isEmpty(authTokenSetting)) {
            try {
                mAuthTokenSetting = new JSONObject(authTokenSetting);
            } catch (JSONException e) {
                // ignore invalid json
            }
        }
        String shareSetting = sp.getString("lite_share_settings", "");
        if (!TextUtils.isEmpty(shareSetting)) {
            try {
                mLiteShareSettings = new JSONObject(shareSetting);
            } catch (JSONException e) {
                // ignore invalid json
            }
        }
        // Defaults to 0, so permission-event upload stays off until a value of exactly 1 is
        // stored.
        mUploadPermissionEnable = sp.getInt("tt_lite_upload_permission_event_enable",0);
        String downloaderSetting = sp.getString("tt_appdownloaderlib_enable", "");
        if (!TextUtils.isEmpty(downloaderSetting)) {
            try {
                mAppDownloaderSettings = new JSONObject(downloaderSetting);
            } catch (JSONException e) {
                // ignore invalid json
            }
        }
        String channelSettings = sp.getString("tt_lite_channel_setting", "");
        if(!TextUtils.isEmpty(channelSettings)) {
            try {
                mChannelSetting = new JSONObject(channelSettings);
            } catch (JSONException e) {
                // ignore invalid json
            }
        }
        String userVerifyInfoConf = sp.getString("user_verify_info_conf", "");
        if (!TextUtils.isEmpty(userVerifyInfoConf)) {
            try {
                mUserVerifyInfoConf = new JSONObject(userVerifyInfoConf);
            } catch (JSONException e) {
                // ignore invalid json
            }
        }
        // The enable flag and the whitelist below are stored under separate keys and are loaded
        // independently of each other.
        mTTJumpOutEnable = sp.getInt("tt_jump_out_enable", 0);
        String jumpOutWhiteList = sp.getString("tt_jump_out_white_list", "");
        if (!TextUtils.isEmpty(jumpOutWhiteList)) {
            try {
                mTTJumpOutWhiteList = new JSONArray(jumpOutWhiteList);
            } catch (JSONException e) {
                // ignore invalid json
            }
        }
        // Parsed into an object; the base class reads its nested token_share_regex from it.
        String shareConfig = sp.getString("tt_share_key", "");
        if (!TextUtils.isEmpty(shareConfig)) {
            try {
                mShareConfig = new JSONObject(shareConfig);
            } catch (JSONException e) {
                // ignore invalid json
            }
        }
        // Kept as a string rather than a number, so any parsing of the interval happens wherever
        // it is consumed.
        mIndividualCategoryInterval                  = sp.getString("tt_channel_tip_polling_interval","");
    }

    @Override
    public void saveData(SharedPreferences.Editor editor) {
        // The base saveData writes nothing, so every persisted value comes from the puts below.
        super.saveData(editor);
        // Each put here mirrors the read in loadData under the same key and with the same type,
        // which keeps the save and load round trip lossless.
        editor.putInt("is_refresh_button_shown", mShowRefreshButton);
        editor.putInt("wap_blank_monitor_seconds", mWapMonitorSeconds);
        editor.putInt("disable_detail_web_view_animation", mDisableDetailWebViewAnimation);
        editor.putInt("disable_detail_fragment_preload", mDisableDetailFragmentPreload);
        // This must stay putLong to match the getLong read in loadData.
        editor.putLong("contacts_collect_version", mUploadContactControl);
        editor.putInt("get_mobile_delay", mRequestMobileDelay);
        // A null array is written as "", which loadData treats as absent, so the field reloads as
        // null rather than as an empty array.
        editor.putString("login_entry_list", mThirdPartyLoginConfig == null ? "" : mThirdPartyLoginConfig.toString());
        editor.putInt("disable_delay_finish", mDisableDelayFinish);
        editor.putInt("disable_detail_302_check", mDisableDetail302Check);
        editor.putInt("large_image_dialog_repeat_enabled", mLargeImageDialogController);
        // The string field is written directly, with no empty-string substitution, unlike the JSON
        // fields.
        editor.putString("h5_settings", mH5Settings);
        editor.putInt("tt_antispam_open", mAntiSpamOpen);
        editor.putInt("tt_lite_play_video_in_feed", mPlayVideoInFeed);
        editor.putInt("tt_lite_single_image_gravity", mSingleImageGravityChange);
        editor.putInt("tt_lite_feed_cell_spacing", mFeedCellSpacingChange);
        editor.putInt("tt_lite_video_cell_spacing", mVideoCellChange);
        editor.putInt("tt_lite_sub_channel", mSubChannelItem);
        editor.putInt("preload_feed", mPreloadFeed);
        editor.putLong("tt_launch_delay_time", mLaunchDelayTime);
        editor.putString("tt_safe_domain_list", mSafeDomainListString);
        editor.putInt("tt_lite_ttplayer_enable", mTTPlayerEnable);
        editor.putInt("tt_lite_ttplayer_inter_process_enable", mTTPlayerIPEnable);
        editor.putInt("tt_lite_refresh_strategy", mRefreshStrategy);
        editor.putString("tt_landing_page_scheme_white_list", mAllowedSchemeArray == null ? "" : mAllowedSchemeArray.toString());
        editor.putInt("tt_article_detail_share_style", mArticleDetailShareStyle);
        editor.putInt("tt_lite_redpacket_config", mRedPacketEnable);
        editor.putInt("click_monitor", mClickMonitor);
        editor.putString("tt_lite_default_category", mDefaultCategory);
        editor.putString("tt_lite_default_tab", mDefaultTab);
        editor.putString("tt_lite_recommend_category_name", mRecommendCategoryName);
        editor.putString("tt_lite_no_history_category", mNoHistoryCategoriesJson);
        editor.putInt("tt_lite_icon_alias_enable", mIconAliasEnable);
        // Written as a boolean to match the getBoolean read in loadData.
        editor.putBoolean("tt_tiktok_demotion_to_android_player", demotionToAndroidPlayer);
        // JSON objects are saved through toString, so a reload parses exactly the text that was
        // current when this was saved.
        editor.putString("tt_ad_landing_page_config", mAdLandingPageConfig == null ? "" : mAdLandingPageConfig.toString());
        editor.putInt("tt_landing_page_progressbar_visible", mLandingPageProgressBarVisible);
        editor.putString("tt_fe_template_route", mTemplateRouteJson == null ? "" : mTemplateRouteJson.toString());
        editor.putInt("tt_weboffline_enable", mWebOfflineEnable);
        editor.putInt("tt_lite_end_patch_enable", mEndPatchEnable);
        // A null value writes "", and on the next load the field then keeps the empty object it is
        // initialized with, not null.
        editor.putString("tt_aikan_redpacket_notification_config", mRedPacketNotificationConfig == null ? "" : mRedPacketNotificationConfig.toString());
        editor.putString("tt_lite_share_channel_config", mShareChannelConfig == null ? "" : mShareChannelConfig.toString());
        editor.putString("lite_show_bottom_toolbar_animations", mShowNewBottomToolbar == null ? "" : mShowNewBottomToolbar.toString());
        editor.putString("download_sdk_config", mDownloadSdkConfig == null ? "" : mDownloadSdkConfig.toString());
        editor.putInt("tt_article_api_cdn_version", mArticleApiVersion);
        editor.putString("tt_auth_token_sdk_settings", mAuthTokenSetting == null ? "" : mAuthTokenSetting.toString());
        editor.putString("lite_share_settings", mLiteShareSettings == null ? "" : mLiteShareSettings.toString());
        editor.putInt("tt_lite_upload_permission_event_enable",mUploadPermissionEnable);
        editor.putString("tt_appdownloaderlib_enable", mAppDownloaderSettings == null ? "" : mAppDownloaderSettings.toString());
        editor.putString("tt_lite_channel_setting",mChannelSetting == null ? "" : mChannelSetting.toString());
        editor.putString("user_verify_info_conf", mUserVerifyInfoConf == null ? "" : mUserVerifyInfoConf.toString());
        editor.putInt("tt_jump_out_enable", mTTJumpOutEnable);
        editor.putString("tt_jump_out_white_list", mTTJumpOutWhiteList == null ? "" : mTTJumpOutWhiteList.toString());
        editor.putString("tt_share_key", mShareConfig == null ? "" : mShareConfig.toString());
        // This is the last key persisted. mFirstRefreshTips and mFirstRefreshTipsInterval are
        // deliberately absent from both save and load, because they are marked transient in the
        // base class.
        editor.putString("tt_channel_tip_polling_interval",mIndividualCategoryInterval );
    }

    @Override
    public boolean tryUpdateAppSetting(JSONObject settings) {
        // The base call updates UpdateSettings.checkSignature and clears the cached safe-domain
        // list and category set before any string they derive from changes here. In the shown base
        // class it returns false, so the result depends only on the comparisons below.
        boolean updated = super.tryUpdateAppSetting(settings);
        // The has() check comes first so that keys missing from the payload leave their fields
        // untouched; only keys that are present can overwrite.
        if (settings.has("is_refresh_button_shown")) {
            // optInt returns 0 when the value is not numeric, so a present but malformed value
            // sets the field to 0. For example, {"is_refresh_button_shown":0} with a field of 1
            // sets the field to 0 and marks updated; sending the same payload again changes
            // nothing.
            int value = settings.optInt("is_refresh_button_shown");
            if (value != mShowRefreshButton) {
                mShowRefreshButton = value;
                updated = true;
            }
        }
        if (settings.has("wap_blank_monitor_seconds")) {
            int value = settings.optInt("wap_blank_monitor_seconds");
            if (value != mWapMonitorSeconds) {
                mWapMonitorSeconds = value;
                updated = true;
            }
        }
        if (settings.has("disable_detail_web_view_animation")) {
            int value = settings.optInt("disable_detail_web_view_animation");
            if (value != mDisableDetailWebViewAnimation) {
                mDisableDetailWebViewAnimation = value;
                updated = true;
            }
        }
        if (settings.has("disable_detail_fragment_preload")) {
            int value = settings.optInt("disable_detail_fragment_preload");
            if (value != mDisableDetailFragmentPreload) {
                mDisableDetailFragmentPreload = value;
                updated = true;
            }
        }
        if (settings.has("contacts_collect_version")) {
            // Read as a long to match the field type; an int-range read would cut off large
            // values.
            long value = settings.optLong("contacts_collect_version");
            if (value != mUploadContactControl) {
                mUploadContactControl = value;
                updated = true;
            }
        }
        if (settings.has("get_mobile_delay")) {
            int value = settings.optInt("get_mobile_delay");
            if (value != mRequestMobileDelay) {
                mRequestMobileDelay = value;
                updated = true;
            }
        }
        if (settings.has("login_entry_list")) {
            // optJSONArray returns null when the value is not an array, so a present key holding
            // any other type clears the field to null and counts as a change if the field was set.
            JSONArray value = settings.optJSONArray("login_entry_list");
            // jsonEquals compares text, so a resent array with identical content does not set
            // updated.
            if (!jsonEquals(value, mThirdPartyLoginConfig)) {
                mThirdPartyLoginConfig = value;
                updated = true;
            }
        }
        if (settings.has("disable_delay_finish")) {
            int value = settings.optInt("disable_delay_finish");
            if (value != mDisableDelayFinish) {
                mDisableDelayFinish = value;
                updated = true;
            }
        }
        if (settings.has("disable_detail_302_check")) {
            int value = settings.optInt("disable_detail_302_check");
            if (value != mDisableDetail302Check) {
                mDisableDetail302Check = value;
                updated = true;
            }
        }
        if (settings.has("large_image_dialog_repeat_enabled")) {
            int value = settings.optInt("large_image_dialog_repeat_enabled");
            if (value != mLargeImageDialogController) {
                mLargeImageDialogController = value;
                updated = true;
            }
        }
        // These two transient values can be set from the payload but are never persisted, so they
        // last only as long as this object lives.
        if (settings.has("first_refresh_tips")) {
            int value = settings.optInt("first_refresh_tips");
            if (value != mFirstRefreshTips) {
                mFirstRefreshTips = value;
                updated = true;
            }
        }
        // The interval is taken as a raw int and passed on unchanged by
        // getFirstRefreshTipsInterval.
        if (settings.has("first_refresh_tips_interval")) {
            int value = settings.optInt("first_refresh_tips_interval");
            if (value != mFirstRefreshTipsInterval) {
                mFirstRefreshTipsInterval = value;
                updated = true;
            }
        }
        if (settings.has("h5_settings")) {
            // optString never returns null here, so the equals call below is made on a non-null
            // value even when the field is still null.
            String value = settings.optString("h5_settings");
            // A null field compares as unequal, so the first payload that carries this key always
            // marks updated.
            if (!value.equals(mH5Settings)) {
                mH5Settings = value;
                updated = true;
            }
        }
        if (settings.has("tt_antispam_open")) {
            int value = settings.optInt("tt_antispam_open");
            if (value != mAntiSpamOpen) {
                mAntiSpamOpen = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_play_video_in_feed")) {
            int value = settings.optInt("tt_lite_play_video_in_feed");
            if (value != mPlayVideoInFeed) {
                mPlayVideoInFeed = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_single_image_gravity")) {
            int value = settings.optInt("tt_lite_single_image_gravity");
            if (value != mSingleImageGravityChange) {
                mSingleImageGravityChange = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_feed_cell_spacing")) {
            int value = settings.optInt("tt_lite_feed_cell_spacing");
            if (value != mFeedCellSpacingChange) {
                mFeedCellSpacingChange = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_video_cell_spacing")) {
            int value = settings.optInt("tt_lite_video_cell_spacing");
            if (value != mVideoCellChange) {
                mVideoCellChange = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_sub_channel")) {
            int value = settings.optInt("tt_lite_sub_channel");
            if (value != mSubChannelItem) {
                mSubChannelItem = value;
                updated = true;
            }
        }
        if (settings.has("preload_feed")) {
            int value = settings.optInt("preload_feed");
            if (value != mPreloadFeed) {
                mPreloadFeed = value;
                updated = true;
            }
        }
        if (settings.has("tt_launch_delay_time")) {
            // The launch delay is a long, like contacts_collect_version; both use optLong so that
            // payload values are not narrowed.
            long value = settings.optLong("tt_launch_delay_time");
            if (value != mLaunchDelayTime) {
                mLaunchDelayTime = value;
                updated = true;
            }
        }
        if (settings.has("tt_safe_domain_list")) {
            String value = settings.optString("tt_safe_domain_list");
            if (!value.equals(mSafeDomainListString)) {
                mSafeDomainListString = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_ttplayer_enable")) {
            int value = settings.optInt("tt_lite_ttplayer_enable");
            if (value != mTTPlayerEnable) {
                mTTPlayerEnable = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_ttplayer_inter_process_enable")) {
            int value = settings.optInt("tt_lite_ttplayer_inter_process_enable");
            if (value != mTTPlayerIPEnable) {
                mTTPlayerIPEnable = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_refresh_strategy")) {
            int value = settings.optInt("tt_lite_refresh_strategy");
            if (value != mRefreshStrategy) {
                mRefreshStrategy = value;
                updated = true;
            }
        }
        if (settings.has("tt_landing_page_scheme_white_list")) {
            // The same null-on-wrong-type rule applies: a non-array value replaces the whitelist
            // with null.
            JSONArray value = settings.optJSONArray("tt_landing_page_scheme_white_list");
            if (!jsonEquals(value, mAllowedSchemeArray)) {
                mAllowedSchemeArray = value;
                updated = true;
            }
        }
        if (settings.has("tt_article_detail_share_style")) {
            int value = settings.optInt("tt_article_detail_share_style");
            if (value != mArticleDetailShareStyle) {
                mArticleDetailShareStyle = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_redpacket_config")) {
            int value = settings.optInt("tt_lite_redpacket_config");
            if (value != mRedPacketEnable) {
                mRedPacketEnable = value;
                updated = true;
            }
        }
        if (settings.has("click_monitor")) {
            int value = settings.optInt("click_monitor");
            if (value != mClickMonitor) {
                mClickMonitor = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_default_category")) {
            String value = settings.optString("tt_lite_default_category");
            if (!value.equals(mDefaultCategory)) {
                mDefaultCategory = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_default_tab")) {
            String value = settings.optString("tt_lite_default_tab");
            if (!value.equals(mDefaultTab)) {
                mDefaultTab = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_recommend_category_name")) {
            String value = settings.optString("tt_lite_recommend_category_name");
            if (!value.equals(mRecommendCategoryName)) {
                mRecommendCategoryName = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_no_history_category")) {
            String value = settings.optString("tt_lite_no_history_category");
            if (!value.equals(mNoHistoryCategoriesJson)) {
                mNoHistoryCategoriesJson = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_icon_alias_enable")) {
            int value = settings.optInt("tt_lite_icon_alias_enable");
            if (value != mIconAliasEnable) {
                mIconAliasEnable = value;
                updated = true;
            }
        }
        if (settings.has("tt_tiktok_demotion_to_android_player")) {
            // optBoolean yields false for values it cannot read as a boolean, so a malformed value
            // turns the fallback off.
            boolean value = settings.optBoolean("tt_tiktok_demotion_to_android_player");
            if (value != demotionToAndroidPlayer) {
                demotionToAndroidPlayer = value;
                updated = true;
            }
        }
        if (settings.has("tt_ad_landing_page_config")) {
            // optJSONObject returns null for non-object values. The base getters that read from
            // this config then fall back to their null defaults, which are not always the same as
            // their missing-key defaults.
            JSONObject value = settings.optJSONObject("tt_ad_landing_page_config");
            if (!jsonEquals(value, mAdLandingPageConfig)) {
                mAdLandingPageConfig = value;
                updated = true;
            }
        }
        if (settings.has("tt_landing_page_progressbar_visible")) {
            int value = settings.optInt("tt_landing_page_progressbar_visible");
            if (value != mLandingPageProgressBarVisible) {
                mLandingPageProgressBarVisible = value;
                updated = true;
            }
        }
        if (settings.has("tt_fe_template_route")) {
            JSONObject value = settings.optJSONObject("tt_fe_template_route");
            if (!jsonEquals(value, mTemplateRouteJson)) {
                mTemplateRouteJson = value;
                updated = true;
            }
        }
        if (settings.has("tt_weboffline_enable")) {
            int value = settings.optInt("tt_weboffline_enable");
            if (value != mWebOfflineEnable) {
                mWebOfflineEnable = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_end_patch_enable")) {
            int value = settings.optInt("tt_lite_end_patch_enable");
            if (value != mEndPatchEnable) {
                mEndPatchEnable = value;
                updated = true;
            }
        }
        if (settings.has("tt_aikan_redpacket_notification_config")) {
            // A non-object value here sets the field to null, which replaces the empty object it
            // starts with.
            JSONObject value = settings.optJSONObject("tt_aikan_redpacket_notification_config");
            if (!jsonEquals(value, mRedPacketNotificationConfig)) {
                mRedPacketNotificationConfig = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_share_channel_config")) {
            JSONObject value = settings.optJSONObject("tt_lite_share_channel_config");
            if (!jsonEquals(value, mShareChannelConfig)) {
                mShareChannelConfig = value;
                updated = true;
            }
        }
        if (settings.has("lite_show_bottom_toolbar_animations")) {
            JSONObject value = settings.optJSONObject("lite_show_bottom_toolbar_animations");
            if (!jsonEquals(value, mShowNewBottomToolbar)) {
                mShowNewBottomToolbar = value;
                updated = true;
            }
        }
        if (settings.has("download_sdk_config")) {
            JSONObject value = settings.optJSONObject("download_sdk_config");
            if (!jsonEquals(value, mDownloadSdkConfig)) {
                mDownloadSdkConfig = value;
                updated = true;
            }
        }
        if (settings.has("tt_article_api_cdn_version")) {
            int value = settings.optInt("tt_article_api_cdn_version");
            if (value != mArticleApiVersion) {
                mArticleApiVersion = value;
                updated = true;
            }
        }
        if (settings.has("tt_auth_token_sdk_settings")) {
            JSONObject value = settings.optJSONObject("tt_auth_token_sdk_settings");
            if (!jsonEquals(value, mAuthTokenSetting)) {
                mAuthTokenSetting = value;
                updated = true;
            }
        }
        if (settings.has("lite_share_settings")) {
            JSONObject value = settings.optJSONObject("lite_share_settings");
            if (!jsonEquals(value, mLiteShareSettings)) {
                mLiteShareSettings = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_upload_permission_event_enable")) {
            int value = settings.optInt("tt_lite_upload_permission_event_enable");
            if (value != mUploadPermissionEnable) {
                mUploadPermissionEnable = value;
                updated = true;
            }
        }
        if (settings.has("tt_appdownloaderlib_enable")) {
            JSONObject value = settings.optJSONObject("tt_appdownloaderlib_enable");
            if (!jsonEquals(value, mAppDownloaderSettings)) {
                mAppDownloaderSettings = value;
                updated = true;
            }
        }
        if (settings.has("tt_lite_channel_setting")) {
            JSONObject value = settings.optJSONObject("tt_lite_channel_setting");
            if (!jsonEquals(value, mChannelSetting)) {
                mChannelSetting = value;
                updated = true;
            }
        }
        if (settings.has("user_verify_info_conf")) {
            JSONObject value = settings.optJSONObject("user_verify_info_conf");
            if (!jsonEquals(value, mUserVerifyInfoConf)) {
                mUserVerifyInfoConf = value;
                updated = true;
            }
        }
        if (settings.has("tt_jump_out_enable")) {
            int value = settings.optInt("tt_jump_out_enable");
            if (value != mTTJumpOutEnable) {
                mTTJumpOutEnable = value;
                updated = true;
            }
        }
        if (settings.has("tt_jump_out_white_list")) {
            // The whitelist is stored as a JSONArray here and is copied into a new list on every
            // call to getTTJumpOutWhiteList.
            JSONArray value = settings.optJSONArray("tt_jump_out_white_list");
            if (!jsonEquals(value, mTTJumpOutWhiteList)) {
                mTTJumpOutWhiteList = value;
                updated = true;
            }
        }
        if (settings.has("tt_share_key")) {
            JSONObject value = settings.optJSONObject("tt_share_key");
            if (!jsonEquals(value, mShareConfig)) {
                mShareConfig = value;
                updated = true;
            }
        }
        if (settings.has("tt_channel_tip_polling_interval")) {
            // Like the other string keys, it is compared with equals against the stored text and
            // set only when the text differs.
            String value = settings.optString("tt_channel_tip_polling_interval");
            if (!value.equals(mIndividualCategoryInterval)) {
                mIndividualCategoryInterval = value;
                updated = true;
            }
        }
        // True if at least one present key changed its field; a caller can use this to decide
        // whether the new values need saving.
        return updated;
    }
}
