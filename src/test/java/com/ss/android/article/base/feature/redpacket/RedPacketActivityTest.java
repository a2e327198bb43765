/*
 * Robolectric tests of the red packet screen against a local HttpServer that answers by path from
 * a map, gives "{}" for other paths and logs every path. serve fills the map and points the host
 * there; await polls a condition while moving the main looper forward. The first test signs in
 * first, then opens the screen and expects the new-user packet confirmed and shown. The second
 * opens the screen signed out, refreshes the account, passes the sign-in result back and expects
 * the fetched packet claimed and shown. A static flag set by reflection decides whether the
 * refresh counts as the run's first.
 */
package com.ss.android.article.base.feature.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.polaris.depend.Polaris;
import com.bytedance.ttnet.TTNetInit;
import com.ss.android.account.AccountSession;
import com.ss.android.feed.R;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** A signed-in user opening the red packet screen takes the new-user packet and sees its amount. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketActivityTest {
    private HttpServer server;
    private ActivityController<RedPacketActivity> controller;
    /**
     * Concurrent collections, since the server thread reads answers and appends requests while the
     * test thread reads them.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        // Drops the stored packet and the session, so the next test starts signed out with no
        // packet.
        Polaris.clearRedPacket();
        AccountSession.getInstance().clearSession(false);
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    /**
     * Up to 200 passes, each sleeping 25 ms and moving the looper clock 50 ms so delayed posts
     * run; fails with the given message if the condition is still false.
     */
    private static void await(String what, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(what, done.getAsBoolean());
    }

    private void serve(int amount) throws Exception {
        // User id 606 here matches the packet's user_id below.
        answers.put("/2/user/info/", "{\"message\":\"success\",\"data\":{\"user_id\":606,\"name\":\"n\"}}");
        // Amounts are hundredths: 150 is shown as 1.50 and 266 as 2.66.
        answers.put("/score_task/v1/task/new_user_redpack/", "{\"message\":\"success\",\"data\":{\"amount\":" + amount
                + ",\"user_id\":606,\"task_status\":1,\"confirm_url\":\"https://tasks.example/score_task/v1/task/confirm/\"}}");
        answers.put("/score_task/v1/task/confirm/", "{\"message\":\"success\"}");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            // A path without an answer still gets status 200 with "{}".
            byte[] out = answers.getOrDefault(path, "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        // Clears any packet left from before this server existed.
        Polaris.clearRedPacket();
    }

    @Test
    public void theNewUserPacketIsTakenAndShown() throws Exception {
        serve(150);
        // As on a first start, this sign-in is the run's first account refresh: the rewards don't take the packet.
        ReflectionHelpers.setStaticField(Class.forName("com.ss.android.polaris.adapter.PolarisInitializer"),
                "initialized", false);
        AccountSession session = AccountSession.getInstance();
        session.refreshSession(RuntimeEnvironment.getApplication());
        // Waits until the refresh has signed in user 606.
        await("not signed in", () -> session.isLogin() && session.userId == 606);

        controller = Robolectric.buildActivity(RedPacketActivity.class).setup();
        RedPacketActivity activity = controller.get();
        TextView money = (TextView) activity.findViewById(R.id.redpacket_money_text);
        await("the packet was not shown", () -> "1.50".equals(money.getText().toString()));
        // The confirm endpoint was called, so the packet was claimed.
        assertTrue(requests.toString(), requests.contains("/score_task/v1/task/confirm/"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.normal_header).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.error_header).getVisibility());
    }

    @Test
    public void signingInOnTheScreenClaimsThePacketTheAccountRefreshFetched() throws Exception {
        serve(266);
        // The screen opens signed out.
        AccountSession.getInstance().clearSession(false);
        controller = Robolectric.buildActivity(RedPacketActivity.class).setup();
        RedPacketActivity activity = controller.get();
        // The mobile sign-in refreshes the account; as in the app, it is not the run's first refresh.
        ReflectionHelpers.setStaticField(Class.forName("com.ss.android.polaris.adapter.PolarisInitializer"),
                "initialized", true);
        AccountSession.getInstance().refreshSession(RuntimeEnvironment.getApplication());
        // The refresh itself stored a packet before the screen learns of the sign-in.
        await("the account refresh fetched no packet", () -> Polaris.getRedPacket() != null);
        // Returns RESULT_OK for the activity the screen last started, as if that sign-in had
        // finished.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);

        TextView money = (TextView) activity.findViewById(R.id.redpacket_money_text);
        // Needs the confirm request, the amount 2.66 and the amount text visible, all at once.
        await("the packet was not claimed and shown", () -> requests.contains("/score_task/v1/task/confirm/")
                && "2.66".equals(money.getText().toString()) && money.isShown());
        // Neither the error title nor the retry is visible.
        assertFalse(activity.findViewById(R.id.redpacket_error_title).isShown());
        assertFalse(activity.findViewById(R.id.redpacket_error_retry).isShown());
    }
}
