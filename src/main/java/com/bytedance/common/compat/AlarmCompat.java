package com.bytedance.common.compat;

import android.app.AlarmManager;
import android.app.PendingIntent;

public class AlarmCompat {
    /** Wakes the device at the wall-clock time triggerAt to send the intent. */
    public static void setAlarm(AlarmManager alarmManager, long triggerAt, PendingIntent operation) {
        if (alarmManager == null || operation == null) {
            return;
        }
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, operation);
    }

    public static void set(AlarmManager alarmManager, long triggerAt, PendingIntent operation) {
        setAlarm(alarmManager, triggerAt, operation);
    }
}
