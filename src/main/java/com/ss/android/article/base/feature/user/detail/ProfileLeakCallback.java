/*
 * Implements LeakCanaryCallback with an empty body and holds no state.
 */
package com.ss.android.article.base.feature.user.detail;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;

final class ProfileLeakCallback implements LeakCanaryCallback {
}
