package com.bytedance.article.common.monitor.local;

public class LocalLogUploader {
}
