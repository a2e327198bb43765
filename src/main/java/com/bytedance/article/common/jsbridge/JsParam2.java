package com.bytedance.article.common.jsbridge;

/**
 * The type, name and value constructor leaves kind at 0.
 */
final class JsParam2 {
    Class<?> type;
    String name;
    Object value;
    int kind = 0;

    public JsParam2(int kind) {
        this.kind = kind;
    }

    public JsParam2(Class<?> clazz, String name, Object value) {
        this.type = clazz;
        this.name = name;
        this.value = value;
    }
}
