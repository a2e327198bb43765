/*
 * Singleton JSON facade that forwards each call to the public converter field when one is set.
 * With converter null, every method returns null. A converter exception becomes an
 * IllegalArgumentException wrapping it when Logger.debug() is true, and a null return otherwise,
 * so callers must treat null as failure.
 */
package com.bytedance.article.service.impl;

import com.bytedance.article.service.JsonConverter;
import com.bytedance.article.service.util.SingletonHolder;
import com.bytedance.common.utility.Logger;

import java.lang.reflect.Type;

public final class JsonManager
  implements JsonConverter
{
  private static SingletonHolder<JsonManager> holder = new JsonManagerSingleton();
  public JsonConverter converter;

  public static JsonManager getInstance()
  {
    return holder.get();
  }

  /**
   * For example, malformed json with debug off yields null, and with debug on throws
   * IllegalArgumentException with the converter's exception as its cause.
   */
  @Override
  public final <T> T fromJson(String json, Class<T> classOfT)
  {
    if (this.converter != null)
      try
      {
        T result = this.converter.fromJson(json, classOfT);
        return result;
      }
      catch (Exception e)
      {
        new StringBuilder("fromJson exception: ").append(e);
        if (Logger.debug())
          throw new IllegalArgumentException(e);
      }
    return null;
  }

  @Override
  public final <T> T fromJson(String json, Type type)
  {
    if (this.converter != null)
      try
      {
        T result = this.converter.fromJson(json, type);
        return result;
      }
      catch (Exception e)
      {
        new StringBuilder("fromJson exception: ").append(e);
        if (Logger.debug())
          throw new IllegalArgumentException(e);
      }
    return null;
  }

  @Override
  public final String toJson(Object src)
  {
    if (this.converter != null)
      try
      {
        String json = this.converter.toJson(src);
        return json;
      }
      catch (Exception e)
      {
        new StringBuilder("toJson exception: ").append(e);
        if (Logger.debug())
          throw new IllegalArgumentException(e);
      }
    return null;
  }

  @Override
  public final <T> String toJson(Object src, Type type)
  {
    if (this.converter != null)
      try
      {
        String json = this.converter.toJson(src, type);
        return json;
      }
      catch (Exception e)
      {
        new StringBuilder("toJson exception: ").append(e);
        if (Logger.debug())
          throw new IllegalArgumentException(e);
      }
    return null;
  }
}
