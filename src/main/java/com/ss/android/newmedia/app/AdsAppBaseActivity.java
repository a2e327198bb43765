/*
 * Receives a deep link and routes it to a screen, and also provides static helpers that turn
 * in-app and external links into launch intents. In onCreate the link is taken from the open_url
 * extra when the action starts with ACTION_INTENT, and otherwise from the intent data. Launch,
 * ad-return and push-click logs are then reported, and the link goes to Polaris, to a built-in
 * screen, or to the subclass's startAppActivity. The activity finishes itself unless mCheckValid
 * is set. The static methods (startAdsAppActivity, startActivity, handleWebviewBrowser) pick a
 * target in a fixed order and share only the static mLastForegroundStamp.
 */
package com.ss.android.newmedia.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.plugin.interfaces.pushmanager.client.SsPushManager;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.bytedance.polaris.depend.Polaris;
import com.ss.android.account.AccountSession;
import com.ss.android.account.model.SpipeCore;
import com.ss.android.ad.manager.DeepLinkEventManager;
import com.ss.android.common.ad.AdEvent;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.launchlog.LaunchLogManager;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.model.ClickFeedEvent;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.activity.SSActivity;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.ss.android.newmedia.config.ApiConfig;
import com.ss.android.newmedia.feedback.FeedbackActivity;
import com.ss.android.newmedia.message.MessageCache;
import com.ss.android.newmedia.message.MessageEventLogger;
import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.newmedia.util.SchemaLaunchHelper;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply setIsFromApn, checkUrlValid and startAppActivity. onCreate calls finish() at
 * its end unless mCheckValid is true, so a subclass that must stay open has to set mCheckValid
 * before onCreate returns, for example from checkUrlValid or startAppActivity.
 */
public abstract class AdsAppBaseActivity extends SSActivity
{
    /**
     * Prefix of this app's custom scheme; getCustomScheme appends the app id, so an app id of 35
     * gives "snssdk35". Other values starting with this prefix are treated as other apps' schemes
     * in startAdsAppActivity.
     */
    public static final String SCHEME_SNSSDK = "snssdk";
    private static final String SCHEME_SSLOCAL = "sslocal";

    /**
     * Accepted only by tryConvertScheme, which rewrites it to the custom scheme; isSelfScheme does
     * not treat it as a self scheme.
     */
    private static final String SCHEME_LOCALSDK = "localsdk";

    public static final String HOST_WEBVIEW = "webview";
    public static final String HOST_DETAIL = "detail";

    public static final String KEY_OPEN_URL = "open_url";
    public static final String KEY_IS_FROM_SELF = "is_from_self";

    /**
     * Used as a complete action for self-scheme relaunches and as a prefix for other schemes, e.g.
     * ACTION_INTENT + "snssdk99". onCreate accepts any action that starts with it.
     */
    public static final String ACTION_INTENT = "com.ss.android.sdk.";

    /**
     * Process-wide value in milliseconds, written only by recordLastForegroundStart and never
     * reset here.
     */
    private static long mLastForegroundStamp = 0;

    // 指定收藏 动态 评论 tab
    public static final int TAB_TYPE_ACTIVITY = 1; // 动态
    public static final int TAB_TYPE_FAVORITE = 2; // 收藏
    public static final int TAB_TYPE_COMMENT = 3; // 评论
    public static final int TAB_ALL_TYPE = 4; // 全部
    public static final String BUNDLE_TAB_TYPE = "bundle_tab_type";

    /**
     * Copied from the launching intent's bundle_disable_download_dialog extra in onCreate, like
     * mLogExtra, mSource and mInterceptFlag below, so subclasses can read them.
     */
    public boolean mDisableDownloadDialog;
    public String mLogExtra;
    public String mSource;
    public int mInterceptFlag;
    /**
     * Set together with mPath by parseUri; getCommonIntent chooses the target screen from mHost.
     */
    public String mHost;
    public String mPath;
    /**
     * Guards doInit so that tryInit runs it at most once per instance.
     */
    protected boolean mInited = false;
    /**
     * Non-null after onCreate passes its early return; the getXxxNumber and getParameterString
     * helpers read query parameters from it.
     */
    public Uri mUri;
    /**
     * When false at the end of onCreate the activity finishes; this class never sets it to true.
     */
    public boolean mCheckValid;
    /**
     * Taken from the is_from_self extra; when true, startCommonActivity starts the target without
     * FLAG_ACTIVITY_NEW_TASK so it stays in the current task.
     */
    public boolean isFromSelf = false;
    public boolean mFromNotification = false;
    public String mNotificationSource = null;
    /**
     * Stays -1 unless the launch comes from a notification; onCreate treats the values 1 and 2
     * differently when logging.
     */
    public int mMsgType = -1;
    protected int mMsgId = -1;
    protected String mMsgPostBack = "";
    protected boolean mIsStrongMsg = false;
    public AccountSession mSpipeData;

    private BaseAppData mBaseAppData;
    private boolean isFromRedPacketNotification = false;

