/*
 * Dialog button listener that cancels the SSL error handler, so the load with the certificate
 * error does not continue.
 */
package com.ss.android.newmedia.app;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

final class SslCancelListener implements DialogInterface.OnClickListener {

    private SslErrorHandler handler;


    SslCancelListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.handler.cancel();
    }
}
