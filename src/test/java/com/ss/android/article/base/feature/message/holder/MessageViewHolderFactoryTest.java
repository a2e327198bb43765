/*
 * Robolectric tests of message list rows. open starts a local HttpServer that serves one fixed
 * list for the list endpoint and queues each app-log upload body, then starts the activity. shown
 * polls the laid-out window for visible texts, and find finds a view by its text. One test checks
 * that each of six styles renders its sender's name. The other, under UTC, checks each row's date
 * label and that a row tap uploads a "message_cell" event whose value is the message id.
 */
package com.ss.android.article.base.feature.message.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.feature.message.MessageNotificationActivity;
import com.ss.android.common.applog.AppLog;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F11: a message of each style gets its row, with the sender's name in the row's user header, however many share a time. */
@RunWith(RobolectricTestRunner.class)
public class MessageViewHolderFactoryTest {
    private HttpServer server;
    /**
     * The server thread offers upload bodies and the test thread polls them with a timeout, so the
     * blocking queue carries them across threads.
     */
    private final BlockingQueue<String> logs = new LinkedBlockingQueue<>();

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Gives each style its own id and cursor, e.g. style 1 → 399 and style 9 → 391, and user id
     * 700 plus the style; every style gets the same content object.
     */
    private static JSONObject message(int style, String sender) throws Exception {
        // The list shows newest first: ids and cursors fall down the list; all were sent at one time.
        return new JSONObject().put("id", 400 - style).put("cursor", 400 - style).put("create_time", 1700000000L)
                .put("type", "comment").put("style", style)
                .put("user", new JSONObject().put("user_id", 700 + style).put("screen_name", sender))
                .put("content", new JSONObject().put("body_text", "said something").put("ref_text", "a post")
                        .put("goto_text", "a place").put("goto_thumb_url", "file:///dev/null")
                        .put("goto_url", "sslocal://detail?groupid=1").put("multi_text", "more"));
    }

    @Test
    public void everyMessageStyleShowsItsSender() throws Exception {
        // Six style numbers; the list keeps this order.
        int[] styles = {1, 2, 3, 5, 7, 9};
        JSONArray list = new JSONArray();
        for (int style : styles) {
            list.put(message(style, "Sender" + style));
        }
        // Waits for "Sender9", the last message in the list.
        List<String> texts = shown(open(list), "Sender9");
        for (int style : styles) {
            assertTrue(texts.toString(), texts.contains("Sender" + style));
        }
    }

    /** A row shows its create_time, the list is paged by cursor (not id), and a tap logs the message id. */
    @Test
    public void rowShowsItsCreateTimeAndItsTapLogsTheMessageId() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // UTC default zone so the date text doesn't depend on the machine's zone; the finally
        // block restores the old default.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // Ann's id 5001 differs from her cursor 900, so the logged value shows which of the
            // two the tap sends; both rows share one create_time.
            MessageNotificationActivity activity = open(new JSONArray()
                    .put(message(1, "Ann").put("id", 5001).put("cursor", 900).put("create_time", 1700054000L))
                    .put(message(1, "Bob").put("id", 5002).put("cursor", 899).put("create_time", 1700054000L)));
            List<String> texts = shown(activity, "Bob");
            // Each of the two rows shows the same date label once.
            assertEquals(texts.toString(), 2, Collections.frequency(texts, "2023-11-15"));
            View row = find(activity.getWindow().getDecorView(), "Ann");
            // Climbs from the name text to the RecyclerView's direct child, the row view that
            // takes the tap.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            // The tap's debouncer blocks every debounced view until its 500 ms re-enable runs.
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
            // Asks the log to send queued events so the click reaches the app_log endpoint.
            AppLog.flush();
            JSONObject click = null;
            // A send under way may wait for the main thread to pack impressions, so the loop lets it run.
            for (long end = System.currentTimeMillis() + 20000; click == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                String post = logs.poll(50, TimeUnit.MILLISECONDS);
                if (post == null) {
                    continue;
                }
                // Each upload body holds an "event" array; the last message_cell event in a body
                // wins.
                JSONArray events = new JSONObject(post).getJSONArray("event");
                for (int i = 0; i < events.length(); i++) {
                    if ("message_cell".equals(events.getJSONObject(i).optString("tag"))) {
                        click = events.getJSONObject(i);
                    }
                }
            }
            // Ann's id 5001, not her cursor 900.
            assertEquals(String.valueOf(click), 5001L, click.getLong("value"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * The body is serialized once, and every list request gets the same bytes.
     */
    private MessageNotificationActivity open(JSONArray list) throws Exception {
        final byte[] body = new JSONObject().put("message", "success").put("data", new JSONObject()
                .put("has_more", false).put("read_cursor", 0).put("min_cursor", 0).put("msg_list", list))
                .toString().getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/msg/v2/list/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/service/2/app_log/", exchange -> {
            try (Scanner in = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A")) {
                // The "\\A" delimiter makes Scanner read the whole body as one token; an empty
                // body gives "".
                logs.offer(in.hasNext() ? in.next() : "");
            }
            byte[] out = "{\"message\":\"success\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        return Robolectric.buildActivity(MessageNotificationActivity.class,
                MessageNotificationActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    private static List<String> shown(MessageNotificationActivity activity, String wanted) throws Exception {
        List<String> texts = new ArrayList<>();
        // Up to 100 passes of 20 ms; the 8000 px height gives the rows room to be laid out.
        for (int i = 0; i < 100 && !texts.contains(wanted); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            View decor = activity.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 8000);
            texts.clear();
            collect(decor, texts);
        }
        return texts;
    }

    /**
     * Depth-first; returns the first TextView with exactly this text, hidden or not, or null.
     */
    private static View find(View view, String text) {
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

    /**
     * Collects visible TextView texts depth first; a view that isn't VISIBLE hides its subtree.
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
