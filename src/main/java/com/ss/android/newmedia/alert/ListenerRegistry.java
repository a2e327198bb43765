/*
 * Keeps pending web share requests, each keyed by its ShareParams and holding a weak reference to
 * the WebJsBridge that issued it. dispatch later sends a share result to every bridge whose
 * request transaction matches a callback id. An entry is removed once its result is delivered, or
 * when a dispatch finds that its bridge has been collected.
 */
package com.ss.android.newmedia.alert;

import com.bytedance.common.utility.StringUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ListenerRegistry {
    private static Map<WebJsBridge.ShareParams, WeakReference<WebJsBridge>> listeners
            = new HashMap<WebJsBridge.ShareParams, WeakReference<WebJsBridge>>();

    public static void register(WebJsBridge.ShareParams share, WebJsBridge bridge) {
        if (share == null || bridge == null) return;
        // A key equal to an existing one replaces that entry's bridge.
        listeners.put(share, new WeakReference<WebJsBridge>(bridge));
    }

    public static void dispatch(String resultCallbackId, boolean success) {
        if (StringUtils.isEmpty(resultCallbackId)) return;
        Iterator<Map.Entry<WebJsBridge.ShareParams, WeakReference<WebJsBridge>>> iter
                = listeners.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<WebJsBridge.ShareParams, WeakReference<WebJsBridge>> entry = iter.next();
            WebJsBridge.ShareParams share = entry.getKey();
            WebJsBridge bridge = entry.getValue().get();
            if (bridge == null) {
                // Stale entries are pruned only during a dispatch with a non-empty id.
                iter.remove();
                continue;
            }
            // Every matching entry receives the result, not just the first, and each is removed
            // through the iterator so the loop can continue.
            if (StringUtils.equal(resultCallbackId, share.transaction)) {
                bridge.sendShareResult(share, success);
                iter.remove();
            }
        }
    }
}
