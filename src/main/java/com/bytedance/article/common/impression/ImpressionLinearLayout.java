/*
 * A LinearLayout that reports its own lifecycle to an ImpressionTracker so impressions can be
 * recorded for it. Window attach and detach map to the tracker's resume and pause. Temporary
 * detach maps to stop and restart. Size and visibility changes also go to the tracker. The
 * ImpressionView methods let callers bind an impression group and switch tracking off or on; they
 * only delegate.
 */
package com.bytedance.article.common.impression;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ImpressionLinearLayout extends LinearLayout implements ImpressionView {
    /**
     * Assigned in init by every constructor; all methods except onVisibilityChanged assume it is
     * already set.
     */
    private ImpressionTracker mImpressionHelper;

    public ImpressionLinearLayout(Context context) {
        super(context);
        init();
    }

    public ImpressionLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(11)
    public ImpressionLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, but the base constructor may dispatch callbacks before it runs.
     */
    private void init() {
        mImpressionHelper = new ImpressionTracker(this);
    }

    @Override
    public void bindImpression(ImpressionRecord group) {
        mImpressionHelper.setImpressionGroup(group);
    }

    @Override
    public boolean isAttached() {
        // Reports the tracker's resumed flag, which follows onAttachedToWindow and
        // onDetachedFromWindow, rather than asking the view itself.
        return mImpressionHelper.mResumed;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mImpressionHelper.onViewResumed();
    }

    @Override
    public void onDataRefreshed() {
        // Only sets the tracker's pending flag; the tracker decides later what a refresh means.
        mImpressionHelper.mDelayPending = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mImpressionHelper.onViewPaused();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        mImpressionHelper.onViewStarted();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mImpressionHelper.updateScreenSize();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        // A temporary detach, as while a parent is rebinding, stops the tracker instead of pausing
        // it, and onFinishTemporaryDetach starts it again.
        mImpressionHelper.onViewStopped();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The only callback that checks for a missing tracker, since it can arrive before init has
        // assigned one.
        if (mImpressionHelper != null) {
            mImpressionHelper.onWindowVisibilityChanged(visibility);
        }
    }

    @Override
    public void pauseImpression() {
        mImpressionHelper.onImpressionDisabled();
    }

    @Override
    public void resumeImpression() {
        mImpressionHelper.onImpressionEnabled();
    }
}
