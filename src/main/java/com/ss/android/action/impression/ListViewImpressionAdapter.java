/*
 * Does the same job as the generic adapter in this package, but is bound to a ListView and keeps a
 * Context for subclasses. The recorder is created lazily through createTracker and is driven by
 * resumeAll and pauseAll over the holders tagged on the attached rows. Here paused and
 * ensureTracker are public, and a recycled row calls the recorder's end directly instead of going
 * through a helper.
 */
package com.ss.android.action.impression;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class ListViewImpressionAdapter extends BaseAdapter implements AbsListView.RecyclerListener, ImpressionCollection {

    public ImpressionRecorder tracker;

    /**
     * Public, so outside code that sets it to true makes pauseAll skip its end call; it starts
     * true and, in this class, only resumeAll clears it.
     */
    public boolean paused = true;

    public WeakReference<ListView> listViewRef;

    public Context context;

    public boolean enabled = true;

    public ListViewImpressionAdapter(Context context) {
        this.context = context;
    }

    public final void setListView(ListView view) {
        listViewRef = (view != null) ? new WeakReference<ListView>(view) : null;
    }

    public final ListView getListView() {
        return (listViewRef != null) ? listViewRef.get() : null;
    }

    /**
     * Returns the existing field by default; override it to build the recorder, which
     * ensureTracker then stores.
     */
    public ImpressionRecorder createTracker() {
        return tracker;
    }

    public final void ensureTracker() {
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
        // Keeps pauseAll from ending items that were never started through resumeAll.
        if (!paused) {
            ensureTracker();
            if (tracker != null) {
                tracker.onImpressionCollectionEnd(this);
                paused = true;
            }
        }
    }

    @Override
    public boolean isImpressionEnabled() {
        return enabled;
    }

    @Override
    public boolean addImpression(int position, ImpressionItemHolder holder) {
        // The position the recorder passes is the index within the attached-children list from
        // getImpressions, not the adapter position.
        return enabled;
    }

    @Override
    public final List<ImpressionItemHolder> getImpressions() {
        ListView listView = getListView();
        if (listView == null) {
            return null;
        }

        List<ImpressionItemHolder> impressions = new ArrayList<ImpressionItemHolder>();
        // Only attached child views are visited, and rows without a holder tag are skipped; a
        // collected list view yields null instead of an empty list.
        int count = listView.getChildCount();
        ImpressionItemHolder holder;
        Object tag;
        for (int i = 0; i < count; i++) {
            tag = listView.getChildAt(i).getTag();
            holder = (tag instanceof ImpressionItemHolder) ? ((ImpressionItemHolder) tag) : null;
            if (holder != null) {
                impressions.add(holder);
            }
        }

        return impressions;
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        Object tag = (view != null) ? view.getTag() : null;
        if (tag instanceof ImpressionItemHolder) {
            ImpressionItemHolder holder = ((ImpressionItemHolder) tag);
            // The row's impression is ended before its holder is cleared so the recycled view
            // starts fresh; with no recorder the end is skipped but the holder is still cleared.
            ensureTracker();
            if (tracker != null && holder != null) {
                tracker.onImpressionEnd(holder);
            }
            holder.clearImpression();
        }
    }

}
