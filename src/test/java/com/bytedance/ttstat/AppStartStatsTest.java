/*
 * Both tests route the app's network traffic to a local HttpServer that records app-log posts and
 * answers most paths with an error body. The cold-start test launches the splash screen as the
 * launcher would, grants any permissions it asks for, and starts the activity the splash
 * requested. It then searches the flushed log posts for a startup_timer event whose key starts
 * with mainOnResume_. The splash-ad test serves a splash config and an 8x12 PNG, waits until the
 * ad manager can show the ad, shows SplashAdActivity over a paused browser for a moment, and
 * searches for the splashAdShowTime timer.
 */
package com.bytedance.ttstat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.ad.splash.SplashAds;
import com.ss.android.ad.splash.core.SplashAdEnv;
import com.ss.android.ad.splash.core.SplashAdManager;
import com.ss.android.article.base.feature.splash.SplashAdActivity;
import com.ss.android.article.video.lite.activity.MainActivity;
import com.ss.android.article.video.lite.activity.SplashActivity;
import com.ss.android.common.applog.AppLog;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** A cold start from the launcher to the main screen reports how long the main screen took to resume. */
@RunWith(RobolectricTestRunner.class)
public class AppStartStatsTest {
    /**
     * One server per test, stopped in tearDown if it was created.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void coldStartReportsMainScreenTimes() throws Exception {
        // Unbounded queues, so offer from the server thread never drops or blocks.
        final BlockingQueue<String> logs = new LinkedBlockingQueue<>();
        final BlockingQueue<String> feeds = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = readAll(exchange.getRequestBody());
            // Log bodies are kept as text; feed request URIs are kept so the test can wait them
            // out at the end.
            if (exchange.getRequestURI().getPath().startsWith("/service/2/app_log/")) {
                logs.offer(new String(body, "UTF-8"));
            } else if (exchange.getRequestURI().getPath().startsWith("/video/app/stream/")) {
                feeds.offer(exchange.getRequestURI().toString());
            }
            // Every path gets the same error JSON: the test needs the requests, not successful
            // answers.
            byte[] out = "{\"message\":\"error\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        // ACTION_MAIN with the launcher category is the intent a launcher sends; setup runs the
        // activity through resume.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // idleFor moves the looper's clock 5 s, so the splash screen's delayed steps run.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        // A first start asks for the runtime permissions; the user grants them.
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        if (asked != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so
            // every permission is reported as granted.
            splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[asked.requestedPermissions.length]);
            shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        }
        // Started intents without a component are skipped until one names an activity; null means
        // none is left.
        Intent next = shadowOf(splash).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash starts nothing", next);
        // The main activity is built from the splash screen's own intent, as the system would
        // start it.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // Pushes the queued events toward the server.
        AppLog.flush();
        JSONObject timer = null;
        // A send under way may wait for the main thread to pack impressions, so the loop lets it run.
        for (long end = System.currentTimeMillis() + 20000; timer == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            // Waits up to 50 ms for a post, so each round stays short and the loop keeps idling
            // the main looper until the 20 s deadline.
            String post = logs.poll(50, TimeUnit.MILLISECONDS);
            if (post == null) {
                continue;
            }
            // optJSONArray gives null for a post without an "event" array, and the inner loop then
            // skips that post.
            JSONArray events = new JSONObject(post).optJSONArray("event");
            for (int i = 0; events != null && i < events.length(); i++) {
                JSONObject event = events.getJSONObject(i);
                if ("startup_timer".equals(event.optString("event"))
                        && event.getJSONObject("params").getString("key").startsWith("mainOnResume_")) {
                    timer = event.getJSONObject("params");
                }
            }
        }
        assertNotNull("the start-up time was not reported", timer);
        // A positive duration shows that a real time was measured.
        assertTrue(timer.toString(), timer.getLong("duration") > 0);
        // The main screen's feed queries wait for the device id; they must not reach the next test's server.
        for (int i = 0; i < 5 && feeds.poll(3, TimeUnit.SECONDS) != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void splashAdShowTimeIsReported() throws Exception {
        final BlockingQueue<String> logs = new LinkedBlockingQueue<>();
        Application app = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x12 image to match the width and height in the config; its PNG bytes are served at
        // /ad.png.
        ImageIO.write(new BufferedImage(8, 12, BufferedImage.TYPE_INT_RGB), "png", png);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The port is bound at create, so the base URL is known before start and can be put into
        // the config as the image URL.
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        String config = "{\"message\":\"success\",\"data\":{\"period\":1800,\"splash\":[{\"id\":9,\"splash_type\":0,"
                + "\"type\":0,\"display_time\":3,\"skip_btn\":1,\"web_url\":\"https://m.example/ad\","
                + "\"image_info\":{\"url_list\":[{\"url\":\"" + base + "/ad.png\"}],\"width\":8,\"height\":12}}]}}";
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith("/service/2/app_log/")) {
                logs.offer(new String(body, "UTF-8"));
            }
            // /ad.png gets the image, the splash-config path gets the config, and every other path
            // gets the error body.
            byte[] out = path.equals("/ad.png") ? png.toByteArray()
                    : (path.startsWith("/api/ad/splash/v14/") ? config : "{\"message\":\"error\"}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        TTNetInit.setHostBase(base);
        SplashAdManager manager = SplashAds.getManager(app);
        // Setting the last fetch time to 0 makes the last fetch look as old as possible before the
        // app comes to the foreground.
        SplashAdEnv.getInstance().setLastFetchTime(0L);
        manager.onAppForeground();
        // Waits in real time, up to 200 × 50 ms (10 s), because the fetch and image download run
        // off the test thread.
        for (int i = 0; i < 200 && !manager.canShow(System.currentTimeMillis()); i++) {
            Thread.sleep(50);
        }
        assertTrue("the fetched ad cannot show", manager.canShow(System.currentTimeMillis()));

        // A hot start shows the ad a while (the stats use the wall clock) before the user leaves it.
        Robolectric.buildActivity(BrowserActivity.class, new Intent(app, BrowserActivity.class)
                .setData(Uri.parse("https://m.example/x"))).setup().pause();
        ActivityController<SplashAdActivity> ad = Robolectric.buildActivity(SplashAdActivity.class,
                new Intent(app, SplashAdActivity.class)).setup();
        // Idles one second of looper time; an ad activity that is already finishing would mean no
        // ad was shown.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertFalse("no ad was shown", ad.get().isFinishing());
        // The stats use the wall clock, so 100 ms of real sleep makes the duration at least 100,
        // which the final assertion checks.
        Thread.sleep(100);
        // Pausing and stopping the activity ends the showing, which is when the show time can be
        // reported.
        ad.pause().stop();

        AppLog.flush();
        JSONObject timer = null;
        // Up to 400 rounds of up to 50 ms each, idling the main looper each time so a send that
        // waits on it can go on.
        for (int i = 0; i < 400 && timer == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String post = logs.poll(50, TimeUnit.MILLISECONDS);
            JSONArray events = post == null ? null : new JSONObject(post).optJSONArray("event");
            for (int j = 0; events != null && j < events.length(); j++) {
                JSONObject event = events.getJSONObject(j);
                if ("startup_timer".equals(event.optString("event"))
                        && "splashAdShowTime".equals(event.getJSONObject("params").getString("key"))) {
                    timer = event.getJSONObject("params");
                }
            }
        }
        assertNotNull("the splash ad show time was not reported", timer);
        // The duration must be at least the 100 ms slept and under 15000 ms.
        assertTrue(timer.toString(), timer.getLong("duration") >= 100 && timer.getLong("duration") < 15000);
    }

    /**
     * Reads the request body to its end in 8 KB chunks; the stream is not closed here.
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
