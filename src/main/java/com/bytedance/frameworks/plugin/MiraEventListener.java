package com.bytedance.frameworks.plugin;

/**
 * A plugin event listener that hears no events (deprecated); plugin installs and loads go to
 * MiraPluginEventListener.
 */
@Deprecated
public interface MiraEventListener {
}
