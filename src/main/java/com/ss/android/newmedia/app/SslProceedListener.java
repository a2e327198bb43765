/*
 * Dialog button listener that resolves an SSL error by calling proceed on the stored handler, the
 * opposite of SslCancelListener.
 */
package com.ss.android.newmedia.app;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

final class SslProceedListener implements DialogInterface.OnClickListener {

    private SslErrorHandler handler;


    SslProceedListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog,
            int which) {
        // Continue loading despite the SSL error
        handler.proceed();
    }
}
