/*
 * Robolectric tests of the splash ad module against a local JDK HttpServer that TTNetInit is
 * pointed at. The first test serves an ad config and an 8×12 PNG and forces a refetch, then waits
 * until the manager can show an ad. It then simulates a hot start and checks that the ad shows and
 * that its skip view closes it. The second test has the server refuse the first track request and
 * checks that the URL is stored through TrackUrlDao. It then resends stored URLs and checks that
 * the server saw exactly two identical requests and that the row is gone. Both tests keep their
 * server in the same field so tearDown can stop it.
 */
package com.ss.android.article.base.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.ad.splash.R;
import com.ss.android.ad.splash.SplashAds;
import com.ss.android.ad.splash.core.SplashAdConfig;
import com.ss.android.ad.splash.core.SplashAdEnv;
import com.ss.android.ad.splash.core.SplashAdManager;
import com.ss.android.ad.splash.core.track.TrackUrl;
import com.ss.android.ad.splash.core.track.TrackUrlDao;
import com.ss.android.ad.splash.core.track.TrackUrlManager;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.ss.android.newmedia.util.AppUtil;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad server's splash ad is fetched and stored, then shown by SplashAdActivity on a hot start and skipped; an ad
 * track url the server refused is kept and sent again at the splash module's next start.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void fetchedImageAdIsShownAndSkipped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The image's 8×12 size matches the width and height the config gives for the ad.
        ImageIO.write(new BufferedImage(8, 12, BufferedImage.TYPE_INT_RGB), "png", png);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        String config = "{\"message\":\"success\",\"data\":{\"period\":1800,\"splash\":[{\"id\":9,\"splash_type\":0,"
                + "\"type\":0,\"display_time\":3,\"skip_btn\":1,\"web_url\":\"https://m.example/ad\","
                + "\"image_info\":{\"url_list\":[{\"url\":\"" + base + "/ad.png\"}],\"width\":8,\"height\":12}}]}}";
        server.createContext("/api/ad/splash/v14/", exchange -> {
            byte[] body = config.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/ad.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        TTNetInit.setHostBase(base);

        // The app comes back to the foreground with an expired ad list, which is fetched again.
        SplashAdManager manager = SplashAds.getManager(app);
        SplashAdEnv.getInstance().setLastFetchTime(0L);
        manager.onAppForeground();
        // Fetching and storing run off the main thread, so the test polls canShow with the current
        // time for up to 10 seconds (200 × 50 ms).
        for (int i = 0; i < 200 && !manager.canShow(System.currentTimeMillis()); i++) {
            Thread.sleep(50);
        }
        assertTrue("the fetched ad cannot show", manager.canShow(System.currentTimeMillis()));

        // A hot start: some screen of the app has paused before.
        Robolectric.buildActivity(BrowserActivity.class, new Intent(app, BrowserActivity.class)
                .setData(android.net.Uri.parse("https://m.example/x"))).setup().pause();
        // The splash activity is built after the paused BrowserActivity, so it starts as a hot
        // start; staying unfinished after idling means it showed the ad rather than closing at
        // once.
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class,
                new Intent(app, SplashAdActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("no ad was shown", splash.isFinishing());
        View skip = splash.findViewById(R.id.ad_skip_text);
        assertNotNull(skip);
        assertTrue(skip.isShown());
        skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("skipping did not close the ad", splash.isFinishing());
    }

    @Test
    public void trackUrlTheServerRefusedIsSentAgainAtTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> asked = new CopyOnWriteArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/track", exchange -> {
            asked.add(exchange.getRequestURI().getQuery());
            // Only the first request gets 500 and every later one gets 200; a length of -1 sends
            // the headers with no body.
            exchange.sendResponseHeaders(asked.size() == 1 ? 500 : 200, -1);
            exchange.close();
        });
        server.start();
        // The splash module has started and done its start-up resend.
        SplashAds.getManager(app);
        // Blocks until the init executor has run a task that itself waits on an empty task from
        // SplashAdConfig's executor, so work queued earlier on both has had its turn before the
        // test sends its own URL.
        SplashAdConfig.getInitExecutor().submit(() -> SplashAdConfig.getExecutor().submit(() -> { }).get()).get();
        shadowOf(Looper.getMainLooper()).idle();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/track?ad=9";
        AppUtil.sendAdsStats(url, app);
        TrackUrlDao stored = new TrackUrlDao(app);
        // The refused send should leave its URL in storage; the loop polls the DAO for up to 5
        // seconds, idling the looper each round.
        for (int i = 0; i < 200 && !storedUrls(stored).contains(url); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the refused url was not kept", storedUrls(stored).contains(url));

        // What the splash module does at its next start.
        TrackUrlManager.getInstance(app).resendStoredUrls();
        for (int i = 0; i < 200 && storedUrls(stored).contains(url); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly two requests with the same query are expected: the refused one and the resend; a
        // third would mean the URL was sent more than once.
        assertEquals(Arrays.asList("ad=9", "ad=9"), asked);
        assertFalse("the sent url is still kept", storedUrls(stored).contains(url));
    }

    /**
     * Copies just the url of every stored row into a new list so callers can test membership with
     * contains.
     */
    private static List<String> storedUrls(TrackUrlDao dao) {
        List<String> urls = new java.util.ArrayList<>();
        for (TrackUrl row : dao.queryTrackUrls()) {
            urls.add(row.url);
        }
        return urls;
    }
}
