/*
 * Singleton that tries to load a RenderScriptDepend adapter by class name through reflection and
 * keeps it in a private field.
 */
package com.bytedance.article.service.impl;

import android.text.TextUtils;

import com.bytedance.article.service.RenderScriptDepend;
import com.bytedance.article.service.util.SingletonHolder;

public final class RenderScriptDependManager
  implements RenderScriptDepend
{
  private static SingletonHolder<RenderScriptDependManager> holder = new RenderScriptDependManagerSingleton();
  private RenderScriptDepend adapter;

  public static RenderScriptDependManager getInstance()
  {
    return holder.get();
  }

  // Instantiates the adapter by reflection once; failures are ignored
  public final void loadAdapter() {
    // Once adapter is set, later calls do nothing; after a failed load it stays null and the next
    // call tries again.
    if ((this.adapter == null) && (!TextUtils.isEmpty("com.ss.android.dex.party.renderscript.RendScriptDependAdapter")))
    {
      // newInstance needs an accessible no-argument constructor; any Throwable, including a class
      // that cannot be found, is caught.
      try
      {
        Object loadedAdapter = Class.forName("com.ss.android.dex.party.renderscript.RendScriptDependAdapter").newInstance();
        // An object of another type is discarded, leaving adapter null.
        if ((loadedAdapter instanceof RenderScriptDepend))
        {
          this.adapter = ((RenderScriptDepend)loadedAdapter);
        }
      }
      catch (Throwable e)
      {
        new StringBuilder("load RenderScriptDependManager exception: ").append(e);
      }
    }
  }
}
