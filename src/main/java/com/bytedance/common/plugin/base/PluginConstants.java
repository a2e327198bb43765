/*
 * Package names of plugins; the proxies in this code pass the lite, anticheat and cronet ones to
 * PluginPackageManager.checkPluginInstalled before loading a plugin class by reflection.
 */
package com.bytedance.common.plugin.base;

public class PluginConstants {

    public static final String LITE_PLUGIN_PACKAGE = "com.bytedance.common.plugin.lite";
    public static final String ANTICHEAT_PLUGIN_PACKAGE = "com.bytedance.common.plugin.anticheat";
    public static final String CRONET_PLUGIN_PACKAGE = "com.bytedance.common.plugin.cronet";

    public static final String NEWUGC_PLUGIN_PACKAGE = "com.ss.android.newugc";
    public static final String LIVEDETECTOR_PLUGIN_PACKAGE = "com.ss.android.livedetector.plugin";
    public static final String LOCKSCREEN_PLUGIN_PACKAGE = "com.ss.android.lockscreen.wrapper";
}
