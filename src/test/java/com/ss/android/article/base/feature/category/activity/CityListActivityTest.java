/*
 * Drives the city picker end to end against a local HttpServer on a free loopback port. One
 * context serves a list of three cities in two groups; the other records the decoded form body of
 * the city choice and answers with a location id. TTNetInit.setHostBase points the app's requests
 * at that server, and tearDown resets the host and stops the server. A first launch fills the
 * database, and a second launch shows the stored list. The test then clicks Shanghai and checks
 * the result code, the single recorded request and the new local city name.
 */
package com.ss.android.article.base.feature.category.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.category.channel.NameConcernPair;
import com.ss.android.feed.R;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.bytedance.ttnet.TTNetInit;

/**
 * F4: the city picker keeps the server's city list, shows it on the next visit, and a tapped city is sent to
 * the server and becomes the local city.
 */
@RunWith(RobolectricTestRunner.class)
public class CityListActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        // server is assigned only inside the test, so it stays null if HttpServer.create throws;
        // the check keeps tearDown from failing in that case.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void picksACityFromTheServersList() throws Exception {
        // The handler runs on the server's own thread while the test thread reads the list, so a
        // copy-on-write list is used.
        final List<String> chosen = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // host base is built; backlog 0 uses the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The answer holds Beijing and Baoding under B and Shanghai under S, which is why three
        // stored cities is the condition the polling waits for.
        server.createContext("/2/article/city/", exchange -> reply(exchange, "{\"message\":\"success\",\"data\":["
                + "{\"name\":\"B\",\"cities\":[\"Beijing\",\"Baoding\"]},{\"name\":\"S\",\"cities\":[\"Shanghai\"]}]}"));
        server.createContext("/location/suusci/", exchange -> {
            // The request body is form-encoded, so it is decoded before storing; the final
            // assertion looks for the plain text city=Shanghai in it.
            chosen.add(URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            reply(exchange, "{\"message\":\"success\",\"data\":{\"loc_id\":\"9\"}}");
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        // The first visit shows the stored list (none yet) and fetches the server's into the database.
        Robolectric.buildActivity(CityListActivity.class).setup();
        DBHelper db = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        // Polls for up to 100 rounds of 50 ms, about 5 seconds. getCityList is checked for null
        // before its size because it can be null until the first fetch is stored.
        for (int i = 0; i < 100 && (db.getCityList() == null || db.getCityList().size() < 3); i++) {
            Thread.sleep(50);
        }
        assertEquals(3, db.getCityList().size());

        // A fresh activity is built so that this visit starts from the list already saved in the
        // database rather than from the network.
        CityListActivity activity = Robolectric.buildActivity(CityListActivity.class).setup().get();
        CityListFragment fragment = (CityListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_frame);
        int position = -1;
        // The adapter fills asynchronously, so each round sleeps and then idles the main looper so
        // that posted UI work runs. The loop ends as soon as a Shanghai row is found, after at
        // most 100 rounds of 20 ms.
        for (int i = 0; i < 100 && position < 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // Heading rows are not NameConcernPair and are skipped by the instanceof check. With
            // no break, the last matching row wins, so if Shanghai is both the current city and
            // listed under S, the row under S is the one clicked.
            for (int p = 0; p < fragment.adapter.getCount(); p++) {
                Object item = fragment.adapter.getItem(p);
                if (item instanceof NameConcernPair && "Shanghai".equals(((NameConcernPair) item).name)) {
                    position = p;
                }
            }
        }
        assertTrue("Shanghai is not listed", position >= 0);
        android.widget.ListView list = (android.widget.ListView) fragment.getView().findViewById(R.id.listview);
        // A null view is passed and the position doubles as the row id; the list's item-click
        // listener receives both.
        list.performItemClick(null, position, position);
        // Picking a city is expected to finish the activity, possibly only after the server call
        // returns, so the loop keeps idling until isFinishing turns true or about 2 seconds pass.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the picker stays open", activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Exactly one choice request must have been made, and its body must name Shanghai; the
        // list itself is the failure message.
        assertTrue(chosen.toString(), chosen.size() == 1 && chosen.get(0).contains("city=Shanghai"));
        assertEquals("Shanghai", ArticleAppData.obtainInstance().localCityName);
    }

    /**
     * Sends a 200 whose declared length equals the UTF-8 byte count, then closes the response
     * stream, which ends the exchange for the client.
     */
    private static void reply(com.sun.net.httpserver.HttpExchange exchange, String json) throws java.io.IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
