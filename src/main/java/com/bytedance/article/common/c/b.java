package com.bytedance.article.common.c;

public final class b {
}
