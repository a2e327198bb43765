/*
 * Handles the negative button of the share-when-favorite dialog. It turns off the saved
 * share-on-favorite setting through the controller's app data and logs an event.
 */
package com.ss.android.newmedia.alert;

import android.content.DialogInterface;

final class FavorShareCancelListener implements android.content.DialogInterface.OnClickListener {
    private FavorShareController owner;

    FavorShareCancelListener(FavorShareController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.appData.saveShareWhenFavor(owner.context, false);
        android.arch.a.a.c.c(owner.context, "xiangping", "favorite_forward_alert_off");
    }

}
