package com.ss.android.article.base.feature.feed.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.video.lite.activity.MainActivity;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * F1: the video tab's first channel fetches its first page from the server, shows the articles as feed cells
 * and keeps them in the database for the channel.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleRecentFragmentTest {
    private HttpServer server;

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    /** A stream cell: the server sends each cell's JSON as the text of its "content". */
    private static JSONObject cell(long groupId, long behotTime, String title) throws Exception {
        JSONObject article = new JSONObject().put("cell_type", 0).put("behot_time", behotTime)
                .put("cursor", behotTime).put("group_id", groupId).put("item_id", groupId)
                .put("title", title).put("source", "Pet News");
        return new JSONObject().put("content", article.toString());
    }

    @Test
    public void firstPageIsFetchedShownAndCached() throws Exception {
        final List<String> queries = Collections.synchronizedList(new ArrayList<>());
        final byte[] page = new JSONObject().put("message", "success").put("has_more", true)
                .put("data", new JSONArray().put(cell(9001, 1700000200L, "Cats at play"))
                        .put(cell(9002, 1700000100L, "Dogs at work")))
                .toString().getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/video/app/stream/v51/", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = main.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("Dogs at work"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 4000);
            texts.clear();
            visibleText(decor, texts);
        }
        assertTrue(texts.toString(), texts.contains("Cats at play") && texts.contains("Dogs at work"));
        assertTrue(queries.toString(), queries.get(0).contains("category=k_video_new"));

        List<String> cached = new ArrayList<>();
        for (CellRef ref : DBHelper.getInstance(main).queryRecent(0L, 20, "k_video_new", null, null)) {
            cached.add(ref.article.title);
        }
        assertEquals("[Cats at play, Dogs at work]", cached.toString());
    }

    /** A list-play video cell (video_style 2) gets its large image and the play control from the served image list. */
    @Test
    public void videoCellShowsLargeImageAndPlay() throws Exception {
        JSONObject image = new JSONObject().put("uri", "cover/1").put("width", 640).put("height", 360)
                .put("url_list", new JSONArray().put(new JSONObject().put("url", "http://127.0.0.1:1/cover.jpg")));
        JSONObject article = new JSONObject().put("cell_type", 0).put("behot_time", 1700000300L).put("group_id", 9003)
                .put("item_id", 9003).put("title", "Cat video").put("has_video", true).put("video_style", 2)
                .put("video_id", "v9003").put("video_duration", 95).put("large_image_list", new JSONArray().put(image))
                .put("video_detail_info", new JSONObject().put("video_id", "v9003"));
        final byte[] page = new JSONObject().put("message", "success").put("has_more", false)
                .put("data", new JSONArray().put(new JSONObject().put("content", article.toString())))
                .toString().getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().startsWith("/video/app/stream/v51/") ? page
                    : "{\"message\":\"error\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);

        View decor = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        View play = null;
        for (int i = 0; i < 100 && (play == null || !play.isShown()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 4000);
            play = decor.findViewById(com.ss.android.article.base.R.id.large_image_video_play);
        }
        assertTrue("play control shown", play != null && play.isShown());
        assertTrue(decor.findViewById(com.ss.android.article.base.R.id.large_image).getHeight() > 0);
    }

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
}
