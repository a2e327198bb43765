package com.bytedance.frameworks.baselib.network.dispatcher;

/**
 * An API request run off the main thread: com.ss.android.common.AbsApiThread.
 */
public class ApiThread extends com.ss.android.common.AbsApiThread {
    public ApiThread(String name, IRequest.Priority priority) {
        super(name, priority);
    }
}
