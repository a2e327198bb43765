/*
 * Receives clipboard text; returning true stops ClipboardMonitor from asking further handlers.
 */
package com.ss.android.article.base.feature.clipboard;

import android.content.Context;

public interface TokenHandler {
    boolean handleToken(Context context, String text);
}
