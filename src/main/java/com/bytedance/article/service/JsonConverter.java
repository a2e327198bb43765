package com.bytedance.article.service;

import java.lang.reflect.Type;

/**
 * Converts between objects and JSON text; the Type overloads carry generic type information that a
 * Class cannot.
 */
public interface JsonConverter {
  /**
   * fromJson
   * @param s json
   * @param c class
   */
  public <T> T fromJson(String s, Class<T> c);

  /** fromJson
   * @param s json
   * @param type the type token of the object
   */
  public <T> T fromJson(String s, Type type);

  /** toJson */
  public String toJson(Object src);

  /** toJson
   * @param type the type token of the src
   */
  public <T> String toJson(Object src, Type type);
}
