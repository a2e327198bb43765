/*
 * Declares a package-private LeakCanaryCallback implementation with no members of its own.
 */
package com.ss.android.common.util;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;

final class LeakCanaryTracker implements LeakCanaryCallback {
}
