/*
 * Exercises the comment dialog against a local HttpServer that decodes each form body posted to
 * the comment endpoint and puts it in a queue. The server answers with a comment of id 555. setUp
 * starts the server and points TTNetInit at it; tearDown logs out, resets the host and stops the
 * server. openOn builds a plain activity, opens the dialog on an article and types the comment.
 * One test posts while logged in and checks the request, the callback value and the closed dialog.
 * The other checks that nothing is posted without login.
 */
package com.ss.android.article.base.feature.detail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.account.AccountSession;
import com.ss.android.action.R;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.feature.model.Article;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** D5: writing a comment on an article from the detail page's comment dialog. */
@RunWith(RobolectricTestRunner.class)
public class CommentDialogTest {
    private HttpServer server;
    /**
     * A blocking queue lets the test thread wait, with a timeout, for a body written on the
     * server's thread; it also holds more than one post if several arrive.
     */
    private final BlockingQueue<String> posted = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/2/data/post_message/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads in 4096-byte chunks until read returns -1, so a body of any length is kept
            // whole.
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            // The body is decoded because forms encode spaces as +; after decoding, text=Nice+read
            // becomes text=Nice read, which is what the assertion looks for.
            posted.add(URLDecoder.decode(body.toString("UTF-8"), "UTF-8"));
            byte[] bytes = ("{\"message\":\"success\",\"data\":{\"id\":555,\"text\":\"Nice read\","
                    + "\"user_name\":\"me\"}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        AccountSession.getInstance().isLogin = false;
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    /**
     * The main looper is idled after open so the dialog's queued work has run before the text
     * field is looked up and filled.
     */
    private CommentDialog openOn(Article article) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommentDialog dialog = new CommentDialog(activity);
        dialog.open(article, 0L, null, 0L);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.ss_share_text)).setText("Nice read");
        return dialog;
    }

    @Test
    public void loggedInCommentIsPostedAndHandedBack() throws Exception {
        // Login is forced by setting the flag directly; tearDown sets it back to false for the
        // next test.
        AccountSession.getInstance().isLogin = true;
        Article article = new Article(8001L, 8002L, 0);
        CommentDialog dialog = openOn(article);
        // This local posted holds the callback's comment and hides the queue field, which is
        // therefore reached through this.posted.
        AtomicReference<CommentItem> posted = new AtomicReference<>();
        dialog.postCallback = posted::set;

        dialog.findViewById(R.id.ss_share_btn).performClick();

        // Waits up to 10 seconds for the server to see the post; a null result means no request
        // arrived.
        String form = this.posted.poll(10, TimeUnit.SECONDS);
        assertNotNull("the comment was not posted", form);
        assertTrue(form, form.contains("text=Nice read"));
        // group_id 8001 is the first constructor argument of the article the dialog was opened on.
        assertTrue(form, form.contains("group_id=8001"));
        // The callback comes after the network reply is handled on the main looper, so the loop
        // keeps idling for up to 200 rounds of 20 ms.
        for (int i = 0; i < 200 && posted.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the posted comment never came back", posted.get());
        // The id 555 comes from the server's reply, while the group id must match the article and
        // not the reply.
        assertEquals(555L, posted.get().mId);
        assertEquals(8001L, posted.get().mGroupId);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutLoginNothingIsPosted() throws Exception {
        CommentDialog dialog = openOn(new Article(8001L, 8002L, 0));
        // Without login the click may try to open a login screen, which can throw here; the
        // exception is swallowed because only the absence of a post is checked.
        try {
            dialog.findViewById(R.id.ss_share_btn).performClick();
        } catch (RuntimeException loginUnavailable) {
            // the login screen may not start here; what matters is that nothing is sent
        }
        // Waits 300 ms and expects the queue to stay empty, so any post made in that window fails
        // the test.
        assertNull(posted.poll(300, TimeUnit.MILLISECONDS));
    }
}
