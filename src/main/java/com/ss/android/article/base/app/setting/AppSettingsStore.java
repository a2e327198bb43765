/*
 * Reads and writes small persisted flags, counters and timestamps for app features, split across
 * two stores. Instance methods go through the LockScreenPrefs singleton held in settings, so
 * callers reach them through getInstance. Static methods go through the CategoryPrefs singleton
 * and need no instance. Most getters pass an explicit default for a missing key. loadTabConfig
 * copies a server switch from ArticleAppData into the store.
 */
package com.ss.android.article.base.app.setting;

import android.content.SharedPreferences;

import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.newmedia.util.prefs.CategoryPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppSettingsStore {
    
    /**
     * Created lazily by getInstance. It is volatile so the double-checked lock publishes a fully
     * built object.
     */
    private static volatile AppSettingsStore instance = null;
    /**
     * Bound at construction to the LockScreenPrefs singleton. Every instance method reads and
     * writes through it, so all those keys live in that one preferences file.
     */
    public LockScreenPrefs settings = LockScreenPrefs.getInstance();
    public AppSettingsStore() {
    }

    /**
     * getCloseGoldNotificationTime returns 0 until this has been called, because
     * LockScreenPrefs.getLong defaults to 0.
     */
    public final void setCloseGoldNotificationTime(final long time) {
        settings.putLong("key_click_close_gold_notification_time", time);
    }

    public final void setGoldNotificationFrequency(final int time) {
        // Writes through settings.prefs directly because LockScreenPrefs has no int setter.
        // getGoldNotificationFrequency reads the value back with a default of 0.
        SharedPreferences.Editor editor = settings.prefs.edit();
        editor.putInt("key_click_close_gold_notification_frequency", time);
        SharedPrefsEditorCompat.apply(editor);
    }

    public final void markGoldNotificationClicked() {
        settings.putBoolean("key_click_gold_notification", true);
    }

    public final long getCloseGoldNotificationTime() {
        return settings.getLong("key_click_close_gold_notification_time");
    }

    /**
     * A missing value reads as 0.
     */
    public final long getUserInstallTime() {
        return settings.getLong("key_user_install_time");
    }

    public final int getGoldNotificationFrequency() {
        return settings.prefs.getInt("key_click_close_gold_notification_frequency", 0);
    }

    public final void setRedpacketAwardSwitch(final boolean isOpen) {
        settings.putBoolean ("key_redpacket_award_switch", isOpen);
    }

    public final void setRedpacketPushSwitch(final boolean isOpen) {
        settings.putBoolean("key_redpacket_push_switch", isOpen);
    }

    /**
     * Both red-packet switches default to true, so they read as on until a setter stores false.
     */
    public final boolean isRedpacketAwardSwitch() {
        return settings.getBoolean("key_redpacket_award_switch", true);
    }

    public final boolean isRedpacketPushSwitch() {
        return settings.getBoolean("key_redpacket_push_switch", true);
    }

    /**
     * Also defaults to true. RedPacketSettings.isRedPacketFeatureEnabled combines it with the
     * server flag.
     */
    public final boolean isRedpacketTaskSwitch() {
        return settings.getBoolean("key_redpacket_task_switch", true);
    }

    /**
     * Starts as true; clearRefluxGuideNeedShow is the method here that stores false.
     */
    public final boolean isRefluxGuideNeedShow() {
        return settings.getBoolean("key_reflux_guide_need_show", true);
    }

    public final boolean hasShownRedpacketGuide() {
        return settings.getBoolean ("key_redpacket_guide_has_show", false);
    }

    public final void clearRefluxGuideNeedShow() {
        settings.putBoolean("key_reflux_guide_need_show", false);
    }

    public final void setInHotsoonDetail(final boolean setInHotsoonDetail) {
        settings.putBoolean("is_in_hotsoon_detail", setInHotsoonDetail);
    }

    /**
     * 获取当前登录用户本月已发起的加V申请次数
     *
     * @return 未登录或上次申请月份不是本月时返回 0，否则返回本月已申请次数
     */
    public static int getMonthlyAddVApplyCount() {
        // A non-zero result needs both a logged-in user (id > 0) and a stored month string equal
        // to the current yyyy-MM. For user 42 the keys are "42:add_v_time" and
        // "42:add_v_apply_count". If the stored month is an earlier one, the method returns 0
        // without reading the count.
        final long userId = AccountSession.getInstance().userId;

        final String monthNow = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date());
        final long id = AccountSession.getInstance().userId;
        final String monthLast = id > 0? CategoryPrefs.getInstance().getString(null,id + ":add_v_time", "") : "";

        int usedCount = monthNow.equals(monthLast) && userId > 0
                ? CategoryPrefs.getInstance().getInt(userId + ":add_v_apply_count", 0) : 0;
        return usedCount;
    }

    /**
     * 是否需要显示首页下滑的控制栏动画
     */
    public static boolean shouldShowToolbarAnimation() {
        return CategoryPrefs.getInstance().getBoolean("first_show_toolbar_animation", true);
    }

    /**
     * 标记第一次控制栏动画显示已完成
     */
    public static void markToolbarAnimationShown() {
        CategoryPrefs.getInstance().putBoolean("first_show_toolbar_animation", false);
    }

    public static void setSearchTopHintText(final String searchTopHintText) {
        CategoryPrefs.getInstance().putString("search_top_hint_text", searchTopHintText);
    }

    public static String getSearchTopHintText() {
        return CategoryPrefs.getInstance().getString(null,"search_top_hint_text", "");
    }

    public static void setWxLimitTimelineShare(final boolean isWxLimitTimelineShare) {
        CategoryPrefs.getInstance().putBoolean("is_wx_limit_timeline_share", isWxLimitTimelineShare);
    }

    public static boolean isWxLimitTimelineShare() {
        return CategoryPrefs.getInstance().getBoolean("is_wx_limit_timeline_share", false);
    }

    public static void setShareForbiddenTipsCount(final int shareForbiddenTipsCount) {
        // Stored as given; getShareForbiddenTipsCount returns 0 until it is set.
        CategoryPrefs.getInstance().putInt("key_show_share_forbidden_tips_count", shareForbiddenTipsCount);
    }

    public static int getShareForbiddenTipsCount() {
        return CategoryPrefs.getInstance().getInt("key_show_share_forbidden_tips_count", 0);
    }

    public static void setShareForbiddenTipsFirstTime(final long shareForbiddenTipsFirstTime) {
        CategoryPrefs.getInstance().putLong("key_show_share_forbidden_tips_first_time", shareForbiddenTipsFirstTime);
    }

    public static long getShareForbiddenTipsFirstTime() {
        // No default is passed here, so a missing key returns whatever CategoryPrefs.getLong gives
        // for it.
        return CategoryPrefs.getInstance().getLong(null,"key_show_share_forbidden_tips_first_time");
    }

    public static void setLocalUnfollowUserId(final String localUnfollowUserId) {
        CategoryPrefs.getInstance().putString("local_unfollow_user_id", localUnfollowUserId);
    }

    public static String getLocalUnfollowUserId() {
        return CategoryPrefs.getInstance().getString(null,"local_unfollow_user_id", "");
    }

    public static void setLatestHotsearchAnimationTime(final String latestHotsearchAnimationTime) {
        CategoryPrefs.getInstance().putString("latest_show_hotsearch_animation_time_v2", latestHotsearchAnimationTime);
    }

    public static String getLatestHotsearchAnimationTime() {
        // With no stored value, the default is today's date as yyyy-MM-dd in the China locale, so
        // a first read reports today.
        return CategoryPrefs.getInstance().getString(
                null,"latest_show_hotsearch_animation_time_v2",
                new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA).format(new Date()));
    }

    public static void setHotsearchAnimationTimes(final int times) {
        CategoryPrefs.getInstance().putInt("new_show_hotsearch_animation_times", times);
    }

    public static int getHotsearchAnimationTimes() {
        return CategoryPrefs.getInstance().getInt("new_show_hotsearch_animation_times",0);
    }

    public static boolean hasClickedTaskTab() {
        // Both one-way markers, this one and hasOnceLogin, default to false and are set to true by
        // their mark methods.
        return CategoryPrefs.getInstance().getBoolean("key_has_click_task_tab", false);
    }

    public static void markClickedTaskTab() {
        CategoryPrefs.getInstance().putBoolean("key_has_click_task_tab", true);
    }

    public static boolean hasOnceLogin() {
        return CategoryPrefs.getInstance().getBoolean("key_has_once_login", false);
    }

    public static void markOnceLogin() {
        CategoryPrefs.getInstance().putBoolean("key_has_once_login", true);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance is built. The inner
     * check stops two threads that both saw null from each building an instance.
     */
    public static AppSettingsStore getInstance() {
        if (instance == null) {
            synchronized (AppSettingsStore.class) {
                if (instance == null) {
                    instance = new AppSettingsStore();
                }
            }
        }
        return instance;
    }

    public static void setEndShortVideoTime(final long endTime) {
        CategoryPrefs.getInstance().putLong("end_short_video_time", endTime);
    }

    public static long getEndShortVideoTime() {
        return CategoryPrefs.getInstance().getLong(null,"end_short_video_time");
    }

    public static void setGoShortVideoCount(final int count) {
        CategoryPrefs.getInstance().putInt("go_short_video_count", count);
    }

    public static int getGoShortVideoCount() {
        return CategoryPrefs.getInstance().getInt("go_short_video_count",0);
    }

    public static void setLastShortVideoMonitorTime(final long lastMonitorTime) {
        CategoryPrefs.getInstance().putLong("last_short_video_monitor_time", lastMonitorTime);
    }

    public static long getLastShortVideoMonitorTime() {
        return CategoryPrefs.getInstance().getLong(null,"last_short_video_monitor_time");
    }

    public static void setShortVideoUgcVideoModel(final String ugcVideoModel) {
        CategoryPrefs.getInstance().putString("short_video_ugc_video_model", ugcVideoModel);
    }

    public static void markShortVideoFailed() {
        CategoryPrefs.getInstance().putBoolean("short_video_fail_flag", true);
    }

    /**
     * Defaults to false; markShortVideoFailed sets the flag and clearShortVideoFailFlag resets it.
     */
    public static boolean isShortVideoFailed() {
        return CategoryPrefs.getInstance().getBoolean("short_video_fail_flag",false);
    }
    public static void clearShortVideoFailFlag() {
        CategoryPrefs.getInstance().putBoolean("short_video_fail_flag", false);
    }

    public static void enableHuoshan() {
        CategoryPrefs.getInstance().putBoolean("huoshan_enable", true);
    }

    public static boolean isHuoshanEnabled() {
        return CategoryPrefs.getInstance().getBoolean("huoshan_enable", false);
    }

    /**
     * The server's huoshan switch turns the huoshan tab on before the main tabs are built.
     */
    public static void loadTabConfig() {
        // Only switches the flag on. A value above 0 stores true, while 0 or less leaves whatever
        // is already stored.
        if (ArticleAppData.obtainInstance().getAbSettings().mHuoshanEnable > 0) {
            enableHuoshan();
        }
    }

    public static void setScoreExplanation(String explanation) {
        CategoryPrefs.getInstance().putString("key_score_explanation", explanation);
    }

    /**
     * The caller chooses the value returned when no explanation has been stored.
     */
    public static String getScoreExplanation(String defaultExplanation) {
        return CategoryPrefs.getInstance().getString(null,"key_score_explanation", defaultExplanation);
    }

    public static void markWriteStoragePermissionRequested() {
        CategoryPrefs.getInstance().putBoolean("key_write_external_storage_requested_in_favorite", true);
    }

    public static boolean hasWriteStoragePermissionRequested() {
        return CategoryPrefs.getInstance().getBoolean("key_write_external_storage_requested_in_favorite", false);
    }

    public static void markNovelCategoryMovedForward() {
        CategoryPrefs.getInstance().putBoolean("key_category_has_move_forward_novel", true);
    }

    public static boolean hasNovelCategoryMovedForward() {
        return CategoryPrefs.getInstance().getBoolean("key_category_has_move_forward_novel", false);
    }

    public static void markFangxingouCategoryMovedForward() {
        CategoryPrefs.getInstance().putBoolean("key_category_has_move_forward_fangxingou", true);
    }

    public static boolean hasFangxingouCategoryMovedForward() {
        return CategoryPrefs.getInstance().getBoolean("key_category_has_move_forward_fangxingou", false);
    }

    /**
     * A web page may add a channel through the js bridge once.
     */
    public static boolean hasChannelAdded() {
        return CategoryPrefs.getInstance().getBoolean("key_js_channel_added", false);
    }

    public static void markChannelAdded() {
        CategoryPrefs.getInstance().putBoolean("key_js_channel_added", true);
    }

    /**
     * A web page may move a channel into the list through the js bridge once.
     */
    public static boolean hasChannelMoved() {
        return CategoryPrefs.getInstance().getBoolean("key_js_channel_moved", false);
    }

    public static void markChannelMoved() {
        CategoryPrefs.getInstance().putBoolean("key_js_channel_moved", true);
    }

    public static void setMaxMsgCursor(final long cursor) {
        CategoryPrefs.getInstance().putLong("max_msg_cursor", cursor);
    }

    /**
     * <p>获取最后成功的频道，默认为 1</p>
     * @return 最后成功的频道
     */
    public static int getLastSuccessChannel() {
        // Returns 1 when nothing has been stored.
        return CategoryPrefs.getInstance().getInt("last_success_channel",1);
    }

    public static void setLaunchDefaultShortVideoPage(boolean isMainTab) {
        CategoryPrefs.getInstance().putBoolean("launch_default_short_video_page", isMainTab);
    }
}
