package com.bytedance.article.common.crash;

import com.bytedance.common.utility.StringUtils;

final class JavaCrashCallback
  implements CrashCallbackRegistry.CrashCallback
{
  private CrashCallbackRegistry registry;

  JavaCrashCallback(CrashCallbackRegistry paramCrashCallbackRegistry)
  {
    this.registry = paramCrashCallbackRegistry;
  }

  /**
   * Forwards non-empty Java crash logs to the callbacks registered for JAVA_CRASH.
   */
  @Override
  public final void onCrash(String paramString) {
    if (!StringUtils.isEmpty(paramString))
      CrashCallbackRegistry.notifyCallbacks(this.registry.javaCrashCallbacks, paramString);
  }
}
