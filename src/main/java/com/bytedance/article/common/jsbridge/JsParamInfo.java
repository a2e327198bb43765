/*
 * Describes one parameter either by a kind code alone, leaving type, name and value null, or by
 * type, name and value with kind 0.
 */
package com.bytedance.article.common.jsbridge;

final class JsParamInfo {
    Class<?> type;
    String name;
    Object value;
    int kind = 0;

    public JsParamInfo(int kind) {
        this.kind = kind;
    }

    public JsParamInfo(Class<?> clazz, String name, Object value) {
        this.type = clazz;
        this.name = name;
        this.value = value;
    }
}
