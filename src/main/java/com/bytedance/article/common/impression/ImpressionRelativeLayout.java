/*
 * An ImpressionView that is a RelativeLayout and forwards its window and visibility events to an
 * ImpressionTracker created in every constructor. Attach and detach go to the tracker's resumed
 * and paused calls, and temporary detach goes to stopped and started. Manager-wide pause and
 * resume become disabling and enabling impressions. bindImpression hands the tracker the record
 * the manager owns for this view's item.
 */
package com.bytedance.article.common.impression;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class ImpressionRelativeLayout extends RelativeLayout implements ImpressionView {
    private ImpressionTracker mImpressionHelper;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.mImpressionHelper.updateScreenSize();
    }

    public ImpressionRelativeLayout(Context context) {
        super(context);
        init();
    }

    public ImpressionRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public ImpressionRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    private void init() {
        this.mImpressionHelper = new ImpressionTracker(this);
    }

    @Override
    public boolean isAttached() {
        return this.mImpressionHelper.mResumed;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.mImpressionHelper.onViewResumed();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.mImpressionHelper.onViewPaused();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        this.mImpressionHelper.onViewStopped();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        this.mImpressionHelper.onViewStarted();
    }

    /**
     * The null check covers calls that arrive before init() assigns the tracker, since init() runs
     * only after the super constructor returns.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (this.mImpressionHelper != null) {
            this.mImpressionHelper.onWindowVisibilityChanged(visibility);
        }
    }

    @Override
    public void bindImpression(ImpressionRecord impressionRecord) {
        this.mImpressionHelper.setImpressionGroup(impressionRecord);
    }

    @Override
    public void onDataRefreshed() {
        this.mImpressionHelper.mDelayPending = true;
    }

    @Override
    public void pauseImpression() {
        this.mImpressionHelper.onImpressionDisabled();
    }

    @Override
    public void resumeImpression() {
        this.mImpressionHelper.onImpressionEnabled();
    }
}
