/*
 * Checks the update detail screen against a local HttpServer bound to a free loopback port, with
 * the network host base pointed at it. Each handler records what it receives and picks a canned
 * JSON body by request path. Each test calls UpdateDetailActivity.start, takes the recorded intent
 * from the application's shadow and builds the activity with Robolectric. It then polls the
 * laid-out view tree with waitForText until the expected text appears, and asserts on the texts
 * and the recorded requests. tearDown resets the shared state the tests touch: the host base, the
 * update manager's pendingItem and the account session's login and user id.
 */
package com.ss.android.article.base.feature.update.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.update.feed.UpdateItemManager;
import com.ss.android.article.base.feature.update.model.UpdateCell;
import com.ss.android.article.base.feature.update.model.UpdatePost;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * F12: a status update opened from its feed cell, or by its id alone, shows the post and the comments the server
 * lists for it; a signed-in user's comment is posted and put at the top of the list, and one of theirs the server
 * listed is deleted from it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDetailFragmentTest {
    /**
     * Null until a test creates the server, which is why tearDown checks it before stopping.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        // Clears the process-wide host base so a later test does not send requests to this test's
        // stopped server.
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
        // The manager is an app-wide instance, so its pendingItem would otherwise carry over into
        // the next test.
        UpdateItemManager.getInstance(RuntimeEnvironment.getApplication()).pendingItem = null;
        AccountSession.getInstance().isLogin = false;
        AccountSession.getInstance().userId = 0;
    }

    /**
     * Builds the user object that posts and comments nest, with only the user_id and screen_name
     * fields.
     */
    private static JSONObject user(long id, String name) throws Exception {
        return new JSONObject().put("user_id", id).put("screen_name", name);
    }

    @Test
    public void showsThePostAndItsCommentsAndPostsAComment() throws Exception {
        // Synchronized because the server's handler threads add to it while the test thread
        // iterates it.
        final List<String> queries = Collections.synchronizedList(new ArrayList<>());
        // Comment list body with a single comment, 71 by Bob (user 42), which is the text the
        // first wait looks for.
        final byte[] comments = new JSONObject().put("message", "success").put("data", new JSONObject()
                .put("has_more", false).put("data", new JSONArray()
                        .put(new JSONObject().put("id", 71).put("create_time", 1700000300L)
                                .put("content", "Lovely garden").put("user", user(42, "Bob")))))
                .toString().getBytes(StandardCharsets.UTF_8);
        // Body for a posted comment: the created comment sits under data.comment as user 43,
        // Carol, with the same content the test types.
        final byte[] posted = new JSONObject().put("message", "success").put("data", new JSONObject()
                .put("comment", new JSONObject().put("id", 72).put("create_time", 1700000400L)
                        .put("content", "Share some").put("user", user(43, "Carol"))))
                .toString().getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Records the method and the full URI, query included, so the loop below can match the
            // list request's parameters.
            queries.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            String path = exchange.getRequestURI().getPath();
            // Every path not matched below gets an error message, so no unexpected request can
            // look successful.
            byte[] body = "{\"message\":\"error\"}".getBytes(StandardCharsets.UTF_8);
            if (path.equals("/dongtai/comment/list/v3/")) {
                body = comments;
            } else if (path.equals("/dongtai/comment/action/")) {
                // For the comment action, also records the raw form body so the assertion can
                // compare its exact encoding.
                queries.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                body = posted;
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Uses the port actually bound, since port 0 was requested.
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        // The post is passed in as a feed cell, so the screen has the post without a detail
        // request and needs only the comment list.
        UpdatePost post = new UpdatePost(5001);
        post.fromJson(new JSONObject().put("id", 5001).put("cell_type", 1).put("create_time", 1700000000L)
                .put("content", "My tomatoes are ripe").put("comment_count", 1).put("user", user(41, "Alice")));
        Application app = RuntimeEnvironment.getApplication();
        UpdateDetailActivity.start(app, null, 5001, new UpdateCell<UpdatePost>(post), false, 0, false);
        // Robolectric records the started intent instead of launching it; this pops that intent so
        // the activity can be built from it.
        Intent started = shadowOf(app).getNextStartedActivity();
        // setup() drives the activity through create, start and resume, so its views exist before
        // polling.
        UpdateDetailActivity activity = Robolectric.buildActivity(UpdateDetailActivity.class, started).setup().get();
        // Comments arrive on network threads, so this polls until Bob's comment text is in the
        // view tree.
        List<String> texts = waitForText(activity, "Lovely garden");
        assertTrue(texts.toString(), texts.contains("Alice") && texts.contains("My tomatoes are ripe"));
        assertTrue(texts.toString(), texts.contains("Bob") && texts.contains("Lovely garden"));
        boolean listed = false;
        // startsWith because more parameters follow offset=0; the expected prefix is the first
        // page of 20 comments for post 5001.
        for (String query : queries) {
            listed |= query.startsWith("GET /dongtai/comment/list/v3/?id=5001&count=20&offset=0&");
        }
        assertTrue(queries.toString(), listed);

        // The session is marked signed in only now, just before the comment button is tapped,
        // which is expected to open a CommentDialog.
        AccountSession.getInstance().isLogin = true;
        activity.findViewById(R.id.comment_btn).performClick();
        // Runs the main-looper tasks posted by the click so the dialog is shown before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.content)).setText("Share some");
        dialog.findViewById(R.id.publish_btn).performClick();
        texts = waitForText(activity, "Share some");
        // The form body must match exactly: the space is encoded as %20, and both reply ids are 0
        // because the comment replies to no one.
        assertTrue(queries.toString(), queries.contains("id=5001&content=Share%20some&reply_comment_id=0&reply_user_id=0"));
        // collect walks the tree depth-first in child order, so a lower index means the new
        // comment is laid out above the listed one.
        assertTrue(texts.toString(), texts.indexOf("Share some") < texts.indexOf("Lovely garden"));
        assertTrue(texts.toString(), texts.contains("Carol"));
    }

    @Test
    public void opensAPostByIdAlone() throws Exception {
        final List<String> queries = Collections.synchronizedList(new ArrayList<>());
        final byte[] detail = new JSONObject().put("message", "success").put("data", new JSONObject()
                .put("id", 5002).put("cell_type", 1).put("create_time", 1700000000L)
                .put("content", "Beans are up").put("comment_count", 1).put("user", user(44, "Dave")))
                .toString().getBytes(StandardCharsets.UTF_8);
        final byte[] comments = new JSONObject().put("message", "success").put("data", new JSONObject()
                .put("has_more", false).put("data", new JSONArray()
                        .put(new JSONObject().put("id", 73).put("create_time", 1700000300L)
                                .put("content", "Early this year").put("user", user(42, "Bob")))))
                .toString().getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            queries.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            String path = exchange.getRequestURI().getPath();
            // Serves the post detail, the comment list, or an error for any other path.
            byte[] body = path.equals("/dongtai/detail/v7/") ? detail
                    : path.equals("/dongtai/comment/list/v3/") ? comments
                    : "{\"message\":\"error\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        Application app = RuntimeEnvironment.getApplication();
        UpdateDetailActivity.start(app, null, 5002, null, false, 0, false);
        UpdateDetailActivity activity = Robolectric.buildActivity(UpdateDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        List<String> texts = waitForText(activity, "Early this year");
        assertTrue(texts.toString(), texts.contains("Dave") && texts.contains("Beans are up"));
        assertTrue(texts.toString(), texts.contains("Bob") && texts.contains("Early this year"));
        boolean fetched = false;
        for (String query : queries) {
            // The detail request must carry the id 5002 followed by source=4.
            fetched |= query.startsWith("GET /dongtai/detail/v7/?id=5002&source=4");
        }
        assertTrue(queries.toString(), fetched);
    }

    /** The signed-in user deletes a comment of theirs the server listed; a reply's row names whom it answers. */
    @Test
    public void deletesMyListedCommentAndNamesTheRepliedUser() throws Exception {
        final List<String> queries = Collections.synchronizedList(new ArrayList<>());
        final byte[] comments = new JSONObject().put("message", "success").put("data", new JSONObject()
                .put("has_more", false).put("data", new JSONArray()
                        .put(new JSONObject().put("id", 74).put("content", "Mine to drop").put("user", user(42, "Bob")))
                        .put(new JSONObject().put("id", 75).put("content", "Agreed").put("user", user(43, "Carol"))
                                .put("reply_user", user(44, "Hal Brook")))))
                .toString().getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Records only the path, so the assertions below check which endpoints were hit and
            // ignore their parameters.
            queries.add(path);
            // Only the delete path answers success; the list answers the comments, and anything
            // else answers error.
            byte[] body = path.equals("/dongtai/comment/list/v3/") ? comments
                    : ("{\"message\":\"" + (path.equals("/dongtai/comment/delete/") ? "success" : "error") + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        AccountSession.getInstance().isLogin = true;
        // Matches the user_id of comment 74's author, making that comment the current user's.
        AccountSession.getInstance().userId = 42;
        UpdatePost post = new UpdatePost(5003);
        post.fromJson(new JSONObject().put("id", 5003).put("cell_type", 1).put("create_time", 1700000000L)
                .put("content", "Pears or plums").put("comment_count", 2).put("user", user(41, "Alice")));
        Application app = RuntimeEnvironment.getApplication();
        UpdateDetailActivity.start(app, null, 5003, new UpdateCell<UpdatePost>(post), false, 0, false);
        UpdateDetailActivity activity = Robolectric.buildActivity(UpdateDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        List<String> texts = waitForText(activity, "Mine to drop");
        // The reply row joins "reply", the replied user's name and the content into one text view.
        assertTrue(texts.toString(), texts.contains("reply Hal Brook: Agreed"));

        // Taps the row whose text is exactly the comment, then confirms with the positive button
        // of the dialog this opens.
        find(activity.getWindow().getDecorView(), "Mine to drop").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the surviving reply row, so the snapshot is taken after the list is shown
        // again.
        texts = waitForText(activity, "reply Hal Brook: Agreed");
        assertFalse(texts.toString(), texts.contains("Mine to drop"));
        // The delete request can reach the server after the row has gone, so this polls for up to
        // 100 × 20 ms = 2 s.
        for (int i = 0; i < 100 && !queries.contains("/dongtai/comment/delete/"); i++) {
            Thread.sleep(20);
        }
        assertTrue(queries.toString(), queries.contains("/dongtai/comment/delete/"));
    }

    /** A web address written in capitals in the post is shown as the web link, not dropped. */
    @Test
    public void showsACapitalWebAddressInThePostAsALink() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"message\":\"error\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        UpdatePost post = new UpdatePost(5004);
        post.fromJson(new JSONObject().put("id", 5004).put("cell_type", 1).put("create_time", 1700000000L)
                .put("content", "Seeds at HTTP://SEEDS.EXAMPLE.COM/peas").put("user", user(41, "Alice")));
        Application app = RuntimeEnvironment.getApplication();
        UpdateDetailActivity.start(app, null, 5004, new UpdateCell<UpdatePost>(post), false, 0, false);
        UpdateDetailActivity activity = Robolectric.buildActivity(UpdateDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The expected text is the content before the address, then " | ", then the app's
        // webpage_link string, which replaces the capitalised address.
        String wanted = "Seeds at | " + app.getString(R.string.webpage_link);
        List<String> texts = waitForText(activity, wanted);
        assertTrue(texts.toString(), texts.contains(wanted));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given one exactly; returns
     * null if none matches, and unlike collect it also visits invisible views.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        // The instanceof check sits in the loop condition, so a leaf view skips the loop and falls
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Tries up to 40 times. Each try sleeps 50 ms for the network threads, advances the main
     * looper by 100 ms, and measures and lays out the window at 1080×4000 so views created only
     * during layout exist. It then gathers a fresh snapshot of visible texts. The last snapshot is
     * returned even if the wanted text never appeared, leaving the check to the caller's
     * assertion.
     */
    private static List<String> waitForText(UpdateDetailActivity activity, String wanted) throws Exception {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 40 && !texts.contains(wanted); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            View decor = activity.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 4000);
            // Cleared before each try so the snapshot holds only what is on screen now.
            texts.clear();
            collect(decor, texts);
        }
        return texts;
    }

    /**
     * Pre-order walk that adds each visible TextView's text; a view that is not VISIBLE is skipped
     * together with all of its children.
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
