package com.bytedance.frameworks.plugin.refactor;

public class PluginManager {
}
