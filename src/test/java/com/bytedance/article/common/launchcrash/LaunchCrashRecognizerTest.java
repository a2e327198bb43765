/*
 * Checks that an uncaught exception soon after start is both sent to the crash collector and
 * recorded in shared preferences. Before each test, reflection clears the installer's installed
 * flag and the recognizer's instance, and install is then called again. The test points the
 * network host base at a local HttpServer, lets a thread die, and reads the first post the
 * /collect/ handler queued. tearDown resets the host base and stops the server.
 */
package com.bytedance.article.common.launchcrash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.bytedance.ttnet.TTNetInit;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A crash soon after the app starts is flagged as a launch crash and reported to the crash collector. */
@RunWith(RobolectricTestRunner.class)
public class LaunchCrashRecognizerTest {
    /**
     * Created in the test and stopped in tearDown, which checks for null in case the test failed
     * before creating it.
     */
    private HttpServer server;

    /**
     * Robolectric keeps static state across tests in one JVM, so the recognizer the app installed
     * at its first start may be older than the launch window; install it as a fresh process does.
     */
    @Before
    public void freshProcess() throws Exception {
        java.lang.reflect.Field installed = LaunchCrashInstaller.class.getDeclaredField("installed");
        installed.setAccessible(true);
        // With a null target, Field.set writes the static field; both fields are cleared before
        // install is called again.
        installed.set(null, false);
        java.lang.reflect.Field instance = LaunchCrashRecognizer.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        LaunchCrashInstaller.install(RuntimeEnvironment.getApplication(), new LaunchCrashRecognizer.LaunchCrashConfig());
    }

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void crashSoonAfterStartIsFlaggedAndReported() throws Exception {
        // Capacity 4: offer drops any further posts instead of blocking the server thread, and the
        // test reads only the first.
        final BlockingQueue<String> posts = new ArrayBlockingQueue<>(4);
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // the host base is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/collect/", exchange -> {
            byte[] body = readAll(exchange.getRequestBody());
            // A gzip-encoded body is inflated, so the queue always holds the JSON text.
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = readAll(new GZIPInputStream(new java.io.ByteArrayInputStream(body)));
            }
            // Each entry is the X-Original-Host header, one space, then the body; the assertions
            // split the entry at that first space.
            posts.offer(exchange.getRequestHeaders().getFirst("X-Original-Host") + " " + new String(body, "UTF-8"));
            // A response length of 2 matches the two bytes of "{}" written next.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        server.start();
        // Routes the app's requests to the local server.
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        // Soon after start a worker thread dies.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("launch-boom");
        });
        worker.start();
        // Waits up to 10 s for the thread to end, so its uncaught exception has been handled
        // before the queue is polled.
        worker.join(10000);

        // poll returns null if no post arrives within 10 s, and the next assertion turns that into
        // a failure.
        String post = posts.poll(10, TimeUnit.SECONDS);
        assertNotNull("no crash report reached the collector", post);
        assertTrue(post, post.startsWith("crash-collect.example "));
        // Taking the text after the first space leaves only the body; for example,
        // "crash-collect.example {...}" gives "{...}".
        JSONObject packet = new JSONObject(post.substring(post.indexOf(' ') + 1));
        JSONObject crash = packet.getJSONArray("data").getJSONObject(0);
        assertEquals("start_crash", crash.getString("event_type"));
        assertTrue(crash.getString("stack"), crash.getString("stack").contains("launch-boom"));
        assertEquals(1631, packet.getJSONObject("header").getInt("aid"));

        boolean flagged = false;
        // The flag is looked for under the plain preference name and under that name with the
        // process name appended; it is enough for either one to be set.
        for (String name : new String[] {"sp_crash_catch_recognizer",
                "sp_crash_catch_recognizer" + aggrType.getProcessName(RuntimeEnvironment.getApplication())}) {
            SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
            flagged |= prefs.getBoolean("launch_crash", false);
        }
        assertTrue("the launch crash was not flagged", flagged);
    }

    /**
     * Reads the stream to its end in 8 KB chunks and returns the bytes; the stream is not closed
     * here.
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
