/*
 * Finishes the article-image step of a notification refresh. On success it stores the loaded
 * drawable in the shared NotificationData, on failure it stores null, and in both cases it
 * rebuilds the notification on the service.
 */
package com.ss.android.article.base.feature.redpacket.notification;

import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.LoadCallback;
import com.ss.android.article.base.feature.redpacket.model.NotificationData;

final class ImageLoadCallback implements LoadCallback {

    private RedPacketNotificationService service;

    ImageLoadCallback(RedPacketNotificationService service) {
        this.service = service;
    }

    @Override
    public final void onLoaded(Drawable bitmap, Picasso.LoadedFrom from) {
        NotificationData.getInstance().articleDrawable = bitmap;
        service.buildNotification(service.getApplicationContext());
    }

    @Override
    public final void onFailed(Exception e) {
        // Clearing the drawable keeps an earlier article's picture from showing, so
        // buildNotification falls back to the app icon.
        NotificationData.getInstance().articleDrawable = null;
        service.buildNotification(service.getApplicationContext());
    }
}
