package com.bytedance.frameworks.plugin;

/**
 * Told of plugin framework errors.
 */
public interface MiraErrorReporter {
}
