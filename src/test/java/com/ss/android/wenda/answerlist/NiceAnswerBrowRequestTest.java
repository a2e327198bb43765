/*
 * Runs the question-and-answer screens and requests against a loopback HttpServer, with
 * TTNetInit's host base pointed at it so app requests land there. Some tests record each request
 * path or body, either in a queue or with a latch, and answer with fixed JSON or a 500. They then
 * drive a request, a loader or an activity and wait by idling Robolectric's main looper between
 * real sleeps, so network threads can finish and their results get handed over. The idle helper
 * advances the looper clock in fixed steps, and shows searches the visible view tree for a given
 * text.
 */
package com.ss.android.wenda.answerlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.ttnet.TTNetInit;
import com.ss.android.account.AccountSession;
import com.ss.android.ugc.R;
import com.ss.android.wenda.answer.detail2.AnswerDetailFragment;
import com.ss.android.wenda.answer.detail2.NewAnswerDetailActivity;
import com.ss.android.wenda.answer.list.AnswerListActivity;
import com.ss.android.wenda.answer.list.AnswerListFragment;
import com.ss.android.wenda.answer.list.FoldAnswerListActivity;
import com.ss.android.wenda.model.response.QuestionBrowResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * D11: the answer list's first-page request (as AnswerListFragment.refresh starts it) asks for the question and
 * hands back the question and its answers; the list shows the first answer with its digg count, and that
 * answer's detail asks for its information and hands the digg state to the page's script.
 */
@RunWith(RobolectricTestRunner.class)
public class NiceAnswerBrowRequestTest {
    private HttpServer server;