    /**
     * Applies only on a test channel, and each BaseAppData setting selects a fixed value. For
     * example, browserSchemaColor 2 with browserSchemaIcon 3 appends back_button_color=white and
     * back_button_icon=close, while 0 or any value out of range appends nothing. Because
     * getQueryParameter returns the first match, a value already in the uri still wins over the
     * one appended here.
     */
    protected static Uri appendBrowserSchemaParameters(Uri uri)
    {
        BaseAppData baseAppData = BaseAppData.inst();

        if (baseAppData.isTestChannel()) {
            Uri.Builder builder = uri.buildUpon();
            switch (baseAppData.browserSchemaColor) {
                case 1:
                    builder.appendQueryParameter("back_button_color", "black");
                    break;
                case 2:
                    builder.appendQueryParameter("back_button_color", "white");
                    break;
                default:
                    break;
            }
            switch (baseAppData.browserSchemaIcon) {
                case 1:
                    builder.appendQueryParameter("back_button_icon", "back_arrow");
                    break;
                case 2:
                    builder.appendQueryParameter("back_button_icon", "down_arrow");
                    break;
                case 3:
                    builder.appendQueryParameter("back_button_icon", "close");
                    break;
                default:
                    break;
            }
            switch (baseAppData.browserSchemaPosition) {
                case 1:
                    builder.appendQueryParameter("back_button_position", "top_left");
                    break;
                case 2:
                    builder.appendQueryParameter("back_button_position", "top_right");
                    break;
                case 3:
                    builder.appendQueryParameter("back_button_position", "bottom_left");
                    break;
                case 4:
                    builder.appendQueryParameter("back_button_position", "bottom_right");
                    break;
                default:
                    break;
            }
            switch (baseAppData.browserSchemaDiableHistory) {
                case 1:
                    builder.appendQueryParameter("disableHistory", "1");
                    break;
                case 2:
                    builder.appendQueryParameter("disableHistory", "0");
                    break;
                default:
                    break;
            }
            uri = builder.build();
        }

        return uri;
    }

    /**
     * Called only through tryInit, which keeps it to one run per activity.
     */
    protected void doInit()
    {
        BaseAppData.inst().tryInit(this);
    }

