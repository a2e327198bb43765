/*
 * Click handler that, when an action handler exists, calls writeComment with empty text, 0 and
 * true and sets the comment input mode to 0; unlike WriteCommentClickListener, it leaves the login
 * flag alone.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.view.View;

final class WriteCommentListener implements View.OnClickListener {
    private PictureDetailFragment host;

    WriteCommentListener(PictureDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(final View v) {
        if (this.host.actionHandler != null) {
            this.host.actionHandler.writeComment("", 0L, true);
            this.host.commentInputMode = 0;
        }
    }
}
