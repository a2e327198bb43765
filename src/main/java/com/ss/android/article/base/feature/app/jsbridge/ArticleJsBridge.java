/*
 * Bridges JavaScript calls from article, feed and browser web pages to native features: following
 * media and users, channel lists, sharing, payment, dialogs, version checks, proxied HTTP requests
 * and app-ad downloads. handleJsCall matches each JsMessage by method name and either fills
 * theInfo for an immediate reply or answers later through invokeCallback; names it doesn't match
 * go to WebJsBridge. Follow requests wait in mPendingCallbacks until SubscribeManager reports the
 * outcome to onEvent. Page state changes are mirrored to every other ArticleJsBridge through the
 * shared instances list. Background work reports back as handler messages read in handleMsg, and
 * the lazily built AdDownloadHolder is rebound in flushPendingLogin and torn down in onDestroy.
 */
package com.ss.android.article.base.feature.app.jsbridge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.Window;
import android.webkit.WebView;

import com.bytedance.article.common.jsbridge.annotations.JsBridgeMethod;
import com.bytedance.article.common.jsbridge.annotations.JsParam;
import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.plugin.proxy.AntiCheatProxy;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.google.gson.Gson;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.account.app.social.SpipeUserMgr;
import com.ss.android.account.model.BaseUser;
import com.ss.android.account.model.SpipeUser;
import com.ss.android.account.v2.LoginService;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.app.config.AdJumpHelper;
import com.ss.android.article.base.feature.app.jsbridge.a.AdDownloadHolder;
import com.ss.android.article.base.feature.app.jsbridge.a.AdDownloadListener;
import com.ss.android.article.base.feature.app.jsbridge.a.AdDownloadModel;
import com.ss.android.article.base.feature.app.jsbridge.a.AdDownloadRegistry;
import com.ss.android.article.base.feature.app.jsbridge.a.DownloadEventListener;
import com.ss.android.article.base.feature.app.jsbridge.a.EventSender;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.base.feature.detail2.DetailUrlSource;
import com.ss.android.article.base.feature.detail2.event.FormStatusEvent;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.article.base.feature.download.common.AsyncDownloadTask;
import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.article.base.feature.feed.FeedPageMarker;
import com.ss.android.article.base.feature.main.IRecentFragment;
import com.ss.android.article.base.feature.main.MainTabController;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.article.base.feature.pgc.PgcActivity;
import com.ss.android.article.base.feature.redpacket.ui.RedPacketSettingActivity;
import com.ss.android.article.base.feature.search.BaseDiscoverActivity;
import com.ss.android.article.base.feature.share.UpdateShareListener;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.article.base.feature.subscribe.model.SubscribeEvent;
import com.ss.android.article.base.feature.subscribe.sync.SubscribeManager;
import com.ss.android.article.base.feature.update.feed.UpdateItemManager;
import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.article.base.utils.PermissionGrantTask;
import com.ss.android.article.common.action.ActionServiceImpl;
import com.ss.android.article.common.bus.BusEvent;
import com.ss.android.article.common.module.manager.ModuleManager;
import com.ss.android.article.newugc.relation.IRelationDepend;
import com.ss.android.article.share.entity.BaseShareContent;
import com.ss.android.article.share.entity.ShareImageBean;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.app.FragmentState;
import com.ss.android.common.app.permission.PermissionRequester;
import com.ss.android.common.applog.AppLogParams;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.location.LocationHelper;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.common.util.JsLoader;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.downloadad.api.model.AdController;
import com.ss.android.downloadad.api.settings.AdDownloadButtonConfig;
import com.ss.android.downloadad.api.settings.AppAdModel;
import com.ss.android.downloadlib.DownloadSdk;
import com.ss.android.downloadlib.utils.ActivityUtils;
import com.ss.android.downloadlib.utils.async.AsyncTaskExecutor;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.ss.android.newmedia.alert.WebJsBridge;
import com.ss.android.newmedia.feedback.FeedbackActivity;
import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.pay.PayCallback;
import com.ss.android.pay.PayException;
import com.ss.android.pay.PayManager;
import com.ss.android.pay.PayTask;
import com.ss.android.pay.UnsupportedPayException;
import com.ss.android.pay.WXNotInstalledException;
import com.ss.android.socialbase.appdownloader.AppDownloaderHelper;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.tfcc.Tfcc;
import com.ss.android.theme.CallbackKeys;
import com.ss.android.update.UpdateChecker;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSBridge在带文章的页面中使用
 */
