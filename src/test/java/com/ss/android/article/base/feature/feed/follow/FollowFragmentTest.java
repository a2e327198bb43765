/*
 * Checks the follow feed fragment against a local HTTP server: it shows the posts the server
 * sends, an empty answer shows the follow-more tip, and the video tab opens it for a channel the
 * server lists. openWith hosts the fragment in a plain FragmentActivity, pumps the looper and lays
 * the window out until a wanted text shows, then returns the visible texts. Every request URI is
 * recorded, decoded, in a shared list. Another test checks that the locally kept unfollowed ids
 * grow as a comma-joined list. The video tab's channel list lives in a static singleton, so the
 * channel test resets it by reflection before and after it runs.
 */
package com.ss.android.article.base.feature.feed.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.account.model.BaseUser;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.ugc.UnfollowManager;
import com.ss.android.article.base.feature.video.TabVideoFragment;
import com.ss.android.article.base.feature.video.VideoCategoryManager;
import com.ss.android.article.video.lite.activity.MainActivity;
import com.ss.android.feed.R;
import com.ss.android.newmedia.BaseAppData;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * F2: the follow channel's feed loads the followed accounts' posts from the server; with none it shows its
 * "follow more" tip (these two host the fragment); the video tab opens it for the follow channel the server lists.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowFragmentTest {
    private HttpServer server;
    /**
     * Shared by the handler thread and the test; URIs are stored decoded so the non-ASCII category
     * reads as plain text in contains checks.
     */
    private final List<String> queries = Collections.synchronizedList(new ArrayList<>());

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    private static JSONObject cell(long groupId, long behotTime, String title) throws Exception {
        JSONObject article = new JSONObject().put("cell_type", 0).put("behot_time", behotTime)
                .put("cursor", behotTime).put("group_id", groupId).put("item_id", groupId)
                .put("title", title).put("source", "Followed Pal");
        return new JSONObject().put("content", article.toString());
    }

    /** Shows the follow channel with the server answering the feed with the posts given; gives the screen's texts. */
    private List<String> openWith(JSONArray posts, String wanted) throws Exception {
        final byte[] page = new JSONObject().put("message", "success").put("has_more", false).put("data", posts)
                .toString().getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // URLDecoder turns percent escapes back into characters; the full URI, path and query,
            // is stored.
            queries.add(URLDecoder.decode(exchange.getRequestURI().toString(), "UTF-8"));
            // Only the stream path gets the posts page; any other path gets an error body.
            byte[] body = exchange.getRequestURI().getPath().equals("/video/app/stream/v51/") ? page
                    : "{\"message\":\"error\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        // The app's activities run the app data's start-up before hosting a feed.
        BaseAppData.inst().tryInit(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FollowFragment fragment = new FollowFragment();
        Bundle args = new Bundle();
        // The category argument carries the channel string that the stream query is later expected
        // to contain.
        args.putString("category", "关注");
        fragment.setArguments(args);
        // commitNow adds the fragment synchronously, so its views are in the window before the
        // wait loop starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        List<String> texts = new ArrayList<>();
        // Up to 40 rounds of 50 ms sleep and 100 ms of looper time; the last round's texts are
        // returned whether or not the wanted one showed.
        for (int i = 0; i < 40 && !texts.contains(wanted); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            View decor = activity.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 4000);
            texts.clear();
            collect(decor, texts);
        }
        return texts;
    }

    @Test
    public void showsTheFollowedAccountsPosts() throws Exception {
        List<String> texts = openWith(new JSONArray().put(cell(9101, 1700000200L, "Pal went hiking")), "Pal went hiking");
        assertTrue(texts.toString(), texts.contains("Pal went hiking"));
        String stream = null;
        // The stream may be queried more than once; the loop keeps the last stream query.
        for (String query : queries) {
            if (query.startsWith("/video/app/stream/v51/")) {
                stream = query;
            }
        }
        // The decoded query must carry the channel string passed as the fragment's argument.
        assertTrue(queries.toString(), stream != null && stream.contains("category=关注"));
    }

    @Test
    public void withNoPostsTheFollowMoreTipShows() throws Exception {
        String tip = RuntimeEnvironment.getApplication().getString(R.string.add_more_pgc_follow);
        // An empty data array is served, so the wait ends early only once the tip text shows.
        List<String> texts = openWith(new JSONArray(), tip);
        assertTrue(texts.toString(), texts.contains(tip));
    }

    /** Unfollowing an account keeps the accounts unfollowed before, which the follow feed goes on leaving out. */
    @Test
    public void unfollowingKeepsTheAccountsUnfollowedBefore() {
        // Seeds the stored list with one id; updating the state for user 9 must append it after a
        // comma, giving 7,9.
        AppSettingsStore.setLocalUnfollowUserId("7");
        new UnfollowManager().updateFollowState(new BaseUser(9));
        assertEquals("7,9", AppSettingsStore.getLocalUnfollowUserId());
    }

    /** The video tab's channel list is kept by a process-wide manager; each use starts from a new one. */
    private static void dropVideoCategories() throws Exception {
        // Clearing the static field through reflection drops any manager left from an earlier
        // test.
        Field instance = VideoCategoryManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The follow channel, listed by the server among the video tab's channels, opens the follow feed. */
    @Test
    public void followChannelOfTheVideoTabIsTheFollowFeed() throws Exception {
        dropVideoCategories();
        // The finally block clears the manager again so the channel list served here does not
        // reach later tests.
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                // The category path answers with a single channel named Follow, the tab text
                // looked for below; every other path gets an error.
                byte[] body = (exchange.getRequestURI().getPath().equals("/video_api/get_category/v1/")
                        ? "{\"message\":\"success\",\"data\":[{\"category\":\"关注\",\"name\":\"Follow\",\"type\":4}]}"
                        : "{\"message\":\"error\"}").getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < 100 && !texts.contains("Follow"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                texts.clear();
                collect(main.getWindow().getDecorView(), texts);
            }
            View tab = find(main.getWindow().getDecorView(), "Follow");
            // The text view itself may have no click listener, so the walk climbs to the nearest
            // ancestor that has one.
            while (tab != null && !tab.hasOnClickListeners()) {
                tab = (View) tab.getParent();
            }
            // performClick returns true only when a listener ran, so a tab with no handler fails
            // here.
            assertTrue(texts.toString(), tab != null && tab.performClick());
            // Gives the click a second of looper time to switch the page.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            TabVideoFragment video = (TabVideoFragment) main.getSupportFragmentManager().findFragmentByTag("tab_video");
            // The video tab's category adapter must now hold the follow feed as its current
            // fragment.
            assertTrue(video.getCateAdapter().getCurrentCategoryFragment() instanceof FollowFragment);
        } finally {
            dropVideoCategories();
        }
    }

    private static View find(View view, String text) {
        // Depth first in child order, giving the first TextView whose whole text matches, or null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        // Views that are not VISIBLE are skipped together with their children; the view passed in
        // must not be null.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
