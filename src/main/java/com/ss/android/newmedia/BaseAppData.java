/*
 * Holds application-wide state on top of MediaAppData. It restores the account session and
 * platform choices from shared preferences, and reads report-option JSON plus update,
 * notification, appsee and SSL settings either from stored preferences or from a server settings
 * object, writing them back under the same keys. The single instance comes from inst(), which
 * builds it on first use from a supplier registered with ServiceLocator. Cache size is measured on
 * a CacheSizeThread; request ids kept under mCacheSizeLock let calls made during a run be served
 * by one further run once notifyCacheListeners clears the running flag. Update hints combine a
 * pre-download delay with a doubling backoff, and a forced hint shown first suppresses the normal
 * one.
 */
package com.ss.android.newmedia;

import android.app.Activity;
import android.app.Application;
import android.arch.util.c;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Message;
import android.support.annotation.Keep;
import android.text.InputFilter;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.bytedance.common.plugin.interfaces.pushmanager.PushSettingManager;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.ListenerContainer;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.account.app.FollowListManager;
import com.ss.android.account.app.UserNameInputFilter;
import com.ss.android.account.model.PlatformItem;
import com.ss.android.account.model.SpipeCore;
import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.ad.splash.SplashAds;
import com.ss.android.common.AppContext;
import com.ss.android.common.app.AppHolder;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.util.ManifestInfo;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.activity.AbsSplashActivity;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.ss.android.newmedia.activity.model.ReportOption;
import com.ss.android.newmedia.alert.AlertManager;
import com.ss.android.newmedia.alert.WebJsBridge;
import com.ss.android.newmedia.app.AdsAppBaseActivity;
import com.ss.android.newmedia.offline.OfflineConfig;
import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.theme.CallbackKeys;
import com.ss.android.update.SSUpdateChecker;
import com.ss.android.update.UpdateChecker;
import com.ss.android.update.UpdateManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Subclasses must supply isAppForeground. Many other hooks here return null, false or -1, or do
 * nothing, so a subclass overrides the matching hook to turn that feature on.
 */
public abstract class BaseAppData extends MediaAppData implements AccountRefreshListener, AppHolder.Callback, AppLog.LogSessionListener, UpdateManager.VersionRefreshListener {
    /**
     * Event keys for CallbackCenter; each is created once in the static block when the class
     * loads.
     */
    public static final CallbackCenter.TYPE TYPE_FEED_ARTICLE_UMENG;
    public static final CallbackCenter.TYPE TYPE_CITY_CHANGE_CLIENT;
    public static final CallbackCenter.TYPE TYPE_COMMENT_EXTRA_INFO_CHANGED;
    public static final CallbackCenter.TYPE TYPE_SUBSCRIBE_PGC_ADD_OR_DELTE;
    public static final CallbackCenter.TYPE TYPE_SUBSCRIBE_PGC_UPDATE;
    public static final CallbackCenter.TYPE TYPE_ACCOUNT_REFRESH;
    public static final CallbackCenter.TYPE TYPE_ADD_ARTICLE_COMMENT_FROM_UPDATE;
    public static final CallbackCenter.TYPE TYPE_FOLLOW_COLD_START_STATUS_SYNC;
    public static final CallbackCenter.TYPE TYPE_REMOVE_DONGTAI_CALLBACK;
    public static final CallbackCenter.TYPE TYPE_NOTIFY_APP_ENTER_BACKGROUND;
    public static final CallbackCenter.TYPE TYPE_SHORT_VIDEO_TAB_STORY_LOADMORE;
    public static final CallbackCenter.TYPE TYPE_SHORT_VIDEO_CARD_LOADMORE;
    public static final CallbackCenter.TYPE TYPE_SHORT_VIDEO_PROFILE_LOADMORE;
    public static final CallbackCenter.TYPE TYPE_SHORT_VIDEO_CARD_IMPRESSION;
    public static final CallbackCenter.TYPE TYPE_SHORT_VIDEO_DIGG;
    public static final CallbackCenter.TYPE TYPE_SHORT_VIDEO_UNDIGG;
    public static final CallbackCenter.TYPE TYPE_SHORT_VIDEO_DELETE;
    @Keep
    public static final CallbackCenter.TYPE TYPE_SHARE_MINI_VIDEO;
    public static final CallbackCenter.TYPE TYPE_U11_UPATE_DETAIL_DELETED;
    public static final CallbackCenter.TYPE TYPE_OPEN_TREASURE_BOX;
    public static final CallbackCenter.TYPE TYPE_SPIPE_ITEM_STATE_CHANGED;
    public static final CallbackCenter.TYPE TYPE_ENABLE_POST_STATE_CHANGED;
    public static final CallbackCenter.TYPE TYPE_USER_STATE_CHANGED;
    public static final CallbackCenter.TYPE TYPE_REFRESH_GUIDE_TOP_SHOW;
    public static final CallbackCenter.TYPE TYPE_POP_UI_SHOW_STATE_CHANGED;
    public static final CallbackCenter.TYPE TYPE_DELETE_ANSWER;
    public static final CallbackCenter.TYPE TYPE_FONT_SIZE_CHANGE;
    public static final CallbackCenter.TYPE TYPE_DIGG_BURY_CHANGE;
    public static final CallbackCenter.TYPE TYPE_ARTICLE_SUB_OR_UNSUB;
    public static final CallbackCenter.TYPE TYPE_VIDEO_SUB_OR_UNSUB;
    public static final CallbackCenter.TYPE TYPE_SHORT_VIDEO_EXIT;
    public static final CallbackCenter.TYPE TYPE_SHORT_VIDEO_LOCATION;
    public static final CallbackCenter.TYPE TYPE_SHORT_VIDEO_DO_SCROLL;
    public static final CallbackCenter.TYPE TYPE_SHORT_VIDEO_LOADMORE;
    public static final CallbackCenter.TYPE TYPE_SHORT_VIDEO_SYNC_DATA;
    public static final CallbackCenter.TYPE TYPE_SHORT_VIDEO_DISLIKE_OR_DELETE;
    @Keep
    public static final CallbackCenter.TYPE TYPE_FAVORITE_UGC_DATA_SYNC;
    public static final CallbackCenter.TYPE TYPE_SHORT_VIDEO_TRANSINFO_IN;
    @Keep
    public static final CallbackCenter.TYPE TYPE_WEITOUTIAO_SHARE_CANCEL;
    /**
     * Bytes added on top of the last measured image cache size in getCacheSize; each finished
     * CacheSizeThread run resets it to 0.
     */
    public static final AtomicLong mDownloadSize;
    public static final int ST_IS_FOLLOWING = 2;
    public static final int ST_IS_BLOCKING = 1;
    /**
     * Diagonal coefficient of the night color matrix for red, green and blue; 0.5 halves each of
     * these channels.
     */
    static final float CF_contr = 0.5f;
    /**
     * Placed in an off-diagonal slot of the same matrix; at 0.0 it mixes nothing in.
     */
    static final float CF_bright = 0.0f;
    private static final String KEY_ENABLE_APPSEE = "appsee_enable";
    private static final String KEY_CONFIRM_PUSH = "confirm_push";
    public static final int DIGG = 1;
    public static final int BURY = 2;
    public static final int MAX_IMAGE_SIZE = 20971520;
    public static final int MAX_VIDEO_SIZE = 10485760;
    private static final String TAG = "BaseAppData";
    public static final int MSG_FAVOR_SYNC = 1;
    /**
     * Cached select_checkbox value: -1 until first read (set in the static block), then 0 or 1.
     */
    private static int sSelectCheckBox;
    /**
     * Cached confirm_push value with the same -1 unread marker as sSelectCheckBox.
     */
    private static int sConfirmPushInt;
    protected static final String ST_ENABLE_MINI_VIDEO = "small_video_enabled";
    protected static final String KEY_LAST_SHOW_GUIDE_APP = "last_show_guide_app";
    protected static final String KEY_LAST_SHOW_GUIDE_APP_TIME = "last_show_guide_app_time";
    protected static final ColorFilter mNightColorFilter;
    protected static final String KEY_COMMENT_REPORT_OPTIONS = "report_comment_options";
    protected static final String KEY_USER_REPORT_OPTIONS = "report_user_options";
    protected static final String KEY_VIDEO_REPORT_OPTIONS = "report_video_options";
    protected static final String KEY_REPORT_OPTIONS = "report_options";
    private static final String KEY_SSL_ERROR_HANDLE_SETTING = "ssl_error_handle";
    private static final String KEY_USE_SYS_NOTIFICATION_STYLE = "use_sys_notification_style";
    private static final String KEY_REGIST_DEVICE_MANAGER_SHOWED = "key_regist_device_manager_showed";
    protected static final String KEY_HAS_SHOW_LOGIN_DLG_WHEN_FAVOR = "has_show_login_dlg_when_favor";
    private static final String KEY_SELECT_CHECKBOX = "select_checkbox";
    public static PorterDuffColorFilter mNightDuffColorFilter;
    private static final boolean sKVEnable = true;
    protected static final String KEY_UPDATE_SDK = "update_sdk";
    protected static final int NOTIFI_TYPE_FRIEND = 1;
    /**
     * Last manager passed to requestCalcCacheSize, held weakly; a queued recalculation runs only
     * if this manager can still be retrieved.
     */
    private WeakReference<ImageCacheManager> mImageMgrRef;
    /**
     * Each *ReportStr field holds raw JSON array text, stored or received, and the matching
     * *ReportItems list is parsed from it on first use; tryUpdateAppSetting sets the list to null
     * when its text changes so the next getter reparses.
     */
    protected List<ReportOption> mCommentReportItems;
    protected String mCommentReportStr;
    protected FollowListManager mFollowerListManager;
    protected FollowListManager mFollowingListManager;
    protected List<ReportOption> mItemReportItems;
    protected String mItemReportStr;
    protected List<ReportOption> mUserReportItems;
    protected String mUserReportStr;
    protected List<ReportOption> mVideoReportItems;
    protected String mVideoReportStr;
    protected boolean mShowFeedbackAlert;
    protected boolean mRegistDeviceManagerShowed;
    protected long mClearCacheTime;
    protected boolean mNotifyEnabled;
    protected long mStartingTime;
    /**
     * -1 until a settings object arrives; tryUpdateAppSetting takes load_thirdparty_lib and uses
     * -1 when the key is absent.
     */
    protected int mLoadThirdPartyLib;
    protected boolean mHasShowLoginDlgWhenFavor;
    protected String mLastShowGuideApp;
    protected long mLastShowGuideAppTime;
    protected long mLastShowSpalashTime;
    /**
     * -1 means no brightness override, and setActivityBrightness then leaves the window alone.
     */
    protected int mBrightness;
    /**
     * Guards the two request ids, mCacheSizeRunning and mImageMgrRef between requestCalcCacheSize
     * and notifyCacheListeners.
     */
    private final Object mCacheSizeLock;
    /**
     * Id of the newest request; raised by one for each non-null request and returned to the
     * caller.
     */
    private int mPendingCacheSizeReqId;
    /**
     * Id of the request the current or latest measurement serves; it lags mPendingCacheSizeReqId
     * while newer requests wait.
     */
    private int mCacheSizeReqId;
    private final AtomicLong mCacheSize;
    private boolean mCacheSizeCalulated;
    /**
     * True from the start of a measurement until notifyCacheListeners clears it; no second
     * CacheSizeThread is started while it is set.
     */
    private boolean mCacheSizeRunning;
    /**
     * Set when tryShowForceVersionHint shows a dialog so tryShowVersionHint does not show another;
     * reset at the start of each forced check.
     */
    private boolean mIsUpdateDialogShowed;
    /**
     * Positive means enabled (see getAppseeEnable); settings update it only with non-negative
     * values.
     */
    private int mEnableAppsee;

