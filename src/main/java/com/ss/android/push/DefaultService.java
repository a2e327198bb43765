package com.ss.android.push;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

/**
 * The push plugin's service in the host; it is switched on once the plugin is installed.
 */
public class DefaultService extends Service {

    public static void onPluginInstalled(Context context) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, DefaultService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
