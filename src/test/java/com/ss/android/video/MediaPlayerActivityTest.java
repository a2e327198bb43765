/*
 * Drives MediaPlayerActivity under Robolectric against a loopback HttpServer whose /old path
 * answers with a 302 to /v.mp4, and each handler records the Referer header it was sent. Tests
 * build the activity from an intent carrying play_url and referer_url, then idle the main looper
 * until the activity plays or finishes. The shadow media player only has details for data sources
 * registered ahead of time, so the playing test registers the final url together with its Referer
 * header.
 */
package com.ss.android.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** V6: the stand-alone player follows the url's redirects with the given headers and plays there. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerActivityTest {
    private HttpServer server;
    /**
     * Maps each served path to the Referer it received. String.valueOf turns a missing header into
     * the text "null", because a ConcurrentHashMap refuses null values.
     */
    private final Map<String, String> referers = new ConcurrentHashMap<>();

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    private String startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/old", exchange -> {
            referers.put("/old", String.valueOf(exchange.getRequestHeaders().getFirst("Referer")));
            // A relative Location, resolved against the server the request went to.
            exchange.getResponseHeaders().add("Location", "/v.mp4");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/v.mp4", exchange -> {
            referers.put("/v.mp4", String.valueOf(exchange.getRequestHeaders().getFirst("Referer")));
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            // No body is sent; the duration the test checks comes from the media info registered
            // with the shadow player.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static Intent intent(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), MediaPlayerActivity.class)
                .putExtra("play_url", url).putExtra("referer_url", "http://www.site.example/page");
    }

    /**
     * Polls up to 200 rounds of 20 ms, about four seconds, idling the main looper each round. It
     * returns quietly on timeout and leaves the failure to the caller's assertion.
     */
    private static void waitFor(MediaPlayerActivity activity, java.util.function.BooleanSupplier done)
            throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void playsWhereTheRedirectsEnd() throws Exception {
        String base = startServer();
        Map<String, String> headers = Collections.singletonMap("Referer", "http://www.site.example/page");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(base + "/v.mp4"), headers), new ShadowMediaPlayer.MediaInfo(60000, 0));

        MediaPlayerActivity activity = Robolectric.buildActivity(MediaPlayerActivity.class,
                intent(base + "/old")).setup().get();
        waitFor(activity, activity::isPlaying);

        assertTrue(activity.isPlaying());
        assertEquals(60000, activity.getDuration());
        // Both hops carry the page given as referer_url, so the header is kept across the
        // redirect.
        assertEquals("http://www.site.example/page", referers.get("/old"));
        assertEquals("http://www.site.example/page", referers.get("/v.mp4"));
    }

    @Test
    public void fullScreenButtonSwitchesToLandscapeWithoutStatusBarAndBack() throws Exception {
        MediaPlayerActivity activity = Robolectric.buildActivity(MediaPlayerActivity.class,
                intent(startServer() + "/v.mp4")).setup().get();
        // The same button toggles: the first click enters full screen and the second click below
        // returns to the half layout.
        activity.findViewById(R.id.player_full_btn).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.player_full_layout).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        activity.findViewById(R.id.player_full_btn).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.player_half_layout).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void anUnreachableUrlClosesTheScreen() throws Exception {
        // Starts and at once stops the server to get a loopback port nothing listens on; nulling
        // the field keeps tearDown from stopping it again.
        String base = startServer();
        server.stop(0);
        server = null;
        MediaPlayerActivity activity = Robolectric.buildActivity(MediaPlayerActivity.class,
                intent(base + "/old")).setup().get();
        // Waits until the activity finishes itself after the failed connection.
        waitFor(activity, activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.media_data_error),
                ShadowToast.getTextOfLatestToast());
    }
}
