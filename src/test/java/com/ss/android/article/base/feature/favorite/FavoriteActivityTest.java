/*
 * Drives the favourites page against a local HTTP server to check that it lists the served
 * favourites and that deleting one in edit mode sends an unrepin request and drops the row. The
 * server records each request it answers, so the test can assert the exact list query and the
 * exact delete body. Helpers lay the window out at a fixed size, gather the visible texts of the
 * pager's current page and find the list row holding a given title. Every check therefore reads
 * what a user would see rather than adapter state.
 */
package com.ss.android.article.base.feature.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.feed.R;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F8: the favourites page lists the articles the server keeps; in edit mode one is taken out of the list. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        // Passes null to the network layer's host base, which the test had pointed at the local
        // server, and stops the server with no grace period so later tests never reach its port.
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Builds one favourite whose group and item ids are the same and with user_repin set;
     * behot_time and user_repin_time both take the time passed in.
     */
    private static JSONObject favourite(long groupId, long time, String title) throws Exception {
        return new JSONObject().put("cell_type", 0).put("behot_time", time).put("group_id", groupId)
                .put("item_id", groupId).put("title", title).put("user_repin", 1).put("user_repin_time", time);
    }

    @Test
    public void listsFavouritesAndRemovesOneInEditMode() throws Exception {
        final List<String> requests = Collections.synchronizedList(new ArrayList<>());
        final byte[] page = new JSONObject().put("message", "success").put("has_more", false)
                .put("data", new JSONArray().put(favourite(9001, 1700000200L, "Cats at play"))
                        .put(favourite(9002, 1700000100L, "Dogs at work")))
                .toString().getBytes(StandardCharsets.UTF_8);
        // Port 0 asks the system for any free port on the loopback address; the real port is read
        // back after start to build the host base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The server dispatches by longest path prefix, so the favourites and item_action contexts
        // take their own paths and the root context answers every other request with an error
        // message.
        server.createContext("/2/data/v47/favorites/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            // The length declared here must equal the number of bytes written to the body.
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.createContext("/2/data/item_action/", exchange -> {
            requests.add(exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"message\":\"success\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/", exchange -> {
            byte[] body = "{\"message\":\"error\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        List<String> texts = waitForTexts(activity, t -> t.contains("Dogs at work"));
        assertTrue(texts.toString(), texts.contains("Cats at play") && texts.contains("Dogs at work"));
        // The whole URI is recorded, query included, so the parameter order and values must match
        // exactly.
        assertTrue(requests.toString(), requests.contains("/2/data/v47/favorites/?order=desc&count=20"));

        // The right button switches the page into edit mode, and its label then reads as the
        // cancel string.
        activity.mRightBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.favorite_btn_cancel), activity.mRightBtn.getText().toString());
        View row = rowOf(activity.pager, "Cats at play");
        View delete = row.findViewById(R.id.delete);
        assertTrue("no delete button in edit mode", delete.isShown());
        delete.performClick();
        // The form body is compared as one string, so the key order and the zero aggr_type must
        // match what the page sends.
        String unrepin = "/2/data/item_action/ action=unrepin&group_id=9001&item_id=9001&aggr_type=0";
        // Waits up to two seconds, 100 rounds of 20 ms, for the server thread to record the
        // delete; the main looper is not pumped here.
        for (int i = 0; i < 100 && !requests.contains(unrepin); i++) {
            Thread.sleep(20);
        }
        // This check passes once the deleted title is gone from the page.
        texts = waitForTexts(activity, t -> !t.contains("Cats at play"));
        assertFalse(texts.toString(), texts.contains("Cats at play"));
        assertTrue(texts.toString(), texts.contains("Dogs at work"));
        assertTrue(requests.toString(), requests.contains(unrepin));
    }

    /** The list row (the list view's child) that shows the text. */
    private static View rowOf(View view, String text) {
        // Searches depth first; a child is returned only when its direct parent is a ListView and
        // its subtree shows the text, otherwise the search goes on inside that child.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (group instanceof android.widget.ListView && contains(child, text)) {
                    return child;
                }
                View found = rowOf(child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean contains(View view, String text) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts.contains(text);
    }

    /** The texts of the current page once they pass the check (or after 4 seconds). */
    private static List<String> waitForTexts(FavoriteActivity activity, Predicate<List<String>> check)
            throws Exception {
        List<String> texts = new ArrayList<>();
        // The i == 0 term forces at least one layout pass, since a check such as lacking a title
        // would already pass on the empty list.
        for (int i = 0; i < 40 && (i == 0 || !check.test(texts)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            View decor = activity.getWindow().getDecorView();
            // Measuring and laying out the decor at 1080 by 4000 pixels gives the list room to
            // bind its rows before the texts are read.
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 4000);
            texts.clear();
            // getChildAt gives null while the pager has no page at the current index, and collect
            // ignores a null view.
            collect(activity.pager.getChildAt(activity.pager.getCurrentItem()), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> out) {
        // Views that are not VISIBLE are skipped together with all of their children.
        if (view == null || view.getVisibility() != View.VISIBLE) {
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
