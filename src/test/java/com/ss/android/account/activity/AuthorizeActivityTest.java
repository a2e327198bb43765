/*
 * One test serves a fixed successful user reply, user 808 with a connection bound for the
 * platform, on every path, then starts AuthorizeActivity for "qzone_sns" and checks that it starts
 * AuthActivity for a result with the platform in its data URL. It builds AuthActivity from that
 * same intent, feeds it a callback URL, and hands its result back to the sign-in screen. It then
 * runs the main looper until that screen finishes and checks the result code and that the shared
 * session shows the platform bound and user id 808.
 */
package com.ss.android.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.account.AccountSession;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * QQ sign-in without the QQ app: the web authorisation page's callback signs the user in through the
 * account server, and the sign-in screen reports success.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorizeActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    @Test
    public void webAuthorisationSignsInWithTheBoundPlatform() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same body, so whichever account endpoints the sign-in calls see user
        // 808 with the bound connection.
        server.createContext("/", exchange -> {
            byte[] out = ("{\"message\":\"success\",\"data\":{\"user_id\":808,\"name\":\"qq user\","
                    + "\"connects\":[{\"platform\":\"qzone_sns\",\"platform_screen_name\":\"qq nick\"}]}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorizeActivity.class).putExtra("platform", "qzone_sns");
        AuthorizeActivity authorize = Robolectric.buildActivity(AuthorizeActivity.class, intent).setup().get();
        // The next activity started for a result must be the web authorisation step.
        ShadowActivity.IntentForResult web = shadowOf(authorize).getNextStartedActivityForResult();
        assertNotNull("the web authorisation was not opened", web);
        assertEquals(AuthActivity.class.getName(), web.intent.getComponent().getClassName());
        assertTrue(web.intent.getDataString(), web.intent.getDataString().contains("platform=qzone_sns"));

        // The authorisation page redirects to the app's callback; the web page screen returns it.
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, web.intent).setup().get();
        // handleCallbackUrl must accept the callback and set RESULT_OK as the screen's result.
        assertTrue(auth.handleCallbackUrl("snssdk1370://callback?session_key=abc&new_platform=1"));
        ShadowActivity authShadow = shadowOf(auth);
        assertEquals(Activity.RESULT_OK, authShadow.getResultCode());
        // Passes AuthActivity's result code and result intent back to the sign-in screen as the
        // answer to its web request.
        shadowOf(authorize).receiveResult(web.intent, authShadow.getResultCode(), authShadow.getResultIntent());

        // Up to 200 rounds of 25 ms, about 5 s, running main looper work until the sign-in screen
        // is finishing.
        for (int i = 0; i < 200 && !authorize.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the sign-in screen stayed open", authorize.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(authorize).getResultCode());
        assertTrue(AccountSession.getInstance().isPlatformLoggedIn("qzone_sns"));
        // The user id comes from the server reply.
        assertEquals(808L, AccountSession.getInstance().userId);
    }
}
