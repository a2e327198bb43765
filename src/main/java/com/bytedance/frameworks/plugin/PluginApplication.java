package com.bytedance.frameworks.plugin;

import android.app.Application;
import android.content.Context;

/**
 * The host application as the plugin framework sees it: its context is known to every part.
 */
public class PluginApplication extends Application {
    private static volatile Context sAppContext;

    public static Context getAppContext() {
        return sAppContext;
    }

    public static void setAppContext(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            sAppContext = app != null ? app : context;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        setAppContext(this);
    }
}
