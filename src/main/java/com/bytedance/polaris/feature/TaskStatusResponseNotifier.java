/*
 * Handles a non-empty task-status reply on the main thread: it parses the body, then either calls
 * onRedPacketLoaded on every listener or reports the code from c.c to each one through
 * onRedPacketFailed.
 */
package com.bytedance.polaris.feature;

import com.bytedance.polaris.depend.PolarisTaskListener;

import org.json.JSONException;
import org.json.JSONObject;

final class TaskStatusResponseNotifier implements Runnable {
    private TaskStatusManager.FetchTaskStatusTask task;
    private String content;

    TaskStatusResponseNotifier(final TaskStatusManager.FetchTaskStatusTask task,
                               final String content) {
        this.task = task;
        this.content = content;
    }

    @Override
    public final void run() {
        JSONObject json = null;
        try {
            // On malformed content the exception is only printed and json stays null, so c.b and
            // c.c below receive null.
            json = new JSONObject(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (android.arch.a.a.c.b(json)) {
            for (PolarisTaskListener listener : task.manager.listeners) {
                listener.onRedPacketLoaded();
            }
        } else {
            for (final PolarisTaskListener listener : task.manager.listeners) {
                android.arch.a.a.c.a(android.arch.a.a.c.c(json), json);
                listener.onRedPacketFailed(android.arch.a.a.c.c(json));
            }
        }
    }
}
