/*
 * JsonConverter that delegates every call to one shared static Gson instance. The Type overloads
 * let callers pass parameterized types, such as a list of a given element type, which a plain
 * Class cannot express.
 */
package com.ss.android.article.base.app;

import com.bytedance.article.service.JsonConverter;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonSerializer implements JsonConverter {
    private static final Gson gson = new Gson();

    @Override
    public final <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    @Override
    public final <T> T fromJson(String json, Type typeOfT){
        return gson.fromJson(json,typeOfT);
    }

    @Override
    public final String toJson(Object src) {
        return gson.toJson(src);
    }

    @Override
    public final <T> String toJson(Object src, Type typeOfSrc) {
        return gson.toJson(src,typeOfSrc);
    }
}
