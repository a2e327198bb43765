/*
 * Serves app-level data and preferences by reading ArticleAppData, BaseAppData or the AppDataHost
 * service at call time. It also fans out settings callbacks to registered listeners. The first
 * registerSettingsListener call registers one AppDataSettingsDispatcher with ServiceRegistry under
 * LoginSettingsListener. Later calls only append to the list that the dispatcher walks. Listeners
 * are held weakly, so a caller must keep its own strong reference for callbacks to continue.
 */
package com.ss.android.article.platform.lib.service.impl.appdata;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.bytedance.frameworks.base.service.ServiceRegistry;
import com.ss.android.LoginSettingsListener;
import com.ss.android.AppDataHost;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.platform.lib.service.inter.app_data.IAppDataService;
import com.ss.android.article.platform.lib.service.inter.app_data.ISettingsListener;
import com.ss.android.newmedia.BaseAppData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * AppData提供
 *
 */
public final class AppDataServiceImpl implements IAppDataService {

  /**
   * The list is package-private so that AppDataSettingsDispatcher can iterate it directly. Cleared
   * weak references are skipped by the dispatcher rather than removed.
   */
  ArrayList<WeakReference<ISettingsListener>> listeners;
  /**
   * 是否注册了监听器
   */
  private boolean settingsRegistered = false;

  private LoginSettingsListener settingsListener;

  public AppDataServiceImpl() {
    listeners = new ArrayList<>();
    settingsListener = new AppDataSettingsDispatcher(this);
  }

  @Override
  public final JSONObject getAppData() {
    AppDataHost appDataHost = ServiceLocator.getService(AppDataHost.class);
    // If ServiceLocator has no AppDataHost, the method returns null, so callers must handle a
    // missing result.
    if (appDataHost != null) {
      return appDataHost.getAppSetting();
    }

    return null;
  }

  @Override
  public final String getCityName() {
    return ArticleAppData.obtainInstance().currentCityName;
  }

  @Override
  public final int getFontSizePref() {
    return ArticleAppData.obtainInstance().getFontSizePref();
  }

  @Override
  public final int getLastVersionCode() {
    return BaseAppData.inst().getLastVersionCode();
  }

  @Override
  public final int getLoadImagePref() {
    return ArticleAppData.obtainInstance().loadImagePref;
  }

  @Override
  public final NetworkUtils.NetworkType getNetworkType() {
    return ArticleAppData.obtainInstance().networkReceiverHelper.networkType;
  }

  @Override
  public final String getWriteCommentHint() {
    return ArticleAppData.obtainInstance().getWriteCommentHint();
  }

  @Override
  public final void registerSettingsListener(ISettingsListener listener) {
    if (!settingsRegistered) {
      synchronized (this) {
        ServiceRegistry.register(LoginSettingsListener.class,
            settingsListener);
        settingsRegistered = true;
      }
    }

    // Duplicates are not checked. Adding the same listener twice makes it receive each forwarded
    // callback twice.
    listeners.add(new WeakReference<ISettingsListener>(listener));
  }
}
