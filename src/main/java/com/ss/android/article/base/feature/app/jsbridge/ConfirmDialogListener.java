/*
 * Dialog button listener that answers the JS callback named by callbackId with code 0, then
 * dismisses the dialog.
 */
package com.ss.android.article.base.feature.app.jsbridge;

import android.content.DialogInterface;

import org.json.JSONObject;

final class ConfirmDialogListener implements DialogInterface.OnClickListener
{
    private ArticleJsBridge bridge;
    private String callbackId;

    ConfirmDialogListener(ArticleJsBridge bridge, String callbackId)
    {
        this.bridge = bridge;
        this.callbackId = callbackId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        JSONObject result = new JSONObject();
        android.arch.a.a.c.a(result, "code", Integer.valueOf(0));
        bridge.invokeCallback(callbackId, result);
        // The dialog is closed only after the callback has been invoked.
        dialog.dismiss();
    }
}
