package com.ss.android.article.base.feature.detail2.comment;

import android.text.Layout;
import android.view.View;

/**
 * Runs once the verified reason is laid out: a reason cut short by the line width is hidden, and
 * only the verified icon stays.
 */
final class VerifiedReasonRunnable implements Runnable {
    private CommentViewHolder holder;

    VerifiedReasonRunnable(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        Layout layout = this.holder.verifiedReasonView.getLayout();
        if (layout != null && layout.getLineCount() > 0 && layout.getEllipsisCount(0) > 0) {
            this.holder.verifiedReasonView.setVisibility(View.GONE);
        }
    }
}
