package com.ss.android.article.base.feature.category.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.feed.R;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * F3: the channel screen shows the channels the server offers; tapping one in the "more" section adds it to
 * the user's channels when the collapse icon closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryExpandActivityTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/article/category/get_subscribed/v4/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = ("{\"message\":\"success\",\"data\":{\"version\":\"7\",\"data\":["
                    + "{\"category\":\"news_hot\",\"name\":\"Hot\",\"type\":4,\"default_add\":true},"
                    + "{\"category\":\"news_tech\",\"name\":\"Tech\",\"type\":4}]}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    @Test
    public void addsAChannelFromTheMoreSection() throws Exception {
        ActivityController<CategoryExpandActivity> controller =
                Robolectric.buildActivity(CategoryExpandActivity.class).setup();
        CategoryExpandActivity activity = controller.get();
        // The drawer slides open as the screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        CategoryManager manager = activity.categoryManager;
        // The channels come from the server (the start-up sync and this screen's own fetch); local answers
        // arrive in milliseconds, so a short extra wait lets the later of the two land before the tap.
        for (int i = 0; i < 200 && !manager.currentCategories.containsKey("news_tech"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the server's channels never arrived", manager.currentCategories.containsKey("news_tech"));
        for (int i = 0; i < 6; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(manager.selectedCategories.containsKey("news_tech"));

        // A tap reports the grid's position, which counts the section header rows.
        int tapped = -1;
        for (int p = 0; p < activity.gridView.getCount(); p++) {
            int index = activity.gridView.headerAdapter.toItemPosition(p);
            if (index >= 0 && "news_tech".equals(activity.adapter.getItemAt(index).categoryKey)) {
                assertTrue("news_tech is not in the more section", index >= activity.adapter.getSubscribedCount());
                tapped = p;
            }
        }
        assertTrue("news_tech is not on the screen", tapped >= 0);
        activity.gridView.performItemClick(null, tapped, tapped);
        // The collapse icon slides the drawer shut; once shut, the screen finishes and keeps the channels.
        activity.findViewById(R.id.icon_collapse).performClick();
        for (int i = 0; i < 20 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("the drawer never closed", activity.isFinishing());

        assertTrue(manager.selectedCategories.keySet().toString(), manager.selectedCategories.containsKey("news_tech"));
        assertEquals(0, manager.indexOfCategory("__all__"));
    }
}
