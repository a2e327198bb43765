package com.bytedance.article.common.screen;

public class ScreenUtils {
}
