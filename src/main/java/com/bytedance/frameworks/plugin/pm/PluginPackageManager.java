package com.bytedance.frameworks.plugin.pm;

public class PluginPackageManager {
}
