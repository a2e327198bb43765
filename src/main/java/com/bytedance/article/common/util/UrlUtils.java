package com.bytedance.article.common.util;

public class UrlUtils {
}
