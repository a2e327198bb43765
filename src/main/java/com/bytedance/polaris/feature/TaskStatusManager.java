/*
 * Singleton that posts to a task-status URL given by the caller and reports back to its
 * PolarisTaskListener collection on the main thread. FetchTaskStatusTask sends a POST with an
 * empty parameter list. It turns a missing service, an empty reply or an exception into a
 * TaskStatusErrorNotifier code. A non-empty body goes to TaskStatusResponseNotifier, which parses
 * the JSON on the main thread. Nothing here submits the task, so the caller decides which thread
 * runs it.
 */
package com.bytedance.polaris.feature;

import android.os.Looper;
import android.os.Message;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.collection.b;
import com.bytedance.polaris.depend.Polaris;
import com.bytedance.polaris.depend.PolarisTaskListener;

import java.io.IOException;
import java.util.ArrayList;

public class TaskStatusManager implements WeakHandler.IHandler {
    private static volatile TaskStatusManager instance;//单例对象

    private final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);

    /**
     * Iterated on the main thread by both notifiers, which reach it through the task's manager
     * field.
     */
    public b<PolarisTaskListener> listeners = new b<>();

    private TaskStatusManager() {
    }

    public static TaskStatusManager getInstance() {
        if (instance == null) {
            synchronized (TaskStatusManager.class) {
                if (instance == null) {
                    instance = new TaskStatusManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void handleMsg(Message msg) {

    }

    public final class FetchTaskStatusTask implements Runnable {
        /**
         * Package-visible so that TaskStatusResponseNotifier can reach the listeners from the task
         * it is given.
         */
        final TaskStatusManager manager = TaskStatusManager.this;
        private final String url;

        public FetchTaskStatusTask(String url) {
            this.url = url;
        }

        @Override
        public final void run() {
            try {
                // A missing service is reported as 10000, and no request is attempted.
                if (Polaris.getService() == null) {
                    handler.post(new TaskStatusErrorNotifier(TaskStatusManager.this, 10000));
                } else {
                    // The body is not parsed here; JSON errors show up later in
                    // TaskStatusResponseNotifier.
                    String content = Polaris.getService().executePost(5 * 1024, url, new ArrayList<>());
                    if (StringUtils.isEmpty(content)) {
                        handler.post(new TaskStatusErrorNotifier(TaskStatusManager.this, 10002));
                    } else {
                        handler.post(new TaskStatusResponseNotifier(this, content));
                    }
                }

            } catch (Throwable e) {
                // An IOException maps to 10001, and any other throwable maps to 10000, the same
                // code as a missing service.
                if (e instanceof IOException) {
                    handler.post(new TaskStatusErrorNotifier(TaskStatusManager.this, 10001));
                } else {
                    handler.post(new TaskStatusErrorNotifier(TaskStatusManager.this, 10000));
                }
            }
        }
    }
}