    /**
     * Written by onLogSessionStart and read by getSessionId; volatile so a read on any thread sees
     * the last value written.
     */
    private volatile long mSessionId;
    public final AlertManager mAlertMgr;

    /**
     * Posted to mHandler by CacheSizeThread at the end of each measurement.
     */
    private final Runnable mCacheSizeTask;

    private final ListenerContainer<CacheListener> mCacheListeners;

    /**
     * Searched in order by getCachedComments, which returns the first non-null value h() gives.
     */
    protected ListenerContainer<android.arch.lifecycle.a> mCommentCaches;
    private boolean mIsAllowPlay;

    private final ListenerContainer<android.arch.lifecycle.a> mSocialFollowingCountListeners;
    private final ListenerContainer<Object> mCommentDeleterListeners;
    public int browserSchemaIcon;
    public int browserSchemaPosition;
    public int browserSchemaColor;
    public int browserSchemaDiableHistory;
    /**
     * -1 or 0 turns update checks off, 1 allows automatic and manual checks, and 2 allows manual
     * checks with the reflectively loaded checker; channel blocklists can still veto either.
     */
    private int mUpdateSdk;
    private int mUseSysNotificationStyle;
    /**
     * Taken from ssl_error_handle in stored preferences or settings; settings change it only with
     * non-negative values.
     */
    private int mSslErrorIgnoreSetting;
    public boolean mCanShownConcernDialog;

    /**
     * Copied into ImageCacheManager.galleryFolder by doInit.
     */
    protected final String mDownloadDir;
    protected String mWxAppId;
    private SimpleDateFormat mFmt;

    /**
     * Reports getCacheSize to every non-null listener, then ends the running state. It has to run
     * after each measurement, because this is the only place mCacheSizeRunning is cleared; if it
     * never ran, every later request would just queue.
     */
    void notifyCacheListeners() {
        long cacheSize = getCacheSize();
        for (final CacheListener listener : mCacheListeners) {
            if (listener != null) {
                listener.onCacheSizeChanged(cacheSize);
            }
        }
        synchronized (mCacheSizeLock) {
            mCacheSizeRunning = false;
            // A request arrived while the last calculation was running: calculate again
            if (mPendingCacheSizeReqId != mCacheSizeReqId) {
                // Example: request 1 is running when requests 2 and 3 arrive, so pending is 3 and
                // served is 1; one new run then serves both 2 and 3.
                mCacheSizeReqId = mPendingCacheSizeReqId;
                // Uses the last manager passed in. If that manager has been collected, the pending
                // id is still marked served, no thread starts, and the running flag stays false.
                ImageCacheManager imageMgr = mImageMgrRef != null ? mImageMgrRef.get() : null;
                if (imageMgr != null) {
                    mCacheSizeRunning = true;
                    new CacheSizeThread(imageMgr).start();
                }
            }
        }
    }

    /**
     * Returns null for a null item. Otherwise it walks mCommentCaches in order and returns the
     * first non-null value from h(); the item itself is not passed to the caches.
     */
    public c getCachedComments(SpipeItem spipeItem) {
        if (spipeItem != null) {
            for (final android.arch.lifecycle.a cache : mCommentCaches) {
                if (cache != null) {
                    final c comments = cache.h();
                    if (comments != null) {
                        return comments;
                    }
                }
            }
            return null;
        } else {
            return null;
        }
    }

    public ListenerContainer<android.arch.lifecycle.a> getSocialFollowingCountListeners() {
        return mSocialFollowingCountListeners;
    }

    @Override
    public Class<?> getBrowserActivityClass() {
        return BrowserActivity.class;
    }

    public static boolean isAvailable() {
        return mInstance != null;
    }

    /**
     * Builds the instance on first use through the TypedSupplier registered with ServiceLocator,
     * and throws IllegalStateException when none is registered; isAvailable checks for an instance
     * without creating one.
     */
    public static BaseAppData inst() {
        if (mInstance == null) {
            TypedSupplier factory = ServiceLocator.getService(TypedSupplier.class);
            if (factory == null) {
                throw new IllegalStateException("BaseAppData not init");
            }
            mInstance = factory.get();
        }
        return (BaseAppData) mInstance;
    }

    public int getSslErrorIgnoreSetting() {
        return mSslErrorIgnoreSetting;
    }

    public String getWxAppId() {
        return this.mWxAppId;
    }

    public boolean isShowFeedbackAlert() {
        return mShowFeedbackAlert;
    }

    public void setShowFeedbackAlert(boolean showFeedbackAlert) {
        this.mShowFeedbackAlert = showFeedbackAlert;
    }

    public int getBrightness() {
        return mBrightness;
    }

    public void setBrightness(int brightness) {
        mBrightness = brightness;
    }

    public void setAllowPlay(boolean allow) {
        mIsAllowPlay = allow;
    }

    public boolean getAllowPlay() {
        return mIsAllowPlay;
    }

