package com.bytedance.frameworks.plugin.compat.p;

import java.lang.reflect.Method;

/**
 * On Android P and later, asks the runtime to let the framework reach the hidden platform APIs it
 * hooks. Where the runtime refuses, the hooks that need them stay off.
 */
public class HackHelper {
    public static void init() {
        try {
            Class<?> vmRuntime = Class.forName("dalvik.system.VMRuntime");
            Object runtime = vmRuntime.getDeclaredMethod("getRuntime").invoke(null);
            Method setExemptions = vmRuntime.getDeclaredMethod("setHiddenApiExemptions", String[].class);
            setExemptions.invoke(runtime, new Object[]{new String[]{"L"}});
        } catch (Throwable ignored) {
        }
    }
}
