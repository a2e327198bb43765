/*
 * A leak callback with no fields and no methods of its own.
 */
package com.ss.android.ugc.detail.detail.ui.v2;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;

final class EmptyLeakListener implements LeakCanaryCallback {
    EmptyLeakListener() {
    }
}
