/*
 * Turns JSON text into objects by passing both overloads to the JsonManager instance. The Class
 * form covers plain types. The Type form lets callers describe generic targets such as a
 * parameterized list.
 */
package com.ss.android.article.platform.lib.service.impl.gson;

import com.bytedance.article.service.impl.JsonManager;
import com.ss.android.article.platform.lib.service.inter.gson.IGsonService;

import java.lang.reflect.Type;

/**
 * json解析
 *
 */
public final class GsonServiceImpl implements IGsonService {

  @Override
  public final <T> T fromJson(String json, Class<T> type) {
    JsonManager jsonManager = JsonManager.getInstance();
    return jsonManager.fromJson(json, type);
  }

  @Override
  public final <T> T fromJson(String json, Type type) {
    JsonManager jsonManager = JsonManager.getInstance();
    return jsonManager.fromJson(json, type);
  }
}
