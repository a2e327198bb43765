/*
 * Short-named forwards to BytesEncoder: the byte array, file and string overloads call md5Hex; the
 * two-argument overload calls encode.
 */
package com.bytedance.common.utility;

import java.io.File;

public final class a {
    public static String a(byte[] bytes) {
        return BytesEncoder.md5Hex(bytes);
    }

    public static String a(byte[] bytes, int length) {
        return BytesEncoder.encode(bytes, length);
    }

    public static String a(File file) {
        return BytesEncoder.md5Hex(file);
    }

    public static String b(String s) {
        return BytesEncoder.md5Hex(s);
    }
}
