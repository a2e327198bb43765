/*
 * Click handler that marks the login dialog as accepted in app data. If an action handler exists,
 * it then calls writeComment with empty text, 0 and true and resets the comment input mode to 0.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.view.View;

final class WriteCommentClickListener implements View.OnClickListener {
    private PictureDetailFragment host;

    WriteCommentClickListener(PictureDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(final View v) {
        this.host.appData.markLoginDlgOk();
        if (this.host.actionHandler != null) {
            this.host.actionHandler.writeComment("", 0L, true);
            this.host.commentInputMode = 0;
        }
    }
}
