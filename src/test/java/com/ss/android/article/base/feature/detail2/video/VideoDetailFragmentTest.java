/*
 * Runs the video detail page end to end against a local JDK HttpServer. setUp starts the server on
 * a free port and points TTNetInit's host base at it. The handler records every requested URI in
 * asked and answers with fixed JSON chosen by path prefix. The test fakes a connected Wi-Fi
 * network and opens NewVideoDetailActivity by ids. It then pumps the main looper and real time
 * until the related video is shown and a play-info request has arrived, and finally checks the
 * favour button. tearDown clears the host base and stops the server, so each test gets a fresh
 * server.
 */
package com.ss.android.article.base.feature.detail2.video;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.feature.detail2.view.NewVideoDetailActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** D12: a video opened by its ids on Wi-Fi asks for its play info and shows the related videos served. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailFragmentTest {
    private HttpServer server;
    /**
     * Written by the server's handler thread while the test thread streams over it, hence a
     * copy-on-write list; each entry is the path plus query.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context at the root catches every path; prefixes are tested in order, and any other
        // path still gets 200 with "{}".
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The full URI string keeps the query, which the play-request assertion needs for
            // video_id.
            asked.add(exchange.getRequestURI().toString());
            String body = "{}";
            // The group and item ids in this path are the ones the intent passes; video_id v500 is
            // the id the test later expects in the play request's query.
            if (path.startsWith("/article/full/lite/14/1/5001/5002/")) {
                body = "{\"message\":\"success\",\"data\":{\"group_id\":5001,\"item_id\":5002,\"group_flags\":1,"
                        + "\"has_video\":true,\"video_id\":\"v500\",\"title\":\"Falls\",\"content\":\"<p>Falls</p>\"}}";
            } else if (path.startsWith("/video/app/article/information/")) {
                // One related card titled "River rapids", the text the polling loop waits for.
                body = "{\"message\":\"success\",\"data\":{\"related_video_toutiao\":[{\"card_type\":\"video\","
                        + "\"group_id\":5101,\"item_id\":5102,\"title\":\"River rapids\",\"video_id\":\"v510\"}]}}";
            } else if (path.startsWith("/video/play/v1/")) {
                // Play info with a single 360p mp4 stream for v500.
                body = "{\"data\":{\"video_id\":\"v500\",\"video_duration\":30.5,\"video_list\":{\"video_1\":{"
                        + "\"definition\":\"360p\",\"vtype\":\"mp4\",\"main_url\":\"http://v1.static-cdn.example/a.mp4\"}}}}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Headers must go out before the body, and the exact byte length gives a fixed-length
            // response.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Sends the app's requests to this server instead of the real host.
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        // Cleared so later tests do not reach a stopped server.
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    /**
     * Depth-first search that returns true at the first TextView whose text contains the
     * substring; for a leaf the loop runs zero times, so the result is false.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first, pre-order search that returns the first TextureView found, or null if the tree
     * has none.
     */
    private static TextureView findTexture(View view) {
        if (view instanceof TextureView) {
            return (TextureView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextureView found = findTexture(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void videoPlaysAndShowsItsRelatedVideos() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks a connected Wi-Fi network as active, so the page sees Wi-Fi when it checks
        // connectivity.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // view_single_id with the group and item ids opens the page by ids; 5001/5002 match the
        // article path the server answers.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewVideoDetailActivity.class);
        intent.putExtra("view_single_id", true);
        intent.putExtra("group_id", 5001L);
        intent.putExtra("item_id", 5002L);
        intent.putExtra("group_flags", 1);
        intent.putExtra("category", "video");
        // setup() takes the activity through create, start and resume.
        NewVideoDetailActivity activity = Robolectric.buildActivity(NewVideoDetailActivity.class, intent).setup().get();
        VideoDetailFragment fragment = null;
        boolean related = false;
        TextureView texture = null;
        // At most 100 rounds of about 150 ms each; the loop stops early once the related title is
        // shown and a play request has been recorded.
        for (int i = 0; i < 100 && !(related && asked.stream().anyMatch(url -> url.startsWith("/video/play/v1/"))); i++) {
            // idleFor advances the paused main looper's clock and runs due tasks, and the sleep
            // gives background network threads real time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            // Re-read each round because the fragment may only appear after some rounds.
            fragment = (VideoDetailFragment) activity.detailFragment;
            related = fragment != null && fragment.videoViews != null
                    && showsText(fragment.videoViews.relatedView.relatedVideosContents, "River rapids");
            // The texture == null guard means the listener is fired only once, for the first
            // TextureView found in the player container.
            if (texture == null && fragment != null && fragment.videoViews != null
                    && (texture = findTexture(fragment.videoViews.container)) != null) {
                // Android makes the player's texture available once the view is drawn; Robolectric does not.
                texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
            }
        }
        assertNotNull("the video page was not shown", fragment);
        assertTrue("the related videos were not shown", related);
        // The failure message prints every recorded URI.
        assertTrue(String.valueOf(asked), asked.stream().anyMatch(url -> url.startsWith("/video/play/v1/")
                && url.contains("video_id=v500")));

        // The tool bar's favour button favours the video instead of opening the share sheet.
        activity.onFavorClicked();
        // Gives the tasks posted by the favour action a second of looper time before checking the
        // flag.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue("the video was not favoured", fragment.currentArticle.mUserRepin);
    }
}
