package com.bytedance.article.common.monitor.debug;

public class DebugLogUploadTask {
}
