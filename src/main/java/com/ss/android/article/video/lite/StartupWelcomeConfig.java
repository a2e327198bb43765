/*
 * Holds one global switch, enabled, false until code sets it.
 */
package com.ss.android.article.video.lite;

public class StartupWelcomeConfig {
    public static boolean enabled;
}
