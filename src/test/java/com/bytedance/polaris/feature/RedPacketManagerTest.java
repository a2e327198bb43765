/*
 * Serves account and red-packet JSON from a local HttpServer, signs a user in, and then calls
 * checkRedPacket twice. The first call must fetch the packet and report "refreshed"; the second
 * must report error code 10007 through the listener. The listener's callbacks are collected as
 * strings. await polls them while idling the main looper, where the results are delivered.
 * tearDown unregisters the listener, resets the host base and stops the server.
 */
package com.bytedance.polaris.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.polaris.depend.Polaris;
import com.bytedance.polaris.depend.PolarisLoginListener;
import com.bytedance.polaris.model.RedPacket;
import com.bytedance.ttnet.TTNetInit;
import com.ss.android.account.AccountSession;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** A signed-in user's new-user red packet comes from the rewards server once and is then kept for that user. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketManagerTest {
    private HttpServer server;
    /**
     * Response bodies keyed by request path; any path not in the map gets "{}".
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, because callbacks can add entries while await is reading the list.
     */
    private final List<String> results = new CopyOnWriteArrayList<>();
    private final PolarisLoginListener listener = new PolarisLoginListener() {
        @Override
        public void onRedPacketRefreshed(int requestType) {
            results.add("refreshed");
        }

        @Override
        public void onRedPacketResult(int requestType, int errorCode) {
            results.add("error " + errorCode);
        }
    };

    @After
    public void tearDown() {
        Polaris.unregisterLoginListener(listener);
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    /**
     * Checks up to 200 times, 25 ms apart (about 5 s), idling the main looper each round so
     * callbacks posted there run; fails with the message what if done is still false.
     */
    private static void await(String what, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void theRedPacketIsFetchedThenKeptForTheSameUser() throws Exception {
        answers.put("/2/user/info/", "{\"message\":\"success\",\"data\":{\"user_id\":2024,\"name\":\"n\"}}");
        answers.put("/score_task/v1/task/new_user_redpack/",
                "{\"message\":\"success\",\"data\":{\"amount\":88,\"user_id\":2024,\"confirm_url\":\"https://tasks.example/ok\"}}");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the path is matched, so query parameters do not change the answer.
            byte[] out = answers.getOrDefault(exchange.getRequestURI().getPath(), "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        // As on a first start, this sign-in is the run's first account refresh: the rewards don't fetch the packet.
        ReflectionHelpers.setStaticField(Class.forName("com.ss.android.polaris.adapter.PolarisInitializer"),
                "initialized", false);
        AccountSession session = AccountSession.getInstance();
        // Refreshing the session requests /2/user/info/, and the await waits for the user id 2024
        // from that answer.
        session.refreshSession(RuntimeEnvironment.getApplication());
        await("not signed in", () -> session.isLogin() && session.userId == 2024);

        // Registered after sign-in, so only the results of the checkRedPacket calls are collected.
        Polaris.registerLoginListener(listener);
        Polaris.checkRedPacket("mine");
        await("no red packet", () -> results.contains("refreshed"));
        // The amount 88 and user id 2024 come from the red-packet answer served above.
        RedPacket packet = Polaris.getRedPacket();
        assertNotNull(packet);
        assertEquals(88, packet.amount);
        assertEquals(2024L, packet.userId);

        // The second check comes after the packet was kept for user 2024; the test expects it to
        // be reported through onRedPacketResult with code 10007 rather than as another refresh.
        Polaris.checkRedPacket("mine");
        await("the kept packet was not reported", () -> results.contains("error 10007"));
    }
}
