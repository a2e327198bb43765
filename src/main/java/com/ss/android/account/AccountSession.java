/*
 * Keeps one process-wide account state object that `init` creates and `getInstance` returns,
 * throwing until `init` has run. Login, bind and refresh requests run on `AccountRequestTask`
 * threads, which post their outcome to a main-looper `WeakHandler`, so `handleMsg` and the methods
 * it calls run on the UI thread. A message 1001 reaches `handleAccountResult`, which compares the
 * returned `LoginResult` with the current fields, calls `saveSession` only when something changed,
 * and then notifies listeners. `clearSession` resets the user fields, advances the
 * `sessionSeq`/`pendingSeq`/`loginSeq` counters and persists the result. Static helpers build
 * endpoint URLs and convert between action names and numeric ids.
 */
package com.ss.android.account;

import android.app.Activity;
import android.arch.lifecycle.a;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.webkit.CookieSyncManager;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.collection.b;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.bytedance.sdk.account.request.AccountSdkStarter;
import com.ss.android.LoginSettingsListener;
import com.ss.android.account.app.AccountApi;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.account.app.AccountRequestTask;
import com.ss.android.account.bus.event.AccountRefreshEvent;
import com.ss.android.account.bus.event.BundleEvent;
import com.ss.android.account.model.PlatformItem;
import com.ss.android.account.utils.ChannelManager;
import com.ss.android.account.v2.LoginService;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.messagebus.BusProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountSession implements WeakHandler.IHandler {
    /**
     * Package-private so `LogoutTask` can read it; assigned once in the static initializer.
     */
    static String logoutUrl;
    /**
     * Holds the same `PlatformItem` references as `platforms` plus MOBILE, so flag changes made
     * through one array are visible through the other. `handleAccountResult` and
     * `isPlatformLoggedIn` walk this array, while `saveSession`, `clearSession` and the dialog
     * code walk `platforms`.
     */
    public final PlatformItem[] allPlatforms;
    public String avatarUrl;
    public String birthday;
    /**
     * Filled from the error bundle of a 1002 message with type 111 or 114, and shown by
     * `showDuplicateLoginDialog` in place of the generic bind-failure text.
     */
    private String bindErrorTip;
    /**
     * The application context rather than the caller's context, so the long-lived singleton holds
     * no reference to an Activity.
     */
    final Context appContext;
    private ChannelManager accountUtils;
    private b<AccountRefreshListener> accountListeners;
    private b<a> pendingListeners = new b<a>();
    public int gender;
    /**
     * Created on the main looper; background tasks post to it, and it calls back into `handleMsg`.
     */
    WeakHandler handler;
    public boolean isLogin;
    public boolean loaded;
    public String location;
    /**
     * Stamped with wall-clock milliseconds each time `startRefresh` launches a request.
     */
    public long lastRequestTime;
    /**
     * Wall-clock milliseconds of the last "sina_weibo" expiry prompt; it spaces out later prompts
     * and is persisted as "last_show_weibo_expired_time".
     */
    public long lastWeiboExpiredTime;
    public long mediaId;
    public String mobile;
    public String description;
    /**
     * Aliases `qzoneWeixinPlatforms`, so it holds QZONE and WEIXIN only; `getPlatformCode` takes
     * its indexes from this array.
     */
    public final PlatformItem[] platforms;
    private final PlatformItem[] qzoneWeixinPlatforms;
    private final PlatformItem[] emptyPlatforms;
    public String recommendHint;
    public long pgcMediaId;
    private String pgcAvatarUrl;
    private String pgcName;
    public boolean recommendAllowed;
    public String sessionKey;
    /**
     * Advanced only by `clearSession` on a logged-in session, which then copies it into
     * `pendingSeq` and `loginSeq`; bind and platform-login tasks receive its current value.
     */
    public int sessionSeq;
    /**
     * Set to -1 when a result (1001) or an error (1002) arrives; `refreshSession` passes this
     * value as the task's sequence id.
     */
    public int pendingSeq;
    /**
     * Brought up to `sessionSeq` on every successful result, on a session-expired error and in
     * `clearSession`.
     */
    public int loginSeq;
    public int score;
    public String screenName;
    public boolean userVerified;
    /**
     * Set by the profile editor while a profile change is under review.
     */
    public boolean isAuditing;
    public String userName;
    public boolean verifyStatus;
    public long userId;
    /**
     * Assigned only by `init`; stays null until then.
     */
    private static AccountSession sInstance;

    /**
     * The platform whose expiry dialog is on screen. `showExpiredPlatformDialog` sets it, and both
     * dialog button listeners read it and then reset it to null.
     */
    PlatformItem pendingExpiredItem;

    private static String loginUrl;
    private static String loginContinueUrl;

    public static final String userInfoUrl;

    public static final String uploadImageUrl;

    public static final String passportLoginUrl;
    public static final String passportBindUrl;
    public static final String passportSwitchBindUrl;

    public static final String followingUrl;
    public static final String blockCreateUrl;
    public static final String blockCancelUrl;

    public static final String followUrl;
    public static final String unfollowUrl;
    public static final String tabCommentsUrl;

    public static final String postMessageUrl;
    public static final String itemActionUrl;
    public static final String batchActionUrl;
    public static final String batchItemActionUrl;
    public static final String commentActionUrl;
    private static String appShareUrl;

    /**
     * Indexed by action id, so valid ids are 1 to 20; null slots (0, 14, 16) have no name.
     */
    private static final String[] actionNames = new String[]{
            null, "digg", "bury", "download", "repin", "unrepin", "play",
            "share", "comment", "dislike", "undislike", "share_weixin", "share_wx_moments",
            "share_system", null, "share_qq",
            null, "share_qzone", "like", "unlike", "share_dingding"
    };

    /**
     * Reverse lookup from name to id, filled once by the static initializer; `getActionId` reads
     * it.
     */
    private static final ConcurrentHashMap<String, Integer> actionIndexMap = new ConcurrentHashMap<String, Integer>();

    static {
        // Account endpoints are built on the account host by `isubUrl`, content endpoints on the
        // content host by `ibUrl`; each call only concatenates strings.
        loginUrl = isubUrl("/2/auth/login/v2/");
        loginContinueUrl = isubUrl("/2/auth/login_continue/");
        isubUrl("/2/auth/logout/");
        isubUrl("/2/auth/sso_switch_bind/");
        isubUrl("/2/auth/sso_callback/v2/");

        userInfoUrl = isubUrl("/2/user/info/");
        logoutUrl = isubUrl("/2/user/logout/");
        isubUrl("/2/user/update/v2/");
        ibUrl("/2/essay/zone/modify_gender/");
        isubUrl("/2/user/profile/v2/");
        isubUrl("/2/user/upload_photo/");

        uploadImageUrl = isubUrl("/2/user/upload_image/");
        passportLoginUrl = isubUrl("/passport/auth/login/");
        passportBindUrl = isubUrl("/passport/auth/bind/");
        passportSwitchBindUrl = isubUrl("/passport/auth/switch_bind/");

        followingUrl = ibUrl("/user/following/");
        blockCreateUrl = ibUrl("/user/block/create/");
        blockCancelUrl = ibUrl("/user/block/cancel/");

        followUrl = isubUrl("/2/relation/follow/v2/");
        unfollowUrl = isubUrl("/2/relation/unfollow/");
        tabCommentsUrl = ibUrl("/article/v1/tab_comments/");
        postMessageUrl = ibUrl("/2/data/post_message/");
        isubUrl("/2/data/share_message/");
        itemActionUrl = isubUrl("/2/data/item_action/");
        batchActionUrl = isubUrl("/user_data/batch_action/");
        batchItemActionUrl = isubUrl("/2/data/batch_item_action/");
        commentActionUrl = ibUrl("/2/data/comment_action/");

        appShareUrl = isubUrl("/2/data/v2/app_share/");
        // Skips the null slots, so for example "share_qq" maps to 15 while 14 and 16 have no
        // entry.
        for (int i = 1; i < 21; ++i) {
            if (!StringUtils.isEmpty(actionNames[i])) {
                actionIndexMap.put(actionNames[i], i);
            }
        }
    }

    /**
     * Sets every user field to an empty or zero value and `isLogin` to false; no persisted values
     * are read here.
     */
    private AccountSession(Context context) {
        loaded = false;
        isLogin = false;
        userName = "";
        screenName = "";
        description = "";
        score = 0;
        userId = 0L;
        mobile = "";
        sessionKey = "";
        sessionSeq = 0;
        pendingSeq = 0;
        loginSeq = 0;
        lastRequestTime = 0L;
        pendingExpiredItem = null;

        pgcMediaId = 0L;
        pgcAvatarUrl = "";
        pgcName = "";

        lastWeiboExpiredTime = 0L;
        mediaId = 0L;
        verifyStatus = false;
        accountListeners = new b<AccountRefreshListener>();
        // Binding to the main looper means that results sent from any worker thread are handled on
        // the UI thread.
        handler = new WeakHandler(Looper.getMainLooper(), this);
        this.appContext = context.getApplicationContext();
        this.loaded = false;
        // Uses the shared `PlatformItem` constants, so their flags belong to those objects rather
        // than to this instance.
        this.allPlatforms = new PlatformItem[]{PlatformItem.MOBILE, PlatformItem.QZONE, PlatformItem.WEIXIN};
        qzoneWeixinPlatforms = new PlatformItem[]{PlatformItem.QZONE, PlatformItem.WEIXIN};
        this.platforms = qzoneWeixinPlatforms;
        emptyPlatforms = new PlatformItem[0];
        accountUtils = new ChannelManager();
        new AccountSdkStarter();
    }

    /**
     * Callers must have called `init` first, or this throws `IllegalStateException`.
     */
    public static AccountSession getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("SpipeData not inited");
        }
        return sInstance;
    }

    /**
     * Returns null for ids outside 1 to 20 and for the unnamed slots, for example 14 or 16.
     */
    public static String getActionName(int action) {
        if (action > 0 && action < 21) {
            return actionNames[action];
        }
        return null;
    }

    /**
     * Percent-encodes the platform name, then lets `AppLog` append its shared query parameters to
     * the same builder.
     */
    public static String buildLoginUrl(String platform) {
        StringBuilder url = new StringBuilder(loginUrl);
        url.append("?platform=").append(Uri.encode(platform));
        AppLog.appendCommonParams(url, false);
        return url.toString();
    }

    /**
     * Does nothing for a null activity. The message text comes from the most recent 111/114 bind
     * error when one is stored, otherwise from the generic bind-failure string, and it depends on
     * `getInstance` having been initialized.
     */
    public static void showDuplicateLoginDialog(Activity activity) {
        if (activity != null) {
            AlertDialog.Builder builder = AccountProviderHolder.getInstance().createDialogBuilder(activity);
            builder.setTitle(R.string.tip);
            if (!StringUtils.isEmpty(AccountSession.getInstance().bindErrorTip)) {
                builder.setMessage(AccountSession.getInstance().bindErrorTip);
            } else {
                builder.setMessage(R.string.ss_states_fail_bind_account);
            }
            builder.setPositiveButton(activity.getString(R.string.label_known),
                    new LoginDupCloseListener(activity));
            builder.setNegativeButton(activity.getString(R.string.label_need_help),
                    new LoginDupHelpListener(activity));
            builder.show();
            android.arch.a.a.c.c(activity, "xiangping", "login_dup_alert");
        }
    }

    /**
     * Safe to call more than once: later calls keep the first instance and ignore their context.
     */
    public static void init(Context context) {
        if (sInstance == null) {
            sInstance = new AccountSession(context);
        }
        if (Logger.debug()) {
            Logger.d("Process", " SpipeData = " + sInstance.toString() + " pid = " + android.os.Process.myPid());
        }
    }

    private static String isubUrl(final String path) {
        return "https://account.api.example" + path;
    }

    private static String ibUrl(final String path) {
        return "https://content.api.example" + path;
    }

    /**
     * Always reaches three audiences in this order: the account provider, every registered
     * LoginSettingsListener service, and each registered listener. Null listeners are skipped.
     */
    private void notifyAccountRefresh(boolean success, int msgId) {
        AccountProviderHolder.getInstance().notifyLoginChanged(success, msgId);
        for (LoginSettingsListener loginSettingsListener : ServiceLocator.getServices(LoginSettingsListener.class)) {
            loginSettingsListener.onAccountRefresh();
        }
        for (AccountRefreshListener listener : accountListeners) {
            if (listener != null) {
                listener.onAccountRefresh(success, msgId);
            }
        }
    }

    /**
     * Same shape as `buildLoginUrl`, but against the login-continue endpoint, with "auth_token"
     * and "unbind_exist=1" appended before the common parameters.
     */
    public static String buildUnbindUrl(String platform) {
        StringBuilder url = new StringBuilder(loginContinueUrl);
        url.append("?platform=").append(Uri.encode(platform));
        String authToken = null;
        url.append("&auth_token=").append(Uri.encode(authToken));
        url.append("&unbind_exist=1");
        AppLog.appendCommonParams(url, false);
        return url.toString();
    }

    /**
     * Returns 0 for a null name, an unknown name or an id outside 1 to 20; for example "digg"
     * gives 1 and "like" gives 18.
     */
    public static int getActionId(String actionName) {
        Integer action = 0;
        if (actionName != null) {
            action = actionIndexMap.get(actionName);
            if (action == null) {
                action = 0;
            } else if (action <= 0 || action >= 21) {
                action = 0;
            }
        }
        return action;
    }

    public static Intent getIntent() {
        return null;
    }

    /**
     * Searches only `platforms`, so a name found at index 1 gives 0x81, while a name found in no
     * slot, an empty name or `login` false all give 0.
     */
    public final int getPlatformCode(boolean login, String platformName) {
        if (login && !StringUtils.isEmpty(platformName)) {
            int pid = -1;
            for (int i = 0, p = platforms.length; i < p; i++) {
                if (platforms[i].mName.equals(platformName)) {
                    pid = i;
                    break;
                }
            }
            // platform index in the low four bits, flagged with 0x80
            return pid >= 0 ? (0x80 | (pid & 0xF)) : 0;
        }
        return 0;
    }

    /**
     * Changes the caller's bundle in place: a null bundle is replaced, and "use_swipe" and the
     * flag for "weixin" from `ChannelManager` are always written before the login service is
     * started.
     */
    public final void startLogin(Activity activity, Bundle bundle) {
        LoginService loginService = ServiceLocator.getService(LoginService.class);
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("use_swipe", true);
        bundle.putInt("extra_login_flag", accountUtils.getFlag("weixin"));
        loginService.login(activity, bundle);
        com.bytedance.polaris.LoginActivityRecorder.getInstance().record(activity);
    }

    /**
     * The task receives `handler`, so its result arrives in `handleMsg` as 1001 or 1002.
     */
    public final void startRefresh(Context context, int seqId, int requestSource) {
        lastRequestTime = System.currentTimeMillis();
        AccountRequestTask accountRequestThread = new AccountRequestTask(context, handler, seqId, requestSource);
        accountRequestThread.start();
    }

    /**
     * Marks the platform and persists it before the request starts, so "showed_platforms" records
     * it even if the share request fails; the platform name goes into the URL without encoding.
     */
    public final void shareAppUponAuth(Context context, PlatformItem platform) {
        platform.mRecommendShowed = true;
        saveSession(context);
        StringBuilder url = new StringBuilder(appShareUrl);
        url.append("?platform=").append(platform.mName);
        String linkUrl = url.toString();
        AppShareTask taskObj = new AppShareTask("ShareAppUponAuth", IRequest.Priority.LOW, linkUrl);
        taskObj.start();
    }

    /**
     * Passes the current `sessionSeq` and the platform code from `getPlatformCode`; the result
     * returns through `handler`.
     */
    public final void startPlatformBind(Context context, String platform, String userInfo, String expires,
                                        String code, String extra, boolean userCanceled) {
        int platformCode = getPlatformCode(true, platform);
        AccountRequestTask accountRequestThread = new AccountRequestTask(context, handler, sessionSeq, platform, userInfo, expires,
                code, platformCode, extra, userCanceled);
        accountRequestThread.start();
    }

    /**
     * Like `startPlatformBind` but without the code and extra arguments, so it uses the shorter
     * task constructor.
     */
    public final void startPlatformLogin(Context context, String platform, String userInfo, String expires, boolean userCanceled) {
        int platformCode = getPlatformCode(true, platform);
        AccountRequestTask accountRequestThread = new AccountRequestTask(context, handler, sessionSeq,
                platform, userInfo, platformCode, expires, userCanceled);
        accountRequestThread.start();
    }

    /**
     * There are four outcomes: an object that is not a `LoginResult`, or a non-positive user id
     * while logged out, reports failure and changes nothing; a positive user id merges each field
     * and sets `refresh` on any difference; a non-positive id while logged in resets the user
     * fields. The message id stays the unknown-failure string unless the merge succeeds.
     */
    public final void handleAccountResult(Message msg) {
        boolean refresh = false;
        boolean success = true;
        long nowTime = System.currentTimeMillis();
        int msgId = R.string.ss_states_fail_unknown;

        if (msg.obj instanceof AccountApi.LoginResult) {
            AccountApi.LoginResult resp = (AccountApi.LoginResult) msg.obj;
            if (resp.userId > 0) {
                // Captures the state before this update, so the platform-selection reset below
                // happens only on a fresh login and not on a plain refresh.
                boolean oldLogIn = this.isLogin;
                if (!this.isLogin) {
                    this.isLogin = true;
                    refresh = true;

                    try {
                        // Runs only on the logged-out to logged-in transition; any error from the
                        // cookie sync is ignored so it cannot stop the merge.
                        CookieSyncManager.getInstance().sync();
                    } catch (Throwable t) {
                        // ignore
                    }
                }

                if (userId != resp.userId) {
                    refresh = true;
                    userId = resp.userId;
                    // `AppLog` gets the new id only when it differs from the current one.
                    AppLog.setUserId(userId);
                }
                if (!StringUtils.equal(userName, resp.userName)) {
                    refresh = true;
                    userName = resp.userName;
                }
                if (!StringUtils.equal(mobile, resp.mobile)) {
                    refresh = true;
                    mobile = resp.mobile;
                }
                if (!StringUtils.equal(screenName, resp.screenName)) {
                    refresh = true;
                    screenName = resp.screenName;
                }
                if (gender != resp.gender) {
                    refresh = true;
                    gender = resp.gender;
                }
                if (!StringUtils.equal(description, resp.description)) {
                    refresh = true;
                    description = resp.description;
                }
                if (!StringUtils.equal(avatarUrl, resp.avatarUrl)) {
                    refresh = true;
                    avatarUrl = resp.avatarUrl;
                }
                if (userVerified != resp.userVerified) {
                    refresh = true;
                    userVerified = resp.userVerified;
                }

                if (!StringUtils.equal(pgcAvatarUrl, resp.pgcAvatarUrl)) {
                    refresh = true;
                    pgcAvatarUrl = resp.pgcAvatarUrl;
                }
                if (!StringUtils.equal(pgcName, resp.pgcName)) {
                    refresh = true;
                    pgcName = resp.pgcName;
                }
                if (pgcMediaId != resp.pgcMediaId) {
                    refresh = true;
                    pgcMediaId = resp.pgcMediaId;
                }
                if (recommendAllowed != resp.recommendAllowed) {
                    refresh = true;
                    recommendAllowed = resp.recommendAllowed;
                }
                if (!StringUtils.equal(recommendHint, resp.recommendHint)) {
                    refresh = true;
                    recommendHint = resp.recommendHint;
                }
                if (!StringUtils.equal(this.sessionKey, resp.sessionKey)) {
                    this.sessionKey = resp.sessionKey;
                    // `AppLog` is kept in step with the new session key.
                    AppLog.setSessionKey(this.sessionKey);
                    refresh = true;
                }
                if (mediaId != resp.mediaId) {
                    mediaId = resp.mediaId;
                    refresh = true;
                }

                // platforms
                for (PlatformItem platform : allPlatforms) {
                    // On a fresh login every selection is cleared first; platforms returned by the
                    // server are then selected again below, except "qzone_sns". For example, if
                    // "weixin" is returned, it ends with `mLogin`, `mSelected` and
                    // `mPublishSelected` all true.
                    if (!oldLogIn) {
                        if (platform.mSelected || platform.mPublishSelected) {
                            refresh = true;
                        }
                        platform.mSelected = false;
                        platform.mPublishSelected = false;
                    }
                    PlatformItem item2 = resp.platformMap.get(platform.mName);
                    if (item2 != null) {
                        platform.mLogin = true;
                        platform.mExpire = item2.mExpire;
                        platform.mExpireIn = item2.mExpireIn;
                        platform.mNickname = item2.mNickname;
                        platform.mAvatar = item2.mAvatar;
                        platform.mPlatformUid = item2.mPlatformUid;
                        if (!oldLogIn) {
                            if (!platform.mSelected || !platform.mPublishSelected) {
                                refresh = true;
                            }
                            if (!"qzone_sns".equals(platform.mName)) {
                                platform.mSelected = true;
                                platform.mPublishSelected = true;
                            }
                        }
                        // Setting -1 clears any earlier dismissal, so `showExpiredPlatformDialog`
                        // may prompt for this platform again.
                        platform.mNotTipExpiredTime = -1;
                    } else if (platform.mLogin) {
                        platform.mLogin = false;
                        refresh = true;
                    }
                }

                // On success the message id comes from the task's `arg1`, not from the default
                // failure string.
                msgId = msg.arg1;
                this.isLogin = true;
            } else if (isLogin) {
                // The server reports no user while this session is logged in, so the fields below
                // are reset and the result is reported as a failure; `sessionSeq` is left
                // unchanged here.
                refresh = true;

                this.isLogin = false;
                userId = 0L;
                userName = "";
                screenName = "";
                gender = 0;
                avatarUrl = "";
                description = "";
                location = "";
                birthday = "";
                score = 0;

                userVerified = false;
                recommendAllowed = false;
                this.sessionKey = "";
                mediaId = 0L;
                verifyStatus = false;
                success = false;
            } else {
                success = false;
            }
        } else {
            success = false;
        }

        // Persists only when some field actually changed, but listeners are notified in every
        // case.
        if (refresh) {
            saveSession(appContext);
        }

        notifyAccountRefresh(success, msgId);
    }

    public final void addAccountListener(AccountRefreshListener listener) {
        accountListeners.a(listener);
    }

    /**
     * Takes a comma-separated list of platform names. `platforms` are checked in array order, and
     * the first eligible match gets a dialog and ends the method, so at most one dialog appears
     * per call.
     */
    public final void showExpiredPlatformDialog(String expiredPlatformStr, Context context) {
        if (!StringUtils.isEmpty(expiredPlatformStr) && context != null) {
            String[] platformsArray = expiredPlatformStr.split(",");
            if (platformsArray != null) {
                for (PlatformItem item : platforms) {
                    boolean shouldShow = false;
                    for (String platformId : platformsArray) {
                        if (item.mName.equals(platformId)) {
                            if ("sina_weibo".equals(item.mName)) {
                                // The period is a number of days converted to milliseconds; for
                                // example, 1 day gives 86,400,000 ms. The timestamp is updated
                                // only when the prompt is allowed.
                                shouldShow = System.currentTimeMillis() - lastWeiboExpiredTime
                                        > WeixinLoginPrompt.getInstance().notifyExpiredPeriod * 24 * 60 * 60 * 1000;
                                if (shouldShow) {
                                    lastWeiboExpiredTime = System.currentTimeMillis();
                                }
                            } else {
                                // not asked again within 15 days after the user dismissed the tip
                                shouldShow = (item.mNotTipExpiredTime == -1
                                        || System.currentTimeMillis() - item.mNotTipExpiredTime > 1296000000L);
                            }
                            if (shouldShow) {
                                pendingExpiredItem = item;
                                break;
                            }
                        }
                    }
                    // `pendingExpiredItem` is set before the dialog appears so that either button
                    // listener can act on this platform; an exception from `show` is swallowed and
                    // also ends the method.
                    if (shouldShow && appContext != null) {
                        String itemStr = appContext.getString(item.mVerbose);
                        AlertDialog.Builder builder = AccountProviderHolder.getInstance().createDialogBuilder(context);
                        builder.setPositiveButton(R.string.expire_platform_dlg_ok,
                                new PlatformRebindListener(this, context));
                        builder.setNegativeButton(R.string.expire_platform_dlg_cancel,
                                new PlatformDismissListener(this));
                        builder.setMessage(String.format(context.getString(R.string.expire_platform_dlg_content),
                                itemStr));
                        try {
                            builder.show();
                            return;
                        } catch (Exception ex) {
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a logged-in session is reset and persisted. `notify` posts message 1000 with `arg1` of
     * 0 even when nothing was reset, which `handleMsg` turns into a success notification.
     */
    public final void clearSession(boolean notify) {
        if (isLogin) {
            this.isLogin = false;
            userId = 0L;
            mobile = "";
            AppLog.setUserId(userId);
            this.sessionKey = "";
            AppLog.setSessionKey(this.sessionKey);
            userName = "";
            gender = 0;
            screenName = "";
            description = "";
            location = "";
            birthday = "";
            score = 0;
            userVerified = false;
            recommendAllowed = false;
            // Advancing the sequence and copying it into `pendingSeq` and `loginSeq` gives later
            // requests a new sequence value.
            sessionSeq++;
            pendingSeq = sessionSeq;
            loginSeq = sessionSeq;
            mediaId = 0L;
            verifyStatus = false;
            for (PlatformItem item : platforms) {
                item.mLogin = false;
            }
            saveSession(appContext);
        }
        if (notify) {
            handler.sendEmptyMessage(1000);
        }
    }


    /**
     * Returns an empty list when logged out; only the QZONE and WEIXIN entries are considered.
     */
    public final List<PlatformItem> getLoggedInPlatforms() {

        List<PlatformItem> list = new ArrayList<PlatformItem>(2);

        if (this.isLogin) {
            for (PlatformItem platform : this.platforms) {
                if (platform.mLogin) {
                    list.add(platform);
                }
            }
        }
        return list;
    }

    /**
     * Passes `pendingSeq`, which is -1 after any earlier result or error, with request source 0.
     */
    public final void refreshSession(Context context) {
        startRefresh(context, pendingSeq, 0);
    }

    public final void removeAccountListener(AccountRefreshListener listener) {
        accountListeners.b(listener);
    }

    /**
     * Writes three comma-separated name lists. For example, with "weixin" logged in and selected
     * and "qzone" logged in but not selected, "platforms" is "weixin". The "expire_platforms"
     * value is JSON of name to dismissal time, holding only positive times, so -1 is left out.
     */
    public final void saveSession(Context context) {
        StringBuilder builder = new StringBuilder();
        String sep = "";
        for (PlatformItem platform : this.platforms) {
            if (platform.mLogin && platform.mSelected) {
                builder.append(sep).append(platform.mName);
                sep = ",";
            }
        }
        String platformsStr = builder.toString();
        builder = new StringBuilder();
        sep = "";
        for (PlatformItem platform : this.platforms) {
            if (platform.mLogin && platform.mPublishSelected) {
                builder.append(sep).append(platform.mName);
                sep = ",";
            }
        }
        String publishPlatformsStr = builder.toString();

        builder = new StringBuilder();
        sep = "";
        for (PlatformItem platform : this.platforms) {
            if (platform.mRecommendShowed) {
                builder.append(sep).append(platform.mName);
                sep = ",";
            }
        }
        String recommendedPlatforms = builder.toString();

        JSONObject tipPlatform = new JSONObject();
        for (PlatformItem item : platforms) {
            if (item.mNotTipExpiredTime > 0) {
                try {
                    tipPlatform.put(item.mName, item.mNotTipExpiredTime);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        final SharedPreferences preferences = context.getSharedPreferences(
                "com.ss.spipe_tt_lite_setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("platforms", platformsStr);
        edit.putString("publish_selected_platforms", publishPlatformsStr);
        edit.putString("expire_platforms", tipPlatform.toString());
        edit.putString("showed_platforms", recommendedPlatforms);
        // The old "session" entry is removed on every save.
        edit.remove("session");
        edit.putBoolean("is_login", this.isLogin);
        edit.putLong("user_id", this.userId);
        edit.putString("mobile", this.mobile);
        edit.putString("session_key", this.sessionKey);
        edit.putString("user_name", this.userName);
        edit.putInt("user_gender", this.gender);
        edit.putString("screen_name", this.screenName);
        edit.putBoolean("user_verified", this.userVerified);
        edit.putString("avatar_url", this.avatarUrl);
        edit.putString("user_description", this.description);
        edit.putString("user_location", this.location);
        edit.putString("user_birthday", this.birthday);
        edit.putInt("user_score", this.score);

        edit.putLong("pgc_mediaid", this.pgcMediaId);
        edit.putString("pgc_avatar_url", this.pgcAvatarUrl);
        edit.putString("pgc_name", this.pgcName);

        edit.putBoolean("is_recommend_allowed", this.recommendAllowed);
        edit.putString("recommend_hint_message", this.recommendHint);
        edit.putLong("last_show_weibo_expired_time", lastWeiboExpiredTime);
        edit.putLong("media_id", this.mediaId);
        edit.putBoolean("verify_status", verifyStatus);
        // Commits through the compat helper rather than blocking on `commit`.
        SharedPrefsEditorCompat.apply(edit);
    }


    public final PlatformItem[] getPlatforms() {
        if (!isLogin) {
            return new PlatformItem[0];
        }
        return emptyPlatforms;
    }

    /**
     * Checks `allPlatforms`, so MOBILE counts here but not in `hasLoggedInPlatform` or
     * `getLoggedInPlatforms`.
     */
    public final boolean isPlatformLoggedIn(String platformName) {
        if (this.isLogin && !StringUtils.isEmpty(platformName)) {
            for (PlatformItem platform : allPlatforms) {
                if (platform.mLogin && platform.mName.equals(platformName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears local state and posts a notification; the server-side logout is handled separately by
     * `LogoutTask`.
     */
    public final void logout() {
        clearSession(true);
    }

    public final void notifyPendingListeners() {
        for (a listener : pendingListeners) {
        }
    }

    public final boolean hasLoggedInPlatform() {
        if (this.isLogin) {
            for (PlatformItem platform : platforms) {
                if (platform.mLogin) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isLogin() {
        return this.isLogin;
    }

    /**
     * Runs on the main looper. Worker tasks post 1001/1002, `LogoutTask` posts 1017/1018, and
     * `clearSession` posts 1000.
     */
    @Override
    public final void handleMsg(Message message) {
        switch (message.what) {
            case 1000:
                // A positive `arg1` is taken as a failure message id; otherwise success is
                // reported with id 0.
                if (message.arg1 > 0) {
                    notifyAccountRefresh(false, message.arg1);
                } else {
                    notifyAccountRefresh(true, 0);
                }
                break;
            case 1007:
                if (message.obj instanceof String) {
                    // The new user name is also used as the screen name.
                    userName = (String) message.obj;
                    screenName = userName;
                }
                notifyPendingListeners();
                break;

            case 1008:
                boolean success = false;
                if (message.obj instanceof String) {
                    success = true;
                }
                int status = message.arg1;
                notifyPendingListeners();
                break;
            case 1001:
                // Sequence bookkeeping happens before the result is merged, so listeners notified
                // from `handleAccountResult` already see the updated counters.
                loginSeq = sessionSeq;
                pendingSeq = -1;
                handleAccountResult(message);
                break;
            case 1002:
                pendingSeq = -1;
                int errorType = message.arg1;
                Bundle data = message.getData();
                int msgId = R.string.ss_states_fail_unknown;
                // `arg1` is the error type reported by the task; types not listed keep the
                // unknown-failure message.
                switch (errorType) {
                    case 18:
                        msgId = R.string.ss_states_fail_unknown;
                        break;
                    case 14:
                        msgId = R.string.ss_states_fail_network_timeout;
                        break;
                    case 15:
                        msgId = R.string.ss_states_fail_network_error;
                        break;
                    case 12:
                        msgId = R.string.ss_states_fail_no_connection;
                        break;
                    case 105:
                        loginSeq = sessionSeq;
                        msgId = R.string.ss_states_fail_session_expire;
                        // Clears without its own notification because the failure notification
                        // below already reaches listeners.
                        clearSession(false);
                        break;
                    case 200:
                        msgId = R.string.ss_states_fail_switch_bind_sdk;
                        break;
                    case 111:
                    case 114:
                        // Bind conflicts store the tip for `showDuplicateLoginDialog`, post a
                        // `BundleEvent` carrying the bundle and return early, so account listeners
                        // are not notified.
                        if (null != data) {
                            bindErrorTip = data.getString("bundle_error_tip");
                        }
                        BusProvider.post(new BundleEvent(data));
                        return;
                }
                notifyAccountRefresh(false, msgId);
                break;
            case 1017:
                // Sent by `LogoutTask` when the server confirms logout: clears locally, notifies
                // listeners and posts an `AccountRefreshEvent`.
                clearSession(true);
                BusProvider.post(new AccountRefreshEvent());
                break;
            // Logout failure from `LogoutTask`; no account state is changed.
            case 1018:
                int errorCode = message.arg1;
                break;
        }
    }
}
