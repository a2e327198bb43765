/*
 * Keeps JsMethodInfo entries in a HashMap keyed by name. Registering an existing name replaces the
 * earlier entry, and getMethods returns the map's live values view.
 */
package com.bytedance.article.common.jsbridge;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

final class JsMethodRegistry {

    final Map<String, JsMethodInfo> methods = new HashMap<>();

    public final Collection<JsMethodInfo> getMethods() {
        return methods.values();
    }

    public final void registerMethod(String name, JsMethodInfo methodInfo) {
        methods.put(name, methodInfo);
    }

    public final boolean hasMethod(String name) {
        return methods.containsKey(name);
    }
}
