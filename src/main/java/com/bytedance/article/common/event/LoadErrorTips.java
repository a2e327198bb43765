package com.bytedance.article.common.event;

public class LoadErrorTips {
}
