/*
 * Decides when one View counts as visible for impressions and reports the changes. checkVisibility
 * measures the view's global visible rect against the screen size and the root view bounds,
 * optionally requires a minimum visible fraction, and flips mVisible; notifyVisibility then
 * reports shown at once, posts mSendTask after the record's minViewabilityDuration on a
 * main-thread Handler, or reports hidden to the record's callback and the dispatcher. Lifecycle
 * calls register or unregister a scroll-change listener and reset or defer checks, with
 * mDelayPending and mDelayRunning coordinating a delayed mCheckTask. The attached ImpressionRecord
 * is optional, and its isEnabled and isTracking flags gate all reporting.
 */
package com.bytedance.article.common.impression;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Impression tracker.
 */
@TargetApi(3)
public final class ImpressionTracker {

    /**
     * Delay in milliseconds before mCheckTask runs when handleDelayedCheck finds a pending check.
     */
    static final long DELAY_MILLS = 300;

    /**
     * Guards the listener so it is added at most once and removed only if it was added.
     */
    private boolean mScrollListening = false;

    /**
     * Copied from the record's monitorLevel in setImpressionGroup, or 0 without a record; levels 0
     * and 2 let onImpressionEnabled and onImpressionDisabled act, and only level 0 lets window
     * visibility drive checks.
     */
    @ImpressionManager.MonitorLevel
    private int mMonitorLevel = 0;

    private View mView;

    /**
     * Cached by getRootView; checkVisibility clears it before each measurement so the current root
     * is used.
     */
    private View mRootView;

    /**
     * Screen size in pixels, set at construction and by updateScreenSize; the outer bound in
     * checkVisibility.
     */
    private int mScreenWidth;

    private int mScreenHeight;

    // nullable
    ImpressionRecord mImpressionGroup;

    /**
     * Set true by resetImpression and false by handleDelayedCheck.
     */
    boolean mResumed;

    /**
     * When true in handleDelayedCheck, a delayed check is posted instead of reporting hidden at
     * once; resetImpression clears it.
     */
    boolean mDelayPending;

    /**
     * True while mCheckTask is posted from handleDelayedCheck, so repeated pause or stop calls
     * leave that post alone; resetImpression clears it.
     */
    boolean mDelayRunning;

    /**
     * Last visibility result; notifications fire only when it changes.
     */
    private boolean mVisible;

    /**
     * Bound to the main looper, so posted tasks run on the UI thread whatever thread built the
     * tracker.
     */
    private Handler mHandler;

    /**
     * Created once per tracker so the same instance can later be removed from the
     * ViewTreeObserver.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollListener = new SlidingAlphaListener(this);

    /**
     * One instance per tracker so removeCallbacks can cancel an earlier post of it.
     */
    private Runnable mSendTask = new RefreshRunnable(this);

    private Runnable mCheckTask = new CategoryFetchRunnable(this);

    private ImpressionCallbackDispatcher mCallbackDispatcher;

