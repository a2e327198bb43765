/*
 * Badge hooks: told on resume and on pause, and given a count to apply.
 */
package com.bytedance.common.plugin.interfaces.pushmanager;

import android.content.Context;

public interface ISsRedabadgeManager {
    void onResume(Context context);

    void onPause(Context context);

    void applyRedbageCount(Context context, int count);
}
