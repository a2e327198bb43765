package com.bytedance.article.common.theme;

public class NightModeFilter {
}
