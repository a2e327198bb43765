package com.bytedance.common.plugin.interfaces.pushmanager.classhandle;

import com.bytedance.common.plugin.faces.LiteProxy;

/**
 * Checks in the push process that the push code (the lite plugin) can be loaded; throws if not.
 */
public class PushClassTest {
    public static void testPushClass() {
        if (!LiteProxy.inst().isPluginInstalled()) {
            throw new IllegalStateException("push classes are not available");
        }
    }

    public static void testPushServiceClass() {
        testPushClass();
    }
}
