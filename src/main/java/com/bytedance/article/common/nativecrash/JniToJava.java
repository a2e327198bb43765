package com.bytedance.article.common.nativecrash;

import com.bytedance.article.common.crash.CrashCallbackRegistry;

/**
 * Where the native crash handler reports: it calls onNativeCrash with the crash log.
 */
public class JniToJava {
    public interface CrashCallback {
        void onNativeCrash(String log);
    }

    private static volatile CrashCallback sCallback;

    public static void registerCallBack(CrashCallback callback) {
        sCallback = callback;
    }

    /** Called from native code. */
    public static void onNativeCrash(String log) {
        CrashCallback callback = sCallback;
        if (callback != null) {
            callback.onNativeCrash(log);
        }
    }

    /** Hands native crash logs to a registry's callbacks. */
    public static class NativeCrashListener implements CrashCallback {
        private final CrashCallbackRegistry registry;

        public NativeCrashListener(CrashCallbackRegistry registry) {
            this.registry = registry;
        }

        @Override
        public void onNativeCrash(String log) {
            CrashCallbackRegistry.dispatchCrash(registry, log);
        }
    }
}
