/*
 * Boots the app under Robolectric with native graphics, against a local HTTP server set up once
 * per class through TTNetInit's host base, and checks the main screen end to end. The splash
 * activity is launched with the launcher intent and its permission request is granted. The
 * activity it then starts is built as MainActivity from that same intent. The test waits until the
 * served channels are among the visible texts, draws the decor view, and checks the bottom tab
 * labels, the channel strip, the tab widths and the effect of tapping two tabs.
 */
package com.ss.android.article.video.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.video.lite.activity.MainActivity;
import com.ss.android.feed.R;
import com.ss.android.lite.huoshan.feed2.HuoshanTabFragment;
import com.ss.android.article.video.lite.activity.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the program as Android does: the manifest's application, the launcher activity, then the activity it
 * starts. Writes the main screen to target/start-screen.png and prints its visible text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest {
    private static HttpServer server;

    /** The app's servers, on this machine: the video tab's channel list. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // HttpServer hands a request to the context with the longest matching path prefix, so this
        // path wins over the "/" context below.
        server.createContext("/video_api/get_category/v1/", exchange -> {
            byte[] body = ("{\"message\":\"success\",\"data\":["
                    + "{\"category\":\"video_funny\",\"name\":\"Funny\",\"type\":4},"
                    + "{\"category\":\"video_music\",\"name\":\"Music\",\"type\":4}]}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // Every other request of the start gets a reply that is no success.
        server.createContext("/", exchange -> {
            // The status is 200, but the body's message is "error".
            byte[] body = "{\"message\":\"error\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        TTNetInit.setHostBase(null);
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void splashLeadsToMainScreenWithTabsAndChannels() throws Exception {
        // The manifest's application class is the one built here, not a plain Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ArticleApplication);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Runs five seconds of main looper time, so tasks the splash posts with delays up to that
        // run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        // A first start asks for the runtime permissions; the user grants them.
        Intent request = shadowOf(splash).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as granted.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]);
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        // The permission request was taken off the queue above, so this is the activity the splash
        // starts after the grant.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash starts nothing", next);
        // The intent as the failure message shows what was started if it carries no explicit
        // component.
        assertNotNull(next.toString(), next.getComponent());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building MainActivity from the splash's own intent passes along any extras the splash
        // set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View decor = main.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        // Up to 100 rounds, each giving 50 ms of real time to the background fetch and 100 ms of
        // looper time; texts is rebuilt every round, and "Music" appears only once the server's
        // channel list is shown.
        for (int i = 0; i < 100 && !texts.contains("Music"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            texts.clear();
            visibleText(decor, texts);
        }
        // The decor view has a size only because setup laid it out; createBitmap throws if the
        // width or height is zero.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value of 100 has no effect for PNG, which is lossless.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen (" + file.getAbsolutePath() + "): " + texts);

        // The bottom tabs, and the video tab's channel strip with its default channel.
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.main_title_video)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.main_title_huoshan)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.main_title_task)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.main_title_no_login)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.category_all)));
        assertTrue(texts.toString(), texts.contains("Funny") && texts.contains("Music"));

        // The bottom tabs share the tab widget's width; tapping the short-video tab opens its fragment, and tapping
        // the task tab shows that tab instead of the video tab.
        TabWidget tabs = (TabWidget) main.findViewById(android.R.id.tabs);
        // Four tabs, matching the four labels checked above; index 1 opens the huoshan fragment
        // and index 2 the task tab.
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // A zero width would mean the indicators were not laid out inside the tab widget.
            assertTrue("tab " + i + " has no width", tabs.getChildTabViewAt(i).getWidth() > 0);
        }
        tabs.getChildTabViewAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is looked up by its tag "tab_huoshan".
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab_huoshan") instanceof HuoshanTabFragment);
        tabs.getChildTabViewAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tab_task", ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTabTag());
        // Checks that the indicator itself is selected, not just that the host's current tab
        // changed.
        assertTrue(tabs.getChildTabViewAt(2).isSelected());
        texts.clear();
        visibleText(decor, texts);
        // "Music" is a video channel, so its absence shows that the video tab's content is no
        // longer visible.
        assertFalse(texts.toString(), texts.contains("Music"));
    }

    /**
     * Collects nonempty TextView text in depth-first order and skips any subtree whose root is not
     * shown; isShown is false when the view or any ancestor is not visible, so hidden tabs add
     * nothing.
     */
    private static void visibleText(View view, List<String> out) {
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
}
