/*
 * Push lifecycle hooks: daemon setup, notify-service creation, service start with its Intent, and
 * destroy.
 */
package com.bytedance.common.plugin.interfaces.pushmanager;

import android.content.Context;
import android.content.Intent;

public interface IPushLifeCycleListener {
    void initDaemon(Context context);

    void onNotifyDestroy();

    void onNotifyServiceCreate(Context context);

    void onNotifyServiceStart(Intent intent);
}
