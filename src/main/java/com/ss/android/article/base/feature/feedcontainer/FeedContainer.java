package com.ss.android.article.base.feature.feedcontainer;

import android.view.View;
import android.view.ViewGroup;

import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.common.app.LifeCycleMonitor;
import com.ss.android.image.loader.LoadImagePolicy;

/**
 * Contract for a container that renders feed cells and is also a LifeCycleMonitor.
 */
public interface FeedContainer extends LifeCycleMonitor {

    void setRefreshing(boolean isRefresh);

    void setLoadingMore(boolean isLoadingMore);

    void setEditMode(boolean editMode);

    void setNightMode(boolean isNightMode);

    void setImageLoadPolicy(LoadImagePolicy policy);

    int getFeedCount();

    boolean isCellVisible(CellRef cellRef);

    /**
     * The value returned here is the viewType later passed to getCellView, so both methods must
     * use the same set of values.
     */
    int getCellViewType(CellRef cellRef);

    View getCellView(int viewType, View convertView, ViewGroup parent);

    void setFeedListener(FeedPresenterContext feedListener);

    void setOnItemClickListener(View.OnClickListener onItemClickListener);

    int getCategoryPosition();

    void bindHeaderView(View headerView);

    void unbindHeaderView(View headerView);
    
    void refreshFeed();

    /**
     * Told when the list starts or stops flinging. A container that holds no work back while the
     * list flings ignores it.
     */
    default void setFling(boolean fling) {
    }

    /**
     * Told of each visible row once a fling has stopped, to do what was held back for it.
     */
    default void onViewIdle(View view) {
    }

    /**
     * Loads ahead what the cell will need when shown; returns whether anything was started.
     */
    default boolean preload(CellRef cellRef) {
        return false;
    }
}
