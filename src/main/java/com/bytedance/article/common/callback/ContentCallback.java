package com.bytedance.article.common.callback;

public class ContentCallback {
}
