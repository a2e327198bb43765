/*
 * Default EventFetchCallback. On success it passes the manager's context, the demand, the result
 * and the stored tag to AppLogVerifier.reportEvents, and on error it shows a toast. Both paths use
 * manager.context, which must be set before either callback fires.
 */
package com.ss.android.module.verify_applog;

import android.widget.Toast;

import com.ss.android.module.verify_applog.AppLogVerifier.EventFetchCallback;

public final class EventFetchCallbackImpl implements EventFetchCallback {
    private AppLogVerifier manager;
    private String source;

    public EventFetchCallbackImpl(AppLogVerifier context, String tag) {
        this.manager = context;
        this.source = tag;
    }

    @Override
    public final void onEventError(VerifyDemand demand) {
        Toast.makeText(this.manager.context, "GetEventError", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onEventLoaded(VerifyDemand demand, VerifyRequest verifyData) {
        AppLogVerifier.reportEvents(this.manager.context, demand, verifyData, this.source);
    }
}
