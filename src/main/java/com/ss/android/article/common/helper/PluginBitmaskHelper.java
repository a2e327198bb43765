/*
 * Builds a bitmask by OR-ing the flag of each installed package that flagMap knows. The result is
 * cached until markDirty is called. The cache starts dirty, so the first getFlags call scans the
 * package list. Unmapped packages and a null list add 0, so with only the mapped live package
 * installed the result is 1.
 */
package com.ss.android.article.common.helper;

import java.util.HashMap;
import java.util.List;

/**
 * Bit flags of the installed plugins.
 */
public final class PluginBitmaskHelper {

    private static HashMap<String, Long> flagMap = new HashMap<>();

    private static boolean dirty;
    private static long cachedFlags;

    static {
        flagMap.put("com.ss.android.ugc.live", 1L);

        dirty = true;
        cachedFlags = 0;
    }

    public static void markDirty() {
        dirty = true;
    }

    public static long getFlags() {
        if (dirty) {
            List<String> installedPackages = SaveuHelper.getInstalledPackages();
            long flags = 0;
            if (installedPackages != null) {
                for (String packageName : installedPackages) {
                    flags |= flagMap.containsKey(packageName) ? flagMap.get(packageName) : 0;
                }
            }
            cachedFlags = flags;
            dirty = false;
        }
        return cachedFlags;
    }
}
