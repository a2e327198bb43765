/*
 * Reports impressions for a pager-like list where exactly two positions, first and first + 1,
 * count as visible. Each onScrollChange works out which positions entered and left that window,
 * queues them in pendingShown and pendingHidden, then starts the new ones and ends the old ones on
 * the recorder. addImpression answers from pendingShown, so that list is kept until the next
 * change. onStopped clears all holders, so the next buildItems refills from zero and re-reports
 * position 0.
 */
package com.ss.android.article.base.feature.app.impression;

import com.bytedance.common.utility.Logger;
import com.ss.android.action.impression.ImpressionCollection;
import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.action.impression.ImpressionItemHolder;
import com.ss.android.action.impression.ImpressionRecorder;
import com.ss.android.common.app.LifeCycleMonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Impression 统计适配器
 */
public final class ImpressionListAdapter implements ImpressionCollection, LifeCycleMonitor {

    public final ImpressionRecorder recorder;

    public String adapterName;

    public List<ImpressionItemHolder> items;

    private boolean recorded;

    /**
     * Together with lastPosition, forms the two-item window; lastPosition is first + 1 after any
     * accepted change and 0 at construction.
     */
    private int firstPosition;

    private int lastPosition;

    /**
     * Not cleared after reporting, because addImpression checks membership here until the next
     * scroll change.
     */
    private List<Integer> pendingShown;

    private List<Integer> pendingHidden;

    /**
     * 是否可用
     */
    private boolean active;

    public ImpressionListAdapter(String adapterName, String params) {
        if (Logger.debug()) {
            Logger.d("ImpressionListAdapter", "ImpressionListAdapter :" + adapterName);
        }
        this.adapterName = adapterName;
        items = new ArrayList<ImpressionItemHolder>();
        // Uses the fixed category 4 for this recorder.
        recorder = ImpressionHelper.getInstance().newImpressionRecorder(
                4, adapterName, params);
        recorded = false;
        firstPosition = 0;
        lastPosition = 0;

        pendingShown = new ArrayList<Integer>();
        pendingHidden = new ArrayList<Integer>();
        active = true;
    }

    /**
     * 上报可视范围内的Impression
     */
    private void reportVisibleImpressions() {
        if (!active) {
            return;
        }

        if (Logger.debug()) {
            Logger.d("ImpressionListAdapter", "getView : " + pendingShown.toString());
        }

        if (!pendingShown.isEmpty()) {
            for (int i = 0; i < pendingShown.size(); i++) {
                int position = pendingShown.get(i);
                // Skips queued positions that have no holder yet, such as first + 1 at the list's
                // end.
                if (position < 0 || position >= items.size()) {
                    continue;
                }
                final ImpressionItemHolder holder = items.get(position);
                if (holder != null && !holder.isImpressionResume()) {
                    recorder.onImpressionStart(holder);
                }
            }
        }
    }

    /**
     * 构建内容 List 长度改变时，调用此接口
     */
    public final void buildItems(int count) {
        if (count > 0) {
            int size = items.size();
            if (size < count) {
                for (int i = size; i < count; i++) {
                    final ImpressionItemHolder holder = new ImpressionItemHolder();
                    // Every holder gets category 31 and its position as id.
                    holder.initImpression(31, String.valueOf(i));
                    items.add(holder);
                }
                // When the list was empty, position 0 is queued and reported at once, since no
                // scroll change has happened yet.
                if (size == 0) {
                    pendingShown.add(0);
                    reportVisibleImpressions();
                }
            }
        }
    }

    @Override
    public final boolean isImpressionEnabled() {
        return active;
    }

    @Override
    public final boolean addImpression(int position, ImpressionItemHolder holder) {
        // Counts only the positions queued as shown by the latest change.
        return pendingShown.contains(position);
    }

    @Override
    public final List<ImpressionItemHolder> getImpressions() {
        return items;
    }

    public final void onScrollChange(int firstPosition) {
        // Skips negative positions and repeats of the current first position; the one exception is
        // the constructed 0/0 state, which lets a first call with 0 through.
        if (firstPosition < 0 || firstPosition == this.firstPosition && lastPosition != this.firstPosition) {
            return;
        }
        pendingShown.clear();
        pendingHidden.clear();
        // Example: window 3/4 to first 4 shows 5 and hides 3, while a jump to first 10 shows 11
        // and 10 and hides 3 and 4.
        int lastPosition = firstPosition + 1;
        if (firstPosition < this.firstPosition) {
            pendingShown.add(firstPosition);
            pendingHidden.add(this.lastPosition);
            if (lastPosition < this.firstPosition) {
                pendingShown.add(lastPosition);
                pendingHidden.add(this.firstPosition);
            }
        } else if (firstPosition > this.firstPosition) {
            pendingShown.add(lastPosition);
            pendingHidden.add(this.firstPosition);
            if (firstPosition > this.lastPosition) {
                pendingShown.add(firstPosition);
                pendingHidden.add(this.lastPosition);
            }
        } else {
            // Reached only from the 0/0 start, where both positions are new and nothing is hidden.
            pendingShown.add(firstPosition);
            pendingShown.add(firstPosition + 1);
        }

        reportVisibleImpressions();
        reportScrappedImpressions();

        this.firstPosition = firstPosition;
        this.lastPosition = lastPosition;
    }

    @Override
    public final void onDestroyed() {
        // Only deactivates; the recorded collection is not ended or packed here.
        active = false;
    }

    @Override
    public final void onResumed() {
        if (Logger.debug()) {
            Logger.d("ImpressionListAdapter", "onResume :" + adapterName);
        }
        active = true;
        if (recorder != null) {
            recorder.onImpressionCollectionStart(this);
            recorded = false;
        }
    }

    @Override
    public final void onPaused() {
        if (Logger.debug()) {
            Logger.d("ImpressionListAdapter", "onPause :" + adapterName);
        }
        active = false;
        // Skipped when the end was already reported since the last onResumed.
        if (!recorded && recorder != null) {
            recorder.onImpressionCollectionEnd(this);
            recorded = true;
        }
    }

    @Override
    public final void onStopped() {
        // Also drops every holder, so a later buildItems starts from size 0 and queues position 0
        // again.
        active = false;
        pendingShown.clear();
        pendingHidden.clear();
        items.clear();
    }

    /**
     * 上报被移除的Impression
     */
    private void reportScrappedImpressions() {
        if (!active) {
            return;
        }

        if (Logger.debug()) {
            Logger.d("ImpressionListAdapter", "onMovedToScrapHeap : " + pendingHidden.toString());
        }

        if (!pendingHidden.isEmpty()) {
            for (int i = 0; i < pendingHidden.size(); i++) {
                int position = pendingHidden.get(i);
                if (position < 0 || position >= items.size()) {
                    continue;
                }
                final ImpressionItemHolder holder = items.get(position);
                if (holder != null && holder.isImpressionResume()) {
                    recorder.onImpressionEnd(holder);
                }
            }
        }
        // Cleared after ending so the same positions are not ended twice.
        pendingHidden.clear();
    }
}
