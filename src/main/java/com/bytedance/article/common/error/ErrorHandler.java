package com.bytedance.article.common.error;

public class ErrorHandler {
}
