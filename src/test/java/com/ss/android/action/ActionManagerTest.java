/*
 * Each test starts a local server on the item-action path that records the URL-decoded form body
 * in a queue and answers with canned JSON. It then has ActionManager perform action 1 on an
 * article with group 7001 and item 7002. The first test checks that the form names the digg and
 * both ids, then waits on the main looper for the returned counts to land on the article. The
 * second checks that a non-success message leaves the digg count at its earlier value. Server and
 * host base are reset after each test.
 */
package com.ss.android.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.feature.model.Article;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** D6: a digg on an item is sent to the server and the counts it answers land on the item. */
@RunWith(RobolectricTestRunner.class)
public class ActionManagerTest {
    private HttpServer server;
    /** Its handler holds it weakly, so the test keeps it, as the pages that use one do. */
    private ActionManager manager;

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Returns a queue that the server's handler thread fills and the test thread polls with a
     * timeout, so it must be a thread-safe blocking queue. Setting the host base here means each
     * test gets its own fresh server and port.
     */
    private BlockingQueue<String> serve(String answer) throws Exception {
        BlockingQueue<String> posted = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/2/data/item_action/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // A single read may return only part of the body, so it reads until end of stream.
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            // Decoding lets the assertions match plain text such as "group_id=7001" whatever the
            // client escaped.
            posted.add(URLDecoder.decode(body.toString("UTF-8"), "UTF-8"));
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        return posted;
    }

    /**
     * Checks the condition before each round, so it returns at once if already true. Otherwise it
     * runs up to 200 rounds of 20 ms, about 4 s. It never fails by itself, and the caller's
     * assertions report a timeout.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void diggIsSentAndServerCountsApplied() throws Exception {
        BlockingQueue<String> posted = serve(
                "{\"message\":\"success\",\"data\":{\"digg_count\":42,\"repin_count\":0,\"comment_count\":7}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Article article = new Article(7001L, 7002L, 0);
        // The server answers repin_count 0, so this flag is what makes the final repin assertion
        // meaningful.
        article.mUserRepin = true;

        manager = new ActionManager(activity);
        // Action code 1 is the one whose form carries action=digg, as asserted below.
        manager.performAction(1, article);

        // Waits up to 10 s for the handler thread to record the post. A null result means the
        // request never arrived.
        String form = posted.poll(10, TimeUnit.SECONDS);
        assertNotNull("the digg was not sent", form);
        assertTrue(form, form.contains("action=digg"));
        assertTrue(form, form.contains("group_id=7001"));
        assertTrue(form, form.contains("item_id=7002"));
        // Counts are applied on the main thread after the response, so the looper is pumped until
        // the digg count reaches the server's 42.
        idleUntil(() -> article.mDiggCount == 42);
        assertEquals(42, article.mDiggCount);
        assertEquals(7, article.mCommentCount);
        // A repinned item never shows fewer than one repin.
        assertEquals(1, article.mRepinCount);
    }

    @Test
    public void failedDiggLeavesCountsAlone() throws Exception {
        // The data still carries digg_count 42 under an "error" message. If counts were applied
        // regardless of the message, the count would become 42 instead of staying 3.
        BlockingQueue<String> posted = serve("{\"message\":\"error\",\"data\":{\"digg_count\":42}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Article article = new Article(7001L, 7002L, 0);
        article.mDiggCount = 3;

        manager = new ActionManager(activity);
        manager.performAction(1, article);

        assertNotNull(posted.poll(10, TimeUnit.SECONDS));
        // There is no change to wait for here, so a fixed 200 ms and one idle give any late update
        // the chance to land before the check.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, article.mDiggCount);
    }
}
