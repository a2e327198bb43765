/*
 * Robolectric test of the message screen against a local HttpServer: the first list request gets a
 * 500 and each later one an empty list. The test waits for the retry label, clicks it, then waits
 * for the empty-inbox text and checks the queries sent. On each pass, waitForText runs pending
 * main-thread work and lays the window out. collect gathers visible texts, and findText returns
 * the view that holds a given text.
 */
package com.ss.android.article.base.feature.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.R;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message screen: a server error shows the error view; retry loads again and an empty inbox shows the empty state. */
@RunWith(RobolectricTestRunner.class)
public class MessageNotificationActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void serverErrorThenRetryShowsEmptyInbox() throws Exception {
        final List<String> queries = new ArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/msg/v2/list/", exchange -> {
            // Query strings are recorded to check the cursor each load asked for.
            queries.add(exchange.getRequestURI().getQuery());
            // Only the first request fails; every later one gets the success body.
            boolean first = queries.size() == 1;
            // The failing answer is an empty JSON object with status 500; success answers carry an
            // empty msg_list with has_more false.
            byte[] body = (first ? "{}" : "{\"message\":\"success\",\"data\":{\"has_more\":false,\"read_cursor\":0,"
                    + "\"min_cursor\":0,\"msg_list\":[]}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(first ? 500 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        MessageNotificationActivity activity = Robolectric.buildActivity(MessageNotificationActivity.class,
                MessageNotificationActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        String retry = activity.getString(R.string.label_retry);
        waitForText(activity, retry);
        // The message prints errorView, so a failure shows whether it was null or just hidden.
        assertTrue(String.valueOf(activity.errorView), activity.errorView != null && activity.errorView.isShown());
        TextView retryButton = findText(activity.getWindow().getDecorView(), retry);
        // The retry runs through the button's click handler, as a user tap would.
        retryButton.performClick();
        List<String> texts = waitForText(activity, activity.getString(R.string.update_msg_empty));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.update_msg_empty)));
        // Once the empty state shows, the retry label must be gone.
        assertFalse(texts.toString(), texts.contains(retry));
        // Exactly two requests, both with cursor=0: the failed load and the retry.
        assertEquals("[cursor=0, cursor=0]", queries.toString());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, or null;
     * unlike collect it also looks inside hidden views.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Up to 200 passes, 20 ms apart, about 4 s. Each pass runs main-looper work, lays out the
     * window at 1080×4000 and rebuilds the list of visible texts. If the wanted text never shows,
     * it returns the last list and the caller's assertions fail.
     */
    private static List<String> waitForText(MessageNotificationActivity activity, String wanted) throws Exception {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200 && !texts.contains(wanted); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            View decor = activity.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 4000);
            // Cleared each pass so the list holds only the latest screen.
            texts.clear();
            collect(decor, texts);
        }
        return texts;
    }

    /**
     * Collects visible TextView texts depth first; an invisible or gone view hides its whole
     * subtree.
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
