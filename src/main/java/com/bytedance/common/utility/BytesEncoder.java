/*
 * Turns bytes into lower-case hex text and builds MD5 digests of byte arrays, strings and files on
 * top of that. Each MD5 path returns null rather than throwing when its input is null or hashing
 * fails. The encode(String), digest and encodeKey aliases all resolve to md5Hex(String).
 */
package com.bytedance.common.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class BytesEncoder {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String encode(byte[] bytes) {
        return bytes == null ? null : encode(bytes, bytes.length);
    }

    /** Lower-case hex of the first length bytes. */
    public static String encode(byte[] bytes, int length) {
        if (bytes == null) {
            return null;
        }
        // Clamps length into the range 0 to bytes.length, so a negative length gives "" and a
        // length past the end encodes the whole array.
        int n = Math.max(0, Math.min(length, bytes.length));
        char[] out = new char[n * 2];
        for (int i = 0; i < n; i++) {
            // The high nibble comes first, and the mask undoes sign extension: byte 0xA5 is -91,
            // -91 >> 4 gives -6, and -6 & 0xf gives 10, which is 'a'; then 0xA5 & 0xf gives 5,
            // which is '5'.
            out[i * 2] = HEX[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(out);
    }

    public static String md5Hex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return encode(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (Exception e) {
            return null;
        }
    }

    public static String md5Hex(String s) {
        if (s == null) {
            return null;
        }
        try {
            // Hashes the UTF-8 bytes, so the same text gives the same digest whatever the device's
            // default charset is.
            return md5Hex(s.getBytes("UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }

    public static String md5Hex(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buf = new byte[8192];
            int n;
            // Reads the file in 8 KB blocks, so a large file is hashed without loading it whole.
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            return encode(md.digest());
        } catch (Exception e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /** Cache file name of a key: the md5 hex of its text. */
    public static String encode(String s) {
        return md5Hex(s);
    }

    public static String digest(String s) {
        return md5Hex(s);
    }

    public static String encodeKey(String s) {
        return md5Hex(s);
    }
}
