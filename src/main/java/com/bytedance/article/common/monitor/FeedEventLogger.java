package com.bytedance.article.common.monitor;

public class FeedEventLogger {
}
