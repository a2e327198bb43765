package com.ss.android.common.app;

import android.app.Activity;
import android.app.Application;

import java.util.LinkedList;

/**
 * Stack of activity instances. Updated using {@link android.app.Application.ActivityLifecycleCallbacks}.
 */
public final class ActivityStack {

    /**
     * The last element counts as the top, and the lifecycle callbacks update this list.
     */
    static LinkedList<Activity> activityStack = new LinkedList<Activity>();

    /**
     * Returns a {@link android.app.Activity} which is currently on the top of the Activity stack.
     *
     * @return top activity or {@code null} if stack is empty
     */
    public static Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.getLast();
    }

    public static void registerLifecycle(Application application) {
        // Each call adds another callback, so call it once per application, as
        // AbsApplication.onCreate does.
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }
}
