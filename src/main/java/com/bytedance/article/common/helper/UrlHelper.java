package com.bytedance.article.common.helper;

public class UrlHelper {
}
