/*
 * Empty final class with only a no-argument constructor; it implements LeakCanaryCallback and adds
 * no members of its own.
 */
package com.ss.android.article.common.share.entry;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;

@Deprecated
public final class DeprecatedEntryStub implements LeakCanaryCallback {
   @Deprecated
   public DeprecatedEntryStub() {
   }
}
