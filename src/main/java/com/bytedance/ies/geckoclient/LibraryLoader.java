package com.bytedance.ies.geckoclient;

import android.content.Context;

/**
 * Loads a native library that package patching needs; a failed load is reported as an exception.
 */
public final class LibraryLoader {

    public static void loadLibrary(Context context, String name) throws Exception {
        try {
            System.loadLibrary(name);
        } catch (UnsatisfiedLinkError e) {
            throw new Exception("cannot load " + name, e);
        }
    }
}
