/*
 * A single adapter object that satisfies both Polaris dependency interfaces by forwarding each
 * call into the host app. Network requests go to NetworkUtils, account state goes to
 * AccountSession and LoginService, and settings and app identity go to ArticleAppData and the
 * settings stores. Page launches are built as explicit intents. Most methods are one-line
 * delegations. The ones with logic are login, the intent launchers, and the offline and feed-host
 * queries, which turn a missing config or activity into a default value instead of throwing.
 */
package com.ss.android.polaris.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.polaris.depend.Polaris;
import com.bytedance.polaris.depend.FileChooserRequest;
import com.ss.android.account.AccountSession;
import com.ss.android.account.activity.AuthorizeActivity;
import com.ss.android.account.v2.LoginService;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.app.setting.RedPacketSettings;
import com.ss.android.article.base.feature.app.config.AdJumpHelper;
import com.ss.android.article.base.feature.feed.FeedListHost;
import com.ss.android.article.base.feature.main.MainTabController;
import com.ss.android.article.base.feature.redpacket.ui.RedPacketSettingActivity;
import com.ss.android.article.common.module.RedPacketDependManager;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.applog.AppLogParams;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.newmedia.feedback.FeedbackActivity;
import com.ss.android.newmedia.offline.OfflineConfig;
import com.ss.android.newmedia.util.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PolarisDependAdapter implements com.bytedance.polaris.depend.PolarisFoundationDepend, com.bytedance.polaris.depend.PolarisBusinessDepend {

    /**
     * Created lazily by getInstance and then shared, so PolarisInitializer can hand this same
     * object in as both the foundation and the business dependency.
     */
    private static PolarisDependAdapter instance;

    /**
     * Double-checked creation: the second null test inside the class lock stops two threads that
     * both saw null from each creating an instance.
     */
    public static PolarisDependAdapter getInstance() {
        if (instance == null) {
            synchronized (PolarisDependAdapter.class) {
                if (instance == null) {
                    instance = new PolarisDependAdapter();
                }
            }
        }
        return instance;
    }

    @Override
    public final int a(Context context, Exception exception) {
        return com.bytedance.article.common.c.b.a(context, exception);
    }

    @Override
    public final String getFeedbackAppKey() {
        return ArticleAppData.obtainInstance().getAppContext().getFeedbackAppKey();
    }

    /**
     * Copies each Pair into a NameValuePair in list order, keeping duplicate keys. A null params
     * list throws NullPointerException in the loop before any request is made.
     */
    @Override
    public final String executePost(int maxLength, String url, List<Pair<String, String>> params) throws Exception {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        for (Pair<String, String> pair : params) {
            nameValuePairs.add(new NameValuePair(pair.first, pair.second));
        }

        return NetworkUtils.executePost(maxLength, url, nameValuePairs);
    }

    /**
     * The third NetworkUtils argument is always true here. Only maxLength, url and the
     * common-params flag come from the caller.
     */
    @Override
    public final String executeGet(int maxLength, String url, boolean isCommonParamsInclude) throws Throwable {
        return NetworkUtils.executeGet(maxLength, url, true, isCommonParamsInclude);
    }

    /**
     * Raw-body variant. The length limit is fixed at 20480 instead of being passed in, and the
     * data is sent with the GZIP compress type and the caller's content type.
     */
    @Override
    public final String executePost(String url, byte[] data, String contentType) throws Exception {
        return NetworkUtils.executePost(20480, url, data, com.bytedance.common.utility.NetworkUtils.CompressType.GZIP, contentType);
    }

    @Override
    public final void onActivityPause(Activity activity) {
        AppLog.onPause(activity);
    }

    @Override
    public final void showToast(Activity activity, String message, Drawable icon) {
        ToastUtils.showToast(activity, message, icon);
    }

    /**
     * If extraJson sets use_new, LoginService handles login outright. Otherwise the platform name
     * is first mapped to the account layer's name: "weibo" becomes "sina_weibo" and "qq" becomes
     * "qzone_sns". An empty or "all" platform opens the generic login, with title and source taken
     * from extraJson; these are "" when extraJson is null or the keys are absent. Any other
     * platform opens AuthorizeActivity for that platform. Example: platform "qq" with no use_new
     * starts AuthorizeActivity with platform "qzone_sns".
     */
    @Override
    public final void login(Activity activity, String platform, JSONObject extraJson) {
        boolean useNew = false;
        if (extraJson != null) {
            useNew = extraJson.optBoolean("use_new", false);
        }

        if (useNew) {
            com.bytedance.frameworks.base.service.ServiceLocator.getService(LoginService.class).login(activity);
        } else {
            if (!StringUtils.isEmpty(platform)) {
                if ("weibo".equals(platform)) {
                    platform = "sina_weibo";
                } else if ("qq".equals(platform)){
                    platform = "qzone_sns";
                }
            }
            if (StringUtils.isEmpty(platform) || "all".equals(platform)) {
                LoginService loginService = com.bytedance.frameworks.base.service.ServiceLocator.getService(LoginService.class);
                Bundle bundle = new Bundle();
                bundle.putString("extra_title_type", extraJson != null ? extraJson.optString("title_type") : "");
                bundle.putString("extra_source", extraJson != null ? extraJson.optString("login_source") : "");
                loginService.login(activity, bundle);
            } else {
                Intent intent = new Intent(activity, AuthorizeActivity.class);
                intent.putExtra("platform", platform);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Wrapping the request in FileChooserPermissionCallback means a grant launches the chooser and
     * a denial hands null back to the request's callback.
     */
    @Override
    public final void requestPermissions(Activity activity, String[] permissions, FileChooserRequest callback) {
        com.ss.android.common.app.permission.PermissionsManager.getInstance().requestPermissions(activity, permissions, new FileChooserPermissionCallback(callback));
    }

    /**
     * Results go to the same PermissionsManager singleton that requestPermissions registered the
     * callback with.
     */
    @Override
    public final void onPermissionsResult(Activity activity, String[] permissions, int[] grantResults, boolean isFileChooseResult) {
        com.ss.android.common.app.permission.PermissionsManager.getInstance().notifyPermissionsChange(activity, permissions, grantResults, isFileChooseResult);
    }

    /**
     * A null context is ignored. The task_setting_click event is logged before the launch, and
     * FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity context.
     */
    @Override
    public final void openRedPacketSettings(Context context) {
        if (context != null) {
            android.arch.lifecycle.g.a("task_setting_click", (JSONObject) null);
            Intent intent = new Intent(context, RedPacketSettingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Unlike openRedPacketSettings, this does not check context. The intent carries the feedback
     * app key, use_swipe set to true, and the question id.
     */
    @Override
    public final void openFeedback(Context context, int questionId) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("key_appkey", ArticleAppData.obtainInstance().getAppContext().getFeedbackAppKey());
        intent.putExtra("use_swipe", true);
        intent.putExtra("key_question_id", questionId);
        context.startActivity(intent);
    }

    @Override
    public final void setCustomUserAgent(WebView webView) {
        ArticleAppData.obtainInstance().setCustomUserAgent(webView);
    }

    @Override
    public final void onEvent(String event, JSONObject params) {
        android.arch.lifecycle.b.a(event, params);
    }

    @Override
    public final void appendCommonParams(Map<String, String> baseMap, boolean isThirdParty) {
        AppLogParams.appendCommonParams(baseMap, isThirdParty);
    }

    @Override
    public final boolean startApp(Context context, String packageName) {
        return AppUtil.startAdsAppActivity(context, packageName);
    }

    @Override
    public final boolean isWhiteListed(String url) {
        return AdJumpHelper.isWhiteListed(url);
    }

    @Override
    public final boolean a(String url, int version, String tag, String param) {
        return android.arch.a.a.c.a(url, version, tag, param);
    }

    @Override
    public final int getAppIcon() {
        return R.drawable.icon;
    }

    @Override
    public final String b(Context context, String key) {
        return com.bytedance.ttnet.config.a.a(context).g(key);
    }

    @Override
    public final void onActivityResume(Activity activity) {
        AppLog.onResume(activity);
    }

    @Override
    public final boolean isPlatformLoggedIn(String platform) {
        AccountSession accountSession = AccountSession.getInstance();
        return accountSession.isPlatformLoggedIn(platform);
    }

    /**
     * Targets the settings screen by a class-name string, so the class is resolved only at launch.
     * A null activity is ignored.
     */
    @Override
    public final void openSettings(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClassName(activity, "com.ss.android.mine.BaseSettingActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * c and d pass the same context and text to the same helper. They differ only in the final
     * argument: 0 here and 1 in d.
     */
    @Override
    public final void c(Context context, String text) {
        android.arch.lifecycle.b.a(context, text, 0);
    }

    /**
     * Polaris.c() is both the intent's context and the starter, hence FLAG_ACTIVITY_NEW_TASK. The
     * from extra is added only when non-empty. Any Throwable from building or starting the intent
     * is printed and swallowed, so callers see no failure.
     */
    @Override
    public final void openRedPacketPage(String from) {
        try {
            Intent intent = new Intent(Polaris.c(), RedPacketDependManager.getInstance().getRedPacketActivityClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (!TextUtils.isEmpty(from)) {
                intent.putExtra("from", from);
            }

            Polaris.c().startActivity(intent);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public final boolean isRedPacketAwardEnabled() {
        return AppSettingsStore.getInstance().isRedpacketAwardSwitch();
    }

    /**
     * Reads key_last_question_id from the private preferences file tt_lite_sp_feedback, returning
     * 0 when no id has been stored.
     */
    @Override
    public final int getLastFeedbackQuestionId() {
        return ArticleAppData.obtainInstance().getApp().getSharedPreferences("tt_lite_sp_feedback", Context.MODE_PRIVATE).getInt("key_last_question_id", 0);
    }

    @Override
    public final void d(Context context, String text) {
        android.arch.lifecycle.b.a(context, text, 1);
    }

    @Override
    public final boolean isOfflineChannelInstalled(String channel) {
        return com.bytedance.ies.geckoclient.InstalledChannels.isInstalled(channel);
    }

    @Override
    public final int getAid() {
        return ArticleAppData.obtainInstance().getAppContext().getAid();
    }

    @Override
    public final long getUserId() {
        return AccountSession.getInstance().userId;
    }

    @Override
    public final String getVersion() {
        return ArticleAppData.obtainInstance().getAppContext().getVersion();
    }

    @Override
    public final boolean isLogin() {
        return AccountSession.getInstance().isLogin;
    }

    @Override
    public final boolean isRedPacketFeatureEnabled() {
        return RedPacketSettings.getInstance().isRedPacketFeatureEnabled();
    }

    @Override
    public final Activity getCurrentActivity() {
        return ArticleAppData.obtainInstance().getCurrentActivity();
    }

    /**
     * The three offline getters each guard against a null OfflineConfig but fall back differently:
     * false here, "" for the cache dir, and null for the host patterns. Callers of
     * getOfflineHostPatterns must therefore handle null.
     */
    @Override
    public final boolean isOfflineEnabled() {
        OfflineConfig config = ArticleAppData.obtainInstance().getOfflineConfig();
        return config == null ? false : config.isEnabled();
    }

    @Override
    public final String getOfflineCacheDir() {
        OfflineConfig config = ArticleAppData.obtainInstance().getOfflineConfig();
        return config == null ? "" : config.getCacheDir();
    }

    @Override
    public final List<Pattern> getOfflineHostPatterns() {
        OfflineConfig config = ArticleAppData.obtainInstance().getOfflineConfig();
        return config == null ? null : config.getHostPatterns();
    }

    @Override
    public final JSONObject getAppSetting() {
        return ArticleAppData.obtainInstance().getAppSetting();
    }

    /**
     * Returns true only when the feed host activity exists, is a MainTabController, and reports
     * "tab_task" as its current tab. Any Throwable is logged under PolarisDependImpl and treated
     * as false.
     */
    @Override
    public final boolean isTaskTabSelected() {
        try {
            Activity activity = ArticleAppData.obtainInstance().getFeedHostActivity();
            if (activity == null) {
                return false;
            } else if (!(activity instanceof MainTabController)) {
                return false;
            } else {
                return "tab_task".equals(((MainTabController) activity).getCurrentTabId());
            }
        } catch (Throwable throwable) {
            Logger.d("PolarisDependImpl", throwable.getMessage(), throwable);
            return false;
        }
    }

    /**
     * Uses the same guards as isTaskTabSelected, but only checks that the feed host activity is a
     * FeedListHost.
     */
    @Override
    public final boolean isFeedHost() {
        boolean isFeed;
        try {
            Activity activity = ArticleAppData.obtainInstance().getFeedHostActivity();
            if (activity == null) {
                return false;
            }

            isFeed = activity instanceof FeedListHost;
        } catch (Throwable throwable) {
            Logger.d("PolarisDependImpl", throwable.getMessage(), throwable);
            return false;
        }

        return isFeed;
    }
}
