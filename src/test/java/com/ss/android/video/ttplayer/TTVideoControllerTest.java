/*
 * Plays a video through TTVideoController with the network host pointed at a loopback HttpServer.
 * The server answers the play-info path with one 360p mp4 entry and records the query. The
 * controller sits in a FrameLayout inside a plain Activity; its texture listener is told by hand
 * that the surface is ready, and the main looper is idled until playback runs. Releasing the media
 * must then put exactly one entry in PushLogManager, which is read by flushing it.
 */
package com.ss.android.video.ttplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.article.common.pushlog.PushLogManager;
import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.feature.model.Article;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** V4: the detail player fetches a video's play info from the app's server and plays it; V7: the play is reported once, under its id. */
@RunWith(RobolectricTestRunner.class)
public class TTVideoControllerTest {
    private HttpServer server;

    @After
    public void tearDown() {
        // Clears the host base so later tests do not send requests to this stopped server.
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Depth-first search of the view tree that returns the first TextureView found, or null when
     * there is none.
     */
    private static TextureView findTexture(View view) {
        if (view instanceof TextureView) {
            return (TextureView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextureView found = findTexture(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void playsAVideoById() throws Exception {
        final AtomicReference<String> asked = new AtomicReference<>();
        final byte[] info = ("{\"data\":{\"video_id\":\"v0200abc\",\"video_duration\":30.5,\"video_list\":{"
                + "\"video_1\":{\"definition\":\"360p\",\"vtype\":\"mp4\",\"main_url\":\"http://v1.static-cdn.example/a.mp4\","
                + "\"vwidth\":640,\"vheight\":360}}}}").getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/video/play/v1/", exchange -> {
            // Stores the raw query string, which is then searched for the video id.
            asked.set(exchange.getRequestURI().getQuery());
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, info.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(info);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        TTVideoController controller = new TTVideoController(activity, container, false);
        Article article = new Article(6500000000000000001L, 6500000000000000001L, 0);
        // The video id passed here must reach both the server's query and getVideoId.
        assertTrue(controller.play(null, "video", "A video", 0L, article, "v0200abc", 0, 640, 360,
                null, 0L, null, true, null, null, null));
        // Android makes the player's texture available once the view is drawn; Robolectric does not.
        TextureView texture = findTexture(container);
        assertNotNull("no texture view in the player", texture);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        // Up to 150 rounds of 20 ms, about three seconds, while the play info is fetched and the
        // player starts.
        for (int i = 0; i < 150 && !controller.isVideoPlaying(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("the play info was never asked for", asked.get());
        assertTrue(asked.get(), asked.get().contains("video_id=v0200abc"));
        assertTrue(controller.isVideoPlaying());
        assertEquals("v0200abc", controller.getVideoId());

        // Leaving the video reports the play once, under its video id.
        PushLogManager.getInstance().flushPushLogs();
        controller.releaseMedia();
        String logs = "";
        // Polls up to two seconds until a flush returns a non-empty log.
        for (int i = 0; i < 100 && logs.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            logs = PushLogManager.getInstance().flushPushLogs();
        }
        // A further 200 ms and an idle let any duplicate report arrive, so the final empty flush
        // shows the play was reported only once.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        JSONArray entries = new JSONObject(logs).getJSONArray("logs");
        assertEquals(1, entries.length());
        assertEquals("v0200abc", entries.getJSONObject(0).getJSONObject("statistics").getString("v"));
        assertEquals("", PushLogManager.getInstance().flushPushLogs());
    }
}
