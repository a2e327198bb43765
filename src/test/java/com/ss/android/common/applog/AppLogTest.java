/*
 * Runs the app-log, device-register and plugin-download paths against a local HttpServer on a free
 * port, and TTNetInit.setHostBase points the network layer at it. Server handlers push what they
 * receive into blocking queues. The tests poll those queues while idling Robolectric's paused main
 * looper, because a send that is under way can wait on main-thread work. awaitPostWith and find
 * pick one named event out of a posted JSON body's event array. tearDown clears the host base and
 * AppLog's static server device id, then stops the server, so no test sees another's server or id.
 */
package com.ss.android.common.applog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.feature.category.channel.DeviceIdLock;
import com.ss.android.article.video.lite.activity.SplashActivity;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.MediaAppData;
import com.ss.android.saveu.plugin.PluginDownloadItem;
import com.ss.android.saveu.plugin.PluginDownloadTask;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** App-log events reach the log server; they are kept while the server refuses them and dropped once taken. */
@RunWith(RobolectricTestRunner.class)
public class AppLogTest {
    /**
     * Each test creates its own server; tearDown stops it only when one was set.
     */
    private HttpServer server;

    @After
    public void tearDown() throws Exception {
        // Clears the host override so later code does not send to this test's stopped server.
        TTNetInit.setHostBase(null);
        // sServerDeviceId is static and private, so reflection resets it and each test begins with
        // no server device id.
        Field deviceId = AppLog.class.getDeclaredField("sServerDeviceId");
        deviceId.setAccessible(true);
        deviceId.set(null, null);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void eventIsUploadedAndKeptUntilTaken() throws Exception {
        final BlockingQueue<String> posts = new LinkedBlockingQueue<>();
        // A one-element array lets the handler lambda, which may only capture effectively final
        // locals, see the reply the test switches later.
        final String[] answer = {"{\"message\":\"error\"}"};
        // Port 0 lets the system pick a free port; getAddress().getPort() reads it back for the
        // host base and the URLs.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/service/2/app_log/", exchange -> {
            String reply = answer[0];
            // Each post is queued as the X-Original-Host header, a space, then the body; find cuts
            // at that first space to reach the JSON.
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
        // The request went to the local server, but its X-Original-Host header still carries the
        // log host; this first reply was an error message.
        assertTrue(refused, refused.startsWith("log.newsapp.example "));

        // The app may flush on its own too; the event must reach a send the server takes.
        answer[0] = "{\"message\":\"success\"}";
        // Drops the posts queued so far, so the wait below looks at later posts.
        posts.clear();
        AppLog.flush();
        String taken = awaitPostWith(posts, "test_event_upload");
        JSONObject event = taken == null ? null : find(taken, "test_event_upload");
        assertNotNull("the refused event was dropped", event);
        assertEquals("v", event.getJSONObject("params").getString("k"));
        // taken cannot be null here, because the event was found in it; the JSON after the first
        // space must carry the ss_app_log magic_tag.
        assertEquals("ss_app_log", new JSONObject(taken.substring(taken.indexOf(' ') + 1)).getString("magic_tag"));

        Thread.sleep(200); // a send already under way may still carry it
        posts.clear();
        AppLog.flush();
        // Waits at most one second; no post at all passes, and so does a post without the event.
        String again = posts.poll(1, TimeUnit.SECONDS);
        assertTrue("a taken event was sent again", again == null || find(again, "test_event_upload") == null);
    }

    /** From the splash, the device registers and the settings are asked with the id the server gave. */
    @Test
    public void deviceRegistersThenSettingsAreAsked() throws Exception {
        final BlockingQueue<String> asked = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context catches every path; only device_register gets a device and install id,
        // and every other request, settings included, is answered with an error message.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.offer(path);
            byte[] out = (path.equals("/service/2/device_register/")
                    ? "{\"device_id\":\"4242\",\"install_id\":\"77\"}" : "{\"message\":\"error\"}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        // The app data and the start lock outlive earlier tests' applications: start as a fresh process does. Each
        // application made on this main thread took the lock once; the splash frees only its own hold.
        MediaAppData appData = BaseAppData.inst();
        appData.mInited = false;
        // Both settings timestamps are private, so reflection sets each one to zero on the shared
        // app data.
        for (String gate : new String[] {"mLastGetSettingTime", "mLastTrySettingTime"}) {
            Field time = MediaAppData.class.getDeclaredField(gate);
            time.setAccessible(true);
            time.setLong(appData, 0L);
        }
        Field lockField = DeviceIdLock.class.getDeclaredField("lock");
        lockField.setAccessible(true);
        ReentrantLock startLock = (ReentrantLock) lockField.get(null);
        // getHoldCount counts only this thread's holds. With three applications made here the
        // count is three, and two unlocks leave the single hold the splash releases.
        while (startLock.getHoldCount() > 1) {
            startLock.unlock();
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The splash asks for permissions when it starts; a fresh int array is all zeros, which is
        // PERMISSION_GRANTED, so every request is answered as granted.
        ShadowActivity.PermissionsRequest permissions = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(permissions.requestCode, permissions.requestedPermissions,
                new int[permissions.requestedPermissions.length]);
        List<String> seen = new ArrayList<>();
        // Polls for up to 20 seconds and stops once the settings path is seen, idling the main
        // looper each round so main-thread steps between register and settings can run.
        for (long end = System.currentTimeMillis() + 20000;
                !seen.contains("/service/settings/v2/") && System.currentTimeMillis() < end; ) {
            String path = asked.poll(50, TimeUnit.MILLISECONDS);
            if (path != null) {
                seen.add(path);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(seen.toString(), seen.contains("/service/2/device_register/"));
        // The stored id must be the one from the register reply.
        assertEquals("4242", AppLog.getServerDeviceId());
        assertTrue(seen.toString(), seen.contains("/service/settings/v2/"));
    }

    /** A device that could not register at start (no answer then) registers when the app next sends its log. */
    @Test
    public void failedRegistrationIsTriedAgainOnTheNextSend() throws Exception {
        // Cleared here as well as in tearDown, so this test begins with no server device id,
        // whatever ran before it in this process.
        Field deviceId = AppLog.class.getDeclaredField("sServerDeviceId");
        deviceId.setAccessible(true);
        deviceId.set(null, null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Registration gets device id 4343, and every other path gets a success message.
            byte[] out = (exchange.getRequestURI().getPath().equals("/service/2/device_register/")
                    ? "{\"device_id\":\"4343\",\"install_id\":\"78\"}" : "{\"message\":\"success\"}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        android.arch.lifecycle.b.a("test_register_retry", new JSONObject());
        AppLog.flush();
        // A send under way may wait for the main thread to pack impressions, so the loop lets it run.
        for (int i = 0; i < 400 && AppLog.getServerDeviceId() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("4343", AppLog.getServerDeviceId());
    }

    /** From the start, a plugin download tells the log server that it started and succeeded. */
    @Test
    public void pluginDownloadEventsReachTheLog() throws Exception {
        final BlockingQueue<String> posts = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/service/2/app_log/", exchange -> {
            posts.offer(new String(readAll(exchange.getRequestBody()), "UTF-8"));
            byte[] out = "{\"message\":\"success\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.createContext("/lite.jar", exchange -> {
            // The jar path serves 100 zero bytes with a matching Content-Length.
            exchange.sendResponseHeaders(200, 100);
            exchange.getResponseBody().write(new byte[100]);
            exchange.close();
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        Application app = RuntimeEnvironment.getApplication();
        // The plugin is saved into this folder under the app's files dir; the wait below looks for
        // the saved file there.
        File dir = new File(app.getFilesDir(), "plugin_events");
        dir.mkdirs();

        PluginDownloadTask.download(app, new PluginDownloadItem("http://127.0.0.1:" + server.getAddress().getPort()
                + "/lite.jar", dir.getPath(), "com.example.lite.jar"));
        // Up to 200 rounds of 25 ms, about five seconds; idling comes first so main-thread steps
        // of the download can run.
        for (int i = 0; i < 200 && !new File(dir, "com.example.lite.jar").exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The flush comes only after the saved file appears.
        AppLog.flush();
        List<String> labels = new ArrayList<>();
        // Collects the labels of plugin-tagged events until the success label arrives or 20
        // seconds pass; this handler queues the raw body, without the host prefix the first test
        // adds.
        for (long end = System.currentTimeMillis() + 20000;
                !labels.contains("com_example_lite_download_success") && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            String post = posts.poll(50, TimeUnit.MILLISECONDS);
            if (post == null) {
                continue;
            }
            // Events whose tag is not plugin are skipped, so a post without plugin events adds no
            // labels.
            JSONArray events = new JSONObject(post).getJSONArray("event");
            for (int i = 0; i < events.length(); i++) {
                if ("plugin".equals(events.getJSONObject(i).optString("tag"))) {
                    labels.add(events.getJSONObject(i).optString("label"));
                }
            }
        }
        assertTrue(labels.toString(), labels.contains("com_example_lite_download_start"));
        assertTrue(labels.toString(), labels.contains("com_example_lite_download_success"));
    }

    /** The first post carrying the event; the app may also flush on its own, without it. */
    private static String awaitPostWith(BlockingQueue<String> posts, String name) throws Exception {
        // A send under way may wait for the main thread to pack impressions, so the loop lets it run.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            String post = posts.poll(50, TimeUnit.MILLISECONDS);
            // Posts without the event are dropped and polling goes on; after 20 seconds the result
            // is null.
            if (post != null && find(post, name) != null) {
                return post;
            }
        }
        return null;
    }

    private static JSONObject find(String post, String name) throws Exception {
        // Skips past the first space, which ends the host prefix; for a body with no space indexOf
        // gives -1, so the whole string is parsed.
        JSONArray events = new JSONObject(post.substring(post.indexOf(' ') + 1)).getJSONArray("event");
        for (int i = 0; i < events.length(); i++) {
            // Returns the first element whose event field equals name, or null when none matches.
            if (name.equals(events.getJSONObject(i).optString("event"))) {
                return events.getJSONObject(i);
            }
        }
        return null;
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
