package com.bytedance.frameworks.plugin;

public class PluginApplication {
}
