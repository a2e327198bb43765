/*
 * Holds the paging and loading state of one feed list: its cells, scroll position, more and
 * refresh flags, load timestamps, counters and an anchor id. copyFrom copies a state, reset clears
 * it, and markState moves the state code on a load result. Copying fills this object's own list in
 * place instead of sharing the source's list, so two states never alias the same cells.
 */
package com.ss.android.article.base.feature.feed.presenter;

import com.ss.android.article.base.feature.model.CellRef;

import java.util.ArrayList;
import java.util.List;

public final class FeedPresenterState {
    public int position;
    public boolean hasMore;
    public boolean canRefresh;
    public boolean loading;
    public int state;
    public long lastLoadTime;
    public long lastRefreshTime;
    public List<CellRef> cellRefs;
    private int pendingCount;
    private int errorCount;
    public long anchorId;

    public FeedPresenterState() {
        this(null);
    }

    /**
     * anchorId is set to -1 before copyFrom so it has that value even before copying;
     * copyFrom(null) also resets every field to its default, including anchorId -1.
     */
    public FeedPresenterState(final FeedPresenterState another) {
        anchorId = -1L;
        copyFrom(another);
    }

    /**
     * Keeps the same list object and empties it, so any holder of the list sees it emptied;
     * anchorId is left unchanged, unlike copyFrom(null).
     */
    public final void reset() {
        if (cellRefs == null)
            cellRefs = new ArrayList<>();
        cellRefs.clear();

        position = 0;

        hasMore = true;
        canRefresh = true;

        loading = false;
        state = 0;

        lastLoadTime = 0;
        lastRefreshTime = 0;

        pendingCount = 0;
        errorCount = 0;
    }

    public final void copyFrom(final FeedPresenterState another) {
        // Copying onto itself would clear the list before re-adding it, so the call returns early.
        if (another == this)
            return;

        if (cellRefs == null)
            cellRefs = new ArrayList<>();

        if (another != null) {
            // When both states already share one list, clearing it first would empty the source
            // before addAll, so the copy is skipped.
            if (another.cellRefs != cellRefs) {
                cellRefs.clear();
                if (another.cellRefs != null) {
                    cellRefs.addAll(another.cellRefs);
                }
            }

            position = another.position;
            hasMore = another.hasMore;
            canRefresh = another.canRefresh;

            loading = another.loading;
            state = another.state;

            lastLoadTime = another.lastLoadTime;
            lastRefreshTime = another.lastRefreshTime;

            pendingCount = another.pendingCount;
            errorCount = another.errorCount;

            anchorId = another.anchorId;
        } else {
            cellRefs.clear();

            position = 0;

            hasMore = true;
            canRefresh = true;

            loading = false;
            state = 0;

            lastLoadTime = 0;
            lastRefreshTime = 0;

            pendingCount = 0;
            errorCount = 0;

            anchorId = -1L;
        }
    }

    /**
     * Only two moves exist: an error while state is 1 gives 2, and a success while state is 0
     * gives 2; any other state is left as is, so a second call after reaching 2 does nothing.
     */
    public final void markState(final boolean error) {
        if (error) {
            if (state == 1) {
                state = 2;
            }
        } else {
            if (state == 0) {
                state = 2;
            }
        }
    }
}
