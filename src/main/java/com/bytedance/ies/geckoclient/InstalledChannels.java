/*
 * Process-wide set of installed channels, filled by GeckoClient.Builder and CheckUpdateTask and
 * read by GeckoUrlMatcher; only adding is exposed.
 */
package com.bytedance.ies.geckoclient;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The channels whose offline package is installed.
 */
public final class InstalledChannels {
    /**
     * Synchronized, because the update thread adds while other threads query.
     */
    private static final Set<String> installed = Collections.synchronizedSet(new HashSet<String>());

    public static boolean isInstalled(String channel) {
        return channel != null && installed.contains(channel);
    }

    static void add(String channel) {
        installed.add(channel);
    }
}
