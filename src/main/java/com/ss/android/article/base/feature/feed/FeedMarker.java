/*
 * Declares no methods, so implementing it only tags a type.
 */
package com.ss.android.article.base.feature.feed;

public interface FeedMarker {


}
