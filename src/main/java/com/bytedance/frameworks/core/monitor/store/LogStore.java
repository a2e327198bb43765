package com.bytedance.frameworks.core.monitor.store;

import android.content.Context;

import com.bytedance.frameworks.core.monitor.LogReportManager;
import com.bytedance.frameworks.core.monitor.StoreConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Monitor logs waiting to be sent, oldest first, at most the configured count. Its report manager
 * sends them.
 */
public class LogStore {
    public final LogReportManager reportManager;
    final StoreConfig config;
    private final LinkedList<Entry> entries = new LinkedList<Entry>();
    private volatile boolean logSendEnabled = true;

    public static final class Entry {
        public final String type;
        public final String log;
        public final long time;

        Entry(String type, String log, long time) {
            this.type = type;
            this.log = log;
            this.time = time;
        }
    }

    public LogStore(Context context, StoreConfig config) {
        this.config = config;
        this.reportManager = new LogReportManager(this, config);
    }

    public void setLogSendEnabled(boolean enabled) {
        logSendEnabled = enabled;
    }

    public boolean isLogSendEnabled() {
        return logSendEnabled;
    }

    /** Keeps log for sending when its type is allowed. */
    public void sendLog(String type, String log, boolean allowed) {
        if (!allowed || log == null) {
            return;
        }
        synchronized (entries) {
            entries.add(new Entry(type, log, System.currentTimeMillis()));
            long max = config.getMaxSaveCount();
            while (max > 0 && entries.size() > max) {
                entries.removeFirst();
            }
        }
    }

    /** Takes up to count of the oldest logs whose type is in types (all types when null). */
    public List<Entry> take(int count, List<String> types, long fromTime, long toTime) {
        List<Entry> taken = new ArrayList<Entry>();
        synchronized (entries) {
            Iterator<Entry> it = entries.iterator();
            while (it.hasNext() && taken.size() < count) {
                Entry entry = it.next();
                if ((types == null || types.contains(entry.type)) && entry.time >= fromTime && entry.time <= toTime) {
                    taken.add(entry);
                    it.remove();
                }
            }
        }
        return taken;
    }

    /** Puts logs that could not be sent back in front. */
    public void putBack(List<Entry> sent) {
        synchronized (entries) {
            entries.addAll(0, sent);
        }
    }

    /** Drops logs older than time (milliseconds). */
    public void dropBefore(long time) {
        synchronized (entries) {
            Iterator<Entry> it = entries.iterator();
            while (it.hasNext()) {
                if (it.next().time < time) {
                    it.remove();
                }
            }
        }
    }
}
