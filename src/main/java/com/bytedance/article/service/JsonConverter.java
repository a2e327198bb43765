package com.bytedance.article.service;

import java.lang.reflect.Type;

/**
 * Converts between objects and JSON text; the Type overloads carry generic type information that a
 * Class cannot.
 */
public interface JsonConverter {
  /**
   * fromJson
   * @param json json
   * @param classOfT class
   */
  public <T> T fromJson(String json, Class<T> classOfT);

  /** fromJson
   * @param json json
   * @param type the type token of the object
   */
  public <T> T fromJson(String json, Type type);

  /** toJson */
  public String toJson(Object src);

  /** toJson
   * @param type the type token of the src
   */
  public <T> String toJson(Object src, Type type);
}
