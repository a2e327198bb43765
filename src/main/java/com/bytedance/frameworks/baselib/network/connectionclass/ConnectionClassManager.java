/*
 * addBandwidth folds each sample into averageKbps, and getCurrentBandwidthQuality maps that
 * average onto ConnectionQuality. Both lock the instance.
 */
package com.bytedance.frameworks.baselib.network.connectionclass;

/**
 * Keeps a moving average of the measured download bandwidth and the class it falls in.
 */
public class ConnectionClassManager {

    public static final class Holder {
        public static final ConnectionClassManager instance = new ConnectionClassManager();
    }

    private static final double POOR_KBPS = 150;
    private static final double MODERATE_KBPS = 550;
    private static final double GOOD_KBPS = 2000;

    /**
     * -1 means no sample yet; the first valid sample replaces it outright.
     */
    private double averageKbps = -1;

    /** Adds a sample of bytes read in timeMs milliseconds. */
    public synchronized void addBandwidth(long bytes, long timeMs) {
        if (timeMs <= 0 || bytes <= 0) {
            return;
        }
        // Bytes per millisecond times 8 is kilobits per second: 100000 bytes in 400 ms gives 2000.
        double kbps = bytes * 8.0 / timeMs;
        // Each new sample weighs 5%: an average of 1000 and a sample of 2000 give 1050.
        averageKbps = averageKbps < 0 ? kbps : averageKbps * 0.95 + kbps * 0.05;
    }

    public synchronized ConnectionQuality getCurrentBandwidthQuality() {
        if (averageKbps < 0) {
            return ConnectionQuality.UNKNOWN;
        }
        // Each threshold is an exclusive upper bound: exactly 150 is MODERATE.
        if (averageKbps < POOR_KBPS) {
            return ConnectionQuality.POOR;
        }
        if (averageKbps < MODERATE_KBPS) {
            return ConnectionQuality.MODERATE;
        }
        if (averageKbps < GOOD_KBPS) {
            return ConnectionQuality.GOOD;
        }
        return ConnectionQuality.EXCELLENT;
    }
}
