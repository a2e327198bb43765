/*
 * Interface for parsing a JSON string into an object, given either a Class or a reflective Type.
 */
package com.ss.android.article.platform.lib.service.inter.gson;

import java.lang.reflect.Type;

/**
 * 用于获取Gson相关功能的接口
 *
 */
public interface IGsonService {

    public abstract <T> T fromJson(String s, Class<T> data);

    public abstract <T> T fromJson(String s, Type data);
}
