/*
 * Process-wide table that links a ShareInfo to the callback waiting for its share result.
 * WeChatShareHelper writes a transaction id onto the ShareInfo and registers it here;
 * dispatchResult later finds the entries with that id, reports the result to them and removes
 * them.
 */
package com.ss.android.polaris.adapter;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.polaris.browser.bridge.share.ShareResultCallback;
import com.bytedance.polaris.model.ShareInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ShareCallbackRegistry {
    /**
     * Callbacks are held weakly, so a callback with no other strong reference can be collected,
     * and its entry is then dropped without being called; keys are matched through ShareInfo's
     * equals and hashCode.
     */
    private static Map<ShareInfo, WeakReference<ShareResultCallback>> callbacks;

    static {
        callbacks = new HashMap<>();
    }

    public static void putCallback(ShareInfo shareInfo, ShareResultCallback callback) {
        if (shareInfo != null) {
            if (callback != null) {
                // A second put with an equal ShareInfo replaces the earlier callback.
                callbacks.put(shareInfo, new WeakReference<>(callback));
            }
        }
    }

    public static void dispatchResult(String transactionId, boolean result) {
        if (!StringUtils.isEmpty(transactionId)) {
            // An empty id returns before the scan; otherwise every entry is visited, which also
            // prunes cleared references.
            Iterator<Map.Entry<ShareInfo, WeakReference<ShareResultCallback>>> iterator = callbacks.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<ShareInfo, WeakReference<ShareResultCallback>> entry = iterator.next();
                ShareInfo shareInfo = entry.getKey();
                ShareResultCallback callback = entry.getValue().get();
                if (callback != null) {
                    // Each live entry with a matching id is called and removed, so it hears at
                    // most one result.
                    if (StringUtils.equal(transactionId, shareInfo.transactionId)) {
                        callback.onShareResult(shareInfo, result);
                        iterator.remove();
                    }
                } else {
                    iterator.remove();
                }
            }
        }
    }
}
