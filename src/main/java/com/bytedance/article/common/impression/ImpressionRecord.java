/*
 * Measures the visible time of one impression item. startTiming opens a visible span and
 * stopTiming closes it, adding the span to a session only when it is longer than minValidDuration.
 * The session holds the per-span durations, their sum and their maximum, which ImpressionManager
 * reads and clears when packing. Records are made through ImpressionRecordBuilder, which copies
 * thresholds and flags in one step.
 */
package com.bytedance.article.common.impression;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class ImpressionRecord {
    @ImpressionManager.MonitorLevel
    int monitorLevel = 0;
    boolean isTracking = false;
    boolean isEnabled = true;
    boolean isWebImpression = false;
    private boolean isStarted;
    android.arch.lifecycle.a lifecycleObserver;
    ImpressionCallbackDispatcher callback;
    ImpressionSession session;
    long minValidDuration;
    long minViewabilityDuration;
    float minViewabilityPercentage;
    ImpressionTimestamps timestamps = new ImpressionTimestamps();

    /**
     * Spans recorded since the last clear; startTime is the elapsed-realtime moment the first span
     * was recorded, which is the end of that span, not its beginning.
     */
    static final class ImpressionSession {
        long totalDuration;
        long maxDuration;
        long startTime;
        List<Long> durations = new ArrayList<>();

        ImpressionSession() {
        }
    }

    private ImpressionRecord() {
    }

    ImpressionRecord(byte unused) {
        this();
    }

    /**
     * The first call discards any session and opens a span at the current time. Later calls open a
     * span only if none is open, by moving mEndTime to now, so repeated starts do not restart a
     * running span. isStarted is only ever set to true, so the first branch runs once per record.
     */
    public final void startTiming() {
        if (!isStarted) {
            // First start: drop any previous session and reset the timestamps
            this.session = null;
            ImpressionTimestamps impressionTimestamps = this.timestamps;
            impressionTimestamps.mValid = false;
            impressionTimestamps.mStartTime = 0;
            impressionTimestamps.mEndTime = 0;
            impressionTimestamps.mValid = true;
            impressionTimestamps.mStartTime = SystemClock.elapsedRealtime();
            impressionTimestamps.mEndTime = impressionTimestamps.mStartTime;
            this.isStarted = true;
        } else if (!this.timestamps.mValid) {
            ImpressionTimestamps impressionTimestamps2 = this.timestamps;
            impressionTimestamps2.mValid = true;
            impressionTimestamps2.mEndTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * The span runs from mEndTime to now; a stop with no open span counts as 0 and records
     * nothing.
     */
    public final void stopTiming() {
        long duration;
        ImpressionTimestamps impressionTimestamps = this.timestamps;
        if (impressionTimestamps.mValid) {
            impressionTimestamps.mValid = false;
            duration = SystemClock.elapsedRealtime() - impressionTimestamps.mEndTime;
        } else {
            duration = 0;
        }
        // Only durations longer than the minimum valid duration are recorded
        if (duration > Math.max(0, this.minValidDuration)) {
            // With minValidDuration 500, a 500 ms span is dropped and an 800 ms span recorded; a
            // negative minimum acts as 0.
            if (this.session == null) {
                this.session = new ImpressionSession();
                this.session.startTime = SystemClock.elapsedRealtime();
            }
            this.session.durations.add(Long.valueOf(duration));
            this.session.maxDuration = Math.max(duration, this.session.maxDuration);
            ImpressionSession impressionSession = this.session;
            impressionSession.totalDuration = duration + impressionSession.totalDuration;
        }
    }

    /**
     * Fields left unset stay 0, false or null, so monitorLevel defaults to 0 and the viewability
     * percentage to 0.
     */
    public static final class ImpressionRecordBuilder {
        android.arch.lifecycle.a lifecycleObserver;
        ImpressionCallbackDispatcher callback;
        @ImpressionManager.MonitorLevel
        int monitorLevel = 0;
        boolean isWebImpression;
        long minValidDuration;
        long minViewabilityDuration;
        float minViewabilityPercentage;

        public final ImpressionRecord build() {
            ImpressionRecord impressionRecord = new ImpressionRecord((byte) 0);
            impressionRecord.minValidDuration = this.minValidDuration;
            impressionRecord.minViewabilityDuration = this.minViewabilityDuration;
            impressionRecord.minViewabilityPercentage = this.minViewabilityPercentage;
            impressionRecord.monitorLevel = this.monitorLevel;
            impressionRecord.isWebImpression = this.isWebImpression;
            impressionRecord.lifecycleObserver = this.lifecycleObserver;
            impressionRecord.callback = this.callback;
            return impressionRecord;
        }
    }
}
