/*
 * Handles the positive button of the share-when-favorite dialog. It enables the saved
 * share-on-favorite setting, logs an event, then shares the captured item and cgids through the
 * controller.
 */
package com.ss.android.newmedia.alert;

import android.content.DialogInterface;

import com.ss.android.model.SpipeItem;

final class FavorShareConfirmListener implements android.content.DialogInterface.OnClickListener {
    private FavorShareController owner;
    private SpipeItem item;
    private long cgids;

    FavorShareConfirmListener(FavorShareController owner,
                                     SpipeItem item,
                                     long cgids) {
        this.owner = owner;
        this.item = item;
        this.cgids = cgids;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The setting is written only when it is currently off, so confirming twice does not save
        // again.
        if (!owner.appData.getShareWhenFavor()) {
            owner.appData.saveShareWhenFavor(owner.context, true);
        }
        android.arch.a.a.c.c(owner.context, "xiangping",
                "favorite_forward_alert_on");
        owner.shareToPlatforms(item, cgids);
    }
}
