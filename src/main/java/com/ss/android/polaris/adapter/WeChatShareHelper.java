/*
 * Process-wide singleton that implements the Polaris ShareService for WeChat and Qzone. The WeChat
 * methods share one IWXAPI handle: ensureRegistered creates and registers it, isWeChatAvailable
 * may create one to check installation, and the share methods send through it, so one of those
 * must run first. Each WeChat request gets a transaction id from the current time, which is
 * written onto the ShareInfo and registered in ShareCallbackRegistry so the result can be matched
 * later. The Qzone methods hand off to QzoneSsoHelper and report success at once.
 */
package com.ss.android.polaris.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.polaris.browser.bridge.share.ShareResultCallback;
import com.bytedance.polaris.depend.ShareService;
import com.bytedance.polaris.model.ShareInfo;
import com.ss.android.account.qzone.QzoneSsoHelper;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.common.applog.AppLog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatShareHelper implements ShareService {
    /**
     * Created lazily by getInstance under a lock on the class.
     */
    private static WeChatShareHelper instance;
    private IWXAPI wxApi;
    private final ArticleAppData articleApp;
    /**
     * Set by the first ensureRegistered call that has a context, and never reset; after that,
     * ensureRegistered returns false while wxApi is null.
     */
    private boolean registerAttempted;

    private WeChatShareHelper() {
        this.articleApp = ArticleAppData.obtainInstance();
    }

    public static WeChatShareHelper getInstance() {
        if (instance == null) {
            synchronized (WeChatShareHelper.class) {
                if (instance == null) {
                    instance = new WeChatShareHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public final boolean isWeChatAvailable(Context context) {
        if (context == null) {
            return false;
        }
        // A handle made here is used for sharing too; ensureRegistered still registers it once.
        if (wxApi != null) {
            return wxApi.isWXAppInstalled();
        }
        String wxAppId = this.articleApp.getWxAppId();
        if (!StringUtils.isEmpty(wxAppId)) {
            wxApi = WXAPIFactory.createWXAPI(context, wxAppId, true);
            return wxApi.isWXAppInstalled();
        }
        return false;
    }

    @Override
    public final void shareToWeChat(String title, String desc, String url, byte[] data, String defaultContent, boolean shareToTimeline, ShareInfo shareInfo, ShareResultCallback callback) {
        // Scene 1 is sent when shareToTimeline is set and 0 otherwise; shareImageToWeChat maps the
        // flag the same way.
        int scene = 0;
        if (shareToTimeline) {
            scene = 1;
        }
        WXMediaMessage mediaMessage;
        SendMessageToWX.Req request;
        // A non-empty url sends a web page with title, description and optional thumbnail bytes;
        // otherwise only defaultContent is sent as plain text, and title, desc and data are not
        // sent.
        if (!TextUtils.isEmpty(url)) {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = url;
            mediaMessage = new WXMediaMessage();
            mediaMessage.mediaObject = webpageObject;
            mediaMessage.title = title;
            mediaMessage.description = desc;
            if (data != null) {
                mediaMessage.thumbData = data;
            }
            request = new SendMessageToWX.Req();
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.scene = scene;
            request.message = mediaMessage;
            // The id is registered before sendReq, so a result that arrives for it can find the
            // callback.
            registerCallback(request.transaction, shareInfo, callback);
            this.wxApi.sendReq(request);
            return;
        }
        WXTextObject textObject = new WXTextObject();
        textObject.text = defaultContent;
        mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = textObject;
        mediaMessage.description = defaultContent;
        request = new SendMessageToWX.Req();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.scene = scene;
        request.message = mediaMessage;
        registerCallback(request.transaction, shareInfo, callback);
        this.wxApi.sendReq(request);
    }

    @Override
    public final void shareImageToWeChat(boolean shareToTimeline, String imagePath, String imageDesc, ShareInfo shareInfo, ShareResultCallback callback) {
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(imagePath);
        WXMediaMessage wechatMessage = new WXMediaMessage();
        wechatMessage.mediaObject = imageObject;
        if (!TextUtils.isEmpty(imageDesc)) {
            wechatMessage.description = imageDesc;
        }
        // The file is decoded here only to build a thumbnail; if it cannot be decoded, the image
        // is sent with no thumbnail.
        Bitmap bmp = BitmapFactory.decodeFile(imagePath);
        if (bmp != null) {
            Bitmap thumb;
            // scale the thumbnail down to roughly 32 KB of pixel data
            if (bmp.getByteCount() > 32768) {
                // Dividing both sides by the square root of the byte ratio brings the size near
                // 32768 bytes; a 400x400 ARGB_8888 bitmap has 640000 bytes, a ratio of 19.53 and a
                // scale of about 4.42, giving a 90x90 thumbnail of 32400 bytes.
                double scale = Math.sqrt(((double) bmp.getByteCount()) / 32768.0d);
                thumb = Bitmap.createScaledBitmap(bmp, (int) (((double) bmp.getWidth()) / scale), (int) (((double) bmp.getHeight()) / scale), true);
            } else {
                thumb = bmp;
            }
            wechatMessage.setThumbImage(thumb);
            bmp.recycle();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wechatMessage;
        req.scene = shareToTimeline ? 1 : 0;
        registerCallback(req.transaction, shareInfo, callback);
        this.wxApi.sendReq(req);
    }

    /**
     * A null shareInfo gets no id and putCallback ignores it, so its caller never hears a result.
     */
    private static void registerCallback(String transaction, ShareInfo shareInfo, ShareResultCallback callback) {
        if (shareInfo != null) {
            shareInfo.transactionId = transaction;
        }
        ShareCallbackRegistry.putCallback(shareInfo, callback);
    }

    @Override
    public final void shareToQzone(boolean shareToWeChat, String title, String targetUrl, String summary, String imageUrl, ShareInfo shareInfo, Activity activity, ShareResultCallback callback) {
        // The Qzone methods report success to the callback as soon as the request is handed off,
        // without waiting for an outcome; the callback is used without a null check.
        String appName = activity.getString(R.string.app_name);
        new StringBuilder().append(appName).append(QzoneSsoHelper.getAppId());
        if (shareToWeChat) {
            QzoneSsoHelper.shareToQzoneScheme(activity, imageUrl, title, targetUrl, null, summary, appName);
        } else {
            QzoneSsoHelper.shareToQzone(activity, imageUrl, title, targetUrl, null, summary, appName, 5);
        }
        callback.onShareResult(shareInfo, true);
    }

    @Override
    public final void shareToQzoneWithExtra(boolean shareToWeChat, String title, String targetUrl, String summary, String imageUrl, String extraJson, ShareInfo shareInfo, Activity activity, ShareResultCallback callback) {
        String appName = activity.getString(R.string.app_name);
        new StringBuilder().append(appName).append(QzoneSsoHelper.getAppId());
        if (shareToWeChat) {
            QzoneSsoHelper.shareToQzoneScheme(activity, extraJson, title, targetUrl, summary, imageUrl, appName);
        } else {
            QzoneSsoHelper.shareToQzone(activity, extraJson, title, targetUrl, summary, imageUrl, appName);
        }
        callback.onShareResult(shareInfo, true);
    }

    @Override
    public final boolean ensureRegistered(Context context) {
        boolean result = true;
        if (wxApi != null && this.registerAttempted) {
            return true;
        }
        if (!this.registerAttempted) {
            // A null context returns false without using up the single attempt.
            if (context == null) {
                return false;
            }
            String failureMessage;
            this.registerAttempted = true;
            String wxAppId = this.articleApp.getWxAppId();
            if (!StringUtils.isEmpty(wxAppId)) {
                System.currentTimeMillis();
                try {
                    wxApi = WXAPIFactory.createWXAPI(context, wxAppId, true);
                    if (!wxApi.registerApp(wxAppId)) {
                        wxApi = null;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                System.currentTimeMillis();
            }
            if (this.wxApi == null) {
                result = false;
            }
            if (!result) {
                String sigHash = AppLog.getSigHash(context);
                if (sigHash == null) {
                    failureMessage = "failed_to_get_signature_hash";
                } else {
                    failureMessage = "signature_hash " + sigHash;
                }
                android.arch.a.a.c.a(context, "weixin_share", failureMessage, 0L, System.currentTimeMillis());
            }
            return result;
        }
        // Reached when registration was already tried and wxApi is null.
        return false;
    }

    @Override
    public final boolean isQzoneSupported(Context context) {
        return QzoneSsoHelper.isQqSsoSupported(context);
    }
}
