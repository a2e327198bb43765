/*
 * Runnable that passes the trace folder to FileUploadTask under the "trace" tag.
 */
package com.bytedance.framwork.core.trace;

import com.bytedance.article.common.monitor.file.FileUploadTask;

/**
 * Uploads the kept trace logs.
 */
public class CategoryListFragment implements Runnable {
    @Override
    public void run() {
        TraceLogManager manager = TraceLogManager.getInstance();
        if (manager != null) {
            // Nothing happens before TraceLogManager.init; the MB limit becomes bytes, e.g. 10
            // gives 10485760.
            FileUploadTask.upload(manager.dir, "trace", manager.everyFileLimitedSize * 1024L * 1024L);
        }
    }
}
