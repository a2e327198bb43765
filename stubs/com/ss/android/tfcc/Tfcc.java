// Stand-in for the maker's native "tfcc" cipher library (encrypts and decrypts data for web pages
// with a token), which ships only as a native library no registry serves: every call reports
// failure through err[0] and gives no value.
package com.ss.android.tfcc;

public final class Tfcc {
    /** err[0] is set to this when the cipher is not available. */
    public static final int ERROR_UNAVAILABLE = -1;

    private Tfcc() {
    }

    /**
     * Encrypts data with token; null and err[0] != 0 when it cannot.
     */
    public static String a(String token, String data, int[] err) {
        if (err != null && err.length > 0) {
            err[0] = ERROR_UNAVAILABLE;
        }
        return null;
    }

    /**
     * Decrypts data with token; null and err[0] != 0 when it cannot.
     */
    public static String b(String token, String data, int[] err) {
        if (err != null && err.length > 0) {
            err[0] = ERROR_UNAVAILABLE;
        }
        return null;
    }
}
