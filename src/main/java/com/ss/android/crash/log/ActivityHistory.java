package com.ss.android.crash.log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The activities alive and gone, and the last created and resumed, for an ANR report.
 */
final class ActivityHistory {
    interface ResumeListener {
        void onResumed();
    }

    final List<String> activeActivities = new CopyOnWriteArrayList<>();
    final List<String> destroyedActivities = new CopyOnWriteArrayList<>();
    volatile String lastCreated;
    volatile String lastResumed;
    ResumeListener resumeListener;

    String describe() {
        return "alive=" + activeActivities + " destroyed=" + destroyedActivities
                + " lastCreated=" + lastCreated + " lastResumed=" + lastResumed;
    }
}
