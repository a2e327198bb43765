package com.ss.android.article.base.feature.search.hot;

/**
 * Posted when the feed shows the hot-search entrance tips; only its type carries meaning.
 */
public final class HotSearchTipsEvent {}
