package com.bytedance.frameworks.plugin.component.broadcast;

import android.content.IntentFilter;

import java.util.List;

/**
 * A plugin's broadcast receiver: its class and the filters it listens with.
 */
public class ReceiverInfo {
    public final String className;
    public final List<IntentFilter> filters;

    public ReceiverInfo(String className, List<IntentFilter> filters) {
        this.className = className;
        this.filters = filters;
    }
}
