package com.bytedance.common.plugin.interfaces.pushmanager;

/**
 * Where the app hands the push service what it needs for messages; this build has no push
 * service to read it, so nothing is kept.
 */
public class MessageConstants {
    public static void setIMessageDepend(Object messageDepend) {
    }
}
