/*
 * Maps keys from generateRecorderKey to weak references of the Recordable objects holding them, so
 * the map never keeps an activity alive by itself. register and unregister look up the object's
 * current key, and every method locks on the class.
 */
package com.ss.android.common.app;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the live activities by a key that survives their recreation.
 */
public final class ActivityRecorder {
    /**
     * Insertion-ordered; putting an existing key again replaces the value but keeps the entry's
     * place.
     */
    private static final Map<String, WeakReference<Recordable>> sRecords = new LinkedHashMap<>();
    private static int sCount;

    public interface Recordable {
        String getRecorderKey();
    }

    private ActivityRecorder() {
    }

    public static synchronized String generateRecorderKey(Activity activity) {
        sCount++;
        // The counter keeps keys apart when two activities of one class get keys in the same
        // millisecond, e.g. Foo@1000#1 and Foo@1000#2.
        return activity.getClass().getName() + "@" + System.currentTimeMillis() + "#" + sCount;
    }

    public static synchronized void register(Recordable recordable) {
        // An object with no key is ignored.
        if (recordable != null && recordable.getRecorderKey() != null) {
            sRecords.put(recordable.getRecorderKey(), new WeakReference<>(recordable));
        }
    }

    public static synchronized void unregister(Recordable recordable) {
        if (recordable != null && recordable.getRecorderKey() != null) {
            sRecords.remove(recordable.getRecorderKey());
        }
    }
}
