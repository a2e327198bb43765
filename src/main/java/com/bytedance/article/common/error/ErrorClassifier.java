/*
 * Maps a throwable to an int error class by delegating, with its context, to
 * NightModeColorFilter.classifyError.
 */
package com.bytedance.article.common.error;

import com.bytedance.article.common.pushlog.NightModeColorFilter;

public class ErrorClassifier {
    public static int classifyError(android.content.Context context, Throwable t) {
        return NightModeColorFilter.classifyError(context, t);
    }
}
