package com.bytedance.frameworks.plugin;

/**
 * The old plugin event listener, replaced by MiraPluginEventListener.
 */
@Deprecated
public interface MiraEventListener {
}
