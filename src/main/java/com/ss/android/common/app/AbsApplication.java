/*
 * Sets up the process-wide application object: after the base application starts it records itself
 * as the static context returned by getAppContext and hooks activity lifecycle tracking into
 * ActivityStack. Activities launched through it always get a new-task flag.
 */
package com.ss.android.common.app;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;

import com.bytedance.frameworks.plugin.PluginApplication;
import com.ss.android.common.AppContext;

public abstract class AbsApplication extends PluginApplication implements AppContext
{

    private static Context sRef;

    public static AbsApplication sApp;

    @Keep
    public static Context getAppContext()
    {
        return sRef;
    }

    @Keep
    public static void setAppContext(Context context)
    {
        sRef = context;
    }

    @Keep
    public static AbsApplication getInst()
    {
        return sApp;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Loads this class by name so its static setup runs; if the class is absent only the stack
        // trace is printed and startup continues.
        try {
            Class.forName("com.bytedance.frameworks.sssx");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Until this runs, getAppContext returns null unless setAppContext was called earlier.
        sRef = this;
        ActivityStack.registerLifecycle(this);
    }

    @Override
    public void startActivity(Intent intent)
    {
        int flags = intent.getFlags();

        // A non-Activity context can only start an activity in a new task, so the flag is added
        // when missing and left alone otherwise.
        if (0 == (flags & Intent.FLAG_ACTIVITY_NEW_TASK))
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        super.startActivity(intent);
    }
    
}
