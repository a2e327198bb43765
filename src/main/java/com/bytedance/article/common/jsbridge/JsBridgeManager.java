/*
 * Runs the live JavaScript bridge. registerObject gets a class's bridge methods from
 * JsBridgeAnnotationParser, keeps that registry per class, files each name under its access label,
 * and adds a WeakMethodHolder for the object under that name. callMethod takes the holders for a
 * name, builds each argument array from the parameter descriptors using the JSON params, callback
 * id and callback result, and invokes every target still returned by get(). unregisterObject
 * removes an object's holders and drops the class registry once no holder of that class remains.
 * IndexLoadTask loads index classes in the background and hands their tables to the parser cache.
 */
package com.bytedance.article.common.jsbridge;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.video.lite.jsbridge.JsBridgePreloader;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsBridgeManager {

    /**
     * Bridge name to every holder registered under it; several objects can share a name, and
     * callMethod invokes each.
     */
    public Map<String, List<WeakMethodHolder>> mMethodsByName = new HashMap<>();

    /**
     * Per-class registry from the parser; callMethod reads parameter descriptors from it through
     * each holder's targetClass.
     */
    private Map<Class<?>, JsMethodRegistry> mClassInfoMap = new HashMap<>();

    /**
     * Names labelled public; filled by registerObject and never pruned by unregisterObject.
     */
    public Set<String> mPublicMethodNames = new HashSet<>();

    /**
     * Names labelled protected; filled by registerObject and never pruned by unregisterObject.
     */
    public Set<String> mProtectedMethodNames = new HashSet<>();

    /**
     * Names labelled legacy; filled by registerObject and never pruned by unregisterObject.
     */
    public Set<String> mLegacyMethodNames = new HashSet<>();

    public JsBridgeManager() {
    }

    /**
     * Registering the same object twice adds two holders under each name, so each of its methods
     * then runs twice per call.
     */
    public final void registerObject(Object object) {
        if (object != null) {
            SystemClock.elapsedRealtime();
            Class clz = object.getClass();
            // find registered annotation
            JsMethodRegistry jsMethodRegistry = JsBridgeAnnotationParser.findSubscriberInfo(clz);
            // Replaces any earlier registry for this class; the parser never returns null for a
            // non-null class, so the loop always has a registry.
            mClassInfoMap.put(clz, jsMethodRegistry);
            for (JsMethodInfo jsMethodInfo : jsMethodRegistry.getMethods()) {
                String signature = jsMethodInfo.signature;
                String name = jsMethodInfo.name;
                // Labels other than the three leave the sets untouched, but the method is still
                // registered and callable.
                switch (signature) {
                    case "public":
                        mPublicMethodNames.add(name);
                        break;
                    case "protected":
                        mProtectedMethodNames.add(name);
                        break;
                    case "legacy":
                        mLegacyMethodNames.add(name);
                        break;
                    default:
                        break;
                }
                if (!mMethodsByName.containsKey(name)) {
                    mMethodsByName.put(name, new ArrayList<WeakMethodHolder>());
                }
                // The holder keeps the object and the reflected Method; its targetClass later
                // selects the descriptors.
                mMethodsByName.get(name).add(new WeakMethodHolder(object, jsMethodInfo.method));
            }
        }
    }

    /**
     * Returns the result of the last holder actually invoked: true only if that call returned
     * Boolean true; void methods and failures give false. Two holders returning true and then null
     * give false.
     */
    public final boolean callMethod(String name, JSONObject params, String callbackIdx,
                                    JSONObject callbackRes) {

        SystemClock.elapsedRealtime();
        boolean ret = false;
        if (mMethodsByName.containsKey(name)) {
            for (WeakMethodHolder weakMethodHolder : mMethodsByName.get(name)) {
                Object[] objects = null;
                // Holders whose target get() returns null are skipped, not removed.
                if (weakMethodHolder.target.get() != null) {
                    // Descriptors are found through the holder's class registry and the bridge
                    // name.
                    JsParamInfo[] jsMethodParams = mClassInfoMap.get(weakMethodHolder.targetClass)
                            .methods.
                                    get(name).params;
                    // Slots not filled below stay null, such as a named slot with an empty name or
                    // a type outside the handled list.
                    objects = new Object[jsMethodParams.length];
                    for (int i = 0; i < jsMethodParams.length; i++) {
                        JsParamInfo methodParam = jsMethodParams[i];
                        switch (methodParam.kind) {
                            // callback id
                            case 1:
                                objects[i] = callbackIdx;
                                break;
                            // named parameter read from the params object
                            case 0:
                                String paramName = methodParam.name;
                                if (TextUtils.isEmpty(methodParam.name)) {
                                    break;
                                }

                                Class<?> clz = methodParam.type;
                                if (clz == int.class) {
                                    // Casting the stored default unboxes it, so it must box the
                                    // exact type: an int slot needs an Integer, or a
                                    // ClassCastException escapes this method.
                                    int defVal = (int) methodParam.value;
                                    objects[i] =
                                            params != null ? params.optInt(paramName, defVal) : defVal;
                                } else if (clz == long.class) {
                                    long defVal = (long) methodParam.value;
                                    objects[i] =
                                            params != null ? params.optLong(paramName, defVal) : defVal;
                                } else if (clz == boolean.class) {
                                    boolean defVal = (boolean) methodParam.value;
                                    objects[i] =
                                            params != null ? params.optBoolean(paramName, defVal) : defVal;
                                } else if (clz == double.class) {
                                    double defVal = (double) methodParam.value;
                                    objects[i] =
                                            params != null ? params.optDouble(paramName, defVal) : defVal;
                                } else if (clz == float.class) {
                                    // JSONObject has no float getter, so the value is read as a
                                    // double with the default widened, then narrowed back to
                                    // float.
                                    float defVal = (float) methodParam.value;
                                    objects[i] =
                                            (float) (params != null ? params.optDouble(paramName, defVal)
                                                    : defVal);
                                } else if (clz == String.class) {
                                    String defVal = (String) methodParam.value;
                                    objects[i] =
                                            params != null ? params.optString(paramName, defVal) : defVal;
                                } else if (clz == JSONObject.class) {
                                    // JSON object and array slots have no default and get null
                                    // when the key is absent or params is null.
                                    objects[i] = params != null ? params.optJSONObject(paramName) : null;
                                } else if (clz == JSONArray.class) {
                                    objects[i] = params != null ? params.optJSONArray(paramName) : null;
                                }
                                break;
                            // callback result
                            case 2:
                                objects[i] = callbackRes;
                                break;
                            default:
                                break;
                        }
                    }
                }
                // call method
                if (objects != null) {
                    Method method = weakMethodHolder.method;
                    try {
                        // Reflection errors and exceptions thrown by the bridge method are caught
                        // and printed, so one failing holder does not stop the rest.
                        Object result = method.invoke(weakMethodHolder.target.get(), objects);
                        ret = result instanceof Boolean && (boolean) result;
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
        }
        return ret;
    }


    /**
     * Removes holders whose target equals the object and drops names left with none. classInUse
     * records whether another holder of the same class remains; the class registry is kept only
     * then, because callMethod needs it for those holders.
     */
    public final void unregisterObject(Object object) {
        if (object != null) {
            Class clz = object.getClass();
            boolean classInUse = false;
            Iterator<String> iterator = mMethodsByName.keySet().iterator();
            while (iterator.hasNext()) {
                String name = iterator.next();
                Iterator<WeakMethodHolder> holders = mMethodsByName.get(name).iterator();
                while (holders.hasNext()) {
                    WeakMethodHolder weakMethodHolder = holders.next();
                    // Matching uses equals, not identity.
                    if (object.equals(weakMethodHolder.target.get())) {
                        holders.remove();
                    } else if (clz.equals(weakMethodHolder.targetClass)) {
                        classInUse = true;
                    }
                }

                if (mMethodsByName.get(name).isEmpty()) {
                    // Removing through the key-set iterator also removes the map entry without
                    // breaking the ongoing walk.
                    iterator.remove();
                }
            }
            if (!classInUse) {
                mClassInfoMap.remove(clz);
            }
        }
    }

    /**
     * Loads JsBridgeIndex_ classes on a background thread and installs their maps in the parser
     * cache on the main thread. A null or empty name list gives a null map, which
     * addSubscriberInfoMap ignores.
     */
    public static final class IndexLoadTask extends AsyncTask<Void, Void, Map<Class<?>, JsMethodRegistry>> {

        private List<String> mIndexNames;

        private long mStartTime;

        private Placeholder mCallback;

        public IndexLoadTask(final List<String> clzNames, final Placeholder callback) {
            mIndexNames = clzNames;
            mCallback = callback;
        }

        /**
         * Each name is tried on its own; when a class fails to load or lacks getSubscriberInfoMap,
         * the exception goes to android.arch.a.a.c.a only when mCallback is set, and is otherwise
         * dropped.
         */
        private Map<Class<?>, JsMethodRegistry> loadSubscriberInfo() {
            Map<Class<?>, JsMethodRegistry> subscriberInfo = null;
            if (mIndexNames != null && !mIndexNames.isEmpty()) {
                subscriberInfo = new HashMap<>();
                for (String name : mIndexNames) {
                    try {
                        Class<?> indexClass =
                                Class.forName("com.bytedance.article.common.jsbridge.JsBridgeIndex_" + name);
                        Method method = indexClass.getDeclaredMethod("getSubscriberInfoMap", Map.class);
                        // The method is static, so the receiver argument is ignored; all indexes
                        // write into one map, and a later index replaces an earlier one's entry
                        // for a shared class.
                        method.invoke(indexClass, subscriberInfo);
                    } catch (Exception exception) {
                        if (mCallback != null) {
                            android.arch.a.a.c.a(exception, "JsBridgeInitFailed");
                        }
                    }
                }
            }
            return subscriberInfo;
        }

        @Override
        protected final void onPreExecute() {
            // Runs on the main thread before the background work and marks the start of the
            // duration measured in onPostExecute.
            mStartTime = SystemClock.elapsedRealtime();
        }

        @Override
        protected final Map<Class<?>, JsMethodRegistry> doInBackground(Void... voids) {
            return loadSubscriberInfo();
        }

        @Override
        protected final void onPostExecute(final Map<Class<?>, JsMethodRegistry> subscriberInfoMap) {
            // Runs on the main thread, so the static parser cache is written there.
            JsBridgeAnnotationParser.addSubscriberInfoMap(subscriberInfoMap);
            if (mCallback != null) {
                // Time since onPreExecute: a start of 1000 and a now of 1250 give 250, logged as
                // "init time -> 250ms".
                long loadTime = SystemClock.elapsedRealtime() - mStartTime;
                try {
                    JSONObject status = new JSONObject();
                    status.put("initDuration", loadTime);
                    Logger.d(JsBridgePreloader.getTag(), "init time -> ".concat(String.valueOf(loadTime))
                            .concat("ms"));
                } catch (Exception exception) {
                    android.arch.a.a.c.a(exception, "monitor jsindex init duration failed");
                }
            }
        }
    }


    /**
     * Carries no data; a non-null instance only turns on failure reporting and duration logging in
     * IndexLoadTask.
     */
    public final static class Placeholder {
    }
}
