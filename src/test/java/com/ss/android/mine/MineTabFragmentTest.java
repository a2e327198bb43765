/*
 * Signs a user in through AccountSession against a loopback server, opens the mine activity and
 * checks the header. It then taps the coins area and waits for the score answer to fill in coins,
 * cash and the totals. The answers map is read by request path, with "{}" for any unregistered
 * path, and the server and host base are set up and cleared around each test.
 */
package com.ss.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.account.AccountSession;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mine tab of a signed-in user: their name in the header, and their coins and cash once asked for. */
@RunWith(RobolectricTestRunner.class)
public class MineTabFragmentTest {
    private HttpServer server;
    /**
     * A ConcurrentHashMap, since the server's threads read it while the test thread writes.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] out = answers.getOrDefault(exchange.getRequestURI().getPath(), "{}").getBytes(StandardCharsets.UTF_8);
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
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    /**
     * Polls up to 200 rounds of 25 ms, about 5 s, then checks once more so a failure reports what
     * never happened.
     */
    private static void await(String what, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    /**
     * Casts the view to TextView, so a wrong id for a non-text view throws ClassCastException.
     */
    private static String text(MineActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsTheUserAndTappingCoinsLoadsCoinsAndCash() throws Exception {
        answers.put("/2/user/info/", "{\"message\":\"success\",\"data\":{\"user_id\":31,\"name\":\"amy\"}}");
        // Amounts come as strings and are expected on screen unchanged: "120" coins and "1.50"
        // cash.
        answers.put("/score_task/v1/user/info/", "{\"message\":\"success\",\"data\":{\"score\":{\"amount\":\"120\"},"
                + "\"cash\":{\"amount\":\"1.50\"},\"apprentice\":{\"amount\":\"2\"}}}");
        AccountSession session = AccountSession.getInstance();
        session.refreshSession(RuntimeEnvironment.getApplication());
        // Sign-in must finish before the activity is built so the header shows the user's name.
        await("not signed in", session::isLogin);

        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("amy", text(activity, R.id.user_name_tv_2));
        // Before any score request, the total money shows the placeholder "--:--".
        assertEquals("--:--", text(activity, R.id.mine_total_money_count));

        View gold = activity.findViewById(R.id.gold_layout);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.header_user_info_2).getVisibility());
        // The tap starts the score request; its answer arrives asynchronously, hence the await.
        gold.performClick();
        await("coins never shown", () -> "120".equals(text(activity, R.id.number_gold)));
        assertEquals("1.50", text(activity, R.id.number_cash));
        // Once the answer arrives, the total money repeats the cash amount and the total score
        // repeats the coins.
        assertEquals("1.50", text(activity, R.id.mine_total_money_count));
        assertEquals("120", text(activity, R.id.mine_total_score_count));
        // The coins' click listener blocks all debounced clicks for 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
