/*
 * Opens the short-video tab fragment inside the app's base activity against a loopback server that
 * answers only the stream path with two video cells and sends a body with message "error" for
 * every other path. Every request URI is recorded in a thread-safe list, because the server's
 * threads add to it while the test thread reads it. The test polls the visible text of the
 * fragment's container until the second title shows. It then checks the stream query's parameters,
 * the adapter's item count and both titles on screen.
 */
package com.ss.android.lite.huoshan.feed2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.newmedia.activity.SSActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The short-video tab: its grid asks the server for a page of short videos and shows each one. */
@RunWith(RobolectricTestRunner.class)
public class HuoshanTabFragmentTest {
    private HttpServer server;
    /**
     * A CopyOnWriteArrayList, since server handler threads append while the test thread streams
     * and prints the list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** A stream cell: the server sends each cell's JSON as the text of its "content". */
    static String cell(long id, String title) {
        // JSONObject.quote turns the video JSON into an escaped string literal, so each cell's
        // content is text the client must parse a second time.
        return "{\"content\":" + JSONObject.quote(video(id, title)) + "}";
    }

    static String video(long id, String title) {
        // Each id-based field follows the id: for id 101, behot_time is 1700000101, group_id is
        // 101 and the schema ends in group_id=101, so the two cells stay distinct. The title is
        // inserted unescaped, so it must not contain quotes or backslashes.
        return "{\"cell_type\":49,\"behot_time\":" + (1700000000L + id) + ",\"id\":" + id
                + ",\"cell_ctrls\":{\"cell_flag\":1,\"cell_layout_style\":9},\"raw_data\":{\"group_id\":" + id
                + ",\"title\":\"" + title + "\",\"detail_schema\":\"sslocal://awemevideo?group_id=" + id + "\","
                + "\"action\":{\"digg_count\":12,\"play_count\":340},\"user\":{\"info\":{\"user_id\":7,\"name\":\"amy\"}}}}";
    }

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            String answer = "{\"message\":\"error\"}";
            // Only this exact path gets the two cells with has_more true; any other request, such
            // as start-up calls, gets the error body with status 200.
            if (exchange.getRequestURI().getPath().equals("/video/app/stream/v51/")) {
                answer = "{\"message\":\"success\",\"has_more\":true,\"data\":["
                        + cell(101, "Cat jumps") + "," + cell(102, "Dog runs") + "]}";
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    /**
     * Collects depth-first the text of shown views only: a hidden view cuts off its whole subtree,
     * and empty TextViews are skipped.
     */
    private static void visibleText(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void gridLoadsAPageOfShortVideosAndShowsThem() throws Exception {
        // Hosted in the app's base activity, which starts the app's data as the main screen does.
        ActivityController<SSActivity> controller = Robolectric.buildActivity(SSActivity.class).setup();
        SSActivity activity = controller.get();
        // A new container with a generated id gives commitNow a place to attach the fragment
        // without relying on any layout of the activity.
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        HuoshanTabFragment fragment = new HuoshanTabFragment();
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();

        // The feed query waits up to 4 s for the device id before it asks the server.
        List<String> texts = new ArrayList<>();
        // Up to 300 rounds of 25 ms, about 7.5 s, leaves room for the 4 s device-id wait; the list
        // is rebuilt each round so it reflects the current screen.
        for (int i = 0; i < 300 && !texts.contains("Dog runs"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            visibleText(container, texts);
        }
        // Takes the first stream request or an empty string if none came, so a failing assertion
        // prints every request made.
        String feed = requests.stream().filter(r -> r.startsWith("/video/app/stream/v51/")).findFirst().orElse("");
        assertTrue(requests.toString(), feed.contains("category=hotsoon_video") && feed.contains("list_entrance=main_tab"));
        // Two cells in the answer must become exactly two adapter items.
        assertEquals(requests.toString(), 2, fragment.mAdapter.getItemCount());
        assertTrue(texts.toString(), texts.contains("Cat jumps") && texts.contains("Dog runs"));
        // The activity is paused and destroyed inside the test, before tearDown stops the server.
        controller.pause().destroy();
    }
}
