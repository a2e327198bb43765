/*
 * Starts RequestMobileService from the context returned by AbsApplication.getInst() each time it
 * runs, and silently ignores any Throwable raised while starting it.
 */
package com.ss.android.article.base.feature.user.account;

import android.content.Context;
import android.content.Intent;

import com.ss.android.common.app.AbsApplication;

public final class MobileServiceStarter implements Runnable {

    @Override
    public final void run() {
        Context context = AbsApplication.getInst();
        try {
            Intent serviceIntent = new Intent(context, RequestMobileService.class);
            context.startService(serviceIntent);
        } catch (Throwable e) {
        }
    }

}
