/*
 * Holds CrashReporterHolder entries in a LinkedList. Given a crash stack, dispatchCrash notifies
 * each holder's launch-crash callbacks through CrashCallbackRegistry. LaunchCrashInstaller appends
 * to the list, and LaunchCrashRecognizer calls dispatchCrash.
 */
package com.bytedance.article.common.launchcrash;

import com.bytedance.article.common.crash.CrashCallbackRegistry;
import com.bytedance.common.utility.StringUtils;

import java.util.LinkedList;
import java.util.List;

public final class CrashListenerList {

    List<CrashReporterHolder> listeners = null;

    public CrashListenerList() {
        this.listeners = new LinkedList<>();
    }

    public final void dispatchCrash(String stack) {
        for (CrashReporterHolder holder : this.listeners) {
            // A null or empty stack notifies no one, though the loop still walks every holder.
            if(!StringUtils.isEmpty(stack)) {
                CrashCallbackRegistry.notifyCallbacks(CrashCallbackRegistry.getLaunchCrashCallbacks(holder.crashHandler), stack);
            }
        }
    }
}
