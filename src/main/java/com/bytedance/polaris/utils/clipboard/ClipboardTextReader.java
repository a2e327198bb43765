package com.bytedance.polaris.utils.clipboard;

import android.content.Context;

/**
 * Reads the clipboard's text.
 */
public interface ClipboardTextReader {
    String readText(Context context);
}
