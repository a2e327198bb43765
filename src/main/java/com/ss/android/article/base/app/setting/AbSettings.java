/*
 * Holds the app's server-driven switches and configs. Fields marked @SettingKey carry raw values,
 * and the plain fields cache values derived from them. The base loadData, saveData and
 * tryUpdateAppSetting do nothing; persistence and merging come from the AbSettings$$Impl override.
 * afterLoadAppSetting and afterUpdateAppSetting re-derive the feed refresh flags, the search
 * recommend count, the mine header images and the custom tab list. Most other getters decode raw
 * fields on each call, by comparing ints to fixed values, testing bits of mShareWay and
 * mApplogEvent, or reading JSON keys with fallbacks. Video auto-play values are parsed lazily on
 * first use.
 */
package com.ss.android.article.base.app.setting;

import android.content.SharedPreferences;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.bytedance.article.common.setting.ISettings;
import com.bytedance.article.common.setting.SettingKey;
import com.ss.android.common.util.ImmersedStatusBarHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class AbSettings implements ISettings, ImmersedStatusBarHelper.ImmersedStatusBarChecker {

    /**
     * 0 is also what getTaskTabBubbleShowStrategy returns when mRedPacketSettings is null or lacks
     * the key.
     */
    public static final int TASK_TAB_BUBBLE_SHOW_STRATEGY_DEFAULT = 0;

    public static final int TASK_TAB_BUBBLE_SHOW_STRATEGY_DISMISS_ON_LOGIN = 1;

    public static final int TASK_TAB_BUBBLE_SHOW_STRATEGY_DISMISS_ON_CLICK = 2;

    /**
     * Fallback images for parseMineHeaderConfig, used when mMineHeaderConfig is null or lacks the
     * matching key. getMineHeaderImage returns the red packet one while that feature is enabled.
     */
    private static final String HEADER_UNLOGIN_REDPACKET_IMAGE = "http://images.example/mine/header_unlogin_redpacket.png";
    private static final String HEADER_UNLOGIN_IMAGE = "http://images.example/mine/banner_unlogin.png";

    /**
     * The getters below test int flags in different ways: some as non-zero, some as == 1 and some
     * as > 0. Check which test applies before choosing a server value other than 0 or 1.
     */
    @SettingKey
    int mIsGalleryFlat;
    /**
     * 是否显示水印
     */
    @SettingKey
    int mIsShowWatermark;
    @SettingKey
    int mIsVideoMultiResolutionEnabled;
    @SettingKey
    int mIsVideoDiagnosisEnabled;
    @SettingKey
    int mIsVideoRelatedButtonEnabled;
    @SettingKey
    int mIsVideoDetailRelatedBackStackEnabled;
    @SettingKey
    int mIsLoadImage4G;
    @SettingKey
    int mEnableArticleRecord;
    @SettingKey
    int mIsEnableImmeresedStatusBar;
    @SettingKey
    int mIsFeedBackWithVideoLog;
    @SettingKey
    int mTcpReadTimeOut;
    /**
     * 是否上报视频cdn信息，默认不上报
     */
    @SettingKey
    int mOpenVideoCdnStatistics;
    /**
     * 是否开启视频cdn ip功能，默认关闭
     */
    @SettingKey
    int mOpenVideoCdnIpEnable;

    @SettingKey
    int mIsTitleBold;

    @SettingKey
    int mVideoFixOnLineQuestionFlag;

    @SettingKey
    int mFixLoadMore;

    @SettingKey
    int mRefreshGuideInterval;

    @SettingKey
    int mUserRefreshGuideType;

    @SettingKey
    int mVideoFinishNewUI;

    @SettingKey
    int mPersisitVivoMultiWindow;

    @SettingKey
    int mVideoUseIpUrl;

    /**
     * Raw JSON text, parsed once into mVideoAutoPlayJSONObj by ensureVideoAutoPlayInited.
     */
    @SettingKey
    String mVideoAutoPlay;

    /**
     * Parsed cache; while it is non-null, ensureVideoAutoPlayInited does no further work.
     */
    JSONObject mVideoAutoPlayJSONObj = null;

    boolean mDetailAutoPlayNext = false;

    boolean mFullScreenAutoPlayNext = false;

    /**
     * Stays -1 when the JSON lacks video_auto_play_count or cannot be parsed.
     */
    int mVideoAutoPlayCount = -1;

    @SettingKey
    int mUpdateJs;

    /**
     * Bit set, read by the applog getters; the loadData default of 3 turns on both bits.
     */
    @SettingKey
    int mApplogEvent;

    @SettingKey
    String mSearchBarStyle;

    /**
     * Bit set, decoded by the share getters below.
     */
    @SettingKey
    int mShareWay;

    @SettingKey
    int mSwipeBackEnabled;

    @SettingKey
    int mShowPlayPauseAnim;

    @SettingKey
    int mLoadImageWhenFling;

    @SettingKey
    int mEnableLoginTipWhenFirstFavor;

    @SettingKey
    JSONObject mMainBackPressedRefreshSettings;

    @SettingKey
    JSONObject mFeedRefreshSettingsJson;

    /**
     * Set by parseFeedExperimentSetting from mFeedRefreshSettingsJson. The initial values are what
     * the getters report until that object exists.
     */
    protected int mRefreshHistoryNotifyCount;
    protected boolean mFeedClearAllRefreshEnable = false;
    protected boolean mFeedLoadMoreNewData = false;
    protected boolean mFeedClearRefreshEnable = false;
    protected boolean mIsShowLastReadDocker = true;
    protected boolean mShowPlaceHolder = false;

    @SettingKey
    int mSSLoadingViewStyle;

    @SettingKey
    int mLaunchOptFlag;

    // 静默刷新配置
    @SettingKey
    JSONObject mSilenceRefreshSettings;
    /**
     * The last interval read by getSilenceInterval, returned again while mSilenceRefreshSettings
     * is null.
     */
    int mSilenceInterval = 0;

    @SettingKey
    protected boolean mFeedPreDrawEnable;
    // web 搜索开关
    @SettingKey
    protected int mWebSearchEnable;
    @SettingKey
    JSONObject mSearchRecommendSettings;
    /**
     * Stays 0 until parseSearchRecommendSettings sees a non-null mSearchRecommendSettings.
     */
    protected int mSearchRecommendNum;

    // 搜索文本颜色配置
    @SettingKey
    String mSearchTextColor;

    // 0 表示使用 TextureView
    @SettingKey
    protected int mVideoTextureViewSwitch = 0;

    //我的 头部图设置
    @SettingKey
    JSONObject mMineHeaderConfig;

    //tab配置
    @SettingKey
    JSONObject mMainTabConfig;

    /**
     * Null until parseMainTabConfig first sees a non-null mMainTabConfig.
     */
    private List<String> mCustomTabList;

    //火山开关
    @SettingKey
    public int mHuoshanEnable;

    //火山小视频分享开关
    @SettingKey
    int mHuoshanShareEnable;

    @SettingKey
    int mTTHuoshanTabLaunchAutoRefreshEnable;

    //火山小视频分享icon出现节奏
    @SettingKey
    JSONObject mShortVideoDetailShareIconAppearTiming;

    // 相关推荐策略，1：展示更多；大于1：加载更多
    @SettingKey
    int mRelatedStrategy;

    // H5离线包
    @SettingKey
    JSONObject mH5OfflineConfig;

    //log v1 v3 双端发送配置
    @SettingKey
    JSONObject mLogV1V3Settings;

    @SettingKey
    JSONObject ttTiktokDecoupleStrategy;

    @SettingKey
    JSONObject ttTiktokTabPlay;

    @SettingKey
    JSONObject mTTLoadMoreSearchWordObject;

    @SettingKey
    JSONObject mDragSearchOptions;

    @SettingKey
    JSONObject mDetailSearchBarSettings;

    @SettingKey
    JSONObject mRedPacketLoginConfig;

    @SettingKey
    JSONObject mRedPacketSettings;

    @SettingKey
    JSONObject mWebRedPacketConfig;

    //底tab对应的名字
    @SettingKey
    JSONObject mTabNameConfig;

    @SettingKey
    JSONObject mHotSearchWordConfig;

    @SettingKey
    JSONObject mSearchParamOptions;

    @SettingKey
    JSONObject mAdConfig;


    public AbSettings() {
    }

    /**
     * Re-derives the cached fields from the JSON settings that were just loaded. The getters for
     * those caches read only the cached fields, so loaded JSON reaches them only after this runs.
     */
    public void afterLoadAppSetting() {
        parseFeedExperimentSetting();
        parseSearchRecommendSettings();
        parseMineHeaderConfig();
        parseMainTabConfig();
    }

    /**
     * Turns the tab_list array into mCustomTabList.
     */
    private void parseMainTabConfig() {
        if (mMainTabConfig != null) {
            // A fresh list is built on each call, so entries never pile up across calls. It stays
            // empty when tab_list is missing or empty.
            mCustomTabList = new ArrayList<>();
            JSONArray configArray = mMainTabConfig.optJSONArray("tab_list");
            if (configArray != null && configArray.length() > 0) {
                for (int i = 0; i < configArray.length(); i++) {
                    String s = configArray.optString(i);
                    // optString gives "" for JSON null and the text form of non-string items, and
                    // empty strings are skipped. Example: ["a","",2] gives [a, 2].
                    if (!TextUtils.isEmpty(s)) {
                        mCustomTabList.add(s);
                    }
                }
            }
        }
    }

    /**
     * Runs the same sequence as afterLoadAppSetting, for use after tryUpdateAppSetting.
     */
    public void afterUpdateAppSetting() {
        parseFeedExperimentSetting();
        parseSearchRecommendSettings();
        parseMineHeaderConfig();
        parseMainTabConfig();
    }


    @Override
    public boolean tryUpdateAppSetting(JSONObject setting) {
        // The base class has no keys of its own; the override ORs this false into its result.
        return false;
    }


    /**
     * Empty, so the override's super call does nothing.
     */
    @Override
    public void loadData(SharedPreferences sp) {
    }

    @Override
    public void saveData(SharedPreferences.Editor editor) {
    }

    /**
     * Runs only when the object exists, so a cleared object leaves the earlier flags in place.
     */
    private void parseFeedExperimentSetting() {
        if (mFeedRefreshSettingsJson != null) {
            mFeedLoadMoreNewData = mFeedRefreshSettingsJson.optInt("load_more_new_data", 0) == 1;
            mFeedClearRefreshEnable = mFeedRefreshSettingsJson.optInt("refresh_clear_enable", 0) == 1;
            // Each flag is true only for the value 1. A missing key gives 0 (off), except here,
            // where a missing key defaults to 1 and keeps the docker shown.
            mIsShowLastReadDocker = mFeedRefreshSettingsJson.optInt("is_show_last_read_docker", 1) == 1;
            mFeedClearAllRefreshEnable = mFeedRefreshSettingsJson.optInt("refresh_clear_all_enable", 0) == 1;
            mRefreshHistoryNotifyCount = mFeedRefreshSettingsJson.optInt("refresh_history_notify_count", 0);
            mShowPlaceHolder = mFeedRefreshSettingsJson.optInt("is_place_holder_show", 0) == 1;
        }
    }

    /**
     * Always assigns both images, so they are non-null after any call.
     */
    private void parseMineHeaderConfig() {
        if (mMineHeaderConfig != null) {
            mMineHeaderRedpacketImg = mMineHeaderConfig.optString("redpacket_image", HEADER_UNLOGIN_REDPACKET_IMAGE);
            mMineHeaderDefaultImg = mMineHeaderConfig.optString("default_image", HEADER_UNLOGIN_IMAGE);
        } else {
            mMineHeaderRedpacketImg = HEADER_UNLOGIN_REDPACKET_IMAGE;
            mMineHeaderDefaultImg = HEADER_UNLOGIN_IMAGE;
        }
    }

    private void parseSearchRecommendSettings() {
        if (mSearchRecommendSettings != null) {
            // 3 when the key is missing; the count is left unchanged when the object is null.
            mSearchRecommendNum = mSearchRecommendSettings.optInt("search_recommend_text_count", 3);
        }
    }

    public boolean isUpdateJs() {
        // The test is inverted: 0, the loadData default, returns true.
        return mUpdateJs == 0;
    }

    public int getRefreshHistoryNotifyCount() {
        return 0;
    }

    public boolean isFeedLoadMoreNewData() {
        return mFeedLoadMoreNewData;
    }

    public boolean isFeedClearAllRefreshEnable() {
        return mFeedClearAllRefreshEnable;
    }

    public boolean isShowPlaceHolder() {
        return mShowPlaceHolder;
    }

    public boolean isOpenVideoCdnStatistics() {
        return mOpenVideoCdnStatistics != 0;
    }

    public boolean isOpenVideoIpEnable() {
        return mOpenVideoCdnIpEnable != 0;
    }

    public boolean isFeedPreDrawEnable() {
        return mFeedPreDrawEnable;
    }

    /**
     * Enable WebSearch or not.
     */
    public boolean isWebSearchEnable() {
        return mWebSearchEnable == 1;
    }

    /**
     * Enabled only when guide_config exists and its disable value is explicitly 0, because a
     * missing disable counts as 1.
     */
    public boolean ifHotSearchGuideAnimationEnable() {
        return mHotSearchWordConfig != null && mHotSearchWordConfig.optJSONObject("guide_config")
                != null && mHotSearchWordConfig.optJSONObject("guide_config").optInt("disable", 1) == 0;
    }

    public boolean ifSuperShowHotGuideAnimation() {
        return mHotSearchWordConfig != null && mHotSearchWordConfig.optJSONObject("guide_config")
                != null && mHotSearchWordConfig.optJSONObject("guide_config").optInt("super",
                        0) == 1;
    }



    public boolean ifShowHotSearchEntranceTips() {
        return mHotSearchWordConfig != null && mHotSearchWordConfig.optJSONObject("guide_config")
                != null && mHotSearchWordConfig.optJSONObject("guide_config").optInt("tips_enable",
                        0) == 1;
    }

    /**
     * -1 when the config or guide_config is missing, or when guide_config lacks max_count.
     */
    public int maxHotSearchGuideTimes() {
        if (mHotSearchWordConfig != null && mHotSearchWordConfig.optJSONObject("guide_config")
                != null) {
            return mHotSearchWordConfig.optJSONObject("guide_config").optInt("max_count", -1);
        }
        return -1;
    }

    public boolean isHotSearchEntranceEnable() {
        // Needs a positive value; a missing key gives -1 and so false.
        return mHotSearchWordConfig != null && mHotSearchWordConfig.optInt("hot_search_entrance_enable", -1) > 0;
    }

    /**
     * 5 whenever the config, guide_config or day_interval is missing.
     */
    public int maxHotSearchGuideDayInterval() {
        if (mHotSearchWordConfig != null && mHotSearchWordConfig.optJSONObject("guide_config")
                != null) {
            return mHotSearchWordConfig.optJSONObject("guide_config").optInt("day_interval", 5);
        } else {
            return 5;
        }
    }

    public JSONObject getHotSearchWordConfig() {
        return mHotSearchWordConfig;
    }


    /**
     * Example: mShareWay 6 makes isBottomShare and isVideoListShare true while isTopShare is
     * false.
     */
    public boolean isVideoListShare() {
        return (mShareWay & 4) == 4;
    }

    public boolean isVideoPlayerShare() {
        return (mShareWay & 8) == 8;
    }

    public boolean isVideoFragmentShare() {
        return (mShareWay & 16) == 16;
    }

    public boolean isQQTopShare() {
        return (mShareWay & 32) == 32;
    }

    public boolean isBottomShare() {
        return (mShareWay & 2) == 2;
    }

    public int getShareWay() {
        return mShareWay;
    }

    /**
     * Only the exact value 0 counts as normal. Example: 128 sets no bit the other getters test,
     * yet isNormalShare is false.
     */
    public boolean isNormalShare() {
        return mShareWay == 0;
    }

    public boolean isTopShare() {
        return (mShareWay & 1) == 1;
    }

    public boolean isTiktokDetailNewStyle() {
        return (mShareWay & 64) == 64;
    }

    public boolean isSwipeBackEnabled() {
        return mSwipeBackEnabled == 1;
    }

    public boolean isShowPlayPauseAnim() {
        return mShowPlayPauseAnim == 1;
    }


    /**
     * The two strategy checks never both hold: 1 means show-more, above 1 means load-more, and 0
     * or a negative value means neither.
     */
    public boolean isRelatedLoadmoreEnable() {
        return mRelatedStrategy > 1;
    }

    public boolean isRelatedShowmoreEnable() {
        return mRelatedStrategy == 1;
    }

    public boolean isGalleryFlat() {
        return mIsGalleryFlat != 0;
    }

    public boolean shouldShowLoginTipWhenFirstFavor() {
        return mEnableLoginTipWhenFirstFavor == 1;
    }

    public boolean isTTHuoshanTabLaunchAutoRefreshEnable() {
        return true;
    }
    public int getHuoshanFirstFrame() {
        return 0;
    }

    public boolean shouldLoadImageWhenFling() {
        return mLoadImageWhenFling != 0;
    }

    //获取静默刷新配置，遵循tt_lite_silence_refresh_open 、tt_lite_silence_interval含义
    public int getSilenceInterval() {
        // Re-reads on every call and caches the result in mSilenceInterval. A missing key gives 0.
        if (null != mSilenceRefreshSettings) {
            mSilenceInterval = mSilenceRefreshSettings.optInt("tt_lite_silence_interval", 0);
        }
        return mSilenceInterval;
    }

    //静默刷新开关
    public boolean isSilenceRefreshOpen() {
        // Open only for the value 1; a null object gives false.
        if (null != mSilenceRefreshSettings) {
            return mSilenceRefreshSettings.optInt("tt_lite_silence_refresh_open", 0) == 1;
        }
        return false;
    }

    public int getVideoAutoPlayCount() {
        ensureVideoAutoPlayInited();
        return mVideoAutoPlayCount;
    }

    public boolean isDetailAutoPlayNext() {
        ensureVideoAutoPlayInited();
        return mDetailAutoPlayNext;
    }

    public boolean isFullScreenAutoPlayNext() {
        ensureVideoAutoPlayInited();
        return mFullScreenAutoPlayNext;
    }

    /**
     * Parses only while the cache is null. If mVideoAutoPlay fails to parse, the cache stays null
     * and the next call retries. If a value has the wrong type, the cache is already set: fields
     * assigned before the failure keep their values, later ones keep their defaults, and there is
     * no retry.
     */
    private void ensureVideoAutoPlayInited() {
        try {
            if (mVideoAutoPlayJSONObj == null) {
                mVideoAutoPlayJSONObj = new JSONObject(mVideoAutoPlay);
                if (mVideoAutoPlayJSONObj.has("detail_auto_play_next")) {
                    // getBoolean accepts a boolean or the strings "true" and "false"; anything
                    // else throws and is caught below.
                    mDetailAutoPlayNext = mVideoAutoPlayJSONObj.getBoolean("detail_auto_play_next");
                }
                if (mVideoAutoPlayJSONObj.has("fullscreen_auto_play_next")) {
                    mFullScreenAutoPlayNext = mVideoAutoPlayJSONObj.getBoolean("fullscreen_auto_play_next");
                }
                if (mVideoAutoPlayJSONObj.has("video_auto_play_count")) {
                    mVideoAutoPlayCount = mVideoAutoPlayJSONObj.getInt("video_auto_play_count");
                }
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    public boolean isShowWaterMark() {
        return mIsShowWatermark == 1;
    }

    public boolean isVideoDetailRelatedButtonEnabled() {
        return mIsVideoRelatedButtonEnabled > 0;
    }

    public boolean isVideoDiagnosisEnabled() {
        return mIsVideoDiagnosisEnabled > 0;
    }

    public boolean isVideoMultiResolutionEnabled() {
        return mIsVideoMultiResolutionEnabled > 0;
    }

    public boolean isVideoDetailRelatedBackStackEnabled() {
        return mIsVideoDetailRelatedBackStackEnabled > 0;
    }

    public boolean isLoadImage4G() {
        return mIsLoadImage4G > 0;
    }

    public boolean isEnableArticleRecord() {
        return mEnableArticleRecord != 0;
    }

    public boolean isForceSmallPhone() {
        return false;
    }


    /**
     * Falls back to 2 only when the text fails to parse.
     */
    public int getSearchBarStyle() {
        int searchStyle = 2;
        try {
            JSONObject result = new JSONObject(mSearchBarStyle);
            // A parsed object without this key gives 0, not 2.
            searchStyle = result.optInt("tt_lite_search_top_style");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return searchStyle;
    }


    public JSONObject getH5OfflineConfig() {
        return mH5OfflineConfig;
    }

    @Override
    public boolean isEnableImmersedStatusBar() {
        // Satisfies the immersed status bar checker interface; any positive value enables it.
        return mIsEnableImmeresedStatusBar > 0;
    }

    /**
     * True only when detail_add_search_tab is exactly 1.
     */
    public boolean getIsDetailShowSearchIcon(){
        int  isAddTab = 0;
        if(mDetailSearchBarSettings != null){
            isAddTab = mDetailSearchBarSettings.optInt("detail_add_search_tab", 0);
        }

        return isAddTab == 1;

    }

    public boolean isEnableFeedBackWithVideoLog() {
        return mIsFeedBackWithVideoLog > 0;
    }

    public int getTcpReadTimeOut() {
        return mTcpReadTimeOut;
    }


    public boolean isTitleBold() {
        // 加粗标题
        return mIsTitleBold > 0;
    }


    public boolean isFixLoadMore() {
        return mFixLoadMore == 1;
    }

    public int getRefreshGuideInterval() {
        return mRefreshGuideInterval;
    }

    public int getUserRefreshGuideType() {
        return mUserRefreshGuideType;
    }

    public boolean isUseVideoFinishNewUI() {
        return mVideoFinishNewUI != 0;
    }

    public boolean isPersistVivoMultiWindow() {
        return mPersisitVivoMultiWindow != 0;
    }

    public boolean isFeedClearRefreshEnable() {
        return mFeedClearRefreshEnable;
    }

    public int getVideoFixONLineQuestionFlage() {
        return mVideoFixOnLineQuestionFlag;
    }

    public boolean isSSLoadingViewNewStyle() {
        return mSSLoadingViewStyle == 1;
    }


    public boolean isShortVideoPerformanceOptEnable() {
        return false;
    }

    public boolean isFeedShowLastReadDocker() {
        return mIsShowLastReadDocker;
    }

    public boolean isVideoUseIpUrl() {
        return mVideoUseIpUrl != 0;
    }

    /**
     * The test is inverted: 0 selects TextureView.
     */
    public boolean isUseVideoTextureView() {
        return mVideoTextureViewSwitch == 0;
    }

    public String getSearchTextColor() {
        return mSearchTextColor;
    }

    public int getSearchRecommendNum() {
        return mSearchRecommendNum;
    }

    public int getTtHuoShanPushLaunchConfig() {
        return 0;
    }

    public int getRelatedStrategy() {
        return mRelatedStrategy;
    }

    public List<String> getCustomTabList() {
        return mCustomTabList;
    }

    private String mMineHeaderRedpacketImg;
    private String mMineHeaderDefaultImg;

    /**
     * The red packet feature flag picks the image. Both images are null until
     * parseMineHeaderConfig has run.
     */
    public String getMineHeaderImage() {
        if (RedPacketSettings.getInstance().isRedPacketFeatureEnabled()) {
            return mMineHeaderRedpacketImg;
        }
        return mMineHeaderDefaultImg;
    }

    public JSONObject getLogV1V3Settings() {
        return mLogV1V3Settings;
    }

    public int getTiktokDecoupleStrategy() {
        return ttTiktokDecoupleStrategy != null ? ttTiktokDecoupleStrategy.optInt("strategy", 0) : 0;
    }

    public int getTiktokNoDecoupleCount() {
        return ttTiktokDecoupleStrategy != null ? ttTiktokDecoupleStrategy.optInt("count", 1) : 1;
    }

    public boolean isTiktokTabPlay() {
        return (ttTiktokTabPlay != null ? ttTiktokTabPlay.optInt("huoshan_tab_play", 0) : 0) == 1;
    }


    /**
     * 返回键刷新是否按时间间隔策略处理
     */
    public boolean isBackPressedIntervalStrategy() {
        // A missing back_pressed_strategy counts as 1, meaning the interval strategy. With null
        // settings both this and isBackPressedMoveStrategy are false; otherwise exactly one of
        // them is true.
        return mMainBackPressedRefreshSettings != null && mMainBackPressedRefreshSettings.optInt("back_pressed_strategy", 1) == 1;
    }

    public boolean isBackPressedMoveStrategy() {
        return mMainBackPressedRefreshSettings != null && mMainBackPressedRefreshSettings.optInt("back_pressed_strategy", 1) != 1;
    }

    public boolean isBackPressedRefreshEnable() {
        return true;
    }

    public int getBackPressedRefreshInterval() {
        // 2000 when the settings are null or lack the key.
        return mMainBackPressedRefreshSettings != null
                ? mMainBackPressedRefreshSettings.optInt("back_pressed_interval", 2000) : 2000;
    }

    /**
     * 服务端下发的返回键刷新开关
     */
    public boolean isBackPressedRefreshEnableFromServer() {
        // optInt without a fallback gives 0 for a missing key, so the switch is off unless it is
        // set to a non-zero value.
        return mMainBackPressedRefreshSettings != null && mMainBackPressedRefreshSettings.optInt("is_enable") != 0;
    }

    /**
     * 是否在 category_all 频道也生效
     */
    public boolean isBackRefreshInCategoryAll() {
        return mMainBackPressedRefreshSettings != null && mMainBackPressedRefreshSettings.optInt("back_pressed_category_all") != 0;
    }


    public JSONObject getShortVideoShareIconAppearTiming() {
        return mShortVideoDetailShareIconAppearTiming;
    }

    //任务tab对应的名字
    public String getTaskTabName() {
        return mTabNameConfig == null ? "" : mTabNameConfig.optString("key_task_tab_name", "");
    }

    public String getTaskTabBubbleText() {
        return mRedPacketSettings == null ? "" : mRedPacketSettings.optString("task_tab_bubble_text", "");
    }

    // 是否展示红包弹窗消失动画
    public boolean isShowRedPacketDialogDismissAnimation() {
        return mRedPacketSettings != null && mRedPacketSettings.optInt("is_show_red_packet_dismiss_animation", -1) > 0;
    }

    //"new_profile_style"配置 新版我的页面icon的样式
    public int isShowUserCoinLayout() {
        // 0 when the settings object is null, but 1 when it exists without the key.
        return mRedPacketSettings != null ? mRedPacketSettings.optInt("new_profile_style", 1) : 0;
    }

    public boolean isTaskTabNeedLogin() {
        // true both when the config is null and when the key is missing.
        return mRedPacketLoginConfig != null ? mRedPacketLoginConfig.optBoolean("is_task_tab_need_login", true) : true;
    }

    //"is_red_packet_auto_login" 配置是否支持任务tab 进行直接登录
    public boolean isRedPacketDirectlyLogin() {
        return mRedPacketLoginConfig != null ? mRedPacketLoginConfig.optBoolean("is_red_packet_auto_login", false) : false;
    }

    public int getTaskTabBubbleShowStrategy() {
        return mRedPacketSettings != null ? mRedPacketSettings.optInt("task_tab_bubble_show_strategy", 0) : 0;
    }

    public int getWebRedPacketShowType() {
        return mWebRedPacketConfig != null ? mWebRedPacketConfig.optInt("tt_lite_web_red_packet_show_type", -1) : -1;
    }

    public boolean isShowSearchWord() {
        return mTTLoadMoreSearchWordObject != null ? mTTLoadMoreSearchWordObject.optBoolean("show", true
        ) : true;
    }

    public int getSearchSuggestionInterval() {
        return mTTLoadMoreSearchWordObject != null ? mTTLoadMoreSearchWordObject.optInt(
                "searchInterval", -1) : -1;
    }

    public boolean isLoadMoreFetchNew() {
        return mTTLoadMoreSearchWordObject != null ? mTTLoadMoreSearchWordObject.optBoolean(
                "loadmoreFetchNew", false) : false;
    }

    public boolean isLoadMoreSwitch() {
        return mTTLoadMoreSearchWordObject != null ? mTTLoadMoreSearchWordObject.optBoolean(
                "loadmoreSwitch", false) : false;
    }

    public int getLoadMoreSearchWordCacheSize() {
        return mTTLoadMoreSearchWordObject != null ?
                mTTLoadMoreSearchWordObject.optInt("cacheSize", -1) : -1;
    }

    public int getTTHuoshanChannelDecoupleStategy() {
        return 0;
    }

    public int getTiktokPlayCountThreshold() {
        return mAdConfig != null?mAdConfig.optInt("tiktok_playcount_threshold"):0;
    }

    public JSONObject getTTHuoshanSwipeStrongPrompt() {
        return new JSONObject();
    }

    public String getHuoshanDetailDownloadGuideConfig() {
        return "";
    }

    public int getApplogEvent() {
        return mApplogEvent;
    }

    /**
     * Example: mApplogEvent 2 makes this false and isAppLogNew true.
     */
    public boolean isAppLogOld() {
        return (mApplogEvent & 1) == 1;
    }

    public boolean isAppLogNew() {
        return (mApplogEvent & 2) == 2;
    }

    /**
     * Needs both low bits: 3 makes all three applog checks true, while 1 or 2 makes this false.
     */
    public boolean isApplogStaging() {
        return (mApplogEvent & 3) == 3;
    }

    public JSONObject getDragSearchOptions() {
        return mDragSearchOptions;
    }

    /**
     * Returns null when there are no options or no hist_source_excludes array, and an empty set
     * when the array is empty.
     */
    public Set<String> getSearchHistSourceExcludesSet() {
        Set<String> excludeSet = null;
        if (mSearchParamOptions != null) {
            JSONArray array = mSearchParamOptions.optJSONArray("hist_source_excludes");
            if (array != null) {
                try {
                    // A JSONException on get would return the entries gathered so far.
                    excludeSet = new HashSet<>();
                    for (int i = 0, length = array.length(); i < length; i++) {
                        // Indexes stay within bounds, and non-string entries are skipped. Example:
                        // ["a",1,"b"] gives {a, b}.
                        Object obj = array.get(i);
                        if (obj instanceof String) {
                            excludeSet.add((String) obj);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // May be null, so callers must check before use.
        return excludeSet;
    }

    public int getHuoshanDetailControlUIType() {
        return 1;
    }
    public int getHuoshanDetailDownloadLogoSwitch(){
        return 0;
    }
}
