package com.bytedance.common.plugin.interfaces.pushmanager.classhandle;

/**
 * Tells a failure to load a push class apart from other errors.
 */
public class PushClassLoader {
    public static boolean isMatchPushClassNotFound(Throwable t) {
        for (Throwable cause = t; cause != null; cause = cause.getCause()) {
            if ((cause instanceof ClassNotFoundException || cause instanceof NoClassDefFoundError)
                    && String.valueOf(cause.getMessage()).toLowerCase().contains("push")) {
                return true;
            }
        }
        return false;
    }
}
