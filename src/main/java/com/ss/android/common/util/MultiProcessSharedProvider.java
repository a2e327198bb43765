/*
 * Opens one preferences file that several processes share, and wraps it in a reader and an editor.
 * Each read and each new Editor calls prefs again, so the file is fetched in multi-process mode at
 * that moment rather than through a SharedPreferences kept from earlier. An Editor's puts are
 * written only when apply is called.
 */
package com.ss.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences the app's main and push processes both read and write.
 */
public final class MultiProcessSharedProvider {
    private static final String SP_NAME = "multi_process_config";

    private MultiProcessSharedProvider() {
    }

    @SuppressWarnings("deprecation")
    static SharedPreferences prefs(Context context) {
        // MODE_MULTI_PROCESS asks the platform to reload the file when another process has changed
        // it since it was loaded.
        return context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
    }

    public static MultiProcessShared getMultiProcessShared(Context context) {
        return new MultiProcessShared(context);
    }

    /**
     * Same as getMultiProcessShared: each call builds a new reader over the same file.
     */
    public static MultiProcessShared getReader(Context context) {
        return new MultiProcessShared(context);
    }

    public static Editor getEditor(Context context) {
        return new Editor(context);
    }

    public static final class MultiProcessShared {
        public final Context context;

        MultiProcessShared(Context context) {
            // Keeps the application context when there is one, so a long-held reader does not hold
            // on to an activity.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public String getString(String key, String defValue) {
            return prefs(context).getString(key, defValue);
        }
    }

    public static final class Editor {
        private final SharedPreferences.Editor mEditor;

        public Editor(Context context) {
            // Each Editor takes its own SharedPreferences.Editor, so puts on one Editor are not
            // seen by another until apply.
            mEditor = prefs(context).edit();
        }

        public Editor putString(String key, String value) {
            mEditor.putString(key, value);
            return this;
        }

        public void apply() {
            // apply writes asynchronously and reports no failure to the caller.
            mEditor.apply();
        }
    }
}
