/*
 * Bridges LoginSettingsListener callbacks to the ISettingsListener objects held by the owning
 * AppDataServiceImpl. Only onGetAppData and onLogConfigUpdate are forwarded; the other callbacks
 * have empty bodies. Each forward walks the owner's list by index, dereferences each weak
 * reference and calls only the listeners still alive.
 */
package com.ss.android.article.platform.lib.service.impl.appdata;

import android.content.SharedPreferences;

import com.ss.android.article.platform.lib.service.inter.app_data.ISettingsListener;
import com.ss.android.LoginSettingsListener;

import org.json.JSONObject;

/**
 * 将接口回调分发到已注册的监听器
 *
 */
final class AppDataSettingsDispatcher implements LoginSettingsListener {
  private AppDataServiceImpl owner;

  AppDataSettingsDispatcher(AppDataServiceImpl owner) {
    this.owner = owner;
  }

  @Override
  public final void onSaveData(SharedPreferences.Editor editor) {

  }

  @Override
  public final void onLoadData(SharedPreferences sharedPreferences) {

  }

  @Override
  public final void onSettingsChanged(boolean b) {

  }

  @Override
  public final boolean onGetAppData(JSONObject jsonObject) {
    try {
      for (int i = 0; i < owner.listeners.size(); i++) {
        ISettingsListener listener = owner.listeners.get(i)
            .get();
        if (listener != null) {
          // The inner catch isolates listeners. An exception from one listener is dropped and the
          // loop moves on to the next entry.
          try {
            listener.onGetAppData(jsonObject);
          } catch (Exception e) {

          }
        }
      }
    } catch (Exception e) {

    }

    // Reports false to the caller no matter what the listeners did.
    return false;
  }

  @Override
  public final void onLogConfigUpdate() {
    try {
      for (int i = 0; i < owner.listeners.size(); i++) {
        ISettingsListener listener = owner.listeners.get(i)
            .get();
        if (listener != null) {
          try {
            listener.onLogConfigUpdate();
          } catch (Exception e) {

          }
        }
      }
    } catch (Exception e) {

    }
  }

  @Override
  public final void onSettingsLoaded() {

  }

  @Override
  public final void onSettingsReleased() {

  }
}
