package com.ss.android.article.base.feature.user.social;

import android.view.View;

/**
 * A tap on the content box brings it into view.
 */
final class ContentClickListener implements View.OnClickListener {
    private ReportActivity activity;

    ContentClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.scrollToContent();
    }
}
