/*
 * Puts text on the system clipboard as a plain-text clip with the given label. A null context or a
 * missing service does nothing, and any exception thrown is ignored.
 */
package com.bytedance.common.utility.android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardCompat {
    public static void setText(Context context, String label, CharSequence text) {
        if (context == null) {
            return;
        }
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
            }
        } catch (Exception ignored) {
        }
    }
}
