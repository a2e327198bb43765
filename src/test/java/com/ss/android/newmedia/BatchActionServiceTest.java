/*
 * Runs BatchActionService under Robolectric against a local HTTP server that records every request
 * body as a "path body" string in a queue, unzipping gzip bodies first. Each test stores data
 * through the app's store and waits until it can be read back. It then starts the service, takes
 * the first recorded post for the expected path, and checks both that post's content and the
 * store's state afterward. The server's reply text is kept in a field, so a test can make an
 * upload fail and later succeed.
 */
package com.ss.android.newmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.action.ActionDataStore;
import com.ss.android.model.ItemAction;
import com.ss.android.model.ItemIdentity;
import com.ss.android.model.NetRequestInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stored item actions and requests are uploaded by BatchActionService and then dropped from the store. */
@RunWith(RobolectricTestRunner.class)
public class BatchActionServiceTest {
    private HttpServer server;
    /**
     * Filled by the server's handler thread and drained by nextPost; a blocking queue lets the
     * test thread wait for a post to arrive.
     */
    private final BlockingQueue<String> posts = new LinkedBlockingQueue<>();
    /**
     * Volatile because the server thread reads it while the test thread changes it between service
     * starts; the default reply is the success message.
     */
    private volatile String answer = "{\"message\":\"success\"}";

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back at the end of setUp; a
        // backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = readAll(exchange.getRequestBody());
            // Uploads may be gzip-compressed; decompressing here lets tests compare plain text
            // however the client sent it.
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = readAll(new GZIPInputStream(new ByteArrayInputStream(body)));
            }
            // Recorded before the reply goes out, so the post is already queued by the time the
            // client sees the answer.
            posts.offer(exchange.getRequestURI().getPath() + " " + new String(body, "UTF-8"));
            byte[] out = answer.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        // Points the app's network layer at this server so API paths reach it; tearDown sets it
        // back to null.
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    private static void startService() {
        // Runs onCreate and then onStartCommand with flags 0 and start id 1, all on the test
        // thread.
        Robolectric.buildService(BatchActionService.class,
                new Intent(RuntimeEnvironment.getApplication(), BatchActionService.class)).create().startCommand(0, 1);
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times with a 50 ms sleep each, about 10 seconds, and stops as soon as
        // the condition holds; the final assert reports the message if it never does.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle(); // the store writes on its own handler
            Thread.sleep(50);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private String nextPost(String path) throws InterruptedException {
        // Waits up to 10 seconds for each post and skips posts to other paths, so other traffic
        // from app start-up is ignored; returns null once a wait times out.
        for (String post; (post = posts.poll(10, TimeUnit.SECONDS)) != null; ) {
            if (post.startsWith(path + " ")) {
                // Strips the path and its single separating space, leaving only the body.
                return post.substring(path.length() + 1);
            }
        }
        return null;
    }

    @Test
    public void storedActionIsUploadedAndConfirmed() throws Exception {
        MediaAppData appData = (MediaAppData) BaseAppData.inst();
        long when = System.currentTimeMillis();
        // The action's time is in milliseconds, while the upload is checked below for the same
        // time in seconds.
        ActionDataStore.saveItemActionV3(new ItemAction("delete", new ItemIdentity(123, 456, 0), 3, when, null));
        // Saving completes asynchronously, so the service is started only once the action can be
        // read as pending.
        waitFor("the action was not stored", () -> !appData.getPendingActionsV3(0, 200).isEmpty());

        startService();
        String body = nextPost("/user_data/batch_action/");
        assertNotNull("no batch action upload", body);
        JSONArray actions = new JSONObject(body).getJSONArray("actions");
        JSONObject action = actions.getJSONObject(0);
        assertEquals("delete", action.getString("action"));
        assertEquals(3, action.getInt("type"));
        assertEquals(123, action.getLong("id"));
        assertEquals(456, action.getLong("item_id"));
        // Integer division truncates to whole seconds, e.g. 12345 ms becomes 12.
        assertEquals(when / 1000, action.getLong("timestamp"));
        // The action must leave the pending list after the success reply; waiting for an empty
        // list checks that step.
        waitFor("the uploaded action stays pending", () -> appData.getPendingActionsV3(0, 200).isEmpty());
    }

    @Test
    public void storedRequestIsPostedAndKeptForRetryOnlyWhileItFails() throws Exception {
        MediaAppData appData = (MediaAppData) BaseAppData.inst();
        NetRequestInfo request = new NetRequestInfo(1, "77", System.currentTimeMillis());
        // The test expects the stored entity JSON to go out as form text, checked below as
        // entity_id=77.
        request.requestMethod = 1;
        request.entityJson = "{\"entity_id\":\"77\"}";
        // The test expects the post to reach the local server under this URL's path.
        request.url = "https://content.api.example/entity/like/";
        // Set before the request is stored, so the first attempt gets the error reply.
        answer = "{\"message\":\"error\"}";
        appData.insertOrUpdateNetRequest(request);
        waitFor("the request was not stored", () -> appData.getPendingNetRequest(0) != null);

        startService();
        String body = nextPost("/entity/like/");
        assertNotNull("the stored request was not sent", body);
        assertTrue(body, body.contains("entity_id=77"));
        // After one failed attempt, the request must still be stored, with a retry count of 1.
        waitFor("a failed request lost its retry count", () -> {
            NetRequestInfo kept = appData.getPendingNetRequest(0);
            return kept != null && kept.retryCount == 1;
        });

        // Switching to success before the second start lets the resend succeed, after which the
        // request must leave the store.
        answer = "{\"message\":\"success\"}";
        startService();
        assertNotNull("the stored request was not resent", nextPost("/entity/like/"));
        waitFor("the sent request stays stored", () -> appData.getPendingNetRequest(0) == null);
    }

    /**
     * Copies the stream in 8 KB chunks until read returns -1; the stream is left open.
     */
    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
