package com.ss.android.push;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * The push plugin's receiver in the host; it is switched on once the plugin is installed.
 */
public class DefaultReceiver extends BroadcastReceiver {

    public static void onPluginInstalled(Context context) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, DefaultReceiver.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
