package com.bytedance.frameworks.plugin.refactor;

import com.bytedance.frameworks.plugin.dependency.PluginAttribute;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The attributes of the installed plugins, by package name.
 */
public class PluginAttributeManager {

    private static final PluginAttributeManager INSTANCE = new PluginAttributeManager();

    private final ConcurrentHashMap<String, PluginAttribute> attributes = new ConcurrentHashMap<String, PluginAttribute>();

    public static PluginAttributeManager getInstance() {
        return INSTANCE;
    }

    public void put(PluginAttribute attribute) {
        if (attribute != null && attribute.mPackageName != null) {
            attributes.put(attribute.mPackageName, attribute);
        }
    }

    /** The plugin's attribute, null when it is not installed. */
    public PluginAttribute get(String packageName) {
        return packageName == null ? null : attributes.get(packageName);
    }
}
