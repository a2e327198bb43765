/*
 * A Runnable that calls notifyCacheListeners on the BaseAppData it was built with, so that call
 * can be posted to run on another thread or handler.
 */
package com.ss.android.newmedia;

final class CacheNotifier
    implements Runnable
{

    private BaseAppData appData;

    CacheNotifier(BaseAppData baseappdata)
    {
        appData = baseappdata;
    }

    @Override
    public final void run()
    {
        appData.notifyCacheListeners();
    }
}
