/*
 * Runs the search hint request against a local server whose reply status the test switches
 * mid-test, and checks how SearchTextCallback treats a failed answer and then a good one. The
 * manager holds its listener through a WeakReference to a field of this test, so the listener
 * stays reachable for the whole test. First, a 500 with no body is executed synchronously and
 * handed straight to the callback, which must leave the reference in place. Then the status
 * becomes 200 and the call is enqueued. The test polls the main looper until the listener has a
 * result, and finally checks that the manager's listener slot has been cleared.
 */
package com.ss.android.article.base.utils.searchtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.retrofit2.SsResponse;
import com.bytedance.ttnet.TTNetInit;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home search bar's hint words: the main screen asks for them and hands the answer to its listener. */
@RunWith(RobolectricTestRunner.class)
public class SearchTextCallbackTest {
    private HttpServer server;
    private SearchTextManager manager;
    /**
     * Results the listener receives, in order; the polling loop below waits on this list.
     */
    private final List<SearchResult> results = new ArrayList<>();
    /**
     * Kept in a field so the weak reference handed to the manager cannot be cleared by garbage
     * collection while the test runs.
     */
    private final SearchTextManager.SearchTextListener listener = results::add;

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        if (manager != null) {
            // The manager comes from getInstance, so its listener is cleared here; otherwise a
            // later test could find this test's listener on it.
            manager.mListener = null;
        }
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void errorStatusWithoutBodyKeepsListenerForNextAnswer() throws Exception {
        // A one-element array lets the handler lambda read a value the test changes later, because
        // a lambda can only capture effectively final locals.
        final int[] status = {500};
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/search/suggest/homepage_suggest/", exchange -> {
            if (status[0] != 200) {
                // A length of -1 sends headers with no body; closing the exchange right after ends
                // the response for the client.
                exchange.sendResponseHeaders(status[0], -1);
                exchange.close();
                return;
            }
            byte[] body = "{\"message\":\"success\",\"data\":{\"homepage_search_suggest\":\"cats\",\"suggest_words\":[]}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        manager = SearchTextManager.getInstance(RuntimeEnvironment.getApplication());
        WeakReference<SearchTextManager.SearchTextListener> ref = new WeakReference<>(listener);
        manager.mListener = ref;

        // execute runs the request on this thread, so the 500 is in hand before the callback is
        // called directly, with null for the call argument.
        SsResponse<String> failed = manager.mApi.getSearchHint("{}", 1).execute();
        assertEquals(500, failed.code());
        new SearchTextCallback(manager, "feed", "video").onResponse(null, failed);
        // assertSame requires the very reference object set above, not merely an equal one.
        assertSame(ref, manager.mListener);

        status[0] = 200;
        // enqueue runs the request off this thread; the polling loop below then gives it up to 200
        // rounds of 20 ms, idling the main looper each round so anything the callback posts there
        // runs.
        manager.mApi.getSearchHint("{}", 1).enqueue(new SearchTextCallback(manager, "feed", "video"));
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        assertEquals("cats", results.get(0).text);
        // The source passed to the callback's constructor, "video", comes back on the result; the
        // "feed" argument is not checked.
        assertEquals("video", results.get(0).source);
        // After a successful answer has been delivered, the manager's listener slot is null.
        assertNull(manager.mListener);
    }
}
