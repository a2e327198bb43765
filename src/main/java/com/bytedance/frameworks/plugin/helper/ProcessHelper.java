package com.bytedance.frameworks.plugin.helper;

/**
 * Told the name patterns of plugin processes; this build runs no plugin process, so none is kept.
 */
public class ProcessHelper {
    public static synchronized void addPluginProcessRegExp(String regExp) {
    }
}
