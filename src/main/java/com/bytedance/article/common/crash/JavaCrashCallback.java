/*
 * Receives Java crash text from the AppLog handler the registry installs and passes any non-empty
 * text to each registered Java crash callback.
 */
package com.bytedance.article.common.crash;

import com.bytedance.common.utility.StringUtils;

final class JavaCrashCallback
  implements CrashCallbackRegistry.CrashCallback
{
  private CrashCallbackRegistry registry;

  JavaCrashCallback(CrashCallbackRegistry registry)
  {
    this.registry = registry;
  }

  @Override
  public final void onCrash(String logContent) {
    if (!StringUtils.isEmpty(logContent))
      CrashCallbackRegistry.notifyCallbacks(this.registry.javaCrashCallbacks, logContent);
  }
}
