package com.bytedance.article.common.utils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The last steps a player went through, kept for failure reports.
 */
public class TraceLog {
    private static final int MAX_RECORDS = 50;
    private static final ArrayDeque<String> sRecords = new ArrayDeque<String>();

    public static void record(String step) {
        synchronized (sRecords) {
            if (sRecords.size() >= MAX_RECORDS) {
                sRecords.removeFirst();
            }
            sRecords.addLast(System.currentTimeMillis() + " " + step);
        }
    }

    public static List<String> getRecords() {
        synchronized (sRecords) {
            return new ArrayList<String>(sRecords);
        }
    }
}
