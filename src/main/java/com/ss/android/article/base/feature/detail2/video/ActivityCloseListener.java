/*
 * Click handler that finishes the VideoExtendLinkActivity it was built with; that activity
 * attaches it to its close image.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.view.View;

final class ActivityCloseListener implements View.OnClickListener {
    private VideoExtendLinkActivity activity;

    ActivityCloseListener(VideoExtendLinkActivity videoExtendLinkActivity) {
        this.activity = videoExtendLinkActivity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
