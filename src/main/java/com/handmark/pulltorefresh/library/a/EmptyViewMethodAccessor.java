package com.handmark.pulltorefresh.library.a;

import android.view.View;

/**
 * A refreshable view that shows an empty view of its own when it has no content.
 */
public interface EmptyViewMethodAccessor {
    void setEmptyViewInternal(View emptyView);
}
