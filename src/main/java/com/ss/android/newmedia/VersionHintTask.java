/*
 * A Runnable that, when run, takes the activity held by appData's weak reference and calls
 * tryShowVersionHint with it if c.v accepts that activity. It does nothing when there is no
 * reference, or when c.v rejects the activity, including one that has already been collected.
 */
package com.ss.android.newmedia;

import android.app.Activity;
import android.arch.util.c;

final class VersionHintTask
    implements Runnable
{

    private BaseAppData appData;

    VersionHintTask(BaseAppData baseappdata)
    {
        appData = baseappdata;
    }

    @Override
    public final void run()
    {
        if (appData.mActivityRef != null)
        {
            Activity activity = appData.mActivityRef.get();
            if (c.v(activity))
            {
                appData.tryShowVersionHint(activity);
                return;
            }
        }
    }
}
