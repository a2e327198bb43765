package com.bytedance.common.plugin.interfaces.pushmanager.client;

public class SsRedbadgeManager {
}
