/*
 * Handles the preview button of the app dialog by opening the model's web URL: isHttpUrl ones in
 * BrowserActivity and the rest through a VIEW intent.
 */
package com.ss.android.ad.model;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.ss.android.newmedia.activity.browser.BrowserActivity;

final class PreviewClickListener implements DialogInterface.OnClickListener {
    private AdActionModel adModel;
    private Context context;

    PreviewClickListener(AdActionModel adActionModel, Context context) {
        this.adModel = adActionModel;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Exceptions, such as no activity handling the VIEW intent, are swallowed, so the ad-id
        // step below still runs.
        try {
            Context ctx = this.context;
            String url = this.adModel.webUrl;
            if (NightModeColorFilter.isHttpUrl(url)) {
                Intent intent = new Intent(ctx, BrowserActivity.class);
                intent.setData(Uri.parse(url));
                ctx.startActivity(intent);
            } else {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                ctx.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
        // Skipped for ad ids of zero or below, as for models whose JSON lacked "id".
        if (this.adModel.adId > 0) {
            android.arch.a.a.c.a(this.context, "notify", "tips_alert_preview", this.adModel.adId, 0L);
        }
    }
}
