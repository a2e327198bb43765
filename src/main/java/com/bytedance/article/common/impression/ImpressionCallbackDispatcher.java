/*
 * Turns visibility changes from an ImpressionTracker into startTiming and stopTiming calls on that
 * tracker's current record, but only when a record is attached and flagged isWebImpression;
 * otherwise it does nothing.
 */
package com.bytedance.article.common.impression;

public final class ImpressionCallbackDispatcher {

    private ImpressionTracker mImpressionTracker;

    /* package */
    ImpressionCallbackDispatcher(ImpressionTracker tracker) {
        mImpressionTracker = tracker;
    }

    public final void dispatchVisibilityChanged(boolean visible) {
        // The record is read from the tracker at each call, so it follows setImpressionGroup
        // changes.
        if (mImpressionTracker.mImpressionGroup != null
                && mImpressionTracker.mImpressionGroup.isWebImpression) {
            if (visible) {
                mImpressionTracker.mImpressionGroup.startTiming();
            } else {
                mImpressionTracker.mImpressionGroup.stopTiming();
            }
        }
    }
}
