/*
 * Checks the user profile page against a local server, set up by open, that answers the profile
 * request with a body each test supplies. The follow request gets a fixed success body and every
 * other path an empty object. open launches NativeProfileActivity for user 42, and awaitText polls
 * the visible texts until the expected one shows. Each request is recorded as its path, query and
 * body so tests can check what was sent.
 */
package com.ss.android.article.base.feature.user.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.mine.R;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user's profile page loads the user from the profile server and shows them, or that they are banned; its button follows them. */
@RunWith(RobolectricTestRunner.class)
public class NativeProfileActivityTest {
    private HttpServer server;
    /**
     * Copy-on-write because handler threads add to it while the test thread streams over it.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    private NativeProfileActivity open(String profileAnswer) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Stored as path?query, a space, then the form body; with no query, getQuery returns
            // null and the string reads "null".
            requests.add(path + "?" + exchange.getRequestURI().getQuery() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The follow endpoint reports is_following true, which the test then expects the
            // button to show.
            String answer = path.equals("/2/relation/follow/v2/") ? "{\"message\":\"success\",\"data\":{\"user\":{\"is_following\":true}}}" : "{}";
            byte[] out = (path.equals("/user/profile/info/") ? profileAnswer : answer).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        // The user id is passed as a long extra named "userId".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeProfileActivity.class).putExtra("userId", 42L);
        return Robolectric.buildActivity(NativeProfileActivity.class, intent).setup().get();
    }

    /**
     * Pre-order walk that adds each visible TextView's text and skips the children of any view
     * that is not VISIBLE.
     */
    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Polls for up to 200 × 25 ms = 5 s, idling the main looper each time. Unlike the other
     * screens' helpers it runs no measure or layout pass. It returns the last snapshot whether or
     * not the wanted text appeared.
     */
    private static List<String> awaitText(NativeProfileActivity activity, String wanted) throws Exception {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 200 && !shown.contains(wanted); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
        }
        return shown;
    }

    @Test
    public void showsTheUserFromTheProfileServer() throws Exception {
        NativeProfileActivity activity = open("{\"message\":\"success\",\"data\":{\"user_id\":42,"
                + "\"name\":\"Profile Owner\",\"area\":\"Hangzhou\",\"followers_count\":7}}");
        List<String> shown = awaitText(activity, "Profile Owner");
        assertTrue(shown.toString(), shown.contains("Profile Owner"));
        // Takes the first recorded profile request, or an empty string so that the next assertion
        // fails rather than throwing.
        String request = requests.stream().filter(r -> r.startsWith("/user/profile/info/")).findFirst().orElse("");
        assertTrue(requests.toString(), request.contains("user_id=42"));
    }

    @Test
    public void theFollowButtonFollowsTheUserAndShowsIt() throws Exception {
        NativeProfileActivity activity = open("{\"message\":\"success\",\"data\":{\"user_id\":42,\"name\":\"Profile Owner\"}}");
        assertTrue(awaitText(activity, "Follow").contains("Follow"));
        activity.findViewById(R.id.follow_btn).performClick();
        List<String> shown = awaitText(activity, "Following");
        assertTrue(shown.toString(), shown.contains("Following"));
        // The space before user_id=42& lands just after the query in the record, so this matches
        // only a body whose first field is user_id=42.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/2/relation/follow/v2/") && r.contains(" user_id=42&")));
        // The button's click listener blocks all debounced clicks for 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void aBannedUserShowsTheServersReason() throws Exception {
        // An error message with data.name user_is_banned; the screen is expected to show
        // data.description as the reason.
        NativeProfileActivity activity = open("{\"message\":\"error\",\"data\":{\"name\":\"user_is_banned\","
                + "\"description\":\"This account is banned\"}}");
        List<String> shown = awaitText(activity, "This account is banned");
        assertTrue(shown.toString(), shown.contains("This account is banned"));
    }
}
