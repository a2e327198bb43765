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

import com.ss.android.newmedia.message.window.ScreenReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message delivered to MessageHandler becomes a notification that opens its link. */
@RunWith(RobolectricTestRunner.class)
public class MessageHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushMessageIsNotifiedWithItsLink() throws Exception {
        Intent push = new Intent(app, MessageHandler.class)
                .putExtra("message_type", 1)
                .putExtra("message_obj", "{\"id\":42,\"title\":\"Big news\",\"text\":\"Read it\","
                        + "\"open_url\":\"sslocal://detail?groupid=7\"}")
                .putExtra("message_from", 2);
        Robolectric.buildService(MessageHandler.class, push).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = null;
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
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("sslocal://detail?groupid=7", open.getDataString());
        assertEquals(app.getPackageName(), open.getPackage());
    }

    @Test
    public void unlockAsksMessageHandlerForHeldMessages() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearStartedServices(); // the ones started while the app came up
        new ScreenReceiver().onReceive(app, new Intent(Intent.ACTION_USER_PRESENT));
        Intent first = shadowOf(app).getNextStartedService();
        Intent second = shadowOf(app).getNextStartedService();
        assertEquals(MessageHandler.class.getName(), first.getComponent().getClassName());
        assertEquals("com.ss.android.newmedia.message.cache.popwindow.action", first.getAction());
        assertEquals("com.ss.android.newmedia.message.notify.ScreenOnShow.action", second.getAction());
    }
}
