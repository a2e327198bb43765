/*
 * Extends the shared browser fragment with answers to page requests and with simple page-lifecycle
 * hooks. Every answer is a JSON object that sendResult hands to the page's callback id over the js
 * bridge: "code" 1 means success, and "code" 0 with a "message" means an error. The liveness check
 * instead reports 1, 0 or -1. That check spans an activity launch, so its callback id waits in
 * pendingCallbackId until onActivityResult. Upload replies come back as MSG_UPLOAD_RESULT
 * messages, which handleMsg turns into answers, and load events from the page listener are passed
 * on to the overridable onPageStarted and onPageFinished.
 */
package com.ss.android.article.base.feature.app.browser;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.bytedance.common.utility.collection.WeakHandler;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.article.base.R;
import com.ss.android.article.common.PullToRefreshSSWebView;
import com.ss.android.article.platform.plugin.inter.livedetector.ILiveDetectorPlugin;
import com.ss.android.article.platform.plugin.livedetector.LiveDetectorPluginProxy;
import com.ss.android.common.app.permission.PermissionsManager;
import com.ss.android.newmedia.webview.SSWebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * The app's in-app browser page. On top of the shared browser it answers the page's JS calls for
 * the contact list, the liveness check and picture upload.
 */
public class BrowserFragment extends com.ss.android.newmedia.app.BrowserFragment
        implements com.ss.android.newmedia.app.BrowserFragment.PageLoadListener {
    /**
     * handleMsg treats a message with this what as an upload answer only when its obj is a Pair of
     * callback id and reply JSON text; any other message goes to the superclass.
     */
    static final int MSG_UPLOAD_RESULT = 101;
    /**
     * Request code of the liveness screen, matched in onActivityResult.
     */
    static final int REQUEST_LIVE_DETECT = 103;

    /**
     * Built only after the superclass setup in onActivityCreated, so it is null before then.
     */
    WeakHandler handler;
    /**
     * Callback id of the liveness check under way: set by startDecLive, answered and cleared by
     * onActivityResult, and null when none is pending.
     */
    String pendingCallbackId;
    int videoDurationLimit = 15;
    protected Context context;
    /**
     * The pull-to-refresh wrapper of the page's web view, when the layout holds one
     * (R.id.webview); null for a plain web view.
     */
    protected PullToRefreshSSWebView refreshView;
    protected boolean refreshing;
    /**
     * Whether the page was last told it is visible.
     */
    protected boolean visibleSent;
    /**
     * The page loaded first; the page url when a subclass sets none.
     */
    protected String groupFlags;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Context and the page listener are set before the superclass setup runs; the handler is
        // set only after it.
        context = getActivity();
        setPageListener(this);
        super.onActivityCreated(savedInstanceState);
        handler = new WeakHandler(this);
    }

    @Override
    protected SSWebView findSSWebView(View root) {
        // When the layout's webview id holds a pull-to-refresh wrapper, the page is its inner web
        // view and a pull runs onPullToRefresh, then reloadPage. Any other view falls back to the
        // superclass lookup.
        View view = root.findViewById(R.id.webview);
        if (view instanceof PullToRefreshSSWebView) {
            refreshView = (PullToRefreshSSWebView) view;
            refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<SSWebView>() {
                @Override
                public void onRefresh(PullToRefreshBase<SSWebView> refreshBase) {
                    onPullToRefresh();
                    reloadPage();
                }
            });
            return refreshView.getRefreshableView();
        }
        return super.findSSWebView(root);
    }

    /**
     * Told when the user pulls the page down to reload it, before the reload.
     */
    protected void onPullToRefresh() {
    }

    @Override
    public final void onPageLoadStarted() {
        onPageStarted();
    }

    @Override
    public final void onPageLoadFinished() {
        onPageFinished();
    }

    @Override
    public final void onPageError() {
        // A failed load ends the same way as a finished one, so subclasses get one end hook for
        // both.
        onPageFinished();
    }

    public void onPageStarted() {
    }

    public void onPageFinished() {
    }

    public void onProgressChanged(int newProgress) {
    }

    @Override
    public void updateProgress(int progress) {
        super.updateProgress(progress);
        // The subclass hook is told only after the superclass has handled the progress.
        onProgressChanged(progress);
    }

    /**
     * Tells the page through the js bridge that it came into or went out of view.
     */
    public void setPageVisible(boolean visible) {
        if (ttAndroidObject != null) {
            ttAndroidObject.sendEvent(visible ? "visible" : "invisible", null);
        }
    }

    /**
     * Shows the pull-to-refresh header and reloads the page.
     */
    public void startRefresh() {
        // With a wrapper and c() false, the wrapper's refreshing header is turned on; in every
        // other case, including no wrapper, the page reloads at once.
        if (refreshView != null && !refreshView.c()) {
            refreshView.setRefreshing(true);
        } else {
            reloadPage();
        }
    }

    public void reloadPage() {
        reload();
    }

    /**
     * The first load goes through loadInitialUrl, so subclasses can rewrite the first page.
     */
    @Override
    public void loadPageUrl() {
        // groupFlags is taken from url only on the first call; later calls load groupFlags again
        // even if url has changed since.
        if (groupFlags == null) {
            groupFlags = url;
        }
        loadInitialUrl();
    }

    protected void loadInitialUrl() {
        loadUrl(groupFlags, false);
    }

    /**
     * Loads url in the page; flag is passed on by subclasses that rewrite the url and does not
     * change the load.
     */
    public void loadUrl(String url, boolean flag) {
        // The url field is written before super.loadPageUrl is called, since that call takes no
        // address of its own.
        this.url = url;
        super.loadPageUrl();
    }

    @Override
    public void handleMsg(Message msg) {
        // Example: Pair("cb7", "{\"code\":1}") is answered to cb7 with that object, while reply
        // text that is not a JSON object answers cb7 with code 0 and "unknown error".
        if (msg.what == MSG_UPLOAD_RESULT && msg.obj instanceof Pair) {
            Pair<?, ?> result = (Pair<?, ?>) msg.obj;
            try {
                sendResult(String.valueOf(result.first), new JSONObject(String.valueOf(result.second)));
            } catch (JSONException e) {
                sendError(String.valueOf(result.first), "unknown error");
            }
            return;
        }
        super.handleMsg(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the liveness request with a pending id is answered: RESULT_OK gives 1, and a cancel
        // or any other code gives 0. The id is then cleared so a later result is not answered
        // twice.
        if (requestCode == REQUEST_LIVE_DETECT && pendingCallbackId != null) {
            sendLiveResult(pendingCallbackId, resultCode == Activity.RESULT_OK ? 1 : 0);
            pendingCallbackId = null;
        }
    }

    private void sendResult(String callbackId, JSONObject result) {
        // Answers are dropped when the js bridge is gone or the id is empty.
        if (ttAndroidObject != null && !TextUtils.isEmpty(callbackId)) {
            ttAndroidObject.invokeCallback(callbackId, result);
        }
    }

    /** Tells the page the outcome of the liveness check: 1 passed, 0 failed, -1 not possible. */
    final void sendLiveResult(String callbackId, int code) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
        } catch (JSONException ignored) {
        }
        sendResult(callbackId, result);
    }

    final void sendError(String callbackId, String message) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", 0);
            result.put("message", message);
        } catch (JSONException ignored) {
        }
        sendResult(callbackId, result);
    }

    protected void getContactInfo(String callbackId) {
        Activity activity = getActivity();
        // Without an activity or the contacts permission, the page gets code 0 with "no
        // permission" and nothing is queried.
        if (activity == null
                || !PermissionsManager.getInstance().hasPermission(activity, Manifest.permission.READ_CONTACTS)) {
            sendError(callbackId, "no permission");
            return;
        }
        JSONArray contacts = new JSONArray();
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            // There is one entry per phone row, so a person with two numbers appears twice; column
            // 0 is the name and column 1 the number, in projection order.
            while (cursor != null && cursor.moveToNext()) {
                JSONObject contact = new JSONObject();
                contact.put("name", cursor.getString(0));
                contact.put("phone", cursor.getString(1));
                contacts.put(contact);
            }
            JSONObject result = new JSONObject();
            result.put("code", 1);
            result.put("contacts", contacts);
            sendResult(callbackId, result);
        } catch (Exception e) {
            sendError(callbackId, "unknown error");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    protected void getDecLiveSDKVersion(String callbackId) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", 1);
            // Reports code 1 with whatever status the plugin gives.
            result.put("sdk_status", LiveDetectorPluginProxy.getInstance().getSdkStatus());
        } catch (JSONException ignored) {
        }
        sendResult(callbackId, result);
    }

    protected void initDecLive() {
        // Does nothing when the fragment has no activity.
        if (getActivity() != null) {
            LiveDetectorPluginProxy.getInstance().initLiveDec(getActivity().getApplicationContext(), null);
        }
    }

    protected void startDecLive(String callbackId, boolean randomAction, int expireTime, String decActions,
                                String configParams) {
        final Activity activity = getActivity();
        // A detached fragment returns without answering the page and without touching
        // pendingCallbackId.
        if (activity == null) {
            return;
        }
        // Stored before the permission request so the answer can be matched once the liveness
        // screen returns; a second call before then replaces the id.
        pendingCallbackId = callbackId;
        final ILiveDetectorPlugin plugin = LiveDetectorPluginProxy.getInstance();
        final Bundle extras = new Bundle();
        extras.putBoolean(ILiveDetectorPlugin.BUNDLE_RANDOM_ACTION, randomAction);
        extras.putInt(ILiveDetectorPlugin.BUNDLE_EXPIRE_TIME, expireTime);
        extras.putString(ILiveDetectorPlugin.BUNDLE_DEC_ACTIONS, decActions);
        extras.putString(ILiveDetectorPlugin.BUNDLE_CONFIG_PARAMS, configParams);
        PermissionsManager.getInstance().requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                new CameraPermissionCallback(this, plugin, new Runnable() {
                    @Override
                    public void run() {
                        // Handed to CameraPermissionCallback. When run, a null intent from the
                        // plugin answers the pending id with -1; otherwise the page's options ride
                        // along in the intent extras.
                        Intent intent = plugin.getLiveDecIntent(activity);
                        if (intent == null) {
                            sendLiveResult(pendingCallbackId, -1);
                            return;
                        }
                        intent.putExtras(extras);
                        startActivityForResult(intent, REQUEST_LIVE_DETECT);
                    }
                }));
    }

    /**
     * Uploads each local file of uploadUris (a JSON array of paths) to uploadHost + uploadUrl and
     * hands each reply to the page's callback.
     */
    protected void uploadMultiPicture(String uploadHost, String uploadUrl, boolean compress, String uploadUris,
                                      String params, String callbackId) {
        try {
            JSONArray uris = new JSONArray(uploadUris);
            for (int i = 0; i < uris.length(); i++) {
                File file = new File(uris.optString(i).replace("file://", ""));
                if (!file.isFile()) {
                    sendError(callbackId, "file not found");
                    continue;
                }
                // Each file gets its own thread, so several uploads may run at once and their
                // replies may arrive in any order.
                new Thread(new FileUploadTask(this, compress, file, "image", uploadHost, params, uploadUrl,
                        callbackId, "upload_error")).start();
            }
        } catch (JSONException e) {
            sendError(callbackId, "bad upload_uris");
        }
    }

    /** Records a video for the page into saveDir/fileName. */
    final void captureVideo(String saveDir, String fileName) {
        Activity activity = getActivity();
        // Without an activity nothing is recorded and nothing is answered.
        if (activity != null) {
            PermissionsManager.getInstance().requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                    new VideoCaptureRequest(this, saveDir, fileName));
        }
    }
}
