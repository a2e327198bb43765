/*
 * Handles the choice made in the long-press menu that CommentViewHolder.onLongClick builds. Index
 * 0 is copy, and index 1 is delete or report depending on the holder's canDelete. Copy puts the
 * comment text on the clipboard. The second item forwards the long-pressed view and the holder to
 * the holder's callback, if one is set.
 */
package com.ss.android.article.base.feature.detail2.comment;

import android.content.DialogInterface;
import android.view.View;

import com.bytedance.common.utility.android.ClipboardCompat;

final class CommentMenuClickListener implements DialogInterface.OnClickListener {
    private CommentViewHolder holder;
    private View view;

    CommentMenuClickListener(CommentViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                if (this.holder.contentView != null) {
                    // Copies with an empty label; nothing happens when the row has no content
                    // view.
                    ClipboardCompat.setText(this.holder.context, "", this.holder.contentView.getText());
                    return;
                }
                return;
            case 1:
                if (this.holder.canDelete) {
                    if (this.holder.callback != null) {
                        // Code 9 is the same code a tap on deleteView sends, so the callback
                        // cannot tell the two paths apart.
                        this.holder.callback.onCallback(Integer.valueOf(9), this.view, this.holder);
                        return;
                    }
                    return;
                } else if (this.holder.callback != null) {
                    // Without canDelete, the second item was labelled report, so a different code
                    // is sent.
                    this.holder.callback.onCallback(Integer.valueOf(14), this.view, this.holder);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
