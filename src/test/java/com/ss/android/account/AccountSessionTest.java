/*
 * Tests drive the singleton AccountSession against a loopback HttpServer that answers each path
 * from `answers`, or "{}" when none is set. Every request is logged in `requests` as its path plus
 * its X-Tt-Token header, which shows as "null" when absent, and every account refresh callback is
 * stored in `refreshes` as [success, msgId]. The helpers sleep and run the Robolectric main looper
 * until the expected refresh or request appears. The session and the token controller outlive a
 * test, so each test undoes what it changed: the listener is removed, the host base is cleared and
 * the controller's token is emptied.
 */
package com.ss.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.bytedance.ttnet.TTNetInit;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.account.token.TokenManager;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The signed-in session: refreshed from the account server, signed out, dropped when the server says it expired,
 * heard by every login listener, and kept alive by the token heartbeat.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSessionTest {
    /**
     * A successful user info reply with user id 123 and session key "k1", which the tests read
     * back from the session.
     */
    private static final String USER = "{\"message\":\"success\",\"data\":{\"user_id\":123,\"name\":\"amy\",\"session_key\":\"k1\"}}";
    private HttpServer server;
    /**
     * Concurrent, because server handler threads read it while the test thread puts new answers.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so the test can search and print the log while handler threads append to it.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * One entry per refresh callback, oldest first; awaitRefresh returns the newest.
     */
    private final List<Object[]> refreshes = new ArrayList<>();
    private AccountSession session;
    private final AccountRefreshListener listener = (success, msgId) -> refreshes.add(new Object[]{success, msgId});

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + exchange.getRequestHeaders().getFirst("X-Tt-Token"));
            // Only the token change path sends an X-Tt-Token response header, "t1", which the
            // heartbeat test expects to see sent back on later beats.
            if (path.equals("/passport/token/change/")) {
                exchange.getResponseHeaders().add("X-Tt-Token", "t1");
            }
            String answer = answers.getOrDefault(path, "{}");
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // Points the network layer at the loopback server; tearDown resets it to null.
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        session = AccountSession.getInstance();
        session.addAccountListener(listener);
    }

    @After
    public void tearDown() {
        session.removeAccountListener(listener);
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    /**
     * Up to 200 rounds of a 25 ms sleep and a main looper advance by `step`; with five minutes a
     * step, 200 rounds can move the clock as far as 1000 minutes, while Duration.ZERO only runs
     * work already due.
     */
    private void await(String what, BooleanSupplier done, Duration step) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(step);
        }
        assertTrue(what + ": " + requests, done.getAsBoolean());
    }

    /**
     * The count is taken on entry, so only a refresh callback added while this loop runs ends the
     * wait.
     */
    private Object[] awaitRefresh() throws Exception {
        int before = refreshes.size();
        for (int i = 0; i < 200 && refreshes.size() == before; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no account refresh", refreshes.size() > before);
        return refreshes.get(refreshes.size() - 1);
    }

    @Test
    public void refreshSignsInAndLogoutSignsOut() throws Exception {
        answers.put("/2/user/info/", USER);
        answers.put("/2/user/logout/", "{\"message\":\"success\"}");
        session.refreshSession(session.appContext);
        // Element 0 is the success flag passed to the listener.
        assertEquals(true, awaitRefresh()[0]);
        assertTrue(session.isLogin());
        assertEquals(123L, session.userId);
        assertEquals("amy", session.userName);
        // The session's login state is read back from this preferences file to check it was
        // persisted.
        SharedPreferences prefs = session.appContext.getSharedPreferences("com.ss.spipe_tt_lite_setting", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("is_login", false));
        assertEquals(123L, prefs.getLong("user_id", 0));

        // Logout runs on its own LogoutTask thread, with "/2/user/logout/" answering success; its
        // outcome is awaited as another refresh callback.
        new LogoutTask(session, "LogoutThread", IRequest.Priority.HIGH).start();
        awaitRefresh();
        assertFalse(session.isLogin());
        assertEquals(0L, session.userId);
        assertFalse(prefs.getBoolean("is_login", true));
    }

    @Test
    public void logoutForgetsTheSessionKey() throws Exception {
        answers.put("/2/user/info/", USER);
        session.refreshSession(session.appContext);
        awaitRefresh();
        assertEquals("k1", session.sessionKey);
        session.logout();
        // After logout the key is the empty string, not null, both in the field and in
        // preferences.
        assertEquals("", session.sessionKey);
        SharedPreferences prefs = session.appContext.getSharedPreferences("com.ss.spipe_tt_lite_setting", Context.MODE_PRIVATE);
        assertEquals("", prefs.getString("session_key", null));
    }

    @Test
    public void anExpiredSessionOnRefreshSignsOutWithItsMessage() throws Exception {
        answers.put("/2/user/info/", USER);
        session.refreshSession(session.appContext);
        awaitRefresh();
        assertTrue(session.isLogin());

        // The next user info reply reports an error whose data name is "session_expired"; the
        // refresh must fail with the session expire string resource and sign the user out.
        answers.put("/2/user/info/", "{\"message\":\"error\",\"data\":{\"name\":\"session_expired\"}}");
        session.refreshSession(session.appContext);
        Object[] result = awaitRefresh();
        assertEquals(false, result[0]);
        assertEquals(R.string.ss_states_fail_session_expire, result[1]);
        assertFalse(session.isLogin());
        assertEquals(0L, session.userId);
    }

    @Test
    public void signingInAsksTheRewardsForTheSignStateAndTheRedPacket() throws Exception {
        answers.put("/2/user/info/", USER);
        // The first account refresh of a run only marks the rewards as started; the sign-in comes after it.
        session.refreshSession(session.appContext);
        awaitRefresh();
        session.refreshSession(session.appContext);
        awaitRefresh();
        // The " null" suffix requires that the request carried no X-Tt-Token header.
        await("no sign state asked", () -> requests.contains("/score_task/v1/task/sign_state/ null"), Duration.ZERO);
        await("no red packet asked", () -> requests.contains("/score_task/v1/task/new_user_redpack/ null"), Duration.ZERO);
        // Signs out so the signed-in state does not carry over to later tests.
        session.clearSession(false);
    }

    @Test
    public void theHeartbeatKeepsTheTokenTheServerGivesAndBeatsWithIt() throws Exception {
        // The controller lives for the whole run: start it as on a first start, with no token and no beat under way.
        Object controller = ReflectionHelpers.callStaticMethod(
                Class.forName("com.ss.android.account.token.TokenController"), "getInstance");
        // Empty token and no request under way, set by reflection.
        ReflectionHelpers.setField(controller, "token", "");
        ReflectionHelpers.setField(controller, "requesting", false);
        try {
            TokenManager.refresh();
            await("no token asked", () -> requests.contains("/passport/token/change/ null"), Duration.ZERO);
            // The next beat, ten minutes on, carries the token the server gave.
            await("no beat with the token", () -> requests.contains("/passport/token/beat/ t1"), Duration.ofMinutes(5));
        } finally {
            // In finally, so "t1" does not stay on the shared controller even when a wait fails.
            ReflectionHelpers.setField(controller, "token", "");
        }
    }
}
