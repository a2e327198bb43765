package com.bytedance.common.plugin.interfaces.pushmanager;

/**
 * Holds what the push service needs from the app for messages.
 */
public class MessageConstants {
    private static volatile Object sMessageDepend;

    public static void setIMessageDepend(Object messageDepend) {
        sMessageDepend = messageDepend;
    }

    public static Object getIMessageDepend() {
        return sMessageDepend;
    }
}
