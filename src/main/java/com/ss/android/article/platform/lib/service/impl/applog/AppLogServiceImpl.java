/*
 * Implements the logging service by passing identifiers and events straight to AppLog,
 * AdEventLogger, b.a and android.arch.a.a.c. No argument is added or changed on the way.
 */
package com.ss.android.article.platform.lib.service.impl.applog;

import android.arch.lifecycle.b;
import android.content.Context;
import android.os.Bundle;

import com.ss.android.article.platform.lib.service.inter.app_log.IAppLogService;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.applog.AppLog;

import org.json.JSONObject;

/**
 * app log
 *
 */
public final class AppLogServiceImpl implements IAppLogService {

  @Override
  public final String getDeviceId() {
    return AppLog.getServerDeviceId();
  }

  @Override
  public final String getInstallId() {
    return AppLog.getInstallId();
  }

  /**
   * The id from AppLog is turned into text with String.valueOf, so an id of 42 is returned as
   * "42".
   */
  @Override
  public final String getUserId() {
    return String.valueOf(AppLog.getUserId());
  }

  /**
   * All seven arguments reach AdEventLogger.logEventWithObject in the same order, including adId.
   */
  @Override
  public final void onAdEventV1(Context context, String label, String tag,
      long value, long extValue, JSONObject extJson, int adId) {
    AdEventLogger.logEventWithObject(context, label, tag, value, extValue, extJson, adId);
  }

  @Override
  public final void onEvent(String label, JSONObject jsonObject) {
    b.a(label, jsonObject);
  }

  @Override
  public final void onEventV1(Context context, String label, String tag) {
    android.arch.a.a.c.c(context, label, tag);
  }

  @Override
  public final void onEventV1(Context context, String category, String tag, long label, long value,
      JSONObject obj) {
    android.arch.a.a.c.a(context, category, tag, label, value, obj);
  }

  /**
   * This uses the same name, b.a, as onEvent. Java overload resolution on the second argument's
   * type selects the Bundle form.
   */
  @Override
  public final void onEventV3Bundle(String label, Bundle bundle) {
    b.a(label, bundle);
  }
}
