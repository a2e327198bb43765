/*
 * Exercises the video tab's feed end to end against a local HTTP server that answers the stream,
 * play-info and article-detail paths. Each test serves a hand-built first page, starts the main
 * activity, and repeatedly pumps the main looper and lays the window out at 1080 by 4000 until the
 * wanted text or view appears. Assertions then read what is on screen: visible texts and found
 * views, plus the recorded request queries, the rows cached in the database or the video
 * controller's state. In every test serve runs before the activity is built, so the host base and
 * permissions are already set when the feed first loads. tearDown undoes the host base and clears
 * the video controller held by a process-wide manager.
 */
package com.ss.android.article.base.feature.feed.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.video.IVideoController;
import com.ss.android.article.common.module.VideoDependManager;
import com.ss.android.article.video.lite.activity.MainActivity;
import com.ss.android.image.AsyncImageView;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * F1: the video tab's first channel fetches its first page from the server, shows the articles as feed cells
 * and keeps them in the database for the channel; a post cell shows its author, text and pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleRecentFragmentTest {
    private HttpServer server;

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        // Clears the controller kept by the process-wide manager, which the inline-play test
        // reads, so it does not outlive the test.
        VideoDependManager.getInstance().clearInstance();
        if (server != null) {
            server.stop(0);
        }
    }

    /** A stream cell: the server sends each cell's JSON as the text of its "content". */
    private static JSONObject cell(long groupId, long behotTime, String title) throws Exception {
        // cursor repeats behot_time; for cell(9001, 1700000200L, "Cats at play") the result is one
        // "content" field holding that article's JSON as a string.
        JSONObject article = new JSONObject().put("cell_type", 0).put("behot_time", behotTime)
                .put("cursor", behotTime).put("group_id", groupId).put("item_id", groupId)
                .put("title", title).put("source", "Pet News");
        return new JSONObject().put("content", article.toString());
    }

    /** Answers the first channel's stream with the cells given, every other request with an error. */
    private List<String> serve(JSONArray cells) throws Exception {
        // Only the stream and play-info handlers record, so the list holds their query strings in
        // arrival order; the root fallback records nothing.
        final List<String> queries = Collections.synchronizedList(new ArrayList<>());
        // The page bytes are built once and sent unchanged for every stream request.
        final byte[] page = new JSONObject().put("message", "success").put("has_more", true).put("data", cells)
                .toString().getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/video/app/stream/v51/", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        // The play info answers with one 360p mp4 rendition for video id v9003, the id used by
        // videoCell.
        final byte[] info = ("{\"data\":{\"video_id\":\"v9003\",\"video_duration\":95,\"video_list\":{\"video_1\":"
                + "{\"definition\":\"360p\",\"vtype\":\"mp4\",\"main_url\":\"http://127.0.0.1:1/a.mp4\"}}}}")
                .getBytes(StandardCharsets.UTF_8);
        server.createContext("/video/play/v1/", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            exchange.sendResponseHeaders(200, info.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(info);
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
        // Grants these permissions to the application before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        return queries;
    }

    /** Lays the main screen out until the text wanted shows; gives its visible texts. */
    private static List<String> waitFor(View decor, String wanted) throws Exception {
        List<String> texts = new ArrayList<>();
        // Up to 100 rounds, each sleeping 50 ms for network threads and advancing the looper 100
        // ms; the last texts are returned even if the wanted one never showed, so the assertion
        // message prints what was there.
        for (int i = 0; i < 100 && !texts.contains(wanted); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 4000);
            texts.clear();
            visibleText(decor, texts);
        }
        return texts;
    }

    @Test
    public void firstPageIsFetchedShownAndCached() throws Exception {
        List<String> queries = serve(new JSONArray().put(cell(9001, 1700000200L, "Cats at play"))
                .put(cell(9002, 1700000100L, "Dogs at work")));
        // setup takes the activity through create, start, resume and a visible window.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = waitFor(main.getWindow().getDecorView(), "Dogs at work");
        assertTrue(texts.toString(), texts.contains("Cats at play") && texts.contains("Dogs at work"));
        // The first recorded request is the stream fetch, so its query must name the channel
        // k_video_new.
        assertTrue(queries.toString(), queries.get(0).contains("category=k_video_new"));

        List<String> cached = new ArrayList<>();
        // Reads the rows stored for channel k_video_new; the expected order is the served order,
        // which is also newest behot_time first (…200 before …100).
        for (CellRef ref : DBHelper.getInstance(main).queryRecent(0L, 20, "k_video_new", null, null)) {
            cached.add(ref.article.title);
        }
        assertEquals("[Cats at play, Dogs at work]", cached.toString());
    }

    /** A shown article's detail is fetched ahead of a tap. */
    @Test
    public void shownArticlesDetailIsPreloaded() throws Exception {
        serve(new JSONArray().put(cell(9001, 1700000200L, "Cats at play")));
        final List<String> paths = Collections.synchronizedList(new ArrayList<>());
        // Contexts can be added after the server has started; this one answers each detail request
        // with the two-byte empty object {}.
        server.createContext("/article/content/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(main.getWindow().getDecorView(), "Cats at play");
        // The detail path carries the group id and then the item id, both 9001 here.
        for (int i = 0; i < 100 && !paths.toString().contains("/9001/9001/"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(paths.toString(), paths.toString().contains("/9001/9001/"));
    }

    /** A post cell shows its author, its text and its pictures. */
    @Test
    public void postCellShowsAuthorTextAndPictures() throws Exception {
        // cell_type 32 makes this a post; the row must show the user's name and the content text,
        // and the thumb list holds two pictures.
        JSONObject post = new JSONObject().put("cell_type", 32).put("behot_time", 1700000300L)
                .put("cursor", 1700000300L).put("thread_id", 9101).put("content", "Ripe figs today")
                .put("create_time", 1700000000L).put("user", new JSONObject().put("user_id", 77).put("name", "Hal Brook"))
                .put("thumb_image_list", new JSONArray().put(new JSONObject().put("url", "http://img.example/a.png"))
                        .put(new JSONObject().put("url", "http://img.example/b.png")));
        serve(new JSONArray().put(new JSONObject().put("content", post.toString())));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = waitFor(main.getWindow().getDecorView(), "Ripe figs today");
        assertTrue(texts.toString(), texts.contains("Hal Brook") && texts.contains("Ripe figs today"));
        // The post text's parent is the row, whose third child holds the pictures; the check
        // depends on that child order.
        View row = (View) findText(main.getWindow().getDecorView(), "Ripe figs today").getParent();
        ViewGroup pictures = (ViewGroup) ((ViewGroup) row).getChildAt(2);
        assertTrue(pictures.isShown() && pictures.getChildCount() == 2
                && pictures.getChildAt(0).findViewById(R.id.image) instanceof AsyncImageView);
    }

    /** A short-video card (cell_type 48) in the answer is shown in the feed without crashing. */
    @Test
    public void shortVideoCardShowsItsVideos() throws Exception {
        // The card wraps one video entry whose raw_data carries its group id, title and play and
        // digg counts.
        JSONObject video = new JSONObject().put("id", 9301).put("cell_ctrls", new JSONObject().put("cell_layout_style", 11))
                .put("raw_data", new JSONObject().put("group_id", 9301).put("title", "Kitten jumps")
                        .put("action", new JSONObject().put("play_count", 12).put("digg_count", 3)));
        JSONObject card = new JSONObject().put("cell_type", 48).put("id", 9300).put("behot_time", 1700000500L)
                .put("cursor", 1700000500L).put("data", new JSONArray().put(video));
        serve(new JSONArray().put(new JSONObject().put("content", card.toString())));
        View decor = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        View shown = null;
        for (int i = 0; i < 100 && shown == null; i++) { // lays the feed out until the card's row is in it
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 4000);
            // The card's root id comes from the short-video module's resources, not from this
            // feed's.
            shown = decor.findViewById(com.ss.android.lite.huoshan.R.id.feed_huoshan_card_root_view);
        }
        assertTrue("card shown", shown != null && shown.isShown());
        View videos = shown.findViewById(com.ss.android.lite.huoshan.R.id.content_list);
        // A laid-out height above zero shows the video list was measured with content, not just
        // attached.
        assertTrue("its videos shown", videos.isShown() && videos.getHeight() > 0);
    }

    private static TextView findText(View view, String text) {
        // Depth first in child order, giving the first TextView whose whole text equals the one
        // wanted, or null.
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

    /** A served list-play video cell (video_style 2) with its large image and play info. */
    private static JSONObject videoCell() throws Exception {
        // The cover is 640 by 360, the size later handed to the player's texture.
        JSONObject image = new JSONObject().put("uri", "cover/1").put("width", 640).put("height", 360)
                .put("url_list", new JSONArray().put(new JSONObject().put("url", "http://127.0.0.1:1/cover.jpg")));
        JSONObject article = new JSONObject().put("cell_type", 0).put("behot_time", 1700000300L).put("group_id", 9003)
                .put("item_id", 9003).put("title", "Cat video").put("has_video", true).put("video_style", 2)
                .put("video_id", "v9003").put("video_duration", 95).put("large_image_list", new JSONArray().put(image))
                .put("video_detail_info", new JSONObject().put("video_id", "v9003"));
        return new JSONObject().put("content", article.toString());
    }

    /** A list-play video cell (video_style 2) gets its large image and the play control from the served image list. */
    @Test
    public void videoCellShowsLargeImageAndPlay() throws Exception {
        serve(new JSONArray().put(videoCell()));
        View decor = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        waitFor(decor, "Cat video");
        View play = decor.findViewById(com.ss.android.article.base.R.id.large_image_video_play);
        assertTrue("play control shown", play != null && play.isShown());
        // A height above zero shows the layout gave the large image room.
        assertTrue(decor.findViewById(com.ss.android.article.base.R.id.large_image).getHeight() > 0);
    }

    /** Tapping the play control asks the server for the video's play info and plays it inline in the feed. */
    @Test
    @Config(qualifiers = "w1080dp-h4000dp") // the screen waitFor lays out, so the window's own layout keeps the cell in view
    public void tappingPlayPlaysTheVideoInline() throws Exception {
        List<String> queries = serve(new JSONArray().put(videoCell()));
        // On Wi-Fi the tap plays without asking first.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports an active, connected Wi-Fi network through the app's connectivity service.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        View decor = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        waitFor(decor, "Cat video");
        // The click comes after waitFor has laid out the cell, so the play control is attached and
        // in view.
        decor.findViewById(R.id.large_image_video_play).performClick();
        // The controller is read from the shared manager after the tap; tearDown clears it again.
        IVideoController controller = VideoDependManager.getInstance().getInst();
        TextureView texture = findTexture(decor);
        assertNotNull("the tap showed no player", texture);
        // Android makes the player's texture available once the view is drawn; Robolectric does not.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        // Up to 150 rounds of 20 ms sleep and 100 ms of looper time for the play-info request to
        // come back and playback to start.
        for (int i = 0; i < 150 && !controller.isVideoPlaying(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        // The play-info handler records its query, which must carry the video id.
        assertTrue(queries.toString(), queries.toString().contains("video_id=v9003"));
        assertTrue(controller.isVideoPlaying());
        assertEquals("v9003", controller.getVideoId());
    }

    /** Ad cells of display types 1 to 4 (right image, large image, three images, creative) each show their
     *  title, source and label, and the picture served for them. */
    @Test
    @Config(qualifiers = "w1080dp-h4000dp") // the screen waitFor lays out, so the list holds all four rows
    public void adCellsOfDisplayTypesOneToFourShowTitleSourceLabelAndPicture() throws Exception {
        JSONObject image = new JSONObject().put("uri", "ad/1").put("width", 690).put("height", 388)
                .put("url_list", new JSONArray().put(new JSONObject().put("url", "http://127.0.0.1:1/ad.jpg")));
        JSONArray cells = new JSONArray();
        for (int type = 1; type <= 4; type++) { // types 2 to 4 name the source only beside a sub_title
            // Each ad's id is 9200 plus its type, so types 1 to 4 get ids 9201 to 9204, and
            // behot_time drops by one per type.
            JSONObject ad = new JSONObject().put("id", 9200 + type).put("display_type", type).put("type", "web")
                    .put("source", "ShoeCo").put("sub_title", "Shoes for less").put("web_url", "http://127.0.0.1:1/shoes");
            // cell_type 10 wraps the ad; every image slot (middle, large and the three-image list)
            // gets the same picture so each display type finds one.
            cells.put(new JSONObject().put("content", new JSONObject().put("cell_type", 10).put("id", 9200 + type)
                    .put("behot_time", 1700000400L - type).put("cursor", 1700000400L - type).put("title", "Shoe sale ad " + type)
                    .put("label", "Ad").put("raw_ad_data", ad).put("middle_image", image)
                    .put("large_image_list", new JSONArray().put(image))
                    .put("image_list", new JSONArray().put(image).put(image).put(image)).toString()));
        }
        serve(cells);
        View decor = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // Waits for the fourth title so that all four rows are on screen before any is checked.
        waitFor(decor, "Shoe sale ad 4");
        for (int type = 1; type <= 4; type++) {
            View row = findText(decor, "Shoe sale ad " + type);
            assertNotNull("title of type " + type, row);
            // Climbs from the title to the view with id root, the row's top; every ad title must
            // sit under such a view.
            while (row.getId() != R.id.root) {
                row = (View) row.getParent();
            }
            List<String> texts = new ArrayList<>();
            visibleText(row, texts);
            assertTrue(type + ": " + texts, texts.contains("Shoe sale ad " + type) && texts.contains("ShoeCo") && texts.contains("Ad"));
            AsyncImageView picture = findPicture(row);
            // A non-null controller shows the image view was handed a picture request.
            assertTrue("picture of type " + type, picture != null && picture.getHeight() > 0 && picture.getController() != null);
        }
    }

    private static AsyncImageView findPicture(View view) {
        // Only shown image views count, so a hidden one inside the row is passed over.
        if (view instanceof AsyncImageView && view.isShown()) {
            return (AsyncImageView) view;
        }
        // The loop condition tests instanceof first, so a leaf ends the search without a cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AsyncImageView found = findPicture(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextureView findTexture(View view) {
        // Returns the first TextureView in depth-first order, whether shown or not.
        if (view instanceof TextureView) {
            return (TextureView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextureView found = findTexture(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void visibleText(View view, List<String> out) {
        // isShown also fails when any ancestor is hidden, so a hidden subtree adds nothing.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof InfoLayout) { // draws its texts itself
            // A Canvas with no bitmap whose drawText records each string instead of painting it;
            // only this drawText overload is captured.
            view.draw(new Canvas() {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    out.add(text);
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
