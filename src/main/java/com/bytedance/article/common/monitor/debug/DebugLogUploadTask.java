package com.bytedance.article.common.monitor.debug;

import com.bytedance.article.common.monitor.file.FileUploadTask;

import java.io.File;

/**
 * Sends the files of the debug log folder ("debug_log" under the app's files) and frees the state.
 */
public class DebugLogUploadTask implements Runnable {
    private final DebugLogUploader uploader;
    private final DebugLogUploader.UploadState state;

    public DebugLogUploadTask(DebugLogUploader uploader, DebugLogUploader.UploadState state) {
        this.uploader = uploader;
        this.state = state;
    }

    @Override
    public void run() {
        try {
            FileUploadTask.upload(new File(uploader.context.getFilesDir(), "debug_log"), "debug_log", Long.MAX_VALUE);
        } finally {
            state.uploading = false;
        }
    }
}
