/*
 * Checks that a share token on the clipboard is looked up and its dialog shown once the main
 * screen starts. A local HttpServer answers the token lookup with one video entry with no pictures
 * and answers every other path with an empty JSON object. The app is pointed at this server
 * through TTNetInit, and an app setting installs the pattern that recognises tokens. After
 * MainActivity is set up, the test idles the main looper until a NoPicTokenDialog appears. It then
 * checks the single recorded query, that the dialog is showing, and that the clipboard was
 * emptied.
 */
package com.ss.android.article.base.feature.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.token.view.NoPicTokenDialog;
import com.ss.android.article.video.lite.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A share token copied to the clipboard is looked up on the server when the main screen shows, and its dialog opens. */
@RunWith(RobolectricTestRunner.class)
public class TokenShareHandlerTest {
    private HttpServer server;

    @After
    public void tearDown() {
        // Resets the host base so that later tests do not send requests to this stopped server.
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void tokenOnClipboardOpensItsDialogOnMainScreen() throws Exception {
        final List<String> queries = new ArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only the raw query string is recorded, so the expected value is exactly token=TTAb12Cd
        // with nothing else in the query.
        server.createContext("/token/info/v1/", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            // pic_cnt is 0, which matches the picture-less NoPicTokenDialog the test waits for.
            byte[] body = ("{\"status\":0,\"data\":{\"title\":\"Shared video\",\"open_url\":\"sslocal://detail?groupid=1\","
                    + "\"media_type\":3,\"pic_cnt\":0}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // HttpServer picks the context with the longest matching path prefix, so this root context
        // receives every request except the token lookup.
        server.createContext("/", exchange -> { // the main screen's other requests get an empty answer
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        // The pattern is TT followed by six letters or digits. In the clip text it matches
        // TTAb12Cd, which is the token expected in the query.
        ArticleAppData.obtainInstance().tryUpdateAppSetting(
                new JSONObject("{\"tt_share_key\":{\"token_share_regex\":\"TT[A-Za-z0-9]{6}\"}}"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "Look at this TTAb12Cd now"));

        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = null;
        // Polls for up to 200 rounds of 20 ms. The instanceof test also covers the null returned
        // before any dialog exists.
        for (int i = 0; i < 200 && !(dialog instanceof NoPicTokenDialog); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertEquals("[token=TTAb12Cd]", queries.toString());
        // The message prints whatever dialog was found last, or null, so a wrong dialog type shows
        // up in the failure.
        assertTrue(String.valueOf(dialog), dialog instanceof NoPicTokenDialog && dialog.isShowing());
        // The token is taken off the clipboard once shown.
        assertEquals("", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }
}
