/*
 * Holds a single instance, created when the class loads and returned by getInstance.
 */
package com.ss.android.action;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;

public final class ActionSingleton
  implements LeakCanaryCallback
{
  private static ActionSingleton instance = new ActionSingleton();

  public static ActionSingleton getInstance()
  {
    return instance;
  }
}
