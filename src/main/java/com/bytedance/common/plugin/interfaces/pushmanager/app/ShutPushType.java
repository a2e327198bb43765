package com.bytedance.common.plugin.interfaces.pushmanager.app;

/**
 * How push is shut off when the user turns it off: by the background control, or by closing the
 * push service.
 */
public enum ShutPushType {
    BACK_CONTROL, CLOSE_SERVICE
}