    @After
    public void tearDown() {
        // Clears the host base so later tests do not send requests to this stopped server.
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void firstPageBringsQuestionAndAnswers() throws Exception {
        BlockingQueue<String> asked = new LinkedBlockingQueue<>();
        // The description text has surrounding spaces and a newline, which the parsed question
        // must lose. The tag list holds one null entry, which must be dropped, and the answer
        // counts are 2 and 3, so they add up to 5.
        String answer = "{\"err_no\":0,\"has_more\":true,\"offset\":2,"
                + "\"question\":{\"qid\":\"4242\",\"title\":\"Why is the sky blue\",\"nice_ans_count\":2,"
                + "\"normal_ans_count\":3,\"content\":{\"text\":\"  Scattering?\\n\"},"
                + "\"concern_tag_list\":[{\"concern_id\":5,\"name\":\"Physics\"},null]},"
                + "\"ans_list\":[{\"ansid\":\"1\",\"abstract_text\":\"Rayleigh scattering\"},"
                + "{\"ansid\":\"2\",\"abstract_text\":\"Short waves\"}]}";
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/wenda/v1/question/brow/", exchange -> {
            // Reads the whole request body and stores it URL-decoded after the method, so the
            // assertion can look for the form field qid=4242 in a POST.
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            asked.add(exchange.getRequestMethod() + " " + URLDecoder.decode(body.toString("UTF-8"), "UTF-8"));
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        AtomicReference<Object> result = new AtomicReference<>();
        Map<String, String> params = new HashMap<>();
        params.put("qid", "4242");
        new NiceAnswerBrowRequest(params, new Callback<QuestionBrowResponse>() {
            @Override
            public void onResponse(Call<QuestionBrowResponse> call, SsResponse<QuestionBrowResponse> response) {
                result.set(response.body());
            }

            @Override
            public void onFailure(Call<QuestionBrowResponse> call, Throwable error) {
                // Stores a placeholder when the error is null, so the waiting loop still sees a
                // result and ends.
                result.set(error == null ? new Exception("failure") : error);
            }
        }).start();

        // Waits up to ten seconds for the request to reach the server.
        String request = asked.poll(10, TimeUnit.SECONDS);
        assertNotNull("the question was not asked for", request);
        assertTrue(request, request.startsWith("POST ") && request.contains("qid=4242"));
        // Up to 200 rounds of 20 ms; the callback runs only when the main looper is idled.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(result.get()), result.get() instanceof QuestionBrowResponse);
        QuestionBrowResponse page = (QuestionBrowResponse) result.get();
        assertTrue(page.hasMore);
        assertEquals(2, page.answers.size());
        assertEquals("Why is the sky blue", page.question.mTitle);
        assertEquals("Scattering?", page.question.mQuestionDesc.mContent);
        assertEquals(5, page.question.mNiceAnswerCount + page.question.mNormalAnswerCount);
        assertEquals(1, page.question.mConcernTags.size());
        assertEquals("Physics", page.question.mConcernTags.get(0).mName);
        // The response has no follow field, so the question reads as not followed.
        assertFalse(page.question.mIsFollow);
    }

    @Test
    public void firstAnswerShowsItsDiggAndItsDetailGetsTheDiggState() throws Exception {
        BlockingQueue<String> asked = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One handler for every path picks the body by prefix; any other path gets an empty JSON
        // object.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            String body = "{}";
            if (path.startsWith("/wenda/v1/question/brow/")) {
                body = "{\"err_no\":0,\"has_more\":false,\"question\":{\"qid\":\"4242\",\"title\":\"Why blue\","
                        + "\"nice_ans_count\":1},\"ans_list\":[{\"ansid\":\"11\",\"abstract_text\":\"Rayleigh\","
                        + "\"digg_count\":7}]}";
            } else if (path.startsWith("/wenda/v1/answer/detail/11/")) {
                body = "{\"err_no\":0,\"data\":{\"group_id\":11,\"content\":\"<p>Rayleigh</p>\"}}";
            } else if (path.startsWith("/wenda/v1/answer/information")) {
                body = "{\"err_no\":0,\"wenda_data\":{\"ansid\":\"11\",\"digg_count\":7,\"is_digg\":0}}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        AnswerListActivity list = Robolectric.buildActivity(AnswerListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnswerListActivity.class).putExtra("qid", "4242"))
                .setup().get();
        TextView digg = null;
        // Each round idles about 150 ms in all, so the list has up to about fifteen seconds to
        // load and show the first answer.
        for (int i = 0; i < 100 && digg == null; i++) {
            idle();
            digg = list.findViewById(R.id.digg_btn);
        }
        assertNotNull("the first answer was not shown", digg);
        // The digg count 7 from the list response appears as the button text.
        assertEquals("7", digg.getText().toString());

        // The group id 11 matches the answer id in the list and the detail path the server
        // answers.
        NewAnswerDetailActivity detail = Robolectric.buildActivity(NewAnswerDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewAnswerDetailActivity.class)
                        .putExtra("view_single_id", true).putExtra("group_id", 11L)).setup().get();
        AnswerDetailFragment fragment = null;
        // Waits until the fragment exists and its detail model holds article info.
        for (int i = 0; i < 100 && (fragment == null || fragment.contentHolder.detailModel.articleInfo == null); i++) {
            idle();
            fragment = (AnswerDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.frame);
        }
        assertTrue(String.valueOf(asked), asked.contains("/wenda/v1/answer/information"));
        WebView web = fragment.contentHolder.webView;
        // The shadow WebView loads nothing, so the page-finished callback is called by hand with
        // the asset folder url; the script the fragment then evaluates is read back.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/article/");
        String script = shadowOf(web).getLastEvaluatedJavascript();
        // The script must pass the information response, including its is_digg value of 0, to
        // set_info.
        assertTrue(script, script != null && script.startsWith("javascript:set_info(") && script.contains("\"is_digg\":0"));
    }

    @Test
    public void cancelledAnswerPageIsNotAddedToTheList() throws Exception {
        CountDownLatch answered = new CountDownLatch(1);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/wenda/v1/question/loadmore/", exchange -> {
            byte[] bytes = ("{\"err_no\":0,\"has_more\":true,\"offset\":1,"
                    + "\"ans_list\":[{\"ansid\":\"1\",\"abstract_text\":\"Rayleigh\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            // Counted down only after the body is written, so the wait below ends once the
            // response is on its way.
            answered.countDown();
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        // Runs anything already queued, so the idle check below reflects only what the loader
        // posts.
        shadowOf(Looper.getMainLooper()).idle();

        NiceAnswerLoader loader = new NiceAnswerLoader("4242", null, null);
        loader.refresh();
        assertTrue("the page was not asked for", answered.await(10, TimeUnit.SECONDS));
        // Waits up to four seconds for the main looper to stop being idle, that is, for the loaded
        // page to be posted to it.
        for (int i = 0; i < 200 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        // The user leaves the list before the page is handed over.
        loader.cancel();
        // The posted page runs only now, after cancel, and must not add any item.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(loader.getItems()), loader.getItems().isEmpty());
    }

    @Test
    public void foldedAnswersShowTheNetworkErrorWhenTheServerFails() throws Exception {
        BlockingQueue<String> asked = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path fails with a 500 and no body, and the path is recorded.
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        FoldAnswerListActivity folded = Robolectric.buildActivity(FoldAnswerListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FoldAnswerListActivity.class).putExtra("qid", "4242"))
                .setup().get();
        String tip = folded.getString(R.string.not_network_tip);
        View root = folded.getWindow().getDecorView();
        // Idles until the network tip is visible somewhere in the window, for up to about fifteen
        // seconds.
        for (int i = 0; i < 100 && !shows(root, tip); i++) {
            idle();
        }
        // The folded list asks a different path from the main list.
        assertTrue(String.valueOf(asked), asked.contains("/wenda/v1/questionother/brow/"));
        assertTrue("the network error was not shown", shows(root, tip));
    }

    @Test
    public void followingTheQuestionSurvivesAFailingServer() throws Exception {
        BlockingQueue<String> asked = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            // Only the follow request fails; every other path gets a question with no answers.
            if (path.startsWith("/wenda/v1/commit/followquestion/")) {
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                return;
            }
            byte[] bytes = ("{\"err_no\":0,\"has_more\":false,\"question\":{\"qid\":\"4242\",\"title\":\"Why blue\"},"
                    + "\"ans_list\":[]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        AccountSession session = AccountSession.getInstance();
        // The session is a shared singleton, so its login flag is saved here and restored in the
        // finally block.
        boolean wasLoggedIn = session.isLogin;
        try {
            AnswerListActivity list = Robolectric.buildActivity(AnswerListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AnswerListActivity.class).putExtra("qid", "4242"))
                    .setup().get();
            idle();
            // Set after the list has loaded and before the click, so the follow handler finds a
            // logged-in user.
            session.isLogin = true;
            AnswerListFragment fragment = (AnswerListFragment) list.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container);
            // Calls the click handler directly with a fresh View instead of finding the button.
            fragment.onFollowQuestionClicked(new View(list));
            for (int i = 0; i < 100 && !asked.contains("/wenda/v1/commit/followquestion/"); i++) {
                idle();
            }
            assertTrue(String.valueOf(asked), asked.contains("/wenda/v1/commit/followquestion/"));
            // A few more idle rounds let the failed response be handled; the test passes as long
            // as nothing throws.
            for (int i = 0; i < 5; i++) {
                idle();
            }
        } finally {
            session.isLogin = wasLoggedIn;
        }
    }

    /**
     * Returns false at the first view that is not shown, so nothing under a hidden view is
     * matched.
     */
    private static boolean shows(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        // contentEquals compares the text as a CharSequence, so styled text with the same
        // characters also matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Advances the main looper clock 100 ms, then sleeps 50 ms of real time so background network
     * threads can progress.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        Thread.sleep(50);
    }
}
