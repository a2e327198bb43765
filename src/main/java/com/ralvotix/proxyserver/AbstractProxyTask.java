package com.ralvotix.proxyserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Cancellation and the source urls that failed, shared by the proxy's client and preload tasks.
 */
abstract class AbstractProxyTask {
    private volatile boolean cancelled;
    private final Set<String> blockedUrls = Collections.synchronizedSet(new HashSet<String>());

    public void cancel() {
        cancelled = true;
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    final void blockUrl(String url) {
        blockedUrls.add(url);
    }

    final boolean isUrlBlocked(String url) {
        return blockedUrls.contains(url);
    }

    /**
     * The urls not blocked yet, in their order; null when there are none.
     */
    final List<String> reorderUrls(List<String> urls) {
        if (urls == null) {
            return null;
        }
        List<String> result = new ArrayList<>();
        for (String url : urls) {
            if (!isUrlBlocked(url)) {
                result.add(url);
            }
        }
        return result.isEmpty() ? null : result;
    }
}
