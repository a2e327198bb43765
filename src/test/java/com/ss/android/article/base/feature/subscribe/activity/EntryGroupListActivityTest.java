/*
 * Robolectric test of EntryGroupListActivity against a local JDK HttpServer that records every
 * request's method, path and body. The server answers the entry-list path with one group holding
 * one entry, and any other path with an error message. The test lays out the window until the
 * entry's texts appear, then clicks the SubscribeButton and waits for the follow request. The
 * subscription singleton's handler is replaced before and after each test so no state carries
 * over.
 */
package com.ss.android.article.base.feature.subscribe.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.subscribe.sync.EntryHandler;
import com.ss.android.article.base.feature.subscribe.sync.SubscribeManager;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * F9: the entry groups screen lists the server's entries of the chosen group, each with its subscribe button; a
 * tap follows the entry's account.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryGroupListActivityTest {
    private HttpServer server;

    /** The subscription state lives in a process-wide singleton; each test starts from a new state. */
    private static void resetSubscriptions() {
        SubscribeManager.getInstance().entryHandler = new EntryHandler(RuntimeEnvironment.getApplication());
    }

    @Before
    public void setUp() {
        resetSubscriptions();
    }

    @After
    public void tearDown() {
        // Reset after each test, even a failing one, so later tests do not reach this test's
        // stopped server.
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
        resetSubscriptions();
    }

    @Test
    public void listsTheGroupsEntriesWithSubscribeButtons() throws Exception {
        // Synchronized because the server's handler thread adds entries while the test thread
        // reads them.
        final List<String> requests = Collections.synchronizedList(new ArrayList<>());
        // One group "Tech" (id 1) with one entry "Gadget Daily" (id 11) whose user_id 911 is the
        // id the follow request must carry.
        final byte[] groups = new JSONObject().put("message", "success").put("data", new JSONArray()
                .put(new JSONObject().put("id", 1).put("name", "Tech").put("entries", new JSONArray()
                        .put(new JSONObject().put("id", 11).put("name", "Gadget Daily")
                                .put("description", "phones and more").put("user_id", 911)))))
                .toString().getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body is read in full and recorded so the follow request's form fields can be
            // matched as text.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = exchange.getRequestURI().getPath().equals("/entry/list/v1/") ? groups
                    : "{\"message\":\"error\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        EntryGroupListActivity activity = Robolectric.buildActivity(EntryGroupListActivity.class).setup().get();
        List<String> texts = new ArrayList<>();
        // Each of up to 40 rounds gives the network thread 50 ms of real time and the looper 100
        // ms, then measures and lays out the whole window at 1080×4000 so the list builds its row
        // views, and collects the visible texts afresh.
        for (int i = 0; i < 40 && !texts.contains("Gadget Daily"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            View decor = activity.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 4000);
            texts.clear();
            collect(decor, texts);
        }
        assertTrue(texts.toString(), texts.contains("Tech"));
        assertTrue(texts.toString(), texts.contains("Gadget Daily") && texts.contains("phones and more"));
        // The button reads "subscribe", or "follow" where the app words subscriptions as follows.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.label_entry_subscribe))
                || texts.contains(activity.getString(R.string.label_entry_follow)));

        // A tap follows the entry's account and shows the button's spinner while the request runs.
        SubscribeButton button = (SubscribeButton) find(activity.getWindow().getDecorView(), SubscribeButton.class);
        button.performClick();
        // The spinner is checked right after the click with no idling in between, so the click
        // itself must make it visible.
        assertTrue(button.findViewById(R.id.progress).getVisibility() == View.VISIBLE);
        // The expected request as the server records it: method, path and URL-encoded body.
        String follow = "POST /2/relation/follow/v2/ user_id=911&reason=0&new_source=39";
        // Polls for up to 2 seconds (100 × 20 ms); no looper idling is done here since the request
        // is recorded on the server's thread.
        for (int i = 0; i < 100 && !requests.contains(follow); i++) {
            Thread.sleep(20);
        }
        assertTrue(requests.toString(), requests.contains(follow));
    }

    /**
     * Depth-first search returning the first view that is an instance of the type, or null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Adds the text of each visible TextView in the tree, depth first; a view that is not VISIBLE
     * is skipped along with its whole subtree, so hidden rows and labels are left out.
     */
    private static void collect(View view, List<String> out) {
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
