/*
 * Declares one method, release, for objects a caller can release.
 */
package com.ss.android.article.base.feature.feed;

public interface Releasable {

    void release();
}
