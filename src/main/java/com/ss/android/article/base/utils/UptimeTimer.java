/*
 * Accumulates uptime durations per integer key, grouping keys into buckets of 10000 in one static
 * map. Starting the first key of a bucket also starts an entry keyed by the bucket itself, so the
 * bucket's total runs alongside its keys. Only bucket 10000, the root group, can be paused and
 * resumed as a whole, or finished, which removes it and returns its entries.
 */
package com.ss.android.article.base.utils;

import android.os.SystemClock;
import android.support.v4.util.SparseArrayCompat;

public final class UptimeTimer {
    private static final SparseArrayCompat<SparseArrayCompat<TimingEntry>> sTimings;

    static {
        sTimings = new SparseArrayCompat<>(1);
    }

    public static SparseArrayCompat<TimingEntry> finishRootGroup() {
        int index = sTimings.indexOfKey(10000);
        if (index < 0) {
            return null;
        }
        SparseArrayCompat<TimingEntry> group = sTimings.valueAt(index);
        sTimings.removeAt(index);
        if (group == null) {
            return null;
        }
        long now = SystemClock.uptimeMillis();
        int i = 0;
        while (i < group.size()) {
            TimingEntry entry = group.valueAt(i);
            // Running entries get their last span added, then every entry is marked finished
            // before the group is handed back.
            if (entry.mStartTime > 0 && !entry.mFinished) {
                entry.mElapsed += now - entry.mStartTime;
            }
            entry.mStartTime = 0;
            entry.mFinished = true;
            i++;
        }
        return group;
    }

    public static void startTiming(int key) {
        // Integer division picks the bucket, e.g. key 10023 falls in 10000 and key 25 in 0.
        int groupId = (key / 10000) * 10000;
        SparseArrayCompat<TimingEntry> entries = sTimings.get(groupId);
        boolean newGroup = entries == null;
        long uptime = SystemClock.uptimeMillis();
        if (newGroup) {
            entries = new SparseArrayCompat<>();
            sTimings.put(groupId, entries);
            TimingEntry group = new TimingEntry();
            group.mStartTime = uptime;
            entries.put(groupId, group);
        } else if (entries.get(key) != null) {
            return;
        }
        TimingEntry timingEntry = new TimingEntry();
        timingEntry.mStartTime = uptime;
        entries.put(key, timingEntry);
    }

    public static TimingEntry stopTiming(int key) {
        int groupId = (key / 10000) * 10000;
        SparseArrayCompat<TimingEntry> group = sTimings.get(groupId);
        if (group == null) {
            return null;
        }
        TimingEntry entry = group.get(key);
        if (entry == null) {
            return null;
        }
        // Time is added only while the entry is running, so a second stop adds nothing. An
        // mStartTime of 0 marks an entry that is not running.
        if (entry.mStartTime > 0 && !entry.mFinished) {
            entry.mElapsed += SystemClock.uptimeMillis() - entry.mStartTime;
        }
        entry.mStartTime = 0;
        entry.mFinished = true;
        return entry;
    }

    public static void pauseRootGroup() {
        int index = sTimings.indexOfKey(10000);
        if (index >= 0) {
            SparseArrayCompat<TimingEntry> group = sTimings.valueAt(index);
            if (group != null) {
                long now = SystemClock.uptimeMillis();
                int i = 0;
                while (i < group.size()) {
                    TimingEntry entry = group.valueAt(i);
                    // Folds the running span into mElapsed and zeroes the start, e.g. an entry
                    // started at 1000 and paused at 1500 holds 500. A resume at 2000 and a stop at
                    // 2300 bring it to 800.
                    if (entry.mStartTime > 0 && !entry.mFinished) {
                        entry.mElapsed += now - entry.mStartTime;
                        entry.mStartTime = 0;
                    }
                    i++;
                }
            }
        }
    }

    public static void resumeRootGroup() {
        int index = sTimings.indexOfKey(10000);
        if (index >= 0) {
            SparseArrayCompat<TimingEntry> group = sTimings.valueAt(index);
            if (group != null) {
                long now = SystemClock.uptimeMillis();
                int i = 0;
                while (i < group.size()) {
                    TimingEntry entry = group.valueAt(i);
                    // Only paused entries restart, and finished ones stay finished.
                    if (entry.mStartTime == 0 && !entry.mFinished) {
                        entry.mStartTime = now;
                    }
                    i++;
                }
            }
        }
    }

    /**
     * Restarts only the root bucket's own entry, not the keyed entries in that bucket.
     */
    public static TimingEntry resumeRootEntry() {
        SparseArrayCompat<TimingEntry> group = sTimings.get(10000);
        if (group == null) {
            return null;
        }
        TimingEntry entry = group.get(10000);
        if (entry == null) {
            return null;
        }
        if (entry.mStartTime == 0 && !entry.mFinished) {
            entry.mStartTime = SystemClock.uptimeMillis();
        }
        return entry;
    }

    public static final class TimingEntry {
        boolean mFinished;
        public long mStartTime;
        public long mElapsed;
    }
}
