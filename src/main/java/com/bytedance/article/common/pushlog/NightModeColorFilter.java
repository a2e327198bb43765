package com.bytedance.article.common.pushlog;

public class NightModeColorFilter {
}
