package com.bytedance.common.plugin.interfaces.pushmanager.app;

public class ShutPushType {
}
