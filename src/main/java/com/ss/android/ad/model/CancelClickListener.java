/*
 * Handles the cancel button of the app dialog. It opens nothing, and passes the model's ad id on
 * with "tips_alert_cancel" only when that id is positive.
 */
package com.ss.android.ad.model;

import android.content.Context;
import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    private AdActionModel adModel;
    private Context context;

    CancelClickListener(AdActionModel adActionModel, Context context) {
        this.adModel = adActionModel;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.adModel.adId > 0) {
            android.arch.a.a.c.a(this.context, "notify", "tips_alert_cancel", this.adModel.adId, 0L);
        }
    }
}
