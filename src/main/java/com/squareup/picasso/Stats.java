/*
 * Holds one load-counter set in a static slot that starts null; increments are synchronized so
 * concurrent counts are not lost, and volatile fields let readers see current totals without
 * locking.
 */
package com.squareup.picasso;

/**
 * Load statistics; Picasso counts into the instance set here, if any.
 */
public final class Stats {
    public static Counters counters;

    private Stats() {
    }

    public static final class Counters {
        public volatile long cacheHits;
        public volatile long cacheMisses;
        public volatile long downloadBytes;

        public Counters() {
        }

        synchronized void countCacheLookup(boolean hit) {
            if (hit) {
                cacheHits++;
            } else {
                cacheMisses++;
            }
        }

        synchronized void addDownloadBytes(long bytes) {
            // Zero and negative byte counts are ignored.
            if (bytes > 0) {
                downloadBytes += bytes;
            }
        }
    }
}
