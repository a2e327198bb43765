/*
 * Keeps the preview footer in sync by refreshing it for the activity's current page whenever the
 * observed data set changes.
 */
package com.ss.android.article.common;

import android.database.DataSetObserver;

final class FooterDataObserver extends DataSetObserver {
    private ThumbPreviewActivity activity;

    FooterDataObserver(ThumbPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        activity.updateFooterView(activity.mCurrentPostion);
    }
}
