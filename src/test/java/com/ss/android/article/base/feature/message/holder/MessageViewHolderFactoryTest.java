package com.ss.android.article.base.feature.message.holder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.feature.message.MessageNotificationActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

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
        int[] styles = {1, 2, 3, 5, 7, 9};
        JSONArray list = new JSONArray();
        for (int style : styles) {
            list.put(message(style, "Sender" + style));
        }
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
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        MessageNotificationActivity activity = Robolectric.buildActivity(MessageNotificationActivity.class,
                MessageNotificationActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("Sender9"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            View decor = activity.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 8000);
            texts.clear();
            collect(decor, texts);
        }
        for (int style : styles) {
            assertTrue(texts.toString(), texts.contains("Sender" + style));
        }
    }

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
