/*
 * Extends the article JS bridge with the messages a detail or gallery web page sends. handleJsCall
 * switches on the message type and forwards each message to the DetailListener or GalleryListener
 * installed by setCallback, falling back to the base class for unknown types. The bridge keeps
 * state across messages. A running comment count and the latest comment callback id are matched
 * later by onCommentPosted, and share parameters stored by systemShare are used by getMethodList.
 * Account and follow results arrive through onAccountRefresh and onUserActionDone, which notify
 * the listener, the page and the database.
 */
package com.ss.android.article.base.feature.detail2.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.model.BaseUser;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.jsbridge.ArticleJsBridge;
import com.ss.android.newmedia.alert.WebJsBridge;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DetailJsBridge extends ArticleJsBridge {
    /**
     * Holds the object given to setCallback as is, so it receives domReady and comment messages
     * even when it implements neither sub-interface.
     */
    private JsCallback callback;
    /**
     * Counts the comment messages received by this bridge; each message passes the new count as
     * the floor, and onCommentPosted answers only the floor equal to the current count.
     */
    private int commentCount = 0;
    /**
     * Holds the callback id of the most recent comment message; each new comment message
     * overwrites it.
     */
    private String commentCallbackId;
    private DetailListener detailCallback;
    private GalleryListener galleryCallback;
    /**
     * Holds the share parameters from the last systemShare call whose platform and url were both
     * non-empty; it stays null until such a call.
     */
    private WebJsBridge.ShareParams shareInfo = null;

    public interface DetailListener extends JsCallback {
        void onContentResize(int height);

        void onSeriesLinkPosition(int position);

        void playNativeVideo(String vid, int sp, int width, int height, int status, String callbackId);

        void playVideo(String url, int width, int height, String callbackId);

        void refreshAccount();

        void setTitleBarVisible(boolean visible);
    }

    /**
     * Supplies an empty onSeriesLinkPosition so subclasses need not handle series-link positions;
     * every other DetailListener method stays abstract.
     */
    public static abstract class DetailListenerAdapter implements DetailListener {
        @Override
        public void onSeriesLinkPosition(int position) {
        }
    }

    public interface GalleryListener extends JsCallback {
        void onAdImageClick();

        void onAdImageLoaded();

        void onDownloadImage(String imageUrl);

        void onRelatedShown();

        void onSlideChanged(int allPic, int curIndex, int textOffsetTop);

        void onSlideIndex(int state);

        void onToggleBars();

        void onZoomChanged(boolean zoomIn);
    }

    public interface JsCallback {
        void attachWebView(WebView webView);

        void onCommentSubmit(String userName, String text, long commentId, int floor);
    }

    public DetailJsBridge(ArticleAppData articleAppData, Context context) {
        super(articleAppData, context);
    }

    /**
     * Passes a gallery state number to onSlideIndex. The numbers used are 0 and 1 from slideShow,
     * 2 from adImageShow and 3 from relatedShow.
     */
    private void notifyGalleryState(int status) {
        if (this.galleryCallback != null) {
            this.galleryCallback.onSlideIndex(status);
        }
    }

    /**
     * Parses share parameters for systemShare and stores them only when both platform and url are
     * non-empty. A null argument, a parse exception or a missing field returns false and leaves
     * any earlier stored parameters in place.
     */
    private boolean dispatchJsMessage(JSONObject params) {
        boolean success = false;
        if (params != null) {
            WebJsBridge.ShareParams shareParams = new WebJsBridge.ShareParams();
            try {
                shareParams.parse(params);
                if (!StringUtils.isEmpty(shareParams.platform) && !StringUtils.isEmpty(shareParams.url)) {
                    this.shareInfo = shareParams;
                    success = true;
                }
            } catch (Exception e) {
            }
        }
        return success;
    }

    /**
     * Completes the web page's comment callback. After two comment messages the count is 2, so
     * onCommentPosted(1, 55) is ignored, while onCommentPosted(2, 55) sends
     * {"code":1,"comment_id":55} to the second message's callback id. A floor of 0, a comment id
     * of 0 or no stored id sends nothing, and JSON errors are swallowed.
     */
    public final void onCommentPosted(int floor, long commentId) {
        if (floor > 0 && floor == this.commentCount && commentId > 0 && !StringUtils.isEmpty(this.commentCallbackId)) {
            try {
                JSONObject json = new JSONObject();
                json.put("code", 1);
                json.put("comment_id", commentId);
                invokeCallback(this.commentCallbackId, json);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void handleUri(Uri uri) {
        if (uri != null) {
            String host = uri.getHost();
            if (!StringUtils.isEmpty(host)) {
                // A log_event whose query mentions both slide_detail and related_show tells the
                // gallery that related items appeared; the uri then still goes on to the base
                // class below.
                if ("log_event".equals(host)) {
                    String query = uri.getQuery();
                    if (query != null && query.contains("slide_detail") && query.contains("related_show") && this.galleryCallback != null) {
                        this.galleryCallback.onRelatedShown();
                    }
                }
                // domReady hands the bridge's web view to the callback and returns without passing
                // the uri to the base class.
                if ("domReady".equals(host)) {
                    if (this.callback != null) {
                        this.callback.attachWebView(getWebView());
                    }
                    return;
                }
                super.handleUri(uri);
            }
        }
    }

    /**
     * One object may implement both listener interfaces, and it is then stored in both fields. A
     * plain JsCallback only sets callback, and since instanceof fails for null, a null argument
     * only clears callback.
     */
    public final void setCallback(JsCallback cb) {
        if (cb instanceof DetailListener) {
            this.detailCallback = (DetailListener) cb;
        }
        if (cb instanceof GalleryListener) {
            this.galleryCallback = (GalleryListener) cb;
        }
        this.callback = cb;
    }

    @Override
    public final void addProtectedMethods(List<String> list) {
        super.addProtectedMethods(list);
        // Adds systemShare to the protected method names the base class supplies.
        list.add("systemShare");
    }

    @Override
    public final boolean isBrowserActivity(Context context) {
        // Returns true whatever context is passed.
        return true;
    }

    @Override
    public final boolean handleJsCall(WebJsBridge.JsMessage message, JSONObject rsp) throws Exception {
        boolean handled = false;
        // Turns a missing type into the empty string so the switch never sees null; such a message
        // reaches the default branch.
        switch (TextUtils.isEmpty(message.type) ? "" : message.type) {
            case "webviewContentResize":
                if (this.detailCallback != null) {
                    this.detailCallback.onContentResize(message.params.optInt("height"));
                }
                handled = true;
                break;
            // The download request reaches the gallery listener only with a non-empty image_url, a
            // live context from contextRef and a listener set; otherwise it is dropped.
            case "slideDownload":
                if (message.params != null) {
                    String imageUrl = message.params.optString("image_url");
                    if (!StringUtils.isEmpty(imageUrl)) {
                        Context context;
                        if (this.contextRef != null) {
                            context = this.contextRef.get();
                        } else {
                            context = null;
                        }
                        if (!(context == null || StringUtils.isEmpty(imageUrl) || this.galleryCallback == null)) {
                            this.galleryCallback.onDownloadImage(imageUrl);
                        }
                    }
                }
                break;
            case "onGetSeriesLinkPosition":
                if (this.detailCallback != null) {
                    this.detailCallback.onSeriesLinkPosition(message.params.optInt("value"));
                }
                handled = true;
                break;
            case "toggleGalleryBars":
                if (this.galleryCallback != null) {
                    this.galleryCallback.onToggleBars();
                }
                break;
            case "showTitleBarPgcLayout":
                if (this.detailCallback != null) {
                    JSONObject showParams = message.params;
                    boolean show;
                    // A message without params counts as show false.
                    if (showParams != null) {
                        show = showParams.optBoolean("show");
                    } else {
                        show = false;
                    }
                    this.detailCallback.setTitleBarVisible(show);
                }
                handled = true;
                break;
            case "adImageShow":
                notifyGalleryState(2);
                break;
            case "adImageLoadFinish":
                if (this.galleryCallback != null) {
                    this.galleryCallback.onAdImageLoaded();
                }
                break;
            case "adImageClick":
                if (this.galleryCallback != null) {
                    this.galleryCallback.onAdImageClick();
                }
                break;
            case "relatedShow":
                notifyGalleryState(3);
                break;
            case "slideShow":
                JSONObject slideParams = message.params;
                if (slideParams != null) {
                    slideParams.optString("image_url");
                    int curIndex = slideParams.optInt("cur_index");
                    // A positive cur_index reports state 1 and index 0 reports state 0; a negative
                    // index reports no state, but onSlideChanged still runs. For example,
                    // cur_index 3, all_pic 10 and text_offset_top 40 give onSlideIndex(1) and then
                    // onSlideChanged(10, 3, 40).
                    if (curIndex > 0) {
                        notifyGalleryState(1);
                    } else if (curIndex == 0) {
                        notifyGalleryState(0);
                    }
                    int allPic = slideParams.optInt("all_pic");
                    int textOffsetTop = slideParams.optInt("text_offset_top");
                    if (this.galleryCallback != null) {
                        this.galleryCallback.onSlideChanged(allPic, curIndex, textOffsetTop);
                    }
                }
                break;
            case "monitor_performance":
                JSONObject json = message.params;
                if (json != null) {
                    try {
                        String service = json.optString("service");
                        long val = json.optLong("value");
                        // The reported value goes into a new category object and, as duration,
                        // into the message's extra object. For example, value 120 gives category
                        // {"value":120} and an extra object with duration 120. Without an extra
                        // object the put throws and the catch skips the report.
                        JSONObject category = new JSONObject();
                        category.put("value", val);
                        JSONObject jsonValue = json.optJSONObject("extra");
                        jsonValue.put("duration", val);
                        if (!TextUtils.isEmpty(service) && category.has("value")) {
                            MonitorReporter.reportLogWithExtra(service, category, jsonValue);
                        }
                    } catch (Exception e) {
                    }
                }
                handled = true;
                break;
            case "monitor":
                JSONObject json2 = message.params;
                if (json2 != null) {
                    String service2 = json2.optString("service");
                    int status = json2.optInt("status");
                    // When extra is absent, optJSONObject yields null and the event is reported
                    // without extra data.
                    json2 = json2.optJSONObject("extra");
                    if (!TextUtils.isEmpty(service2)) {
                        MonitorReporter.reportEvent(service2, status, json2);
                    }
                }
                handled = true;
                break;
            case "systemShare":
                boolean shared = dispatchJsMessage(message.params);
                // Tells the page with code 1 or 0 whether the share parameters were stored.
                rsp.put("code", shared ? 1 : 0);
                handled = true;
                break;
            case "playVideo": {
                JSONObject params = message.params;
                String callbackId = message.callbackId;
                if (params != null) {
                    String url = "";
                    int vw = 0;
                    int vh;
                    try {
                        url = params.optString("url");
                        // Width and height come from indexes 2 and 3 of the frame array. Without a
                        // frame the exception leaves both at 0 while the url is kept.
                        JSONArray jsonFrame = params.optJSONArray("frame");
                        vw = jsonFrame.optInt(2);
                        vh = jsonFrame.optInt(3);
                    } catch (Exception e) {
                        vh = 0;
                    }
                    if (this.detailCallback != null) {
                        this.detailCallback.playVideo(url, vw, vh, callbackId);
                    }
                }
                break;
            }
            case "playNativeVideo": {
                JSONObject json3 = message.params;
                String callbackId = message.callbackId;
                if (json3 != null) {
                    String vid = "";
                    int vh = 0;
                    int vw = 0;
                    int sp = 0;
                    int status2;
                    // If reading throws, fields not yet read keep their defaults and status
                    // becomes 0.
                    try {
                        vid = json3.optString("vid");
                        sp = json3.optInt("sp");
                        JSONArray jsonFrame = json3.optJSONArray("frame");
                        vw = jsonFrame.optInt(2);
                        vh = jsonFrame.optInt(3);
                        status2 = json3.optInt("status");
                    } catch (Exception e) {
                        status2 = 0;
                    }
                    if (this.detailCallback != null) {
                        this.detailCallback.playNativeVideo(vid, sp, vw, vh, status2, callbackId);
                    }
                }
                break;
            }
            case "zoomStatus":
                JSONObject json4 = message.params;
                if (json4 != null && this.galleryCallback != null) {
                    // Only the exact value zoomIn means zoom in; any other or missing value
                    // reports false.
                    this.galleryCallback.onZoomChanged("zoomIn".equals(json4.optString("value")));
                }
                break;
            case "comment":
                JSONObject params2 = message.params;
                // The count and callback id change before parsing, so even a malformed message
                // advances the floor. With no params the listener gets a null name and text and
                // comment id 0.
                this.commentCount++;
                this.commentCallbackId = message.callbackId;
                String userName = null;
                String text = null;
                long commentId = 0;
                try {
                    userName = params2.optString("user_name");
                    text = params2.optString("text");
                    commentId = ArticleJsBridge.parseLongField(params2, "comment_id");
                } catch (Exception e) {
                }
                if (this.callback != null) {
                    this.callback.onCommentSubmit(userName, text, commentId, this.commentCount);
                }
                break;
            default:
                handled = super.handleJsCall(message, rsp);
                break;
        }
        return handled;
    }

    @Override
    public final void addPublicMethods(List<String> list) {
        super.addPublicMethods(list);
        // Adds comment, playVideo and zoomStatus to the public method names the base class
        // supplies.
        list.add("comment");
        list.add("playVideo");
        list.add("zoomStatus");
    }

    /**
     * Shares with the parameters kept by systemShare when their platform is empty or equals
     * method, and returns shareToPlatform's result. With nothing stored or a different platform it
     * returns false.
     */
    public final boolean getMethodList(String method) {
        if (this.shareInfo == null) {
            return false;
        }
        WebJsBridge.ShareParams params = this.shareInfo;
        if (StringUtils.isEmpty(params.platform) || params.platform.equals(method)) {
            return shareToPlatform(method, params);
        }
        return false;
    }

    @Override
    public final void onAccountRefresh(boolean isLogin, int mediaId) {
        // Reads the login state before the base class updates it, so refreshAccount runs only when
        // the login state actually changed.
        boolean loggedIn = this.mLoggedIn;
        super.onAccountRefresh(isLogin, mediaId);
        if (this.detailCallback != null && loggedIn != this.mLoggedIn) {
            this.detailCallback.refreshAccount();
        }
    }

    @Override
    public final void onUserActionDone(int errCode, int dislike, BaseUser user) {
        boolean succeeded = true;
        // Answers and removes only the first pending callback whose user id matches. Error code 0
        // or 1009 reports code 1, and any other code reports 0. Users without an id above 0 are
        // ignored entirely.
        if (user != null && user.mUserId > 0) {
            Iterator it = this.mPendingCallbacks.iterator();
            while (it.hasNext()) {
                Pair p = (Pair) it.next();
                if (((Long) p.first).longValue() == user.mUserId) {
                    it.remove();
                    if (!StringUtils.isEmpty((String) p.second)) {
                        try {
                            JSONObject json = new JSONObject();
                            if (!(errCode == 0 || errCode == 1009)) {
                                succeeded = false;
                            }
                            json.put("code", succeeded ? 1 : 0);
                            json.put("id", user.mUserId);
                            invokeCallback((String) p.second, json);
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
            }
            // On those same codes the page gets the user follow state, and for media ids above 0
            // also the pgc follow state, each as 1 or 0. The media subscription is then written to
            // the database on a new thread.
            if (errCode == 0 || errCode == 1009) {
                sendPageStateChange("user_action", user.mUserId, user.isFollowing() ? 1 : 0);
                if (user.mMediaId > 0) {
                    sendPageStateChange("pgc_action", user.mMediaId, user.isFollowing() ? 1 : 0);
                    new Thread(new FollowUpdateTask(this, user.mMediaId, user.isFollowing())).start();
                }
                user.isFollowing();
            }
        }
    }
}
