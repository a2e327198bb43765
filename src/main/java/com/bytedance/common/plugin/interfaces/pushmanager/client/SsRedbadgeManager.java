/*
 * Holds one application-scoped Context and passes resume, pause, log-config updates and badge
 * clearing through it to the lite plugin via LiteProxy. The instance is built lazily on the first
 * inst call.
 */
package com.bytedance.common.plugin.interfaces.pushmanager.client;

import android.content.Context;

import com.bytedance.common.plugin.faces.LiteProxy;

/**
 * The desktop red badge, kept by the lite plugin.
 */
public class SsRedbadgeManager {
    /**
     * Volatile so that the double-checked locking in inst hands other threads a fully built
     * object.
     */
    private static volatile SsRedbadgeManager sInstance;
    private final Context context;

    private SsRedbadgeManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only the first caller's Context is kept; once sInstance is set, later Context arguments are
     * ignored.
     */
    public static SsRedbadgeManager inst(Context context) {
        if (sInstance == null) {
            synchronized (SsRedbadgeManager.class) {
                if (sInstance == null) {
                    sInstance = new SsRedbadgeManager(context);
                }
            }
        }
        return sInstance;
    }

    public void onResume() {
        LiteProxy.inst().onResume(context);
    }

    public void onPause() {
        LiteProxy.inst().onPause(context);
    }

    public void onLogConfigUpdate() {
        LiteProxy.inst().onLogConfigUpdate(context);
    }

    /**
     * Clears the badge by applying a count of zero.
     */
    public void removeRedbageCount() {
        LiteProxy.inst().applyRedbageCount(context, 0);
    }
}