    /**
     * Copies browser style query parameters into extras and skips each one that is missing or
     * empty, so defaults set earlier on the intent survive. The numeric flags are parsed with
     * Integer.parseInt. A non-numeric value such as "abc" is logged and counted as 0, so
     * hide_status_bar=abc adds nothing while disableHistory=abc puts false.
     */
    public static void applyBrowserBtnStyleToIntent(Intent intent, Uri uri)
    {
        if (intent != null && uri != null) {

            // Runs first so that test-channel overrides reach the lookups below, though only for
            // parameters the uri does not already carry.
            uri = appendBrowserSchemaParameters(uri);

            String backBntColor = uri.getQueryParameter("back_button_color");
            String backBntIcon = uri.getQueryParameter("back_button_icon");
            String backBntPosition = uri.getQueryParameter("back_button_position");
            String backBtnDisableHistory = uri.getQueryParameter("disableHistory");
            String hideBarString = uri.getQueryParameter("hide_bar");
            String hideNavBarString = uri.getQueryParameter("hide_nav_bar");

            // 获取wap头部的title属性
            String barTitle = uri.getQueryParameter("title");
            if (!StringUtils.isEmpty(barTitle)) {
                intent.putExtra("title", barTitle);
            }

            // 获取状态栏颜色处理
            String statusBarColor = uri.getQueryParameter("status_bar_color");
            String statusBarBackground = uri.getQueryParameter("status_bar_background");
            String hideStatusBar = uri.getQueryParameter("hide_status_bar");

            // 将结果放入intent
            if (!StringUtils.isEmpty(backBntColor)) {
                intent.putExtra("back_button_color", backBntColor);
            }
            if (!StringUtils.isEmpty(backBntIcon)) {
                intent.putExtra("back_button_icon", backBntIcon);
            }
            if (!StringUtils.isEmpty(backBntPosition)) {
                intent.putExtra("back_button_position", backBntPosition);
            }

            // 状态栏
            if (!StringUtils.isEmpty(statusBarColor)) {
                intent.putExtra("status_bar_color", statusBarColor);
            }
            if (!StringUtils.isEmpty(statusBarBackground)) {
                intent.putExtra("status_bar_background", statusBarBackground);
            }
            if (!StringUtils.isEmpty(hideStatusBar)) {
                int extraHideStatusBar = 0;
                try {
                    extraHideStatusBar = Integer.parseInt(hideStatusBar);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // hide_status_bar is only ever set to true here; "0" leaves an earlier true extra
                // in place.
                if (extraHideStatusBar > 0) {
                    intent.putExtra("hide_status_bar", true);
                }
            }
            if (!StringUtils.isEmpty(backBtnDisableHistory)) {
                int disableHistory = 0;
                try {
                    disableHistory = Integer.parseInt(backBtnDisableHistory);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Unlike hide_status_bar, this always writes a value, so disableHistory=0
                // explicitly stores false.
                intent.putExtra("back_button_disable_history", disableHistory > 0);
            }

            if (!StringUtils.isEmpty(hideBarString)) {
                int hideBar = 0;
                try {
                    hideBar = Integer.parseInt(hideBarString);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                intent.putExtra("key_hide_bar", hideBar > 0);
            }
            // Writes the same key_hide_bar extra as hide_bar, and after it, so when both
            // parameters are present hide_nav_bar decides the value.
            if (!StringUtils.isEmpty(hideNavBarString)) {
                int hideNavBar = 0;
                try {
                    hideNavBar = Integer.parseInt(hideNavBarString);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                intent.putExtra("key_hide_bar", hideNavBar > 0);
            }

            // 将动作类型强制修改
            if ("down_arrow".equals(backBntIcon) || "close".equals(backBntIcon)) {
                if ("top_left".equals(backBntPosition) || "top_right".equals(backBntPosition) ||
                        StringUtils.isEmpty(backBntPosition)) {
                    intent.putExtra("activity_trans_type", 3);
                }
            }
        }
    }

    /**
     * 设置小说页面样式
     */
    private static void applyNovelParameterToIntent(Intent intent)
    {
        if (intent == null) {
            return;
        }

        intent.putExtra("style_canvas", true);
        intent.putExtra("hide_status_bar", true);
        intent.putExtra("hide_more", true);
        intent.putExtra("key_hide_bar", true);
        intent.putExtra("hide_back_btn", true);
        intent.putExtra("back_button_disable_history", true);
        intent.putExtra("disable_web_progressView", "1");
        intent.putExtra("disable_translucent_navigation", true);
        intent.putExtra("key_disable_night_mode_overlay", true);
        intent.putExtra("key_request_fragment_bus_provider", true);
        intent.putExtra("bundle_error_show_back", true);
    }

    public static String getCustomScheme()
    {
        return SCHEME_SNSSDK + SpipeCore.getAppId();
    }

    public static long getLastForegroundStamp()
    {
        return mLastForegroundStamp;
    }

    /**
     * 需要添加通用参数.
     */
    public static String getSSUrl(String strUrl)
    {
        if (!StringUtils.isEmpty(strUrl)) {
            StringBuilder sb = new StringBuilder(strUrl);
            AppUtil.appendCommonParams(sb);
            strUrl = sb.toString();
        }
        return strUrl;
    }

    public static Intent handleWebviewBrowser(Context context, Uri uri, boolean isNovel)
    {
        return handleWebviewBrowser(context, uri, isNovel, false);
    }

    /**
     * Builds a BrowserActivity intent from the url query parameter of a webview or novel link. It
     * returns null when uri is null, when url is missing, when the novel transform yields nothing,
     * or when any exception is thrown. isNovel and forceNovel both rewrite the url and force the
     * common parameters, but only isNovel applies the novel styling.
     */
    public static Intent handleWebviewBrowser(Context context, Uri uri, boolean isNovel, boolean forceNovel)
    {
        Intent intent = null;
        if (uri == null) {
            return null;
        }
        try {
            intent = new Intent(context, BrowserActivity.class);
            String url = uri.getQueryParameter("url");
            if (StringUtils.isEmpty(url)) {
                intent = null;// 没有URL时，直接返回null
            } else {
                boolean rotate = (null != uri) && optBoolean(uri.getQueryParameter("rotate"));
                boolean noHw = (null != uri) && optBoolean(uri.getQueryParameter("no_hw"));
                boolean hideMore = (null != uri) && optBoolean(uri.getQueryParameter("hide_more"));
                // The common parameters are added only for should_append_common_param=1, or always
                // for novel links, as set below.
                boolean appendCommonParams = optBoolean(uri.getQueryParameter("should_append_common_param"));
                String novelToken = uri.getQueryParameter("token");
                String adId = uri.getQueryParameter("ad_id");
                if (!StringUtils.isEmpty(adId)) {
                    try {
                        // A non-numeric ad_id is ignored, so the extra is simply left out.
                        intent.putExtra("ad_id", Long.parseLong(adId));
                    } catch (Exception e) {
                        // do nothing
                    }
                }
                if (isNovel || forceNovel) {
                    // The whole link is rebuilt from the original uri, so the other query
                    // parameters of the novel link, such as token, are carried onto the target
                    // url.
                    url = transformNovelUrl(uri);
                    if (TextUtils.isEmpty(url)) {
                        return null;
                    }
                    appendCommonParams = true;
                }

                StringBuilder sb;
                // getQueryParameter already returns a decoded value, so this decodes it again: a
                // double-encoded url arrives plain, and a literal '+' becomes a space. A malformed
                // escape throws, which ends in the catch below with a null result.
                url = URLDecoder.decode(url, "UTF-8");

                sb = new StringBuilder(url);

                // Common parameters are appended before wrapUrl, so they are part of what gets
                // wrapped.
                if (appendCommonParams) {
                    AppUtil.appendCommonParams(sb);
                }
                url = BaseAppData.inst().wrapUrl(sb.toString());
                intent.setData(Uri.parse(url));
                intent.putExtra("swipe_mode", android.arch.a.a.c.a(uri, "swipe_mode"));
                
                // Always set for links built here, whatever the query says.
                intent.putExtra("show_toolbar", true);
                if (rotate) {
                    intent.putExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                if (noHw) {
                    intent.putExtra("bundle_no_hw_acceleration", noHw);
                }
                if (hideMore) {
                    intent.putExtra("hide_more", hideMore);
                }
                intent.putExtra("bundle_support_download", optBoolean(uri.getQueryParameter("support_download")));
                intent.putExtra("bundle_disable_download_dialog",
                        optBoolean(uri.getQueryParameter("disable_download_dialog")));
                String title = uri.getQueryParameter("title");
                if (!StringUtils.isEmpty(title)) {
                    intent.putExtra("title", title);
                }

                String gdLabel = uri.getQueryParameter("gd_label");
                if (!StringUtils.isEmpty(gdLabel)) {
                    intent.putExtra("gd_label", gdLabel);
                }
                String gdExtJson = uri.getQueryParameter("gd_ext_json");
                if (!StringUtils.isEmpty(gdExtJson)) {
                    intent.putExtra("gd_ext_json", gdExtJson);
                }

                String useMonitor = uri.getQueryParameter("use_monitor");
                if (!StringUtils.isEmpty(useMonitor)) {
                    intent.putExtra("use_monitor", useMonitor);
                }

                //判断proress show_load_anim
                String showLoadAnim = uri.getQueryParameter("show_load_anim");
                // The loading animation is on by default: it is true when show_load_anim is absent
                // or "1", and any other value, e.g. "0", turns it off.
                if (TextUtils.isEmpty(showLoadAnim) || (!TextUtils.isEmpty(showLoadAnim) && showLoadAnim.equals("1"))) {
                    intent.putExtra("bundle_show_load_anim", true);
                } else {
                    intent.putExtra("bundle_show_load_anim", false);
                }

                String disableProgressView = uri.getQueryParameter("disable_web_progressView");
                if (!StringUtils.isEmpty(disableProgressView)) {
                    intent.putExtra("disable_web_progressView", disableProgressView);
                }

                if (optBoolean(uri.getQueryParameter("hide_close_btn"))) {
                    intent.putExtra("bundle_hide_close_btn", true);
                }

                if (optBoolean(uri.getQueryParameter("hide_back_btn"))) {
                    intent.putExtra("hide_back_btn", true);
                }

                // hide_back_close is shorthand for setting both hide_close_btn and hide_back_btn.
                if (optBoolean(uri.getQueryParameter("hide_back_close"))) {
                    intent.putExtra("bundle_hide_close_btn", true);
                    intent.putExtra("hide_back_btn", true);
                }

                String webviewTrackKey = uri.getQueryParameter("webview_track_key");
                if (!StringUtils.isEmpty(webviewTrackKey)) {
                    intent.putExtra("webview_track_key", webviewTrackKey);
                }
                String wapHeaders = uri.getQueryParameter("wap_headers");
                if (!StringUtils.isEmpty(wapHeaders)) {
                    intent.putExtra("wap_headers", wapHeaders);
                }
                // Novel styling runs after the generic extras, so its values replace them, e.g.
                // hide_more. applyBrowserBtnStyleToIntent runs later still and can set
                // key_hide_bar back to false through hide_bar=0.
                if (isNovel) {
                    applyNovelParameterToIntent(intent);
                }
                if (!StringUtils.isEmpty(novelToken)) {
                    intent.putExtra("novel_token", novelToken);
                }

                //login
                boolean loginStrict = uri.getBooleanQueryParameter("require_login", false);
                intent.putExtra("require_login", loginStrict);
                // 应用一些BrowserActivity的配置参数
                applyBrowserBtnStyleToIntent(intent, uri);
            }
        } catch (Exception e) {
            intent = null;
        }
        return intent;
    }

    /**
     * True for "sslocal" or this app's "snssdk" + app id scheme; the comparison is case-sensitive,
     * and null, empty and "localsdk" all give false.
     */
    public static boolean isSelfScheme(String scheme)
    {
        if (!StringUtils.isEmpty(scheme)) {
            if (SCHEME_SSLOCAL.equals(scheme)) {
                return true;
            } else {
                String customScheme = getCustomScheme();
                if (!StringUtils.isEmpty(customScheme) && customScheme.equals(scheme)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only the exact string "1" counts as true; "true", "yes" and null are false.
     */
    public static boolean optBoolean(String param)
    {
        return !StringUtils.isEmpty(param) && "1".equals(param);
    }

    /**
     * Requires mUri to be set; onCreate calls it only after its null check on mUri.
     */
    private void parseUri()
    {
        mHost = mUri.getHost();
        mPath = mUri.getPath();
    }

    public static void recordLastForegroundStart()
    {
        mLastForegroundStamp = System.currentTimeMillis();
    }

    /**
     * Tries the targets in order. A self scheme restarts curIntent with ACTION_INTENT and the
     * open_url extra. Otherwise it tries an implicit ACTION_INTENT + scheme action, then a
     * data-only intent. Finally, if nothing could start, it launches the installed package named
     * by downloadUrl. Returns whether a start call was made.
     */
    public static boolean startActivity(Context context, Intent curIntent, String openUrl, String downloadUrl)
    {
        boolean ret = false;
        if (!StringUtils.isEmpty(openUrl)) {
            Uri uri = Uri.parse(openUrl);
            String scheme = uri.getScheme();
            boolean selfScheme = false;
            if (SCHEME_SSLOCAL.equals(scheme)) {
                selfScheme = true;
            } else {
                String customScheme = SCHEME_SNSSDK + SpipeCore.getAppId();
                if (!StringUtils.isEmpty(customScheme) && customScheme.equals(scheme)) {
                    selfScheme = true;
                }
            }
            if (selfScheme) {
                // 源生支持的协议进入自己的广告类型
                curIntent.putExtra(KEY_OPEN_URL, openUrl);
                curIntent.setAction(ACTION_INTENT);
                curIntent.putExtra(KEY_IS_FROM_SELF, true);
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK, which is why this check repeats before every start.
                if (!(context instanceof Activity)) {
                    curIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(curIntent);
                ret = true;
            } else {
                // 判断能否找到对应Scheme的Activity
                curIntent = new Intent(ACTION_INTENT + scheme);
                if (IntentUtils.isIntentAvailable(context, curIntent)) {
                    curIntent.putExtra(KEY_OPEN_URL, openUrl);
                    if (!(context instanceof Activity)) {
                        curIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(curIntent);
                    ret = true;
                } else {
                    curIntent = new Intent();
                    curIntent.setData(Uri.parse(openUrl));
                    if (IntentUtils.isIntentAvailable(context, curIntent)) {
                        curIntent.putExtra(KEY_OPEN_URL, openUrl);
                        if (!(context instanceof Activity)) {
                            curIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(curIntent);
                        ret = true;
                    }
                }
            }
        }
        if (!ret && !StringUtils.isEmpty(downloadUrl)) {
            // downloadUrl is used as a package name here, not as a URL.
            if (IntentUtils.isInstalledApp(context, downloadUrl)) {
                curIntent = IntentUtils.getLaunchIntentForPackage(context, downloadUrl);
                context.startActivity(curIntent);
                ret = true;
            }
        }
        return ret;
    }

    /**
     * 判断当前activity是否在第三方app的task中
     */
    public boolean isActivityInThirdAppTask()
    {
        boolean isActivityInAppTask = false;
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RecentTaskInfo> taskInfos = activityManager.getRecentTasks(
                    2, ActivityManager.RECENT_IGNORE_UNAVAILABLE
            );
            if (taskInfos != null) {
                for (ActivityManager.RecentTaskInfo info : taskInfos) {
                    if (info.id == getTaskId()) {
                        if (info != null && info.baseIntent != null) {
                            final ComponentName component = info.baseIntent.getComponent();
                            if (component != null) {
                                if (!getPackageName().equals(component.getPackageName())) {
                                    isActivityInAppTask = true;
                                }
                            }
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        return isActivityInAppTask;
    }

    public static boolean startAdsAppActivity(Context context, String openUrl, String downloadUrl)
    {
        String adId = null;
        if (!StringUtils.isEmpty(openUrl)) {
            try {
                adId = Uri.parse(openUrl).getQueryParameter("ad_id");
            } catch (Exception e)
            {
                if (Logger.debug()) {
                    Logger.d("AdsAppBaseActivity", "openUrl is not a url " + e);
                }
                adId = null;
            }
        }
        if (!StringUtils.isEmpty(adId)) {
            try {
                return startAdsAppActivity(context, openUrl, downloadUrl, null, Long.parseLong(adId));
            } catch (NumberFormatException e) {
                return startAdsAppActivity(context, openUrl, downloadUrl, null);
            }
        } else {
            return startAdsAppActivity(context, openUrl, downloadUrl, null);
        }

    }

    /**
     * 启动广告应用
     *
     * @param context     {@link Context}
     * @param openUrl     广告应用URL {@link String}
     * @param downloadUrl 下载地址 {@link String}
     * @param logExtra    广告附加日志信息 {@link String}
     */
    public static boolean startAdsAppActivity(Context context, String openUrl, String downloadUrl, String logExtra)
    {
        // Same launch with adId 0, which also skips the deep-link ad event that needs adId > 0.
        return startAdsAppActivity(context, openUrl, downloadUrl, logExtra, 0);
    }

    /**
     * 启动广告应用
     *
     * @param context     {@link Context}
     * @param openUrl     广告应用URL {@link String}
     * @param downloadUrl 下载地址 {@link String}
     * @param logExtra    广告附加日志信息 {@link String}
     * @param adId        广告ID
     */
    public static boolean startAdsAppActivity(Context context, String openUrl,
                                              String downloadUrl, String logExtra, long adId)
    {
        // Same launch with interceptFlag 0.
        return startAdsAppActivity(context, openUrl, downloadUrl, logExtra, adId, 0);
    }

    /**
     * 启动广告应用
     *
     * @param context       {@link Context}
     * @param openUrl       广告应用URL {@link String}
     * @param downloadUrl   下载地址 {@link String}
     * @param logExtra      广告附加日志信息 {@link String}
     * @param adId          广告ID
     * @param interceptFlag 拦截模式
     */
    public static boolean startAdsAppActivity(Context context, String openUrl, String downloadUrl,
                                              String logExtra, long adId, int interceptFlag)
    {
        // 跳转目标确定后置为true，启动过程中出现异常时同样返回true
        boolean ret = false;
        try {
            // A null context returns false before anything is parsed.
            if (context == null) {
                return ret;
            }
            if (!StringUtils.isEmpty(openUrl)) {
                Uri uri = null;
                Intent intent;
                uri = Uri.parse(openUrl);
                // This check runs before any scheme is examined, so it takes priority over all
                // self-scheme routing.
                if (NightModeColorFilter.shouldOpenInBrowser(openUrl)) {
                    ret = true;
                    intent = new Intent(context, BrowserActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(uri);
                    intent.putExtra("swipe_mode", android.arch.a.a.c.a(uri, "swipe_mode"));
                    if (!StringUtils.isEmpty(logExtra)) {
                        intent.putExtra("bundle_download_app_log_extra", logExtra);
                    }
                    if (!StringUtils.isEmpty(downloadUrl)) {
                        intent.putExtra("bundle_app_package_name", downloadUrl);
                    }
                    intent.putExtra("ad_id", adId);
                    intent.putExtra("bundle_ad_intercept_flag", interceptFlag);
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    applyBrowserBtnStyleToIntent(intent, uri);
                    context.startActivity(intent);
                    return true;
                }
                String scheme = uri.getScheme();
                boolean selfScheme = isSelfScheme(scheme);
                String host = uri.getHost();

                // Polaris独立SDK的方式
                if (selfScheme && Polaris.isPolarisUrl(openUrl)) {
                    Polaris.startPolaris(context, openUrl, false, false);
                    return true;
                } else if (selfScheme && HOST_WEBVIEW.equals(host)) {
                    // wap页面的处理
                    ret = true;
                    // The adId argument is not added on this path; the browser intent gets ad_id
                    // only from the link's own query. A null intent returns false without trying
                    // downloadUrl.
                    intent = handleWebviewBrowser(context, uri, false);
                    if (intent == null) {
                        return false;
                    }
                    if (!StringUtils.isEmpty(logExtra)) {
                        intent.putExtra("bundle_download_app_log_extra", logExtra);
                    }
                    intent.putExtra("bundle_ad_intercept_flag", interceptFlag);
                    intent.putExtra("swipe_mode", android.arch.a.a.c.a(uri, "swipe_mode"));
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                    return true;
                } else if (selfScheme && "novel".equals(host)) {
                    // 小说页面样式
                    intent = handleWebviewBrowser(context, uri, true);
                    if (intent != null) {
                        ret = true;
                        if (!StringUtils.isEmpty(logExtra)) {
                            intent.putExtra("bundle_download_app_log_extra", logExtra);
                        }
                        intent.putExtra("swipe_mode", android.arch.a.a.c.a(uri, "swipe_mode"));
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                    return ret;
                } else if (selfScheme) {
                    ret = true;
                    Class activity = BaseAppData.inst().getAdsAppActivity();
                    if (activity != null) {
                        intent = new Intent(context, activity);
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(KEY_IS_FROM_SELF, true);
                        if (!StringUtils.isEmpty(logExtra)) {
                            intent.putExtra("bundle_download_app_log_extra", logExtra);
                        }
                        intent.putExtra("ad_id", adId);
                        intent.putExtra("bundle_ad_intercept_flag", interceptFlag);
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                    return true;
                } else {
                    // 判断能否找到对应Scheme的Activity
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (IntentUtils.isIntentAvailable(context, intent)) {
                        ret = true;
                        intent.putExtra(KEY_OPEN_URL, openUrl);
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }

                        // The deep-link ad event is sent only for a positive adId, and before the
                        // start, so it is recorded even if the start then throws.
                        if (adId > 0) {
                            DeepLinkEventManager ddManager = DeepLinkEventManager.Companion.getInstance();
                            ddManager.sendAdEvent(adId, logExtra);
                        }

                        context.startActivity(intent);
                        return true;
                    } else if (scheme.startsWith(SCHEME_SNSSDK)) {
                        Intent curIntent = new Intent(ACTION_INTENT + scheme);
                        if (IntentUtils.isIntentAvailable(context, curIntent)) {
                            ret = true;
                            curIntent.putExtra(KEY_OPEN_URL, openUrl);
                            if (!(context instanceof Activity)) {
                                curIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            context.startActivity(curIntent);
                            return true;
                        }
                    }
                }
            }
            // Reached only when no branch above returned, or when openUrl was empty.
            if (!StringUtils.isEmpty(downloadUrl)) {
                if (IntentUtils.isInstalledApp(context, downloadUrl)) {
                    ret = true;
                    Intent curIntent = IntentUtils.getLaunchIntentForPackage(context, downloadUrl);
                    context.startActivity(curIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * The Polaris check comes first, then a built-in screen; the subclass's startAppActivity runs
     * only when no built-in screen was started.
     */
    private void startActivityByUri()
    {
        SchemaLaunchHelper.onLaunchByUri();
        if (null != mUri && Polaris.isPolarisUrl(mUri.toString())) {
            Polaris.startPolaris(this, mUri.toString(), true, false);
        } else if (!startCommonActivity()) {
            // 其他的情况，打开APP
            startAppActivity();
        }
    }

    /**
     * Returns false when getCommonIntent gives null or when startActivity throws, e.g. when no
     * activity matches. Either case makes startActivityByUri fall through to startAppActivity.
     * setIsFromApn is called only when an intent exists.
     */
    private boolean startCommonActivity()
    {
        if (Logger.debug()) {
            Logger.d("AdsAppBaseActivity", "startCommonActivity start");
        }
        boolean ret = false;
        Intent intent = getCommonIntent();
        if (intent != null) {
            if (mFromNotification) {
                intent.putExtra("from_notification", true);
                if (!StringUtils.isEmpty(mNotificationSource)) {
                    intent.putExtra("notification_source", mNotificationSource);
                }
            }

            // 消息头条的参数透传
            setIsFromApn(mFromNotification);

            try {
                if (!isFromSelf) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(intent);
                ret = true;
            } catch (Exception e) {
            }
        }
        return ret;
    }

    /**
     * 将novel链接中除url外的参数拼接到url参数指向的地址上
     *
     * @param uri {@link Uri}
     * @return 拼接后的URL {@link String}
     */
    private static String transformNovelUrl(Uri uri)
    {
        String urlParameter = null;
        if (null != uri) {
            String openUrl = uri.getQueryParameter("url");
            if (!TextUtils.isEmpty(openUrl)) {
                Uri openUri = Uri.parse(openUrl);
                Set<String> names = uri.getQueryParameterNames();
                Uri.Builder builder = openUri.buildUpon();
                for (String name : names) {
                    if (!"url".equals(name)) {
                        builder.appendQueryParameter(name, uri.getQueryParameter(name));
                    }
                }
                urlParameter = builder.toString();
            }
        }
        return urlParameter;
    }

    @Keep
    public static String tryConvertScheme(String openUrl)
    {
        if (!StringUtils.isEmpty(openUrl)) {
            try {
                Uri uri = Uri.parse(openUrl);
                String scheme = uri.getScheme();
                String customScheme = getCustomScheme();
                if (SCHEME_SSLOCAL.equals(scheme) || SCHEME_LOCALSDK.equals(scheme)) {
                    openUrl = customScheme + openUrl.substring(scheme.length());
                }
            } catch (Exception e) {
                // Nothing need to do.
            }
        }
        return openUrl;
    }

    /**
     * Returns -1 when the parameter is missing or not an integer, so a parameter whose real value
     * is -1 looks the same as a missing one.
     */
    public int getIntNumber(String param)
    {
        int num = -1;
        try {
            num = Integer.valueOf(mUri.getQueryParameter(param));
        } catch (Exception e) {
            // Nothing need to do.
        }
        return num;
    }

    /**
     * Because of the -1 sentinel, both a missing parameter and an explicit "-1" yield defNumber.
     */
    public int getIntNumber(String param, int defNumber)
    {
        int number = getIntNumber(param);
        return number != -1 ? number : defNumber;
    }

    public long getLongNumber(String param)
    {
        long num = -1;
        try {
            num = Long.valueOf(mUri.getQueryParameter(param));
        } catch (Exception e) {
            // Nothing need to do.
        }
        return num;
    }

    /**
     * Same sentinel rule as getIntNumber: -1 or failure yields defAppId.
     */
    public long getLongNumber(String param, long defAppId)
    {
        long appId = getLongNumber(param);
        return appId != -1 ? appId : defAppId;
    }

    /**
     * Always false here; subclasses may override it to decide per uri.
     */
    public boolean getStayOriginTask(Uri uri)
    {
        return false;
    }

    /**
     * Returns null when the parameter is missing. It returns "" only when getQueryParameter
     * throws, for example on a null mUri or on an opaque uri, which Uri rejects for query lookups.
     */
    public String getParameterString(String param)
    {
        String value = "";
        try {
            value = mUri.getQueryParameter(param);
        } catch (Exception e) {
            // Nothing need to do.
        }
        return value;
    }

    public abstract void setIsFromApn(boolean inApn);

    public abstract void checkUrlValid(Uri uri);

    public abstract void startAppActivity();

    /**
     * Forces mIsOverrideAnimation to true only while super.finish runs, then puts back the
     * caller's earlier value.
     */
    @Override
    public void finish()
    {
        boolean overridePending = mIsOverrideAnimation;
        mIsOverrideAnimation = true;
        super.finish();
        if (overridePending != mIsOverrideAnimation) {
            mIsOverrideAnimation = overridePending;
        }
    }

    /**
     * Copies a query parameter as a long extra under the same key; missing, empty or non-numeric
     * values add nothing.
     */
    protected void passParamLong(Intent intent, String key)
    {
        if (intent != null) {
            String value = getParameterString(key);
            if (!StringUtils.isEmpty(value)) {
                try {
                    intent.putExtra(key, Long.parseLong(value));
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies a query parameter as a string extra under the same key, only when it is non-empty.
     */
    protected void passParamString(Intent intent, String key)
    {
        if (intent != null) {
            String value = getParameterString(key);
            if (!StringUtils.isEmpty(value)) {
                intent.putExtra(key, value);
            }
        }
    }

    /**
     * Records the launching uri; a null mUri is logged as the literal string "null".
     */
    protected void sendSchemaEvent()
    {
        JSONObject data = new JSONObject();
        try {
            if (mUri != null && mUri.toString() != null) {
                data.put("uri", mUri.toString());
            } else {
                data.put("uri", "null");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        android.arch.lifecycle.b.a("schema_event", data);
    }

    /**
     * An empty host gives this app's own launch intent, and "feedback" opens FeedbackActivity with
     * the feedback app key. "webview" builds a browser intent only for notification launches;
     * otherwise it hands the uri to checkUrlValid and returns null. Any other host returns null,
     * which leads to startAppActivity.
     */
    private Intent getCommonIntent()
    {
        Intent intent = null;
        if (StringUtils.isEmpty(mHost)) {
            intent = IntentUtils.getLaunchIntentForPackage(this, getPackageName());
        } else {
            if ("feedback".equals(mHost)) {
                intent = new Intent(this, FeedbackActivity.class);
                intent.putExtra("key_appkey", mBaseAppData.getAppContext().getFeedbackAppKey());
            }
            if (HOST_WEBVIEW.equals(mHost)) {
                if (mFromNotification) {
                    intent = handleWebviewBrowser(this, mUri, false);
                } else {
                    checkUrlValid(mUri);
                }
            }
        }
        return intent;
    }

    /**
     * Not thread-guarded; it relies on being called on the main thread, as onCreate does.
     */
    protected void tryInit()
    {
        if (!mInited) {
            doInit();
            mInited = true;
        }
    }

    /**
     * 检查是否从红包通知栏点击进入，并上报点击事件
     *
     * @param intent
     */
    private void checkIsFromRedpacketNotification(Intent intent)
    {
        if (intent != null) {
            isFromRedPacketNotification = intent.getBooleanExtra("extra_from_redpacket_notification", false);
            if (isFromRedPacketNotification) {
                try {
                    BusProvider.post(new ClickFeedEvent());
                    String clickPosition = intent.getStringExtra("extra_redpacket_notification_click_position");
                    JSONObject extraObj = new JSONObject();
                    extraObj.put("click_position", clickPosition);
                    android.arch.lifecycle.g.a("fixed_notify_click", "click_position", clickPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The steps below are ordered: initialise, resolve mUri, report logs, then route. Routing
        // needs mUri, mHost and the notification fields already set.
        super.onCreate(savedInstanceState);

        if (Logger.debug()) {
            Logger.d("AdsAppBaseActivity", "onCreate start task_id = " + getTaskId());
        }

        // Runs before the null-intent check; it handles a null intent itself.
        checkIsFromRedpacketNotification(getIntent());

        mSpipeData = AccountSession.getInstance();
        mBaseAppData = BaseAppData.inst();
        // Initialisation happens before the uri is handled, so the BaseAppData state used for
        // routing is ready.
        tryInit();

        Intent intent = getIntent();
        if (intent == null) {
            if (!isFinishing()) {
                finish();
            }
            return;
        }

        String action = intent.getAction();
        isFromSelf = intent.getBooleanExtra(KEY_IS_FROM_SELF, false);
        // indexOf == 0 is a prefix test, so both ACTION_INTENT itself and ACTION_INTENT + scheme
        // actions take the open_url extra.
        if (!StringUtils.isEmpty(action) && action.indexOf(ACTION_INTENT) == 0) {
            String openUrl = intent.getStringExtra(KEY_OPEN_URL);
            if (!StringUtils.isEmpty(openUrl)) {
                mUri = Uri.parse(openUrl);
            }
        }
        if (mUri == null) {
            mUri = intent.getData();
        }
        // With no uri from the extra or the data there is nothing to route, so the activity
        // finishes; all later code relies on mUri being non-null.
        if (mUri == null) {
            if (!isFinishing()) {
                finish();
            }
            return;
        }

        // 按需上报启动日志
        LaunchLogManager launchLogManager = LaunchLogManager.getInstance(this);
        try {
            Logger.d("LaunchLogManager", "uploadInfo " + mUri.toString());
            boolean needLaunchLog = mUri.getBooleanQueryParameter("needlaunchlog", false);
            int uploadFlag = LaunchLogManager.getUploadFlag();
            // The launch log is uploaded only when the link asks for it with needlaunchlog and the
            // upload flag is positive. Any failure is swallowed so the launch goes on.
            if (!(needLaunchLog && uploadFlag > 0)) {
                Logger.d("LaunchLogManager", "LaunchLog do not need upload!!");
            } else {
                Map queryMap = LaunchLogManager.getQueryMap(mUri);
                Logger.d("LaunchLogManager", "queryMap = " + queryMap.toString());
                launchLogManager.uploadLog("launch_log", queryMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**
         * 获取log_extra等信息
         */
        long adId = getLongNumber("adId");
        String logExtra = getParameterString("log_extra");
        JSONObject jsonObjectLogExtra = new JSONObject();
        try {
            if (!StringUtils.isEmpty(logExtra)) {
                jsonObjectLogExtra.put("log_extra", logExtra);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String mLabel = null;
        String mEventType = null;
        String eventHost = mUri.getHost();
        // Only these four hosts mark a return from an ad: feed hosts log under embeded_ad and
        // detail hosts under detail_ad, each with an sdk or open_url label.
        if ("sdkfeed".equals(eventHost)) {
            mEventType = "embeded_ad";
            mLabel = "sdk_appback";
        } else if ("sdkdetail".equals(eventHost)) {
            mEventType = "detail_ad";
            mLabel = "sdk_appback";
        } else if ("openurlfeed".equals(eventHost)) {
            mEventType = "embeded_ad";
            mLabel = "open_url_appback";
        } else if ("openurldetail".equals(eventHost)) {
            mEventType = "detail_ad";
            mLabel = "open_url_appback";
        }

        //sdk广告回来
        if (!StringUtils.isEmpty(mEventType) && !StringUtils.isEmpty(mLabel)) {
            // A positive adId goes through AdEventLogger. Otherwise the event goes through the
            // other logging call with the same tag, label and adId, which may be -1.
            if (adId > 0) {
                AdEvent.Builder builder = new AdEvent.Builder();
                builder.tag = mEventType;
                builder.label = mLabel;
                builder.adId = adId;
                builder.extra = jsonObjectLogExtra;
                AdEventLogger.onAdEvent(builder.build());
            } else {
                android.arch.a.a.c.a(this, mEventType, mLabel, adId, 0L, jsonObjectLogExtra);
            }
        }

        mLogExtra = intent.getStringExtra("bundle_download_app_log_extra");
        mSource = intent.getStringExtra("bundle_source");
        mInterceptFlag = intent.getIntExtra("bundle_ad_intercept_flag", 0);
        mDisableDownloadDialog = intent.getBooleanExtra("bundle_disable_download_dialog", false);

        /**
         * 消息头条log
         */
        mFromNotification = android.arch.a.a.c.a(intent, "from_notification");
        final boolean showLog = ServiceLocator.getService(ApiConfig.class).shouldSendMessageLog();
        final boolean showPush = ServiceLocator.getService(ApiConfig.class).shouldTrackClickPush();
        if (mFromNotification) {
            //消息来源的统计
            mNotificationSource = getParameterString("source");
            try {
                mMsgType = android.arch.a.a.c.a(intent, "msg_from", -1);
                mMsgId = android.arch.a.a.c.a(intent, "msg_id", -1);
                MessageCache.getInstance(this).removeMessage(mMsgId);
                mIsStrongMsg = android.arch.a.a.c.a(intent, "is_strong_message");
                mMsgPostBack = intent.getStringExtra("msg_post_back");
                JSONObject eventParams = new JSONObject();
                eventParams.put("isStrong", mIsStrongMsg);
                eventParams.put("rule_id", mMsgId);
                boolean isNotifyClick = true;
                // Type 1 logs a notify view and counts as a notification click; type 2 logs an
                // alert view and is not a click. Other types count as clicks but log no view
                // event.
                switch (mMsgType) {
                    case 1:
                        if (showLog) {
                            MessageEventLogger.onEvent(this, "news_notify_view", mMsgId, -1, false);
                        }
                        break;
                    case 2:
                        if (showLog) {
                            MessageEventLogger.onEvent(this, "news_alert_view", mMsgId, -1, false);
                        }
                        isNotifyClick = false;
                        break;
                    default:
                        break;
                }

                if (showPush) {
                    // The staging flag is added only to this copy, so eventParams stays unchanged.
                    JSONObject newEventParams = new JSONObject(eventParams.toString());
                    if (ServiceLocator.getService(ApiConfig.class).isStagingEnv()) {
                        newEventParams.put("_staging_flag", 1);
                    }
                    SsPushManager.inst().trackClickPush(this, mMsgId, isNotifyClick,
                            mMsgPostBack, newEventParams);
                }
                int messageFrom = android.arch.a.a.c.a(intent, "message_from", -1);
                String messageExtra = intent.getStringExtra("message_extra");
                // trackPush runs only when both message_from and message_extra are present.
                if (messageFrom != -1 && !StringUtils.isEmpty(messageExtra)) {
                    SsPushManager.inst().trackPush(getApplicationContext(), messageFrom, messageExtra);
                }

                String pushType;
                int pushStyle = android.arch.a.a.c.a(intent, "notification_image_type", 0);
                // Image type 1 maps to big_picture and 2 to small_picture; anything else,
                // including a missing extra, is "normal".
                switch (pushStyle) {
                    case 1:
                        pushType = "big_picture";
                        break;
                    case 2:
                        pushType = "small_picture";
                        break;
                    default:
                        pushType = "normal";
                        break;
                }
                JSONObject eventJson = new JSONObject();
                eventJson.put("push_type", pushType);
                MessageEventLogger.onEventWithExtra(this, "news_push_click", mMsgId, -1, false, eventJson);
            } catch (Exception ex) {
            }
        }

        sendSchemaEvent();

        // parseUri must come before startActivityByUri because getCommonIntent routes on mHost.
        parseUri();
        startActivityByUri();

        // The activity finishes even after launching another screen; only mCheckValid keeps it
        // open.
        if (!mCheckValid) {
            if (Logger.debug()) {
                Logger.d("AdsAppBaseActivity", "onCreate end");
            }
            finish();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if (Logger.debug()) {
            Logger.d("AdsAppBaseActivity", "onPause start task_id = " + getTaskId());
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        if (Logger.debug()) {
            Logger.d("AdsAppBaseActivity", "onNewIntent start task_id = " + getTaskId());
        }
    }
}
