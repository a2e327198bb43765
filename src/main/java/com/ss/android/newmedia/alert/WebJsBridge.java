package com.ss.android.newmedia.alert;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.bytedance.article.common.jsbridge.JsBridgeManager;
import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.android.ClipboardCompat;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.account.AccountSession;
import com.ss.android.account.activity.AuthorizeActivity;
import com.ss.android.account.qzone.QzoneSsoHelper;
import com.ss.android.account.v2.LoginService;
import com.ss.android.common.AppContext;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.applog.AppLogParams;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.common.util.JsLoader;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.dialog.DialogBuilders;
import com.ss.android.downloadlib.addownload.exception.OpenAppException;
import com.ss.android.downloadlib.utils.ActivityUtils;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.image.loader.ImagePreviewHost;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.ss.android.newmedia.app.PageLifecycleListener;
import com.ss.android.newmedia.config.PartnerConfig;
import com.ss.android.newmedia.util.AppUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.Inflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebJsBridge implements WeakHandler.IHandler
{
    private static final String logTag;

    /**
     * Each constructor passes the new bridge to this static collection, and onDestroy passes it
     * again. onJsConfigLoaded iterates it, skipping null entries, to find bridges waiting for a
     * config result.
     */
    public static com.bytedance.common.utility.collection.b<WebJsBridge> instances;
    public static Map<String, Boolean> localHosts;

    /**
     * One 8 KB scratch buffer shared by all bridges for inflating view_image_list payloads, so
     * loadImageList synchronizes on it.
     */
    private static byte[] inflateBuffer;
    // configurations
    private final JSONArray supportedMethods = new JSONArray();
    /**
     * Built once from the legacy list and reported as supportList to pages declaring JSSDK 1 or
     * lower, including 0 when the page sent no version.
     */
    private final JSONArray legacyMethods = new JSONArray();
    /**
     * Set before the lists are loaded, so they are built at most once per bridge, even if
     * getMethodList throws part-way.
     */
    private boolean methodListsLoaded = false;
    /**
     * Caches one list per type name (public, protected, legacy), so the overridable add*Methods
     * hooks run once per type per bridge.
     */
    private HashMap<String, List<String>> methodListCache = new HashMap<String, List<String>>();
    /**
     * Permission config for the current page, set by checkJsConfig or onJsConfigLoaded. handleMsg
     * consults its callList for JSSDK 2+ pages.
     */
    private PartnerConfig jsConfig = null;
    // timer
    private long lastRefreshTime = 0;
    // pending info
    private String pendingConfigKey;
    /**
     * With pendingConfigKey, records a config call waiting for a network fetch. Both are cleared
     * when onJsConfigLoaded answers it or when a new config call arrives.
     */
    private String pendingCallbackId;
    /**
     * Holds the platform and callback id of the last login call. flushPendingLogin answers that
     * callback and then clears both fields.
     */
    private String pendingLoginPlatform = null;
    private String pendingLoginCallbackId = null;
    /**
     * Incremented for each share that needs image preparation; the share is tagged with the new
     * value. A share-ready message only proceeds if its tag still equals the counter, and
     * proceeding bumps the counter again.
     */
    private int shareSequence = 0;
    /**
     * Holds handler objects registered through addJsHandler. Their method names take precedence
     * over the built-ins in handleJsCall and extend the method lists.
     */
    private JsBridgeManager jsHandlerRegistry = new JsBridgeManager();
    /**
     * WeakHandler on the main looper that delivers messages 10 to 13 to handleMsg, so background
     * tasks and URL callbacks end up on the UI thread.
     */
    public Handler handler;
    /**
     * Created lazily by the first setupStayDialog call with stayDialog true; its loadedUrls set is
     * edited per page URL.
     */
    public StayDialogHelper stayDialogHelper;
    public BaseAppData appData;
    /**
     * Held weakly so the bridge does not keep an Activity alive. Most methods treat a collected
     * context as failure.
     */
    public WeakReference<Context> contextRef;
    public WeakReference<Fragment> fragmentRef;
    private WeakReference<WebView> webViewRef;
    /**
     * Null when the bridge was built with a null context; checkJsConfig then answers every config
     * call with code 0.
     */
    private PartnerConfigManager accountHelper;
    private WeakReference<ImagePreviewHost> imageLoaderRef;
    /**
     * Despite serving shares, the only writer shown is showGeoPermissionDialog, so this tracks the
     * geolocation prompt.
     */
    private WeakReference<AlertDialog> shareDialogRef;
    /**
     * Created either by isWxInstalled (unregistered) or by initWxApi (registered). Once non-null,
     * initWxApi treats it as ready.
     */
    private IWXAPI wxApi;
    /**
     * Set before the first initialization attempt, so a failed attempt is never retried on this
     * bridge.
     */
    private boolean wxInitFailed = false;
    /**
     * Last of the three parameter sources that getParamValue asks, so its values overwrite the
     * context's and fragment's for the same key.
     */
    public ParamProvider paramProvider;
    /**
     * Receives the image list built by openGallery; without it gallery calls answer code 0.
     */
    public GalleryListener galleryListener;
    static {
        logTag = WebJsBridge.class.getSimpleName();

        instances = new com.bytedance.common.utility.collection.b<WebJsBridge>();

        localHosts = new ConcurrentHashMap<String, Boolean>();
        localHosts.put("log_event", Boolean.TRUE);
        localHosts.put("log_event_v3", Boolean.TRUE);
        localHosts.put("download_app", Boolean.TRUE);
        localHosts.put("disable_swipe", Boolean.TRUE);
        localHosts.put("disable_overlay", Boolean.TRUE);
        localHosts.put("view_image_list", Boolean.TRUE);
        localHosts.put("refresh_user_info", Boolean.TRUE);
        localHosts.put("close_current_page", Boolean.TRUE);
        localHosts.put("private", Boolean.TRUE);
        localHosts.put("dispatch_message", Boolean.TRUE);
        localHosts.put("domReady",Boolean.TRUE);

        inflateBuffer = new byte[8192];
    }

    /**
     * static handlers
     */

    private static int loadImageList(Uri imageUri, List<ImageInfo> imageInfo)
    {
        // Appends images decoded from the data parameter to imageInfo and returns the start index.
        // Any exception is logged and returns 0, because index is only parsed after the list.
        // Images appended before the failure remain in the list.
        int index = 0;
        try
        {
            String imageData = imageUri.getQueryParameter("data");
            if (!StringUtils.isEmpty(imageData))
            {
                // Flag 8 is Base64.URL_SAFE, so the payload uses - and _ in place of + and /. The
                // bytes are then zlib data passed to Inflater.
                byte[] buffer = Base64.decode(imageData, 8);

                Inflater decompresser = new Inflater();
                decompresser.setInput(buffer);
                String images;
                synchronized (inflateBuffer)
                {
                    // A single inflate call into the shared buffer. A result of 0 or of a full
                    // 8192 bytes is rejected, so only payloads that inflate to 1 to 8191 bytes are
                    // used.
                    int len = decompresser.inflate(inflateBuffer);
                    decompresser.end();
                    if (len <= 0 || len >= 8192) {
                        return index;
                    }

                    images = new String(inflateBuffer, 0, len, "UTF-8");
                }

                JSONArray ja = new JSONArray(images);
                int count = ja.length();
                JSONObject jo;
                ImageInfo img;
                for (int i = 0; i < count; i++ )
                {
                    jo = ja.getJSONObject(i);
                    // Each array element must be a JSON object; a non-object throws and ends
                    // parsing, with earlier images kept.
                    img = ImageInfo.fromJson(jo, false);
                    imageInfo.add(img);
                }

                imageData = imageUri.getQueryParameter("index");
                if (!StringUtils.isEmpty(imageData))
                {
                    // A non-numeric index throws, is caught below, and the method returns 0.
                    index = Integer.parseInt(imageData);
                }
            }
        }
        catch (Exception e)
        {
            Logger.w(logTag, "view_image_list exception: " + e);
        }
        return index;
    }

    /**
     * share event handler
     */

    private void onEvent(ShareParams shareInfo)
    {
        // Sends a prepared link share to the helper for its platform. weixin and weixin_moments
        // differ only in the moments flag, and qzone_sns and qzone both go to Qzone. Any other
        // platform name does nothing here.
        String platform = shareInfo.platform;
        String title = shareInfo.title;
        String desc = shareInfo.desc;
        String url = shareInfo.url;
        String channel = shareInfo.channel;
        String text = shareInfo.text;

        // Only an image URL passing isHttpUrl is given to the QQ helpers as a remote image;
        // otherwise they rely on imagePath.
        String httpImageUrl = null;
        if (NightModeColorFilter.isHttpUrl(shareInfo.imageUrl)) {
            httpImageUrl = shareInfo.imageUrl;
        }

        // thumbData is filled by WeixinThumbTask for Weixin, and imagePath for other platforms,
        // before this runs.
        byte[] thumb = shareInfo.thumbData;
        String cachedImage = shareInfo.imagePath;

        if ("weixin".equals(platform)) {
            shareToWeixin(false, title, desc, url, thumb, text, shareInfo, channel);
        } else if ("weixin_moments".equals(platform)) {
            shareToWeixin(true, title, desc, url, thumb, text, shareInfo, channel);
        } else if ("qzone_sns".equals(platform) || "qzone".equals(platform)) {
            shareWebToQq(true, title, desc, httpImageUrl, cachedImage, url, shareInfo, text, channel);
        } else if ("qq".equals(platform)) {
            shareWebToQq(false, title, desc, httpImageUrl, cachedImage, url, shareInfo, text, channel);
        }
    }

    /**
     * jsconfig result handler
     */

    static void onJsConfigLoaded(String key, PartnerConfig config, String configHost)
    {
        // Completes a config call that checkJsConfig deferred. config is null when no config is
        // available, which yields code 0.
        if (Logger.debug()) {
            Logger.d(logTag, "onJsConfigLoaded " + key);
        }

        // For each bridge waiting on this key with a callback id, the pending pair is cleared. The
        // page is answered only if its WebView still shows an http URL whose host equals
        // configHost.
        for (WebJsBridge instance : instances)
        {
            if (instance == null || key == null || !key.equals(instance.pendingConfigKey)
                    || StringUtils.isEmpty(instance.pendingCallbackId))
            {
                continue;
            }

            //notify result
            String callbackId = instance.pendingCallbackId;
            // Cleared before the URL checks, so if the page has since moved to another host, the
            // waiting callback is simply dropped.
            instance.pendingConfigKey = null;
            instance.pendingCallbackId = null;

            WebView webView = instance.getWebView();
            String url = null;
            if (webView != null) {
                url = webView.getUrl();
            }

            if (StringUtils.isEmpty(url) || !NightModeColorFilter.isHttpUrl(url)) {
                continue;
            }

            try {
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                // Example: config fetched for host a.com, but the WebView is now on b.com; the
                // host differs, so nothing is sent and jsConfig is left unchanged.
                if (host == null || !host.equals(configHost)) {
                    continue;
                }
                JSONObject result = new JSONObject();
                result.put("code", config != null ? 1 : 0);
                // Assigned even when config is null, which clears any earlier permissions for this
                // bridge.
                instance.jsConfig = config;
                instance.invokeCallback(callbackId, result);
            } catch (Exception e) {}
        }
    }

    /**
     * jsmessage handlers.
     */

    private void fillAppInfo(JSONObject info, int jsSdkVersion, PartnerConfig config, boolean c)
            throws Exception
    {
        // Fills info for the appInfo call. The last argument is shouldInterceptUrl's result from
        // handleMsg; when true it grants both ids regardless of config.
        if (!methodListsLoaded)
        {
            methodListsLoaded = true;
            try
            {
                for (String method : getMethodList("public")) {
                    supportedMethods.put(method);
                }
                for (String method : getMethodList("protected")) {
                    supportedMethods.put(method);
                }
                for (String method : getMethodList("legacy")) {
                    legacyMethods.put(method);
                }
            }
            catch (Exception e) {}
        }

        AppContext appContext = appData.getAppContext();
        // A non-empty getCustomAppName override replaces the app context's name; the base method
        // returns null. The same variable is reused below for the custom version string.
        String appName = getCustomAppName();
        info.put("appName", StringUtils.isEmpty(appName) ? appContext.getAppName() : appName);
        info.put("aid", appContext.getAid());
        appName = AppLog.getCustomVersion();
        info.put("appVersion", StringUtils.isEmpty(appName) ? appContext.getVersion() : appName);
        info.put("versionCode", appContext.getVersionCode());
        info.put("netType", NetworkUtils.getNetworkAccessType(appContext.getContext()));

        JSONArray r = null;
        // A page sending JSSDK 0 or 1 sees the legacy list; version 2 and up sees public plus
        // protected names.
        if (jsSdkVersion <= 1) {
            r = legacyMethods;
        } else {
            r = supportedMethods;
        }
        info.put("supportList", r);

        String r1 = null;
        String r2 = null;
        // Without intercept, each id is exposed only if its name appears in the partner config's
        // infoList. With no config, neither id is sent.
        if (c)
        {
            r1 = "device_id";
            r2 = "user_id";
        }
        else if (config != null)
        {
            if (config.infoList.contains("device_id")) {
                r1 = "device_id";
            }
            if (config.infoList.contains("user_id")) {
                r2 = "user_id";
            }
        }

        // add device_id
        String did = AppLog.getServerDeviceId();
        // The device id is only sent when a non-empty server id exists.
        if (r1 != null && !StringUtils.isEmpty(did)) {
            info.put("device_id", did);
        }
        // add user_id
        AccountSession session = AccountSession.getInstance();
        // The user id additionally requires a logged-in session.
        if (session.isLogin && r2 != null) {
            info.put("user_id", session.userId);
        }

        // fill configurations for debug
        if (config != null && Logger.debug())
        {
            // callList and infoList are echoed only in debug builds, so a page can see which
            // permissions it was granted.
            JSONArray methods = new JSONArray();
            for (String name : config.callList) {
                methods.put(name);
            }
            info.put("callList", methods);

            JSONArray infos = new JSONArray();
            for (String name : config.infoList) {
                infos.put(name);
            }
            info.put("infoList", infos);
        }

        info.put("isNewsArticleLite", 1);
    }

    /**
     * Shares a local image file to QQ or Qzone after ShareImageTask has set imagePath. Every exit
     * calls sendShareResult. The system channel fires a SEND intent at the QQ app with the file as
     * a stream; otherwise QzoneSsoHelper gets the share's url, title and desc with the file path.
     */
    private void shareImageToQq(boolean toQzone, String imagePath, ShareParams shareInfo,
                                String channel, String text)
    {
        Context context = contextRef == null ? null : contextRef.get();
        if (context == null) {
            sendShareResult(shareInfo, false);
            return;
        }

        // QQ availability is checked before the file, so a missing app toasts even when the file
        // is also missing.
        if (!QzoneSsoHelper.isQqSsoSupported(context))
        {
            com.bytedance.common.utility.e.a(context, R.drawable.close_popup_textpage, R.string.toast_qq_not_install);
            sendShareResult(shareInfo, false);
            return;
        }

        // Covers ShareImageTask failing to download, which leaves imagePath null or pointing at no
        // file.
        File imageFile = imagePath == null ? null : new File(imagePath);
        if (imageFile == null || !imageFile.exists()) {
            com.bytedance.common.utility.e.a(context, R.drawable.close_popup_textpage, "图片不存在");
            sendShareResult(shareInfo, false);
            return;
        }

        if ("system".equals(channel))
        {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
            intent.setAction("android.intent.action.SEND");
            // NEW_TASK is set so the intent can be started from a non-Activity context, such as
            // the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setType("image/*");
            if (new File(imagePath).exists()) {
                intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(imageFile));
            }
            intent.putExtra("android.intent.extra.TEXT", text == null ? "" : text);
            context.startActivity(intent);
        }
        else
        {
            String appName = context.getString(R.string.app_name);
            new StringBuilder().append(appName).append(QzoneSsoHelper.getAppId());
            if (toQzone) {
                QzoneSsoHelper.shareToQzone(context, shareInfo.url, shareInfo.title,
                        shareInfo.desc, null, imagePath, appName);
            } else {
                QzoneSsoHelper.shareToQq(context, shareInfo.url, shareInfo.title,
                        shareInfo.desc, null, imagePath, appName, 5);
            }
        }
        // Success is reported as soon as the intent or helper call returns, not when QQ confirms
        // the share.
        sendShareResult(shareInfo, true);
    }

    /**
     * Link share to QQ or Qzone. Unlike the image variant it needs an Activity context and fails
     * without one. On the system channel it sends the target URL as plain text, falling back to
     * text when the URL is empty.
     */
    private void shareWebToQq(boolean toQzone, String title, String description, String imageUrl,
                              String imagePath, String targetUrl, ShareParams shareInfo,
                              String text, String channel)
    {
        Context context = contextRef == null ? null : contextRef.get();
        if (context == null) {
            sendShareResult(shareInfo, false);
            return;
        }

        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            sendShareResult(shareInfo, false);
            return;
        }

        if (!QzoneSsoHelper.isQqSsoSupported(activity))
        {
            com.bytedance.common.utility.e.a(activity, R.drawable.close_popup_textpage, R.string.toast_qq_not_install);
            sendShareResult(shareInfo, false);
            return;
        }

        if ("system".equals(channel))
        {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
            intent.setAction("android.intent.action.SEND");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setType("text/plain");

            if (!TextUtils.isEmpty(targetUrl)) {
                intent.putExtra("android.intent.extra.TEXT", targetUrl);
            } else if (!TextUtils.isEmpty(text)) {
                intent.putExtra("android.intent.extra.TEXT", text);
            }

            activity.startActivity(intent);
        }
        else
        {
            // The SDK path passes both the remote image URL (null unless it passes isHttpUrl) and
            // any cached file path.
            String appName = activity.getString(R.string.app_name);
            new StringBuilder().append(appName).append(QzoneSsoHelper.getAppId());
            if (toQzone) {
                QzoneSsoHelper.shareToQzone(activity, targetUrl, title, description,
                        imageUrl, imagePath, appName);
            } else {
                QzoneSsoHelper.shareToQq(activity, targetUrl, title, description,
                        imageUrl, imagePath, appName);
            }
        }
        sendShareResult(shareInfo, true);
    }

    /**
     * Link or text share to Weixin. The system channel sends plain text to the Weixin share screen
     * and reports success at once. The SDK path sends a web page object when targetUrl is
     * non-empty, carrying the thumbnail from WeixinThumbTask, or a text object otherwise. On that
     * path no result is sent here; shareInfo, tagged with the transaction, is passed to
     * ListenerRegistry instead.
     */
    private void shareToWeixin(boolean toMoments, String title, String desc, String targetUrl, byte[] thumb,
                               String text, ShareParams shareInfo, String channel)
    {
        Context context = contextRef == null ? null : contextRef.get();
        if (context == null) {
            sendShareResult(shareInfo, false);
            return;
        }

        // isWxInstalled may itself create wxApi without registering it, in which case initWxApi
        // returns true immediately.
        if (!isWxInstalled())
        {
            com.bytedance.common.utility.e.a(context, R.drawable.close_popup_textpage, R.string.toast_weixin_not_install);
            sendShareResult(shareInfo, false);
            return;
        }
        if (!initWxApi())
        {
            com.bytedance.common.utility.e.a(context, R.drawable.close_popup_textpage, R.string.toast_weixin_not_available);
            sendShareResult(shareInfo, false);
            return;
        }

        // Timeline means a moments post, Session means a chat message.
        int scene = toMoments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if ("system".equals(channel))
        {
            Intent intent = new Intent();
            String uiName = toMoments ? "com.tencent.mm.ui.tools.ShareToTimeLineUI" : "com.tencent.mm.ui.tools.ShareImgUI";
            intent.setComponent(new ComponentName("com.tencent.mm", uiName));
            intent.setAction("android.intent.action.SEND");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setType("text/plain");

            if (!TextUtils.isEmpty(targetUrl)) {
                intent.putExtra("android.intent.extra.TEXT", targetUrl);
            } else if (!TextUtils.isEmpty(text)) {
                intent.putExtra("android.intent.extra.TEXT", text);
            }

            context.startActivity(intent);
            sendShareResult(shareInfo, true);
            return;
        }


        WXMediaMessage message;
        SendMessageToWX.Req req;
        if (!TextUtils.isEmpty(targetUrl))
        {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = targetUrl;

            message = new WXMediaMessage();
            message.mediaObject = page;
            message.title = title;
            message.description = desc;
            if (thumb != null) {
                message.thumbData = thumb;
            }
            req = new SendMessageToWX.Req();
            // The transaction is the current time in milliseconds as text, so it is unique per
            // share and can be matched when Weixin replies.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.scene = scene;
            req.message = message;
        }
        else
        {
            WXTextObject textObj = new WXTextObject();
            textObj.text = text;

            message = new WXMediaMessage();
            message.mediaObject = textObj;
            message.description = text;
            req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.scene = scene;
            req.message = message;
        }

        // Registration happens before sendReq so the listener is in place if a reply comes back
        // quickly.
        shareWithCallback(req.transaction, shareInfo);
        wxApi.sendReq(req);
    }

    /**
     * Answers a config call. It returns true when result can be sent now: code 0 for a missing
     * client id, manager or URL, or when offline with nothing cached; code 1 for an intercepted
     * URL or a fresh cached config. It returns false when the answer is deferred to
     * onJsConfigLoaded, and also for non-http URLs, which then get no answer.
     */
    private boolean checkJsConfig(String callbackId, JSONObject params, JSONObject result)
            throws Exception
    {
        // get clientId
        String clientId = null;
        if (params != null)
        {
            // client_id is preferred; clientID is read only when client_id is absent.
            if (params.has("client_id")) {
                clientId = params.optString("client_id");
            } else {
                clientId = params.optString("clientID");
            }
        }

        if (StringUtils.isEmpty(clientId) || accountHelper == null)
        {
            result.put("code", 0);
            return true;
        }

        String url = null;
        WebView webView = getWebView();
        if (webView != null) {
            url = webView.getUrl();
        }

        if (StringUtils.isEmpty(url) || webView == null)
        {
            result.put("code", 0);
            return true;
        }

        String host = null;
        try
        {
            Uri u = Uri.parse(url);
            host = u.getHost();
        }
        catch (Exception e) {}
        // Intercepted URLs are checked before the http test, so they get code 1 without any
        // partner config.
        if (shouldInterceptUrl(url))
        {
            result.put("code", 1);
            return true;
        }
        if (NightModeColorFilter.isHttpUrl(url))
        {
            PartnerConfigManager manager = accountHelper;
            String key = PartnerConfig.buildKey(host, clientId);
            PartnerConfig config;
            // An empty key falls back to the manager's default config, with no expiry check.
            if (StringUtils.isEmpty(key))
            {
                config = manager.defaultConfig;
            }
            else
            {
                config = manager.configCache.get(key);
                // Example: a config fetched 15 minutes ago while online gives 900000 ≥ 600000, so
                // a reload starts and config is set to null. The same age while offline is below
                // 1200000, so the stale entry is kept.
                long now = System.currentTimeMillis();
                boolean networkAvailable = NetworkUtils.isNetworkAvailable(manager.context);
                // a cached config expires after 10 minutes, or after 20 minutes while offline
                if (config == null || now - config.fetchTime >= 600000L
                        && (networkAvailable || now - config.fetchTime >= 1200000L))
                {
                    // A reload is started only when online; offline the entry is simply treated as
                    // missing.
                    if (networkAvailable) {
                        manager.loader.load(key, host, clientId, null);
                    }
                    config = null;
                }
            }
            // Offline with no usable config, there is nothing to wait for, so the page gets code 0
            // immediately.
            if (config == null && !NetworkUtils.isNetworkAvailable(getActivity()))
            {
                result.put("code", 0);
                return true;
            }
            if (config != null)
            {
                jsConfig = config;
                result.put("code", 1);
                return true;
            }
            // Stores the key onJsConfigLoaded will match; returning false stops handleMsg from
            // answering now.
            pendingConfigKey = PartnerConfig.buildKey(host, clientId);
            pendingCallbackId = callbackId;
            return false;
        }
        return false;
    }

    /**
     * Builds the list for public, protected or legacy through the overridable hooks and caches it.
     * Any other type gets a fresh empty list that is not cached. Because the hooks copy
     * jsHandlerRegistry's names at that moment, handlers added after the first lookup are not
     * listed.
     */
    private List<String> getMethodList(String type)
    {
        List<String> array = methodListCache.get(type);
        if (array == null)
        {
            array = new ArrayList<String>();
            boolean hit = false;
            if ("public".equals(type))
            {
                addPublicMethods(array);
                hit = true;
            }
            else if ("protected".equals(type))
            {
                addProtectedMethods(array);
                hit = true;
            }
            else if ("legacy".equals(type))
            {
                addLegacyMethods(array);
                hit = true;
            }

            if (hit) {
                methodListCache.put(type, array);
            }
        }
        return array;
    }

    /**
     * Tags shareInfo with the SDK transaction and hands it and this bridge to ListenerRegistry.
     * Called only on Weixin SDK paths, which send no result themselves.
     */
    private void shareWithCallback(String callbackId, ShareParams shareInfo)
    {
        if (shareInfo != null) {
            shareInfo.transaction = callbackId;
        }
        ListenerRegistry.register(shareInfo, this);
    }

    /**
     * callback handlers.
     */

    private void dispatchJsMessage(JSONObject msg)
    {
        // Delivers a JSON message by evaluating the page-side bridge's message handler with the
        // object inlined as a JavaScript literal. Messages are dropped when the WebView has been
        // collected or was never set.
        WebView webView = getWebView();
        if (webView != null)
        {
            String url = "javascript:" + "ToutiaoJSBridge._handleMessageFromToutiao(" + msg.toString() + ")";
            JsLoader.loadUrl(webView, url);
            if (Logger.debug()) {
                Logger.v(logTag, "js_msg " + url);
            }
        }
    }

    /**
     * Image share to Weixin from a local file prepared by ShareImageTask. The system channel sends
     * the file as a stream with text in the Kdescription extra and reports success at once. The
     * SDK path sends an image object plus a thumbnail, and the result is left to ListenerRegistry.
     */
    private void shareImageToWeixin(boolean toMoments, String imagePath, ShareParams shareInfo,
                                    String channel, String text)
    {
        Context context = contextRef == null ? null : contextRef.get();
        if (context == null) {
            sendShareResult(shareInfo, false);
            return;
        }

        if (!isWxInstalled()) {
            com.bytedance.common.utility.e.a(context, R.drawable.close_popup_textpage, R.string.toast_weixin_not_install);
            sendShareResult(shareInfo, false);
            return;
        }
        if (!initWxApi()) {
            com.bytedance.common.utility.e.a(context, R.drawable.close_popup_textpage, R.string.toast_weixin_not_available);
            sendShareResult(shareInfo, false);
            return;
        }

        File imageFile = imagePath == null ? null : new File(imagePath);
        if (imageFile == null || !imageFile.exists())
        {
            com.bytedance.common.utility.e.a(context, R.drawable.close_popup_textpage, "图片不存在");
            sendShareResult(shareInfo, false);
            return;
        }

        if ("system".equals(channel))
        {
            Intent intent = new Intent();
            String uiName = toMoments ? "com.tencent.mm.ui.tools.ShareToTimeLineUI" : "com.tencent.mm.ui.tools.ShareImgUI";
            intent.setComponent(new ComponentName("com.tencent.mm", uiName));
            intent.setAction("android.intent.action.SEND");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setType("image/*");
            if (new File(imagePath).exists()) {
                intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(imageFile));
            }
            intent.putExtra("Kdescription", text == null ? "" : text);
            context.startActivity(intent);
            sendShareResult(shareInfo, true);
            return;
        }

        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(imagePath);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        if (!TextUtils.isEmpty(text)) {
            msg.description = text;
        }

        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap != null)
        {
            //limit thumb length,caution: no more than 32k after resize
            int len = bitmap.getByteCount();
            // Example: a 400x300 ARGB_8888 bitmap is 480000 bytes; scale = sqrt(480000/32768) ≈
            // 3.83, giving 104x78, which is 32448 bytes. getByteCount measures decoded pixels, not
            // the compressed file.
            int reqLen = 32768;
            if (len > reqLen)
            {
                double scale = Math.sqrt((1.0 * len) / reqLen);
                int newWidth = (int) ((bitmap.getWidth()) / scale);
                int newHeight = (int) ((bitmap.getHeight()) / scale);
                Bitmap thumb = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                msg.setThumbImage(thumb);
            } else {
                msg.setThumbImage(bitmap);
            }

            bitmap.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = toMoments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        shareWithCallback(req.transaction, shareInfo);
        wxApi.sendReq(req);
    }

    public static boolean isLocalUri(Uri uri)
    {
        if (uri != null)
        {
            try
            {
                if ("bytedance".equals(uri.getScheme()))
                {
                    String localHost = uri.getHost();

                    return localHosts.containsKey(localHost);
                }

            }
            catch (Exception e) {}
        }

        return false;
    }

    /**
     * Puts the string from android.arch.a.a.c.B into result under text. It returns true, so
     * handleJsCall's caller answers the call immediately.
     */
    private boolean checkClipboard(JSONObject result)
    {
        Context context = contextRef == null ? null : contextRef.get();
        String text = contextRef == null ? "" : android.arch.a.a.c.B(context);

        try
        {
            result.put("text", text);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Opens the SMS app with the numbers joined by ';'. For example, smsto ["123","456"] becomes
     * smsto:123;456, and a missing smsto opens smsto: with no recipient. An empty sms_body returns
     * false without opening anything, as does a missing context or a failed startActivity.
     */
    private boolean sendSms(JSONObject params)
    {
        if ((params == null) || (contextRef == null)) {
            return false;
        }
        Context context = contextRef.get();
        if (context == null) {
            return false;
        }
        JSONArray smsto = params.optJSONArray("smsto");
        if (smsto == null) {
            smsto = new JSONArray();
        }
        String smsBody = params.optString("sms_body");
        if (!StringUtils.isEmpty(smsBody))
        {
            String[] numbers = new String[smsto.length()];
            for (int i = 0; i < smsto.length(); i++) {
                try
                {
                    numbers[i] = smsto.getString(i);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            try
            {
                String contact = TextUtils.join(";", numbers);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SENDTO");
                intent.setData(Uri.parse("smsto:" + contact));
                intent.putExtra("sms_body", smsBody);
                context.startActivity(intent);
                return true;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Runs the fillExtraInfo hook with the call's params first (null from close_current_page). It
     * then finishes the page only if the context is an Activity that passes android.arch.a.a.c.v
     * and isBrowserActivity; other hosts stay open.
     */
    private void closePage(JSONObject temp)
    {
        fillExtraInfo(temp);

        Context context = contextRef == null ? null : contextRef.get();
        if ((context != null) && ((context instanceof Activity))
                && (android.arch.a.a.c.v((Activity) context)) && (isBrowserActivity(context))) {
            ((Activity) context).finish();
        }
    }

    @JavascriptInterface
    private boolean handleLocalEvent(String eventUri)
    {
        Logger.d(logTag, "reportLocalEvent: " + eventUri);
        if ((appData == null) || (StringUtils.isEmpty(eventUri))) {
            return false;
        }
        try
        {
            Uri uri = Uri.parse(eventUri);
            if (isLocalUri(uri))
            {
                Message msg = handler.obtainMessage(10);
                msg.obj = uri;
                handler.sendMessage(msg);
                return true;
            }
        }
        catch (Exception e) {}
        return false;
    }

    /**
     * Builds the gallery from images, a list of URL strings of which only those passing isHttpUrl
     * are kept. image_list, a list of image JSON objects, is used only when images produced
     * nothing. An out-of-range index is reset, e.g. index 5 with 3 images becomes 0. Returns true
     * only if a listener received a non-empty list.
     */
    private boolean openGallery(JSONObject params) throws Exception
    {
        try
        {
            int index = params.optInt("index", 0);

            List<ImageInfo> infos = new ArrayList<ImageInfo>();
            JSONArray images = params.optJSONArray("images");
            if (images != null && images.length() > 0)
            {
                int count = images.length();
                String url;
                for (int i = 0; i < count; i++)
                {
                    url = images.getString(i);
                    if (NightModeColorFilter.isHttpUrl(url)) {
                        infos.add(new ImageInfo(url, null));
                    }
                }
            }

            JSONArray imageList = params.optJSONArray("image_list");
            if (imageList != null && imageList.length() > 0 && infos.isEmpty())
            {
                int count = imageList.length();
                ImageInfo info;
                for (int i = 0; i < count; i++)
                {
                    info = ImageInfo.fromJson(imageList.getJSONObject(i), false);
                    if (info != null) {
                        infos.add(info);
                    }
                }
            }

            if ((index < 0) || (index >= infos.size())) {
                index = 0;
            }
            if ((!infos.isEmpty()) && (galleryListener != null))
            {
                galleryListener.showGallery(infos, index);
                return true;
            }
            return false;
        }
        catch (Exception e)
        {
            if (Logger.debug()) {
                Logger.d(logTag, "call gallery fail: " + e);
            }
        }
        return false;
    }

    /**
     * Tries to open another app. A class name yields a component intent, discarded if unavailable.
     * If no usable intent exists and the package is this app's own, it returns true without
     * opening anything. Otherwise openAppWithFallback runs; the call reports true only when it
     * throws OpenAppException with final status 1 or 2, and a normal return gives false.
     */
    private boolean openThirdApp(JSONObject param) throws Exception
    {
        if (param == null) {
            return false;
        }
        String packageName = param.optString("pkg_name");
        String className = param.optString("pkg_class");
        String openUrl = param.optString("open_url");

        Context context = getActivity();
        if ((context == null) || (StringUtils.isEmpty(packageName))) {
            return false;
        }
        Intent intent = null;
        boolean br = packageName.equals(context.getPackageName());
        if (!StringUtils.isEmpty(className))
        {
            intent = new Intent();
            intent.setComponent(new ComponentName(packageName, className));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (!IntentUtils.isIntentAvailable(context, intent)) {
                intent = null;
            }
        }
        if ((intent == null) && (br)) {
            return true;
        }
        try
        {
            ActivityUtils.openAppWithFallback(context, openUrl, packageName);
        }
        catch (OpenAppException e)
        {
            switch (e.getFinalStatus())
            {
                case 1:
                case 2:
                    return true;
            }
        }

        return false;
    }

    /**
     * handlers
     */

    @Override
    public void handleMsg(Message msg)
    {
        // Runs on the main looper. 10 is a local event URI for handleUri, 11 a queued JS call, 12
        // a link share ready (from WeixinThumbTask or the 3.5 s timeout), and 13 an image share
        // ready from ShareImageTask.
        if (msg == null) {
            return;
        }
        switch (msg.what)
        {
            case 10:
                try
                {
                    Uri uri = (msg.obj instanceof Uri) ? (Uri) msg.obj : null;
                    if (uri != null) {
                        handleUri(uri);
                    }
                }
                catch (Exception e) {}
                break;

            case 11:
                JsMessage msgObj = (msg.obj instanceof JsMessage) ? (JsMessage) msg.obj : null;
                try
                {
                    if (msgObj != null && "call".equals(msgObj.type))
                    {
                        JSONObject result = new JSONObject();

                        if ("config".equals(msgObj.method))
                        {
                            // A new config call cancels any earlier one still waiting, so
                            // onJsConfigLoaded cannot answer a superseded callback. Config without
                            // a callback id is ignored.
                            pendingConfigKey = null;
                            pendingCallbackId = null;
                            if (!StringUtils.isEmpty(msgObj.callbackId) && checkJsConfig(msgObj.callbackId, msgObj.params, result)) {
                                invokeCallback(msgObj.callbackId, result);
                            }

                            return;
                        }

                        String url = null;
                        WebView webView = getWebView();
                        if (webView != null) {
                            url = webView.getUrl();
                        }

                        PartnerConfig config = jsConfig;

                        boolean replaceUrl = false;
                        if (shouldInterceptUrl(url))
                        {
                            replaceUrl = true;
                        }

                        // An intercepted URL may call everything. Otherwise, unless appData forces
                        // permission checks, a JSSDK 0 or 1 page may call legacy-list methods, and
                        // other pages may call methods in jsConfig.callList. A method from the
                        // public list is allowed in either case. Example: JSSDK 2 calling share
                        // with share absent from callList is denied, since share is not in the
                        // public list.
                        boolean checkJsCall = true;
                        if (!replaceUrl)
                        {
                            checkJsCall = false;
                            if ((!appData.getForceJsPermission()) && (msgObj.sdkVersion < 2))
                            {
                                List<String> methods = getMethodList("legacy");
                                if ((methods == null) || (!methods.contains(msgObj.method))) {
                                    checkJsCall = false;
                                } else {
                                    checkJsCall = true;
                                }
                            }
                            else if ((config != null) && (config.callList.contains(msgObj.method)))
                            {
                                checkJsCall = true;
                            }
                            if (!checkJsCall)
                            {
                                List<String> methods = getMethodList("public");
                                if ((methods == null) || (!methods.contains(msgObj.method))) {
                                    checkJsCall = false;
                                } else {
                                    checkJsCall = true;
                                }
                            }
                        }
                        // appInfo and appCommonParams are answered before the permission check, so
                        // any page may call them.
                        if ("appInfo".equals(msgObj.method))
                        {
                            if (!StringUtils.isEmpty(msgObj.callbackId))
                            {
                                fillAppInfo(result, msgObj.sdkVersion, config, replaceUrl);
                                invokeCallback(msgObj.callbackId, result);
                            }
                            return;
                        }
                        if ("appCommonParams".equals(msgObj.method))
                        {
                            if (!StringUtils.isEmpty(msgObj.callbackId))
                            {
                                // Only intercepted URLs receive the app log common parameters;
                                // other pages get an empty object.
                                if (replaceUrl)
                                {
                                    HashMap<String, String> params = new HashMap<String, String>();
                                    AppLogParams.putCommonParams(params, false);
                                    JSONObject finalParam = new JSONObject(params);
                                    invokeCallback(msgObj.callbackId, finalParam);
                                }
                                else
                                {
                                    invokeCallback(msgObj.callbackId, result);
                                }
                            }

                            return;
                        }
                        // Denied calls get code -1, sent even when the page gave no callback id.
                        if (!checkJsCall)
                        {
                            result.put("code", -1);
                            invokeCallback(msgObj.callbackId, result);
                            return;
                        }

                        boolean finishCallback = true;
                        // Registered handlers override built-ins with the same name. Either path
                        // returns true when result should be sent now, and false when the method
                        // answers later or not at all.
                        if (jsHandlerRegistry.mMethodsByName.containsKey(msgObj.method)) {
                            finishCallback = jsHandlerRegistry.callMethod(msgObj.method, msgObj.params, msgObj.callbackId, result);
                        } else {
                            finishCallback = handleJsCall(msgObj, result);
                        }
                        if ((!StringUtils.isEmpty(msgObj.callbackId)) && (finishCallback)) {
                            invokeCallback(msgObj.callbackId, result);
                        }
                    }

                }
                catch (Exception e) {}
                break;

            case 12:
                if (msg.obj instanceof ShareParams)
                {
                    ShareParams shareInfo = (ShareParams) msg.obj;
                    ProgressDialog pd = shareInfo.progressDialogRef == null ? null : shareInfo.progressDialogRef.get();
                    if (pd != null)
                    {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                    // Example: shareToPlatform moves shareSequence from 4 to 5 and tags the share
                    // with 5. Whichever message 12 arrives first, from the task or the 3500 ms
                    // timer, sees 5 == 5, bumps the counter to 6 and shares. The other sees 5 ≠ 6
                    // and only dismisses the dialog.
                    if ((android.arch.a.a.c.v(getActivity())) && (shareInfo.sequence == shareSequence))
                    {
                        shareSequence += 1;
                        onEvent(shareInfo);
                    }
                }
                break;

            case 13:
                if (msg.obj instanceof ShareParams)
                {
                    ShareParams shareInfo = (ShareParams) msg.obj;
                    ProgressDialog pd = shareInfo.progressDialogRef == null ? null : shareInfo.progressDialogRef.get();
                    if (pd != null) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                    // The same sequence rule applies to image shares, which have only the task's
                    // message and no timer.
                    if ((android.arch.a.a.c.v(getActivity())) && (shareInfo.sequence == shareSequence))
                    {
                        shareSequence += 1;
                        String platform = shareInfo.platform;
                        String imgPath = shareInfo.imagePath;
                        String channel = shareInfo.channel;
                        String text = shareInfo.text;

                        if ("weixin".equals(platform)) {
                            shareImageToWeixin(false, imgPath, shareInfo, channel, text);
                        } else if ("weixin_moments".equals(platform)) {
                            shareImageToWeixin(true, imgPath, shareInfo, channel, text);
                        } else if (("qzone_sns".equals(platform)) || ("qzone".equals(platform))) {
                            shareImageToQq(true, imgPath, shareInfo, channel, text);
                        } else if ("qq".equals(platform)) {
                            shareImageToQq(false, imgPath, shareInfo, channel, text);
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * jsbridge methods
     */

    public boolean handleJsCall(JsMessage msgObj, JSONObject result)
            throws Exception
    {
        // Built-in handlers for methods not registered in jsHandlerRegistry. The returned flag
        // tells handleMsg whether to send result now. It is true for synchronous answers and false
        // for methods that answer later themselves (share, shareImage, login) or send nothing
        // (close, setupStayDialog, unknown names).
        boolean async = true;

        String callType = msgObj.method;
        String callbackId = msgObj.callbackId;
        JSONObject params = msgObj.params;

        if ("isAppInstalled".equals(callType))
        {
            // -1 marks a call without params, as distinct from 0 for not installed.
            if (params == null)
            {
                result.put("installed", -1);
            }
            else
            {
                String packageName = params.optString("pkg_name");
                String openUrl = params.optString("open_url");
                Context context = contextRef == null ? null : contextRef.get();
                boolean installed = AppUtil.isAppInstalled(context, packageName, openUrl);
                result.put("installed", installed ? 1 : 0);
            }
        }
        else if ("close".equals(callType))
        {
            closePage(msgObj.params);
            async = false;
        }
        else if ("open".equals(callType))
        {
            JSONObject m = msgObj.params;
            try
            {
                Context context = contextRef == null ? null : contextRef.get();
                Activity activity = (context instanceof Activity) ? (Activity) context : null;
                if ((activity != null) && (android.arch.a.a.c.v(activity)))
                {
                    String type = m.optString("type");
                    if ((!StringUtils.isEmpty(type)) && (type.indexOf(':') < 0))
                    {
                        UrlBuilder builder = new UrlBuilder("sslocal://" + type);
                        JSONObject pa = m.optJSONObject("args");
                        if ((pa != null) && (pa.length() > 0))
                        {
                            Iterator<String> it = pa.keys();
                            while (it.hasNext())
                            {
                                String key = it.next();
                                Object value = pa.get(key);
                                if ((value instanceof Integer)) {
                                    builder.addParam(key, ((Integer) value).intValue());
                                } else if ((value instanceof Long)) {
                                    builder.addParam(key, ((Long) value).longValue());
                                } else if ((value instanceof Double)) {
                                    double doubleValue = (Double) value;
                                    // Doubles are added to the builder's pair list as their
                                    // String.valueOf text, e.g. 1.5 becomes "1.5".
                                    builder.params.add(new com.ss.android.http.legacy.a.BasicNameValuePair(key, String.valueOf(doubleValue)));
                                } else if ((value instanceof String)) {
                                    builder.addParam(key, (String) value);
                                }
                            }
                        }
                        String openUrl = builder.build();
                        if (Logger.debug()) {
                            Logger.v(logTag, "js open: " + openUrl);
                        }
                        AppUtil.startAdsAppActivity(activity, openUrl);
                    }
                }
            }
            catch (Exception e) {}
            // Code 1 is sent even when nothing was opened or an exception was swallowed.
            result.put("code", 1);
        }
        else if ("gallery".equals(callType))
        {
            if (openGallery(msgObj.params)) {
                result.put("code", 1);
            } else {
                result.put("code", 0);
            }
        }
        else if ("share".equals(callType))
        {
            // result becomes shareInfo.result, so the code 1 set here is overwritten by
            // sendShareResult with the real outcome before the callback is sent.
            if (android.arch.a.a.c.v(getActivity())) {
                result.put("code", 1);

                ShareParams shareInfo = new ShareParams();
                shareInfo.parse(msgObj.params);
                shareInfo.result = result;
                shareInfo.callbackId = callbackId;

                if (StringUtils.isEmpty(shareInfo.platform)) {
                    sendShareResult(shareInfo, false);
                } else {
                    shareToPlatform(shareInfo.platform, shareInfo);
                }
                async = false;
            } else {
                result.put("code", 0);
            }
        } else if ("shareImage".equals(callType)) {
            // Unlike share, shareImage sets no timer; the dialog and the share wait for
            // ShareImageTask's message 13.
            if (!android.arch.a.a.c.v(getActivity())) {
                result.put("code", 0);
                return true;
            }
            result.put("code", 1);

            ShareParams shareInfo = new ShareParams();
            shareInfo.parse(msgObj.params);
            if ((StringUtils.isEmpty(shareInfo.platform)) || (StringUtils.isEmpty(shareInfo.imageUrl)))
            {
                sendShareResult(shareInfo, false);
            }
            else
            {
                String platform = shareInfo.platform;
                Context context = contextRef == null ? null : contextRef.get();
                if (context == null) {
                    sendShareResult(shareInfo, false);
                } else {
                    if (("weixin".equals(platform)) || ("weixin_moments".equals(platform)))
                    {
                        if (!isWxInstalled())
                        {
                            com.bytedance.common.utility.e.a(context, R.drawable.close_popup_textpage, R.string.toast_weixin_not_install);
                            sendShareResult(shareInfo, false);
                            return false;
                        }
                        if (!initWxApi())
                        {
                            com.bytedance.common.utility.e.a(context, R.drawable.close_popup_textpage, R.string.toast_weixin_not_available);
                            sendShareResult(shareInfo, false);
                            return false;
                        }
                    }
                    else if (("qzone_sns".equals(platform)) || ("qzone".equals(platform)) || ("qq".equals(platform)))
                    {
                        if (!QzoneSsoHelper.isQqSsoSupported(context))
                        {
                            com.bytedance.common.utility.e.a(context, R.drawable.close_popup_textpage, R.string.toast_qq_not_install);
                            sendShareResult(shareInfo, false);
                            return false;
                        }
                    }
                    else
                    {
                        sendShareResult(shareInfo, false);
                        return false;
                    }
                    if (StringUtils.isEmpty(shareInfo.imageUrl)) {
                        sendShareResult(shareInfo, false);
                    } else {
                        shareSequence += 1;

                        shareInfo.sequence = shareSequence;
                        ProgressDialog pd = new ProgressDialog(context);
                        pd.setMessage(context.getString(R.string.tip_prepare_image_for_share));
                        pd.setCancelable(true);
                        pd.show();
                        shareInfo.progressDialogRef = new WeakReference<ProgressDialog>(pd);
                        // The task gets the application context, so it does not hold the Activity
                        // while downloading.
                        context = context.getApplicationContext();
                        new ShareImageTask(context, handler, shareInfo).execute();
                    }
                }
            }
            async = false;
        }
        else if ("send_sms".equals(callType))
        {
            result.put("code", sendSms(msgObj.params) ? 1 : 0);
        }
        else if ("login".equals(callType))
        {
            // use_new goes to LoginService.startLogin. Otherwise the platform aliases
            // weibo→sina_weibo and qq→qzone_sns apply. An empty platform opens the general login
            // with title_type and login_source, and a named one opens AuthorizeActivity.
            Activity activity = getActivity();

            if (activity != null)
            {
                // authorize
                if (params == null) {
                    params = new JSONObject();
                }
                String platform = params.optString("platform");
                boolean use_new = params.optBoolean("use_new", false);
                if(use_new){
                    LoginService loginService = com.bytedance.frameworks.base.service.ServiceLocator.getService(LoginService.class);
                    loginService.startLogin(activity);
                }else {
                    if (!StringUtils.isEmpty(platform))
                    {
                        if ("weibo".equals(platform)) {
                            platform = "sina_weibo";
                        } else if ("qq".equals(platform)) {
                            platform = "qzone_sns";
                        }
                    }
                    if (StringUtils.isEmpty(platform))
                    {
                        LoginService loginService = com.bytedance.frameworks.base.service.ServiceLocator.getService(LoginService.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("extra_title_type", params.optString("title_type"));
                        bundle.putString("extra_source", params.optString("login_source"));
                        loginService.login(activity, bundle);
                    }
                    else
                    {
                        Intent intent = new Intent(activity, AuthorizeActivity.class);
                        intent.putExtra("platform", platform);
                        activity.startActivity(intent);
                    }
                }

                if (!StringUtils.isEmpty(callbackId))
                {
                    // A later login call replaces any callback still pending; the host must call
                    // flushPendingLogin to answer it.
                    pendingLoginCallbackId = callbackId;
                    pendingLoginPlatform = platform;
                }
            }

            async = false;
        }
        else if ("checkClipboard".equals(callType))
        {
            async = checkClipboard(result);
        }
        else if ("copyToClipboard".equals(callType))
        {
            boolean res = false;
            String text = params == null ? null : params.optString("content");

            Activity activity = getActivity();
            if ((activity != null) && (!StringUtils.isEmpty(text)))
            {
                // The clipboard label is an empty string. An empty content or a missing Activity
                // answers code 0.
                ClipboardCompat.setText(activity, "", text);
                res = true;
            }

            result.put("code", res ? 1 : 0);
        }
        else if ("openThirdApp".equals(callType))
        {
            if (openThirdApp(msgObj.params)) {
                result.put("code", 1);
            } else {
                result.put("code", 0);
            }
        }
        else if ("setupStayDialog".equals(callType))
        {
            // stayDialog true records the current page URL, transformed by android.arch.a.a.c.I,
            // in loadedUrls. false removes it, but only if a helper already exists. The call never
            // answers.
            if (params != null)
            {
                WebView webView = getWebView();
                if (webView != null) {
                    if (params.optBoolean("stayDialog", false))
                    {
                        if (stayDialogHelper == null) {
                            stayDialogHelper = new StayDialogHelper(webView);
                        }
                        String url = webView.getUrl();
                        if (stayDialogHelper.loadedUrls != null && !android.arch.lifecycle.b.e(url)) {
                            stayDialogHelper.loadedUrls.add(android.arch.a.a.c.I(url));
                        }
                    }
                    else if (stayDialogHelper != null)
                    {
                        String url = webView.getUrl();
                        if (stayDialogHelper.loadedUrls != null) {
                            stayDialogHelper.loadedUrls.remove(android.arch.a.a.c.I(url));
                        }
                    }
                }
            }
            async = false;
        }
        else
        {
            async = false;

        }

        return async;
    }

    /**
     * utils
     */

    private boolean initWxApi()
    {
        // wxInitFailed is set before the attempt, so one failure makes later calls return false
        // without retrying, and success is remembered through wxApi being non-null. On failure,
        // the signature hash, or a marker string when none is available, is passed with
        // weixin_share to android.arch.a.a.c.a.
        if (wxApi != null) {
            return true;
        }
        if (wxInitFailed) {
            return false;
        }

        Context context = contextRef == null ? null : contextRef.get();
        if (context == null) {
            return false;
        }

        wxInitFailed = true;

        String appId = appData.getWxAppId();
        if (!StringUtils.isEmpty(appId))
        {
            long t0 = System.currentTimeMillis();
            try
            {
                wxApi = WXAPIFactory.createWXAPI(context, appId, true);
                boolean registed = wxApi.registerApp(appId);
                // An unregistered API is discarded so the check below reports failure.
                if (!registed) {
                    wxApi = null;
                }
            }
            catch (Throwable e)
            {
                e.printStackTrace();
            }

            long t1 = System.currentTimeMillis() - t0;
            Logger.d(logTag, "init Wx: " + t1);
        }

        boolean succ = false;
        if (wxApi != null) {
            succ = true;
        }

        if (!succ)
        {
            String sigHash = AppLog.getSigHash(context);
            String details = sigHash == null ? "failed_to_get_signature_hash" : "signature_hash " + sigHash;
            android.arch.a.a.c.a(context, "weixin_share", details, 0L, System.currentTimeMillis());
        }

        return succ;
    }

    private boolean isWxInstalled()
    {
        // With an app id, this creates wxApi without registering it as a side effect. Without an
        // app id, or with no context, it reports not installed.
        boolean installed = false;
        if ((contextRef == null) || (contextRef.get() == null)) {
            return false;
        }
        if (wxApi != null)
        {
            installed = wxApi.isWXAppInstalled();
        }
        else
        {
            String appId = appData.getWxAppId();
            if (!StringUtils.isEmpty(appId))
            {
                wxApi = WXAPIFactory.createWXAPI(contextRef.get(), appId, true);
                installed = wxApi.isWXAppInstalled();
            }
        }
        return installed;
    }

    /**
     * public api.
     */

    public String getCustomAppName()
    {
        // Override hook; the base returns null, so fillAppInfo uses the app context's name.
        return null;
    }

    public final WebView getWebView()
    {
        return webViewRef != null ? webViewRef.get() : null;
    }

    public void handleUri(Uri uri)
    {
        // Performs the action for a local event URI. Hosts not listed below are ignored, and any
        // exception is logged rather than thrown.
        try
        {
            String host = uri.getHost();
            if ("log_event".equals(host))
            {
                // The category parameter is passed in the label slot and the label parameter in
                // the action slot. Unparsable value or ext_value fall back to 0.
                String label = uri.getQueryParameter("category");
                String tag = uri.getQueryParameter("tag");
                String action = uri.getQueryParameter("label");

                long value = 0;
                try
                {
                    value = Long.parseLong(uri.getQueryParameter("value"));
                }
                catch (Exception e) {
                }
                long extValue = 0;
                try
                {
                    extValue = Long.parseLong(uri.getQueryParameter("ext_value"));
                }
                catch (Exception e) {
                }
                String extra = uri.getQueryParameter("extra");
                JSONObject jsonExtra = null;
                if (!StringUtils.isEmpty(extra)) {
                    try {
                        jsonExtra = new JSONObject(extra);
                    } catch (Exception e) {
                    }
                }
                AdEventLogger.logEventChecked(this.contextRef.get(), label, tag, action, value, extValue, jsonExtra, 4);
            }
            else if (StringUtils.equal("log_event_v3", host))
            {
                try
                {
                    String event = uri.getQueryParameter("event");
                    String extra = uri.getQueryParameter("params");
                    // Absent is_double_sending means "0", and the event is reported as given. "1"
                    // adds _staging_flag 1 to the params first. A non-numeric flag throws and is
                    // passed to android.arch.a.a.c.a instead.
                    String localTestFlag = uri.getQueryParameter("is_double_sending");
                    if ((StringUtils.isEmpty(event)) || (StringUtils.isEmpty(extra))) {
                        return;
                    }
                    event = URLDecoder.decode(event, "UTF-8");
                    extra = URLDecoder.decode(extra, "UTF-8");
                    if (StringUtils.isEmpty(localTestFlag)) {
                        localTestFlag = "0";
                    } else {
                        localTestFlag = URLDecoder.decode(localTestFlag, "UTF-8");
                    }
                    int localTest = Integer.parseInt(localTestFlag);
                    boolean isLocalTest = localTest != 1;
                    JSONObject jsonParams = new JSONObject(extra);
                    if (isLocalTest) {
                        android.arch.lifecycle.b.a(event, jsonParams);
                    } else {
                        jsonParams.put("_staging_flag", 1);
                        android.arch.lifecycle.b.a(event, jsonParams);
                    }
                }
                catch (Exception e)
                {
                    android.arch.a.a.c.a(e);
                }

            }
            else if ("download_app".equals(host))
            {
                String appName = uri.getQueryParameter("app_name");
                String url = uri.getQueryParameter("download_url");
                // The label object becomes
                // {"label":"jsbridge","ext_json":{"url":…,"referer_url":…}}, with the referer only
                // when the WebView is alive.
                JSONObject label = new JSONObject();
                JSONObject extra = new JSONObject();
                try
                {
                    extra.put("url", url);
                    if ((webViewRef != null) && (webViewRef.get() != null)) {
                        extra.put("referer_url", webViewRef.get().getUrl());
                    }
                    label.put("label", "jsbridge");
                    label.put("ext_json", extra);
                }
                catch (Exception e) {
                }
                AppUtil.checkPermissionAndDownloadApk(url, appName, contextRef.get(), label);
            }
            else if ("disable_swipe".equals(host))
            {
                // disable_swipe maps to onPageStart and enable_swipe to onPageFinish on a context
                // implementing PageLifecycleListener.
                Context context = contextRef == null ? null : contextRef.get();
                if ((context instanceof PageLifecycleListener)) {
                    ((PageLifecycleListener) context).onPageStart();
                }
            }
            else if ("enable_swipe".equals(host))
            {
                Context context = contextRef == null ? null : contextRef.get();
                if ((context instanceof PageLifecycleListener)) {
                    ((PageLifecycleListener) context).onPageFinish();
                }
            }
            else if ("view_image_list".equals(host))
            {
                try
                {
                    // The host set through setImageLoader is preferred; otherwise the context is
                    // used when it implements ImagePreviewHost.
                    ImagePreviewHost listener = imageLoaderRef != null ? imageLoaderRef.get() : null;
                    if (listener == null)
                    {
                        Context context = contextRef == null ? null : contextRef.get();
                        if ((context instanceof ImagePreviewHost)) {
                            listener = (ImagePreviewHost) context;
                        }
                    }
                    if (listener != null)
                    {
                        List<ImageInfo> lst = new ArrayList<ImageInfo>();
                        int index = loadImageList(uri, lst);
                        if (!lst.isEmpty()) {
                            listener.showImagePreview(lst, index);
                        }
                    }
                }
                catch (Exception e) {
                }
            }
            else if ("refresh_user_info".equals(host))
            {
                long time = System.currentTimeMillis();
                // Throttled to one refresh per 3 seconds; a second request 2000 ms after the first
                // is ignored and does not move lastRefreshTime.
                if ((contextRef != null) && (contextRef.get() != null) && (time - lastRefreshTime > 3000))
                {
                    lastRefreshTime = time;
                    AccountSession.getInstance().refreshSession(contextRef.get());
                }
            }
            else if ("close_current_page".equals(host))
            {
                closePage(null);
            }
            else if (("private".equals(host)) || ("dispatch_message".equals(host)))
            {
                // The full URI string is re-parsed by handleBytedanceUrl, which handles the queue
                // flush and setresult forms.
                handleBytedanceUrl(uri.toString());
            }

        }
        catch (Exception e)
        {
            Logger.w(logTag, "handleUri exception: " + e);
        }
    }

    /**
     * Holds the context weakly and binds a main-looper WeakHandler to this bridge's handleMsg. It
     * passes itself to addJsHandler, and gets PartnerConfigManager only for a non-null context.
     * onDestroy reverses the instances and handler steps.
     */
    public WebJsBridge(BaseAppData appData, Context context)
    {
        this.appData = appData;
        this.contextRef = new WeakReference<Context>(context);
        this.handler = new WeakHandler(Looper.getMainLooper(), this);

        if (context != null) {
            accountHelper = PartnerConfigManager.getInstance(context);
        }
        instances.a(this);

        // add jshandler
        addJsHandler(this);
    }

    /**
     * getParamValue asks the fragment for params when it implements ParamProvider.
     */
    public final void setFragment(Fragment fragment)
    {
        if (fragment != null) {
            fragmentRef = new WeakReference<Fragment>(fragment);
        } else {
            fragmentRef = null;
        }
    }

    /**
     * Until this is called, getWebView returns null and every callback, event and queue flush is
     * dropped.
     */
    public final void setWebView(WebView webView)
    {
        webViewRef = new WeakReference<WebView>(webView);
    }

    public final void setImageLoader(ImagePreviewHost imageLoader)
    {
        imageLoaderRef = null;
        if (imageLoader != null) {
            imageLoaderRef = new WeakReference<ImagePreviewHost>(imageLoader);
        }
    }

    /**
     * Override hook; the base returns false. Returning true grants all methods, both ids in
     * appInfo, common params and an immediate code 1 for config.
     */
    public boolean shouldInterceptUrl(String url)
    {
        return false;
    }

    /**
     * Reuses the share's result object when present, so the code set by the share call is
     * overwritten. The callback id may be null, e.g. for shareImage calls.
     */
    public final void sendShareResult(ShareParams shareInfo, boolean success)
    {
        if (shareInfo != null)
        {
            JSONObject result = shareInfo.result == null ? new JSONObject() : shareInfo.result;
            try
            {
                result.put("code", success ? 1 : 0);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            invokeCallback(shareInfo.callbackId, result);
        }
    }

    /**
     * Returns false for no context or an unknown platform, and true otherwise, even when a toast
     * reports a missing app. Without an image URL the share goes straight to onEvent. With one, a
     * progress dialog appears, WeixinThumbTask prepares the image, and a message 12 delayed 3500
     * ms ensures the share proceeds even if the task is slow.
     */
    public final boolean shareToPlatform(String platform, ShareParams shareInfo)
    {
        Context context = contextRef == null ? null : contextRef.get();
        if (context == null)
        {
            sendShareResult(shareInfo, false);
            return false;
        }

        if (("weixin".equals(platform)) || ("weixin_moments".equals(platform)))
        {
            if (!isWxInstalled())
            {
                com.bytedance.common.utility.e.a(context, R.drawable.close_popup_textpage, R.string.toast_weixin_not_install);
                sendShareResult(shareInfo, false);
                return true;
            }
            if (!initWxApi())
            {
                com.bytedance.common.utility.e.a(context, R.drawable.close_popup_textpage, R.string.toast_weixin_not_available);
                sendShareResult(shareInfo, false);
                return true;
            }
        }
        else if (("qzone_sns".equals(platform)) || ("qzone".equals(platform)) || ("qq".equals(platform)))
        {
            if (!QzoneSsoHelper.isQqSsoSupported(context))
            {
                com.bytedance.common.utility.e.a(context, R.drawable.close_popup_textpage, R.string.toast_qq_not_install);
                sendShareResult(shareInfo, false);
                return true;
            }
        }
        else
        {
            sendShareResult(shareInfo, false);
            return false;
        }

        if (StringUtils.isEmpty(shareInfo.imageUrl))
        {
            onEvent(shareInfo);
            return true;
        }

        shareSequence += 1;

        shareInfo.sequence = shareSequence;
        ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage(context.getString(R.string.tip_prepare_image_for_share));
        pd.setCancelable(true);
        pd.show();
        shareInfo.progressDialogRef = new WeakReference<ProgressDialog>(pd);

        Message msg = handler.obtainMessage(12, shareInfo);
        handler.sendMessageDelayed(msg, 3500L);

        context = context.getApplicationContext();
        new WeixinThumbTask(context, handler, shareInfo).execute();
        return true;
    }

    public final Activity getActivity()
    {
        Context context = contextRef == null ? null : contextRef.get();
        if (context == null) {
            return null;
        }
        return (context instanceof Activity) ? (Activity) context : null;
    }

    /**
     * Answers the pending login callback. With no platform, success means the session is logged in
     * or the mobile platform is. With a platform, that platform must be logged in. The pending
     * fields are cleared either way, so a second call does nothing.
     */
    public void flushPendingLogin()
    {
        if (!StringUtils.isEmpty(pendingLoginCallbackId))
        {
            AccountSession session = AccountSession.getInstance();
            boolean succ = false;
            if (StringUtils.isEmpty(pendingLoginPlatform))
            {
                if ((session.isLogin()) || (session.isPlatformLoggedIn("mobile"))) {
                    succ = true;
                } else {
                    succ = false;
                }
            }
            else if (session.isPlatformLoggedIn(pendingLoginPlatform)) {
                succ = true;
            } else {
                succ = false;
            }
            try
            {
                JSONObject finish = new JSONObject();
                finish.put("code", succ ? 1 : 0);
                invokeCallback(pendingLoginCallbackId, finish);
            }
            catch (Exception e) {}
        }

        pendingLoginCallbackId = null;
        pendingLoginPlatform = null;
    }

    /**
     * Call when the page goes away so onJsConfigLoaded and jsHandlerRegistry no longer reach this
     * bridge.
     */
    public void onDestroy()
    {
        instances.b(this);
        removeJsHandler(this);
    }

    public interface GalleryListener
    {
        void showGallery(List<ImageInfo> imageInfo, int index);
    }

    /**
     * bridge interface
     */

    public final void sendEvent(String id, JSONObject params)
    {
        // Sends {"__msg_type":"event","__event_id":id,"__params":params} to the page; an empty id
        // sends nothing.
        try
        {
            if (!StringUtils.isEmpty(id))
            {
                JSONObject data = new JSONObject();
                data.put("__msg_type", "event");
                data.put("__event_id", id);
                if (params != null) {
                    data.put("__params", params);
                }
                dispatchJsMessage(data);
            }
        }
        catch (Exception e) {}
    }

    /**
     * js methods utils
     */

    public final void invokeCallback(String id, JSONObject params)
    {
        // Sends {"__msg_type":"callback","__callback_id":id,"__params":params}. With org.json, a
        // null id leaves __callback_id out.
        try
        {
            JSONObject data = new JSONObject();
            data.put("__msg_type", "callback");
            data.put("__callback_id", id);
            if (params != null) {
                data.put("__params", params);
            }
            dispatchJsMessage(data);
        }
        catch (Exception e) {}
    }

    /**
     * data is inserted raw, so it must already be a valid JavaScript expression. For example,
     * ("onShare", "{\"ok\":1}") loads javascript:onShare({"ok":1}).
     */
    public final void executeJs(String method, String data)
    {
        WebView webView = getWebView();
        if (webView != null)
        {
            String url = "javascript:" + method + "(" + data + ")";
            webView.loadUrl(url);
        }
    }

    /**
     * Gathers values from the context, the fragment and paramProvider in that order into one map,
     * so a later source overwrites an earlier one for the same key. An empty key returns null.
     */
    public final Object getParamValue(String key)
    {
        HashMap<String, Object> params = new HashMap<>();
        if (key.length() != 0)
        {
            Context context = contextRef == null ? null : contextRef.get();
            if ((context instanceof ParamProvider)) {
                ((ParamProvider) context).fillParams(key, params);
            }
            Fragment fragment = fragmentRef == null ? null : fragmentRef.get();
            if ((fragment instanceof ParamProvider)) {
                ((ParamProvider) fragment).fillParams(key, params);
            }
            if (paramProvider != null) {
                paramProvider.fillParams(key, params);
            }
        }
        return params.get(key);
    }

    /**
     * methods
     */

    public final void addJsHandler(Object handler)
    {
        jsHandlerRegistry.registerObject(handler);
    }

    /**
     * Override hook. Names here are reported in supportList but are callable only through callList
     * or an intercepted URL, since handleMsg checks the legacy and public lists only.
     */
    public void addProtectedMethods(List<String> list)
    {
        list.add("isAppInstalled");
        list.add("share");
        list.add("open");
        list.add("openThirdApp");
        list.add("copyToClipboard");
        list.addAll(jsHandlerRegistry.mProtectedMethodNames);
    }

    /**
     * Override hook whose names any page may call regardless of partner config. It is read once
     * per bridge through getMethodList.
     */
    public void addPublicMethods(List<String> list)
    {
        list.add("config");
        list.add("appInfo");
        list.add("login");
        list.add("close");
        list.add("shareInfo");
        list.add("gallery");
        list.add("toggleGalleryBars");
        list.add("slideShow");
        list.add("relatedShow");
        list.add("adImageShow");
        list.add("adImageClick");
        list.add("adImageLoadFinish");
        list.add("toast");
        list.add("slideDownload");
        list.add("requestChangeOrientation");
        list.add("openCommodity");
        list.add("adInfo");
        list.add("formDialogClose");
        list.add("saveImage");
        list.addAll(jsHandlerRegistry.mPublicMethodNames);
    }

    /**
     * Override hook for pages declaring JSSDK 0 or 1, unless appData forces permission checks.
     */
    public void addLegacyMethods(List<String> list)
    {
        list.add("isAppInstalled");
        list.add("appInfo");
        list.add("login");
        list.add("share");
        list.add("open");
        list.add("close");
        list.add("gallery");
        list.addAll(jsHandlerRegistry.mLegacyMethodNames);
    }

    /**
     * Override hook run by closePage before finishing; it receives the close call's params or
     * null.
     */
    public void fillExtraInfo(JSONObject info)
    {
    }

    /**
     * closePage only finishes pages for which this returns true; the base accepts BrowserActivity.
     */
    public boolean isBrowserActivity(Context context)
    {
        return context instanceof BrowserActivity;
    }

    /**
     * Dismisses whatever dialog shareDialogRef holds, which is the geolocation prompt from
     * showGeoPermissionDialog.
     */
    public final void dismissShareDialog()
    {
        AlertDialog dialog = shareDialogRef != null ? shareDialogRef.get() : null;
        if ((dialog != null) && (dialog.isShowing())) {
            dialog.dismiss();
        }
    }

    public final void handleBytedanceUrl(String u)
    {
        if ((u == null) || (!u.startsWith("bytedance://"))) {
            return;
        }
        try
        {
            if (u.equals("bytedance://dispatch_message/"))
            {
                WebView webView = getWebView();
                if (webView != null) {
                    JsLoader.loadUrl(webView, "javascript:ToutiaoJSBridge._fetchQueue()");
                }
            }
            else if (u.startsWith("bytedance://private/setresult/"))
            {
                int start = "bytedance://private/setresult/".length();
                int index = u.indexOf('&', start);
                // The key is the text between the prefix and the first '&'; a URL without '&'
                // after the prefix is ignored.
                if (index > 0)
                {
                    String key = u.substring(start, index);
                    String eventData = u.substring(index + 1);
                    if ((key.equals("SCENE_FETCHQUEUE")) && (eventData.length() > 0))
                    {
                        try
                        {
                            // Flag 2 is Base64.NO_WRAP; the bytes are decoded with the platform
                            // default charset.
                            String msg = new String(Base64.decode(eventData, 2));
                            if (Logger.debug()) {
                                Logger.d(logTag, msg);
                            }
                            JSONArray ma = new JSONArray(msg);
                            int count = ma.length();
                            for (int i = 0; i < count; i++)
                            {
                                JSONObject mo = ma.getJSONObject(i);
                                JsMessage msgObj = new JsMessage();
                                msgObj.type = mo.getString("__msg_type");
                                // A missing __callback_id stays null, so the call runs but nothing
                                // is answered. A missing JSSDK becomes 0 and selects legacy rules.
                                msgObj.callbackId = mo.optString("__callback_id", null);
                                msgObj.method = mo.optString("func");
                                msgObj.params = mo.optJSONObject("params");
                                msgObj.sdkVersion = mo.optInt("JSSDK");
                                // Entries missing __msg_type or func are skipped; a malformed
                                // entry aborts the rest of the batch through the catch below.
                                if ((!StringUtils.isEmpty(msgObj.type)) && (!StringUtils.isEmpty(msgObj.method)))
                                {
                                    Message msg0 = handler.obtainMessage(11);
                                    msg0.obj = msgObj;
                                    handler.sendMessage(msg0);
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            if (Logger.debug()) {
                                Logger.w(logTag, "failed to parse jsbridge msg queue " + eventData);
                            } else {
                                Logger.w(logTag, "failed to parse jsbridge msg queue");
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e) {}
    }

    public final void handleUrlScheme(String url)
    {
        if ((url != null) && (url.startsWith("bytedance://"))) {
            handleLocalEvent(url);
        }
    }

    public final void removeJsHandler(Object handler)
    {
        jsHandlerRegistry.unregisterObject(handler);
    }

    /**
     * Replaces any dialog already shown through shareDialogRef. The prompt cannot be cancelled, so
     * the listener always gets a button choice for this origin.
     */
    public final void showGeoPermissionDialog(String origin, GeolocationPermissions.Callback callback)
    {
        if ((StringUtils.isEmpty(origin)) || (callback == null)) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        AlertDialog dialog = shareDialogRef != null ? shareDialogRef.get() : null;
        if ((dialog != null) && (dialog.isShowing())) {
            dialog.dismiss();
        }
        AlertDialog.Builder builder = DialogBuilders.newBuilder(activity);
        builder.setTitle(R.string.geo_dlg_title);
        builder.setMessage(activity.getString(R.string.geo_dlg_message, new Object[]{origin}));
        GeolocationPromptListener listener = new GeolocationPromptListener(callback, origin);
        builder.setNegativeButton(R.string.geo_dlg_disallow, listener);
        builder.setPositiveButton(R.string.geo_dlg_allow, listener);
        builder.setCancelable(false);
        dialog = builder.show();
        shareDialogRef = new WeakReference<AlertDialog>(dialog);
    }

    /**
     * Sends {"code":code,"data":data}, omitting data when null; an empty callback id sends
     * nothing.
     */
    public final void callbackWithCode(String callbackId, int code, JSONObject data)
    {
        if (TextUtils.isEmpty(callbackId)) {
            return;
        }
        JSONObject result = new JSONObject();
        try
        {
            result.put("code", code);
            if (data != null) {
                result.put("data", data);
            }
        }
        catch (JSONException e) {}
        invokeCallback(callbackId, result);
    }

    /**
     * Override hook; the base does nothing.
     */
    public void onHostDestroy() {}

    /**
     * sharedata
     */

    public static final class ShareParams
    {
        /**
         * Tag compared with shareSequence in handleMsg; it stays 0 for shares that skip image
         * preparation.
         */
        public int sequence;
        public String platform;
        public String title;
        public String desc;
        public String text;
        public String imageUrl;
        public String url;
        public String channel;

        /**
         * When non-empty and imageHasQrCode is false, ShareImageTask adds this code to the
         * downloaded image.
         */
        public String qrCodeUrl;
        public boolean imageHasQrCode;
        /**
         * The JSON object sendShareResult fills and sends; share calls set it to the handleMsg
         * result.
         */
        public JSONObject result;
        public WeakReference<ProgressDialog> progressDialogRef;
        /**
         * JPEG thumbnail bytes from WeixinThumbTask, used only by the Weixin link share.
         */
        public byte[] thumbData;
        /**
         * Local file set by the preparation tasks; QQ shares and image shares read it.
         */
        public String imagePath;
        public String callbackId;

        /**
         * Weixin SDK transaction id set by shareWithCallback.
         */
        public String transaction;

        /**
         * Missing fields become empty strings and channel defaults to sdk; an empty desc falls
         * back to text. A null params leaves every field null.
         */
        public final void parse(JSONObject params)
                throws JSONException
        {
            if (params != null)
            {
                platform = params.optString("platform", "");
                title = params.optString("title", "");
                desc = params.optString("desc", "");
                imageUrl = params.optString("image", "");
                url = params.optString("url", "");
                channel = params.optString("channel", "sdk");
                text = params.optString("text", "");
                qrCodeUrl = params.optString("qr_code_url", "");
                imageHasQrCode = params.optBoolean("image_have_qrcode", false);

                if (StringUtils.isEmpty(desc))
                {
                    desc = text;
                }
            }
        }
    }

    /**
     * message info
     */

    public static final class JsMessage
    {
        /**
         * From __msg_type; handleMsg only acts on call.
         */
        public String type;
        public String callbackId;
        public String method;
        public JSONObject params;
        /**
         * The page's declared JSSDK version; 0 and 1 select legacy rules.
         */
        public int sdkVersion;

        /**
         * Instances are built by handleBytedanceUrl from the page's queue.
         */
        protected JsMessage()
        {
        }
    }

    public static abstract interface ParamProvider
    {
        /**
         * key is the requested name; implementers put their value into params under that key.
         */
        public abstract void fillParams(String key, HashMap<String, Object> params);
    }

    /**
     * Background step for shareImage. It downloads the image into the hashed cache when external
     * storage is mounted and the file is absent. When needed, it passes the decoded bitmap with
     * the QR code URL and width to android.arch.lifecycle.b.a along with dataPath. It then always
     * posts message 13, even after a failure, so the dialog is dismissed.
     */
    static final class ShareImageTask extends AsyncTask<Void, Void, Void>
    {
        private Context context;
        private Handler handler;
        private ShareParams params;

        public ShareImageTask(Context context, Handler handler, ShareParams params)
        {
            this.context = context;
            this.handler = handler;
            this.params = params;
        }

        private Void prepareShareImage()
        {
            try
            {
                String url = params.imageUrl;
                if (NightModeColorFilter.isHttpUrl(url))
                {
                    // Extension is everything after the last dot, e.g. a.png gives png. A URL with
                    // no dot gives lastIndexOf -1, so the whole URL is used.
                    String fileExt = url.substring(url.lastIndexOf(".") + 1);
                    ImageCacheManager manager = new ImageCacheManager(context);
                    String dataName = com.bytedance.common.utility.a.b(url);
                    String dataPath = manager.getHashedFilePath(dataName, fileExt);
                    String fileName = ImageCacheManager.concatWithDot(dataName, fileExt);
                    String dirPath = manager.getHashedDirPath(fileName);
                    if ((ImageCacheManager.isExternalStorageMounted()) && (!new File(dataPath).isFile())) {
                        // 5120000 is passed as the download's size argument.
                        AppUtil.downloadImage(context, 5120000, url, null, dirPath, null, fileName, null, null, null);
                    }
                    if ((params.imageHasQrCode) || (TextUtils.isEmpty(params.qrCodeUrl))) {
                        params.imagePath = dataPath;
                    } else {
                        Bitmap bm = BitmapFactory.decodeFile(dataPath);
                        if (bm != null)
                        {
                            int width = bm.getWidth();
                            android.arch.lifecycle.b.a(bm,
                                    android.arch.lifecycle.b.a(params.qrCodeUrl, android.arch.lifecycle.b.a(width),
                                            android.arch.lifecycle.b.a(width), Boolean.valueOf(true), context),
                                    dataPath);
                        }
                        // Set even if decoding failed; shareImageTo* then checks that the file
                        // exists.
                        params.imagePath = dataPath;
                    }
                }
            }
            catch (Throwable e) {}
            Message msg = handler.obtainMessage(13, params);
            handler.sendMessage(msg);

            return null;
        }

        @Override
        protected final Void doInBackground(Void... params)
        {
            return prepareShareImage();
        }
    }

    /**
     * Background step for shareToPlatform. It fetches the image into a .dat cache file (size
     * argument 512000) if absent. For Weixin, it turns a 150x150 bitmap from android.arch.a.a.c.a
     * into JPEG thumbData; for QQ, it sets imagePath to the cached file. It always posts message
     * 12 afterwards, competing with the 3500 ms timer.
     */
    static final class WeixinThumbTask extends AsyncTask<Void, Void, Void>
    {
        private Context context;
        private Handler handler;
        private ShareParams params;

        public WeixinThumbTask(Context context, Handler handler, ShareParams params)
        {
            this.context = context;
            this.handler = handler;
            this.params = params;
        }

        private Void prepareWeixinThumb()
        {
            try
            {
                Bitmap bitmap = null;
                String url = params.imageUrl;
                boolean isWx = ("weixin".equals(params.platform)) || ("weixin_moments".equals(params.platform));
                boolean needThumb = isWx;
                if (NightModeColorFilter.isHttpUrl(url))
                {
                    boolean suc = false;
                    ImageCacheManager manager = new ImageCacheManager(context);
                    String name = com.bytedance.common.utility.a.b(url);
                    String path = manager.getDatFilePath(name);
                    String smallName = ImageCacheManager.toDatFileName(name);
                    String dirPath = manager.getHashedDirPath(smallName);
                    if (ImageCacheManager.isExternalStorageMounted())
                    {
                        File file = new File(path);
                        suc = file.isFile();
                        if (!suc)
                        {
                            suc = AppUtil.downloadImage(context, 512000, url, null, dirPath, null, smallName, null, null, null);
                            if (suc) {
                                // A reported download success is rechecked against the file
                                // itself.
                                suc = file.isFile();
                            }
                        }
                    }
                    if (suc)
                    {
                        if (isWx)
                        {
                            bitmap = android.arch.a.a.c.a(path, 150, 150, null);
                        }
                        else
                        {
                            params.imagePath = path;
                        }
                    }
                }

                if ((needThumb) && (bitmap != null))
                {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    // Quality 85 JPEG keeps the thumbnail small enough for the Weixin thumbData
                    // field.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, buffer);
                    byte[] data = buffer.toByteArray();
                    if (data != null) {
                        params.thumbData = data;
                    }
                    buffer.close();
                    bitmap.recycle();
                }
            }
            catch (Throwable e) {}
            // Posted outside the try, so failures still reach handleMsg, which shares without a
            // thumbnail or image path.
            Message msg = handler.obtainMessage(12, params);
            handler.sendMessage(msg);

            return null;
        }

        @Override
        protected final Void doInBackground(Void... params)
        {
            return prepareWeixinThumb();
        }
    }
}
