/*
 * Dialog click listener that passes its five stored values, unchanged, to c.a when the dialog is
 * clicked. The button index is ignored, so every button of a dialog using this listener makes the
 * same call.
 */
package com.ss.android.newmedia.alert;

import android.content.Context;
import android.content.DialogInterface;

import org.json.JSONObject;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private String adTag;
    private Context context;
    private JSONObject extras;
    private String eventTag;
    private String url;

    public ConfirmClickListener(Context context, String tag, String logTag, String url, JSONObject eventExtras) {
        this.context = context;
        this.adTag = tag;
        this.eventTag = logTag;
        this.url = url;
        this.extras = eventExtras;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        android.arch.a.a.c.a(this.context, this.adTag, this.eventTag, this.url, this.extras);
    }
}
