/*
 * Click listener that finishes the activity held by the preview item holder, so any click on the
 * bound view closes the image preview.
 */
package com.ss.android.article.common;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private ThumbPreviewActivity.PreviewItemHolder holder;

    CloseClickListener(ThumbPreviewActivity.PreviewItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.activity.finish();
    }
}
