/*
 * Closes a Closeable that may be null and drops any Exception close throws.
 */
package com.bytedance.frameworks.plugin.util;

import java.io.Closeable;

public class IOUtils {
    public static void closeSilently(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
