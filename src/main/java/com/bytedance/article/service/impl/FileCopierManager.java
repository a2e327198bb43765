package com.bytedance.article.service.impl;

import com.bytedance.article.service.FileCopier;
import com.bytedance.article.service.util.SingletonHolder;

import java.io.File;

/**
 * Singleton that forwards copies to an assignable FileCopier delegate.
 */
public final class FileCopierManager
  implements FileCopier
{
  private static SingletonHolder<FileCopierManager> holder = new FileCopierManagerSingleton();
  public FileCopier delegate;

  public static FileCopierManager getInstance()
  {
    return holder.get();
  }

  @Override
  public final void copy(File srcFile, File destFile)
    throws Exception
  {
    // With no delegate, copy throws, so callers can tell that the copy was not made.
    if (this.delegate != null)
      this.delegate.copy(srcFile, destFile);
    else
      throw new IllegalStateException("No FileCopier delegate assigned");
  }
}
