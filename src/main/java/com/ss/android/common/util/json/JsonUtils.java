package com.ss.android.common.util.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Moves values between JSON objects and the @KeyName fields of model objects.
 */
public final class JsonUtils {
    private static volatile JsonFactory sFactory;
    private static final Map<Class<?>, List<Field>> sFieldCache = new ConcurrentHashMap<>();

    private JsonUtils() {
    }

    public static void setFactory(JsonFactory factory) {
        sFactory = factory;
    }

    public static void setItemJsonFactory(JsonFactory factory) {
        sFactory = factory;
    }

    /**
     * The key's value in the JSON object text, or "" for text that is empty or not an object.
     */
    public static String optString(String jsonText, String key) {
        if (jsonText == null || jsonText.isEmpty()) {
            return "";
        }
        try {
            return new JSONObject(jsonText).optString(key);
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Puts the pair into json (a new object when json is null) and returns it.
     */
    public static JSONObject putString(JSONObject json, String key, String value) {
        if (json == null) {
            json = new JSONObject();
        }
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // a null key is skipped
        }
        return json;
    }

    /**
     * Puts the pair into the JSON object text (a new object when the text is empty or not an
     * object) and returns the text of the result.
     */
    public static String putString(String jsonText, String key, String value) {
        JSONObject json = null;
        if (jsonText != null && !jsonText.isEmpty()) {
            try {
                json = new JSONObject(jsonText);
            } catch (JSONException e) {
                // not an object: start a new one
            }
        }
        return putString(json, key, value).toString();
    }

    /**
     * An object of key, value, key, value, ...; a trailing key without a value is left out.
     */
    public static JSONObject toJsonObject(String... keyValues) {
        JSONObject json = new JSONObject();
        if (keyValues == null) {
            return json;
        }
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            putString(json, keyValues[i], keyValues[i + 1]);
        }
        return json;
    }

    public static <T> T fromJson(JSONObject json, Class<T> cls) {
        if (json == null || cls == null) {
            return null;
        }
        try {
            Object result = null;
            JsonFactory factory = sFactory;
            if (factory != null) {
                result = factory.parseJson(cls, json);
            }
            if (result == null) {
                result = cls.newInstance();
            }
            extractFields(json, result);
            if (result instanceof JsonParseable) {
                ((JsonParseable) result).parseJson(json);
            }
            return cls.cast(result);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> fromJsonArray(JSONArray array, Class<T> cls) {
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            T item = fromJson(array.optJSONObject(i), cls);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static JSONArray toJsonArray(List<?> list) {
        JSONArray array = new JSONArray();
        if (list == null) {
            return array;
        }
        for (Object item : list) {
            if (item == null) {
                continue;
            }
            JSONObject json = new JSONObject();
            for (Field field : keyFields(item.getClass())) {
                try {
                    json.put(field.getAnnotation(KeyName.class).value(), field.get(item));
                } catch (Exception e) {
                    // a field that can't be read is left out
                }
            }
            array.put(json);
        }
        return array;
    }

    /**
     * Sets each @KeyName field of target whose key json holds; a JsonCustomParseable gets the other keys.
     */
    public static void extractFields(JSONObject json, Object target) {
        if (json == null || target == null) {
            return;
        }
        List<String> used = new ArrayList<>();
        for (Field field : keyFields(target.getClass())) {
            String key = field.getAnnotation(KeyName.class).value();
            if (!json.has(key)) {
                continue;
            }
            try {
                if (setField(field, target, json, key)) {
                    used.add(key);
                }
            } catch (Exception e) {
                // a value of the wrong type leaves the field as it was
            }
        }
        if (target instanceof JsonCustomParseable) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!used.contains(key)) {
                    ((JsonCustomParseable) target).parseCustomField(key, json);
                }
            }
        }
    }

    public static void fillFields(JSONObject json, Object target) {
        extractFields(json, target);
    }

    public static void fillFromJson(JSONObject json, Object target) {
        extractFields(json, target);
    }

    public static void fillObject(JSONObject json, Object target) {
        extractFields(json, target);
    }

    /**
     * Sets the field from a value of its own type; false for a model type (e.g. an image list), which the object's
     * parseCustomField builds.
     */
    private static boolean setField(Field field, Object target, JSONObject json, String key) throws Exception {
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(target, json.isNull(key) ? null : json.optString(key));
        } else if (type == int.class || type == Integer.class) {
            field.set(target, json.getInt(key));
        } else if (type == long.class || type == Long.class) {
            field.set(target, json.getLong(key));
        } else if (type == double.class || type == Double.class) {
            field.set(target, json.getDouble(key));
        } else if (type == float.class || type == Float.class) {
            field.set(target, (float) json.getDouble(key));
        } else if (type == boolean.class || type == Boolean.class) {
            Object value = json.get(key);
            field.set(target, value instanceof Number ? ((Number) value).intValue() > 0 : json.getBoolean(key));
        } else {
            Object value = json.get(key);
            if (!type.isInstance(value)) {
                return false;
            }
            field.set(target, value);
        }
        return true;
    }

    private static List<Field> keyFields(Class<?> cls) {
        List<Field> fields = sFieldCache.get(cls);
        if (fields != null) {
            return fields;
        }
        fields = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(KeyName.class) && !Modifier.isStatic(field.getModifiers())
                        && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        if (cls.isAnnotationPresent(CacheMember.class)) {
            sFieldCache.put(cls, fields);
        }
        return fields;
    }
}
