/*
 * Each test starts a loopback server through serve; it logs each request as its path plus its
 * body, answers "/2/user/info/" with USER and every other path with the given answer. manager()
 * gets the SpipeUserMgr singleton and registers a client that stores [errorCode, action] for each
 * finished action in `results`. awaitResult runs the main looper until one result is in. Tests
 * then check the user's follow and block flags, the follow request's form fields, and the toast
 * text read from ToastUtils' static field.
 */
package com.ss.android.account.app.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.account.AccountSession;
import com.ss.android.account.model.BaseUser;
import com.ss.android.common.ui.view.CustomToast;
import com.ss.android.common.util.ToastUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Follow and unfollow go to the app's relation server and come back to the registered clients. */
@RunWith(RobolectricTestRunner.class)
public class SpipeUserMgrTest {
    private static final String USER = "{\"message\":\"success\",\"data\":{\"user_id\":3,\"name\":\"me\"}}";
    private HttpServer server;
    /**
     * Copy-on-write, so test streams can read it while handler threads append.
     */
    private final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    /**
     * One [errorCode, action] pair per finished action; awaitResult requires exactly one.
     */
    private final List<int[]> results = new ArrayList<>();

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(String answer) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            synchronized (requests) {
                requests.add(exchange.getRequestURI().getPath() + " " + body.toString("UTF-8"));
            }
            String path = exchange.getRequestURI().getPath();
            // User info calls always get USER, whatever answer the test passed, so only the
            // relation endpoints see that answer.
            byte[] out = (path.equals("/2/user/info/") ? USER : answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** The manager holds its clients weakly: the test keeps this one. */
    private SpipeUserMgr.ISpipeUserClient client;

    private SpipeUserMgr manager() {
        SpipeUserMgr mgr = SpipeUserMgr.getInstance(RuntimeEnvironment.getApplication());
        // Each call registers a new client; the field keeps only the latest one.
        mgr.registerClient(client = new SpipeUserMgr.ISpipeUserClient() {
            @Override
            public void onUserActionDone(int errorCode, int action, BaseUser user) {
                results.add(new int[]{errorCode, action});
            }

            @Override
            public void onUserLoaded(int errorCode, BaseUser user) {
            }
        });
        return mgr;
    }

    private void awaitResult() throws Exception {
        // Up to 400 rounds of 25 ms, about 10 s; a second result arriving before the assertion
        // also fails it.
        for (int i = 0; i < 400 && results.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("no action result", 1, results.size());
    }

    private static String toastText() {
        // Reads the text of the toast last held in ToastUtils' static field.
        CustomToast toast = ReflectionHelpers.getStaticField(ToastUtils.class, "mToast");
        return toast.text;
    }

    @Test
    public void followPostsTheUserAndTakesTheServersRelation() throws Exception {
        serve("{\"message\":\"success\",\"data\":{\"user\":{\"is_following\":true,\"is_followed\":true}}}");
        BaseUser user = new BaseUser(4242L);
        // sendUserAction returns true here, when a request is sent, and false for a user with a
        // block relation.
        assertTrue(manager().sendUserAction(user, true, "profile"));
        awaitResult();

        // A successful follow must report error code 1009 and action 100.
        assertEquals(1009, results.get(0)[0]);
        assertEquals(100, results.get(0)[1]);
        assertTrue(user.isFollowing());
        assertFalse(user.mIsLoading);
        // Picks the follow request by its path and a space; its form body must carry the user id
        // and the source passed in.
        String request = requests.stream().filter(r -> r.startsWith("/2/relation/follow/v2/ ")).findFirst().orElse(null);
        assertTrue(requests.toString(), request != null);
        assertTrue(request, request.contains("user_id=4242"));
        assertTrue(request, request.contains("source=profile"));
    }

    @Test
    public void followRefusedBecauseBlockedMarksTheUserAndSaysSo() throws Exception {
        // A refusal with error_code 1408 must come back as error 18, mark the user blocked and
        // show the blocked toast.
        serve("{\"message\":\"error\",\"data\":{\"error_code\":1408}}");
        BaseUser user = new BaseUser(7L);
        assertTrue(manager().sendUserAction(user, true, "profile"));
        awaitResult();

        assertEquals(18, results.get(0)[0]);
        assertTrue(user.isBlocked());
        assertFalse(user.isFollowing());
        assertEquals("This user has blocked you", toastText());
    }

    @Test
    public void aUserWithABlockRelationSendsNoRequest() throws Exception {
        serve("{\"message\":\"success\"}");
        BaseUser user = new BaseUser(9L);
        // The user is blocked by us, so the manager must refuse before any network call and leave
        // mIsLoading false.
        user.setIsBlocking(true);
        assertFalse(manager().sendUserAction(user, true, "profile"));
        assertFalse(user.mIsLoading);
        // Relation paths all start with "/2/relation/", so none of the logged requests may match.
        assertTrue(requests.toString(), requests.stream().noneMatch(r -> r.startsWith("/2/relation/")));
        assertEquals("You have blocked this user", toastText());
    }
}
