/*
 * Opens the in-app browser through the webview deep link, finds its WebView, and then plays the
 * page's side of the bridge to send saveImage calls. It checks whether each call reached the app
 * by looking at the permission the activity last asked for. pageCalls runs the two-step exchange:
 * a dispatch_message URL makes the client ask the page for its queue, and a setresult URL answers
 * with the JSON queue encoded in Base64. findWebView searches the view tree depth first. The
 * browser must be set up and the main looper idled before pageCalls is used.
 */
package com.bytedance.article.common.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.ss.android.newmedia.app.AdsAppBaseActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** A page's bytedance:// call reaches the app method registered under its name, with the page's parameters. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeManagerTest {
    /**
     * Robolectric's application, used as the context for building the browser intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void saveImageCallAsksToWriteTheImage() {
        // External storage is reported as mounted before the activity exists, so the image save
        // runs with storage in that state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The page URL travels percent-encoded inside the deep link; handleWebviewBrowser turns
        // the link into the intent that starts the browser.
        Intent intent = AdsAppBaseActivity.handleWebviewBrowser(app,
                Uri.parse("sslocal://webview?url=https%3A%2F%2Fm.example%2Fpage"), false);
        // setup runs the activity through create, start and resume; idling the main looper then
        // lets posted work finish before the view tree is searched.
        Activity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = findWebView(browser.getWindow().getDecorView());
        assertNotNull("the browser shows no web view", web);

        // Without its url the call does nothing.
        pageCalls(web, "[{\"__msg_type\":\"call\",\"__callback_id\":\"c1\",\"func\":\"saveImage\",\"params\":{}}]");
        // The last requested permission is the signal: null after the call without a url means the
        // handler never got as far as asking.
        assertNull("a saveImage call without url asked for a permission", shadowOf(browser).getLastRequestedPermission());

        pageCalls(web, "[{\"__msg_type\":\"call\",\"__callback_id\":\"c2\",\"func\":\"saveImage\","
                + "\"params\":{\"url\":\"https://p.example/a.jpg\"}}]");
        // After the call that carries a url, the same field must hold a request, which shows the
        // call reached the app's handler.
        ShadowActivity.PermissionsRequest asked = shadowOf(browser).getLastRequestedPermission();
        assertNotNull("the page's saveImage call did not reach the app", asked);
        assertTrue(Arrays.toString(asked.requestedPermissions),
                Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    /** The page posts its queued calls the way the bridge's script does. */
    private static void pageCalls(WebView web, String queueJson) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The client must claim the URL; a false return would leave it for the WebView to load.
        assertTrue(client.shouldOverrideUrlLoading(web, "bytedance://dispatch_message/"));
        shadowOf(Looper.getMainLooper()).idle();
        // The fetch script may be run through evaluateJavascript or through loadUrl, so both
        // shadows are checked; String.valueOf turns a null into "null" for the failure message.
        String fetch = shadowOf(web).getLastEvaluatedJavascript();
        if (fetch == null) {
            fetch = shadowOf(web).getLastLoadedUrl();
        }
        assertTrue(String.valueOf(fetch), String.valueOf(fetch).endsWith("ToutiaoJSBridge._fetchQueue()"));
        // The reply names the fetch-queue scene and carries the queue in Base64 with NO_WRAP, so
        // no line breaks enter the URL.
        client.shouldOverrideUrlLoading(web, "bytedance://private/setresult/SCENE_FETCHQUEUE&"
                + Base64.encodeToString(queueJson.getBytes(), Base64.NO_WRAP));
        // Idles so that work the handler posts to the main thread, such as the permission request,
        // runs before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when there is none
     * under view.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
