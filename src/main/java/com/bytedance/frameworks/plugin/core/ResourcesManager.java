package com.bytedance.frameworks.plugin.core;

public class ResourcesManager {
}
