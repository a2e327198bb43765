package com.bytedance.article.common.nativecrash;

public class JniToJava {
}
