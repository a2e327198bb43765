/*
 * Long-pressing a reply opens a themed two-item menu, copy then report. ReplyMenuClickListener
 * handles the choice using this listener's comment and holder.
 */
package com.ss.android.article.base.feature.update.activity;

import android.view.View;

import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.update.model.UpdateComment;
import com.ss.android.common.dialog.AlertDialog;

final class ReplyLongClickListener implements View.OnLongClickListener {
    /**
     * Package-visible so ReplyMenuClickListener can read the comment and the adapter.
     */
    final UpdateComment comment;
    final UpdateDetailFragment.CommentAdapter holder;

    ReplyLongClickListener(UpdateDetailFragment.CommentAdapter holder, UpdateComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    public final boolean onLongClick(View view) {
        AlertDialog.Builder builder = this.holder.fragment.appData.getThemedAlertDlgBuilder(this.holder.context);
        builder.setTitle(R.string.comment_dlg_op_title);
        builder.setItems(new String[]{this.holder.context.getString(R.string.comment_dlg_op_cppy), this.holder.context.getString(R.string.action_report)}, new ReplyMenuClickListener(this));
        builder.setCancelable(true);
        builder.show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
