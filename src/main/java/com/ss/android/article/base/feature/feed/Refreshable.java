/*
 * Declares one method, refresh, for objects a caller can refresh.
 */
package com.ss.android.article.base.feature.feed;

public interface Refreshable {

    public void refresh();

}
