/*
 * Exposes the rows an adapter-backed list is currently showing as a set of impression items and
 * forwards start and end events for them to a recorder. The recorder is obtained lazily through
 * createTracker on the first call that needs it and is then kept. getImpressions gathers the
 * holders stored as tags on the list's attached child views, and the recorder walks them on
 * resumeAll and pauseAll. The paused flag lets pauseAll report an end only after a start, and a
 * recycled row ends its own impression before its holder is cleared.
 */
package com.ss.android.action.impression;

import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class AbsImpressionAdapter<T extends AbsListView> extends BaseAdapter implements AbsListView.RecyclerListener, ImpressionCollection {

    public ImpressionRecorder tracker;

    /**
     * Starts true, so pauseAll does nothing until resumeAll or resumeImpression has reported a
     * start.
     */
    private boolean paused = true;

    /**
     * Held weakly so the adapter does not keep a detached list view alive; once the view is
     * collected, getImpressions returns null and the recorder finds nothing to walk.
     */
    public WeakReference<T> listViewRef;

    public boolean enabled = true;

    public final void setListView(T listView) {

        listViewRef = (listView != null)? new WeakReference<T>(listView) : null;
    }
    
    public final T getListView() {
        
        T listView = ((listViewRef != null)? listViewRef.get() : null);
        
        return listView;
    }

    /**
     * By default this returns the current field, which may be null; a subclass can override it to
     * build a recorder, and ensureTracker then stores the result.
     */
    public ImpressionRecorder createTracker() {
        return tracker;
    }

    private void ensureTracker() {
        if (tracker == null) {
            tracker = createTracker();
        }
    }

    public final void resumeAll() {
        ensureTracker();

        if (tracker != null) {
            tracker.onImpressionCollectionStart(this);

            paused = false;
        }
    }

    public final void pauseAll() {
        if (!paused) {
            ensureTracker();

            if (tracker != null) {
                tracker.onImpressionCollectionEnd(this);

                paused = true;
            }
        }
    }

    public final void resumeImpression(ImpressionItemHolder holder) {
        ensureTracker();

        if (tracker != null && holder != null) {
            tracker.onImpressionStart(holder);

            // Clearing paused here means a later pauseAll also ends this single item along with
            // the rest.
            paused = false;
        }
    }

    public final void pauseImpression(ImpressionItemHolder holder) {
        ensureTracker();

        if (tracker != null && holder != null) {
            tracker.onImpressionEnd(holder);
        }
    }

    @Override
    public boolean isImpressionEnabled() {
        return enabled;
    }

    @Override
    public boolean addImpression(int position, ImpressionItemHolder holder) {
        // Returning false for an item makes the recorder skip it on resume and reset its start
        // stamp to zero.
        return enabled;
    }

    @Override
    public final List<ImpressionItemHolder> getImpressions() {
        T listView = getListView();

        if (listView == null) {
            return null;
        }

        List<ImpressionItemHolder> impressions = new ArrayList<ImpressionItemHolder>();

        // Only attached children are visited, so the result holds the rows on screen, not the
        // adapter's whole data set.
        int count = listView.getChildCount();

        ImpressionItemHolder holder;

        Object tag;
        for (int i = 0; i < count; i++) {
            tag = listView.getChildAt(i).getTag();

            holder = (tag instanceof ImpressionItemHolder)? ((ImpressionItemHolder) tag) : null;

            if (holder != null) {
                impressions.add(holder);
            }
        }

        return impressions;
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        Object tag = (view != null)? view.getTag() : null;
        if (tag instanceof ImpressionItemHolder) {
            ImpressionItemHolder holder = ((ImpressionItemHolder) tag);
            // The impression is ended before the holder is cleared, so a view reused for another
            // row does not carry the old start stamp.
            pauseImpression(holder);
            holder.clearImpression();
        }
    }

}
