/*
 * Click handler shared by two retry views, dispatching by view id.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.view.View;

import com.ss.android.detail.R;

final class PictureRetryClickListener implements View.OnClickListener {
    private PictureDetailLayout layout;

    PictureRetryClickListener(PictureDetailLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Without a callback no click acts, not even the per-item retry, which goes to
        // layout.retryLoad rather than to the callback.
        if (layout.callback != null) {
            int id = view.getId();
            if (id == R.id.retry_layout) {
                layout.callback.onShow();
            } else if (id == R.id.picture_item_retry_layout) {
                layout.retryLoad(view);
            }
        }
    }
}
