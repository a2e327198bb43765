/*
 * Sorts FeedContainer presenters by ascending getFeedCount, so lower values are asked first for
 * view types and views. Elements must be FeedContainer instances.
 */
package com.ss.android.article.base.feature.feedcontainer;

import java.util.Comparator;

public final class PresenterOrderComparator implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {
        FeedContainer l = (FeedContainer) lhs;
        FeedContainer r = (FeedContainer) rhs;
        return l.getFeedCount() - r.getFeedCount();
    }

    private PresenterOrderComparator() {}

    public PresenterOrderComparator(byte b) {
        this();
    }
}
