/*
 * Reports a throwable only by logging it through Logger.e, with a fixed tag and message.
 */
package com.bytedance.article.common.monitor;

import android.content.Context;

import com.bytedance.common.utility.Logger;

public class ExceptionReporter {
    public static void report(Context context, Throwable t) {
        Logger.e("ExceptionReporter", "caught exception", t);
    }
}
