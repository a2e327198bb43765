/*
 * Dialog button listener that answers a pending JS callback with code 1; ConfirmDialogListener is
 * the counterpart that answers with 0 and also dismisses the dialog.
 */
package com.ss.android.article.base.feature.app.jsbridge;

import android.content.DialogInterface;

import org.json.JSONObject;

final class CancelDialogListener implements DialogInterface.OnClickListener
{
    private ArticleJsBridge bridge;
    private String callbackId;

    CancelDialogListener(ArticleJsBridge bridge, String callbackId)
    {
        this.bridge = bridge;
        this.callbackId = callbackId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        JSONObject result = new JSONObject();
        android.arch.a.a.c.a(result, "code", Integer.valueOf(1));
        // The reply goes out whatever button index arrives in which.
        bridge.invokeCallback(callbackId, result);
    }
}