public class ArticleJsBridge extends WebJsBridge
        implements AccountRefreshListener, SpipeUserMgr.ISpipeUserClient, EventSender,
        SubscribeManager.Listener {
    /**
     * Cap read by addPendingCallback. The oldest entry is dropped only when more than 30 are
     * waiting, so the list tops out at 31 (31 present, remove first, add, still 31).
     */
    private static final int MAX_PENDING_FOLLOW = 30;
    /**
     * Follow requests that were sent natively but not yet answered; each pair holds the followed
     * id and the JS callback id. onEvent removes an entry when SubscribeManager reports its
     * outcome, and while an id is here a second request for it is refused.
     */
    public LinkedList<Pair<Long, String>> mPendingCallbacks = new LinkedList<>();
    /**
     * Last login state this bridge saw. onAccountRefresh compares against it so login or logout
     * events reach the page only on a real change, and is_login answers from it.
     */
    public boolean mLoggedIn = false;//是否已登录
    private ArticleAppData mAppData;
    private AccountSession mAccountManager;
    /**
     * Held weakly so the bridge doesn't keep the panel alive; getPanel returns null once it is
     * collected or cleared through setPanelListener(null).
     */
    private WeakReference <JsHandlerBase> mPanelRef;
    /**
     * The non-cancelable checking dialog from updateAppVersion; handleMsg dismisses it when a
     * result message arrives or when the 90 second timeout fires.
     */
    private WeakReference <AlertDialog> mUpdateDialogRef;
    /**
     * Check started by updateAppVersion; the timeout message cancels it if the dialog is still
     * showing.
     */
    private AbsApiThread mUpdateThread;
    /**
     * Replaced on every updateAppVersion call; handleMsg reports update_version_confirm through
     * the latest one.
     */
    UpdateChecker mUpdateChecker;
    /**
     * Kept in a field so the callback stays referenced while the pay task runs.
     */
    private PayCallback mPayCallback;
    /**
     * Passed with wenda digg and bury actions in dispatchPgcEvent.
     */
    public String mSourceTag;

    /**
     * Turns true once the page asks for page_state_change events or starts a follow or wenda
     * action. sendPageStateChange sends nothing until then, and onDestroy unregisters from
     * SpipeUserMgr only when it is set.
     */
    private boolean mListeningPageState = false;
    /**
     * Built on first use by getDownloadHolder; onDestroy empties its registry and nulls it, so a
     * later app-ad call builds a fresh holder.
     */
    private AdDownloadHolder mAppAdHelper;//广告下载助手类

    /**
     * Reads the field as text and parses it as a long; a missing, empty or non-numeric value gives
     * 0, so callers treat any id of 0 or less as absent. Examples: {"id":"123"} gives 123,
     * {"id":123} also gives 123 because optString turns the number into text, {"id":"abc"} gives
     * 0, and null params give 0.
     */
    public static long parseLongField(JSONObject params, String field) {
        long id = 0;
        if (params != null) {
            String idString = params.optString(field);
            try {
                id = Long.valueOf(idString);
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        return id;
    }

    /**
     * Listens to SubscribeManager for follow results (only when a context is given) and to
     * AccountSession for login changes. The login flag starts from the current session so the
     * first refresh sends an event only on a real change.
     */
    public ArticleJsBridge(ArticleAppData application, Context context) {
        super(application, context);
        if (context != null) {
            SubscribeManager.init(context);
            SubscribeManager.getInstance().addListener(this);
        }
        mAccountManager = AccountSession.getInstance();
        mLoggedIn = mAccountManager.isLogin;
        mAppData = application;
        mAccountManager.addAccountListener(this);
    }

    /**
     * Appends at the tail after trimming the head; an entry dropped this way never gets its JS
     * callback.
     */
    private void addPendingCallback(long id, String callbackId) {
        if (mPendingCallbacks.size() > MAX_PENDING_FOLLOW) {
            mPendingCallbacks.removeFirst();
        }
        mPendingCallbacks.add(new Pair<Long, String>(id, callbackId));
    }

    /**
     * Serves media_like and media_unlike: writes status 1 or 0 into the caller's own params object
     * and dispatches it as a pgc_action, which also mirrors it to other bridges. Ids of 0 or less
     * are ignored, and a JSONException from put is swallowed.
     */
    private void reportPgcAction(boolean follow, JSONObject params) {
        if (params != null && parseLongField(params, "id") > 0) {
            try {
                params.put("status", follow ? 1 : 0);
                dispatchPgcEvent("pgc_action", params);
            } catch (JSONException e) {
                // ignored
            }
        }
    }

    /**
     * Linear scan over the pending list; used to refuse a second in-flight follow for the same id.
     */
    private boolean hasPendingCallback(long userId) {
        for (Pair<Long, String> callback : mPendingCallbacks) {
            if (callback.first == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true once a failure reply with code 0 sits in result for an immediate answer.
     * Returns false after the follow has been sent, since the real answer reaches the page later
     * through onEvent and the pending callback. Null params or result return false with nothing
     * written.
     */
    private boolean handleUserFollow(boolean follow, JSONObject params, JSONObject result,
            String callbackId) throws JSONException {
        if (params == null || result == null) {
            return false;
        }
        String url = null;
        // The page's original URL gates the call: with no URL the call fails, and when the
        // permission setting asks for the check only pages loaded from the bundled article assets
        // may follow.
        WebView webView = getWebView();
        if (webView != null) {
            url = webView.getOriginalUrl();
        }
        if (url == null) {
            // fail
            result.put("code", 0);
            return true;
        } else if (mAppData.getPermissionSettings()
                .shouldCheckDoMediaLikePermission() && !url
                .startsWith("file:///android_asset/article/")) {
            // fail
            result.put("code", 0);
            return true;
        }
        // uid is the user to follow; id is the media item id, kept on the user as mMediaId and
        // passed with the event below.
        long id = parseLongField(params, "uid");
        //取得媒体的itemid
        long item_id = parseLongField(params, "id");

        long source = 0L;
        if (params != null) {
            source = parseLongField(params, "source");
        }
        // Proceeds only for a positive uid when android.arch.a.a.c.v accepts the activity;
        // otherwise the reply is code 0.
        if (id > 0 && android.arch.a.a.c.v(getActivity())) {
            Context context = contextRef.get();
            if (!NetworkUtils.isNetworkAvailable(context)) {
                result.put("code", 0);
                return true;
            }
            // Registers with SpipeUserMgr at most once per bridge, tracked by mListeningPageState,
            // which also lets later page state changes reach this page.
            if (!mListeningPageState && context != null) {
                mListeningPageState = true;
                SpipeUserMgr.getInstance(context).registerClient(this);
            }
            BaseUser user = new BaseUser(id);
            // A positive source from params becomes the follow source; otherwise "30" is used.
            if (source > 0) {
                user.mNewSource = String.valueOf(source);
            }else{
                user.mNewSource = "30";
            }
            user.mMediaId = item_id;
            String detailUrl = null;
            if (context instanceof DetailUrlSource) {
                detailUrl = ((DetailUrlSource) context).getDetailUrl();
            }
            // While a follow for this uid awaits onEvent, a repeat request fails with code 0
            // instead of sending another one.
            if (hasPendingCallback(id)) {
                // fail
                result.put("code", 0);
                return true;
            } else {
                addPendingCallback(id, callbackId);
            }
            // The subscribe-or-unsubscribe callback fires before the request only when the new
            // app-log setting is on.
            if (ArticleAppData.obtainInstance().getAppLogSettings().isAppLogNew()) {
                CallbackCenter.notifyCallback(BaseAppData.TYPE_ARTICLE_SUB_OR_UNSUB,
                        BaseAppData.TYPE_ARTICLE_SUB_OR_UNSUB, follow);
            }
            // The item_id from the page URL's own query goes with the event, separate from the
            // media id.
            Uri uri = Uri.parse(url);
            String item_id_web = uri.getQueryParameter("item_id");
            // The follow is sent through SpipeUserMgr and, when the relation module is present,
            // also through IRelationDepend.
            SpipeUserMgr.getInstance(context).sendUserAction(user, follow, detailUrl, context);
            String concernType = params.optString("concern_type");
            IRelationDepend relationDepend = ModuleManager.getModuleOrNull(IRelationDepend.class);
            if (relationDepend != null) {
                relationDepend.followUser(context, user, follow, detailUrl);
            }
            //媒体关注／取消关注埋点
            if (context != null) {
                // concern_type is added only when the page sent a non-empty one.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("item_id", item_id_web);
                if (!StringUtils.isEmpty(concernType)) {
                    jsonObject.put("concern_type", concernType);
                }
                // Passes "detail", pgc_subscribe or pgc_unsubscribe, and the media id to
                // android.arch.a.a.c.a.
                android.arch.a.a.c
                        .a(context, "detail", follow ? "pgc_subscribe" : "pgc_unsubscribe",
                                user.mMediaId, 0, jsonObject);

            }

            // No immediate reply: onEvent answers the pending callback when the result comes in.
            return false;
        } else {
            // fail
            result.put("code", 0);
            return true;
        }
    }

    /**
     * Builds the get_address reply from the last address LocationHelper holds. With one,
     * address_info carries longitude and latitude as strings plus province, locality and
     * sub_locality, and status marks success; with none, status is "failed". A null context
     * returns null.
     */
    private static JSONObject buildAddressInfo(Context context) {
        if(context == null)
            return null;
        LocationHelper locationHelper = LocationHelper.getInstance(context);
        Address address = locationHelper.getLastAddress();
        JSONObject result = new JSONObject();
        try {
            if (address != null) {
                JSONObject addressInfo = new JSONObject();
                addressInfo.put("longitude", String.valueOf(address.getLongitude()));
                addressInfo.put("latitude", String.valueOf(address.getLatitude()));
                addressInfo.put("province", address.getAdminArea());
                addressInfo.put("locality", address.getLocality());
                addressInfo.put("sub_locality", address.getSubLocality());
                result.put("address_info", addressInfo);
                result.put("status", "suceess");
            } else {
                result.put("status", "failed");
            }
        } catch (JSONException e) {
            Logger.e("TTAndroidObject", "JSONException in getAddress jsb", e);
        }
        return result;
    }

    /**
     * Puts the requested category into the user's channel list and marks it pending. Shared by
     * addChannel and moveChannel, each of which calls it only while its own AppSettingsStore flag
     * is unset.
     */
    private void addChannel(JSONObject jsb) {
        if (jsb == null) {
            return;
        }
        String category = jsb.optString("category");
        CategoryManager categoryManager = CategoryManager.getInstance(getActivity());
        // skip when the category is already selected within the visible range
        if (!categoryManager.currentCategories.containsKey(category)
                || category != null && categoryManager.selectedCategories.containsKey(category)
                && categoryManager.indexOfCategory(category) <= categoryManager.maxCategoryCount) {
            return;
        }
        ConcernCategory subscribedItem = categoryManager.currentCategories.get(category);
        // Unknown or invalid items are dropped without touching the lists.
        if (subscribedItem == null) {
            // ignore null item
            return;
        }
        if (!subscribedItem.isValid()) {
            // ignore invalid item
            return;
        }
        // Marked hidden and written back under its own key before the reorder.
        subscribedItem.isHidden = true;
        categoryManager.currentCategories
                .put(subscribedItem.categoryKey, subscribedItem);
        // Rebuilds the selected order without the item, then reinserts it at index
        // maxCategoryCount when more entries than that remain, else at the end. With max 8 and 12
        // others it lands at index 8; with max 8 and 5 others it is appended at index 5.
        List<String> selected = new LinkedList<String>();
        Set<String> categoryKeys = categoryManager.selectedCategories.keySet();
        selected.addAll(categoryKeys);
        selected.remove(subscribedItem.categoryKey);
        if (categoryManager.maxCategoryCount >= 0
                && categoryManager.maxCategoryCount < selected.size()) {
            selected.add(categoryManager.maxCategoryCount, subscribedItem.categoryKey);
        } else {
            selected.add(subscribedItem.categoryKey);
        }
        // Applies the new order, adds the item to pendingCategories, pushes the full pending key
        // list back and tells listeners the category was subscribed.
        categoryManager.reorderCategories(selected, true);
        categoryManager.pendingCategories
                .put(subscribedItem.categoryKey, subscribedItem);
        List<String> pending = new ArrayList<String>();
        pending.addAll(categoryManager.pendingCategories.keySet());
        categoryManager.setPendingCategories(pending);
        categoryManager.notifyCategorySubscribed(subscribedItem);
    }

    /**
     * Copies the app-log common parameters into the reply for TTNetwork.commonParams. Entries with
     * a null key or value are skipped, and a failed put only loses that one entry.
     */
    private static void addCommonParams(JSONObject jsonObject) {
        Map <String, String> map = new HashMap <>();
        AppLogParams.fillCommonParams(map, true);
        for (Map.Entry <String, String> entry : map.entrySet()) {
            if (entry == null || entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            try {
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * js传过来的参数 tel_num为要拨打的电话号码
     * 打电话
     */
    private int callNativePhone(JSONObject jsonObject) {
        // Returns 0 when params or context are missing or when anything throws, and 1 otherwise,
        // including when tel_num is empty and no call is placed.
        if (jsonObject == null || contextRef == null) {
            return 0;
        }
        Context context = contextRef.get();
        if (context == null) {
            return 0;
        }

        try {
            String telephone = jsonObject.optString("tel_num");
            if (context != null && !TextUtils.isEmpty(telephone)) {
                TelephonyManager tpm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tpm != null) {
                    // With no SIM card a toast is shown instead of dialing.
                    if (tpm.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                        ToastUtils.showToast(context, R.string.sim_card_error);
                    } else {
                        IntentUtils.callPhone(context, telephone);
                    }
                }
            }
            // The page receives the call_up callback whenever this point is reached, whether or
            // not a dial was started.
            WebView webView = getWebView();
            if (webView != null) {
                JsLoader.loadUrl(webView, "javascript:__toutiaoNativePhoneCallback('call_up','0')");
            }
        } catch (Exception e) {
            return 0;
        }
        return 1;
    }

    /**
     * Applies a page-reported state change natively and then mirrors it to other bridges. Only ids
     * above 0 with status 0 or 1 pass; {id:"5",status:2} returns at once. The type-specific work
     * runs only when android.arch.a.a.c.v accepts this bridge's activity or, failing that, the
     * app's current activity; the mirroring loop at the end runs either way.
     */
    private void dispatchPgcEvent(String type, JSONObject params) {
        long id = 0;
        int status = -1;
        if (params != null) {
            id = parseLongField(params, "id");
            status = params.optInt("status", -1);
        }
        if (id <= 0 || (status != 0 && status != 1)) {
            return;
        }
        boolean isActivityActive = android.arch.a.a.c.v(getActivity());
        if (!isActivityActive) {
            isActivityActive = android.arch.a.a.c.v(appData.getCurrentActivity());
        }
        if (isActivityActive) {
            // pgc_action: status 1 means subscribed. It notifies CallbackCenter, updates the entry
            // in SubscribeManager's entry handler after checkUiThread, and posts a bus event.
            if ("pgc_action".equals(type)) {
                CallbackCenter.notifyCallback(BaseAppData.TYPE_SUBSCRIBE_PGC_ADD_OR_DELTE,
                        BaseAppData.TYPE_SUBSCRIBE_PGC_ADD_OR_DELTE, status == 1, id);
                SubscribeManager subscribeManager = SubscribeManager.getInstance();
                SubscribeManager.checkUiThread();
                subscribeManager.entryHandler.setEntrySubscribed(id, status == 1);
                BusEvent.postEvent();
            } else if ("forum_action".equals(type)) {

            } else if ("concern_action".equals(type)) {
                // concern_action: a non-empty from is joined with an underscore, so from=feed
                // gives follow_feed or unfollow_feed, passed to android.arch.a.a.c.a with the
                // concern id.
                boolean result = status == 1;
                String from = params.optString("from", "");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("concern_id", id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Context context = contextRef.get();
                if (!StringUtils.isEmpty(from)) {
                    from = "_" + from;
                }
                android.arch.a.a.c.a(context, "concern_page",
                        result ? "follow" + from : "unfollow" + from, id, 0, jsonObject);

                BusEvent.postEvent();
            } else if ("wenda_rm".equals(type)) {

            } else if ("wenda_digg".equals(type)) {
                // Digg goes through ActionServiceImpl with the detail URL when the context
                // supplies one, else an empty string, and turns on page-state delivery for this
                // bridge.
                mListeningPageState = true;
                Context context = contextRef.get();
                String detailUrl = "";
                if (context instanceof DetailUrlSource) {
                    detailUrl = ((DetailUrlSource) context).getDetailUrl();
                }

                ActionServiceImpl.getInstance().submitActionWithExtra(String.valueOf(id), detailUrl, mSourceTag,
                        new DiggCallback(this, type, id, context));
            } else if ("wenda_bury".equals(type)) {
                // Bury mirrors digg but cancels the action.
                mListeningPageState = true;
                Context context = contextRef.get();
                String detailUrl = "";
                if (context instanceof DetailUrlSource) {
                    detailUrl = ((DetailUrlSource) context).getDetailUrl();
                }

                ActionServiceImpl.getInstance().cancelActionWithExtra(String.valueOf(id), detailUrl, mSourceTag,
                        new BuryCallback(this, type, id, context));
            } else if ("donate_action".equals(type)) {

            } else if ("block_action".equals(type)) {
                // block_action: only a positive uid with a live context notifies
                // UpdateItemManager.
                params.optInt("status");
                long uid = params.optLong("uid");

                Context context = contextRef.get();
                if(context != null && uid > 0) {
                    UpdateItemManager.getInstance(context).notifyLifecycle(uid);
                }
            } else if ("stock_action".equals(type)) {
                contextRef.get();
                BusEvent.postEvent();
            } else if ("live_follow_action".equals(type)) {
                contextRef.get();
                BusEvent.postEvent();
            }
        }

        //sync other JsBridge
        for (WebJsBridge jsBridge : instances) {
            ArticleJsBridge jsb = jsBridge instanceof ArticleJsBridge ? (ArticleJsBridge) jsBridge : null;
            if (jsb != null && jsb != this) {
                jsb.sendPageStateChange(type, id, status);
            }
        }
    }

    private JsHandlerBase getPanel() {
        return mPanelRef != null ? mPanelRef.get() : null;
    }

    /**
     * Creates the holder on first use, with this bridge as its event sender.
     */
    private AdDownloadHolder getDownloadHolder() {
        if (mAppAdHelper == null) {
            mAppAdHelper = AdDownloadHolder.create(this);
        }

        return mAppAdHelper;
    }

    /**
     * Saves the image at url; an empty url or a collected context does nothing, and when
     * android.arch.a.a.c.A() returns false a storage-unavailable toast appears. On Android M and
     * later the write-storage permission is requested and the url handed to PermissionGrantTask,
     * which needs an Activity context; older versions go straight to android.arch.a.a.c.a.
     */
    @JsBridgeMethod(a = "saveImage",b = "public")
    private void saveImage(@JsParam(a = "url") String url){
        Context context = contextRef.get();
        if(context != null && !TextUtils.isEmpty(url)){
            if (!android.arch.a.a.c.A()) {
                UIUtils.showIconToast(context, R.drawable.close_popup_textpage, R.string.toast_download_sdcard_unavail);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //Android M 需要声请动态权限
                    if (context instanceof Activity) {
                        PermissionRequester.getInstance().requestPermissions((Activity) context,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionGrantTask(context, url));
                    }
                } else {
                    android.arch.a.a.c.a(context,url,true);
                }
            }
        }
    }


    /**
     * Opens a form ad dialog over the current activity with the page's size, url, ad id, log extra
     * and script; without a url, activity or built dialog nothing happens. FormListener receives
     * the dialog's callbacks.
     */
    @JsBridgeMethod(a = "showFormDialog",b = "protected")
    private void showFormDialog(@JsParam(a = "adId") long cid,
                                @JsParam(a = "logExtra") String logExtra,
                                @JsParam(a = "url") String url,
                                @JsParam(a = "width") int width,
                                @JsParam(a = "height") int height,
                                @JsParam(a = "useSizeValidation") boolean useSizeValidation,
                                @JsParam(a = "gravity") String gravityStr,
                                @JsParam(a = "jscript") String jscript){
        if (StringUtils.isEmpty(url)) {
            return;
        }

        Activity activity =  getActivity();
        if (activity == null) {
            return;
        }

        FormAdDialog.FormAdDialogBuilder builder = new FormAdDialog.FormAdDialogBuilder(activity);
        builder.theme = R.style.form_ad_dialog_jsbridge;
        FormAdDialog.FormAdDialogBuilder sizedBuilder = builder.setHeight(height).setWidth(width);
        sizedBuilder.url = url;
        sizedBuilder.cid = cid;
        sizedBuilder.logExtra = logExtra;
        sizedBuilder.adaptive = useSizeValidation;
        sizedBuilder.jsCode = jscript;
        FormAdDialog dialog = sizedBuilder.create();

        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window != null) {
            int gravity;
            // Gravity defaults to BOTTOM. A "#"-separated string is split, each part converted by
            // android.arch.a.a.c.y and OR-ed together, so "bottom#center_horizontal" gives the
            // union of both converted flags; a single token is converted alone.
            if (TextUtils.isEmpty(gravityStr)) {
                gravity = Gravity.BOTTOM;
            } else {
                gravityStr = gravityStr.trim();
                if (gravityStr.contains("#")) {
                    String[] gravityArray = gravityStr.split("#");
                    gravity = android.arch.a.a.c.y(gravityArray[0]);
                    for (int i = 1; i < gravityArray.length; i++) {
                        gravity |= android.arch.a.a.c.y(gravityArray[i]);
                    }
                } else {
                    gravity = android.arch.a.a.c.y(gravityStr);
                }
            }
            window.setGravity(gravity);
        }

        dialog.callback = new FormListener(activity, cid, logExtra);
        dialog.show();
    }

    /**
     * When a check already runs or there is no network, an info dialog explains. Otherwise a
     * non-cancelable checking dialog appears, NetworkCheckTask starts, and message 18 is scheduled
     * 90000 ms later so handleMsg can close the dialog and cancel the task if no answer came.
     */
    @JsBridgeMethod(a = "updateAppVersion", b = "protected")
    private void updateAppVersion() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        mUpdateChecker = mAppData.newUpdateChecker();
        if (mUpdateChecker.isChecking()) {
            CallbackKeys.createAlertBuilder(activity)
                    .setTitle(R.string.tip)
                    .setMessage(R.string.info_downloading)
                    .setPositiveButton(R.string.confirm, null)
                    .show();
        } else {
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                CallbackKeys.createAlertBuilder(activity)
                        .setTitle(R.string.tip)
                        .setMessage(R.string.network_unavailable)
                        .setPositiveButton(R.string.confirm, null)
                        .show();
            } else {
                AlertDialog retrievingDialog = CallbackKeys.createAlertBuilder(activity)
                        .setTitle(R.string.tip)
                        .setMessage(R.string.checking_update)
                        .setCancelable(false)
                        .show();
                mUpdateDialogRef = new WeakReference <>(retrievingDialog);
                mUpdateThread = new NetworkCheckTask(this, "CheckVersionUpdate");
                mUpdateThread.start();
                if (handler != null) {
                    // time out the update check after 90 seconds
                    handler.sendEmptyMessageDelayed(18, 90000L);
                }
            }
        }
    }

    @Override
    public final String getCustomAppName() {
        return "NewsArticle";
    }

    /**
     * article_impression URLs record a subject impression; any other host goes to the base bridge.
     * The record needs both subjectid and groupid to come out positive from
     * android.arch.lifecycle.b.c; item_id and aggr_type (default 0) are passed along. Any
     * exception is swallowed, so a malformed URL is simply dropped.
     */
    @Override
    public void handleUri(final Uri uri) {
        if (uri != null) {
            try {
                String host = uri.getHost();
                if (StringUtils.isEmpty(host)) {
                    return;
                }
                if ("article_impression".equals(host)) {
                    long groupId = android.arch.lifecycle.b.c(uri.getQueryParameter("groupid"));
                    long adId = android.arch.lifecycle.b.c(uri.getQueryParameter("subjectid"));
                    long itemId = android.arch.lifecycle.b.c(uri.getQueryParameter("item_id"));
                    int aggrType = android.arch.lifecycle.b.a(uri.getQueryParameter("aggr_type"), 0);
                    if (adId > 0 && groupId > 0) {
                        ArticleAppData.recordSubjectImpression(adId, groupId, itemId, aggrType);
                    }
                } else {
                    super.handleUri(uri);
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Null clears the panel; otherwise the listener is held weakly, so the caller must keep its
     * own reference for the panel to stay reachable.
     */
    public final void setPanelListener(JsHandlerBase listener) {
        if (listener == null) {
            mPanelRef = null;
        } else {
            mPanelRef = new WeakReference <>(listener);
        }
    }

    /**
     * Handles SubscribeManager events of type 3 that carry an EntryItem. The first pending follow
     * for the item's id is removed and, if it has a callback id, answered with code 1 for
     * errorCode 0 or code 0 otherwise. A successful change that no callback asked about is pushed
     * to this page as a pgc_action page state change.
     */
    @Override
    public final void onEvent(SubscribeEvent event) {
        if (event == null || event.type != 3) {
            return;
        }
        EntryItem item = event.data instanceof EntryItem ? (EntryItem) event.data : null;
        if (item == null) {
            return;
        }
        boolean callbackInvoked = false;
        for (Iterator <Pair <Long, String>> iterator = mPendingCallbacks.iterator();
                iterator.hasNext(); ) {
            Pair <Long, String> pair = iterator.next();
            if (pair.first != item.mId) {
                continue;
            }
            iterator.remove();
            if (!StringUtils.isEmpty(pair.second)) {
                callbackInvoked = true;
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("code", event.errorCode == 0 ? 1 : 0);
                    jsonObject.put("id", item.mId);
                    jsonObject.put("showToast", 1);
                    invokeCallback(pair.second, jsonObject);
                } catch (Exception e) {
                    // ignore
                }
            }
            // Only the first matching entry is consumed.
            break;
        }
        if (event.errorCode == 0 && !callbackInvoked) {
            sendPageStateChange("pgc_action", item.mId, item.isSubscribed() ? 1 : 0);
        }
        // On failure the toast names the failed action: an item that is not subscribed now means a
        // follow failed, else an unfollow failed. When android.arch.a.a.c.m() returns 2 the
        // followed wording is used, otherwise the subscribed wording.
        if (event.errorCode != 0) {
            Context context = contextRef.get();
            if (context != null) {
                if (!item.isSubscribed()) {
                    ToastUtils.showToast(context, android.arch.a.a.c.m() == 2 ? R.string.toast_have_followed_failed : R.string.toast_have_subscribed_failed);
                } else {
                    ToastUtils.showToast(context, android.arch.a.a.c.m() == 2 ? R.string.toast_have_unfollowed_failed : R.string.toast_have_unsubscribed_failed);
                }
            }
        }
        long subscribeId = item.mId;
        boolean subscribe = item.isSubscribed();
        int errorCode = event.errorCode;
        Context context = contextRef.get();
        if (context != null) {
            String webURL = null;
            WebView webView = getWebView();
            if (webView != null) {
                webURL = webView.getOriginalUrl();
            }
            // item_id is read from the URL only for bundled article pages; other pages send an
            // empty item_id.
            String item_id_web = "";
            if (webURL != null && webURL.startsWith("file:///android_asset/article/")) {
                Uri uri = Uri.parse(webURL);
                item_id_web = uri.getQueryParameter("item_id");
            }
            // Only two outcomes are reported: subscribed with no error gives
            // pgc_subscribe_success, and not subscribed with an error gives pgc_subscribe_fail;
            // every other combination returns here.
            String tag = "";
            if (subscribe && errorCode == 0) {
                tag = "pgc_subscribe_success";
            } else if (!subscribe && errorCode != 0) {
                tag = "pgc_subscribe_fail";
            } else {
                // Nothing to report
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("item_id", item_id_web);
                android.arch.a.a.c.a(context, "detail", tag, subscribeId, 0, jsonObject);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * A feed cell holding this page came on screen; the page is told through a js event.
     */
    public final void onShow() {
        sendEvent("visible", null);
    }

    /**
     * The feed cell holding this page left the screen.
     */
    public final void onHide() {
        sendEvent("invisible", null);
    }

    /**
     * The feed cell holding this page is recycled for another item.
     */
    public final void onRecycle() {
        sendEvent("recycle", null);
    }

    /**
     * Sends type, id and status only for an id above 0, a non-null type and a page that asked to
     * listen; otherwise nothing is sent.
     */
    public final void sendPageStateChange(String type, long id, int status) {
        if (id > 0 && type != null && mListeningPageState) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", type);
                jsonObject.put("id", id);
                jsonObject.put("status", status);
                sendEvent("page_state_change", jsonObject);
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * EventSender entry point, so download helpers can push events into this page.
     */
    @Override
    public final void sendJsEvent(String eventName, JSONObject extInfo) {
        sendEvent(eventName, extInfo);
    }

    /**
     * pay appears in the legacy list as well as the protected list below.
     */
    @Override
    public final void addLegacyMethods(List <String> methods) {
        super.addLegacyMethods(methods);
        methods.add("pay");
    }

    /**
     * Adds this bridge's names to the base protected list. updateAppVersion is served by the
     * annotated method of that name, and each other name here has a branch in handleJsCall.
     */
    @Override
    public void addProtectedMethods(List <String> methods) {
        super.addProtectedMethods(methods);
        methods.add("pay");
        methods.add("addEventListener");
        methods.add("page_state_change");
        methods.add("addChannel");
        methods.add("openHotsoon");
        methods.add("getSubScribedChannelList");
        methods.add("sendNotification");
        methods.add("updateAppVersion");
        methods.add("TTNetwork.commonParams");
        methods.add("panelDislike");
        methods.add("subscribe_app_ad");
        methods.add("unsubscribe_app_ad");
        methods.add("download_app_ad");
        methods.add("cancel_download_app_ad");
        methods.add("queryDownloadStatus");//query whether app ad is downloaded.
    }

    @Override
    public final void fillExtraInfo(JSONObject jsonObject) {
        super.fillExtraInfo(jsonObject);
        getPanel();
    }

    /**
     * Discover, PGC and feed-marked screens also count as browser activities, on top of the base
     * checks.
     */
    @Override
    public boolean isBrowserActivity(Context context) {
        return context instanceof BaseDiscoverActivity ||
                context instanceof PgcActivity ||
                context instanceof FeedPageMarker ||
                super.isBrowserActivity(context);
    }

    /**
     * Dispatches one JS call by method name. Many branches that put an immediate reply into
     * theInfo set the return value to true; others answer later through invokeCallback or not at
     * all. Unmatched names go to WebJsBridge, and awardToast, taskSetting, searchParams and
     * setDayMode also run the base handling after their own.
     */
    @Override
    public boolean handleJsCall(JsMessage message, JSONObject theInfo) throws Exception {
        boolean result = false;
        Context context = null;
        if (contextRef != null) {
            context = contextRef.get();
        }
        // pay needs the context to be an Activity; otherwise nothing happens and false is
        // returned.
        if ("pay".equals(message.method)) {
            JSONObject payParam = message.params;
            String callbackId = message.callbackId;
            Activity activity = null;
            if (contextRef != null && contextRef.get() != null && (contextRef.get() instanceof Activity)) {
                activity = (Activity) contextRef.get();
            }
            if (activity != null) {
                JSONObject data = payParam.optJSONObject("data");
                // A missing data object shows an error-parameter toast and returns false.
                if (data == null) {
                    UIUtils.showIconToast(contextRef.get(), R.drawable.close_popup_textpage, R.string.error_param);
                    return result;
                }
                IWXAPI wxApi = mAppData.getWXAPI(contextRef.get());
                try {
                    // PayManager builds a task from the order JSON text and the WeChat API. A
                    // missing WeChat shows a toast, a PayException shows its own message resource
                    // when it has one, and an unsupported pay type is only printed.
                    mPayCallback = new PayResultCallback(this, callbackId);
                    PayTask task = PayManager.getInstance().pay(activity,
                            wxApi, data.toString(), mPayCallback);
                    if (task != null) {
                        task.execute();
                    }
                } catch (WXNotInstalledException e) {
                    UIUtils.showIconToast(contextRef.get(), R.drawable.close_popup_textpage, R.string.toast_weixin_not_install);
                } catch (UnsupportedPayException e) {
                    e.printStackTrace();
                } catch (PayException e) {
                    if (e.getErrResId() > 0) {
                        UIUtils.showIconToast(contextRef.get(), R.drawable.close_popup_textpage, e.getErrResId());
                    }
                }
            }
        } else if ("media_like".equals(message.method)) {
            reportPgcAction(true, message.params);
        } else if ("media_unlike".equals(message.method)) {
            reportPgcAction(false, message.params);
        } else if ("do_media_like".equals(message.method)) {
            result = handleUserFollow(true, message.params, theInfo, message.callbackId);
        } else if ("do_media_unlike".equals(message.method)) {
            result = handleUserFollow(false, message.params, theInfo, message.callbackId);
        } else if ("addChannel".equals(message.method)) {
            result = true;
            // The channel is added at most once, guarded by the AppSettingsStore flag, yet the
            // reply is always code 1.
            boolean hasAddedToList = AppSettingsStore.hasChannelAdded();
            if (!hasAddedToList && message.params != null) {
                addChannel(message.params);
                AppSettingsStore.markChannelAdded();
            }
            theInfo.put("code", 1);

        } else if ("getSubScribedChannelList".equals(message.method)) {
            // Answers through the callback with the selected category keys, code 1, or code 0 when
            // none are selected.
            String callbackId = message.callbackId;
            try {
                JSONObject jsonObject = new JSONObject();
                CategoryManager categoryManager = CategoryManager.getInstance(getActivity());
                List<String> selects = new ArrayList<>(categoryManager.selectedCategories.keySet());
                JSONArray array = new JSONArray();
                for (String categoryKey : selects) {
                    array.put(categoryKey);
                }
                jsonObject.put("list", array);
                jsonObject.put("code", selects.isEmpty() ? 0 : 1);
                invokeCallback(callbackId, jsonObject);
            } catch (Exception e) {
                // ignored
            }
        } else if ("is_visible".equals(message.method)) {
            // Visible means the fragment is an active FragmentState and, for an IRecentFragment
            // inside a MainTabController, also the primary page; any other active fragment counts
            // as visible.
            result = true;
            Fragment fragment = null;
            if (fragmentRef != null) {
                fragment = fragmentRef.get();
            }
            boolean isVisible = false;
            if (fragment instanceof FragmentState) {
                isVisible = ((FragmentState) fragment).isActive();
            }
            if (!isVisible) {
                theInfo.put("code", 0);
            } else {
                Activity activity = getActivity();
                isVisible = true;
                if (fragment instanceof IRecentFragment) {
                    if (activity instanceof MainTabController) {
                        isVisible = ((MainTabController) activity).isPrimaryPage((IRecentFragment) fragment);
                    }
                }
                theInfo.put("code", isVisible ? 1 : 0);
            }
        } else if ("is_login".equals(message.method)) {
            result = true;
            theInfo.put("code", mLoggedIn ? 1 : 0);
        } else if ("sharePanel".equals(message.method)) {
            // Needs a positive id. A PgcActivity shows its own share dialog; otherwise the panel
            // gets the id and type. Code 1 is replied even when no panel is set.
            result = true;
            long id = 0;
            String activeType = "";
            if (message.params != null) {
                id = parseLongField(message.params, "id");
                activeType = message.params.optString("type");
            }
            if (id <= 0) {
                theInfo.put("code", 0);
            } else {
                Activity activity = getActivity();
                if (activity instanceof PgcActivity) {
                    ((PgcActivity) activity).showShareDialog(id);
                } else if (getPanel() != null) {
                    getPanel().onLongStringResult(id, activeType);
                }
                theInfo.put("code", 1);
            }
        } else if ("slideableWidget".equals(message.method)) {
            getPanel();
        } else if ("share_pgc".equals(message.method)) {
            result = true;
            long id = 0;
            if (message.params != null) {
                id = parseLongField(message.params, "id");
            }
            if (id <= 0) {
                theInfo.put("code", 0);
            } else {
                Activity activity = getActivity();
                if (activity instanceof PgcActivity) {
                    ((PgcActivity) activity).showShareDialog(id);
                } else if (getPanel() != null) {
                    getPanel().onLongResult(id);
                }
                theInfo.put("code", 1);
            }
        } else if ("shareInfo".equals(message.method)) {
            // Builds share content: the title is wrapped in 【】 or replaced by a fixed default, the
            // text falls back to the page url, and a fixed default image is used when none is
            // given. Nothing is shared without a panel.
            if (message.params != null) {
                BaseShareContent content = new BaseShareContent();
                String title = message.params.optString("title");
                String txt = message.params.optString("desc");
                String pic = message.params.optString("image");
                content.setTitle(StringUtils.isEmpty(title) ? "【分享页面】" : '【' + title + '】');
                content.setText(StringUtils.isEmpty(txt) ? message.params.optString("url") : txt);
                content.setTargetUrl(message.params.optString("url"));
                content.setMedia(new ShareImageBean(
                        StringUtils.isEmpty(pic) ? "http://p3.pstatp.com/thumb/96a001eaaa24388a0d6" :
                                pic));
                if (getPanel() != null) {
                    getPanel().share(content);
                }
            }
        } else if ("addEventListener".equals(message.method)) {
            // Only a listener named page_state_change turns on page-state delivery and registers
            // with SpipeUserMgr, once per bridge; code 1 is replied for any name.
            result = true;
            String name = message.params != null ? message.params.optString("name") : null;
            if ("page_state_change".equals(name) && !mListeningPageState && context != null) {
                mListeningPageState = true;
                SpipeUserMgr.getInstance(context).registerClient(this);
            }
            theInfo.put("code", 1);
        } else if ("page_state_change".equals(message.method)) {
            // Always replies code 1. Known types go through dispatchPgcEvent; user_action also
            // follows or unfollows through the relation module, status 1 meaning follow, with
            // source defaulting to "38".
            result = true;
            theInfo.put("code", 1);
            if (message.params != null) {
                String type = message.params.optString("type");
                if ("pgc_action".equals(type) ||
                        "user_action".equals(type) ||
                        "forum_action".equals(type) ||
                        "concern_action".equals(type) ||
                        "wenda_rm".equals(type) ||
                        "wenda_digg".equals(type) ||
                        "block_action".equals(type) ||
                        "stock_action".equals(type) ||
                        "wenda_bury".equals(type) ||
                        "live_follow_action".equals(type)) {
                    dispatchPgcEvent(type, message.params);
                }
                if ("user_action".equals(type)) {
                    long id = message.params.optLong("id");
                    int status = message.params.optInt("status");
                    String source = message.params.optString("source");
                    SpipeUser user = new SpipeUser(id);
                    if (!StringUtils.isEmpty(source)) {
                        user.mNewSource = source;
                    } else {
                        user.mNewSource = "38";
                    }
                    IRelationDepend relationDepend = ModuleManager.getModuleOrNull(IRelationDepend.class);
                    if (relationDepend != null) {
                        Context context1 = contextRef.get();
                        relationDepend.followUser(context1, user, status == 1, "");
                    }

                }
            }
        } else if ("panelDislike".equals(message.method) || "panelClose".equals(message.method)) {
            // Removes the item from the category for a positive id and a non-empty category; the
            // third flag is true for panelDislike and false for panelClose.
            long id = 0;
            String category = null;
            if (message.params != null) {
                id = parseLongField(message.params, "id");
                category = message.params.optString("category");
            }
            if (id > 0 && !StringUtils.isEmpty(category)) {
                mAppData.deleteCategoryItems(id, category, true, "panelDislike".equals(message.method));
            }
        } else if ("alert".equals(message.method)) {//js 给的提示
            // Shows a two-button themed dialog; empty confirm or cancel texts fall back to the app
            // strings, and each button's listener answers callbackId. Touching outside does not
            // dismiss it.
            JSONObject params = message.params;
            String callbackId = message.callbackId;
            Activity activity = getActivity();
            if (params != null && activity != null) {
                String title = params.optString("title");
                String alertMessage = params.optString("message");
                String confirmText = params.optString("confirm_text");
                if (StringUtils.isEmpty(confirmText)) {
                    confirmText = activity.getString(R.string.confirm);
                }
                String cancelText = params.optString("cancel_text");
                if (StringUtils.isEmpty(cancelText)) {
                    cancelText = activity.getString(R.string.cancel);
                }
                AlertDialog.Builder builder = ArticleAppData.obtainInstance().getThemedAlertDlgBuilder(activity);
                if (!StringUtils.isEmpty(title)) {
                    builder.setTitle(title);
                }
                if (!TextUtils.isEmpty(alertMessage)) {
                    builder.setMessage(alertMessage);
                }
                builder.setPositiveButton(confirmText, new ConfirmDialogListener(this, callbackId));
                builder.setNegativeButton(cancelText, new CancelDialogListener(this, callbackId));
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        } else  if ("panelRefresh".equals(message.method)) {//notify刷新.
            // Same removal as panelClose, with the third flag false and the fourth true.
            long id = 0;
            String category = null;
            if(message.params != null) {
                id = parseLongField(message.params, "id");
                category = message.params.optString("category");
            }
            if(id > 0 && !StringUtils.isEmpty(category)) {
                mAppData.deleteCategoryItems(id, category, false, true);
            }
        } else if ("update_share".equals(message.method)) {
            // Shows a share dialog for an update post only when data has a positive id and
            // UpdatePost.fromJson accepts it; any other input shows nothing.
            JSONObject params = message.params;
            UpdateShareListener listener = null;
            Activity activity = getActivity();
            if (params == null || activity == null) {
            } else {
                JSONObject data = params.optJSONObject("data");
                if (data != null) {
                    long uid = params.optLong("uid");
                    String eventName = params.optString("event_name");
                    boolean fromDetail = AbsApiThread.optBoolean(params, "from_detail", false);
                    if (data != null && data.optLong("id") > 0) {
                        UpdatePost post = new UpdatePost(data.optLong("id"));
                        if (post.fromJson(data)) {
                            long userId = AccountSession.getInstance().userId;
                            listener = new UpdateShareListener(activity, post, eventName);
                        }
                    }
                    if (listener != null) {
                        listener.showShareDialog();
                    }
                }
            }
        } else if ("displayRefreshTip".equals(message.method)) {
            JSONObject params = message.params;
            Activity activity = getActivity();
            if (params != null && activity != null) {
                String tips = params.optString("refresh_tips");
                if (!StringUtils.isEmpty(tips)) {
                    getPanel();
                }
            }
        } else if ("refreshdone".equals(message.method) || "onLoaded".equals(message.method)) {//js 加载完毕.
            //由JS 来告诉客户端，页面是否加载完成
        } else if ("toast".equals(message.method)) {//js 显示toast
            // icon_type "icon_success" shows the done icon and any other non-empty type the close
            // icon; no type gives a plain toast, and empty text shows nothing.
            JSONObject params = message.params;
            Activity activity = getActivity();
            if (params != null && activity != null) {
                try {
                    String text = params.optString("text");
                    String type = params.optString("icon_type");
                    if (!StringUtils.isEmpty(text)) {
                        if (!StringUtils.isEmpty(type)) {
                            int iconResId = "icon_success".equals(type) ? R.drawable.doneicon_popup_textpage : R.drawable.close_popup_textpage;
                            Drawable icon = activity.getResources().getDrawable(iconResId);
                            ToastUtils.showToast(activity, text, icon);
                        } else {
                            ToastUtils.showToast(activity, text);
                        }
                    }
                } catch (Exception ignored) {
                }

            }
        } else if ("feedback".equals(message.method)) {
            // Opens feedback with the app's feedback key, swipe enabled and question_id, which is
            // 0 when absent.
            JSONObject params = message.params;
            Activity activity = getActivity();
            if (activity != null) {
                int questionId = params != null ? params.optInt("question_id", 0) : 0;
                Intent intent = new Intent(activity, FeedbackActivity.class);
                intent.putExtra("key_appkey", mAppData.getAppContext().getFeedbackAppKey());
                intent.putExtra("use_swipe", true);
                intent.putExtra("key_question_id", questionId);
                activity.startActivity(intent);
            }
        } else if ("feedbackVideo".equals(message.method)) {
            // Opens the detail route for group_id, empty when absent.
            JSONObject params = message.params;
            Activity activity = getActivity();
            if (activity != null && params != null) {
                AppUtil.startAdsAppActivity(activity,
                        "sslocal://detail?groupid=" + params.optString("group_id", ""));
            }
        } else if ("encrypt".equals(message.method) || "decrypt".equals(message.method)) {
            // encrypt calls Tfcc.a and decrypt calls Tfcc.b with token and data, each defaulting
            // to an empty string, and a one-slot array that receives an error code. The reply code
            // is 1 for no error and a non-empty value, -1 for no error and an empty value, and 0
            // for any error; data.value carries the result in every case.
            JSONObject params = message.params;
            String callbackId = message.callbackId;
            if (params != null) {
                String data = params.optString("data", "");
                String token = params.optString("token", "");
                int[] errorHolder = new int[1];
                String value = "encrypt".equals(message.method)
                        ? Tfcc.a(token, data, errorHolder) : Tfcc.b(token, data, errorHolder);
                JSONObject valueJson = new JSONObject();
                try {
                    valueJson.put("value", value);
                } catch (JSONException e) {
                    // ignored
                }
                JSONObject response = new JSONObject();
                try {
                    if (errorHolder[0] == 0 && !TextUtils.isEmpty(value)) {
                        response.put("code", 1);
                    } else if (errorHolder[0] == 0 && TextUtils.isEmpty(value)) {
                        response.put("code", -1);
                    } else {
                        response.put("code", 0);
                    }
                    response.put("data", valueJson);
                } catch (JSONException e) {
                    // ignored
                }
                invokeCallback(callbackId, response);
            }
        } else if ("deviceInfo".equals(message.method)) {
            // Device info comes back asynchronously through DeviceInfoCallback; without
            // AntiCheatProxy the callback gets code -1 at once, and with no context nothing is
            // answered.
            String callbackId = message.callbackId;
            if (contextRef != null && contextRef.get() != null) {
                if (AntiCheatProxy.getInstance().isAvailable()) {
                    AntiCheatProxy.getInstance().getDeviceInfo(contextRef.get(),
                            new DeviceInfoCallback(this, callbackId));
                } else {
                    callbackWithCode(callbackId, -1, (JSONObject) null);
                }
            }
        } else if ("safeHttpRequest".equals(message.method)) {
            // Runs on its own thread; the answer reaches the page through handler message 14.
            new SafeHttpRequestTask(message).start();
        } else if ("openTreasureBox".equals(message.method)) {
            CallbackCenter.notifyCallback(BaseAppData.TYPE_OPEN_TREASURE_BOX);
        } else if ("openPage".equals(message.method)) {
            // Opens url through the in-app router with should_append_common_param=1 added.
            if (message.params != null) {
                Activity activity = getActivity();
                String url = message.params.optString("url");
                if (!TextUtils.isEmpty(url) && activity != null) {
                    UrlBuilder builder = new UrlBuilder(url);
                    builder.addParam("should_append_common_param", 1);
                    AppUtil.startAdsAppActivity(activity, builder.build());
                }
            }
        } else if ("awardToast".equals(message.method)) {
            // show_short picks 0, otherwise 1, as the last argument of android.arch.a.a.c.a. The
            // base bridge then handles the call too, but only when params are present.
            if (message.params != null) {
                Activity activity = getActivity();
                String text = message.params.optString("text");
                boolean showShort = message.params.optBoolean("show_short", false);
                if (!TextUtils.isEmpty(text) && activity != null) {
                    if (showShort) {
                        android.arch.a.a.c.a(activity, text, 0);
                    } else {
                        android.arch.a.a.c.a(activity, text, 1);
                    }
                }
                result = super.handleJsCall(message, theInfo);
            }
        } else if ("taskSetting".equals(message.method)) {
            // Passes task_setting_click to android.arch.lifecycle.g.a and opens the red-packet
            // settings screen; NEW_TASK lets a non-Activity context start it.
            if (contextRef != null) {
                Context context1 = contextRef.get();
                if (context1 != null) {
                    android.arch.lifecycle.g.a("task_setting_click", (JSONObject) null);
                    Intent intent = new Intent(context1, RedPacketSettingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context1.startActivity(intent);
                }
            }
            result = super.handleJsCall(message, theInfo);
        } else if ("gamePause".equals(message.method)) {
            // Only downloads with status 1 to 5 are toggled and answered with status 1; other
            // statuses, unknown URLs or missing info get no answer.
            Activity activity = getActivity();
            JSONObject params = message.params;
            if (params != null) {
                String url = params.optString("url");
                if (activity != null && !StringUtils.isEmpty(url)) {
                    DownloadInfo info = AppDownloaderHelper.getInstance().getDownloadInfo(activity, url);
                    if (info != null) {
                        switch (info.getStatus()) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                AppDownloaderHelper.getInstance().toggleDownload(activity, info.getId(), info.getStatus());
                                try {
                                    JSONObject statusJson = new JSONObject();
                                    statusJson.put("status", 1);
                                    invokeCallback(message.callbackId, statusJson);
                                } catch (Exception e) {
                                    // ignored
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        } else if ("gameContinue".equals(message.method)) {
            // Status -2 is toggled and answered with status 2; statuses 1 to 5 get status 2
            // without toggling. If building or sending the -2 answer throws, control falls through
            // into the 1 to 5 case, which tries the answer once more.
            Activity activity = getActivity();
            JSONObject params = message.params;
            if (params != null) {
                String url = params.optString("url");
                if (activity != null && !TextUtils.isEmpty(url)) {
                    DownloadInfo info = AppDownloaderHelper.getInstance().getDownloadInfo(activity, url);
                    if (info != null) {
                        switch (info.getStatus()) {
                            case -2:
                                AppDownloaderHelper.getInstance().toggleDownload(activity, info.getId(), info.getStatus());
                                try {
                                    JSONObject statusJson = new JSONObject();
                                    statusJson.put("status", 2);
                                    invokeCallback(message.callbackId, statusJson);
                                    break;
                                } catch (Exception e) {
                                    // retry the callback below
                                }
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                try {
                                    JSONObject statusJson = new JSONObject();
                                    statusJson.put("status", 2);
                                    invokeCallback(message.callbackId, statusJson);
                                } catch (Exception e) {
                                    // ignored
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        } else if ("requestChangeOrientation".equals(message.method)) {
            // Orientation 0 becomes changeOrientation(1) and 1 becomes changeOrientation(2); other
            // values and non-browser contexts are ignored.
            if (message.params != null) {
                int orientation = message.params.optInt("orientation");
                if (orientation == 0 || orientation == 1) {
                    Context context1 = null;
                    if (contextRef != null) {
                        context1 = contextRef.get();
                    }
                    if (context1 != null && context1 instanceof BrowserActivity) {
                        if (orientation == 0) {
                            ((BrowserActivity) context1).changeOrientation(1);
                        } else if (orientation == 1) {
                            ((BrowserActivity) context1).changeOrientation(2);
                        }
                    }
                }
            }
        } else if ("search".equals(message.method)) {//js 搜索发送消息
            // A non-empty keyword goes to the panel as a string result.
            if (message.params != null) {
                String keyword = message.params.optString("keyword");
                String type = message.params.optString("type");
                JsHandlerBase panel = getPanel();
                if (panel != null && !TextUtils.isEmpty(keyword)) {
                    panel.onStringResult(keyword);
                }
            }
        } else if ("panelHeight".equals(message.method)) {
            // Negative heights are dropped; 0 and up go to the panel.
            JSONObject params = message.params;
            JsHandlerBase panel = getPanel();
            if (params != null && panel != null) {
                int value = params.optInt("value");
                if (value >= 0) {
                    panel.onIntResult(value);
                }
            }
        } else if ("searchParams".equals(message.method)) {
            // The panel receives the whole params object, and the base bridge handles the call
            // afterward.
            if (message.params != null) {
                JsHandlerBase panel = getPanel();
                if (panel != null) {
                    panel.onJsonResult(message.params);
                }
            }
            result = super.handleJsCall(message, theInfo);
        } else if ("openCommodity".equals(message.method)) {
            if (contextRef != null) {
                Context contextNode = contextRef.get();
                if (contextNode != null) {
                    AdJumpHelper.openCommodity(contextNode, message.params);
                }
            }
        } else if ("adInfo".equals(message.method)) {
            // Replies with cid and log_extra as getParamValue returns them.
            theInfo.put("cid", getParamValue("cid"));
            theInfo.put("log_extra", getParamValue("log_extra"));
            result = true;
        } else if ("user_follow_action".equals(message.method)) {
            // Follow or unfollow from a bundled article page: action "dofollow" follows and any
            // other action unfollows. Each failure writes code 0 and returns true; success leaves
            // result false, because onEvent answers the pending callback later.
            JSONObject params = message.params;
            String callbackId = message.callbackId;
            if (params == null || theInfo == null) {
                result = false;
            } else {
                String url = null;
                WebView webView = getWebView();
                if (webView != null) {
                    url = webView.getOriginalUrl();
                }
                // Unlike handleUserFollow, this page check applies whatever the permission setting
                // says.
                if (url == null || !url.startsWith("file:///android_asset/article/")) {
                    // fail
                    theInfo.put("code", 0);
                    return true;
                }
                long id = 0;
                if (params != null) {
                    id = parseLongField(params, "id");
                }
                Activity activity = getActivity();
                if (id > 0 && android.arch.a.a.c.v(activity)) {
                    Context context11 = contextRef.get();
                    // Without network a toast appears and the reply is code 0.
                    if (!NetworkUtils.isNetworkAvailable(context11)) {
                        //fail
                        ToastUtils.showToast(context11,
                                R.string.ss_error_no_connections,
                                R.drawable.close_popup_textpage);
                        theInfo.put("code", 0);
                        return true;
                    }

                    // When logged out and the context is an Activity, login starts and the call
                    // fails with code 0; with another context type the follow continues.
                    if (!mAccountManager.isLogin) {
                        if (context11 instanceof Activity) {
                            mAccountManager.startLogin((Activity) context11, (Bundle) null);
                            theInfo.put("code", 0);
                            return true;
                        }
                    }
                    if (!mListeningPageState && context11 != null) {
                        mListeningPageState = true;
                        SpipeUserMgr.getInstance(context11).registerClient(this);
                    }
                    String action = params.optString("action");
                    BaseUser baseUser = new BaseUser(id);
                    String detailUrl = null;
                    if (context11 instanceof DetailUrlSource) {
                        detailUrl = ((DetailUrlSource) context11).getDetailUrl();
                    }
                    if (hasPendingCallback(id)) {
                        // fail
                        theInfo.put("code", 0);
                        return true;
                    } else {
                        addPendingCallback(id, callbackId);
                    }
                    // source is set only when the page sends one; there is no default on this
                    // path.
                    if (!TextUtils.isEmpty(params.optString("source"))) {
                        baseUser.mNewSource = params.optString("source");
                    }
                    IRelationDepend relationDepend = ModuleManager.getModuleOrNull(IRelationDepend.class);
                    if(relationDepend != null){
                        relationDepend.followUser(context11,baseUser,"dofollow".equals(action),detailUrl);
                    }

                } else {
                    // fail
                    theInfo.put("code", 0);
                    return true;
                }
            }
        } else if ("openHotsoon".equals(message.method)) {
            // room opens the live-room route with room_id from args; charge opens the recharge
            // route when logged in and otherwise starts login through LoginService. Returns true
            // with no code written.
            result = true;
            JSONObject params = message.params;
            if (params != null && contextRef != null) {
                Context context11 = contextRef.get();
                if (context11 != null) {
                    String type = params.optString("type");
                    if ("room".equals(type)) {
                        JSONObject args = params.optJSONObject("args");
                        if (args != null) {
                            String roomId = args.optString("room_id");
                            UrlBuilder builder = new UrlBuilder("sslocal://huoshan");
                            builder.addParam("room_id", roomId);
                            AppUtil.startAdsAppActivity(contextRef.get(), builder.build());
                        }
                    } else if ("charge".equals(type)) {
                        if (AccountSession.getInstance().isLogin) {
                            UrlBuilder builder = new UrlBuilder("sslocal://huoshancharge");
                            AppUtil.startAdsAppActivity(contextRef.get(), builder.build());
                        } else {
                            ServiceLocator.getService(LoginService.class).login(getActivity());
                        }
                    }
                }
            }
        }else if("formDialogClose".equals(message.method)){
            JSONObject params = message.params;
            if(params != null){
                // submit_result defaults to 0 when missing; the value goes out on the bus as a
                // FormStatusEvent.
                int status = params.optInt("submit_result");
                BusProvider.post(new FormStatusEvent(status));
            }


        } else if("get_address".equals(message.method)){
            // Answered only when a callback id is present; a null address reply comes only from a
            // null context, which is excluded here.
            if(context != null && !StringUtils.isEmpty(message.callbackId)){
                invokeCallback(message.callbackId, buildAddressInfo(context));
            }
        } else if ("sendNotification".equals(message.method)) {
            // Params are posted on the bus as they are, possibly null.
            BusProvider.post(new JsNotificationEvent(message.params));
        }else if("setDayMode".equals(message.method)){
            if(contextRef != null){
                Context context1 = contextRef.get();
                if(context1 != null && message.params != null){
                    String dayMode = message.params.optString("dayMode");
                    if (!dayMode.equals("day")) {
                        dayMode.equals("night");
                    }
                }
            }
            // day/night switching is not handled here
            result = super.handleJsCall(message, theInfo);
        } else if ("TTNetwork.commonParams".equals(message.method)) {
            // Common params go straight into the immediate reply.
            addCommonParams(theInfo);
            result = true;
        } else if ("moveChannel".equals(message.method)) {//js请求移动到频道( 该方法也被swipe侧滑组件调用，做频道迁移)
            // Same as addChannel, but under its own once-only flag and with no reply.
            boolean hasAddedToList = AppSettingsStore.hasChannelMoved();
            if (!hasAddedToList && message.params != null) {
                addChannel(message.params);
                AppSettingsStore.markChannelMoved();
            }
        } else if ("subscribe_app_ad".equals(message.method)) {
            // Subscribes the page to an app ad's download state. The ad is bound only when the
            // registry has a listener; the model and its new AdDownloadListener are then stored
            // under the download URL, where flushPendingLogin finds them to bind again.
            if (contextRef != null) {
                Context context1 = contextRef.get();
                if (context1 != null) {
                    AdDownloadHolder adDownloadHolder = getDownloadHolder();
                    JSONObject params = message.params;
                    if (context1 != null && params != null) {
                        JSONObject data = params.optJSONObject("data");
                        AdDownloadModel downloadModel = new AdDownloadModel();
                        downloadModel.parse(data);
                        AppAdModel appAdModel = AdDownloadModel.toDownloadModel(downloadModel);
                        AdDownloadRegistry registry = adDownloadHolder.downloadManager;
                        if (context1 != null && registry.listener != null) {
                            AdDownloadListener listener = new AdDownloadListener(registry, data);
                            AdDownloadManager.getInstance()
                                    .bind(ActivityUtils.findActivity(context1), registry.listenerId, listener, appAdModel);
                            registry.pendingModels.put(appAdModel.downloadUrl, appAdModel);
                            registry.downloadListeners.put(appAdModel.downloadUrl, listener);
                        }
                    }
                }
            }
        } else if ("unsubscribe_app_ad".equals(message.method)) {
            // Drops the model from pendingModels and sends app_ad_event with status unsubscribed
            // and the original data, but only when the registry has a listener and the model
            // converts.
            AdDownloadHolder adDownloadHolder = getDownloadHolder();
            JSONObject params = message.params;
            if (params != null) {
                JSONObject data = params.optJSONObject("data");
                AdDownloadModel downloadModel = new AdDownloadModel();
                downloadModel.parse(data);
                AppAdModel appAdModel = AdDownloadModel.toDownloadModel(downloadModel);
                AdDownloadRegistry registry = adDownloadHolder.downloadManager;
                if (registry.listener != null && appAdModel != null) {
                    registry.pendingModels.remove(appAdModel.downloadUrl);
                    try {
                        JSONObject event = new JSONObject();
                        event.put("message", "success");
                        event.put("status", "unsubscribed");
                        event.put("appad", data);
                        if (registry.listener != null) {
                            registry.listener.sendJsEvent("app_ad_event", event);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if ("download_app_ad".equals(message.method)) {
            if (contextRef != null) {
                Context ctx = contextRef.get();
                if (ctx != null) {
                    AdDownloadHolder adDownloadHolder = getDownloadHolder();
                    JSONObject params = message.params;
                    if (ctx != null && params != null) {
                        JSONObject data = params.optJSONObject("data");
                        AdDownloadModel downloadModel = new AdDownloadModel();
                        downloadModel.parse(data);
                        AppAdModel appAdModel = AdDownloadModel.toDownloadModel(downloadModel);
                        // supportMultiple becomes the controller's download flag; link and
                        // download modes are 0 and the dialog is enabled.
                        boolean downloadFlag = downloadModel.supportMultiple;
                        AdController.Builder controllerBuilder = new AdController.Builder();
                        controllerBuilder.linkMode = 0;
                        controllerBuilder.downloadMode = 0;
                        controllerBuilder.enableDialog = true;
                        controllerBuilder.downloadFlag = downloadFlag;
                        AdController controller = controllerBuilder.build();
                        AdDownloadButtonConfig eventConfig;
                        // Event tags: non-ad downloads use the event tag with scene 0 and click
                        // events on. Ads without extra use the fixed *_detail tags, scene 1 and V3
                        // events only; ads with extra take each *_label from it, falling back to
                        // the *_detail tag when empty.
                        if (downloadModel.isAd) {
                            String tag = downloadModel.eventTag;
                            JSONObject eventJson = downloadModel.extra;
                            if (eventJson == null) {
                                AdDownloadButtonConfig.Builder configBuilder = new AdDownloadButtonConfig.Builder();
                                configBuilder.clickButtonTag = tag;
                                configBuilder.clickItemTag = tag;
                                configBuilder.clickStartTag = "click_start_detail";
                                configBuilder.clickPauseTag = "click_pause_detail";
                                configBuilder.clickContinueTag = "click_continue_detail";
                                configBuilder.clickInstallTag = "click_install_detail";
                                configBuilder.clickOpenTag = "click_open_detail";
                                configBuilder.storageDenyTag = "storage_deny_detail";
                                configBuilder.downloadScene = 1;
                                configBuilder.enableClickEvent = false;
                                configBuilder.enableV3Event = true;
                                configBuilder.enableCompletedEvent = false;
                                eventConfig = configBuilder.build();
                            } else {
                                AdDownloadButtonConfig.Builder configBuilder = new AdDownloadButtonConfig.Builder();
                                configBuilder.clickButtonTag = tag;
                                configBuilder.clickItemTag = tag;
                                configBuilder.clickStartTag = TextUtils.isEmpty(eventJson.optString("click_start_label"))
                                        ? "click_start_detail" : eventJson.optString("click_start_label");
                                configBuilder.clickPauseTag = TextUtils.isEmpty(eventJson.optString("click_pause_label"))
                                        ? "click_pause_detail" : eventJson.optString("click_pause_label");
                                configBuilder.clickContinueTag = TextUtils.isEmpty(eventJson.optString("click_continue_label"))
                                        ? "click_continue_detail" : eventJson.optString("click_continue_label");
                                configBuilder.clickInstallTag = TextUtils.isEmpty(eventJson.optString("click_install_label"))
                                        ? "click_install_detail" : eventJson.optString("click_install_label");
                                configBuilder.clickOpenTag = TextUtils.isEmpty(eventJson.optString("click_open_label"))
                                        ? "click_open_detail" : eventJson.optString("click_open_label");
                                configBuilder.storageDenyTag = TextUtils.isEmpty(eventJson.optString("storage_deny_label"))
                                        ? "storage_deny_detail" : eventJson.optString("storage_deny_label");
                                configBuilder.downloadScene = 1;
                                // One key feeds three flags with different defaults: absent gives
                                // click false, V3 true, completed false; present gives all three
                                // its value.
                                configBuilder.enableClickEvent = eventJson.optBoolean("is_enable_event", false);
                                configBuilder.enableV3Event = eventJson.optBoolean("is_enable_event", true);
                                configBuilder.enableCompletedEvent = eventJson.optBoolean("is_enable_event", false);
                                eventConfig = configBuilder.build();
                            }
                        } else {
                            String tag = downloadModel.eventTag;
                            AdDownloadButtonConfig.Builder configBuilder = new AdDownloadButtonConfig.Builder();
                            configBuilder.clickItemTag = tag;
                            configBuilder.clickButtonTag = tag;
                            configBuilder.downloadScene = 0;
                            configBuilder.enableClickEvent = true;
                            configBuilder.enableCompletedEvent = false;
                            eventConfig = configBuilder.build();
                        }
                        AdDownloadRegistry registry = adDownloadHolder.downloadManager;
                        if (ctx != null && appAdModel != null) {
                            // pendingModels doubles as the set of bound URLs, so repeated clicks
                            // bind once, with no listener, and afterward only call
                            // AdDownloadManager.action with the URL, config and controller.
                            if (!registry.pendingModels.containsKey(appAdModel.downloadUrl)) {
                                registry.pendingModels.put(appAdModel.downloadUrl, appAdModel);
                                AdDownloadManager.getInstance()
                                        .bind(ActivityUtils.findActivity(ctx), registry.listenerId, null, appAdModel);
                            }
                            AdDownloadManager.getInstance().action(appAdModel.downloadUrl, 2, eventConfig, controller);
                        }
                    }
                }
            }
        } else if ("cancel_download_app_ad".equals(message.method)) {
            // Cancels the download at the model's URL and keeps the raw data in extras under that
            // URL; needs the holder's host.
            AdDownloadHolder adDownloadHolder = getDownloadHolder();
            JSONObject params = message.params;
            if (params != null && adDownloadHolder.host != null) {
                JSONObject data = params.optJSONObject("data");
                AdDownloadModel downloadModel = new AdDownloadModel();
                downloadModel.parse(data);
                AppAdModel appAdModel = AdDownloadModel.toDownloadModel(downloadModel);
                AdDownloadRegistry registry = adDownloadHolder.downloadManager;
                if (appAdModel != null && data != null) {
                    DownloadSdk downloadSdk = AdDownloadManager.getInstance();
                    String downloadUrl = appAdModel.downloadUrl;
                    downloadSdk.cancelDownload(downloadUrl);
                    registry.extras.put(appAdModel.downloadUrl, data);
                }
            }
        } else if ("queryDownloadStatus".equals(message.method)) {
            // Runs the status lookup through AsyncTaskExecutor; the DownloadEventListener built
            // for this url receives the outcome.
            AdDownloadHolder adDownloadHolder = getDownloadHolder();
            JSONObject params = message.params;
            if (params != null && adDownloadHolder.host != null) {
                String url = params.optString("url");
                if (!TextUtils.isEmpty(url)) {
                    DownloadEventListener listener = new DownloadEventListener(adDownloadHolder, url);
                    AsyncTaskExecutor.execute(new AsyncDownloadTask(listener, url), new Void[0]);
                }
            }
        } else if ("callNativePhone".equals(message.method)) {
            result = true;
            // The code is 1 or 0 as callNativePhone returns it.
            theInfo.put("code", callNativePhone(message.params));
        } else if ("takePicture".equals(message.method)) {
            // Picture and video take and upload requests pass to the panel as they are; with no
            // panel they are ignored.
            JsHandlerBase panel = getPanel();
            if (panel != null) {
                panel.onJsonEventB(message.params);
            }
        } else if ("uploadPicture".equals(message.method)) {
            JsHandlerBase panel = getPanel();
            if (panel != null) {
                panel.onJsonEventC(message.params);
            }
        }   else if ("takeVideo".equals(message.method)) {
            JsHandlerBase panel = getPanel();
            if (panel != null) {
                panel.onJsonEventD(message.params);
            }
        } else if ("uploadVideo".equals(message.method)) {
            JsHandlerBase panel = getPanel();
            if (panel != null) {
                panel.onJsonEventE(message.params);
            }
        } else {
            // Every method name not matched above.
            result = super.handleJsCall(message, theInfo);
        }
        return result;
    }

    /**
     * Bundled article asset URLs are always intercepted. URLs accepted by NightModeColorFilter are
     * intercepted when AdJumpHelper supports their host, refused when the host is null, and
     * otherwise left to the base check, also after a parse error is reported. All other URLs are
     * not intercepted.
     */
    @Override
    public final boolean shouldInterceptUrl(String url) {
        boolean shouldInterceptUrl;
        if (url != null && url.startsWith("file:///android_asset/article/")) {
            shouldInterceptUrl = true;
        } else if (NightModeColorFilter.isAllowedUrl(url)) {
            try {
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                if (host == null) {
                    return false;
                }
                if (AdJumpHelper.isHostSupported(host)) {
                    shouldInterceptUrl = true;
                    return shouldInterceptUrl;
                }
            } catch (Exception e) {
                Logger.throwException(e);
            }
            shouldInterceptUrl = super.shouldInterceptUrl(url);
        } else {
            shouldInterceptUrl = false;
        }
        return shouldInterceptUrl;
    }

    /**
     * After the base handling, binds every stored app-ad model again with its stored listener,
     * which is null for models added by download_app_ad, using the activity found from the current
     * context.
     */
    @Override
    public final void flushPendingLogin() {
        super.flushPendingLogin();
        if(mAppAdHelper != null) {
            if (contextRef != null) {
                AdDownloadHolder holder = mAppAdHelper;
                Context ctx = contextRef.get();
                AdDownloadRegistry registry = holder.downloadManager;
                // rebind every subscribed app ad
                for (Map.Entry<String, AppAdModel> entry : registry.pendingModels.entrySet()) {
                    if (entry != null && !TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                        AdDownloadManager.getInstance()
                                .bind(ActivityUtils.findActivity(ctx), registry.listenerId,
                                        registry.downloadListeners.get(entry.getKey()), entry.getValue());
                    }
                }
            }
        }
    }

    /**
     * These four names join the base public list; each has a branch in handleJsCall.
     */
    @Override
    public void addPublicMethods(List <String> methods) {
        super.addPublicMethods(methods);
        methods.add("is_visible");
        methods.add("is_login");
        methods.add("gamePause");
        methods.add("gameContinue");
    }

    /**
     * Unbinds ad downloads but keeps the registry maps, so flushPendingLogin can bind them again
     * while this bridge lives.
     */
    @Override
    public final void onHostDestroy() {
        super.onHostDestroy();
        if(mAppAdHelper != null) {
            mAppAdHelper.downloadManager.unbindAll();
        }
    }

    /**
     * Teardown order: the SubscribeManager listener goes first with any Throwable swallowed so the
     * rest still runs, then the SpipeUserMgr client when it was registered, the account listener,
     * and finally the ad registry, which is unbound, removed from AdDownloadManager and emptied
     * before the holder is dropped.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            SubscribeManager.getInstance()
                    .removeListener(this);
        } catch (Throwable t) {
            //ignored
        }
        Context context = null;
        if (contextRef != null) {
            context = contextRef.get();
        }
        if (context != null && mListeningPageState) {
            SpipeUserMgr.getInstance(context).unregisterClient(this);
        }
        if (mAccountManager != null) {
            mAccountManager.removeAccountListener(this);
        }
        if(mAppAdHelper != null) {
            AdDownloadRegistry registry = mAppAdHelper.downloadManager;
            registry.unbindAll();
            AdDownloadManager.getInstance().removeListener(registry);
            registry.pendingModels.clear();
            registry.downloadListeners.clear();
            registry.extras.clear();
            mAppAdHelper = null;
        }
    }

    /**
     * Handles results from background work after the base handling. 14 carries a safeHttpRequest
     * answer with the code in arg1 and the callback id in arg2. 15, 16 and 17 close the checking
     * dialog; 15 and 16 then show a network-error or no-update alert, and 17 reports
     * update_version_confirm. 18 is the 90 second timeout from updateAppVersion.
     */
    @Override
    public void handleMsg(Message msg) {
        super.handleMsg(msg);
        Activity activity = getActivity();
        AlertDialog retrievingDialog = null;
        if (mUpdateDialogRef != null) {
            retrievingDialog = mUpdateDialogRef.get();
        }
        switch (msg.what) {
            case 14: {
                if (msg.obj instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    // The callback id travelled as an int in arg2 and is turned back into text.
                    String callbackId = String.valueOf(msg.arg2);
                    callbackWithCode(callbackId, msg.arg1, jsonObject);
                }
                break;
            }
            case 15: {
                if (retrievingDialog != null && retrievingDialog.isShowing()) {
                    retrievingDialog.dismiss();
                }
                if (activity != null && !activity.isFinishing()) {
                    CallbackKeys.createAlertBuilder(activity)
                            .setTitle(R.string.tip)
                            .setMessage(R.string.network_error)
                            .setPositiveButton(R.string.confirm, null)
                            .show();
                }
                break;
            }
            case 18: {
                // Acts only while the checking dialog still shows, meaning no result closed it
                // first; then the dialog closes and the running check is cancelled.
                if (activity != null && !activity.isFinishing()) {
                    if (retrievingDialog != null && retrievingDialog.isShowing()) {
                        android.arch.a.a.c.a("看一下情况,超过90秒还没有网络返回的比例多不多 >_<");
                        retrievingDialog.dismiss();
                        if (mUpdateThread != null && !mUpdateThread.isCanceled()) {
                            mUpdateThread.cancel();
                        }
                    }
                }
                break;
            }
            case 16: {
                if (retrievingDialog != null && retrievingDialog.isShowing()) {
                    retrievingDialog.dismiss();
                }
                if (activity != null && !activity.isFinishing()) {
                    CallbackKeys.createAlertBuilder(activity)
                            .setTitle(R.string.tip)
                            .setMessage(R.string.no_update_version)
                            .setPositiveButton(R.string.confirm, null)
                            .show();
                }
                break;
            }
            case 17: {
                if (retrievingDialog != null && retrievingDialog.isShowing()) {
                    retrievingDialog.dismiss();
                }
                if (activity != null && !activity.isFinishing()) {
                    if (mUpdateChecker != null && activity != null) {
                        mUpdateChecker.reportEvent(activity, "more_tab", "update_version_confirm");
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Ignores success and eventType: only a change of isLogin against mLoggedIn sends login or
     * logout, with code 1.
     */
    @Override
    public void onAccountRefresh(boolean success, int eventType) {
        boolean status = mAccountManager.isLogin;
        if (status != mLoggedIn) {
            mLoggedIn = status;
            String eventName = status ? "login" : "logout";
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code", 1);
                sendEvent(eventName, jsonObject);
            } catch (Exception e) {
                // ignored
            }
        }
    }

    @Override
    public void onUserLoaded(int flags, BaseUser user) {
    }

    @Override
    public void onUserActionDone(int action, int errCode, BaseUser user) {
    }

    static {
        // Adds article_impression to the inherited localHosts map; handleUri above serves that
        // host.
        localHosts.put("article_impression", Boolean.TRUE);
    }

    /**
     * Performs a page-requested HTTP call off the UI thread and posts the JSON answer to the
     * bridge's handler as message 14, arg1 1 for success, or 0 with errorCode and errorMessage for
     * failure.
     */
    final class SafeHttpRequestTask extends AbsApiThread {
        private ArticleJsBridge mOuterBridge;
        private JsMessage mRequest;

        public SafeHttpRequestTask(JsMessage request) {
            mOuterBridge = ArticleJsBridge.this;
            mRequest = request;
        }

        @Override
        public final void run() {
            // 18 is the error code when the request or its params are missing; do/while(false)
            // lets break jump straight to the failure answer.
            int errorCode = 18;
            String errorMsg = "";
            do {
                try {
                    if (mRequest == null || mRequest.params == null) {
                        break;
                    }
                    String result = null;
                    String method = mRequest.params.optString("method", "");
                    String url = mRequest.params.optString("url", "");
                    String params = mRequest.params.optString("params");
                    // Only URLs accepted by NightModeColorFilter.isAllowedUrl are requested; for
                    // others result stays null. Common params go onto a copy of the URL, and
                    // params is a JSON object string that Gson reads into a string map.
                    if (NightModeColorFilter.isAllowedUrl(url)) {
                        StringBuilder tmpUrl = new StringBuilder(url);
                        AppUtil.appendCommonParams(tmpUrl, true);
                        Map <String, String> paramsObj = new Gson().fromJson(params, new HashMapTypeToken().getType());
                        // GET appends each non-empty key as &key=value with the value as given, so
                        // {"a":"1"} adds &a=1 after the common params.
                        if (method.toLowerCase().equals("get")) {
                            if (paramsObj != null && !paramsObj.isEmpty()) {
                                Set <String> keys = paramsObj.keySet();
                                for (String key : keys) {
                                    if (!TextUtils.isEmpty(key)) {
                                        tmpUrl.append("&").append(key).append("=").append(paramsObj.get(key));
                                    }
                                }
                            }
                            result = NetworkUtils.executeGet(20480, tmpUrl.toString());
                        } else if (method.toLowerCase().equals("post")) {
                            // A JSON body is the raw params text, gzip-compressed and posted to
                            // the bare url without common params; other POSTs send form pairs to
                            // the URL carrying common params.
                            if("json".equals(mRequest.params.optString("body_content_type"))) {
                                byte[] dataByte = params.getBytes("UTF-8");
                                result = NetworkUtils.executePost(20480, url, dataByte, com.bytedance.common.utility.NetworkUtils.CompressType.GZIP, "application/json; charset=utf-8");
                            } else {
                                List<NameValuePair> nameValuePairs = new ArrayList <NameValuePair>();
                                if (paramsObj != null && !paramsObj.isEmpty()) {
                                    Set <String> keys = paramsObj.keySet();
                                    for (String key : keys) {
                                        if (!TextUtils.isEmpty(key)) {
                                            nameValuePairs.add(new NameValuePair(key, paramsObj.get(key)));
                                        }
                                    }
                                }
                                result = NetworkUtils.executePost(20480, tmpUrl.toString(), nameValuePairs);
                            }
                        }
                    }
                    // An empty result sets error code 17 before the parse below.
                    if (StringUtils.isEmpty(result)) {
                        errorCode = 17;
                    }
                    JSONObject jsonObject = new JSONObject(result);
                    Message msg = Message.obtain();
                    msg.what = 14;
                    msg.arg1 = 1;//success
                    // The callback id has to be numeric to travel in arg2.
                    msg.arg2 = Integer.valueOf(mRequest.callbackId);
                    msg.obj = jsonObject;
                    mOuterBridge.handler.sendMessage(msg);
                    return;
                } catch (Exception e) {
                    // With a live context the exception is classified into an error code;
                    // otherwise the current code stays, 18 or 17 after an empty result.
                    Context context = mOuterBridge.contextRef == null ? null : mOuterBridge.contextRef.get();
                    int errorStatus = context != null ? NightModeColorFilter.classifyError(context, e) : errorCode;
                    errorMsg = e.getMessage();
                    errorCode = errorStatus;
                }
            } while (false);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("errorCode", errorCode);
                jsonObject.put("errorMessage", errorMsg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Message msg = Message.obtain();
            msg.what = 14;
            msg.arg1 = 0;//失败
            msg.arg2 = Integer.valueOf(mRequest.callbackId);
            msg.obj = jsonObject;
            mOuterBridge.handler.sendMessage(msg);
        }
    }
}
