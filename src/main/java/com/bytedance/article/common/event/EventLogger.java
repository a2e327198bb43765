package com.bytedance.article.common.event;

public class EventLogger {
}
