package com.ss.android.article.base.feature.feed;

/**
 * Marks an activity that shows a feed page in a web view, so the js bridge grants it the
 * browser's methods.
 */
public interface FeedPageMarker {
}
