package com.ss.android.article.base.feature.search.hot;

/**
 * 热点词引导展示事件
 */
public final class HotGuideShownEvent {}