    /**
     * Reads confirm_push once and caches it. When sConfirmPush is off, push counts as confirmed
     * (1) with no read; a stored 0, which is also the default, means not confirmed, and any
     * exception answers true.
     */
    public static synchronized boolean getConfirmPush(Context context) {
        try {
            if (sConfirmPushInt == -1) {
                if (sConfirmPush) {
                    sConfirmPushInt = context.getSharedPreferences("tt_lite_app_setting", Context.MODE_PRIVATE).getInt("confirm_push", 0);
                } else {
                    sConfirmPushInt = 1;
                }
            }
            return sConfirmPushInt > 0;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Writes the preference and informs PushSettingManager only when the value differs from the
     * cache; since the cache starts at -1, the first call writes. Network is allowed for push
     * exactly when the new value is 1, and exceptions are swallowed.
     */
    public static synchronized void setConfirmPush(Context context, boolean enabled) {
        boolean allowNetwork = true;
        try {
            int newValue = enabled ? 1 : 0;
            if (sConfirmPushInt != newValue) {
                sConfirmPushInt = newValue;
                SharedPreferences sp = context.getSharedPreferences("tt_lite_app_setting", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("confirm_push", sConfirmPushInt);
                SharedPrefsEditorCompat.apply(editor);
                PushSettingManager manager = PushSettingManager.getInstance();
                if (sConfirmPushInt <= 0) {
                    allowNetwork = false;
                }
                manager.notifyAllowNetwork(context, allowNetwork);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same caching as getConfirmPush: with sShowWelcomeCheckBox on, the stored select_checkbox
     * value is used, defaulting to 1 or 0 from sCheckBoxSelected; otherwise the box counts as
     * selected.
     */
    public static synchronized boolean getSelectCheckBox(Context context) {
        try {
            if (sSelectCheckBox == -1) {
                if (sShowWelcomeCheckBox) {
                    sSelectCheckBox = context.getSharedPreferences("tt_lite_app_setting", Context.MODE_PRIVATE).getInt(KEY_SELECT_CHECKBOX, sCheckBoxSelected ? 1 : 0);
                } else {
                    sSelectCheckBox = 1;
                }
            }
            return sSelectCheckBox > 0;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Persists only on a change; because the cache starts at -1, the first call after class load
     * writes whichever value it is given.
     */
    public static synchronized void setSelectCheckBox(Context context, boolean selected) {
        int newValue = selected ? 1 : 0;
        try {
            if (sSelectCheckBox != newValue) {
                sSelectCheckBox = newValue;
                SharedPreferences sp = context.getSharedPreferences("tt_lite_app_setting", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt(KEY_SELECT_CHECKBOX, sSelectCheckBox);
                SharedPrefsEditorCompat.apply(editor);
            }
        } catch (Exception e) {
        }
    }

    public AlertManager getAlertManager() {
        return mAlertMgr;
    }

    /**
     * The update mode starts at -1 (off), or at 2 when sChannelYidong is set; loadData and
     * tryUpdateAppSetting later overwrite most of these defaults.
     */
    public BaseAppData(AppContext appContext, String downloadDir, String wxAppId) {
        super(appContext);
        int defaultUpdateSdk = -1;
        this.mRegistDeviceManagerShowed = false;
        this.mClearCacheTime = 0;
        this.mNotifyEnabled = true;
        this.mStartingTime = 0;
        this.mLoadThirdPartyLib = -1;
        this.mHasShowLoginDlgWhenFavor = false;
        this.mLastShowGuideApp = "";
        this.mLastShowGuideAppTime = 0;
        this.mLastShowSpalashTime = 0;
        this.mBrightness = -1;
        this.mCacheSizeLock = new Object();
        this.mPendingCacheSizeReqId = 0;
        this.mCacheSizeReqId = 0;
        this.mCacheSize = new AtomicLong(0);
        this.mCacheSizeCalulated = false;
        this.mIsUpdateDialogShowed = false;
        this.mEnableAppsee = 0;
        this.mCacheSizeTask = new CacheNotifier(this);
        this.mCacheListeners = new ListenerContainer<>();
        this.mCommentCaches = new ListenerContainer<>();
        this.mIsAllowPlay = false;
        this.mSocialFollowingCountListeners = new ListenerContainer<>();
        this.mCommentDeleterListeners = new ListenerContainer<>();
        this.browserSchemaIcon = 0;
        this.browserSchemaPosition = 0;
        this.browserSchemaColor = 0;
        this.browserSchemaDiableHistory = 0;
        if (sChannelYidong) {
            defaultUpdateSdk = 2;
        }
        this.mUpdateSdk = defaultUpdateSdk;
        this.mUseSysNotificationStyle = 0;
        this.mSslErrorIgnoreSetting = 0;
        this.mCanShownConcernDialog = true;
        this.mDownloadDir = downloadDir;
        this.mWxAppId = wxAppId;
        try {
            // If the formatter cannot be built, the exception is ignored and mFmt stays null.
            this.mFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        } catch (Exception e) {

        }
        // Created last, after every field of this class is set, because the manager receives this
        // instance.
        this.mAlertMgr = new AlertManager(super.mContext, this);
    }

    /**
     * True only for the channels local_test and local_dev; any failure reading the channel counts
     * as not a test channel.
     */
    public boolean isTestChannel() {
        try {
            String channel = getAppContext().getChannel();
            if ("local_test".equals(channel) || "local_dev".equals(channel)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isKVEnable() {
        return true;
    }

    @Override
    public void doInit(Context context) {
        super.doInit(context);
        ImageCacheManager.galleryFolder = this.mDownloadDir;
        // Start time in epoch milliseconds, recorded after the inherited initialisation.
        this.mStartingTime = System.currentTimeMillis();
    }

    /**
     * Creates the manager on the first call and keeps it; later calls ignore their context.
     */
    public FollowListManager getFollowingListManager(Context context) {
        if (this.mFollowingListManager == null) {
            String url = AccountSession.followingUrl;
            this.mFollowingListManager = new FollowListManager(context);
        }
        return this.mFollowingListManager;
    }

    public Class<? extends Activity> getEditProfileActivityClass() {
        return null;
    }

    public Class<? extends Activity> getUploadContactsPromptActivityClass() {
        return null;
    }

    /**
     * Shortcuts are refused when the channel matches, ignoring case, one of the first six entries
     * of ApiConstants.modelBlocklist, or when sCloseShortCutCreate is set, or when either vendor
     * build check below matches.
     */
    public boolean canCreateAppShortCut() {
        String channel = this.mAppContext.getChannel();
        String[] blockedChannels = ApiConstants.modelBlocklist;
        for (int i = 0; i < 6; i++) {
            if (blockedChannels[i].equalsIgnoreCase(channel)) {
                return false;
            }
        }
        if (!sCloseShortCutCreate) {
            try {
                // Class.forName throws when the class is absent, so reaching the return means it
                // exists; the exception path goes on to the next check.
                if (Class.forName("miui.os.Build") != null) {
                    return false;
                }
            } catch (Exception e) {

            }
            try {
                // Either a display string containing the marker or an equal build user refuses
                // shortcuts; an exception here skips straight to allowing them.
                if (Build.DISPLAY.indexOf("Flyme") >= 0) {
                    return false;
                }
                if (Build.USER.equals("flyme")) {
                    return false;
                }
            } catch (Exception e2) {

            }
            return true;
        }
        return false;
    }

    /**
     * Refused for channels matching the first two entries of ApiConstants.carrierModels, ignoring
     * case; otherwise allowed unless sCloseWeiBoSso is set.
     */
    public boolean canUseWeiBoSso() {
        String channel = this.mAppContext.getChannel();
        String[] blockedChannels = ApiConstants.carrierModels;
        for (int i = 0; i < 2; i++) {
            if (blockedChannels[i].equalsIgnoreCase(channel)) {
                return false;
            }
        }
        if (!sCloseWeiBoSso) {
            return true;
        }
        return false;
    }

    /**
     * Refused for channels matching the first four entries of manufacturerBlocklist; otherwise
     * allowed only when mUpdateSdk is exactly 1.
     */
    public boolean canAutoUpdate() {
        String channel = this.mAppContext.getChannel();
        String[] blockedChannels = ApiConstants.manufacturerBlocklist;
        for (int i = 0; i < 4; i++) {
            if (blockedChannels[i].equalsIgnoreCase(channel)) {
                return false;
            }
        }
        if (this.mUpdateSdk == 1) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same channel block, but any mUpdateSdk other than 0 and -1 allows it, so value 2
     * permits manual checks and not automatic ones.
     */
    public boolean canManualUpdate() {
        String channel = this.mAppContext.getChannel();
        String[] blockedChannels = ApiConstants.manufacturerBlocklist;
        for (int i = 0; i < 4; i++) {
            if (blockedChannels[i].equalsIgnoreCase(channel)) {
                return false;
            }
        }
        if (!(this.mUpdateSdk == 0 || this.mUpdateSdk == -1)) {
            return true;
        }
        return false;
    }

    @Override
    public Application getApp() {
        return NewMediaApplication.getInst();
    }

    public Intent getAppNotifyIntent(Context context, int level, int groupType, JSONObject extra, boolean notifyEnable) {
        return null;
    }

    @Override
    public String getAppId() {
        return SpipeCore.getAppId();
    }

    public boolean filterAppNotify(String url) {
        return false;
    }

    public void interceptAppNotifyUrl(String url, boolean selected) {
    }

    /**
     * Becomes true when the first measurement finishes and is never set back to false here.
     */
    public boolean isCacheSizeCalculated() {
        return this.mCacheSizeCalulated;
    }

    /**
     * Example: a measured cache of 40,000,000 bytes plus 2,000,000 counted in mDownloadSize since
     * then gives 42,000,000; the next measurement resets the second term to 0.
     */
    public long getCacheSize() {
        return this.mCacheSize.get() + mDownloadSize.get();
    }

    /**
     * Listeners are kept in a ListenerContainer and called from notifyCacheListeners, which skips
     * null entries.
     */
    public void addCacheListener(CacheListener listener) {
        this.mCacheListeners.add(listener);
    }

    public void removeCacheListener(CacheListener listener) {
        this.mCacheListeners.remove(listener);
    }

    @Override
    public void loadData(Context context) {
        int pos;
        super.loadData(context);
        AccountSession session = AccountSession.getInstance();
        if (!session.loaded) {
            session.loaded = true;
            SharedPreferences sp = context.getSharedPreferences("com.ss.spipe_tt_lite_setting", Context.MODE_PRIVATE);
            session.isLogin = sp.getBoolean("is_login", false);
            session.userId = sp.getLong("user_id", 0);
            session.mobile = sp.getString("mobile", "");
            session.sessionKey = sp.getString("session_key", "");
            session.userName = sp.getString("user_name", "");
            session.gender = sp.getInt("user_gender", 0);
            session.screenName = sp.getString("screen_name", "");
            session.userVerified = sp.getBoolean("user_verified", false);
            session.avatarUrl = sp.getString("avatar_url", "");
            session.description = sp.getString("user_description", "");
            session.birthday = sp.getString("user_birthday", "");
            session.location = sp.getString("user_location", "");
            session.score = sp.getInt("user_score", 0);
            session.recommendAllowed = sp.getBoolean("is_recommend_allowed", false);
            session.recommendHint = sp.getString("recommend_hint_message", "");
            session.lastWeiboExpiredTime = sp.getLong("last_show_weibo_expired_time", 0);
            session.mediaId = sp.getLong("media_id", 0);
            session.verifyStatus = sp.getBoolean("verify_status", false);
            // Keeps userId > 0 exactly when logged in. Example: is_login true with user_id 0 gives
            // isLogin false; is_login false with user_id 42 resets userId to 0.
            if (session.isLogin && session.userId <= 0) {
                session.isLogin = false;
                session.userId = 0;
            } else if (!(session.isLogin || session.userId <= 0)) {
                session.userId = 0;
            }
            session.sessionSeq = session.sessionSeq + 1;
            try {
                HashMap<String, String> map = new HashMap<>();
                String platforms = sp.getString("platforms", null);
                String selectedPlatforms = sp.getString("publish_selected_platforms", null);
                String expirePlatforms = sp.getString("expire_platforms", null);
                // A malformed expire_platforms string throws here, which skips both the platform
                // and the publish selections; the catch only logs it.
                JSONObject expireJson = StringUtils.isEmpty(expirePlatforms) ? new JSONObject() : new JSONObject(expirePlatforms);
                if (!StringUtils.isEmpty(platforms)) {
                    // Names are comma-separated; "a,b" marks items named a and b as selected.
                    // Expiry times are read only inside this branch, so with no platforms list
                    // none are applied, and a present value that is not a number gives -1.
                    String[] names = platforms.split(",");
                    if (names != null && names.length > 0) {
                        for (String name : names) {
                            map.put(name, name);
                        }
                        for (PlatformItem item : session.platforms) {
                            if (map.containsKey(item.mName)) {
                                item.mSelected = true;
                            }
                            if (!expireJson.isNull(item.mName)) {
                                item.mNotTipExpiredTime = expireJson.optLong(item.mName, -1);
                            }
                        }
                    }
                }
                // The map is reused for the publish list, so it is cleared first to keep names
                // from the first list out.
                map.clear();
                if (!StringUtils.isEmpty(selectedPlatforms)) {
                    String[] names = selectedPlatforms.split(",");
                    if (names != null && names.length > 0) {
                        for (String name : names) {
                            map.put(name, name);
                        }
                        for (PlatformItem item : session.platforms) {
                            if (map.containsKey(item.mName)) {
                                item.mPublishSelected = true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.d("account", "load selection exception: " + e);
            }
            try {
                HashMap<String, Object> map = new HashMap<>();
                String showedPlatforms = sp.getString("showed_platforms", null);
                if (!StringUtils.isEmpty(showedPlatforms)) {
                    String[] names = showedPlatforms.split(",");
                    if (names != null && names.length > 0) {
                        for (String name : names) {
                            // Only key presence is tested, so the values are left null.
                            map.put(name, null);
                        }
                        for (PlatformItem item : session.platforms) {
                            if (map.containsKey(item.mName)) {
                                item.mRecommendShowed = true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.d("account", "load showed platform exception: " + e);
            }
            // Clears mLogin on the first three allPlatforms entries; this method restores no login
            // state for them.
            for (pos = 0; pos < 3; pos++) {
                session.allPlatforms[pos].mLogin = false;
            }
            // Move a legacy stored session id into the WebView cookie store
            String tmpSession = sp.getString("session", null);
            Logger.d("account", "loadSession: " + tmpSession);
            // The cookie expires 2,592,000,000 ms (30 days) from now, with a Max-Age of 2,591,999
            // seconds, one second short of that; the preference is then removed so the move
            // happens only once.
            if (!StringUtils.isEmpty(tmpSession)) {
                CookieManager cm = CookieManager.getInstance();
                // The US locale and GMT zone keep day and month names in English and the time in
                // GMT, as cookie expiry dates expect, whatever the device settings.
                SimpleDateFormat fmt = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss 'GMT'", Locale.US);
                fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
                Date dt = new Date(System.currentTimeMillis() + 2592000000L);
                StringBuilder sb = new StringBuilder();
                sb.append("sessionid=").append(tmpSession);
                sb.append("; Domain=.service.example");
                sb.append("; expires=").append(fmt.format(dt));
                sb.append("; Max-Age=2591999");
                sb.append("; Path=/");
                cm.setCookie("http://i.service.example/", sb.toString());
                SharedPreferences.Editor editor = sp.edit();
                editor.remove("session");
                SharedPrefsEditorCompat.apply(editor);
            }
            // AppLog receives the id and session key only for a positive id, which after the
            // repair above means a logged-in user.
            if (session.userId > 0) {
                AppLog.setUserId(session.userId);
                AppLog.setSessionKey(session.sessionKey);
            }
        }
    }

    @Override
    public void saveData(Context context) {
        super.saveData(context);
        AccountSession.getInstance().saveSession(context);
    }

    /**
     * Returns the JSON array text for key and reports through changed[0] whether it differs from
     * oldValue. A missing key, or a value that is not an array, gives null, so stored options are
     * cleared when the settings omit them. Example: old "[1]" with new [1] returns "[1]"
     * unchanged; key absent with old "[1]" returns null and sets changed.
     */
    private String updateReportOptions(boolean[] changed, JSONObject object, String key, String oldValue) {
        changed[0] = false;
        String json = null;
        try {
            JSONArray options = object.optJSONArray(key);
            if (options != null) {
                json = options.toString();
            }
        } catch (Exception e) {
        }
        if (StringUtils.equal(json, oldValue)) {
            return oldValue;
        }
        changed[0] = true;
        return json;
    }

    @Override
    public boolean tryUpdateAppSetting(JSONObject object) {
        boolean result = super.tryUpdateAppSetting(object);
        boolean isReportChanged = false;
        // One-element array used as an out parameter; updateReportOptions resets it at the start
        // of each call.
        boolean[] changed = new boolean[1];
        this.mLoadThirdPartyLib = object.optInt("load_thirdparty_lib", -1);
        this.mItemReportStr = updateReportOptions(changed, object, "report_options", this.mItemReportStr);
        if (changed[0]) {
            this.mItemReportItems = null;
            isReportChanged = true;
        }
        this.mUserReportStr = updateReportOptions(changed, object, KEY_USER_REPORT_OPTIONS, this.mUserReportStr);
        if (changed[0]) {
            this.mUserReportItems = null;
            isReportChanged = true;
        }
        this.mVideoReportStr = updateReportOptions(changed, object, KEY_VIDEO_REPORT_OPTIONS, this.mVideoReportStr);
        if (changed[0]) {
            this.mVideoReportItems = null;
            isReportChanged = true;
        }
        this.mCommentReportStr = updateReportOptions(changed, object, KEY_COMMENT_REPORT_OPTIONS, this.mCommentReportStr);
        if (changed[0]) {
            this.mCommentReportItems = null;
            isReportChanged = true;
        }
        // When update_sdk is absent the default is 2 with sChannelYidong and 1 otherwise, unlike
        // the -1 used when reading preferences. Example: a stored -1 and a settings object without
        // the key gives 1, which counts as a change.
        int updateSdk = object.optInt("update_sdk", sChannelYidong ? 2 : 1);
        if (updateSdk != this.mUpdateSdk) {
            this.mUpdateSdk = updateSdk;
            isReportChanged = true;
        }
        // A negative result from getSettingIntValue leaves the field as it is.
        int useSysNotificationStyle = getSettingIntValue(object, KEY_USE_SYS_NOTIFICATION_STYLE);
        if (useSysNotificationStyle >= 0 && this.mUseSysNotificationStyle != useSysNotificationStyle) {
            this.mUseSysNotificationStyle = useSysNotificationStyle;
            isReportChanged = true;
        }
        int ssllHandle = getSettingIntValue(object, KEY_ENABLE_APPSEE);
        if (ssllHandle >= 0 && this.mEnableAppsee != ssllHandle) {
            this.mEnableAppsee = ssllHandle;
            isReportChanged = true;
        }
        // Read with an explicit default of 0. A negative or unchanged value falls through to the
        // combined result, while a new value is stored and forces true.
        ssllHandle = getSettingIntValue(object, KEY_SSL_ERROR_HANDLE_SETTING, 0);
        if (ssllHandle < 0 || this.mSslErrorIgnoreSetting == ssllHandle) {
            return (result || isReportChanged) ? true : result;
        } else {
            this.mSslErrorIgnoreSetting = ssllHandle;
            return true;
        }
    }

    @Override
    public void loadData(SharedPreferences sp) {
        super.loadData(sp);
        this.mItemReportStr = sp.getString("report_options", null);
        this.mUserReportStr = sp.getString("report_user_options", null);
        this.mVideoReportStr = sp.getString("report_video_options", null);
        this.mCommentReportStr = sp.getString("report_comment_options", null);
        this.mUpdateSdk = sp.getInt("update_sdk", sChannelYidong ? 2 : -1);
        this.mUseSysNotificationStyle = sp.getInt("use_sys_notification_style", 0);
        this.mRegistDeviceManagerShowed = sp.getBoolean("key_regist_device_manager_showed", false);
        this.mEnableAppsee = sp.getInt("appsee_enable", 0);
        this.mSslErrorIgnoreSetting = sp.getInt("ssl_error_handle", 0);
    }

    @Override
    public void saveData(SharedPreferences.Editor editor) {
        super.saveData(editor);
        editor.putString("report_options", this.mItemReportStr);
        editor.putString("report_user_options", this.mUserReportStr);
        editor.putString("report_video_options", this.mVideoReportStr);
        editor.putString("report_comment_options", this.mCommentReportStr);
        editor.putInt("update_sdk", this.mUpdateSdk);
        editor.putInt("use_sys_notification_style", this.mUseSysNotificationStyle);
        editor.putBoolean("key_regist_device_manager_showed", this.mRegistDeviceManagerShowed);
        editor.putInt("appsee_enable", this.mEnableAppsee);
        editor.putInt("ssl_error_handle", this.mSslErrorIgnoreSetting);
    }

    /**
     * Updates the field and persists it at once, without waiting for saveData.
     */
    public void saveHasShowLoginDlgWhenFavor(boolean hasShowLoginDlgWhenFavor) {
        this.mHasShowLoginDlgWhenFavor = hasShowLoginDlgWhenFavor;
        SharedPreferences.Editor editor = getSharedPreferences(this.mContext).edit();
        editor.putBoolean("has_show_login_dlg_when_favor", this.mHasShowLoginDlgWhenFavor);
        SharedPrefsEditorCompat.apply(editor);
    }

    /**
     * Returns this request's id, or 0 when the manager is null. A non-null call always raises the
     * pending id, even when no new thread starts. Example: the first call returns 1 and starts a
     * thread, and a second call during that run returns 2 and only queues.
     */
    public int requestCalcCacheSize(ImageCacheManager imageCacheManager) {
        int requestId = 0;
        if (imageCacheManager != null) {
            Logger.d(TAG, "requestCalcCacheSize " + mPendingCacheSizeReqId);
            synchronized (mCacheSizeLock) {
                // While a calculation is running, the new request is picked up when it finishes
                boolean running = mCacheSizeRunning;
                mPendingCacheSizeReqId++;
                // The newest manager replaces the stored one, so a queued rerun measures with it.
                mImageMgrRef = new WeakReference<>(imageCacheManager);
                if (!running) {
                    mCacheSizeRunning = true;
                    mCacheSizeReqId = mPendingCacheSizeReqId;
                    new CacheSizeThread(imageCacheManager).start();
                }
                requestId = mPendingCacheSizeReqId;
            }
        }
        return requestId;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        // Both pause hooks release mAlertMgr; the delayed variant below does the same without the
        // splash check.
        this.mAlertMgr.release();
        if (activity instanceof AbsSplashActivity) {
            ((AbsSplashActivity) activity).isNetworkAllowed();
        }
    }

    @Override
    public void onActivityActive(Activity activity) {
        super.onActivityActive(activity);
    }

    @Override
    public void onActivityPausedCanDelayed(Activity activity) {
        super.onActivityPausedCanDelayed(activity);
        this.mAlertMgr.release();
    }

    @Override
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // This request code is consumed here and not passed on
        return requestCode == 32973 ? true : super.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onVersionRefreshed() {
        notifyAppHintListeners();
        int versionHintDelaySecond = UpdateManager.getInstance().getVersionHintDelaySeconds();
        this.mHandler.postDelayed(new VersionHintTask(this), (long) (versionHintDelaySecond * 1000));
    }

    /**
     * Picks the checker from mUpdateSdk: -1 or 0 gives UpdateChecker.NONE; 2 tries to instantiate
     * the named class by reflection and falls back to SSUpdateChecker if that throws; any other
     * value gives SSUpdateChecker.
     */
    public UpdateChecker newUpdateChecker() {
        if (this.mUpdateSdk != -1 && this.mUpdateSdk != 0) {
            if (this.mUpdateSdk == 2) {
                try {
                    return (UpdateChecker) Class.forName("com.ss.android.common.update.MMUpdateChecker").newInstance();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return new SSUpdateChecker();
        } else {
            return UpdateChecker.NONE;
        }
    }

    public boolean forceWxUnbind() {
        return false;
    }

    public void sendMsg(Message msg) {
        // Queues msg on mHandler instead of handling it on the caller's thread.
        this.mHandler.sendMessage(msg);
    }

    @Override
    public void handleMsg(Message msg) {
        // The inherited handling runs first for every message; only code 103 gets extra handling
        // here.
        super.handleMsg(msg);
        switch (msg.what) {
            // Sent by onLogSessionStart
            case 103:
                onLogSessionStartInUI();
                return;
            default:
                return;
        }
    }

    public abstract boolean isAppForeground();

    @Override
    public void onAppBackgroundSwitch(boolean toBackground, boolean power) {
    }

    /**
     * Resets the alert manager's check and alert times to 0, empties its alert list, turns the
     * feedback alert back on through the manager's appData, and releases the splash ad control.
     */
    public void onAppQuit() {
        AlertManager alertMgr = this.mAlertMgr;
        alertMgr.lastCheckTime = 0;
        alertMgr.lastAlertTime = 0;
        alertMgr.alertList.clear();
        alertMgr.appData.setShowFeedbackAlert(true);
        SplashAds.getSplashAdControl(this.mContext).release();
    }

    public void startProfileActivity(Context context, long uid, String fromWhere, String listName, String urlQuery, boolean reportCreator) {
    }

    public boolean shouldShowSplashAdWhenResume() {
        return false;
    }

    @Override
    public boolean allowNetwork(Activity splashActivity) {
        // Only a splash activity can refuse network use; any other activity, or null, is allowed.
        return !(splashActivity instanceof AbsSplashActivity) || ((AbsSplashActivity) splashActivity).isNetworkAllowed();
    }

    @Override
    public void onLogSessionBatchEvent(long sessionId, String ssid, JSONObject events) {
        // Passes the batched events to ImpressionHelper together with the database helper returned
        // by getDBHelper(null).
        ImpressionHelper.getInstance().onLogSessionBatchImpression(sessionId, ssid, events, getDBHelper(null));
    }

    @Override
    public void onLogSessionStart(long firstActiveTime) {
        // Message 103 makes onLogSessionStartInUI run through handleMsg on the handler;
        // firstActiveTime then serves as the session id in both ImpressionHelper and mSessionId.
        this.mHandler.sendEmptyMessage(103);
        ImpressionHelper.getInstance().setSessionId(firstActiveTime);
        this.mSessionId = firstActiveTime;
    }

    public void onLogSessionStartInUI() {
    }

    @Override
    public void onLogSessionTerminate(long timestamp, String ssid, JSONObject terminalInfo) {
    }

    public void onFollowUserHook() {
    }

    public long getSessionId() {
        return this.mSessionId;
    }

    public long getActivityPauseTime() {
        return this.mActivityPauseTime;
    }

    /**
     * Shows the update dialog only for a forced update whose pre-download delay has passed, and
     * sets mIsUpdateDialogShowed so tryShowVersionHint skips. With pre-download on, a newly seen
     * version restarts the delay clock and is persisted, and the download starts on Wi-Fi when no
     * file is present yet.
     */
    public void tryShowForceVersionHint(Context context) {
        this.mIsUpdateDialogShowed = false;
        UpdateManager updateManager = UpdateManager.getInstance();
        if (updateManager.isUpdateAvailable()) {
            long now = System.currentTimeMillis();
            int lastVersion = updateManager.getLatestVersionCode();
            if (updateManager.isPreDownload()) {
                if (lastVersion != this.mPreDownloadVersion) {
                    this.mPreDownloadVersion = lastVersion;
                    this.mPreDownloadDelayDays = updateManager.getPreDownloadDelayDays();
                    this.mPreDownloadDelaySecond = updateManager.getPreDownloadDelaySecond();
                    this.mPreDownloadStartTime = now;
                    SharedPreferences.Editor editor = getSharedPreferences(context).edit();
                    editor.putInt("pre_download_version", this.mPreDownloadVersion);
                    editor.putInt("pre_download_delay_days", this.mPreDownloadDelayDays);
                    editor.putLong("pre_download_delay_second", this.mPreDownloadDelaySecond);
                    editor.putLong("pre_download_start_time", this.mPreDownloadStartTime);
                    SharedPrefsEditorCompat.apply(editor);
                }
                if (updateManager.getDownloadedFile() == null && NetworkUtils.isWifi(context)) {
                    updateManager.startPreDownload();
                }
            }
            // The hint waits until the pre-download delay has passed
            boolean delayPassed;
            // A delay in seconds, when not -1, takes precedence over days. Example: 2 days is
            // 172,800,000 ms. When pre-download is off, the delay counts as passed.
            if (this.mPreDownloadDelaySecond != -1) {
                delayPassed = !updateManager.isPreDownload() || now - this.mPreDownloadStartTime >= this.mPreDownloadDelaySecond * 1000L;
            } else {
                delayPassed = !updateManager.isPreDownload() || now - this.mPreDownloadStartTime >= this.mPreDownloadDelayDays * 24 * 3600 * 1000L;
            }
            if (delayPassed && updateManager.isForceUpdate()) {
                // Updates the same version and time fields, and keys, that tryShowVersionHint uses
                // for its backoff; hint_version_delay_days is left unchanged here.
                this.mLastHintVersion = lastVersion;
                this.mLastHintVersionTime = now;
                SharedPreferences.Editor editor2 = getSharedPreferences(context).edit();
                editor2.putInt("last_hint_version", this.mLastHintVersion);
                editor2.putLong("last_hint_time", this.mLastHintVersionTime);
                SharedPrefsEditorCompat.apply(editor2);
                updateManager.showUpdateDialog(context);
                this.mIsUpdateDialogShowed = true;
            }
        }
    }

    /**
     * Returns at once if the latest forced check showed a dialog. Otherwise it repeats the
     * pre-download bookkeeping, returns early while inside the pre-download delay, and shows the
     * dialog once the backoff period has passed and the device is on Wi-Fi or the update is
     * forced.
     */
    void tryShowVersionHint(Context context) {
        if (!this.mIsUpdateDialogShowed) {
            UpdateManager updateManager = UpdateManager.getInstance();
            if (updateManager.isUpdateAvailable()) {
                long now = System.currentTimeMillis();
                int lastVersion = updateManager.getLatestVersionCode();
                if (updateManager.isPreDownload()) {
                    if (lastVersion != this.mPreDownloadVersion) {
                        this.mPreDownloadVersion = lastVersion;
                        this.mPreDownloadDelayDays = updateManager.getPreDownloadDelayDays();
                        this.mPreDownloadDelaySecond = updateManager.getPreDownloadDelaySecond();
                        this.mPreDownloadStartTime = now;
                        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
                        editor.putInt("pre_download_version", this.mPreDownloadVersion);
                        editor.putInt("pre_download_delay_days", this.mPreDownloadDelayDays);
                        editor.putLong("pre_download_delay_second", this.mPreDownloadDelaySecond);
                        editor.putLong("pre_download_start_time", this.mPreDownloadStartTime);
                        SharedPrefsEditorCompat.apply(editor);
                    }
                    if (Logger.debug()) {
                        Logger.i("UpdateHelper", "need pre download, version " + this.mPreDownloadVersion + ", delay " + this.mPreDownloadDelayDays + ", delay s " + this.mPreDownloadDelaySecond + ", start " + this.mPreDownloadStartTime);
                    }
                    if (updateManager.getDownloadedFile() == null && NetworkUtils.isWifi(context)) {
                        updateManager.startPreDownload();
                        if (Logger.debug()) {
                            Logger.i("UpdateHelper", "begin pre download");
                        }
                    }
                }
                // Days apply only when the seconds delay is -1; each branch returns early inside
                // its own window.
                if (this.mPreDownloadDelaySecond == -1) {
                    if (updateManager.isPreDownload() && now - this.mPreDownloadStartTime < this.mPreDownloadDelayDays * 24 * 3600 * 1000L) {
                        if (Logger.debug()) {
                            Logger.i("UpdateHelper", "in pre download delay");
                            return;
                        }
                        return;
                    }
                } else if (updateManager.isPreDownload() && now - this.mPreDownloadStartTime < this.mPreDownloadDelaySecond * 1000L) {
                    if (Logger.debug()) {
                        Logger.i("UpdateHelper", "in ore download delay second");
                        return;
                    }
                    return;
                }
                if (Logger.debug()) {
                    Logger.i("UpdateHelper", "hint version " + this.mLastHintVersion + ", delay " + this.mHintVersionDelayDays + ", start " + this.mLastHintVersionTime);
                }
                // A new version resets the backoff, so its first hint is due at once.
                if (lastVersion != this.mLastHintVersion) {
                    this.mHintVersionDelayDays = 0;
                    this.mLastHintVersionTime = 0;
                }
                // Example: a delay of 0 shows the dialog now and sets 1; later hints move it to 2,
                // 4, 8 and 16 days, where it stays. Off Wi-Fi, only a forced update is shown.
                if (now - this.mLastHintVersionTime >= this.mHintVersionDelayDays * 24 * 3600 * 1000L && (NetworkUtils.isWifi(context) || updateManager.isForceUpdate())) {
                    // Back off: double the delay between hints, at most 16 days
                    if (this.mHintVersionDelayDays <= 0) {
                        this.mHintVersionDelayDays = 1;
                    } else {
                        this.mHintVersionDelayDays <<= 1;
                        if (this.mHintVersionDelayDays > 16) {
                            this.mHintVersionDelayDays = 16;
                        }
                    }
                    this.mLastHintVersion = lastVersion;
                    this.mLastHintVersionTime = now;
                    // The new delay is persisted together with the hinted version and time.
                    SharedPreferences.Editor editor2 = getSharedPreferences(context).edit();
                    editor2.putInt("last_hint_version", this.mLastHintVersion);
                    editor2.putInt("hint_version_delay_days", this.mHintVersionDelayDays);
                    editor2.putLong("last_hint_time", this.mLastHintVersionTime);
                    SharedPrefsEditorCompat.apply(editor2);
                    updateManager.showUpdateDialog(context);
                }
            }
        }
    }

    public Class<? extends AdsAppBaseActivity> getAdsAppActivity() {
        return null;
    }


    public int getUseImage4QQShare() {
        return 0;
    }

    public String getHijackJsString() {
        return null;
    }

    public boolean useOldParseJsonStyle() {
        return false;
    }

    public String getAdWebJsUrl() {
        return null;
    }

    public WebJsBridge getTTAndroidObject(Context context) {
        return new WebJsBridge(this, context);
    }

    public String getCustomUserAgent(Context context, WebView webView) {
        // Takes the WebView default agent, treating null as empty, and appends " JsSdk/2" only to
        // a non-empty agent; for example "Agent X" becomes "Agent X JsSdk/2".
        String userAgent = AppUtil.getWebViewDefaultUserAgent(context, webView);
        if (userAgent == null) {
            userAgent = "";
        }
        return !StringUtils.isEmpty(userAgent) ? userAgent + " JsSdk/2" : userAgent;
    }

    public void setCustomUserAgent(WebView webView) {
        if (webView != null) {
            String customUserAgent = getCustomUserAgent(webView.getContext(), webView);
            // An empty agent is not applied, leaving the WebView's own setting in place.
            if (!StringUtils.isEmpty(customUserAgent)) {
                webView.getSettings().setUserAgentString(customUserAgent);
            }
        }
    }

    public int getNotLoginSharePlatformDrawableId(PlatformItem platformItem) {
        return -1;
    }

    public String wrapUrl(String url) {
        return url;
    }

    @Override
    public void onAccountRefresh(boolean succ, int source) {
    }

    public boolean getAppseeEnable() {
        return this.mEnableAppsee > 0;
    }

    public boolean useSysNotificationStyle() {
        return this.mUseSysNotificationStyle > 0;
    }

    public void setLastShowSplashTime(long time) {
        this.mLastShowSpalashTime = time;
    }

    public OfflineConfig getOfflineConfig() {
        return null;
    }

    /**
     * Example: a null manifest version, channel local_test and release_build abc give "v1.0 Build
     * local_test_abc"; with no release_build the string ends with an underscore.
     */
    public String getReleaseBuildString() {
        StringBuilder sb = new StringBuilder();
        sb.append("v");
        String manifestVersion = this.mAppContext.getManifestVersion();
        sb.append(manifestVersion == null ? "1.0" : manifestVersion);
        sb.append(" Build ").append(this.mAppContext.getChannel()).append("_");
        return sb.append(ManifestInfo.getInstance(this.mContext).getString("release_build", "")).toString();
    }

    /**
     * Parses mItemReportStr on the first call and then returns the same list until
     * tryUpdateAppSetting clears it; callers receive the cached list itself.
     */
    public List<ReportOption> getReportOptions() {
        if (this.mItemReportItems != null) {
            return this.mItemReportItems;
        }
        this.mItemReportItems = new ArrayList<>();
        parseReportOptions(this.mItemReportStr, this.mItemReportItems);
        return this.mItemReportItems;
    }

    /**
     * Same lazy parsing and caching, applied to the user report options.
     */
    public List<ReportOption> getUserReportOptions() {
        if (this.mUserReportItems != null) {
            return this.mUserReportItems;
        }
        this.mUserReportItems = new ArrayList<>();
        parseReportOptions(this.mUserReportStr, this.mUserReportItems);
        return this.mUserReportItems;
    }


    /**
     * Same lazy parsing and caching, applied to the video report options.
     */
    public List<ReportOption> getVideoReportOptions() {
        if (this.mVideoReportItems != null) {
            return this.mVideoReportItems;
        }
        this.mVideoReportItems = new ArrayList<>();
        parseReportOptions(this.mVideoReportStr, this.mVideoReportItems);
        return this.mVideoReportItems;
    }

    /**
     * Appends entries to list. Each object needs an int type and a string text, and it is kept
     * only with non-empty text and type >= 0. A parse error stops the loop but keeps entries
     * already added. Example: [{type 1, text A}, {type -1, text B}] adds only A.
     */
    public void parseReportOptions(String json, List<ReportOption> list) {
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONArray options = new JSONArray(json);
                int length = options.length();
                for (int i = 0; i < length; i++) {
                    JSONObject option = options.getJSONObject(i);
                    ReportOption item = new ReportOption();
                    item.value = option.getInt("type");
                    item.name = option.getString("text");
                    if (!StringUtils.isEmpty(item.name) && item.value >= 0) {
                        list.add(item);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void setNightMode(boolean enable) {
        // After switching the mode and notifying listeners, records night_mode in mChangeSet and
        // sets mNeedSaveData.
        com.ss.android.nightmode.NightModeManager.setNightMode(enable);
        this.mChangeSet.add("night_mode");
        CallbackKeys.notifyNightModeChanged();
        this.mNeedSaveData = true;
    }

    public void setVideoAutoPlayMode(int newMode) {
    }

    public int getVideoAutoPlayMode() {
        return -1;
    }

    @Override
    public void trySetApiUserAgent() {
        // A non-zero mUnifyUserAgent installs getApiUserAgent as the network default; zero passes
        // null to NetworkUtils instead.
        if (this.mUnifyUserAgent != 0) {
            NetworkUtils.setDefaultUserAgent(getApiUserAgent());
        } else {
            NetworkUtils.setDefaultUserAgent(null);
        }
    }

    public int getVersionCode() {
        return this.mVersionCode;
    }

    public static InputFilter[] getUserNameFilter() {
        // Returns a new array on each call, holding a 20-character length cap and a
        // UserNameInputFilter.
        return new InputFilter[]{new InputFilter.LengthFilter(20), new UserNameInputFilter()};
    }

    public void setActivityBrightness(Context context) {
        // Acts only when a brightness is set and the context is an Activity; any exception while
        // changing the window is ignored.
        if (this.mBrightness != -1 && (context instanceof Activity)) {
            Activity activity = (Activity) context;
            int light = this.mBrightness;
            Window window;
            if (activity != null) {
                try {
                    window = activity.getWindow();
                    WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                    // Scale the 0..255 brightness value to 0..1
                    float f = 0.003921569f * ((float) light);
                    // Example: a stored 128 gives about 0.502, and 255 gives 1.0.
                    layoutParams.screenBrightness = f;
                    window.setAttributes(layoutParams);
                    return;
                } catch (Exception e) {
                    return;
                }
            }

        }
    }

    public AlertDialog.Builder getThemedAlertDlgBuilder(Context context) {
        return null;
    }

    public void setShowConcernGuideDialog(int show) {
        this.mCanShownConcernDialog = false;
        this.mNeedSaveData = true;
    }

    public IWXAPI getWXAPI(Context context) {
        // Creates a new API object on each call from the stored app id; returns null when no id is
        // set.
        if (!StringUtils.isEmpty(this.mWxAppId)) {
            return WXAPIFactory.createWXAPI(context, this.mWxAppId, true);
        }
        return null;
    }

    public long getLastShowSplashTime() {
        return this.mLastShowSpalashTime;
    }

    public Long getLastSHowGuideAppTime() {
        // Reads the preference on every call and refreshes the cached field; gives 0 when nothing
        // was stored.
        SharedPreferences sp = this.mContext.getSharedPreferences("tt_lite_app_setting", Context.MODE_PRIVATE);
        this.mLastShowGuideAppTime = sp.getLong("last_show_guide_app_time", (long) 0);
        return this.mLastShowGuideAppTime;
    }

    public String getLastShowGuideApp() {
        // Also read fresh on every call; gives an empty string when nothing was stored.
        this.mLastShowGuideApp = this.mContext.getSharedPreferences("tt_lite_app_setting", Context.MODE_PRIVATE).getString("last_show_guide_app", "");
        return this.mLastShowGuideApp;
    }

    public void setCommentsCache(SpipeItem spipeItem, c comments) {
        for (android.arch.lifecycle.a cache : this.mCommentCaches) {
        }
    }

    @Override
    public void loadAd() {
    }

    public void handleDownloadComplete(long downloadId) {
    }


    static {
        // Most types are plain CallbackCenter.TYPE instances, while two use specialised
        // subclasses.
        TYPE_FEED_ARTICLE_UMENG = new CallbackCenter.TYPE("TYPE_FEED_ARTICLE_UMENG");
        TYPE_CITY_CHANGE_CLIENT = new CallbackCenter.TYPE("TYPE_CITY_CHANGE_CLIENT");
        TYPE_COMMENT_EXTRA_INFO_CHANGED = new CallbackCenter.TYPE("TYPE_COMMENT_EXTRA_INFO_CHANGED");
        TYPE_SUBSCRIBE_PGC_ADD_OR_DELTE = new CallbackCenter.TYPE("TYPE_SUBSCRIBE_PGC_ADD_OR_DELTE");
        TYPE_SUBSCRIBE_PGC_UPDATE = new CallbackCenter.TYPE("TYPE_SUBSCRIBE_PGC_UPDATE");
        TYPE_ACCOUNT_REFRESH = new CallbackCenter.TYPE("TYPE_ACCOUNT_REFRESH");
        TYPE_ADD_ARTICLE_COMMENT_FROM_UPDATE = new CallbackCenter.TYPE("TYPE_ADD_ARTICLE_COMMENT_FROM_UPDATE");
        TYPE_NOTIFY_APP_ENTER_BACKGROUND = new CallbackCenter.TYPE("TYPE_NOTIFY_APP_ENTER_BACKGROUND");
        TYPE_FOLLOW_COLD_START_STATUS_SYNC = new CallbackCenter.TYPE("TYPE_FOLLOW_COLD_STATUS_SYNC");
        TYPE_REMOVE_DONGTAI_CALLBACK = new CallbackCenter.TYPE("TYPE_REMOVE_DONGTAI_CALLBACK");
        TYPE_SHORT_VIDEO_TAB_STORY_LOADMORE = new CallbackCenter.TYPE("TYPE_SHORT_VIDEO_TAB_STORY_LOADMORE");
        TYPE_SHORT_VIDEO_CARD_LOADMORE = new CallbackCenter.TYPE("TYPE_SHORT_VIDEO_CARD_LOADMORE");
        TYPE_SHORT_VIDEO_PROFILE_LOADMORE = new CallbackCenter.TYPE("TYPE_SHORT_VIDEO_PROFILE_LOADMORE");
        TYPE_SHORT_VIDEO_CARD_IMPRESSION = new CallbackCenter.TYPE("TYPE_SHORT_VIDEO_CARD_IMPRESSION");
        TYPE_SHORT_VIDEO_DIGG = new CallbackCenter.TYPE("type_short_video_digg");
        TYPE_SHORT_VIDEO_UNDIGG = new CallbackCenter.TYPE("type_short_video_undigg");
        TYPE_SHORT_VIDEO_DELETE = new CallbackCenter.TYPE("type_short_video_delete");
        TYPE_SHARE_MINI_VIDEO = new CallbackCenter.TYPE("TYPE_SHARE_MINI_VIDEO");
        TYPE_U11_UPATE_DETAIL_DELETED = new CallbackCenter.TYPE("TYPE_U11_UPATE_DETAIL_DELETED");
        TYPE_OPEN_TREASURE_BOX = new CallbackCenter.TYPE("TYPE_OPEN_TREASURE_BOX");
        TYPE_SPIPE_ITEM_STATE_CHANGED = new SpipeItemStateType("TYPE_SPIPE_ITEM_STATE_CHANGED");
        TYPE_ENABLE_POST_STATE_CHANGED = new CallbackCenter.TYPE("TYPE_ENABLE_POST_STATE_CHANGED");
        TYPE_USER_STATE_CHANGED = new SparseArrayCallbackType("TYPE_USER_STATE_CHANGED");
        TYPE_REFRESH_GUIDE_TOP_SHOW = new CallbackCenter.TYPE("TYPE_REFRESH_GUIDE_TOP_SHOW");
        TYPE_POP_UI_SHOW_STATE_CHANGED = new CallbackCenter.TYPE("__TYPE_POP_UI_SHOW_STATE_CHANGED__");
        TYPE_DELETE_ANSWER = new CallbackCenter.TYPE("TYPE_DELETE_ANSWER");
        TYPE_FONT_SIZE_CHANGE = new CallbackCenter.TYPE("TYPE_FONT_SIZE_CHANGE");
        TYPE_DIGG_BURY_CHANGE = new CallbackCenter.TYPE("TYPE_DIGG_BURY_CHANGE");
        TYPE_ARTICLE_SUB_OR_UNSUB = new CallbackCenter.TYPE("TYPE_ARTICLE_SUB_OR_UNSUB");
        TYPE_VIDEO_SUB_OR_UNSUB = new CallbackCenter.TYPE("TYPE_VIDEO_SUB_OR_UNSUB");
        TYPE_SHORT_VIDEO_EXIT = new CallbackCenter.TYPE("TYPE_SHORT_VIDEO_EXIT");
        TYPE_SHORT_VIDEO_LOCATION = new CallbackCenter.TYPE("TYPE_SHORT_VIDEO_LOCATION");
        TYPE_SHORT_VIDEO_DO_SCROLL = new CallbackCenter.TYPE("TYPE_SHORT_VIDEO_DO_SCROLL");
        TYPE_SHORT_VIDEO_LOADMORE = new CallbackCenter.TYPE("TYPE_SHORT_VIDEO_LOADMORE");
        TYPE_SHORT_VIDEO_SYNC_DATA = new CallbackCenter.TYPE("TYPE_SHORT_VIDEO_SYNC_DATA");
        TYPE_SHORT_VIDEO_DISLIKE_OR_DELETE = new CallbackCenter.TYPE("TYPE_SHORT_VIDEO_DISLIKE_OR_DELETE");
        TYPE_FAVORITE_UGC_DATA_SYNC = new CallbackCenter.TYPE("TYPE_FAVORITE_UGC_DATA_SYNC");
        TYPE_SHORT_VIDEO_TRANSINFO_IN = new CallbackCenter.TYPE("type_short_video_transinfo_in");
        TYPE_WEITOUTIAO_SHARE_CANCEL = new CallbackCenter.TYPE("TYPE_WEITOUTIAO_SHARE_CANCEL");
        // A 4x5 color matrix: red, green and blue are each multiplied by 0.5, alpha is kept, and
        // there are no offsets; for example (200,100,50,255) becomes (100,50,25,255).
        mNightColorFilter = new ColorMatrixColorFilter(new float[]{CF_contr, CF_bright, 0.0f, 0.0f, 0.0f, 0.0f, CF_contr, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, CF_contr, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        mDownloadSize = new AtomicLong();
        // -1 marks both cached switches as unread, so getConfirmPush and getSelectCheckBox read
        // preferences on first use.
        sConfirmPushInt = -1;
        sSelectCheckBox = -1;

    }


    /**
     * Receives the total from getCacheSize each time notifyCacheListeners runs.
     */
    public static interface CacheListener {
        void onCacheSizeChanged(long j);
    }

    /**
     * Measures the image cache off the caller's thread; it is started only under mCacheSizeLock,
     * with mCacheSizeRunning set.
     */
    final class CacheSizeThread extends Thread {
        private BaseAppData appData;
        private ImageCacheManager imageManager;

        public CacheSizeThread(ImageCacheManager imageManager) {
            super("CacheSizeThread");
            this.appData = BaseAppData.this;
            this.imageManager = imageManager;
        }

        @Override
        public final void run() {
            // Stores the measured size, marks the size as calculated and zeroes mDownloadSize, so
            // getCacheSize equals the new measurement until more is added; it then posts
            // mCacheSizeTask on the handler.
            long start = System.currentTimeMillis();
            long cacheSize = this.imageManager.getCacheSize();
            Logger.d(BaseAppData.TAG, "calculate cache size time: " + (System.currentTimeMillis() - start));
            this.appData.mCacheSizeCalulated = true;
            this.appData.mCacheSize.set(cacheSize);
            BaseAppData.mDownloadSize.set(0);
            this.appData.mHandler.post(this.appData.mCacheSizeTask);
        }
    }
}
