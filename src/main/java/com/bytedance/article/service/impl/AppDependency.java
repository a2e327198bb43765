/*
 * Singleton implementing AppDependencyApi, obtained from a SingletonHolder, with a public
 * AppDependencyApi delegate field.
 */
package com.bytedance.article.service.impl;

import com.bytedance.article.service.AppDependencyApi;
import com.bytedance.article.service.util.SingletonHolder;

public final class AppDependency
  implements AppDependencyApi
{
  private static SingletonHolder<AppDependency> holder = new AppDependencySingleton();
  public AppDependencyApi delegate;

  public static AppDependency getInstance()
  {
    return holder.get();
  }
}
