package com.bytedance.article.common.monitor.file;

public class FileUploader {
}
