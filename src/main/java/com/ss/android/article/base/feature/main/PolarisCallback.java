/*
 * Ignores its arguments, triggers Polaris.syncTaskStatus and always returns null to its caller.
 */
package com.ss.android.article.base.feature.main;

import com.bytedance.polaris.depend.Polaris;
import com.ss.android.common.callback.SSCallback;

final class PolarisCallback implements SSCallback {
    PolarisCallback() {
    }

    @Override
    public final Object onCallback(Object... infos) {
        Polaris.syncTaskStatus();
        return null;
    }
}
