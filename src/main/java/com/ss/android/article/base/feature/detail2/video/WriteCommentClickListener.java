/*
 * Click handler that marks the login dialog as accepted in appData, then opens comment writing
 * through detailHelper; while detailHelper is null, only the marking happens.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.view.View;

final class WriteCommentClickListener implements View.OnClickListener {
    private VideoDetailFragment fragment;

    WriteCommentClickListener(VideoDetailFragment videoDetailFragment) {
        this.fragment = videoDetailFragment;
    }

    public final void onClick(View view) {
        this.fragment.appData.markLoginDlgOk();
        if (this.fragment.detailHelper != null) {
            this.fragment.detailHelper.writeComment("", 0, true);
        }
    }
}
