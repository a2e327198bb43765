package com.bytedance.common.plugin.base.anticheat.antifraud;

public interface PluginDeviceInfoCallback {
}
