package com.bytedance.article.common.url;

public class UrlUtils {
}
