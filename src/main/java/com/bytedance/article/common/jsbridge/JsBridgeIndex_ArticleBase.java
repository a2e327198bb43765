/*
 * Prebuilt bridge method table for two classes, filled once in a static initializer by looking
 * each method up by name and parameter types and registering it with its bridge name, access label
 * and parameter descriptors. getSubscriberInfoMap copies the table into a caller's map;
 * JsBridgeManager.IndexLoadTask finds this class by its JsBridgeIndex_ prefix and calls that
 * method reflectively, after which the parser serves these entries from its cache without scanning
 * annotations.
 */
package com.bytedance.article.common.jsbridge;

import com.ss.android.article.base.feature.app.browser.BrowserFragment;
import com.ss.android.article.base.feature.app.jsbridge.ArticleJsBridge;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class JsBridgeIndex_ArticleBase {

    private static Map<Class<?>, JsMethodRegistry> sSubscriberInfoMap = new HashMap<>();

    static {
        // Each class has its own try block, so a missing method drops every entry for that class,
        // including ones already added, while the other class still loads.
        try {
            // Each JsParamInfo array matches the Java parameter order one to one. JsParamInfo(1) marks
            // the slot that receives the callback id.
            putSubscriberInfo(BrowserFragment.class, BrowserFragment.class.getDeclaredMethod(
                    "getContactInfo", String.class
            ), "getContacts", "protected", new JsParamInfo[]{
                    new JsParamInfo(1)
            });
            putSubscriberInfo(BrowserFragment.class, BrowserFragment.class.getDeclaredMethod(
                    "getDecLiveSDKVersion", String.class
            ), "getDecLiveSDKVersion", "protected", new JsParamInfo[]{
                    new JsParamInfo(1)
            });
            // A method with no parameters gets an empty descriptor array, so callMethod invokes it
            // with no arguments.
            putSubscriberInfo(BrowserFragment.class, BrowserFragment.class.getDeclaredMethod(
                    "initDecLive"
            ), "initDecLive", "protected", new JsParamInfo[]{
            });
            // The callback id comes first here; the other slots are read by key with the given
            // defaults, so a missing expire_time passes 0.
            putSubscriberInfo(BrowserFragment.class, BrowserFragment.class.getDeclaredMethod(
                    "startDecLive", String.class, boolean.class, int.class, String.class, String.class
            ), "startDecLive", "protected", new JsParamInfo[]{
                    new JsParamInfo(1),
                    new JsParamInfo(boolean.class, "random_action", false),
                    new JsParamInfo(int.class, "expire_time", 0),
                    new JsParamInfo(String.class, "dec_actions", ""),
                    new JsParamInfo(String.class, "config_params", "")
            });
            // The callback id is the last Java parameter here: slot position follows the Java
            // signature, not a fixed place.
            putSubscriberInfo(BrowserFragment.class, BrowserFragment.class.getDeclaredMethod(
                    "uploadMultiPicture", String.class, String.class, boolean.class, String.class, String.class, String.class
            ), "uploadMultiPicture", "protected", new JsParamInfo[]{
                    new JsParamInfo(String.class, "upload_host", ""),
                    new JsParamInfo(String.class, "upload_url", ""),
                    new JsParamInfo(boolean.class, "compress", false),
                    new JsParamInfo(String.class, "upload_uris", ""),
                    new JsParamInfo(String.class, "param", ""),
                    new JsParamInfo(1)
            });
        } catch (NoSuchMethodException nsme) {
            // After the trace is printed, BrowserFragment is taken out of the map, so it gets no
            // prebuilt entries at all.
            nsme.printStackTrace();
            sSubscriberInfoMap.remove(BrowserFragment.class);
        }
        try {
            // saveImage is the only entry labelled public; JsBridgeManager sorts names into its
            // public, protected and legacy sets by this label.
            putSubscriberInfo(ArticleJsBridge.class, ArticleJsBridge.class.getDeclaredMethod(
                    "saveImage", String.class
            ), "saveImage", "public", new JsParamInfo[]{
                    new JsParamInfo(String.class, "url", "")
            });
            // Descriptor order matches the eight Java parameters: long, String, String, int, int,
            // boolean, String, String.
            putSubscriberInfo(ArticleJsBridge.class, ArticleJsBridge.class.getDeclaredMethod(
                    "showFormDialog", long.class, String.class, String.class, int.class, int.class, boolean.class, String.class, String.class
            ), "showFormDialog", "protected", new JsParamInfo[]{
                    new JsParamInfo(long.class, "adId", 0L),
                    new JsParamInfo(String.class, "logExtra", ""),
                    new JsParamInfo(String.class, "url", ""),
                    new JsParamInfo(int.class, "width", 0),
                    new JsParamInfo(int.class, "height", 0),
                    new JsParamInfo(boolean.class, "useSizeValidation", false),
                    new JsParamInfo(String.class, "gravity", ""),
                    new JsParamInfo(String.class, "jscript", "")
            });
            putSubscriberInfo(ArticleJsBridge.class, ArticleJsBridge.class.getDeclaredMethod(
                    "updateAppVersion"
            ), "updateAppVersion", "protected", new JsParamInfo[]{

            });
        } catch (NoSuchMethodException nsme) {
            nsme.printStackTrace();
            sSubscriberInfoMap.remove(ArticleJsBridge.class);
        }
    }


    /**
     * Adds mappings to the shared registries themselves, replacing any existing entries for the
     * same classes; the target map must be non-null.
     */
    public static void getSubscriberInfoMap(Map<Class<?>, JsMethodRegistry> classRegisterJsMethodRegistryMap) {
        classRegisterJsMethodRegistryMap.putAll(sSubscriberInfoMap);
    }

    /**
     * Makes the method invocable even when not public and adds it to the class's registry,
     * creating the registry on first use; the signature label is stored as given.
     */
    private static void putSubscriberInfo(Class<?> clz, Method method, String name, String signature,
                                          JsParamInfo[] params) {
        method.setAccessible(true);
        JsMethodRegistry jsMethodRegistry;
        if (sSubscriberInfoMap.containsKey(clz)) {
            jsMethodRegistry = sSubscriberInfoMap.get(clz);
        } else {
            jsMethodRegistry = new JsMethodRegistry();
            sSubscriberInfoMap.put(clz, jsMethodRegistry);
        }
        // The bridge name is the registry key, and callMethod later looks up parameters by this
        // name.
        jsMethodRegistry.registerMethod(name, new JsMethodInfo(method, name, signature, params));
    }
}
