package com.bytedance.frameworks.core.encrypt;

/**
 * The native request-parameter cipher (library "Encryptor"). Where the library is not there,
 * encrypt gives null and callers send the parameters as they are.
 */
public class TTEncryptUtils {
    private static boolean sLoaded;

    static {
        try {
            System.loadLibrary("Encryptor");
            sLoaded = true;
        } catch (Throwable t) {
            sLoaded = false;
        }
    }

    private static native byte[] ttEncrypt(byte[] data, int length);

    public static byte[] encrypt(byte[] data, int length) {
        if (!sLoaded || data == null || length <= 0) {
            return null;
        }
        try {
            return ttEncrypt(data, length);
        } catch (Throwable t) {
            return null;
        }
    }
}
