/*
 * Turns a push message's JSON text into either the in-app pop window or a system notification.
 * showMessage parses the JSON once, and both paths open the same open_url through buildOpenIntent,
 * which falls back to the app's launch screen when the URL is empty. Only the notification path
 * logs a "news_notify_show" event. Any failure, from bad JSON to a notification error, is caught
 * and logged here.
 */
package com.ss.android.newmedia.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.message.window.MessageScheduler;

import org.json.JSONObject;

/**
 * Shows a push message: in the pop window while the app is in the foreground and a window is
 * wanted, otherwise as a notification that opens the message's open_url.
 */
final class PushMessagePresenter {
    private static final String CHANNEL_ID = "push";

    private PushMessagePresenter() {
    }

    /**
     * from is logged as the event's extra value; extra is not read in this method.
     */
    static void showMessage(final Context context, String messageJson, BaseAppData appData, int from, String extra, boolean showWindow) {
        try {
            final JSONObject json = new JSONObject(messageJson);
            final PushMessage message = new PushMessage(json);
            final String openUrl = json.optString("open_url");
            // All three conditions are needed for the window, so a null appData or a background
            // app falls through to a notification even when showWindow is true.
            if (showWindow && appData != null && appData.isAppForeground()) {
                // The window belongs to the main thread: the service's own thread ends with the message.
                new Handler(Looper.getMainLooper()).post(() ->
                        MessageScheduler.getInstance(context).showWindow(message, v -> openUrl(context, openUrl), -1, null));
                return;
            }
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm == null) {
                return;
            }
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels are required from Android O; creating one again with the same id keeps
                // the existing channel.
                nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(context, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(context);
            }
            String title = json.optString("title");
            builder.setSmallIcon(R.drawable.status_icon)
                    .setContentTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title)
                    .setContentText(message.content)
                    .setAutoCancel(true);
            Intent intent = buildOpenIntent(context, openUrl);
            if (intent != null) {
                // The message id is the request code, so different messages keep separate intents,
                // while a repeated id replaces the earlier intent through FLAG_UPDATE_CURRENT.
                builder.setContentIntent(PendingIntent.getActivity(context, message.msgId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
            // Posting with the same id replaces a notification still shown for that message.
            nm.notify(message.msgId, builder.build());
            MessageEventLogger.onEvent(context, "news_notify_show", message.msgId, from, message.flags);
        } catch (Exception e) {
            Logger.w("EntryGroupResult", "show message error: " + e);
        }
    }

    private static Intent buildOpenIntent(Context context, String openUrl) {
        Intent intent;
        if (TextUtils.isEmpty(openUrl)) {
            // This is null when the package has no launcher activity, and then the notification
            // gets no tap action.
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl)).setPackage(context.getPackageName());
        }
        if (intent != null) {
            // The context here need not be an activity, and starting an activity from a
            // non-activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private static void openUrl(Context context, String openUrl) {
        Intent intent = buildOpenIntent(context, openUrl);
        if (intent != null) {
            try {
                // This throws when nothing in this package handles the URL, and the error is only
                // logged.
                context.startActivity(intent);
            } catch (Exception e) {
                Logger.w("EntryGroupResult", "open url error: " + e);
            }
        }
    }
}
