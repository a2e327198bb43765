/*
 * Serves an account answer and a sign-state answer whose next_time is one minute after now, signs
 * in and refreshes the task info. It checks that the listener receives 3 sign days and that
 * signing is reported available. It then moves the main looper's clock past that minute and waits
 * for the server's count of sign-state requests to rise, which shows a refetch was scheduled on
 * the main looper. tearDown removes the listener, resets the host base and stops the server.
 */
package com.bytedance.polaris.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.polaris.depend.Polaris;
import com.bytedance.polaris.depend.PolarisListener;
import com.bytedance.polaris.model.PolarisTaskInfo;
import com.bytedance.ttnet.TTNetInit;
import com.ss.android.account.AccountSession;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sign-in state of the rewards: fetched for a signed-in user and passed to the Polaris listeners, then
 * fetched again when the server's next sign time comes.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSignStateManagerTest {
    private HttpServer server;
    /**
     * Atomic because the server thread increments it while the test thread reads it.
     */
    private final AtomicInteger signRequests = new AtomicInteger();
    private final List<PolarisTaskInfo> updates = new CopyOnWriteArrayList<>();
    private final PolarisListener listener = new PolarisListener() {
        @Override
        public void onTaskStatusChanged() {
        }

        @Override
        public void onTaskRewardUpdated(PolarisTaskInfo taskInfo) {
            updates.add(taskInfo);
        }
    };

    @After
    public void tearDown() {
        Polaris.removePolarisListener(listener);
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    /**
     * Checks up to 200 times, 25 ms apart, idling the main looper each round, and fails with the
     * message what if done is still false.
     */
    private static void await(String what, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void theSignStateReachesTheListenersAndIsAskedAgainAtTheNextSignTime() throws Exception {
        // In seconds, to match current_time and next_time in the answer; next_time is 60 s after
        // now.
        long now = System.currentTimeMillis() / 1000;
        String sign = "{\"message\":\"success\",\"data\":{\"can_sign\":true,\"current_time\":" + now
                + ",\"next_time\":" + (now + 60) + ",\"sign_info\":{\"days\":3}}}";
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String answer = "{}";
            // Any path other than these two gets "{}".
            if (path.equals("/2/user/info/")) {
                answer = "{\"message\":\"success\",\"data\":{\"user_id\":99,\"name\":\"s\"}}";
            } else if (path.equals("/score_task/v1/task/sign_state/")) {
                signRequests.incrementAndGet();
                answer = sign;
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        AccountSession session = AccountSession.getInstance();
        session.refreshSession(RuntimeEnvironment.getApplication());
        // Waits only until someone is signed in; the user id 99 from the answer is not checked.
        await("not signed in", session::isLogin);

        Polaris.addPolarisListener(listener);
        Polaris.refreshTaskInfo();
        await("no sign state", () -> !updates.isEmpty());
        PolarisTaskInfo info = updates.get(0);
        assertEquals(3, info.signInfo.days);
        // Follows from "can_sign":true in the served answer.
        assertTrue(UserSignStateManager.getInstance().isSignAvailable());

        // When the next sign time (a minute on) comes, the state is fetched again.
        Thread.sleep(200); // lets any request the sign-in itself started finish
        // Read after the pause, so earlier requests are already counted and any rise must come
        // after the looper's clock moves.
        int before = signRequests.get();
        // Moves the looper's clock 61 s, one second past next_time, and runs the tasks due by then
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        await("not asked again at the next sign time", () -> signRequests.get() > before);
    }
}
