/*
 * Reports item impressions to a recorder that is created lazily. getView attaches a holder to each
 * row, lets the subclass bind it, and starts its impression while the page is visible; rows moving
 * to the scrap heap end their impression and clear their holder. Resume opens the impression
 * collection and pause closes it, with the visible and impressionDone flags keeping the start and
 * end paired. The last list seen in getView is kept so the collection can be walked for the
 * holders of live rows.
 */
package com.ss.android.topic.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.ss.android.action.impression.ImpressionCollection;
import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.action.impression.ImpressionItemHolder;
import com.ss.android.action.impression.ImpressionRecorder;
import com.ss.android.action.impression.ImpressionStatsRecorder;
import com.ss.android.common.app.LifeCycleMonitor;
import com.ss.android.ui.adapter.CardAdapter;
import com.ss.android.ugc.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ImpressionListAdapter<T> extends CardAdapter<T>
        implements AbsListView.RecyclerListener, ImpressionCollection, LifeCycleMonitor {

    /**
     * Created on first need by createTracker. If that returns null, the field stays null and every
     * later use asks again.
     */
    public ImpressionRecorder impressionTracker;

    private AbsListView listView;

    /**
     * Gates impression starts and the answers given to the recorder. It is true until the first
     * pause and set again on resume.
     */
    private boolean visible = true;
    /**
     * True while nothing is open, so a pause ends the collection only after a resume or getView
     * has started impressions.
     */
    private boolean impressionDone = true;

    public abstract ImpressionRecorder createTracker();

    private void ensureTracker() {
        if (impressionTracker == null) {
            impressionTracker = createTracker();
        }
    }

    @Override
    public final boolean isImpressionEnabled() {
        return visible;
    }

    @Override
    public final boolean addImpression(int position, ImpressionItemHolder holder) {
        return visible;
    }

    @Override
    public final List<ImpressionItemHolder> getImpressions() {
        // Set by getView, so this is null, and no holders are reported, until the first row has
        // been built.
        AbsListView parent = listView;
        if (parent == null) {
            return null;
        }
        List<ImpressionItemHolder> holders = new ArrayList<>();
        int n = parent.getChildCount();
        for (int i = 0; i < n; i++) {
            View child = parent.getChildAt(i);
            // Rows without the tag, or with another object under it, are skipped.
            Object hold = child.getTag(R.id.impression_holder_tag);
            ImpressionItemHolder holder = hold instanceof ImpressionItemHolder
                    ? (ImpressionItemHolder) hold : null;
            if (holder != null) {
                holders.add(holder);
            }
        }
        return holders;
    }

    public abstract void bindHolder(int position, ImpressionItemHolder holder);

    @Override
    public final void onDestroyed() {
        // Only a stats recorder has a name to pack its impressions under; any other recorder is
        // left untouched.
        if (impressionTracker instanceof ImpressionStatsRecorder) {
            ImpressionHelper.getInstance().packAndClearImpression(impressionTracker,
                    ((ImpressionStatsRecorder) impressionTracker).name);
        }
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent is cast, so this adapter must back an AbsListView.
        listView = (AbsListView) parent;

        View itemView = super.getView(position, convertView, parent);

        // A recycled row keeps its holder under the tag and reuses it; a new row gets a fresh
        // holder.
        ImpressionItemHolder holder = (ImpressionItemHolder) itemView.getTag(R.id.impression_holder_tag);
        if (holder == null) {
            holder = new ImpressionItemHolder();
            itemView.setTag(R.id.impression_holder_tag, holder);
        }
        // The holder is bound before the impression starts, so the recorder receives a holder
        // already filled for this position.
        bindHolder(position, holder);

        if (visible) {
            if (impressionTracker == null) {
                ensureTracker();
            }
            if (impressionTracker != null && holder != null) {
                impressionTracker.onImpressionStart(holder);
                impressionDone = false;
            }
        }

        return itemView;
    }

    @Override
    public final void onResumed() {
        visible = true;
        if (impressionTracker == null) {
            ensureTracker();
        }
        if (impressionTracker != null) {
            impressionTracker.onImpressionCollectionStart(this);
            impressionDone = false;
        }
    }

    @Override
    public final void onPaused() {
        if (!impressionDone) {
            if (impressionTracker == null) {
                ensureTracker();
            }
            if (impressionTracker != null) {
                impressionTracker.onImpressionCollectionEnd(this);
                impressionDone = true;
            }
        }
        visible = false;
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        // A null view, or a row with no holder, is ignored.
        Object objectHolder = view != null ? view.getTag(R.id.impression_holder_tag) : null;
        ImpressionItemHolder holder = objectHolder instanceof ImpressionItemHolder
                ? (ImpressionItemHolder) objectHolder : null;
        if (holder != null) {
            if (impressionTracker == null) {
                ensureTracker();
            }
            if (impressionTracker != null && holder != null) {
                impressionTracker.onImpressionEnd(holder);
            }

            // The holder is cleared even when no tracker could be created.
            holder.clearImpression();
        }
    }

}
