/*
 * Builds, per class, the table of methods exposed to the JavaScript bridge from a static cache and
 * reflective scanning. findSubscriberInfo walks the class and its superclasses, stopping at java.,
 * javax. and android. classes, and merges any cached registries. Only if none is found does it
 * scan each class's declared methods for JsBridgeMethod, describe every parameter from its
 * JsParam, JsCallBackId or JsCallBackRes annotation, and cache the per-class results.
 * addSubscriberInfoMap fills the cache from prebuilt index maps, so those classes skip reflection.
 * The cache is a plain static HashMap shared by all callers.
 */
package com.bytedance.article.common.jsbridge;

import android.text.TextUtils;

import com.bytedance.article.common.jsbridge.annotations.JsBridgeMethod;
import com.bytedance.article.common.jsbridge.annotations.JsCallBackId;
import com.bytedance.article.common.jsbridge.annotations.JsCallBackRes;
import com.bytedance.article.common.jsbridge.annotations.JsParam;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

final class JsBridgeAnnotationParser {

    /**
     * Per-class cache of registered bridge methods.
     */
    private static Map<Class<?>, JsMethodRegistry> sClassInfoCache = new HashMap<>();

    /**
     * find subscriber info.
     *
     * @param clz the clz
     * @return the method registry
     */
    static JsMethodRegistry findSubscriberInfo(Class<?> clz) {
        // Stays null through the cache walk unless some class in the chain has an entry; that null
        // is what triggers the reflective scan.
        JsMethodRegistry methodRegistry = null;
        if (clz != null) {
            Class<?> clazz = clz;
            // Subclass entries are merged first, so when a name is cached for both a class and its
            // superclass, the subclass method wins.
            while (clazz != null && !isSystemClass(clazz.getName())) {
                if (sClassInfoCache.containsKey(clazz)) {
                    for (JsMethodInfo methodInfo : sClassInfoCache.get(clazz).getMethods()) {
                        if (methodRegistry == null) {
                            methodRegistry = new JsMethodRegistry();
                        }
                        if (!methodRegistry.hasMethod(methodInfo.name)) {
                            methodRegistry.registerMethod(methodInfo.name, methodInfo);
                        }
                    }
                }
                clazz = clazz.getSuperclass();
            }
            // Scanning happens only when no class in the chain had cache entries; if any did,
            // chain classes without entries are not scanned, and their annotated methods are left
            // out.
            if (methodRegistry == null) {
                methodRegistry = new JsMethodRegistry();
                clazz = clz;
                while (clazz != null && !isSystemClass(clazz.getName())) {
                    // Collects only the names this class adds; names already taken by a subclass
                    // are not included, so a superclass cache entry can lack them.
                    JsMethodRegistry postRegistry = new JsMethodRegistry();
                    Method[] methods = clazz.getDeclaredMethods();
                    for (Method method : methods) {
                        JsBridgeMethod jsBridgeMethod = method.getAnnotation(JsBridgeMethod.class);
                        if (jsBridgeMethod != null) {
                            // find method
                            String name = jsBridgeMethod.a();
                            // Empty names are skipped, and a name already registered keeps the
                            // subclass method.
                            if (!TextUtils.isEmpty(name) && !methodRegistry.hasMethod(name)) {
                                // Lets Method.invoke reach non-public methods later.
                                method.setAccessible(true);
                                String signature = jsBridgeMethod.b();
                                Annotation[][] annotations = method.getParameterAnnotations();
                                Class<?>[] parameterTypes = method.getParameterTypes();
                                // One slot per Java parameter, in declaration order;
                                // JsBridgeManager.callMethod builds arguments from this array by
                                // index.
                                JsParamInfo[] params = new JsParamInfo[annotations.length];
                                for (int index = 0; index < annotations.length; index++) {
                                    // The first recognised annotation on a parameter decides its
                                    // slot; any later ones are ignored.
                                    for (int index2 = 0; index2 < annotations[index].length; index2++) {
                                        if (annotations[index][index2] instanceof JsParam) {
                                            JsParam jsParam = (JsParam) annotations[index][index2];
                                            Class<?> type = parameterTypes[index];
                                            String key = jsParam.a();
                                            Object value = null;
                                            // The default comes from the JsParam member matching
                                            // the parameter's primitive or String type; other
                                            // types such as JSONObject keep null. An int
                                            // parameter, for example, gets jsParam.b() as its
                                            // default.
                                            if (type == int.class) {
                                                value = jsParam.b();
                                            } else if (type == long.class) {
                                                value = jsParam.c();
                                            } else if (type == boolean.class) {
                                                value = jsParam.f();
                                            } else if (type == double.class) {
                                                value = jsParam.d();
                                            } else if (type == float.class) {
                                                value = jsParam.e();
                                            } else if (type == String.class) {
                                                value = jsParam.g();
                                            }
                                            params[index] = new JsParamInfo(type, key, value);
                                            break;
                                        } else if (annotations[index][index2] instanceof JsCallBackId) {
                                            // Kind 1 marks the callback-id slot and kind 2 the
                                            // callback-result slot, matching the cases in
                                            // JsBridgeManager.callMethod.
                                            params[index] = new JsParamInfo(1);
                                            break;
                                        } else if (annotations[index][index2] instanceof JsCallBackRes) {
                                            params[index] = new JsParamInfo(2);
                                            break;
                                        }
                                    }
                                    // Every parameter needs one of the three annotations; an
                                    // unannotated one throws IllegalArgumentException and ends the
                                    // whole lookup, while subclasses already scanned stay cached.
                                    if (params[index] == null) {
                                        throw new IllegalArgumentException("param must be Annotated!");
                                    }
                                }
                                JsMethodInfo jsMethodInfo = new JsMethodInfo(method, name, signature,
                                        params);
                                methodRegistry.registerMethod(name, jsMethodInfo);
                                postRegistry.registerMethod(name, jsMethodInfo);
                            }
                        }
                    }

                    // Classes that add no bridge methods get no cache entry, so later lookups walk
                    // past them.
                    if (!postRegistry.getMethods().isEmpty()) {
                        sClassInfoCache.put(clazz, postRegistry);
                    }
                    clazz = clazz.getSuperclass();
                }
            }
        }
        // Never null for a non-null class, even a system class, which gets an empty registry; null
        // only when clz is null.
        return methodRegistry;
    }

    /**
     * put subscriber info.
     *
     * @param subscriberInfoMap the subscriber info map
     */
    static void addSubscriberInfoMap(Map<Class<?>, JsMethodRegistry> subscriberInfoMap) {
        // putAll replaces any registry already cached for the same class rather than merging with
        // it.
        if (subscriberInfoMap != null) {
            sClassInfoCache.putAll(subscriberInfoMap);
        }
    }

    private static boolean isSystemClass(String name) {
        // Prefix test on the class name; it stops the superclass walk at platform classes, so
        // Object and framework bases are never scanned.
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }
}
