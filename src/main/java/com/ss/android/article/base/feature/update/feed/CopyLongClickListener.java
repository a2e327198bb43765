/*
 * Shows a cancelable themed dialog with a single copy item when the post content is long-pressed.
 * Choosing that item passes the content read here to CopyDialogListener.
 */
package com.ss.android.article.base.feature.update.feed;

import android.view.View;

import com.ss.android.article.base.R;
import com.ss.android.common.dialog.AlertDialog;

final class CopyLongClickListener implements View.OnLongClickListener {
    final UpdateItemHolder holder;

    CopyLongClickListener(UpdateItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Stays true only when no post is bound, in which case no dialog is shown.
        boolean result = true;
        if (this.holder.item != null) {
            CharSequence content = this.holder.item.content;
            AlertDialog.Builder dlgBuilder = this.holder.appSettings.getThemedAlertDlgBuilder(this.holder.activity);
            dlgBuilder.setTitle(R.string.comment_dlg_op_title);
            dlgBuilder.setItems(new String[]{this.holder.activity.getString(R.string.comment_dlg_op_cppy)}, new CopyDialogListener(this, content));
            dlgBuilder.setCancelable(true);
            dlgBuilder.show();
            // After the dialog is shown, the long press is reported as not consumed.
            result = false;
        }
        return result;
    }
}
