/*
 * Starts a local HTTP server that answers every path with a successful user payload, points the
 * network layer at it, and opens the red-packet login screen with label 4. Tapping the mobile
 * button must start the mobile login screen. Refreshing the account session then reaches the local
 * server. The main looper is pumped until the screen finishes, and it must return RESULT_OK
 * carrying the same label. tearDown undoes the static host base and stops the server so no later
 * test reaches this port.
 */
package com.ss.android.account.v2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.account.AccountSession;
import com.ss.android.account.R;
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

/** The red-packet login screen sends the user to mobile login and, once signed in, returns to its caller's task. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketLoginActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        // Host base is static state shared by every test in the JVM, so it is reset even when the
        // test failed midway.
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void mobileLoginThenSignInReturnsOkWithTheTaskLabel() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the host base is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every path, so whatever endpoint the session refresh calls gets
        // this success body with user_id 64.
        server.createContext("/", exchange -> {
            byte[] out = "{\"message\":\"success\",\"data\":{\"user_id\":64,\"name\":\"r\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        // As the mine tab opens it when a signed-out user taps their coins.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketLoginActivity.class)
                .putExtra("key_polaris_label", 4);
        RedPacketLoginActivity activity = Robolectric.buildActivity(RedPacketLoginActivity.class, intent).setup().get();
        activity.findViewById(R.id.ll_mobile_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("mobile login not opened", next);
        assertEquals(AccountLoginActivity.class.getName(), next.getComponent().getClassName());

        AccountSession session = AccountSession.getInstance();
        session.refreshSession(RuntimeEnvironment.getApplication());
        // Up to 200 rounds of 25 ms, about 5 s. The sleep gives the network thread time to answer
        // and idle runs the callbacks it posted to the main thread. The loop stops early once the
        // screen is finishing.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("still open after signing in", activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The label went in as 4 and the default here is 0, so a result without the extra fails.
        assertEquals(4, shadow.getResultIntent().getIntExtra("key_polaris_label", 0));
    }
}
