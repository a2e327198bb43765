/*
 * Robolectric test that points the network host at a local JDK HttpServer with a canned
 * subscription list, then checks which entries reach the screen. The first activity starts the
 * load. The test polls, running main-looper work, until the server has seen a request and the
 * singleton's entry handler has stopped loading. A second activity then shows the list already
 * held. Before and after each test the entry handler is replaced, since the singleton outlives the
 * test.
 */
package com.ss.android.article.base.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.feature.subscribe.sync.EntryHandler;
import com.ss.android.article.base.feature.subscribe.sync.SubscribeManager;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The subscriptions screen shows the subscribed entries the server lists (entries without an id left out). */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    /**
     * Bound to port 0 so the system picks a free port; the test reads the real port back for the
     * host base.
     */
    private HttpServer server;

    /**
     * The subscription state lives in a process-wide singleton; a load an earlier test started and never
     * saw answered would keep it loading, so each test starts from a new state.
     */
    private static void resetSubscriptions() {
        SubscribeManager.getInstance().entryHandler = new EntryHandler(RuntimeEnvironment.getApplication());
    }

    @Before
    public void setUp() {
        resetSubscriptions();
    }

    @After
    public void tearDown() {
        // Clears the host base so later tests don't send requests to this stopped server.
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
        resetSubscriptions();
    }

    @Test
    public void showsSubscribedEntriesFromServer() throws Exception {
        final List<String> paths = new ArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/entry/subscription_list/v1/", exchange -> {
            // Each request path is recorded so the test can check which endpoint the activity
            // called.
            paths.add(exchange.getRequestURI().getPath());
            // One entry with id 11 and one with id 0; only the first may appear on screen.
            byte[] body = ("{\"message\":\"success\",\"data\":{\"version\":\"v7\",\"refresh\":true,\"data\":["
                    + "{\"id\":11,\"name\":\"Gadget Daily\",\"description\":\"phones and more\",\"is_subscribed\":true},"
                    + "{\"id\":0,\"name\":\"No id\"}]}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        // The first visit loads the list from the server; a later visit shows it at once.
        Robolectric.buildActivity(SubscriptionActivity.class).setup();
        // At most 200 passes of 20 ms, about 4 s. If the load never finishes, the loop just ends
        // and the assertions below fail.
        for (int i = 0; i < 200 && (paths.isEmpty() || SubscribeManager.getInstance().entryHandler.loading); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A second instance over the same singleton state, so the list shown comes from the
        // earlier load.
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // An explicit exact 1080×2000 measure and layout lets list views create their rows before
        // the text walk.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2000);
        List<String> texts = new ArrayList<>();
        collect(decor, texts);
        assertTrue(texts.toString(), texts.contains("Gadget Daily") && texts.contains("phones and more"));
        assertFalse(texts.toString(), texts.contains("No id"));
        // The first recorded request went to the subscription list endpoint.
        assertEquals("/entry/subscription_list/v1/", paths.get(0));
    }

    /**
     * Depth-first walk that gathers the text of each visible TextView; a view that isn't VISIBLE
     * is skipped with its whole subtree, so hidden texts never count.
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
