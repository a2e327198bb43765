/*
 * Opens the article detail page against a local HttpServer that answers five path prefixes and
 * returns 404 with "{}" for any other path. open(groupId) launches NewDetailActivity by ids and
 * polls until the fragment's comment panel WebView has received content through
 * loadDataWithBaseURL. The tests then check the content HTML, the serial chapter bar, the texts of
 * the info section, that related reads survive a rebind, and that a comment digg takes the
 * server's counts. The reply test captures the posted form through a blocking queue. One test
 * parses a comment ad without using the server. tearDown resets the login flag and host base and
 * stops the server.
 */
package com.ss.android.article.base.feature.detail2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.account.AccountSession;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.feature.detail.model.CommentCell;
import com.ss.android.article.base.feature.detail2.article.NewArticleDetailFragment;
import com.ss.android.article.base.feature.detail2.comment.CommentAdapter;
import com.ss.android.article.base.feature.detail2.widget.SerialCatalogView;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * D1: an article opened by its ids shows its content, fetched from the server, in the detail page, with its
 * information (tags, likes, ad card, related reads) below; a reply to one of its comments is posted and joins the list.
 */
@RunWith(RobolectricTestRunner.class)
public class NewDetailActivityTest {
    private HttpServer server;
    /**
     * A blocking queue so the test thread can wait, with a timeout, for the form decoded on the
     * server's handler thread.
     */
    private final BlockingQueue<String> posted = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = null;
            // Serial chapter 6011: novel_data has an empty previous-chapter URL, a next-chapter
            // link and a catalog link.
            if (path.startsWith("/article/full/lite/14/1/6011/6012/")) {
                body = "{\"message\":\"success\",\"data\":{\"group_id\":6011,\"item_id\":6012,"
                        + "\"title\":\"Chapter 1\",\"content\":\"<p>It began.</p>\",\"novel_data\":{\"book_id\":42,"
                        + "\"pre_group_url\":\"\",\"next_group_url\":\"sslocal://detail?groupid=6013\","
                        + "\"url\":\"sslocal://webview?url=http%3A%2F%2Fnovel.example%2F42\"}}}";
            } else if (path.startsWith("/article/full/lite/14/1/6001/6002/")) {
                // The plain article 6001 used by most tests.
                body = "{\"message\":\"success\",\"data\":{\"group_id\":6001,\"item_id\":6002,"
                        + "\"title\":\"River Walk\",\"content\":\"<p>The river rose at dawn.</p>\"}}";
            } else if (path.startsWith("/video/app/article/information/")) {
                // The info section arrives as ordered_info entries (labels, like_and_rewards, ad
                // banner, related_news); their texts are what the info test collects.
                body = "{\"message\":\"success\",\"data\":{\"digg_count\":40,\"ordered_info\":["
                        + "{\"name\":\"labels\",\"data\":[{\"word\":\"Rivers\",\"link\":\"sslocal://search?keyword=Rivers\"}]},"
                        + "{\"name\":\"like_and_rewards\",\"data\":{\"like_num\":40}},"
                        + "{\"name\":\"ad\",\"data\":{\"banner\":{\"id\":77,\"type\":\"web\",\"title\":\"Canoe hire\",\"description\":\"By the hour\",\"image\":\"http://127.0.0.1/a.jpg\",\"image_width\":690,\"image_height\":388,\"web_url\":\"https://ad.example/\"}}},"
                        + "{\"name\":\"related_news\",\"data\":[{\"group_id\":6101,\"item_id\":6102,"
                        + "\"title\":\"Upstream mills\"}]}]}}";
            } else if (path.startsWith("/article/v1/tab_comments/")) {
                // One comment, id 901; replies must name this id.
                body = "{\"message\":\"success\",\"total_number\":1,\"data\":[{\"cell_type\":1,\"comment\":{\"id\":901,"
                        + "\"text\":\"Lovely\",\"user_id\":77,\"user_name\":\"Bob\"}}]}";
            } else if (path.startsWith("/2/data/post_message/")) {
                // Reads the whole request body, URL-decodes it once and queues it; the answer is
                // the new comment with id 902.
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream form = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                // Copies 4 KB chunks until read returns -1 at end of stream.
                for (int n; (n = in.read(buf)) != -1; ) {
                    form.write(buf, 0, n);
                }
                // Decoding lets the test match plain "text=Agreed" whatever escaping the client
                // used.
                posted.add(URLDecoder.decode(form.toString("UTF-8"), "UTF-8"));
                body = "{\"message\":\"success\",\"data\":{\"id\":902,\"text\":\"Agreed\",\"user_name\":\"me\"}}";
            } else if (path.startsWith("/2/data/comment_action/")) {
                // The answer to a digg: 12 diggs, 3 buries, and a digg by the user.
                body = "{\"message\":\"success\",\"digg_count\":12,\"bury_count\":3,\"user_digg\":1,\"user_bury\":0}";
            }
            byte[] bytes = (body != null ? body : "{}").getBytes(StandardCharsets.UTF_8);
            // A null body means no prefix matched, which gives 404 so the failure differs from a
            // real answer.
            exchange.sendResponseHeaders(body != null ? 200 : 404, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        // The reply test sets login on the shared session, so it is always cleared here.
        AccountSession.getInstance().isLogin = false;
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    /**
     * One pump step: 100 ms of main-looper time, then 50 ms of real time for background threads.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        Thread.sleep(50);
    }

    /**
     * The item id is groupId + 1 (6001→6002, 6011→6012), matching the server paths. The method
     * polls at most 100 rounds and returns null on timeout, so callers assert non-null.
     */
    private static NewArticleDetailFragment open(long groupId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDetailActivity.class);
        intent.putExtra("view_single_id", true);
        intent.putExtra("group_id", groupId);
        intent.putExtra("item_id", groupId + 1);
        intent.putExtra("category", "__all__");
        NewDetailActivity activity = Robolectric.buildActivity(NewDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 100; i++) {
            idle();
            // instanceof also rejects null while the fragment is not yet attached.
            if (activity.detailFragment instanceof NewArticleDetailFragment) {
                NewArticleDetailFragment fragment = (NewArticleDetailFragment) activity.detailFragment;
                // A non-null last loadDataWithBaseURL call means the article HTML has reached the
                // WebView.
                if (fragment.commentPanel != null && shadowOf(fragment.commentPanel.webView).getLastLoadDataWithBaseURL() != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    @Test
    public void showsArticleContentFromServer() throws Exception {
        NewArticleDetailFragment fragment = open(6001L);
        assertNotNull("the article page was not shown", fragment);
        // data is the HTML string handed to the WebView.
        String shown = shadowOf(fragment.commentPanel.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(String.valueOf(shown), shown != null && shown.contains("The river rose at dawn."));
    }

    @Test
    public void serialChapterShowsChapterBarThatOpensNextChapter() throws Exception {
        NewArticleDetailFragment fragment = open(6011L);
        assertNotNull("the article page was not shown", fragment);
        // The chapter bar is taken as the content view's second child.
        View bar = ((ViewGroup) fragment.contentView).getChildAt(1);
        assertTrue("no chapter bar", bar instanceof SerialCatalogView && bar.isShown());
        SerialCatalogView chapters = (SerialCatalogView) bar;
        // The empty pre_group_url hides the previous-chapter link, while the catalog link stays
        // visible.
        assertTrue("an empty link is shown", !chapters.txtPreChapter.isShown() && chapters.txtCatalog.isShown());
        chapters.txtNextChapter.performClick();
        // getNextStartedActivity pops the intent started by the click.
        Intent opened = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals("sslocal://detail?groupid=6013", String.valueOf(opened.getData()));
    }

    @Test
    public void infoBelowTheContentShowsTagsLikesAdAndRelatedReads() throws Exception {
        NewArticleDetailFragment fragment = open(6001L);
        assertNotNull("the article page was not shown", fragment);
        List<String> shown = new ArrayList<>();
        // Each round clears and recollects, so the list holds only the texts currently on screen.
        for (int i = 0; i < 100 && !shown.contains("Rivers"); i++) {
            idle();
            shown.clear();
            collectTexts(fragment.commentPanel.clickHandler.getContentsWrapper(), shown);
        }
        // "40" comes from both digg_count and like_num in the information answer.
        assertTrue(String.valueOf(shown), shown.contains("Rivers") && shown.contains("40") && shown.contains("Canoe hire"));
        assertTrue(String.valueOf(shown), shown.stream().anyMatch(text -> text.contains("Upstream mills")));
        assertEquals(40, fragment.article.mDiggCount);
    }

    @Test
    public void relatedReadsStayWhenTheSameInfoIsBoundAgain() throws Exception {
        NewArticleDetailFragment fragment = open(6001L);
        assertNotNull("the article page was not shown", fragment);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 100 && shown.stream().noneMatch(text -> text.contains("Upstream mills")); i++) {
            idle();
            shown.clear();
            collectTexts(fragment.commentPanel.clickHandler.getContentsWrapper(), shown);
        }
        // Binds the same article and info a second time, then checks the related reads are still
        // listed.
        fragment.onArticleInfoLoaded(fragment.article, fragment.commentPanel.clickHandler.getArticleInfo());
        shown.clear();
        collectTexts(fragment.commentPanel.clickHandler.getContentsWrapper(), shown);
        assertTrue(String.valueOf(shown), shown.stream().anyMatch(text -> text.contains("Upstream mills")));
    }

    @Test
    public void commentAdWithoutAvatarIsStillParsed() throws Exception {
        // ad_raw_data is a JSON string, and its author has a nickname but no avatar; cell_type 11
        // marks an ad cell.
        JSONObject raw = new JSONObject().put("id", 55).put("author", new JSONObject().put("nickname", "Shop"));
        CommentCell cell = CommentCell.fromJson(new JSONObject().put("cell_type", 11)
                .put("ad", new JSONObject().put("ad_raw_data", raw.toString())));
        assertEquals(55L, cell.id);
        assertEquals("Shop", cell.adCell.adData.nickname);
    }

    /**
     * Pre-order walk that appends the text of every TextView, empty texts included.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void diggOnACommentTakesTheCountsTheServerAnswers() throws Exception {
        NewArticleDetailFragment fragment = open(6001L);
        assertNotNull("the article page was not shown", fragment);
        CommentAdapter comments = fragment.commentPanel.detailCommentController;
        for (int i = 0; i < 100 && comments.getCount() == 0; i++) {
            idle();
        }
        assertEquals(1, comments.getCount());
        // getView with a null convertView builds a fresh row; clicking its digg area triggers the
        // comment-action request.
        comments.getView(0, null, fragment.commentPanel.commentListView)
                .findViewById(com.ss.android.detail.R.id.digg_layout).performClick();
        CommentItem comment = ((CommentCell) comments.getItem(0)).comment;
        // The comment object is polled until its digg count takes the server's value of 12.
        for (int i = 0; i < 100 && comment.mDiggCount != 12; i++) {
            idle();
        }
        assertEquals(12, comment.mDiggCount);
        assertEquals(3, comment.mBuryCount);
        assertTrue(comment.mUserDigg);
    }

    @Test
    public void replyToACommentIsPostedAndListed() throws Exception {
        // Set before opening, so the page starts with a logged-in session.
        AccountSession.getInstance().isLogin = true;
        NewArticleDetailFragment fragment = open(6001L);
        assertNotNull("the article page was not shown", fragment);
        CommentAdapter comments = fragment.commentPanel.detailCommentController;
        for (int i = 0; i < 100 && comments.getCount() == 0; i++) {
            idle();
        }
        assertEquals(1, comments.getCount());
        comments.getView(0, null, fragment.commentPanel.commentListView)
                .findViewById(com.ss.android.detail.R.id.comment_count).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no reply dialog", dialog != null && dialog.isShowing());
        ((EditText) dialog.findViewById(com.ss.android.action.R.id.ss_share_text)).setText("Agreed");
        dialog.findViewById(com.ss.android.action.R.id.ss_share_btn).performClick();

        // Waits on real time, up to 10 seconds, for the handler thread to queue the form.
        String form = posted.poll(10, TimeUnit.SECONDS);
        assertNotNull("the reply was not posted", form);
        // reply_to_comment_id must be 901, the id of the served comment.
        assertTrue(form, form.contains("text=Agreed") && form.contains("reply_to_comment_id=901"));
        for (int i = 0; i < 100 && comments.getCount() < 2; i++) {
            idle();
        }
        // The new reply is listed first, with id 902 taken from the server's answer.
        assertEquals(902L, ((CommentCell) comments.getItem(0)).comment.mId);
    }
}
