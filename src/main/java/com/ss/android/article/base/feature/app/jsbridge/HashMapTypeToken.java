/*
 * Gson type token that keeps the HashMap<String, String> type argument available at runtime.
 */
package com.ss.android.article.base.feature.app.jsbridge;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

final class HashMapTypeToken extends TypeToken<HashMap<String, String>>
{
}
