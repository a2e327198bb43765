/*
 * Reacts to each edit of the dialog's input: it saves the draft, toggles the publish button and
 * caps the text at 50 characters.
 */
package com.ss.android.ugc.detail.detail;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.ugc.detail.R;

final class CommentTextWatcher implements TextWatcher {

    /**
     * 对应的父Dialog
     */
    private CommentInputDialog dialog;

    CommentTextWatcher(CommentInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String content = dialog.commentInput.getText().toString();
        dialog.saveDraft();

        // Whitespace-only text counts as empty here, so publish stays disabled even though
        // saveDraft has already stored that text.
        if (TextUtils.isEmpty(StringUtils.trimString(dialog.commentInput.getText().toString()))) {
            dialog.publishButton.setEnabled(false);
        } else {
            dialog.publishButton.setEnabled(true);
            String newContent = content;
            if (newContent.length() > 50) {
                ToastUtils.showToast(dialog.context, R.string.comment_limit);
                // Truncating re-enters afterTextChanged with the 50-character text, which saves
                // the shortened draft; for example, 53 typed characters become the first 50, with
                // the cursor at the end.
                dialog.commentInput.setText(newContent.substring(0, 50));
                dialog.commentInput.setSelection(50);
            }
            dialog.publishButton.setEnabled(newContent.length() == 0 ? false : true);
        }
    }
}
