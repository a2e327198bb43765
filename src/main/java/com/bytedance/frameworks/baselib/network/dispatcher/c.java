package com.bytedance.frameworks.baselib.network.dispatcher;

/**
 * An API request run off the main thread: com.ss.android.common.AbsApiThread.
 */
public class c extends com.ss.android.common.AbsApiThread {
    public c(String name, IRequest.Priority priority) {
        super(name, priority);
    }
}
