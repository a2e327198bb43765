/*
 * Tracks which list positions are on screen and reports impression start and end events to a
 * recorder from ImpressionHelper. The owner calls buildItems as the list grows, onScrollChange
 * with each new visible range, and the lifecycle callbacks. Each scroll change starts newly
 * visible holders, then ends holders that left the range. Pausing ends the collection once, and
 * destroying packs the recorded data and deactivates the adapter. While inactive, scroll changes
 * are ignored.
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
public class CommonImpressionAdapter implements ImpressionCollection, LifeCycleMonitor {

    /**
     * Holds one holder per list position, indexed by position; buildItems only ever appends to it.
     */
    private final List<ImpressionItemHolder> mItems;

    private String mAdapterName;

    private final ImpressionRecorder mRecorder;

    /**
     * Set once the collection end has been reported, so repeated onPaused calls report it only
     * once until onResumed clears the flag.
     */
    private boolean mRecorded;

    /**
     * Current visible range, inclusive; both are -1 before the first accepted scroll change.
     */
    private int mFiestPosition = -1, mLastPosition = -1;

    // 是否可用
    private boolean mIsActive;

    /**
     * Filled only inside onScrollChange and reset to -1 right after, so both report methods read
     * the old and new ranges of one change.
     */
    private int[] mScrollRange; // [oldFirst, oldLast, newFirst, newLast]

    private CommonImpressionAdapter(String enterType, int categoryType) {
        if (Logger.debug()) {
            Logger.d("CommonImpressionAdapter", "CommonImpressionAdapter : " + enterType);
        }
        mAdapterName = enterType;
        mItems = new ArrayList<ImpressionItemHolder>();
        // Passes null as the extra parameters argument to the recorder.
        mRecorder = ImpressionHelper.getInstance().newImpressionRecorder(categoryType, enterType, null);
        mRecorded = false;
        mFiestPosition = -1;
        mLastPosition = -1;
        mIsActive = true;
        mScrollRange = new int[4];
    }

    /**
     * Public constructor; the byte argument is unused.
     */
    public CommonImpressionAdapter(String enterType, int categoryType, byte dummy) {
        this(enterType, categoryType);
    }

    /**
     * 上报可视范围内的Impression
     */
    private void reportVisibleImpressions() {
        if (!mIsActive) {
            return;
        }
        final int start = mScrollRange[2], end = mScrollRange[3];
        // Both ends at -1 means no scroll change is in progress, so there is nothing to start.
        if (start == -1 && end == -1) {
            return;
        }
        for (int i = start; i <= end; i++) {
            if (i < 0) {
                continue;
            }
            if (i >= mItems.size()) {
                break;
            }
            final ImpressionItemHolder holder = mItems.get(i);
            if (holder != null && !holder.isImpressionResume()) {
                mRecorder.onImpressionStart(holder);
                if (Logger.debug()) {
                    Logger.d("CommonImpressionAdapter", "getView : " + i);
                }
            }
        }
    }

    /**
     * 上报被移除的Impression
     */
    private void reportScrappedImpressions() {
        if (!mIsActive) {
            return;
        }
        final int oldFirst = mScrollRange[0], oldLast = mScrollRange[1],
                  newFirst = mScrollRange[2], newLast = mScrollRange[3];
        // Ends old positions outside the new range, e.g. old 0..4 and new 2..6 end positions 0 and
        // 1; the start pass covers 2..6 for holders not yet resumed.
        for (int i = oldFirst; i <= oldLast; i++) {
            if (i < 0) {
                continue;
            }
            if (i >= mItems.size()) {
                break;
            }
            if (i < newFirst || i > newLast) {
                final ImpressionItemHolder holder = mItems.get(i);
                if (holder != null && holder.isImpressionResume()) {
                    mRecorder.onImpressionEnd(holder);
                    if (Logger.debug()) {
                        Logger.d("CommonImpressionAdapter", "onMovedToScrapHeap : " + i);
                    }
                }
            }
        }
    }

    /**
     * 获取某一个位置的ID
     * 默认使用position做
     */
    public String positionToId(int position) {
        return String.valueOf(position);
    }

    /**
     * 构建内容 List 长度改变时，调用此接口
     */
    public final void buildItems(int count, int categoryType) {
        // Creates holders only for positions past the current size, with ids from positionToId, so
        // shrinking counts or repeated counts change nothing.
        if (count > 0) {
            int size = mItems.size();
            if (size < count) {
                for (int i = size; i < count; i++) {
                    final ImpressionItemHolder holder = new ImpressionItemHolder();
                    final String id = positionToId(i);
                    holder.initImpression(categoryType, id);
                    mItems.add(holder);
                    if (Logger.debug()) {
                        Logger.d("CommonImpressionAdapter", "build: position = " + i + ", id = " + id);
                    }
                }
            }
        }
    }

    @Override
    public final boolean isImpressionEnabled() {
        return mIsActive;
    }

    @Override
    public final boolean addImpression(int position, ImpressionItemHolder holder) {
        // Counts a position as collected only inside the current visible range, so after the first
        // change from -1 the range is the last one accepted.
        return position >= mFiestPosition && position <= mLastPosition;
    }

    @Override
    public final List<ImpressionItemHolder> getImpressions() {
        return mItems;
    }

    public final void onScrollChange(int firstPosition, int lastPosition) {
        if (firstPosition > lastPosition || !mIsActive) {
            return;
        }
        // An unchanged range produces no events.
        if (firstPosition != mFiestPosition || lastPosition != mLastPosition) {
            if (Logger.debug()) {
                Logger.d("CommonImpressionAdapter", "onScrollChange : firstPosition = " + firstPosition
                          + ", lastPosition = " + lastPosition);
            }

            mScrollRange[0] = mFiestPosition; mScrollRange[1] = mLastPosition;
            mScrollRange[2] = firstPosition; mScrollRange[3] = lastPosition;

            // Starts new positions before ending old ones; both passes use the same snapshot in
            // mScrollRange.
            reportVisibleImpressions();
            reportScrappedImpressions();

            mScrollRange[0] = -1; mScrollRange[1] = -1; mScrollRange[2] = -1; mScrollRange[3] = -1;

            mFiestPosition = firstPosition;

            mLastPosition = lastPosition;
        }
    }

    public final void packAndClear() {
        // Only an active adapter ends the collection here, which also marks it inactive before the
        // data is packed.
        if (mIsActive) {
            onPaused();
        }
        if (Logger.debug()) {
            Logger.d("CommonImpressionAdapter", "packAndClearImpression :" + mAdapterName);
        }
        ImpressionHelper.getInstance().packAndClearImpression(mRecorder, mAdapterName);
    }

    @Override
    public final void onDestroyed() {
        if (Logger.debug()) {
            Logger.d("CommonImpressionAdapter", "onDestroy :" + mAdapterName);
        }
        // Packs first, while the adapter may still be active, and then leaves it inactive for good
        // unless onResumed runs again.
        packAndClear();
        mIsActive = false;
    }

    @Override
    public final void onResumed() {
        if (Logger.debug()) {
            Logger.d("CommonImpressionAdapter", "onResume :" + mAdapterName);
        }
        mIsActive = true;
        if (mRecorder != null) {
            mRecorder.onImpressionCollectionStart(this);
            mRecorded = false;
        }
    }

    @Override
    public final void onPaused() {
        if (Logger.debug()) {
            Logger.d("CommonImpressionAdapter", "onPause :" + mAdapterName);
        }
        // Skipped when the end was already reported since the last onResumed.
        if (!mRecorded && mRecorder != null) {
            mRecorder.onImpressionCollectionEnd(this);
            mRecorded = true;
        }
        mIsActive = false;
    }

    @Override
    public final void onStopped() {
        if (Logger.debug()) {
            Logger.d("CommonImpressionAdapter", "onStop :" + mAdapterName);
        }
        // Stopping only deactivates the adapter; it neither ends the collection nor packs the
        // data.
        mIsActive = false;
    }
}
