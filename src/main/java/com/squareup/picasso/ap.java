package com.squareup.picasso;

/**
 * Load statistics; Picasso counts into the instance set here, if any.
 */
public final class ap {
    public static a a;

    private ap() {
    }

    public static final class a {
        public volatile long cacheHits;
        public volatile long cacheMisses;
        public volatile long downloadBytes;

        public a() {
        }

        synchronized void a(boolean hit) {
            if (hit) {
                cacheHits++;
            } else {
                cacheMisses++;
            }
        }

        synchronized void a(long bytes) {
            if (bytes > 0) {
                downloadBytes += bytes;
            }
        }
    }
}
