/*
 * Runs the short-video detail activity under Robolectric with intents shaped like those from the
 * tab's grid, while a local JDK HTTP server receives the app's network calls after TTNetInit's
 * host base is pointed at it. The server gives every path the same success body and records POSTs
 * as path plus body and GETs as path plus query, so tests assert on what the pages sent. video
 * builds one feed cell as JSON, detail puts cells and an open link into the intent extras, and
 * await pumps the main looper until a condition holds. Tests that start the activity pause it at
 * the end, and a few also let pending delayed clicks expire.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.common.ui.view.CustomToast;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.video.VideoDownloadManager;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

/** The short-video detail opened from the tab's grid: a page per video, and a like and a follow of its author sent for the one on screen. */
@RunWith(RobolectricTestRunner.class)
public class TikTokDetailActivityTest {
    /**
     * A new server is made in setUp and stopped in tearDown, so each test starts with empty
     * request lists.
     */
    private HttpServer server;
    /**
     * Copy-on-write lists are used because the server's handler thread adds entries while the test
     * thread reads them in await.
     */
    private final List<String> posts = new CopyOnWriteArrayList<>();
    private final List<String> gets = new CopyOnWriteArrayList<>();

    /**
     * This builds one video cell in which id, group_id and item_id are all the given id, and
     * behot_time is 1700000000 plus the id (101 gives 1700000101). The digg count is 12 and the
     * author is user 7, amy, values the tests look for. The title is inserted without escaping, so
     * it must not contain quotes.
     */
    static String video(long id, String title) {
        return "{\"cell_type\":49,\"behot_time\":" + (1700000000L + id) + ",\"id\":" + id
                + ",\"cell_ctrls\":{\"cell_flag\":1,\"cell_layout_style\":9},\"raw_data\":{\"group_id\":" + id
                + ",\"item_id\":" + id + ",\"title\":\"" + title + "\",\"detail_schema\":\"sslocal://awemevideo?group_id=" + id
                + "\",\"action\":{\"digg_count\":12,\"play_count\":340,\"comment_count\":3},"
                + "\"user\":{\"info\":{\"user_id\":7,\"name\":\"amy\"}},"
                + "\"video\":{\"video_id\":\"v" + id + "\",\"duration\":10,\"width\":540,\"height\":960,"
                + "\"play_addr\":{\"uri\":\"v" + id + "\",\"url_list\":[\"http://cdn.example/v" + id + ".mp4\"]}}}}";
    }

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context catches every path that no longer context claims; the JDK server
        // matches the longest prefix, so the /save.mp4 and /cover.png contexts added later take
        // their own paths.
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if ("POST".equals(exchange.getRequestMethod())) {
                // A like is recorded, for example, as "/ugc/video/v1/aweme/item_action/
                // item_id=101&action=digg".
                posts.add(exchange.getRequestURI().getPath() + " " + body);
            } else {
                // The recorded URI keeps the query string, which the load-more test inspects.
                gets.add(exchange.getRequestURI().toString());
            }
            // Every request gets the same success envelope with empty data.
            byte[] out = "{\"message\":\"success\",\"data\":{}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        // This undoes the host base set in setUp before the server stops.
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    /**
     * This tries up to 300 rounds of 25 ms, about 7.5 seconds. Each round sleeps first so
     * background threads and the server can progress, then idles the main looper so their posted
     * callbacks run; the final check fails with the given message.
     */
    private static void await(String what, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static void visibleText(View view, List<String> out) {
        // A view that is not shown prunes its whole subtree, so hidden pages and texts add
        // nothing.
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

    /**
     * Builds the intent the grid sends: the cells as a string list, has_more as an int, the link
     * as open_url, and enter_detail_type as a long literal.
     */
    private static Intent detail(int hasMore, String link, String... videos) {
        return new Intent(RuntimeEnvironment.getApplication(), TikTokDetailActivity.class)
                .putExtra("enter_detail_type", 4L)
                .putStringArrayListExtra("video_list", new ArrayList<>(Arrays.asList(videos)))
                .putExtra("has_more", hasMore)
                .putExtra("open_url", link);
    }

    @Test
    public void opensTheTappedVideoLikesItAndFollowsItsAuthor() throws Exception {
        // The extras the tab's grid and the awemevideo link give the detail.
        Intent intent = detail(0, "sslocal://awemevideo?group_id=101&enter_type=1&source_from=video_feed"
                + "&decoupling_category_name=hotsoon_video_detail_draw&list_entrance=main_tab&category=hotsoon_video",
                video(101, "Cat jumps"), video(102, "Dog runs"));
        // setup() takes the activity through create, start, resume and visible.
        ActivityController<TikTokDetailActivity> controller = Robolectric.buildActivity(TikTokDetailActivity.class, intent).setup();
        TikTokDetailActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // One page is expected for each cell passed in.
        assertEquals(2, activity.detailFragment.pageAdapter.getCount());
        // refreshCurrentPageView returns the page on screen; it is cast to Fragment to reach its
        // view.
        View page = ((Fragment) activity.detailFragment.refreshCurrentPageView()).getView();
        List<String> texts = new ArrayList<>();
        visibleText(page, texts);
        // The first page must show its title and the cell's digg count of 12.
        assertTrue(texts.toString(), texts.contains("Cat jumps") && texts.contains("12"));

        page.findViewById(R.id.iv_like_video).performClick();
        await("no like sent: " + posts, () -> posts.contains("/ugc/video/v1/aweme/item_action/ item_id=101&action=digg"));
        texts.clear();
        visibleText(page, texts);
        // After the like, the shown count rises from 12 to 13.
        assertTrue(texts.toString(), texts.contains("13"));
        assertEquals(1, activity.detailFragment.refreshCurrentPageView().getCurrentItem().getUserDigg());

        // The prompt on the author's avatar follows the author.
        View follow = page.findViewById(R.id.follow_prompt_bottom);
        // The follow prompt must be visible before the click, so the later GONE check shows a
        // change.
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        // The body starts with the author's user_id 7 from the cell, and other parameters follow
        // the ampersand.
        await("no follow sent: " + posts, () -> posts.stream().anyMatch(p -> p.startsWith("/2/relation/follow/v2/ user_id=7&")));
        assertEquals(View.GONE, follow.getVisibility());
        controller.pause();
        // The like button's click listener blocks all debounced clicks for 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void savingTheVideoOnScreenGivesAnMp4AndSaysSo() throws Exception {
        final byte[] mp4 = new byte[4000];
        Arrays.fill(mp4, (byte) 5);
        // This more specific context takes /save.mp4 away from the root handler.
        server.createContext("/save.mp4", exchange -> {
            exchange.sendResponseHeaders(200, mp4.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(mp4);
            }
        });
        // A download_addr that points at the local server is inserted before play_addr; the play
        // url still names another host, so the saved bytes can only come from download_addr.
        String video = video(101, "Cat jumps").replace("\"play_addr\"", "\"download_addr\":{\"url_list\":[\"http://127.0.0.1:"
                + server.getAddress().getPort() + "/save.mp4\"]},\"play_addr\"");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File storage = Environment.getExternalStorageDirectory();
        // The mounted storage reports 100000 total, free and available blocks.
        ShadowStatFs.registerStats(storage, 100000, 100000, 100000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<TikTokDetailActivity> controller = Robolectric.buildActivity(TikTokDetailActivity.class,
                detail(0, "sslocal://awemevideo?group_id=101&category_name=hotsoon_video", video)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        List<File> saved = new ArrayList<>();
        try {
            // The page's save: with storage allowed, the video on screen is downloaded.
            ((TikTokDetailFragment) controller.get().detailFragment.refreshCurrentPageView()).showLoading();
            String done = RuntimeEnvironment.getApplication().getString(R.string.video_save_success);
            await("no saved toast", () -> {
                // The last toast is read from ToastUtils' static mToast field and matched against
                // the save-success string.
                CustomToast toast = ReflectionHelpers.getStaticField(ToastUtils.class, "mToast");
                return toast != null && done.equals(toast.text);
            });
            try (Stream<Path> files = Files.walk(storage.toPath())) {
                files.filter(f -> f.toString().endsWith(".mp4")).forEach(f -> saved.add(f.toFile()));
            }
            // Exactly one .mp4 must exist under storage, holding the server's 4000 bytes of 5.
            assertEquals(1, saved.size());
            assertArrayEquals(mp4, Files.readAllBytes(saved.get(0).toPath()));
        } finally {
            // The saved file is removed even when an assertion fails.
            saved.forEach(File::delete);
            // The download manager is a singleton that outlives the test, so its uiHelper is
            // cleared here.
            VideoDownloadManager.getInstance().uiHelper = null;
            controller.pause();
        }
    }

    @Test
    public void nearTheLastVideoMoreAreAskedForInTheShortVideoConcern() throws Exception {
        // has_more is 1 and the link carries load_more=1, with a single cell, so the one page is
        // already the last.
        Intent intent = detail(1, "sslocal://awemevideo?group_id=101&load_more=1&category_name=hotsoon_video",
                video(101, "Cat jumps"));
        ActivityController<TikTokDetailActivity> controller = Robolectric.buildActivity(TikTokDetailActivity.class, intent).setup();
        await("no load more: " + gets, () -> gets.stream().anyMatch(r -> r.startsWith("/video/app/stream/v51/")));
        String query = gets.stream().filter(r -> r.startsWith("/video/app/stream/v51/")).findFirst().get();
        assertTrue(query, query.contains("category=hotsoon_video") && query.contains("list_entrance=more_shortvideo"));
        // The load-more request must carry this fixed concern id.
        assertTrue(query, query.contains("concern_id=6488581776355625485"));
        controller.pause();
    }

    @Test
    public void swipingLeftShowsTheNextVideo() throws Exception {
        ActivityController<TikTokDetailActivity> controller = Robolectric.buildActivity(TikTokDetailActivity.class,
                detail(0, "sslocal://awemevideo?group_id=101&category_name=hotsoon_video",
                        video(101, "Cat jumps"), video(102, "Dog runs"))).setup();
        TikTokDetailActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        View pager = activity.detailFragment.viewPager;
        // The drag starts at 90% of the pager's width, halfway down.
        float y = pager.getHeight() / 2f;
        float right = pager.getWidth() * 0.9f;
        long down = SystemClock.uptimeMillis();
        // A slow drag from right to left across most of the page, as a finger does.
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, right, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 50 ms apart, each 8% of the width further left; for a 480-pixel pager
            // that runs from 432 to 48.
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 50, MotionEvent.ACTION_MOVE,
                    right - i * pager.getWidth() * 0.08f, y, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 600, MotionEvent.ACTION_UP,
                right - pager.getWidth() * 0.8f, y, 0));
        // Idling one second lets the pager's settle animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, activity.detailFragment.viewPager.getCurrentItem());
        controller.pause();
    }

    @Test
    public void aVideoWithoutAPlayAddressStillOpensItsPage() throws Exception {
        // The regex removes the whole play_addr object, since it contains no inner brace, so the
        // cell keeps its video but has no play address.
        String video = video(101, "Cat jumps").replaceAll(",\"play_addr\":\\{[^}]*\\}", "");
        ActivityController<TikTokDetailActivity> controller = Robolectric.buildActivity(TikTokDetailActivity.class,
                detail(0, "sslocal://awemevideo?group_id=101&category_name=hotsoon_video", video)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.get().detailFragment.pageAdapter.getCount());
        List<String> texts = new ArrayList<>();
        visibleText(((Fragment) controller.get().detailFragment.refreshCurrentPageView()).getView(), texts);
        // The author's name still appears on the page.
        assertTrue(texts.toString(), texts.contains("amy"));
        controller.pause();
    }

    @Test
    public void aVideoWithACoverOpensAndTellsTheFeedItsCoverIsShown() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // This encodes an 8 by 8 RGB image as PNG for the cover handler to send.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        server.createContext("/cover.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream os = exchange.getResponseBody()) {
                png.writeTo(os);
            }
        });
        // The cover list is inserted just before the video object.
        String video = video(101, "Cat jumps").replace("\"video\":{",
                "\"large_image_list\":[{\"url\":\"http://img.example/cover.png\"}],\"video\":{");
        // The feed raises this on resume; the cover's first image set clears it and tells the feed to hide its loading.
        ArticleAppData.obtainInstance().pendingFlagN = true;
        ActivityController<TikTokDetailActivity> controller = Robolectric.buildActivity(TikTokDetailActivity.class,
                detail(0, "sslocal://awemevideo?group_id=101&category_name=hotsoon_video", video)).setup();
        // Robolectric leaves the window GONE; as a shown window does, the cover is told it is visible, so it loads.
        ((Fragment) controller.get().detailFragment.refreshCurrentPageView()).getView().findViewById(R.id.video_cover)
                .onVisibilityAggregated(true);
        // The flag goes false only once the cover's first image has been set.
        await("the cover was never set: " + gets, () -> !ArticleAppData.obtainInstance().pendingFlagN);
        assertEquals(1, controller.get().detailFragment.pageAdapter.getCount());
        controller.pause();
    }

    @Test
    public void theCloseButtonOfAnImageAdClosesTheDetail() throws Exception {
        // An image ad in the list: a web ad of the image kind with its large cover.
        String ad = video(101, "Ad").replace("\"group_id\":101,", "\"group_id\":101,\"group_source\":3,"
                + "\"raw_ad_data\":{\"id\":9,\"type\":\"web\",\"tab_ad_type\":1,\"button_style\":1},"
                + "\"large_image_list\":[{\"uri\":\"a\",\"width\":540,\"height\":960,\"url_list\":[{\"url\":\"http://img.example/a.png\"}]}],");
        ActivityController<TikTokDetailActivity> controller = Robolectric.buildActivity(TikTokDetailActivity.class,
                detail(0, "sslocal://awemevideo?group_id=101&category_name=hotsoon_video", ad)).setup();
        TikTokDetailActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = (Fragment) activity.detailFragment.refreshCurrentPageView();
        // The message names the actual page class if the ad did not get the image-ad page.
        assertTrue(String.valueOf(page), page instanceof AdImageDetailFragment);
        page.getView().findViewById(R.id.ad_top_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isFinishing shows that the close button asked the activity to finish.
        assertTrue("the detail stayed open", activity.isFinishing());
        controller.pause();
        // The close button's click listener blocks all debounced clicks for 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
