package com.bytedance.frameworks.plugin.dependency;

/**
 * What the host knows of an installed plugin: its package, version, and whether it runs on its
 * own (standalone) or as part of the host package.
 */
public class PluginAttribute {
    public String mPackageName;
    public int mVersionCode;
    public boolean mStandalone;
}
