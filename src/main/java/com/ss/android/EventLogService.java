package com.ss.android;

import android.content.Context;

/**
 * Logs a user event of a category with a label.
 */
public interface EventLogService {
    void onEvent(Context context, String category, String label);
}
