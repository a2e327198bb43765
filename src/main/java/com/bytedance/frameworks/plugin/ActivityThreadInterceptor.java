package com.bytedance.frameworks.plugin;

/**
 * May look at the activity thread's messages before the framework handles them.
 */
public interface ActivityThreadInterceptor {
}
