/*
 * Robolectric test of the publisher page against a local HttpServer that serves a profile. It
 * checks the intent startWithPageType builds, and that the activity requests the profile for entry
 * 42. It checks the title comes from the returned name and takes apart the URL the WebView loads.
 * findWebView walks the view tree for the first WebView.
 */
package com.ss.android.article.base.feature.pgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bytedance.ttnet.TTNetInit;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The publisher page opens the publisher's web page and titles itself with the profile the server gives. */
@RunWith(RobolectricTestRunner.class)
public class PgcActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void opensPublisherPageAndLoadsItsProfile() throws Exception {
        final List<String> queries = new ArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/entry/profile/v1/", exchange -> {
            // The query is recorded to check which entry id was sent.
            queries.add(exchange.getRequestURI().getQuery());
            byte[] body = "{\"message\":\"success\",\"data\":{\"name\":\"Daily Gadgets\",\"description\":\"phones\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        Application app = RuntimeEnvironment.getApplication();
        // Of these arguments, only the id 42 and page type 1 are checked below. Robolectric
        // records the started intent instead of launching it.
        PgcActivity.startWithPageType(app, 42L, 7L, "click_search", 1);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PgcActivity.class.getName(), intent.getComponent().getClassName());
        // The activity is built from the recorded intent, so it sees the same extras.
        PgcActivity activity = Robolectric.buildActivity(PgcActivity.class, intent).setup().get();
        // Up to 200 passes of 20 ms, until the profile response has set entryItem.
        for (int i = 0; i < 200 && activity.entryItem == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one request, whose query begins with entry_id=42 and goes on with more
        // parameters.
        assertTrue(queries.toString(), queries.size() == 1 && queries.get(0).startsWith("entry_id=42&"));
        assertNotNull(activity.entryItem);
        assertEquals("Daily Gadgets", activity.mTitleView.getText().toString());

        WebView web = findWebView(activity.getWindow().getDecorView());
        assertNotNull("no web view", web);
        // Robolectric's WebView shadow keeps the last URL the view was asked to load.
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("https", page.getScheme());
        // The path carries the publisher id 42 as m42.
        assertEquals("/pgc/m42/", page.getPath());
        assertEquals("1", page.getQueryParameter("page_type"));
        assertEquals("true", page.getQueryParameter("client_dialog_show"));
        // Only the fragment's start is checked; its value is not.
        assertTrue(page.toString(), page.getFragment().startsWith("tt_daymode="));
    }

    /**
     * Depth-first; returns the first WebView, hidden or not, or null.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
