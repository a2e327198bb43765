/*
 * Returns the app id, name, channel and version code by delegating each call to the object from
 * AbsApplication.getInst(). Nothing is cached, so each value reflects that object at call time.
 */
package com.ss.android.article.platform.lib.service.impl.app;

import com.ss.android.article.platform.lib.service.inter.app.IAppService;
import com.ss.android.common.app.AbsApplication;

/**
 * 服务实现
 *
 */
public final class AppServiceImpl implements IAppService {
  @Override
  public final int getAppId() {
    return AbsApplication.getInst().getAid();
  }

  @Override
  public final String getAppName() {
    return AbsApplication.getInst().getAppName();
  }

  @Override
  public final String getChannel() {
    return AbsApplication.getInst().getChannel();
  }

  @Override
  public final int getVersionCode() {
    return AbsApplication.getInst().getVersionCode();
  }
}
