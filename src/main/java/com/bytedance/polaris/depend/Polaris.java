/*
 * Acts as a static facade over the rewards feature: init stores the configuration, wraps it in a
 * forwarding service and hands the task status manager a forwarder that passes status results on
 * to the sign-state listeners. Most request methods return without effect until init has run;
 * otherwise they submit fetch tasks to ThreadPlus or call the feature managers, which hold the
 * shared state such as score info, sign state and cached red packets. URL helpers send web
 * addresses to a browser activity and other schemes to the app through the foundation service. The
 * one-letter methods a and c only forward to their named counterparts.
 */
package com.bytedance.polaris.depend;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.polaris.TaskTabFragment;
import com.bytedance.polaris.constant.UrlConstants;
import com.bytedance.polaris.feature.ReadAwardManager;
import com.bytedance.polaris.feature.RedPacketManager;
import com.bytedance.polaris.feature.ScoreInfoManager;
import com.bytedance.polaris.feature.TaskStatusManager;
import com.bytedance.polaris.feature.UserSignStateManager;
import com.bytedance.polaris.model.PolarisTaskInfo;
import com.bytedance.polaris.model.RedPacket;
import com.bytedance.polaris.model.ScoreInfo;

import java.util.List;

import org.json.JSONObject;

/**
 * Entry point of the rewards SDK: holds its configuration, opens its pages and drives the task,
 * score, sign-in and red packet managers.
 */
public final class Polaris {
    /**
     * Null until init runs; isInit is just a test of this field, and getContext and EventDepend
     * return null or do nothing while it is unset.
     */
    private static PolarisConfig config;
    /**
     * Set by init together with config, so it stays null before that; onAccountChanged tests
     * isInit before using it.
     */
    private static PolarisService service;
    /**
     * Starts as an empty object so option lookups never meet null; updateSettings replaces it only
     * when a polaris_settings object is present.
     */
    private static JSONObject settings = new JSONObject();
    private static PolarisRedPacketListener redPacketListener;
    private static boolean mineTabCreated;
    /**
     * Tells the Polaris listeners whenever a task status request succeeds.
     */
    private static final PolarisTaskListener TASK_STATUS_FORWARDER = new PolarisTaskListener() {
        @Override
        public void onRedPacketLoaded() {
            // Each Polaris listener held by the sign-state manager is told, so registering through
            // addPolarisListener is enough to hear status changes.
            for (PolarisListener listener : UserSignStateManager.getInstance().listeners) {
                listener.onTaskStatusChanged();
            }
        }

        // Failures are not passed on; Polaris listeners hear only successful status refreshes.
        @Override
        public void onRedPacketFailed(int errorCode) {
        }
    };

    /**
     * Has to run before the request methods do anything: it sets config and service and gives the
     * forwarder to the task status manager's listeners.
     */
    public static void init(PolarisConfig configuration) {
        config = configuration;
        service = new ServiceImpl(configuration);
        TaskStatusManager.getInstance().listeners.a(TASK_STATUS_FORWARDER);
    }

    public static boolean isInit() {
        return config != null;
    }

    /**
     * False before init whatever the app says; after init the business service is asked on each
     * call.
     */
    public static boolean isEnabled() {
        return config != null && config.businessDepend.isRedPacketFeatureEnabled();
    }

    public static PolarisService getService() {
        return service;
    }

