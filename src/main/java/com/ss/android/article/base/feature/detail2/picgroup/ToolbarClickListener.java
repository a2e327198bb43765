/*
 * Shared click listener that dispatches by view id. The no-data action restores UI state, the
 * write layout logs and calls writeComment, the more button logs and shows the menu, and the back
 * icon refreshes the view.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.view.View;

import com.ss.android.detail.R;

final class ToolbarClickListener implements View.OnClickListener {
    private PictureDetailFragment host;

    ToolbarClickListener(PictureDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(final View v) {
        final int id = v.getId();
        if (id == R.id.btn_no_data_action) {
            this.host.restoreUiState();
        } else if (id == R.id.picture_article_write_comment_layout) {
            this.host.reportClickEvent("write_button");
            // Pending handler messages with what 17 are dropped before writeComment runs directly.
            this.host.handler.removeMessages(17);
            this.host.writeComment();
        } else if (id == R.id.picture_article_comment_more) {
            this.host.reportClickEvent("preferences");
            this.host.showMoreMenu();
        } else if ((id == R.id.picture_article_comment_back_icon)) {
            this.host.refreshView();
        }
    }
}
