package com.bytedance.frameworks.plugin;

public interface MiraPluginEventListener {
}
