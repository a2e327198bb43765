/*
 * Commits an editor's pending changes through apply, and does nothing for a null editor.
 */
package com.bytedance.common.utility.persistent;

import android.content.SharedPreferences;

public class SharedPrefsEditorCompat {
    public static void apply(SharedPreferences.Editor editor) {
        if (editor != null) {
            editor.apply();
        }
    }
}
