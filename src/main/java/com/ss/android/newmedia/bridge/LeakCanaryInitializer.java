/*
 * Calling init first runs the static block, which builds and discards one instance, and then
 * touches ActionSingleton.
 */
package com.ss.android.newmedia.bridge;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;
import com.ss.android.action.ActionSingleton;

public final class LeakCanaryInitializer implements LeakCanaryCallback {
    static {
        new LeakCanaryInitializer();
    }

    public static void init() {
        ActionSingleton.getInstance();
    }
}
