/*
 * Keeps the WebView default user agent in a static field after the first successful lookup; if
 * that lookup throws, the JVM's http.agent property is used instead.
 */
package com.bytedance.common.useragent;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * The web view's user agent, read once.
 */
public class UserAgentCache {
    private static volatile String sUserAgent;

    public static String getUserAgent(Context context) {
        // A null context, or an earlier lookup that left the field null, makes the next call try
        // again.
        if (sUserAgent == null && context != null) {
            try {
                sUserAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable t) {
                sUserAgent = System.getProperty("http.agent");
            }
        }
        return sUserAgent;
    }
}
