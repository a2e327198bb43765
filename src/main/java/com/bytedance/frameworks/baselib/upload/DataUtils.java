/*
 * Encodes a string as UTF-8 bytes and passes null through as null.
 */
package com.bytedance.frameworks.baselib.upload;

import java.nio.charset.Charset;

public class DataUtils {
    public static byte[] toBytes(String s) {
        return s == null ? null : s.getBytes(Charset.forName("UTF-8"));
    }
}
