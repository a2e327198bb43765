package com.bytedance.article.common.monitor.model;

public class ImageMonitorRecord {
}
