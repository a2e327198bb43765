/*
 * Holds, in final fields set once by the constructor, a reflected Method with a name, a signature
 * string and an array of JsParamInfo descriptors.
 */
package com.bytedance.article.common.jsbridge;

import java.lang.reflect.Method;

final class JsMethodInfo {
    final Method method;
    final String name;
    final String signature;
    final JsParamInfo[] params;

    public JsMethodInfo(Method method, String name, String signature, JsParamInfo[] jsParams) {
        this.method = method;
        this.name = name;
        this.signature = signature;
        this.params = jsParams;
    }
}
