/*
 * Lazily created singleton that implements ILocation by passing each call straight to
 * LiteProxy.inst(), adding no logic of its own.
 */
package com.bytedance.article.service.impl;

import android.content.Context;

import com.bytedance.common.plugin.faces.LiteProxy;
import com.bytedance.common.plugin.interfaces.location.ILocation;

import org.json.JSONObject;

public class LocationImpl
  implements ILocation
{
  private static LocationImpl instance = null;

  /**
   * The second null check runs under the class lock, so two first calls that race past the outer
   * check still construct only one instance.
   */
  public static LocationImpl getInstance() {
    if (instance == null) {
      synchronized (LocationImpl.class) {
        if (instance == null)
          instance = new LocationImpl();
      }
    }
    return instance;
  }

  @Override
  public long getLocTime(Context context) {
    return LiteProxy.inst().getLocTime(context);
  }

  @Override
  public JSONObject getLocationData(Context context) {
    return LiteProxy.inst().getLocationData(context);
  }

  @Override
  public boolean isDataNew(Context context, long current) {
    return LiteProxy.inst().isDataNew(context, current);
  }

  @Override
  public void tryLocale(Context context, boolean force, boolean include15MinInterval) {
    LiteProxy.inst().tryLocale(context, force, include15MinInterval);
  }
}
