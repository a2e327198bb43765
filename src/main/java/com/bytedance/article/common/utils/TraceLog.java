package com.bytedance.article.common.utils;

public class TraceLog {
}
