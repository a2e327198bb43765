/*
 * Moves the AbSettings fields between SharedPreferences and a server-style JSON object, using
 * fixed string keys. loadData reads each key with a default, saveData writes the same keys back,
 * and tryUpdateAppSetting merges only the keys present in an incoming JSON object and reports
 * whether anything changed. Int, boolean and string fields map to the matching preference types.
 * JSONObject fields are stored as their text form, with an empty string standing for null. Each
 * method calls its super first, so keys handled higher in the chain are processed before these.
 * The derived getters in AbSettings see new values only after afterLoadAppSetting or
 * afterUpdateAppSetting has run over the fields set here.
 */
package com.ss.android.article.base.app.setting;

import android.content.SharedPreferences;
import android.support.annotation.Keep;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class AbSettings$$Impl extends AbSettings {

    /**
     * Compares two JSON values by their text form, so a freshly parsed object with the same
     * content as the stored one is not counted as a change. Without this, comparing by reference
     * would report every incoming object as new.
     */
    private boolean jsonEquals(Object a, Object b) {
        // The same reference, including the case where both are null, is equal without calling
        // toString.
        if (a == b) return true;
        // Exactly one null side counts as different, and this check also guards the toString calls
        // below. Example: a null new value (key present but not an object) against a stored object
        // returns false, so the caller clears the field.
        if (a == null ^ b == null) return false;
        // Equality rests on the serialized text. Example: a stored {"a":1} and a newly parsed
        // {"a":1} both print {"a":1} and count as equal.
        return a.toString().equals(b.toString());
    }

    /**
     * Loads the settings from preferences.
     */
    @Override
    public void loadData(SharedPreferences sp) {
        // The base implementation is empty, but the call lets any superclass in the chain read its
        // own keys before these.
        super.loadData(sp);
        // Missing keys fall back to the second argument. SharedPreferences throws
        // ClassCastException when a key was stored under another type, so saveData must keep using
        // putInt for these keys. Example: with no stored "is_gallery_laied_flat", mIsGalleryFlat
        // becomes 0 and isGalleryFlat() returns false.
        mIsGalleryFlat = sp.getInt("is_gallery_laied_flat", 0);
        mIsShowWatermark = sp.getInt("is_show_watermark", 0);
        mIsVideoMultiResolutionEnabled = sp.getInt("video_multi_resolution_enabled", 0);
        mIsVideoDiagnosisEnabled = sp.getInt("video_play_diagnosis_enabled", 0);
        mIsVideoRelatedButtonEnabled = sp.getInt("video_detail_comment_button_new", 0);
        mIsVideoDetailRelatedBackStackEnabled = sp.getInt("video_detail_related_back_stack", 0);
        // From here several keys default to 1 instead of 0. On a fresh install, getters such as
        // isLoadImage4G and isEnableArticleRecord therefore report enabled before any server
        // update arrives.
        mIsLoadImage4G = sp.getInt("is_show_big_image_4g", 1);
        mEnableArticleRecord = sp.getInt("article_read_position_enable", 1);
        mIsEnableImmeresedStatusBar = sp.getInt("enable_lite_immersed_status_bar", 1);
        mIsFeedBackWithVideoLog = sp.getInt("feed_back_with_video_log", 0);
        // Stored raw with no range check; getTcpReadTimeOut returns this number unchanged, and 0
        // when it was never set.
        mTcpReadTimeOut = sp.getInt("tcp_read_time_out", 0);
        mOpenVideoCdnStatistics = sp.getInt("video_cdn_statistics", 0);
        mOpenVideoCdnIpEnable = sp.getInt("video_cdn_module_enable", 0);
        mIsTitleBold = sp.getInt("bold_font_flag", 0);
        mVideoFixOnLineQuestionFlag = sp.getInt("open_video_fix_online_question", 1);
        mFixLoadMore = sp.getInt("fix_load_more", 1);
        mRefreshGuideInterval = sp.getInt("user_refresh_guide_interval", 0);
        mUserRefreshGuideType = sp.getInt("user_refresh_guide_type", 0);
        mVideoFinishNewUI = sp.getInt("video_finish_new_ui", 1);
        mPersisitVivoMultiWindow = sp.getInt("persist_vivo_multi_window", 1);
        mVideoUseIpUrl = sp.getInt("video_use_ip_url", 0);
        // Kept as raw JSON text and parsed lazily by ensureVideoAutoPlayInited. The "{}" default
        // parses to an empty object, so the auto-play getters keep their defaults of false, false
        // and -1.
        mVideoAutoPlay = sp.getString("tt_lite_video_auto_play", "{}");
        mUpdateJs = sp.getInt("tt_lite_update_js", 0);
        mApplogEvent = sp.getInt("tt_lite_applog_event", 3);
        // getSearchBarStyle parses this default to style 2. A stored value without the
        // tt_lite_search_top_style key would give 0 instead, because optInt falls back to 0.
        mSearchBarStyle = sp.getString("tt_lite_search_bar_style",
                "{\"tt_lite_search_top_style\":2}");
        mShareWay = sp.getInt("tt_lite_share_way", 0);
        mSwipeBackEnabled = sp.getInt("is_gallery_up_return", 1);
        mLoadImageWhenFling = sp.getInt("tt_lite_fling_load_image", 0);
        mEnableLoginTipWhenFirstFavor = sp.getInt("tt_lite_first_favor_unlogin", 1);
        // JSON-valued settings are stored as text, and saveData writes "" for a null field. An
        // empty string therefore means "no object", and the field is left as it was (null on a
        // first load).
        String mainTabRefreshSettings = sp.getString("tt_main_back_pressed_refresh_setting", "");
        if (!TextUtils.isEmpty(mainTabRefreshSettings)) {
            try {
                // Assigned only after a successful parse. Malformed text is swallowed by the empty
                // catch and the previous value stays.
                mMainBackPressedRefreshSettings = new JSONObject(mainTabRefreshSettings);
            } catch (JSONException e) {
            }
        }

        // Follows the same empty-or-malformed rule; parseFeedExperimentSetting later turns this
        // object into the feed refresh flags.
        String feedExpSettings = sp.getString("tt_feed_refresh_settings", "");
        if (!TextUtils.isEmpty(feedExpSettings)) {
            try {
                mFeedRefreshSettingsJson = new JSONObject(feedExpSettings);
            } catch (JSONException e) {
            }
        }
        // Read as an int; isSSLoadingViewNewStyle is true only for the value 1.
        mSSLoadingViewStyle = sp.getInt("tt_lite_refresh_loading_view_style", 0);
        mLaunchOptFlag = sp.getInt("tt_lite_launch_opt_flag", 0);

        // 静默刷新
        String settings = sp.getString("tt_lite_silence_refresh", "");
        // getSilenceInterval and isSilenceRefreshOpen read this object on each call, so no
        // separate parse step is needed after loading.
        if (!TextUtils.isEmpty(settings)) {
            try {
                mSilenceRefreshSettings = new JSONObject(settings);
            } catch (JSONException e) {
            }
        }
        // This key alone is stored as a boolean, matching the putBoolean in saveData; reading it
        // with getInt would throw ClassCastException.
        mFeedPreDrawEnable = sp.getBoolean("tt_lite_feed_righttitle_predraw_enable", false);
        mWebSearchEnable = sp.getInt("tt_lite_web_search_enable", 0);

        // parseSearchRecommendSettings fills mSearchRecommendNum from this object's
        // search_recommend_text_count, with a default of 3.
        String localSearchRecommend = sp.getString("tt_lite_search_recommend_enable", "");
        if (!TextUtils.isEmpty(localSearchRecommend)) {
            try {
                mSearchRecommendSettings = new JSONObject(localSearchRecommend);
            } catch (JSONException e) {
            }
        }

        // isUseVideoTextureView treats 0 as on, so the missing-key default selects TextureView.
        mVideoTextureViewSwitch = sp.getInt("tt_lite_video_textureview", 0);

        String mineHeaderConfig = sp.getString("tt_lite_mine_header_config", "");
        if (!TextUtils.isEmpty(mineHeaderConfig)) {
            try {
                // Feeds parseMineHeaderConfig, which falls back to built-in image addresses while
                // this stays null.
                mMineHeaderConfig = new JSONObject(mineHeaderConfig);
            } catch (JSONException e) {
            }
        }

        String tabConfig = sp.getString("tt_lite_tab_list_config", "");
        if (!TextUtils.isEmpty(tabConfig)) {
            try {
                // Feeds parseMainTabConfig. While this is null, getCustomTabList keeps returning
                // its earlier list, which is null at first.
                mMainTabConfig = new JSONObject(tabConfig);
            } catch (JSONException e) {
            }
        }
        mHuoshanEnable = sp.getInt("tt_lite_huoshan_enable", 1);
        mHuoshanShareEnable = sp.getInt("tt_lite_huoshan_share_enable", 0);

        mTTHuoshanTabLaunchAutoRefreshEnable = sp.getInt("tt_huoshan_tab_launch_auto_refresh_enable",0);

        mRelatedStrategy = sp.getInt("tt_lite_related_strategy", 0);

        String shortVideoDetailShareIconAppearTiming = sp.getString("tt_huoshan_detail_share_icon_appear_timing", "");
        if (!TextUtils.isEmpty(shortVideoDetailShareIconAppearTiming)) {
            try {
                mShortVideoDetailShareIconAppearTiming = new JSONObject(shortVideoDetailShareIconAppearTiming);
            } catch (JSONException e) {
            }
        }

        String h5OfflineConfig = sp.getString("tt_h5_offline_config", "");
        if (!TextUtils.isEmpty(h5OfflineConfig)) {
            try {
                mH5OfflineConfig = new JSONObject(h5OfflineConfig);
            } catch (JSONException e) {
            }
        }

        String logV1V3Config = sp.getString("tt_log_v3_double_send_enabled", "");
        if (!TextUtils.isEmpty(logV1V3Config)) {
            try {
                mLogV1V3Settings = new JSONObject(logV1V3Config);
            } catch (JSONException e) {
            }
        }

        // A plain string rather than JSON, so it is read directly with "" as the default and has
        // no parse step.
        mSearchTextColor = sp.getString("tt_lite_search_text_color", "");

        String tiktokDecoupleStrategy = sp.getString("tt_short_video_decouple_strategy", "");
        if (!TextUtils.isEmpty(tiktokDecoupleStrategy)) {
            try {
                ttTiktokDecoupleStrategy = new JSONObject(tiktokDecoupleStrategy);
            } catch (JSONException e) {
            }
        }

        String tiktokTabPlay = sp.getString("tt_lite_huoshan_tab_play_setting", "");
        if (!TextUtils.isEmpty(tiktokTabPlay)) {
            try {
                ttTiktokTabPlay = new JSONObject(tiktokTabPlay);
            } catch (JSONException e) {
            }
        }

        String loadMoreSearchWord = sp.getString("tt_load_more_search_word2", "");
        if (!TextUtils.isEmpty(loadMoreSearchWord)) {
            try {
                // The load-more search getters read show, searchInterval, loadmoreFetchNew,
                // loadmoreSwitch and cacheSize from this object on each call, with fixed fallbacks
                // while it is null.
                mTTLoadMoreSearchWordObject = new JSONObject(loadMoreSearchWord);
            } catch (JSONException e) {
            }
        }

        String dragSearchOptions = sp.getString("tt_drag_search_options", "");
        if (!TextUtils.isEmpty(dragSearchOptions)) {
            try {
                mDragSearchOptions = new JSONObject(dragSearchOptions);
            } catch (JSONException e) {
            }
        }
        String detailSearchBarSetting = sp.getString("tt_detail_add_search_bar_settings", "");
        if (!TextUtils.isEmpty(detailSearchBarSetting)) {
            try {
                mDetailSearchBarSettings = new JSONObject(detailSearchBarSetting);
            } catch (JSONException e) {
            }
        }

        String redPacketLoginConfig = sp.getString("tt_lite_red_packet_login_config", "");
        if (!TextUtils.isEmpty(redPacketLoginConfig)) {
            try {
                // The login config and the settings below drive the task tab getters, such as
                // isTaskTabNeedLogin and getTaskTabBubbleShowStrategy, which fall back to fixed
                // values while these stay null.
                mRedPacketLoginConfig = new JSONObject(redPacketLoginConfig);
            } catch (JSONException e) {
            }
        }

        String redPacketSettings = sp.getString("tt_lite_redpacket_settings", "");
        if (!TextUtils.isEmpty(redPacketSettings)) {
            try {
                mRedPacketSettings = new JSONObject(redPacketSettings);
            } catch (JSONException e) {
            }
        }

        String webRedPacketConfig = sp.getString("tt_lite_web_red_packet_config", "");
        if (!TextUtils.isEmpty(webRedPacketConfig)) {
            try {
                mWebRedPacketConfig = new JSONObject(webRedPacketConfig);
            } catch (JSONException e) {
            }
        }

        String tabNameConfig = sp.getString("tt_lite_tabs_name_config", "");
        if (!TextUtils.isEmpty(tabNameConfig)) {
            try {
                mTabNameConfig = new JSONObject(tabNameConfig);
            } catch (JSONException e) {
            }
        }

        String hotSearchWordConfig = sp.getString("tt_hot_search_word_config", "");
        if (!TextUtils.isEmpty(hotSearchWordConfig)) {
            try {
                // The hot search getters read guide_config and hot_search_entrance_enable from
                // this object on every call.
                mHotSearchWordConfig = new JSONObject(hotSearchWordConfig);
            } catch (JSONException e) {
            }
        }

        String searchParamOptions = sp.getString("tt_search_param_options", "");
        if (!TextUtils.isEmpty(searchParamOptions)) {
            try {
                // getSearchHistSourceExcludesSet builds its set from this object's
                // hist_source_excludes array.
                mSearchParamOptions = new JSONObject(searchParamOptions);
            } catch (JSONException e) {
            }
        }
        String adConfig = sp.getString("tt_lite_ad_config", "");
        if (!TextUtils.isEmpty(adConfig)) {
            try {
                // The play-count threshold getter reads this object's tiktok_playcount_threshold
                // and returns 0 while the object is null.
                mAdConfig = new JSONObject(adConfig);
            } catch (JSONException e) {
            }
        }
        // This is the last key read. A new setting needs a matching entry here, in saveData and in
        // tryUpdateAppSetting, all under the same key string.
        mShowPlayPauseAnim = sp.getInt("is_show_playpause_anim", 0);
    }

    /**
     * Writes the fields under the same keys and preference types that loadData reads.
     */
    @Override
    public void saveData(SharedPreferences.Editor editor) {
        // The base body is empty; the call lets a superclass add its keys to the same editor.
        super.saveData(editor);
        // These calls only stage changes: nothing is persisted until the caller applies or commits
        // the editor.
        editor.putInt("is_gallery_laied_flat", mIsGalleryFlat);
        editor.putInt("is_show_watermark", mIsShowWatermark);
        editor.putInt("video_multi_resolution_enabled", mIsVideoMultiResolutionEnabled);
        editor.putInt("video_play_diagnosis_enabled", mIsVideoDiagnosisEnabled);
        editor.putInt("video_detail_comment_button_new", mIsVideoRelatedButtonEnabled);
        editor.putInt("video_detail_related_back_stack", mIsVideoDetailRelatedBackStackEnabled);
        editor.putInt("is_show_big_image_4g", mIsLoadImage4G);
        editor.putInt("article_read_position_enable", mEnableArticleRecord);
        editor.putInt("enable_lite_immersed_status_bar", mIsEnableImmeresedStatusBar);
        editor.putInt("feed_back_with_video_log", mIsFeedBackWithVideoLog);
        editor.putInt("tcp_read_time_out", mTcpReadTimeOut);
        editor.putInt("video_cdn_statistics", mOpenVideoCdnStatistics);
        editor.putInt("video_cdn_module_enable", mOpenVideoCdnIpEnable);
        editor.putInt("bold_font_flag", mIsTitleBold);
        editor.putInt("open_video_fix_online_question", mVideoFixOnLineQuestionFlag);
        editor.putInt("fix_load_more", mFixLoadMore);
        editor.putInt("user_refresh_guide_interval", mRefreshGuideInterval);
        editor.putInt("user_refresh_guide_type", mUserRefreshGuideType);
        editor.putInt("video_finish_new_ui", mVideoFinishNewUI);
        editor.putInt("persist_vivo_multi_window", mPersisitVivoMultiWindow);
        editor.putInt("video_use_ip_url", mVideoUseIpUrl);
        // Passing a null string to putString is the same as removing the key, so the next loadData
        // would fall back to "{}".
        editor.putString("tt_lite_video_auto_play", mVideoAutoPlay);
        editor.putInt("tt_lite_update_js", mUpdateJs);
        editor.putInt("tt_lite_applog_event", mApplogEvent);
        editor.putString("tt_lite_search_bar_style", mSearchBarStyle);
        editor.putInt("tt_lite_share_way", mShareWay);
        editor.putInt("is_gallery_up_return", mSwipeBackEnabled);
        editor.putInt("tt_lite_fling_load_image", mLoadImageWhenFling);
        editor.putInt("tt_lite_first_favor_unlogin", mEnableLoginTipWhenFirstFavor);
        // A null object is written as "" rather than removed, and loadData reads that back as
        // absent, so null survives the round trip. A non-null object is written through toString
        // and re-parsed on load.
        editor.putString("tt_main_back_pressed_refresh_setting",
                mMainBackPressedRefreshSettings == null ? "" : mMainBackPressedRefreshSettings.toString());
        editor.putString("tt_feed_refresh_settings",
                mFeedRefreshSettingsJson == null ? "" : mFeedRefreshSettingsJson.toString());
        editor.putInt("tt_lite_refresh_loading_view_style", mSSLoadingViewStyle);
        editor.putInt("tt_lite_launch_opt_flag", mLaunchOptFlag);
        editor.putString("tt_lite_silence_refresh",
                mSilenceRefreshSettings == null ? "" : mSilenceRefreshSettings.toString());
        // Must stay putBoolean to match the getBoolean in loadData.
        editor.putBoolean("tt_lite_feed_righttitle_predraw_enable", mFeedPreDrawEnable);
        editor.putInt("tt_lite_web_search_enable", mWebSearchEnable);
        editor.putString("tt_lite_search_recommend_enable",
                mSearchRecommendSettings == null ? "" : mSearchRecommendSettings.toString());
        editor.putInt("tt_lite_video_textureview", mVideoTextureViewSwitch);
        editor.putString("tt_lite_mine_header_config",
                mMineHeaderConfig == null ? "" : mMineHeaderConfig.toString());
        editor.putString("tt_lite_tab_list_config",
                mMainTabConfig == null ? "" : mMainTabConfig.toString());
        editor.putInt("tt_lite_huoshan_enable", mHuoshanEnable);
        editor.putInt("tt_lite_huoshan_share_enable", mHuoshanShareEnable);
        editor.putInt("tt_huoshan_tab_launch_auto_refresh_enable", mTTHuoshanTabLaunchAutoRefreshEnable);
        editor.putInt("tt_lite_related_strategy", mRelatedStrategy);
        editor.putString("tt_huoshan_detail_share_icon_appear_timing",
                mShortVideoDetailShareIconAppearTiming == null ? "" : mShortVideoDetailShareIconAppearTiming.toString());
        editor.putString("tt_h5_offline_config",
                mH5OfflineConfig == null ? "" : mH5OfflineConfig.toString());
        editor.putString("tt_log_v3_double_send_enabled",
                mLogV1V3Settings == null ? "" : mLogV1V3Settings.toString());
        // Stored as the raw string. A null value removes the key, which loads back as "".
        editor.putString("tt_lite_search_text_color", mSearchTextColor);
        editor.putString("tt_short_video_decouple_strategy",
                ttTiktokDecoupleStrategy == null ? "" : ttTiktokDecoupleStrategy.toString());
        editor.putString("tt_lite_huoshan_tab_play_setting",
                ttTiktokTabPlay == null ? "" : ttTiktokTabPlay.toString());
        editor.putString("tt_load_more_search_word2",
                mTTLoadMoreSearchWordObject == null ? "" : mTTLoadMoreSearchWordObject.toString());
        editor.putString("tt_drag_search_options",
                mDragSearchOptions == null ? "" : mDragSearchOptions.toString());
        editor.putString("tt_detail_add_search_bar_settings",
                mDetailSearchBarSettings == null ? "" : mDetailSearchBarSettings.toString());

        editor.putString("tt_lite_red_packet_login_config",
                mRedPacketLoginConfig == null ? "" : mRedPacketLoginConfig.toString());
        editor.putString("tt_lite_redpacket_settings",
                mRedPacketSettings == null ? "" : mRedPacketSettings.toString());
        editor.putString("tt_lite_web_red_packet_config",
                mWebRedPacketConfig == null ? "" : mWebRedPacketConfig.toString());
        editor.putString("tt_lite_tabs_name_config",
                mTabNameConfig == null ? "" : mTabNameConfig.toString());
        editor.putString("tt_hot_search_word_config",
                mHotSearchWordConfig == null ? "" : mHotSearchWordConfig.toString());
        editor.putString("tt_search_param_options",
                mSearchParamOptions == null ? "" : mSearchParamOptions.toString());
        editor.putString("tt_lite_ad_config",
                mAdConfig == null ? "" : mAdConfig.toString());
        editor.putInt("is_show_playpause_anim", mShowPlayPauseAnim);
    }

    @Override
    public boolean tryUpdateAppSetting(JSONObject json) {
        // Starts false and is only ever set to true below, so the result is true when at least one
        // field changed here or in the superclass.
        boolean __result = false;
        // The superclass call sits on the left of ||, so it always runs and applies its own
        // changes; the base version returns false.
        __result = super.tryUpdateAppSetting(json) || __result;
        // Keys missing from the input leave their field untouched; only keys that are present can
        // change state.
        if (json.has("is_gallery_laied_flat")) {
            // optInt coerces numbers and numeric strings and gives 0 for anything else. Example:
            // "is_gallery_laied_flat":"2" sets the field to 2, while "is_gallery_laied_flat":"yes"
            // sets it to 0.
            int is_gallery_laied_flat = json.optInt("is_gallery_laied_flat");
            // The field is assigned only on a real difference, so resending the stored value
            // reports no change.
            if (is_gallery_laied_flat != mIsGalleryFlat) {
                mIsGalleryFlat = is_gallery_laied_flat;
                __result = true;
            }
        }
        if (json.has("is_show_watermark")) {
            int is_show_watermark = json.optInt("is_show_watermark");
            if (is_show_watermark != mIsShowWatermark) {
                mIsShowWatermark = is_show_watermark;
                __result = true;
            }
        }
        if (json.has("video_multi_resolution_enabled")) {
            int video_multi_resolution_enabled = json.optInt("video_multi_resolution_enabled");
            if (video_multi_resolution_enabled != mIsVideoMultiResolutionEnabled) {
                mIsVideoMultiResolutionEnabled = video_multi_resolution_enabled;
                __result = true;
            }
        }
        if (json.has("video_play_diagnosis_enabled")) {
            int video_play_diagnosis_enabled = json.optInt("video_play_diagnosis_enabled");
            if (video_play_diagnosis_enabled != mIsVideoDiagnosisEnabled) {
                mIsVideoDiagnosisEnabled = video_play_diagnosis_enabled;
                __result = true;
            }
        }
        if (json.has("video_detail_comment_button_new")) {
            int video_detail_comment_button_new = json.optInt("video_detail_comment_button_new");
            if (video_detail_comment_button_new != mIsVideoRelatedButtonEnabled) {
                mIsVideoRelatedButtonEnabled = video_detail_comment_button_new;
                __result = true;
            }
        }
        if (json.has("video_detail_related_back_stack")) {
            int video_detail_related_back_stack = json.optInt("video_detail_related_back_stack");
            if (video_detail_related_back_stack != mIsVideoDetailRelatedBackStackEnabled) {
                mIsVideoDetailRelatedBackStackEnabled = video_detail_related_back_stack;
                __result = true;
            }
        }
        if (json.has("is_show_big_image_4g")) {
            int is_show_big_image_4g = json.optInt("is_show_big_image_4g");
            if (is_show_big_image_4g != mIsLoadImage4G) {
                mIsLoadImage4G = is_show_big_image_4g;
                __result = true;
            }
        }
        if (json.has("article_read_position_enable")) {
            int article_record_strategy = json.optInt("article_read_position_enable");
            if (article_record_strategy != mEnableArticleRecord) {
                mEnableArticleRecord = article_record_strategy;
                __result = true;
            }
        }
        if (json.has("enable_lite_immersed_status_bar")) {
            int enable_lite_immersed_status_bar = json.optInt("enable_lite_immersed_status_bar");
            if (enable_lite_immersed_status_bar != mIsEnableImmeresedStatusBar) {
                mIsEnableImmeresedStatusBar = enable_lite_immersed_status_bar;
                __result = true;
            }

        }
        if (json.has("feed_back_with_video_log")) {
            int feed_back_with_video_log = json.optInt("feed_back_with_video_log");
            if (feed_back_with_video_log != mIsFeedBackWithVideoLog) {
                mIsFeedBackWithVideoLog = feed_back_with_video_log;
                __result = true;
            }
        }
        // Any int is accepted as sent, including zero or negative values.
        if (json.has("tcp_read_time_out")) {
            int tcp_read_time_out = json.optInt("tcp_read_time_out");
            if (tcp_read_time_out != mTcpReadTimeOut) {
                mTcpReadTimeOut = tcp_read_time_out;
                __result = true;
            }
        }
        if (json.has("video_cdn_statistics")) {
            int video_cdn_statistics = json.optInt("video_cdn_statistics");
            if (video_cdn_statistics != mOpenVideoCdnStatistics) {
                mOpenVideoCdnStatistics = video_cdn_statistics;
                __result = true;
            }
        }
        if (json.has("video_cdn_module_enable")) {
            int video_cdn_module_enable = json.optInt("video_cdn_module_enable");
            if (video_cdn_module_enable != mOpenVideoCdnIpEnable) {
                mOpenVideoCdnIpEnable = video_cdn_module_enable;
                __result = true;
            }
        }
        if (json.has("bold_font_flag")) {
            int bold_font_flag = json.optInt("bold_font_flag");
            if (bold_font_flag != mIsTitleBold) {
                mIsTitleBold = bold_font_flag;
                __result = true;
                }
            }

        if (json.has("open_video_fix_online_question")) {
            int open_video_fix_online_question = json.optInt("open_video_fix_online_question");
            if (open_video_fix_online_question != mVideoFixOnLineQuestionFlag) {
                mVideoFixOnLineQuestionFlag = open_video_fix_online_question;
                __result = true;
            }
        }

        if (json.has("fix_load_more")) {
            int fix_load_more = json.optInt("fix_load_more");
            if (fix_load_more != mFixLoadMore) {
                mFixLoadMore = fix_load_more;
                __result = true;
            }
        }

        if (json.has("user_refresh_guide_interval")) {
            int user_refresh_guide_interval = json.optInt("user_refresh_guide_interval");
            if (user_refresh_guide_interval != mRefreshGuideInterval) {
                mRefreshGuideInterval = user_refresh_guide_interval;
                __result = true;
            }
        }

        if (json.has("user_refresh_guide_type")) {
            int user_refresh_guide_type = json.optInt("user_refresh_guide_type");
            if (user_refresh_guide_type != mUserRefreshGuideType) {
                mUserRefreshGuideType = user_refresh_guide_type;
                __result = true;
            }
        }
        if (json.has("video_finish_new_ui")) {
            int video_finish_new_ui = json.optInt("video_finish_new_ui");
            if (video_finish_new_ui != mVideoFinishNewUI) {
                mVideoFinishNewUI = video_finish_new_ui;
                __result = true;
            }
        }

        if (json.has("persist_vivo_multi_window")) {
            int persist_vivo_multi_window = json.optInt("persist_vivo_multi_window");
            if (persist_vivo_multi_window != mPersisitVivoMultiWindow) {
                mPersisitVivoMultiWindow = persist_vivo_multi_window;
                __result = true;
            }
        }
        if (json.has("video_use_ip_url")) {
            int video_use_ip_url = json.optInt("video_use_ip_url");
            if (video_use_ip_url != mVideoUseIpUrl) {
                mVideoUseIpUrl = video_use_ip_url;
                __result = true;
            }
        }
        // optString turns a non-string value into its text, and equals is called on the new value,
        // so a null field compares without a NullPointerException. Example:
        // {"video_auto_play_count":2} sent as an object is stored as that text.
        if (json.has("tt_lite_video_auto_play")) {
            String tt_lite_video_auto_play = json.optString("tt_lite_video_auto_play");
            if (!tt_lite_video_auto_play.equals(mVideoAutoPlay)) {
                mVideoAutoPlay = tt_lite_video_auto_play;
                __result = true;
            }
        }
        if (json.has("tt_lite_update_js")) {
            int tt_lite_update_js = json.optInt("tt_lite_update_js");
            if (tt_lite_update_js != mUpdateJs) {
                mUpdateJs = tt_lite_update_js;
                __result = true;
            }

        }
        // Used as a bit set: isAppLogOld tests bit 1, isAppLogNew tests bit 2, and isApplogStaging
        // needs both bits.
        if (json.has("tt_lite_applog_event")) {
            int tt_lite_applog_event = json.optInt("tt_lite_applog_event");
            if (tt_lite_applog_event != mApplogEvent) {
                mApplogEvent = tt_lite_applog_event;
                __result = true;
            }

        }
        if (json.has("tt_lite_search_bar_style")) {
            String result = json.optString("tt_lite_search_bar_style");
            if (!result.equals(mSearchBarStyle)) {
                mSearchBarStyle = result;
                __result = true;
            }
        }

        // Used as a bit set by the share getters: 1 top, 2 bottom, 4 video list, 8 player, 16
        // video fragment, 32 another top mode, 64 detail style. Only 0 means normal sharing.
        // Example: 6 turns on bottom and list sharing.
        if (json.has("tt_lite_share_way")) {
            int tt_lite_share_way = json.optInt("tt_lite_share_way");
            if (tt_lite_share_way != mShareWay) {
                mShareWay = tt_lite_share_way;
                __result = true;
            }

        }

        if (json.has("is_gallery_up_return")) {
            int new_swipe_back_enable = json.optInt("is_gallery_up_return");
            if (new_swipe_back_enable != mSwipeBackEnabled) {
                mSwipeBackEnabled = new_swipe_back_enable;
                __result = true;
            }
        }

        if (json.has("tt_lite_fling_load_image")) {
            int load_image_when_fling = json.optInt("tt_lite_fling_load_image");
            if (load_image_when_fling != mLoadImageWhenFling) {
                mLoadImageWhenFling = load_image_when_fling;
                __result = true;
            }

        }

        if (json.has("tt_lite_first_favor_unlogin")) {
            int first_favor_unlogin = json.optInt("tt_lite_first_favor_unlogin");
            if (first_favor_unlogin != mEnableLoginTipWhenFirstFavor) {
                mEnableLoginTipWhenFirstFavor = first_favor_unlogin;
                __result = true;
            }

        }

        // optJSONObject gives null when the value is JSON null or not an object. Sending such a
        // value clears a stored object and counts as a change.
        if (json.has("tt_main_back_pressed_refresh_setting")) {
            JSONObject newJson = json.optJSONObject("tt_main_back_pressed_refresh_setting");
            if (!jsonEquals(newJson, mMainBackPressedRefreshSettings)) {
                mMainBackPressedRefreshSettings = newJson;
                __result = true;
            }

        }

        if (json.has("tt_feed_refresh_settings")) {
            JSONObject newJson = json.optJSONObject("tt_feed_refresh_settings");
            if (!jsonEquals(newJson, mFeedRefreshSettingsJson)) {
                // parseFeedExperimentSetting skips a null object, so clearing this leaves the
                // derived feed flags at their old values. A new object shows up in them only after
                // afterUpdateAppSetting.
                mFeedRefreshSettingsJson = newJson;
                __result = true;
            }

        }

        if (json.has("tt_lite_refresh_loading_view_style")) {
            int optInt = json.optInt("tt_lite_refresh_loading_view_style");
            if (optInt != mSSLoadingViewStyle) {
                mSSLoadingViewStyle = optInt;
                __result = true;
            }
        }

        if (json.has("tt_lite_launch_opt_flag")) {
            int optInt = json.optInt("tt_lite_launch_opt_flag");
            if (optInt != mLaunchOptFlag) {
                mLaunchOptFlag = optInt;
                __result = true;
            }
        }

        // The silence getters read this object on each call, so a change takes effect at once. If
        // it becomes null, getSilenceInterval keeps returning its last value.
        if (json.has("tt_lite_silence_refresh")) {
            JSONObject silenceSettings = json.optJSONObject("tt_lite_silence_refresh");
            if (!jsonEquals(silenceSettings, mSilenceRefreshSettings)) {
                mSilenceRefreshSettings = silenceSettings;
                __result = true;
            }
        }

        // optBoolean accepts true, false or the strings "true" and "false"; any other value gives
        // false.
        if (json.has("tt_lite_feed_righttitle_predraw_enable")) {
            boolean preDrawEnable =
                    json.optBoolean("tt_lite_feed_righttitle_predraw_enable");
            if (preDrawEnable != mFeedPreDrawEnable) {
                mFeedPreDrawEnable  = preDrawEnable;
                __result = true;
            }
        }

        if (json.has("tt_lite_web_search_enable")) {
            int webSearchEnable = json.optInt("tt_lite_web_search_enable");
            if (webSearchEnable != mWebSearchEnable) {
                mWebSearchEnable = webSearchEnable;
                __result = true;
            }

        }

        // mSearchRecommendNum follows only after afterUpdateAppSetting, and a null object leaves
        // the old count in place.
        if (json.has("tt_lite_search_recommend_enable")) {
            JSONObject searchRecommendSettings = json.optJSONObject("tt_lite_search_recommend_enable");
            if (!jsonEquals(searchRecommendSettings, mSearchRecommendSettings)) {
                mSearchRecommendSettings = searchRecommendSettings;
                __result = true;
            }
        }

        if (json.has("tt_lite_video_textureview")) {
            int videoTextureViewSwitch = json.optInt("tt_lite_video_textureview");
            if (videoTextureViewSwitch != mVideoTextureViewSwitch) {
                mVideoTextureViewSwitch = videoTextureViewSwitch;
                __result = true;
            }
        }

        // On the next afterUpdateAppSetting, parseMineHeaderConfig resets both header images,
        // using built-in fallbacks when this is null.
        if (json.has("tt_lite_mine_header_config")) {
            JSONObject headerConfig = json.optJSONObject("tt_lite_mine_header_config");
            if (!jsonEquals(headerConfig, mMineHeaderConfig)) {
                mMineHeaderConfig = headerConfig;
                __result = true;
            }
        }

        // parseMainTabConfig rebuilds mCustomTabList from tab_list only when this object is
        // non-null.
        if (json.has("tt_lite_tab_list_config")) {
            JSONObject optJSONObject = json.optJSONObject("tt_lite_tab_list_config");
            if(!jsonEquals(optJSONObject, mMainTabConfig)){
                mMainTabConfig = optJSONObject;
                __result = true;
            }
        }

        if (json.has("tt_lite_huoshan_enable")) {
            int optInt = json.optInt("tt_lite_huoshan_enable");
            if(optInt != mHuoshanEnable){
                mHuoshanEnable = optInt;
                __result = true;
            }
        }

        if (json.has("tt_lite_huoshan_share_enable")) {
            int optInt = json.optInt("tt_lite_huoshan_share_enable");
            if(optInt != mHuoshanShareEnable){
                mHuoshanShareEnable = optInt;
                __result = true;
            }
        }

        if (json.has("tt_huoshan_tab_launch_auto_refresh_enable")) {
            int optInt = json.optInt("tt_huoshan_tab_launch_auto_refresh_enable");
            if(optInt != mTTHuoshanTabLaunchAutoRefreshEnable){
                mTTHuoshanTabLaunchAutoRefreshEnable = optInt;
                __result = true;
            }
        }

        // 1 enables show-more, values above 1 enable load-more, and any other value enables
        // neither.
        if (json.has("tt_lite_related_strategy")) {
            int optInt = json.optInt("tt_lite_related_strategy");
            if (optInt != mRelatedStrategy) {
                mRelatedStrategy = optInt;
                __result = true;
            }
        }
        
        if (json.has("tt_huoshan_detail_share_icon_appear_timing")) {
            JSONObject optJSONObject = json.optJSONObject("tt_huoshan_detail_share_icon_appear_timing");
            if(!jsonEquals(optJSONObject, mShortVideoDetailShareIconAppearTiming)){
                mShortVideoDetailShareIconAppearTiming = optJSONObject;
                __result = true;
            }
        }

        if (json.has("tt_h5_offline_config")) {
            JSONObject optJSONObject = json.optJSONObject("tt_h5_offline_config");
            if(!jsonEquals(optJSONObject, mH5OfflineConfig)){
                mH5OfflineConfig = optJSONObject;
                __result = true;
            }
        }
        if (json.has("tt_log_v3_double_send_enabled")) {
            JSONObject optJSONObject = json.optJSONObject("tt_log_v3_double_send_enabled");
            if(!jsonEquals(optJSONObject, mLogV1V3Settings)){
                mLogV1V3Settings = optJSONObject;
                __result = true;
            }
        }

        // Compared as a plain string, like the other string-valued keys.
        if (json.has("tt_lite_search_text_color")) {
            String result = json.optString("tt_lite_search_text_color");
            if (!result.equals(mSearchTextColor)) {
                mSearchTextColor = result;
                __result = true;
            }
        }

        if (json.has("tt_short_video_decouple_strategy")) {
            JSONObject optJSONObject = json.optJSONObject("tt_short_video_decouple_strategy");
            if(!jsonEquals(optJSONObject, ttTiktokDecoupleStrategy)){
                ttTiktokDecoupleStrategy = optJSONObject;
                __result = true;
            }
        }

        if (json.has("tt_lite_huoshan_tab_play_setting")) {
            JSONObject optJSONObject = json.optJSONObject("tt_lite_huoshan_tab_play_setting");
            if(!jsonEquals(optJSONObject, ttTiktokTabPlay)){
                ttTiktokTabPlay = optJSONObject;
                __result = true;
            }
        }

        if (json.has("tt_load_more_search_word2")) {
            JSONObject optJSONObject = json.optJSONObject("tt_load_more_search_word2");
            if(!jsonEquals(optJSONObject, mTTLoadMoreSearchWordObject)){
                mTTLoadMoreSearchWordObject = optJSONObject;
                __result = true;
            }
        }

        if (json.has("tt_drag_search_options")) {
            JSONObject optJSONObject = json.optJSONObject("tt_drag_search_options");
            if(!jsonEquals(optJSONObject, mDragSearchOptions)){
                mDragSearchOptions = optJSONObject;
                __result = true;
            }
        }
        if (json.has("tt_detail_add_search_bar_settings")) {
            JSONObject optJSONObject = json.optJSONObject("tt_detail_add_search_bar_settings");
            if(!jsonEquals(optJSONObject, mDetailSearchBarSettings)){
                mDetailSearchBarSettings = optJSONObject;
                __result = true;
            }
        }

        if (json.has("tt_lite_red_packet_login_config")) {
            JSONObject optJSONObject = json.optJSONObject("tt_lite_red_packet_login_config");
            if(!jsonEquals(optJSONObject, mRedPacketLoginConfig)){
                mRedPacketLoginConfig = optJSONObject;
                __result = true;
            }
        }

        if (json.has("tt_lite_redpacket_settings")) {
            JSONObject optJSONObject = json.optJSONObject("tt_lite_redpacket_settings");
            if(!jsonEquals(optJSONObject, mRedPacketSettings)){
                mRedPacketSettings = optJSONObject;
                __result = true;
            }
        }

        if (json.has("tt_lite_web_red_packet_config")) {
            JSONObject optJSONObject = json.optJSONObject("tt_lite_web_red_packet_config");
            if(!jsonEquals(optJSONObject, mWebRedPacketConfig)){
                mWebRedPacketConfig = optJSONObject;
                __result = true;
            }
        }

        if (json.has("tt_lite_tabs_name_config")) {
            JSONObject optJSONObject = json.optJSONObject("tt_lite_tabs_name_config");
            if(!jsonEquals(optJSONObject, mTabNameConfig)){
                mTabNameConfig = optJSONObject;
                __result = true;
            }
        }

        if (json.has("tt_hot_search_word_config")) {
            JSONObject optJSONObject = json.optJSONObject("tt_hot_search_word_config");
            if(!jsonEquals(optJSONObject, mHotSearchWordConfig)){
                mHotSearchWordConfig = optJSONObject;
                __result = true;
            }
        }

        if (json.has("tt_search_param_options")) {
            JSONObject optJSONObject = json.optJSONObject("tt_search_param_options");
            if(!jsonEquals(optJSONObject, mSearchParamOptions)){
                mSearchParamOptions = optJSONObject;
                __result = true;
            }
        }

        // Same JSON-object rule as above; a null object makes the play-count threshold getter
        // return 0.
        if (json.has("tt_lite_ad_config")) {
            JSONObject optJSONObject = json.optJSONObject("tt_lite_ad_config");
            if(!jsonEquals(optJSONObject, mAdConfig)){
                mAdConfig = optJSONObject;
                __result = true;
            }
        }
        if (json.has("is_show_playpause_anim")) {
            int optInt = json.optInt("is_show_playpause_anim");
            if(optInt != mShowPlayPauseAnim){
                mShowPlayPauseAnim = optInt;
                __result = true;
            }
        }
        // True when any field changed in this call, in this class or in a superclass.
        return __result;
    }

}
