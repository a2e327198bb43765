/*
 * Adapts pages that carry their own items and has-more flag to the paging list. The flag comes
 * from each page, and items accumulate across loads.
 */
package com.ss.android.topic.page;

import com.ss.android.article.common.pagelist.PageList;
import com.ss.android.topic.page.model.PageData;

import java.util.List;

public abstract class PageDataAdapter<PAGE extends PageData<MODEL>, MODEL>
        extends PageList<PAGE> {

    @Override
    protected final boolean parseHasMore(PAGE data) {
        return data.hasMore();
    }

    @Override
    public void onDataLoaded(PAGE data, List models) {
        // The first load clears the list, so a refresh replaces the rows instead of appending to
        // them.
        if (isFirstLoad()) {
            models.clear();
        }
        models.addAll(data.getItems());
    }
}
