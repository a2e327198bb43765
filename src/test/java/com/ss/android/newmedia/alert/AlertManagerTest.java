/*
 * Starts MainActivity against a local server whose alert endpoint lists one alert and whose other
 * paths answer an empty JSON object. It pumps the main looper until that alert's dialog shows, and
 * checks the dialog's title and message. It then clicks the positive button and expects an
 * activity start whose data is the alert's open_url.
 */
package com.ss.android.newmedia.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.video.lite.activity.MainActivity;
import com.ss.android.newmedia.BaseAppData;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** An alert the server lists when the main screen comes up is shown on it; its button opens its link. */
@RunWith(RobolectricTestRunner.class)
public class AlertManagerTest {
    private HttpServer server;

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void serverAlertIsShownAndOpensItsLink() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // HttpServer routes by the longest matching context prefix, so this handler answers every
        // path except the alert endpoint.
        server.createContext("/", exchange -> {
            byte[] out = "{}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.createContext("/service/app_alert/", exchange -> {
            byte[] out = ("{\"message\":\"success\",\"data\":[{\"id\":5,\"show_time\":0,\"title\":\"Rate us\","
                    + "\"message\":\"Do you like it?\",\"button_text\":\"Go\","
                    + "\"open_url\":\"sslocal://search?keyword=news\"}]}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        // Set before the activity is built so that its start-up requests go to this server.
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        // The app data outlives a test; an earlier start's check holds the next one back 15 minutes.
        BaseAppData.inst().mAlertMgr.lastAlertTime = 0L;

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        AlertDialog shown = null;
        // Up to 100 rounds, each with a 50 ms real sleep for network threads and 1 s of simulated
        // looper time, so that delayed main-thread posts also run.
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            // Matching on the title ignores any other dialog that happens to be the latest one
            // shown.
            if (latest != null && latest.isShowing() && "Rate us".equals(shadowOf(latest).getTitle().toString())) {
                shown = latest;
            }
        }
        assertNotNull("the server's alert was not shown", shown);
        assertEquals("Do you like it?", shadowOf(shown).getMessage().toString());

        // Clears the starts made during launch, so the next started activity can only come from
        // the button.
        shadowOf(main).clearNextStartedActivities();
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Any work the click posts to the main looper runs here, before the check.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertNotNull("the alert's button opens nothing", open);
        assertEquals("sslocal://search?keyword=news", open.getDataString());
    }
}