    /**
     * Constructor.
     *
     * @param view, cannot be {@code null}.
     */
    public ImpressionTracker(@NonNull View view) {
        mView = view;
        mCallbackDispatcher = new ImpressionCallbackDispatcher(this);
        mHandler = new Handler(Looper.getMainLooper());
        mScreenWidth = mView.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = mView.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Does nothing while a record is disabled or tracking. Any pending mSendTask is cancelled
     * first, so a visible, hidden, visible sequence restarts the minimum duration. Visible with a
     * record: a duration of 0 reports shown at once, while 500 posts mSendTask after 500 ms.
     * Visible without a record falls to the else branch, where only the dispatcher is told, and it
     * ignores a null record.
     */
    private void notifyVisibility(boolean visible) {
        if (isImpressionValid()) {
            mHandler.removeCallbacks(mSendTask);
            if (mImpressionGroup != null && visible) {
                if (mImpressionGroup.minViewabilityDuration == 0) {
                    notifyImpressionShown();
                } else {
                    mHandler.postDelayed(mSendTask, mImpressionGroup.minViewabilityDuration);
                }
            } else {
                if (mImpressionGroup != null && mImpressionGroup.callback != null) {
                    mImpressionGroup.callback.dispatchVisibilityChanged(visible);
                }
                if (mCallbackDispatcher != null) {
                    mCallbackDispatcher.dispatchVisibilityChanged(visible);
                }
            }
        }
    }

    /**
     * True with no record; with one, it needs isEnabled and not isTracking, so an enabled but
     * tracking record gives false.
     */
    private boolean isImpressionValid() {
        return !(mImpressionGroup != null && (!mImpressionGroup.isEnabled || mImpressionGroup.isTracking));
    }

    private View getRootView() {
        if (mRootView == null) {
            mRootView = mView.getRootView();
        }
        return mRootView;
    }

    private void registerScrollListener() {
        if (!mScrollListening) {
            mScrollListening = true;
            ViewTreeObserver observer = mView.getViewTreeObserver();
            observer.addOnScrollChangedListener(mScrollListener);
        }
    }

    private void unregisterScrollListener() {
        if (mScrollListening) {
            mScrollListening = false;
            ViewTreeObserver observer = mView.getViewTreeObserver();
            observer.removeOnScrollChangedListener(mScrollListener);
        }
    }

    /**
     * Cancels any delayed check and clears both delay flags first; a check then runs only when the
     * view is not already visible.
     */
    private void resetImpression() {
        mResumed = true;
        mHandler.removeCallbacks(mCheckTask);
        mDelayRunning = false;
        mDelayPending = false;
        if (!mVisible) {
            checkVisibility();
        }
    }

    /**
     * Returns without touching mVisible when the view is not VISIBLE, detached, not shown, or
     * blocked by its record, so an earlier visible state stays in those cases.
     */
    final void checkVisibility() {
        if (mView.getVisibility() != View.VISIBLE || mView.getParent() == null || !mView.isShown()
                || !isImpressionValid()) {
            return;
        }

        boolean visible = false;
        Rect rect = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible, which leaves
        // visible false.
        if (mView.getGlobalVisibleRect(rect)) {
            int top = rect.top;
            int bottom = rect.bottom;
            int left = rect.left;
            int right = rect.right;
            // Clearing the cache makes getRootView fetch the root again, so each measurement uses
            // the view's current root.
            mRootView = null;
            // The rect must overlap both the screen (0 to width, 0 to height) and the root view's
            // bounds; the right-edge test uses <= while the others are strict.
            if (bottom > 0 && bottom > getRootView().getTop() && top < mScreenHeight
                    && top < getRootView().getBottom() && right > 0 && right > getRootView().getLeft()
                    && left < mScreenWidth && left <= getRootView().getRight()) {
                float minViewabilityPercentage = mImpressionGroup != null
                        ? mImpressionGroup.minViewabilityPercentage : 0;
                // The smaller of the width and height fractions must exceed the threshold: a
                // 200x100 view showing a 200x40 rect gives min(1.0, 0.4) = 0.4, which fails a 0.5
                // threshold.
                if (minViewabilityPercentage > 0) {
                    float visibleWidth = rect.width();
                    float visibleHeight = rect.height();
                    float widthPercentage = visibleWidth / mView.getWidth();
                    float heightPercentage = visibleHeight / mView.getHeight();
                    if (Math.min(widthPercentage, heightPercentage) > minViewabilityPercentage) {
                        visible = true;
                    }
                } else {
                    visible = true;
                }
            }
        }
        // Only transitions are reported, so repeated checks on a steady view make no callbacks.
        if (mVisible != visible) {
            mVisible = visible;
            notifyVisibility(visible);
        }
    }

    /**
     * Window shown: listen for scrolls and, at monitor level 0, check if not yet visible.
     * Otherwise stop listening and, at level 0, report hidden if visible. Other levels only toggle
     * the listener.
     */
    final void onWindowVisibilityChanged(int visibility) {
        if (visibility == View.VISIBLE && mView.isShown()) {
            registerScrollListener();
            if (mMonitorLevel == 0 && !mVisible) {
                checkVisibility();
            }
        } else {
            unregisterScrollListener();
            if (mMonitorLevel == 0 && mVisible) {
                mVisible = false;
                notifyVisibility(false);
            }
        }
    }

    /**
     * Set the impression record plugged to the {@link View}.
     *
     * @param group, can be null
     */
    public final void setImpressionGroup(ImpressionRecord group) {
        // Switching records while visible first reports hidden to the old record's callback and
        // the dispatcher; the dispatcher still sees the old mImpressionGroup here, so it stops
        // timing on the old record. Clearing mVisible lets the check below report the new record
        // as shown.
        if (mImpressionGroup != group) {
            if (mVisible) {
                if (mImpressionGroup != null && mImpressionGroup.callback != null) {
                    mImpressionGroup.callback.dispatchVisibilityChanged(false);
                }
                mCallbackDispatcher.dispatchVisibilityChanged(false);
                mVisible = false;
            }
            mImpressionGroup = group;
            mMonitorLevel = group != null ? group.monitorLevel : 0;
        }
        // Runs even when the record is unchanged, so calling this again re-evaluates visibility.
        checkVisibility();
    }

    /**
     * Re-reads the display size used as the screen bounds in checkVisibility.
     */
    final void updateScreenSize() {
        mScreenWidth = mView.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = mView.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Resume and start share the same steps: listen for scrolls, then reset delay state and
     * re-check.
     */
    final void onViewResumed() {
        registerScrollListener();
        resetImpression();
    }

    final void onViewPaused() {
        unregisterScrollListener();
        handleDelayedCheck();
    }

    final void onViewStopped() {
        unregisterScrollListener();
        handleDelayedCheck();
    }

    final void onViewStarted() {
        registerScrollListener();
        resetImpression();
    }

    /**
     * Marks not resumed. A delayed check already running is left alone; otherwise any stale post
     * is cancelled, a pending check is posted after DELAY_MILLS (300 ms) with mDelayRunning set,
     * and with nothing pending a visible view is reported hidden at once.
     */
    final void handleDelayedCheck() {
        mResumed = false;
        if (!mDelayRunning) {
            mHandler.removeCallbacks(mCheckTask);
            if (mDelayPending) {
                mHandler.postDelayed(mCheckTask, DELAY_MILLS);
                mDelayPending = false;
                mDelayRunning = true;
            } else if (mVisible) {
                mVisible = false;
                notifyVisibility(false);
            }
        }
    }

    /**
     * Reports shown to the record's callback and the dispatcher. A record that is not a web
     * impression and has neither lifecycle observer nor callback is one-shot: isEnabled becomes
     * false, which makes isImpressionValid false and stops further checks, and mVisible is reset.
     */
    final void notifyImpressionShown() {
        if (mImpressionGroup != null) {
            if (mImpressionGroup.callback != null) {
                mImpressionGroup.callback.dispatchVisibilityChanged(true);
            }
            if (mCallbackDispatcher != null) {
                mCallbackDispatcher.dispatchVisibilityChanged(true);
            }
            if (!mImpressionGroup.isWebImpression && mImpressionGroup.lifecycleObserver == null
                    && mImpressionGroup.callback == null) {
                mImpressionGroup.isEnabled = false;
                mVisible = false;
            }
        }
    }

    /**
     * Clears isTracking so isImpressionValid can pass again, then re-checks at monitor levels 0
     * and 2.
     */
    public final void onImpressionEnabled() {
        if (mImpressionGroup != null) {
            mImpressionGroup.isTracking = false;
        }
        if (mMonitorLevel == 0 || mMonitorLevel == 2) {
            checkVisibility();
        }
    }

    /**
     * Hidden is reported before isTracking is set because notifyVisibility returns early once the
     * record is tracking; mVisible is cleared after the notification.
     */
    public final void onImpressionDisabled() {
        if (mMonitorLevel == 0 || mMonitorLevel == 2) {
            if (mVisible) {
                notifyVisibility(false);
                mVisible = false;
            }
        }
        if (mImpressionGroup != null) {
            mImpressionGroup.isTracking = true;
        }
    }
}
