package com.bytedance.frameworks.plugin.dependency;

public class PluginAttribute {
}
