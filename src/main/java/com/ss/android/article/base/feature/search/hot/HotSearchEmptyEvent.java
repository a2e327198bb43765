/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.ss.android.article.base.feature.search.hot;

public final class HotSearchEmptyEvent {}
