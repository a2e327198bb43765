package com.ss.android.article.base.feature.user.social;

import android.view.View;

/**
 * Brings the content box into view when it gains focus.
 */
final class ReportInitListener implements View.OnFocusChangeListener {
    private ReportActivity activity;

    ReportInitListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.scrollToContent();
        }
    }
}
