/*
 * Wraps one private SharedPreferences file in a lazily created singleton and offers typed getters
 * and setters over it. Each setter opens its own editor and passes it to
 * SharedPrefsEditorCompat.apply, so separate calls are separate writes. AppSettingsStore reaches
 * prefs directly for int values.
 */
package com.ss.android.article.base.app.setting;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.newmedia.NewMediaApplication;

public class LockScreenPrefs {
    
    private static volatile LockScreenPrefs instance = null;
    /**
     * Public so callers can handle types these helpers lack, as AppSettingsStore does for ints.
     */
    public SharedPreferences prefs = null;

    public static LockScreenPrefs getInstance() {
        if (instance == null) {
            synchronized (LockScreenPrefs.class) {
                if (instance == null) {
                    instance = new LockScreenPrefs();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so instances come only from getInstance. The file is opened from
     * NewMediaApplication.getInst(), which must therefore return an application before the first
     * call.
     */
    private LockScreenPrefs() {
        prefs = NewMediaApplication.getInst()
                .getSharedPreferences("tt_lite_lockscreen_sp", Context.MODE_PRIVATE);
    }

    /**
     * Missing keys read as 0.
     */
    public final long getLong(final String key) {
        return prefs.getLong(key, 0L);
    }

    public final void putLong(final String key, final long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        SharedPrefsEditorCompat.apply(editor);
    }

    public final void putString(final String key, final String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        SharedPrefsEditorCompat.apply(editor);
    }

    /**
     * The caller supplies the value returned for a missing key.
     */
    public final boolean getBoolean(final String key, final boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public final void putBoolean(final String key, final boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        SharedPrefsEditorCompat.apply(editor);
    }

}
