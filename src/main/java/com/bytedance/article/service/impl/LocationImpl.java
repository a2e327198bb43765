package com.bytedance.article.service.impl;

import android.content.Context;

import com.bytedance.common.plugin.faces.LiteProxy;
import com.bytedance.common.plugin.interfaces.location.ILocation;

import org.json.JSONObject;

/**
 * Lazily created singleton that forwards every call to LiteProxy.inst().
 */
public class LocationImpl
  implements ILocation
{
  private static LocationImpl instance = null;

  public static LocationImpl getInstance() {
    if (instance == null) {
      synchronized (LocationImpl.class) {
        // The check is repeated inside the lock so that concurrent first calls create a single
        // instance.
        if (instance == null)
          instance = new LocationImpl();
      }
    }
    return instance;
  }

  @Override
  public long getLocTime(Context paramContext) {
    return LiteProxy.inst().getLocTime(paramContext);
  }

  @Override
  public JSONObject getLocationData(Context paramContext) {
    return LiteProxy.inst().getLocationData(paramContext);
  }

  @Override
  public boolean isDataNew(Context paramContext, long paramLong) {
    return LiteProxy.inst().isDataNew(paramContext, paramLong);
  }

  @Override
  public void tryLocale(Context paramContext, boolean paramBoolean1, boolean paramBoolean2) {
    LiteProxy.inst().tryLocale(paramContext, paramBoolean1, paramBoolean2);
  }
}
