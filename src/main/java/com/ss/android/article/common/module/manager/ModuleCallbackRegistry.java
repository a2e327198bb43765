/*
 * Lazily creates one shared registry holding a list of callbacks, which ModuleManager walks
 * through each time it registers a new module.
 */
package com.ss.android.article.common.module.manager;

import java.util.ArrayList;
import java.util.List;

public final class ModuleCallbackRegistry
{
  private static ModuleCallbackRegistry instance;
  List<android.arch.lifecycle.a> callbacks = new ArrayList<>();

  public static synchronized ModuleCallbackRegistry getInstance()
  {
    if (instance == null)
      instance = new ModuleCallbackRegistry();
    return instance;
  }
}
