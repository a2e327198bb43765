/*
 * Checks that the video category manager fetches the channel list from a local HTTP server,
 * reached through TTNetInit's host base, and fills its category map from the answer. The singleton
 * is reset by reflection before and after each test, so a fetch is never skipped because an
 * earlier one happened recently. The test serves two channels and forces a refresh. It then polls
 * while idling the main looper until the served channel appears, and checks that a channel the
 * server never sent is also present.
 */
package com.ss.android.article.base.feature.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F5: the video tab's channel list is fetched from the server and kept, the "hotsoon" channel left out. */
@RunWith(RobolectricTestRunner.class)
public class VideoCategoryManagerTest {
    private HttpServer server;

    /**
     * The manager is a process-wide singleton whose fetch times run on the wall clock, so an earlier
     * start in this process keeps it within its retry interval; each test starts from a new one.
     */
    private static void dropManager() throws Exception {
        // The string must match the manager's static instance field exactly; if the field is
        // renamed, getDeclaredField throws NoSuchFieldException and every test fails in setUp.
        Field instance = VideoCategoryManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // A static field is set with a null target; the next getInstance call then builds a fresh
        // manager.
        instance.set(null, null);
    }

    @Before
    public void setUp() throws Exception {
        dropManager();
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the host base keeps later tests in the same process from sending requests to
        // this stopped server.
        TTNetInit.setHostBase(null);
        if (server != null) {
            // A delay of zero stops the server at once, without waiting for open exchanges to
            // finish.
            server.stop(0);
        }
        dropManager();
    }

    @Test
    public void fetchesTheVideoChannelsFromTheServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/video_api/get_category/v1/", exchange -> {
            byte[] body = ("{\"message\":\"success\",\"data\":["
                    + "{\"category\":\"video_funny\",\"name\":\"Funny\",\"type\":4},"
                    + "{\"category\":\"hotsoon\",\"name\":\"Hotsoon\",\"type\":4}]}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        VideoCategoryManager manager = VideoCategoryManager.getInstance();
        manager.tryRefresh(true);
        // The loop re-reads this one map object, so the test passes only if the refresh fills the
        // map returned here.
        Map<String, ConcernCategory> all = manager.getAllCategory();
        // Up to 100 rounds of 50 ms give the background fetch about five seconds; idling the main
        // looper each round runs anything the fetch posts back to the main thread.
        for (int i = 0; i < 100 && !all.containsKey("video_funny"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The key set is the failure message, so a failed run shows what the map held.
        assertTrue(all.keySet().toString(), all.containsKey("video_funny"));
        assertEquals("Funny", all.get("video_funny").defaultName);
        // The server never sent k_video_new, so it must come from the manager itself rather than
        // from the response.
        assertTrue(all.containsKey("k_video_new"));
        assertFalse(all.containsKey("hotsoon"));
    }
}
