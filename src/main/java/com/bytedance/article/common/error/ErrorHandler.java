/*
 * Passes a throwable and its context to NightModeColorFilter.handleException and returns the int
 * it gives back.
 */
package com.bytedance.article.common.error;

import com.bytedance.article.common.pushlog.NightModeColorFilter;

public class ErrorHandler {
    public static int handleError(android.content.Context context, Throwable t) {
        return NightModeColorFilter.handleException(context, t);
    }
}
