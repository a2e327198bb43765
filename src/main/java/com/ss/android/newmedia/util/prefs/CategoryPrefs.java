/*
 * Wraps SharedPreferences files looked up through AbsApplication's app context, with toKey
 * building each stored key from the file name and the key. The named-file getters (getString,
 * getLong) read from that file under the prefixed key. The put helpers and the int and boolean
 * getters always use the default file with the key unchanged. When the context is absent, every
 * method returns its default or null, or does nothing.
 */
package com.ss.android.newmedia.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.common.app.AbsApplication;

/**
 * Preferences kept in named files, each key stored as "file@key". A null file name is the default
 * file, whose keys are stored as they are. The getters return their default before the app
 * context exists.
 */
public final class CategoryPrefs {
    private static final String DEFAULT_NAME = "tt_lite_default";
    private static final CategoryPrefs sInstance = new CategoryPrefs();

    private CategoryPrefs() {
    }

    public static CategoryPrefs getInstance() {
        return sInstance;
    }

    /**
     * ensureInit, init and initPrefs, like getInstance, only return the shared instance; they set
     * nothing up.
     */
    public static CategoryPrefs ensureInit() {
        return sInstance;
    }

    public static CategoryPrefs init() {
        return sInstance;
    }

    public static CategoryPrefs initPrefs() {
        return sInstance;
    }

    public static SharedPreferences getPreferences(String name) {
        Context context = AbsApplication.getAppContext();
        return context != null ? context.getSharedPreferences(name != null ? name : DEFAULT_NAME, Context.MODE_PRIVATE) : null;
    }

    /**
     * A key that already carries the prefix is kept, so it is never prefixed twice. Name "feed"
     * and key "x" give "feed@x", "feed@x" stays "feed@x", and a null key gives "feed@null".
     */
    public static String toKey(String name, String key) {
        if (name == null) {
            return key;
        }
        String prefix = name + "@";
        return key != null && key.startsWith(prefix) ? key : prefix + key;
    }

    public static String getKey(String name, String key) {
        return toKey(name, key);
    }

    public static SharedPreferences.Editor edit(String name) {
        SharedPreferences sp = getPreferences(name);
        return sp != null ? sp.edit() : null;
    }

    public static SharedPreferences.Editor getEditor(String name) {
        return edit(name);
    }

    public static String getString(String name, String key, String defValue) {
        SharedPreferences sp = getPreferences(name);
        return sp != null ? sp.getString(toKey(name, key), defValue) : defValue;
    }

    public static long getLong(String name, String key) {
        SharedPreferences sp = getPreferences(name);
        return sp != null ? sp.getLong(toKey(name, key), 0L) : 0L;
    }

    /**
     * Writes go to the default file through apply, so they are saved asynchronously and the method
     * returns at once.
     */
    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = edit(null);
        if (editor != null) {
            editor.putString(key, value).apply();
        }
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = edit(null);
        if (editor != null) {
            editor.putBoolean(key, value).apply();
        }
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = edit(null);
        if (editor != null) {
            editor.putInt(key, value).apply();
        }
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = edit(null);
        if (editor != null) {
            editor.putLong(key, value).apply();
        }
    }

    /**
     * With a null name toKey returns the key as given, so these read exactly the keys the put
     * methods wrote.
     */
    public static int getInt(String key, int defValue) {
        SharedPreferences sp = getPreferences(null);
        return sp != null ? sp.getInt(toKey(null, key), defValue) : defValue;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences sp = getPreferences(null);
        return sp != null ? sp.getBoolean(toKey(null, key), defValue) : defValue;
    }
}
