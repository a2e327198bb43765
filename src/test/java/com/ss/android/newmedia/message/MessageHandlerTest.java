/*
 * Drives MessageHandler under Robolectric with push intents and checks what it shows. One test
 * delivers a message and polls the notification manager for its id. Another fetches settings from
 * a local server to set a pop-up rule, holds a message, brings an activity to the front and asks
 * for held messages, then looks for a Toast-titled window of the rule's type. The last checks that
 * an unlock broadcast makes ScreenReceiver start the handler with two actions in order.
 */
package com.ss.android.newmedia.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.common.app.AppHolder;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.activity.SSActivity;
import com.ss.android.newmedia.message.window.MessageScheduler;
import com.ss.android.newmedia.message.window.ScreenReceiver;
import com.ss.android.newmedia.task.SettingsFetchTask;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** A push message delivered to MessageHandler becomes a notification that opens its link, or a pop-up when held. */
@RunWith(RobolectricTestRunner.class)
public class MessageHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushMessageIsNotifiedWithItsLink() throws Exception {
        // The JSON id 42 is the id under which the notification is polled for below.
        Intent push = new Intent(app, MessageHandler.class)
                .putExtra("message_type", 1)
                .putExtra("message_obj", "{\"id\":42,\"title\":\"Big news\",\"text\":\"Read it\","
                        + "\"open_url\":\"sslocal://detail?groupid=7\"}")
                .putExtra("message_from", 2);
        Robolectric.buildService(MessageHandler.class, push).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = null;
        // Up to 100 rounds: drain the main looper, look up notification 42, and sleep 50 ms only
        // while it is still missing.
        for (int i = 0; i < 100 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = shadowOf(nm).getNotification(42);
            if (shown == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull("the push was not notified", shown);
        assertEquals("Big news", shadowOf(shown).getContentTitle().toString());
        assertEquals("Read it", shadowOf(shown).getContentText().toString());
        // getSavedIntent returns the intent the PendingIntent was built from, so its data and
        // package can be checked.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("sslocal://detail?groupid=7", open.getDataString());
        // The open intent must be limited to this app's package.
        assertEquals(app.getPackageName(), open.getPackage());
    }

    /**
     * Notifications stay on over a start, and the server's pop-up rule is kept: a held message then shows, while the
     * app is in front, in a pop-up window of the rule's type.
     */
    @Test
    public void heldMessageShowsInPopUpOfRuleType() throws Exception {
        // The rule travels as a JSON string inside the settings JSON, hence JSONObject.quote
        // below; 2038 is the window type the pop-up must use.
        String rule = "{\"is_show\":1,\"type\":2038}";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/service/settings/v2/", exchange -> {
            byte[] out = ("{\"message\":\"success\",\"data\":{\"app_settings\":{\"tt_push_pop_window_rule\":"
                    + JSONObject.quote(rule) + "}}}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        MessageScheduler scheduler = MessageScheduler.getInstance(app);
        // Read before the test changes it; the finally block sets the count from this value.
        int started = AppHolder.startedActivityCount;
        try {
            // The loop waits up to about 5 seconds for the scheduler to hold exactly this rule
            // text; it makes no assertion itself.
            new SettingsFetchTask(app, BaseAppData.inst().mHandler, false).start();
            for (int i = 0; i < 100 && !rule.equals(scheduler.popWindowRules); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Sent while the start count is unchanged, before an activity is set up below.
            Robolectric.buildService(MessageHandler.class, new Intent(app, MessageHandler.class)
                    .putExtra("message_obj", "{\"id\":43,\"text\":\"Held\",\"open_url\":\"sslocal://detail?groupid=8\"}"))
                    .create().startCommand(0, 1);
            AppHolder.startedActivityCount = 0; // left by other tests' activities
            // Setting up one activity brings the app to the front, which the pop-up needs.
            Robolectric.buildActivity(SSActivity.class).setup();
            // The cache action asks the handler for held messages; start id 2 follows the earlier
            // start.
            Robolectric.buildService(MessageHandler.class, new Intent(app, MessageHandler.class)
                    .setAction("com.ss.android.newmedia.message.cache.action")).create().startCommand(0, 2);
            WindowManager.LayoutParams window = null;
            for (int i = 0; i < 100 && window == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                // Scans every view the window manager shadow holds and keeps the last one whose
                // layout title is Toast.
                for (View view : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
                    if ("Toast".contentEquals(((WindowManager.LayoutParams) view.getLayoutParams()).getTitle())) {
                        window = (WindowManager.LayoutParams) view.getLayoutParams();
                    }
                }
            }
            assertNotNull("the held message did not pop up", window);
            // The type must come from the rule; finally resets windowType to 2005.
            assertEquals(2038, window.type);
        } finally {
            shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS); // the pop-up hides itself
            AppHolder.startedActivityCount = started + 1;
            // Clears the scheduler fields the settings fetch changed, so later tests do not see
            // this rule.
            scheduler.windowType = 2005;
            scheduler.popWindowRules = "";
            TTNetInit.setHostBase(null);
            server.stop(0);
        }
    }

    @Test
    public void unlockAsksMessageHandlerForHeldMessages() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearStartedServices(); // the ones started while the app came up
        // ACTION_USER_PRESENT is the unlock broadcast; the receiver is called directly.
        new ScreenReceiver().onReceive(app, new Intent(Intent.ACTION_USER_PRESENT));
        // Started services are read back in start order: popwindow first, then ScreenOnShow.
        Intent first = shadowOf(app).getNextStartedService();
        Intent second = shadowOf(app).getNextStartedService();
        assertEquals(MessageHandler.class.getName(), first.getComponent().getClassName());
        assertEquals("com.ss.android.newmedia.message.cache.popwindow.action", first.getAction());
        assertEquals("com.ss.android.newmedia.message.notify.ScreenOnShow.action", second.getAction());
    }
}
