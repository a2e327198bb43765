/*
 * Each test starts a local HttpServer that answers every path with one given body, routes the app
 * to it, registers a callback, requests the score info and waits for exactly one result. A success
 * adds the ScoreInfo to the list, and a failure adds "failed: " followed by the message. The
 * server records each request's path and query, so the success test can check that the request
 * carried sub_version=2. tearDown unregisters the callback, resets the host base and stops the
 * server.
 */
package com.bytedance.polaris.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.polaris.depend.Polaris;
import com.bytedance.polaris.depend.ResultCallback;
import com.bytedance.polaris.model.ScoreInfo;
import com.bytedance.ttnet.TTNetInit;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rewards score (coins and cash) comes from the score server to the registered callbacks. */
@RunWith(RobolectricTestRunner.class)
public class ScoreInfoManagerTest {
    private HttpServer server;
    /**
     * Written by the server thread and read by the test thread.
     */
    private final List<String> paths = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<Object> results = new ArrayList<>();
    private final ResultCallback<ScoreInfo> callback = new ResultCallback<ScoreInfo>() {
        @Override
        public void onSuccess(ScoreInfo result) {
            results.add(result);
        }

        @Override
        public void onFailed(String errorMessage) {
            results.add("failed: " + errorMessage);
        }
    };

    @After
    public void tearDown() {
        Polaris.unregisterCallback(callback);
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    /**
     * Polls up to 200 times, 25 ms apart, idling the main looper each round so delivery can run
     * there; then exactly one result is required, so both none and two fail.
     */
    private Object fetch(String answer) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            synchronized (paths) {
                // Stored as path, "?" and query; a request with no query gives "?null".
                paths.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        Polaris.registerCallback(callback);
        // The request is sent once the callback is registered, so its result reaches the list.
        Polaris.requestScoreInfo(true);
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void scoreAndCashReachTheCallback() throws Exception {
        Object result = fetch("{\"message\":\"success\",\"data\":{\"score\":{\"amount\":\"120\"},"
                + "\"cash\":{\"amount\":\"1.50\"},\"invite_code\":\"AB12\"}}");
        assertTrue(String.valueOf(result), result instanceof ScoreInfo);
        ScoreInfo info = (ScoreInfo) result;
        assertEquals("120", info.score.amount);
        assertEquals("1.50", info.cash.amount);
        assertEquals("AB12", info.inviteCode);
        // The manager's singleton also keeps the parsed info.
        assertNotNull(ScoreInfoManager.getInstance().scoreInfo);
        // Picks the first request to the user-info path, since other requests may reach the same
        // server.
        String request = paths.stream().filter(p -> p.startsWith("/score_task/v1/user/info/?")).findFirst().orElse(null);
        assertNotNull(paths.toString(), request);
        assertTrue(request, request.contains("sub_version=2"));
    }

    @Test
    public void aRefusalReachesTheCallbackAsAFailure() throws Exception {
        // With message "error", the callback receives the description "try later" as its error
        // message.
        assertEquals("failed: try later", fetch("{\"message\":\"error\",\"data\":{\"description\":\"try later\"}}"));
    }
}
