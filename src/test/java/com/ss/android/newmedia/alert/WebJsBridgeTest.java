package com.ss.android.newmedia.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ss.android.article.video.lite.wxapi.WXEntryActivity;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.ss.android.newmedia.app.AdsAppBaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page in the in-app browser calls the app through bytedance:// messages, within its permissions. */
@RunWith(RobolectricTestRunner.class)
public class WebJsBridgeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity browser;
    private WebView web;

    private void openBrowser() {
        // The target page URL is percent-encoded inside the url parameter; the returned intent
        // launches the browser.
        Intent intent = AdsAppBaseActivity.handleWebviewBrowser(app,
                Uri.parse("sslocal://webview?url=https%3A%2F%2Fm.example%2Fpage"), false);
        browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Searches the whole window's view tree rather than relying on a view id.
        web = findWebView(browser.getWindow().getDecorView());
        assertNotNull("the browser shows no web view", web);
    }

    /** The page posts its queued calls the way the bridge's script does. */
    private void pageCalls(String queueJson) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, "bytedance://dispatch_message/"));
        shadowOf(Looper.getMainLooper()).idle();
        // The app must answer the dispatch by asking the page for its queue; the queue is handed
        // over only after this.
        assertEquals("ToutiaoJSBridge._fetchQueue()", lastScript());
        // The scene name is followed by & and the queue as Base64 with no line breaks, e.g. "[]"
        // is sent as "W10=".
        client.shouldOverrideUrlLoading(web, "bytedance://private/setresult/SCENE_FETCHQUEUE&"
                + Base64.encodeToString(queueJson.getBytes(), Base64.NO_WRAP));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageClosesItself() {
        openBrowser();
        // Each call gives its func, a callback id and params; close needs no params.
        pageCalls("[{\"__msg_type\":\"call\",\"__callback_id\":\"c1\",\"func\":\"close\",\"params\":{}}]");
        assertTrue("the page did not close", browser.isFinishing());
    }

    @Test
    public void protectedCallIsRefusedToAnUnconfiguredPage() throws Exception {
        openBrowser();
        // The call carries JSSDK 2, and the test expects the app to refuse it for this page and
        // leave the clipboard unchanged.
        pageCalls("[{\"__msg_type\":\"call\",\"__callback_id\":\"c2\",\"func\":\"copyToClipboard\","
                + "\"JSSDK\":2,\"params\":{\"content\":\"secret\"}}]");
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Passes when the clipboard is empty or holds anything other than the text that was sent.
        assertFalse("an unconfigured page wrote the clipboard",
                clip.hasPrimaryClip() && "secret".contentEquals(clip.getPrimaryClip().getItemAt(0).getText()));
        String answer = lastScript();
        // The answer script must name callback c2 and carry code -1.
        assertTrue(answer, answer.contains("c2"));
        assertTrue(answer, answer.contains("\"code\":-1"));
    }

    @Test
    public void weixinShareAnswerReachesThePage() throws Exception {
        // WeChat as its SDK knows it: the package, signed with the certificate the SDK checks for.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        // setAccessible lets reflection read the field whatever its access, and get(null) works
        // because the field is static.
        certificate.setAccessible(true);
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        weixin.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        // Registers the package with Robolectric's package manager so the share finds WeChat
        // installed.
        shadowOf(app.getPackageManager()).installPackage(weixin);
        openBrowser();
        pageCalls("[{\"__msg_type\":\"call\",\"__callback_id\":\"c3\",\"func\":\"share\","
                + "\"params\":{\"platform\":\"weixin\",\"title\":\"t\",\"url\":\"https://m.example/s\"}}]");
        // The share is expected to start an activity for WeChat; that intent carries the
        // transaction the reply must echo.
        Intent request = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was handed to WeChat", request);

        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // Echoing the request's transaction lets the app match this reply to the pending share.
        resp.transaction = request.getStringExtra("_wxapi_basereq_transaction");
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The reply enters through WXEntryActivity, the same way WeChat's callback would deliver
        // it.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        String answer = lastScript();
        // The page must receive an answer for callback c3 with code 0, even though the user
        // cancelled.
        assertTrue(answer, answer.contains("c3") && answer.contains("\"code\":0"));
    }

    /** What the app last ran in the page (scripts go through evaluateJavascript, or loadUrl as a fallback). */
    private String lastScript() {
        String js = shadowOf(web).getLastEvaluatedJavascript();
        if (js == null) {
            js = shadowOf(web).getLastLoadedUrl();
        }
        // Drops the 11-character "javascript:" prefix so both sources compare the same, e.g.
        // "javascript:f()" gives "f()".
        return js != null && js.startsWith("javascript:") ? js.substring(11) : js;
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null if there is none.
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
