package com.ss.android.common.applog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.ttnet.TTNetInit;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** App-log events reach the log server; they are kept while the server refuses them and dropped once taken. */
@RunWith(RobolectricTestRunner.class)
public class AppLogTest {
    private HttpServer server;

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void eventIsUploadedAndKeptUntilTaken() throws Exception {
        final BlockingQueue<String> posts = new LinkedBlockingQueue<>();
        final String[] answer = {"{\"message\":\"error\"}"};
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/service/2/app_log/", exchange -> {
            String reply = answer[0];
            posts.offer(exchange.getRequestHeaders().getFirst("X-Original-Host") + " "
                    + new String(readAll(exchange.getRequestBody()), "UTF-8"));
            byte[] out = reply.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        android.arch.lifecycle.b.a("test_event_upload", new JSONObject().put("k", "v"));
        AppLog.flush();
        String refused = awaitPostWith(posts, "test_event_upload");
        assertNotNull("the event was not sent", refused);
        assertTrue(refused, refused.startsWith("log.newsapp.example "));

        // The app may flush on its own too; the event must reach a send the server takes.
        answer[0] = "{\"message\":\"success\"}";
        posts.clear();
        AppLog.flush();
        String taken = awaitPostWith(posts, "test_event_upload");
        JSONObject event = taken == null ? null : find(taken, "test_event_upload");
        assertNotNull("the refused event was dropped", event);
        assertEquals("v", event.getJSONObject("params").getString("k"));
        assertEquals("ss_app_log", new JSONObject(taken.substring(taken.indexOf(' ') + 1)).getString("magic_tag"));

        Thread.sleep(200); // a send already under way may still carry it
        posts.clear();
        AppLog.flush();
        String again = posts.poll(1, TimeUnit.SECONDS);
        assertTrue("a taken event was sent again", again == null || find(again, "test_event_upload") == null);
    }

    /** The first post carrying the event; the app may also flush on its own, without it. */
    private static String awaitPostWith(BlockingQueue<String> posts, String name) throws Exception {
        for (String post; (post = posts.poll(10, TimeUnit.SECONDS)) != null; ) {
            if (find(post, name) != null) {
                return post;
            }
        }
        return null;
    }

    private static JSONObject find(String post, String name) throws Exception {
        JSONArray events = new JSONObject(post.substring(post.indexOf(' ') + 1)).getJSONArray("event");
        for (int i = 0; i < events.length(); i++) {
            if (name.equals(events.getJSONObject(i).optString("event"))) {
                return events.getJSONObject(i);
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
