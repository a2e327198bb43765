/*
 * Wraps one CrashCallbackRegistry so it can sit in CrashListenerList, whose dispatchCrash reads
 * the crashHandler field.
 */
package com.bytedance.article.common.launchcrash;

import com.bytedance.article.common.crash.CrashCallbackRegistry;

public final class CrashReporterHolder {

    public CrashCallbackRegistry crashHandler;

    public CrashReporterHolder(CrashCallbackRegistry crashCallbackRegistry) {
        this.crashHandler = crashCallbackRegistry;
    }
}
