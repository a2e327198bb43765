/*
 * Shares article content through the WeChat open SDK, either as a chat message or as a timeline
 * post. isEnabled registers an IWXAPI for the configured app id and, on failure, reports signature
 * and registration diagnostics. accepts checks that first, routes token-type content to
 * ShareTokenHelper, and otherwise builds a webpage or app-extend message with a thumbnail, title
 * and description and sends it. The singleton keeps the API handle, the chosen scene and the
 * ext-info flag between calls, so setShareScene must be called before accepts.
 */
package com.ss.android.article.share.handler;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.share.R;
import com.ss.android.article.share.entity.BaseShareContent;
import com.ss.android.article.share.entity.ShareAction;
import com.ss.android.article.share.entity.ShareContentHolder;
import com.ss.android.article.share.interf.ShareContentFilter;
import com.ss.android.article.share.appid.AppIdRegistry;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.applog.AppLog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class WeChatShareChannel extends ShareContentFilter {
    public static WeChatShareChannel instance;
    private static final Object lock = new Object();
    private Context context;
    private static Class<?> weChatApiClass;
    /**
     * These limits are passed to c.b along with the title and text before those go into the
     * message.
     */
    private static int titleMaxLength = 500;
    private static int descriptionMaxLength = 1000;
    private IWXAPI api;
    /**
     * 0 sends to a chat and 1 to the timeline. The value is copied into req.scene and also selects
     * the token action, the title rule and the media type.
     */
    private int shareScene;
    private long lastRegisterTime = 0;
    private boolean useExtInfo = false;
    public static LeakCanaryCallback leakCanaryCallback;

    private WeChatShareChannel(Context context) {
        // Only an application context is kept, never the passed one itself; if the caller's
        // package differs from AbsApplication's context, that context is used instead.
        this.context = context.getApplicationContext();
        if (AbsApplication.getAppContext() != null && !TextUtils.equals(context.getPackageName(), AbsApplication.getAppContext().getPackageName())) {
            this.context = AbsApplication.getAppContext();
        }
    }

    public static WeChatShareChannel getInstance(Context context, boolean useExtInfo) {
        synchronized (lock) {
            if (instance == null) {
                instance = new WeChatShareChannel(context);
            }
        }
        // Set outside the lock on every call, so the flag from the most recent caller applies to
        // the shared instance.
        instance.useExtInfo = useExtInfo;
        return instance;
    }

    public static void reset() {
    }

    /**
     * Looks the SDK class up by name until one lookup succeeds; any Throwable leaves the field
     * null, and a later call tries again.
     */
    private static synchronized void loadWXApiClass() {
        if (weChatApiClass == null) {
            try {
                weChatApiClass = Class.forName("com.tencent.mm.sdk.openapi.WXApiImplComm");
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    public final void setShareScene(boolean toTimeline) {
        this.shareScene = toTimeline ? 1 : 0;
    }

    public boolean useTitle = true;

    @Override
    public final boolean isEnabled() {
        // Reuse the registered API within 30 minutes of the last registration
        if (api != null) {
            if (lastRegisterTime != 0 && System.currentTimeMillis() - lastRegisterTime < 1800000L) {
                lastRegisterTime = System.currentTimeMillis();
                return true;
            }
        }

        // A new API handle is created and registered only when an app id is configured; a false
        // registration or any Throwable leaves api null.
        String wxAppId = AppIdRegistry.getAppId(ShareAction.wx);
        boolean isRegister = false;
        if (!StringUtils.isEmpty(wxAppId)) {
            long curTime = System.currentTimeMillis();
            try {
                api = WXAPIFactory.createWXAPI(context, wxAppId, true);
                isRegister = api.registerApp(wxAppId);
                if (!isRegister) {
                    api = null;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                api = null;
            }
            Logger.d("WXShareHelper", "init Wx: " + (System.currentTimeMillis() - curTime));
        }
        boolean isOk = api != null;
        // On failure nothing is retried. The collected signature, registration and app-id details
        // are passed as JSON to c.a under the weixin_share event names.
        if (!isOk) {
            String signatureHash = AppLog.getSigHash(context);
            boolean isValidateAppRet = false;
            String validateAppSignatureRetString;
            loadWXApiClass();
            if (weChatApiClass == null) {
                validateAppSignatureRetString = "cannot get WXApiImplComm class";
            } else {
                // The signature check is invoked by reflection through c.a. Only a Boolean result
                // is read; any other result is recorded as a non-boolean return.
                Object retObj = android.arch.a.a.c.a(weChatApiClass, "validateAppSignatureForPackage",
                        new Class[]{Context.class, String.class, boolean.class},
                        new Object[]{context, "com.tencent.mm", Boolean.TRUE}, new Object[0]);
                if (retObj instanceof Boolean) {
                    isValidateAppRet = (boolean) retObj;
                    if (isValidateAppRet) {
                        validateAppSignatureRetString = "validateAppSignature success";
                    } else {
                        validateAppSignatureRetString = "validateAppSignature failure";
                    }
                } else {
                    validateAppSignatureRetString = "validateAppSignatureForPackage doesnot return boolean type";
                }
            }
            String signatureHashString;
            if (signatureHash == null) {
                signatureHashString = "failed_to_get_signature_hash";
            } else {
                signatureHashString = "signature_hash " + signatureHash;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("validateAppSignatureResult", validateAppSignatureRetString);
                jsonObject.put("registerResult", isRegister);
                jsonObject.put("signatureHash", signatureHashString);
                jsonObject.put("wxAppId", wxAppId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            android.arch.a.a.c.a(context, "weixin_share", "wei_share_check", 0L, 0L, jsonObject);
        }
        return isOk;
    }

    @Override
    public final boolean accepts(BaseShareContent content) {
        if (context == null) {
            return false;
        }

        // An unavailable API shows a not-installed toast and refuses the share.
        if ((!isEnabled())) {
            UIUtils.showToastWithIcon(context, R.drawable.close_popup_textpage, R.string.toast_weixin_not_install);
            return false;
        }

        if (content == null || api == null) {
            Logger.w("WXShareHelper", "share weixin init parameters is null");
            return false;
        }

        // Token shares never build a message here: the scene picks the wx or wxtimeline action,
        // and ShareTokenHelper's result is returned.
        if (content.getShareType() == BaseShareContent.ShareType.SHARE_WITH_TOKEN) {
            if (shareScene == 0) {
                return ShareTokenHelper.getInstance().requestTokenShare(ShareAction.wx, content);
            }
            return ShareTokenHelper.getInstance().requestTokenShare(ShareAction.wxtimeline, content);
        }

        try {
            ShareContentHolder holder = new ShareContentHolder(content);

            WXMediaMessage.IMediaObject mediaObj;
            // The app-extend object is used only for chat sends with useExtInfo set and a
            // non-empty extra string; every other case sends the target URL as a webpage.
            if (shareScene == 0 && useExtInfo && !TextUtils.isEmpty(holder.content.getExtraString())) {
                WXAppExtendObject appObj = new WXAppExtendObject();
                appObj.extInfo = holder.content.getExtraString();
                mediaObj = appObj;
            } else {
                WXWebpageObject webObj = new WXWebpageObject();
                webObj.webpageUrl = holder.content.getTargetUrl();
                mediaObj = webObj;
            }

            WXMediaMessage message = new WXMediaMessage();
            final Context context = this.context;
            byte[] thumbData = holder.content.getMedia() != null ? holder.content.getMedia().getImageBytes(context) : null;

            // A missing media image records its URL through c.a and falls back to the
            // share_default resource.
            if (thumbData == null) {
                try {
                    android.arch.a.a.c.a(this.context, "ImageUtils", "getCachedImageBytes", 0L, 0L, new JSONObject().put(
                            "image_url", holder.content.getMedia() != null ? holder.content.getMedia().getUrl() : null));
                } catch (JSONException ex) {
                    // ignore
                }
                Drawable image = null;
                // Fall back to the bundled default thumbnail if it fits into the buffer
                if (context != null && R.drawable.share_default > 0) {
                    try {
                        image = context.getResources().getDrawable(R.drawable.share_default);
                        if (image instanceof BitmapDrawable) {
                            Resources resources = context.getResources();
                            InputStream inputStream = resources.openRawResource(R.drawable.share_default);
                            try {
                            // The raw resource is read with a single 16 KiB read and becomes the
                            // thumbnail only if that read returns fewer bytes than the buffer. For
                            // example, 9,000 bytes gives a 9,000-byte copy, while a full
                            // 16,384-byte read leaves thumbData null. A read of -1 makes the array
                            // allocation throw, which the catch below absorbs, leaving no
                            // thumbnail.
                            byte[] buffer = new byte[1024 * 16];
                            int len = inputStream.read(buffer, 0, buffer.length);
                            if (len < buffer.length) {
                                byte[] buffer1 = new byte[len];
                                System.arraycopy(buffer, 0, buffer1, 0, len);
                                thumbData = buffer1;
                            }
                            } finally {
                                inputStream.close();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // With no bytes at all, the message is sent without a thumbnail.
            if (thumbData != null) {
                message.thumbData = thumbData;
            }

            String title = android.arch.a.a.c.b(holder.content.getTitle(), titleMaxLength);
            String desc = android.arch.a.a.c.b(holder.content.getText(), descriptionMaxLength);

            message.mediaObject = mediaObj;

            // An empty title or description falls back to the app name string.
            if (TextUtils.isEmpty(title)) {
                title = this.context.getString(R.string.app_name);
            }
            if (TextUtils.isEmpty(desc)) {
                desc = this.context.getString(R.string.app_name);
            }
            String shareTitle = useTitle ? title : desc;
            // Chat sends always use the title. Timeline sends use the title when useTitle is true
            // and the description otherwise, so useTitle false on the timeline puts the
            // description in both title and description.
            message.title = shareScene == 0 ? title : shareTitle;
            message.description = desc;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the request's transaction string.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.scene = shareScene;
            req.message = message;

            // The boolean that sendReq returns is not used; true follows once the request has been
            // handed over.
            api.sendReq(req);
        } catch (IOException e) {
            Logger.w("WXShareHelper", "get message execption" + e.toString());
            return false;
        }

        return true;
    }

}