    /**
     * Returns the configuration's context, or null before init; getAppContext,
     * getApplicationContext, getHostContext and c all return this same value.
     */
    public static Context getContext() {
        return config != null ? config.context : null;
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static Context getApplicationContext() {
        return getContext();
    }

    public static Context getHostContext() {
        return getContext();
    }

    public static Context c() {
        return getContext();
    }

    /**
     * Reads config without a null test, so it is only usable after init.
     */
    public static PolarisBusinessDepend getBusinessDepend() {
        return config.businessDepend;
    }

    /**
     * Creates a new stateless EventDepend on each call; it reads the static config when an event
     * is sent, so events sent before init are dropped.
     */
    public static EventDepend getEventDepend() {
        return new EventDepend();
    }

    /**
     * New server settings for the rewards features.
     */
    public static void updateSettings(JSONObject appSettings) {
        // Only the polaris_settings child is kept; a null argument or one without that key leaves
        // the current settings in place.
        JSONObject polaris = appSettings != null ? appSettings.optJSONObject("polaris_settings") : null;
        if (polaris != null) {
            settings = polaris;
        }
    }

    public static boolean isTreasureBoxFeedOpen() {
        // False both when the key is missing and before any settings arrive, since settings starts
        // empty.
        return settings.optBoolean("treasure_box_feed_open", false);
    }

    public static boolean isPolarisUrl(String url) {
        // Null or empty input counts as not a rewards address.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        // True for a link whose host is polaris or for any address whose path begins with the task
        // page prefix, such as TASK_PAGE_URL with a query added.
        return "polaris".equals(uri.getHost()) || (path != null && path.startsWith("/score_task/page/"));
    }

    public static boolean a(String url) {
        return isPolarisUrl(url);
    }

    /**
     * Opens a rewards page: web addresses in the app's browser, other schemes through the app.
     */
    public static void openUrl(Context context, String url) {
        openUrl(context, url, null);
    }

    public static void a(Context context, String url) {
        openUrl(context, url, null);
    }

    public static void openUrl(Context context, String url, Bundle extras) {
        // A null context or an empty address does nothing.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        // A polaris-host link carrying a url parameter is unwrapped to that inner address first,
        // so the scheme test below sees the real target; for example a polaris link whose url
        // parameter holds an https address is routed as that https address.
        if ("polaris".equals(uri.getHost()) && uri.getQueryParameter("url") != null) {
            uri = Uri.parse(uri.getQueryParameter("url"));
        }
        String scheme = uri.getScheme();
        // Web schemes open in the app's browser activity, with any extras copied onto the intent.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            Intent intent = new Intent();
            intent.setClassName(context, "com.ss.android.newmedia.activity.browser.BrowserActivity");
            intent.setData(uri);
            if (extras != null) {
                intent.putExtras(extras);
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an activity, otherwise startActivity fails.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (config != null) {
            config.foundationDepend.startApp(context, uri.toString());
        }
    }

    public static void startPolaris(Context context, String url, boolean fromScheme, boolean fromPush) {
        openUrl(context, url);
    }

    /**
     * Opens a page of the task center: 1 invite, 2 tasks, 4 score, 5 cash, 6 apprentices,
     * 10 withdraw.
     */
    public static void openPage(Context context, int page, String from) {
        // For example page 4 from mine gives TASK_PAGE_URL?page=4&enter_from=mine, with from
        // URL-encoded.
        openUrl(context, UrlConstants.TASK_PAGE_URL + "?page=" + page + "&enter_from=" + Uri.encode(from));
    }

    public static void a(Context context, int page, String from) {
        openPage(context, page, from);
    }

    public static void openTaskById(Context context, int taskId, String from, boolean autoStart) {
        // Booleans are sent as 1 or 0; task 7 from feed with autoStart gives
        // ?task_id=7&enter_from=feed&auto_start=1.
        openUrl(context, UrlConstants.TASK_PAGE_URL + "?task_id=" + taskId + "&enter_from=" + Uri.encode(from)
                + "&auto_start=" + (autoStart ? 1 : 0));
    }

    public static void openTaskByLabel(Context context, String label, boolean autoStart, boolean scroll) {
        // The label is encoded, so spaces or ampersands in it cannot split the query.
        openUrl(context, UrlConstants.TASK_PAGE_URL + "?task_label=" + Uri.encode(label)
                + "&auto_start=" + (autoStart ? 1 : 0) + "&scroll=" + (scroll ? 1 : 0));
    }

    /**
     * The task tab's fragment class and its arguments.
     */
    public static Pair<Class, Bundle> getTaskTabInfo() {
        Bundle args = new Bundle();
        // TaskTabFragment loads this argument, and falls back to the same address when it is
        // absent.
        args.putString("url", UrlConstants.TASK_PAGE_URL);
        return new Pair<Class, Bundle>(TaskTabFragment.class, args);
    }

    public static void setMineTabCreated(boolean created) {
        mineTabCreated = created;
    }

    public static void requestScoreInfo(boolean force) {
        ScoreInfoManager manager = ScoreInfoManager.getInstance();
        // Fetches only when forced or while no score info is cached; an unforced call after a
        // result has arrived does nothing.
        if (force || manager.scoreInfo == null) {
            // The fetch task is an inner class, so it is created through the manager instance
            // whose state it fills.
            ThreadPlus.submitRunnable(manager.new FetchScoreInfoTask());
        }
    }

    public static void a(boolean force) {
        requestScoreInfo(force);
    }

    public static void registerCallback(ResultCallback<ScoreInfo> callback) {
        ScoreInfoManager.getInstance().callbacks.a(callback);
    }

    public static void unregisterCallback(ResultCallback<ScoreInfo> callback) {
        ScoreInfoManager.getInstance().callbacks.b(callback);
    }

    public static void addPolarisListener(PolarisListener listener) {
        // The forwarder walks this same list on each successful status fetch.
        UserSignStateManager.getInstance().listeners.add(listener);
    }

    public static void removePolarisListener(PolarisListener listener) {
        UserSignStateManager.getInstance().listeners.remove(listener);
    }

    public static void registerLoginListener(PolarisLoginListener listener) {
        RedPacketManager.getInstance().listeners.a(listener);
    }

    public static void unregisterLoginListener(PolarisLoginListener listener) {
        RedPacketManager.getInstance().listeners.b(listener);
    }

    public static void addLoginListener(PolarisLoginListener listener) {
        registerLoginListener(listener);
    }

    public static void removeLoginListener(PolarisLoginListener listener) {
        unregisterLoginListener(listener);
    }

    public static void registerTaskListener(PolarisTaskListener listener) {
        TaskStatusManager.getInstance().listeners.a(listener);
    }

    public static void unregisterTaskListener(PolarisTaskListener listener) {
        TaskStatusManager.getInstance().listeners.b(listener);
    }

    public static void setRedPacketListener(PolarisRedPacketListener listener) {
        redPacketListener = listener;
    }

    /**
     * Refreshes the task status; the sign-in state is refreshed with it unless only the status
     * is wanted.
     */
    public static void refreshTaskStatus(boolean statusOnly) {
        // The status sync is submitted first, then, unless statusOnly, the sign state is
        // requested; each step does nothing before init. TaskManager.refresh passes false, so it
        // refreshes both.
        syncTaskStatus();
        if (!statusOnly) {
            refreshTaskInfo();
        }
    }

    public static void syncTaskStatus() {
        if (isInit()) {
            // Uses the same task type as updateRedPacketInfo, here with TASK_STATUS_URL.
            ThreadPlus.submitRunnable(TaskStatusManager.getInstance().new FetchTaskStatusTask(UrlConstants.TASK_STATUS_URL));
        }
    }

    public static void refreshTaskInfo() {
        if (isInit()) {
            UserSignStateManager.getInstance().requestSignState();
        }
    }

    /**
     * Called on account refresh while the feature is on.
     */
    public static void onAccountRefresh() {
        // Same effect as TaskManager.refresh: both status and sign state.
        refreshTaskStatus(false);
    }

    /**
     * Called on every account refresh after the first: a new user may have a red packet.
     */
    public static void onAccountChanged() {
        // A logged-in user after init triggers a red packet check tagged account_refresh; a
        // logout, or any call before init, clears the cached red packets instead, and the isInit
        // test keeps service from being used while null.
        if (isInit() && service.isLogin()) {
            checkRedPacket("account_refresh");
        } else {
            clearRedPacket();
        }
    }

    public static long getTreasureBoxCountdown() {
        PolarisTaskInfo info = isInit() ? UserSignStateManager.getInstance().signState : null;
        // No sign state, or a non-positive next or current time, yields 0.
        if (info == null || info.nextTreasureTime <= 0 || info.getCurrentTime() <= 0) {
            return 0;
        }
        // Remaining time until the next treasure box, in the sign state's own time units, clamped
        // at zero: next 1000 and current 940 give 60, while current 1010 gives 0.
        return Math.max(0, info.nextTreasureTime - info.getCurrentTime());
    }

    /**
     * Asks for the award for reading or watching the item; the result goes to the callback.
     */
    public static void requestReadAward(long groupId, boolean fromPush, AwardCallback callback) {
        if (isInit()) {
            // Before init nothing is submitted, so the callback is never called.
            ThreadPlus.submitRunnable(ReadAwardManager.getInstance().new FetchAwardTask(groupId, fromPush, null, callback));
        }
    }

    public static void checkRedPacket(String from) {
        if (isInit()) {
            // Uses code 10001, the same key getRedPacket looks up.
            RedPacketManager.getInstance().requestRedPacket(10001, false, from);
        }
    }

    public static void queryRedPacket(boolean invite) {
        if (isInit()) {
            // queryRedPacket and receiveRedPacket both send code 101; they differ only in passing
            // null or the user id as the last argument.
            RedPacketManager.getInstance().requestRedPacket(101, invite, null);
        }
    }

    public static void receiveRedPacket(String userId, boolean invite) {
        if (isInit()) {
            RedPacketManager.getInstance().requestRedPacket(101, invite, userId);
        }
    }

    public static RedPacket getRedPacket() {
        // Null when nothing is stored under 10001, for example after clearRedPacket.
        return RedPacketManager.getInstance().redPackets.get(10001);
    }

    public static void clearRedPacket() {
        // Empties every cached red packet, not only the one under 10001, and needs no init.
        RedPacketManager.getInstance().redPackets.clear();
    }

    /**
     * Takes the red packet: posts its confirm address; the task listeners hear the outcome.
     */
    public static void updateRedPacketInfo(String confirmUrl) {
        if (isInit()) {
            // Reuses the task status fetch with the confirm address in place of TASK_STATUS_URL,
            // so its result reaches the same task listeners.
            ThreadPlus.submitRunnable(TaskStatusManager.getInstance().new FetchTaskStatusTask(confirmUrl));
        }
    }

    /**
     * Reports rewards events through the app's event log.
     */
    public static final class EventDepend {
        public final void onEvent(String event, JSONObject params) {
            if (config != null) {
                config.foundationDepend.onEvent(event, params);
            }
        }
    }

    /**
     * Forwards each service call to the configuration captured at init: network requests and
     * events go to the foundation service, account state to the business service.
     */
    private static final class ServiceImpl implements PolarisService {
        private final PolarisConfig config;

        ServiceImpl(PolarisConfig config) {
            this.config = config;
        }

        @Override
        public String executeGet(int maxLength, String url, boolean addCommonParams) throws Throwable {
            // maxLength and addCommonParams are passed through unchanged, and anything thrown by
            // the foundation call reaches the caller.
            return config.foundationDepend.executeGet(maxLength, url, addCommonParams);
        }

        @Override
        public String executePost(int maxLength, String url, List<Pair<String, String>> params) throws Exception {
            return config.foundationDepend.executePost(maxLength, url, params);
        }

        @Override
        public boolean isLogin() {
            return config.businessDepend.isLogin();
        }

        @Override
        public long getUserId() {
            return config.businessDepend.getUserId();
        }

        @Override
        public boolean isReadAwardEnabled() {
            // Read-award enablement is the business service's red packet award flag.
            return config.businessDepend.isRedPacketAwardEnabled();
        }

        @Override
        public void reportEvent(String event, JSONObject params) {
            config.foundationDepend.onEvent(event, params);
        }
    }
}
