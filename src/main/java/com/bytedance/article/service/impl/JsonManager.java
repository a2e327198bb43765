package com.bytedance.article.service.impl;

import com.bytedance.article.service.JsonConverter;
import com.bytedance.article.service.util.SingletonHolder;
import com.bytedance.common.utility.Logger;

import java.lang.reflect.Type;

/**
 * Facade over an assignable converter. It returns null when no converter is set or, outside debug
 * mode, when the conversion fails.
 */
public final class JsonManager
  implements JsonConverter
{
  private static SingletonHolder<JsonManager> holder = new JsonManagerSingleton();
  /**
   * Assigned from outside; until it is set, every method returns null without throwing.
   */
  public JsonConverter converter;

  public static JsonManager getInstance()
  {
    return holder.get();
  }

  @Override
  public final <T> T fromJson(String paramString, Class<T> paramClass)
  {
    if (this.converter != null)
      try
      {
        T localObject = this.converter.fromJson(paramString, paramClass);
        return localObject;
      }
      catch (Exception localException)
      {
        new StringBuilder("fromJson exception: ").append(localException);
        // When Logger.debug() is true, a converter failure is rethrown as
        // IllegalArgumentException; otherwise the method falls through to return null.
        if (Logger.debug())
          throw new IllegalArgumentException(localException);
      }
    return null;
  }

  @Override
  public final <T> T fromJson(String paramString, Type paramType)
  {
    if (this.converter != null)
      try
      {
        T localObject = this.converter.fromJson(paramString, paramType);
        return localObject;
      }
      catch (Exception localException)
      {
        new StringBuilder("fromJson exception: ").append(localException);
        if (Logger.debug())
          throw new IllegalArgumentException(localException);
      }
    return null;
  }

  @Override
  public final String toJson(Object paramObject)
  {
    if (this.converter != null)
      try
      {
        String str = this.converter.toJson(paramObject);
        return str;
      }
      catch (Exception localException)
      {
        new StringBuilder("toJson exception: ").append(localException);
        if (Logger.debug())
          throw new IllegalArgumentException(localException);
      }
    return null;
  }

  @Override
  public final <T> String toJson(Object paramObject, Type paramType)
  {
    if (this.converter != null)
      try
      {
        String str = this.converter.toJson(paramObject, paramType);
        return str;
      }
      catch (Exception localException)
      {
        new StringBuilder("toJson exception: ").append(localException);
        if (Logger.debug())
          throw new IllegalArgumentException(localException);
      }
    return null;
  }
}
