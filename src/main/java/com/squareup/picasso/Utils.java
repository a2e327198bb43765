/*
 * Sizes the disk cache from the capacity of a directory's volume and reports the volume's usable
 * bytes.
 */
package com.squareup.picasso;

import android.os.StatFs;

import java.io.File;

final class Utils {
    private static final long MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024;
    private static final long MAX_DISK_CACHE_SIZE = 50 * 1024 * 1024;

    private Utils() {
    }

    /**
     * 2% of the volume, between 5 MB and 50 MB.
     */
    static long calculateDiskCacheSize(File dir) {
        long size = MIN_DISK_CACHE_SIZE;
        // If StatFs rejects the path, the 5 MB floor is kept.
        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            // Total bytes divided by 50; a 16 GB volume gives about 344 MB, which the clamp below
            // cuts to 50 MB.
            size = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50;
        } catch (IllegalArgumentException ignored) {
        }
        return Math.max(Math.min(size, MAX_DISK_CACHE_SIZE), MIN_DISK_CACHE_SIZE);
    }

    /**
     * Usable bytes on the volume of dir.
     */
    static long c(File dir) {
        return dir.getUsableSpace();
    }
}
