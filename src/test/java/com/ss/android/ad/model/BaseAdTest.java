/*
 * Starts a local tracker that records each request's path and query and answers 200 with no body.
 * An ad built from JSON through extractFields gets show and click track URL lists pointing at that
 * tracker. sendShowAdEvent and sendClickAdEvent must request their own lists, with {TS} replaced
 * by digits. nextHit alternates main-looper idling with polling the queue, so sends posted to the
 * main thread and requests on other threads both get to run. An ad of unknown type must send
 * nothing.
 */
package com.ss.android.ad.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** P1: an ad's show and click events send its tracking urls, with macros filled in. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdTest {
    private HttpServer tracker;
    /**
     * Filled on the server's handler thread and read on the test thread.
     */
    private final LinkedBlockingQueue<String> hits = new LinkedBlockingQueue<>();

    @After
    public void tearDown() {
        if (tracker != null) {
            tracker.stop(0);
        }
    }

    private String startTracker() throws Exception {
        tracker = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        tracker.createContext("/", exchange -> {
            // The request URI holds only path and query, for example "/show?ts=…", which is why
            // the assertions omit the host.
            hits.add(exchange.getRequestURI().toString());
            // A length of -1 tells HttpExchange there is no response body, and close ends the
            // exchange.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        tracker.start();
        return "http://127.0.0.1:" + tracker.getAddress().getPort();
    }

    private String nextHit() throws Exception {
        // Up to 100 rounds of idle plus a 50 ms poll, about 5 s. It returns null if nothing
        // arrives.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            String hit = hits.poll(50, TimeUnit.MILLISECONDS);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    @Test
    public void showAndClickSendTheirOwnTrackUrls() throws Exception {
        String base = startTracker();
        BaseAd ad = new BaseAd();
        ad.extractFields(new JSONObject()
                .put("id", 1234567890123L).put("type", "web").put("log_extra", "{}")
                .put("track_url_list", new org.json.JSONArray().put(base + "/show?ts={TS}"))
                .put("click_track_url_list", new org.json.JSONArray().put(base + "/click")));

        BaseAd.sendShowAdEvent(RuntimeEnvironment.getApplication(), "embeded_ad", ad);
        String show = nextHit();
        assertNotNull("show track url never sent", show);
        // The pattern requires the whole {TS} macro to have become decimal digits.
        assertTrue(show, show.matches("/show\\?ts=\\d+"));

        BaseAd.sendClickAdEvent(RuntimeEnvironment.getApplication(), "embeded_ad", "click", ad, 0, 0);
        // The next hit after the show must be the click URL alone, not another show URL.
        assertEquals("/click", nextHit());
    }

    @Test
    public void anAdWithoutAKnownTypeSendsNothing() throws Exception {
        String base = startTracker();
        BaseAd ad = new BaseAd();
        ad.extractFields(new JSONObject().put("id", 1234567890123L).put("type", "bogus")
                .put("track_url_list", new org.json.JSONArray().put(base + "/show")));
        BaseAd.sendShowAdEvent(RuntimeEnvironment.getApplication(), "embeded_ad", ad);
        ShadowLooper.idleMainLooper();
        // Idles once so any main-thread send can run, then allows 300 ms for a hit that must not
        // come.
        assertNull(hits.poll(300, TimeUnit.MILLISECONDS));
    }
}
