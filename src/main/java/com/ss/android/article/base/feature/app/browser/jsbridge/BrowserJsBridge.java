/*
 * Extends the article JS bridge with calls for the browser page. It handles a disable_overlay URI
 * host itself. JS method calls are routed by name to the attached browser view, the status
 * callback or the context, and unknown names fall back to the parent bridge. Only statusBar,
 * getStatusBarInfo, getNovelStatusBarInfo, getPayStatusToken and openApp can return true here, and
 * of these only the statusBar, getStatusBarInfo and openApp branches write a code field into the
 * supplied object. It also adds four method names to the protected list and one to the public
 * list.
 */
package com.ss.android.article.base.feature.app.browser.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.jsbridge.ArticleJsBridge;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.ss.android.newmedia.activity.browser.BrowserCallbacks;
import com.ss.android.newmedia.alert.WebJsBridge;
import com.ss.android.newmedia.app.Reloadable;
import com.ss.android.newmedia.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BrowserJsBridge extends ArticleJsBridge {
    /**
     * Public and set from outside; while it is null, the calls that drive the view do nothing.
     */
    public BrowserCallbacks browserView;
    /**
     * Receives the novel status bar and pay token requests; may be null.
     */
    private BrowserActivity.StatusCallback statusCallback;

    public BrowserJsBridge(ArticleAppData appData, Context context, BrowserActivity.StatusCallback bridge) {
        super(appData, context);
        this.statusCallback = bridge;
    }

    /**
     * Passes the flag to the browser view's toolbar visibility setter; does nothing without a
     * view.
     */
    private void setStatusBarDark(boolean dark) {
        if (this.browserView != null) {
            this.browserView.setToolbarVisible(dark);
        }
    }

    /**
     * Hosts other than disable_overlay go to the parent; a null URI or an empty host is ignored,
     * and any exception is swallowed.
     */
    @Override
    public final void handleUri(Uri uri) {
        if (uri != null) {
            try {
                String host = uri.getHost();
                if (!StringUtils.isEmpty(host)) {
                    if ("disable_overlay".equals(host)) {
                        Context context;
                        if (this.contextRef != null) {
                            context = this.contextRef.get();
                        } else {
                            context = null;
                        }
                        // Only a context that implements Reloadable can disable its overlay; a
                        // null context is skipped.
                        if (context instanceof Reloadable) {
                            ((Reloadable) context).disableOverlay();
                        }
                    } else {
                        super.handleUri(uri);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Adds the four browser-only methods to the parent's protected list.
     */
    @Override
    public final void addProtectedMethods(List<String> methodList) {
        super.addProtectedMethods(methodList);
        methodList.add("setBrowserOpBtnVisible");
        methodList.add("disableHistory");
        methodList.add("statusBar");
        methodList.add("backButton");
    }

    /**
     * Maps a JS method name to browser actions, writes any reply into object and returns whether
     * this bridge produced a result.
     */
    @Override
    public final boolean handleJsCall(WebJsBridge.JsMessage jsMessage, JSONObject object) throws Exception {
        boolean handled = false;
        String method;
        // A null or empty name becomes the empty string, which matches no case and reaches the
        // parent bridge, and avoids the NullPointerException a switch on null would throw.
        if (TextUtils.isEmpty(jsMessage.method)) {
            method = "";
        } else {
            method = jsMessage.method;
        }
        switch (method) {
            case "setBrowserOpBtnVisible": {
                JSONObject params = jsMessage.params;
                Activity activity = getActivity();
                // Needs params, a live activity and a browser view; otherwise nothing changes and
                // the call returns false.
                if (params != null && activity != null && this.browserView != null) {
                    JSONArray data = params.optJSONArray("data");
                    // A missing or empty data array leaves the current buttons alone, while an
                    // array whose items are all hidden or unknown sets an empty list.
                    if (data != null && data.length() > 0) {
                        List<BrowserActivity.OperationButton> buttons = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.optJSONObject(i);
                            if (item != null) {
                                String key = item.optString("key");
                                // visible defaults to 1, so an item with only a key is shown; any
                                // other value leaves it out.
                                int visible = item.optInt("visible", 1);
                                if (!StringUtils.isEmpty(key) && visible == 1) {
                                    // Known keys map to buttons in array order and unknown keys
                                    // are dropped; for example
                                    // [{key:share},{key:refresh,visible:0},{key:copylink}] yields
                                    // SHARE then COPYLINK.
                                    switch (key) {
                                        case "refresh":
                                            buttons.add(BrowserActivity.OperationButton.REFRESH);
                                            break;
                                        case "copylink":
                                            buttons.add(BrowserActivity.OperationButton.COPYLINK);
                                            break;
                                        case "openwithbrowser":
                                            buttons.add(BrowserActivity.OperationButton.OPEN_WITH_BROWSER);
                                            break;
                                        case "share":
                                            buttons.add(BrowserActivity.OperationButton.SHARE);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                        this.browserView.setOperationButtons(buttons);
                    }
                }
                break;
            }
            case "backButton": {
                JSONObject params = jsMessage.params;
                // Each non-empty parameter is passed to the browser view on its own, so a call
                // with only position set leaves the others untouched.
                if (params != null && this.browserView != null) {
                    String icon = params.optString("icon");
                    String color = params.optString("color");
                    String position = params.optString("position");
                    if (!StringUtils.isEmpty(icon)) {
                        this.browserView.setUrl(icon);
                    }
                    if (!StringUtils.isEmpty(color)) {
                        this.browserView.setTitle(color);
                    }
                    if (!StringUtils.isEmpty(position)) {
                        this.browserView.showShareDialog(position);
                    }
                }
                break;
            }
            case "disableHistory":
                if (this.browserView != null) {
                    this.browserView.disableHistory();
                }
                break;
            case "statusBar": {
                // Missing params read as empty, which changes nothing but still answers with a
                // code.
                String color = jsMessage.params != null ? jsMessage.params.optString("color") : "";
                if ("white".equals(color)) {
                    setStatusBarDark(false);
                } else if ("black".equals(color)) {
                    setStatusBarDark(true);
                }
                // code is 1 only when immersive status bars are supported and the device runs API
                // 23 (Android 6.0) or later; otherwise it is 0.
                object.put("code", ImmersedStatusBarHelper.isImmersedSupported() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 1 : 0);
                handled = true;
                break;
            }
            case "getStatusBarInfo":
                // With a context, replies with code set to an object holding isEnable and the
                // status bar height; without one, nothing is written and false is returned.
                if (this.contextRef.get() != null) {
                    JSONObject info = new JSONObject();
                    info.put("isEnable", ImmersedStatusBarHelper.isImmersedSupported());
                    info.put("height", ImmersedStatusBarHelper.getStatusBarHeight(this.contextRef.get(), false));
                    object.put("code", info);
                    handled = true;
                }
                break;
            case "getNovelStatusBarInfo":
                // The params go to the status callback as they are; no reply is written here.
                if (this.statusCallback != null) {
                    this.statusCallback.onNovelStatusBarInfo(jsMessage.params);
                    handled = true;
                }
                break;
            case "getPayStatusToken":
                // Only the callback id is passed on, which leaves the reply to the status
                // callback.
                if (this.statusCallback != null) {
                    this.statusCallback.onPayStatusToken(jsMessage.callbackId);
                    handled = true;
                }
                break;
            case "openApp":
                if (jsMessage.params != null) {
                    String url = jsMessage.params.optString("url");
                    Context context;
                    if (this.contextRef != null) {
                        context = this.contextRef.get();
                    } else {
                        context = null;
                    }
                    // code is 1 when an activity for url could be started and 0 otherwise; with no
                    // context, code stays unset but the call still counts as handled.
                    if (context != null) {
                        if (AppUtil.startAdsAppActivity(context, url)) {
                            object.put("code", 1);
                        } else {
                            object.put("code", 0);
                        }
                    }
                    handled = true;
                    break;
                }
                // without params the call is left to the parent bridge
            default:
                // Also reached by openApp without params and by an empty method name.
                handled = super.handleJsCall(jsMessage, object);
                break;
        }
        return handled;
    }

    /**
     * Only getStatusBarInfo is added as public; the other browser methods stay protected.
     */
    @Override
    public final void addPublicMethods(List<String> methodList) {
        super.addPublicMethods(methodList);
        methodList.add("getStatusBarInfo");
    }
}
