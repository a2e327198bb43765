/*
 * Shows the load states of a detail list in one of two places: the full indicator layout when
 * listChecker.hasMoreData() is true, or the load-more footer otherwise. Each state method first
 * hides the indicator container, so only one state shows at a time. The object is also the
 * indicator's click listener, registered in the constructor.
 */
package com.ss.android.ugc.detail;

import com.ss.android.article.base.feature.message.holder.FooterHolder;
import com.ss.android.newmedia.app.LoadMoreFooter;
import com.ss.android.ugc.detail.detail.ui.EmptyDataStatusIndicatorLayout;
import com.ss.android.ugc.detail.detail.ui.LoadStateCallback;

import java.util.List;

public abstract class DetailStatusHandler implements FooterHolder.FooterListener {

    public EmptyDataStatusIndicatorLayout indicator;
    public LoadMoreFooter toaster;
    public LoadStateCallback listChecker;

    public DetailStatusHandler(EmptyDataStatusIndicatorLayout indicator,
                               LoadMoreFooter toaster, LoadStateCallback listChecker) {
        this.toaster = toaster;

        this.indicator = indicator;
        this.listChecker = listChecker;

        // This is registered from inside the constructor, so indicator must not be null, and
        // subclass fields are not yet initialised when the indicator receives the reference.
        indicator.setIndicatorClickListener(this);
    }

    public abstract void onDataLoaded(List rowList);

    public final void showLoading() {
        indicator.hideContainer();
        if (listChecker.hasMoreData()) {
            indicator.showView(indicator.loadingView);
        } else {
            toaster.showLoading();
        }
    }

    public final void showError() {
        indicator.hideContainer();
        if (listChecker.hasMoreData()) {
            // retryReasonView may be null; its text is set only when the view exists.
            if (indicator.retryReasonView != null) {
                indicator.retryReasonView.setText(indicator.context.getResources().getString(R.string.ss_error_unknown));
            }
            indicator.showView(indicator.retryReasonView);
        } else {
            toaster.showMessage(R.string.ss_error_unknown);
            toaster.dismiss();
        }
    }

    public final void showEmptyState() {
        indicator.hideContainer();
        if (listChecker.hasMoreData()) {
            indicator.showView(indicator.emptyDataView);
        } else {
            toaster.showHint(R.string.ss_show_all_comment);
        }
    }

    /**
     * Clears both the indicator container and the footer, whichever of them was showing a state.
     */
    public final void onLoadFinished() {
        indicator.hideContainer();
        toaster.dismiss();
    }
}
