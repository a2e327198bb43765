/*
 * Moves unsent text between CommentDialog's editor and its static draft fields on show and
 * dismiss. On dismiss, the text is stored under a key built from the encoded target id. On show,
 * the draft is restored only if its key matches the current target, and then the hint, theme,
 * cursor and keyboard are set. Each mode keeps only one target's draft, so opening a different
 * target finds no matching key and starts empty.
 */
package com.ss.android.article.base.feature.update.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.bytedance.common.utility.BytesEncoder;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.action.ActionDataStore;
import com.ss.android.article.base.R;
import com.ss.android.newmedia.app.DialogListener;

final class DialogCallbacks implements DialogListener {
    private CommentDialog dialog;

    DialogCallbacks(CommentDialog dialog) {
        this.dialog = dialog;
    }

    public final void onCancel(DialogInterface di) {
    }


    public final void onDismiss(DialogInterface dialogInterface) {
        // Mode 0 means no target was set, so neither the callback nor draft saving happens.
        if (this.dialog.mode != 0) {
            if (this.dialog.dismissCallback != null) {
                CommentDialog.DismissCallback callback = this.dialog.dismissCallback;
                callback.onDismissed();
            }

            String text = null;
            if (this.dialog.editText != null) {
                text = this.dialog.editText.getText().toString();
            }

            // Empty text leaves the stored draft and the mode unchanged.
            if (!StringUtils.isEmpty(text)) {
                switch (this.dialog.mode) {
                    case 1:
                        CommentDialog.setUpdateDraft(BytesEncoder.encode(String.valueOf(this.dialog.update.id)) + "---" + text);
                        break;
                    case 2:
                        CommentDialog.setReplyDraft(BytesEncoder.encode(String.valueOf(this.dialog.update.id)) + "---" + text);
                }
                // Resetting the mode means a later dismiss without a new showForUpdate does not
                // save again.
                this.dialog.mode = 0;
            }

        }
    }

    public final void onShow(DialogInterface dialogInterface) {
        if (this.dialog.editText != null && this.dialog.update != null) {
            if (!TextUtils.isEmpty(this.dialog.update.replyUserName)) {
                // A named reply target gets a formatted hint. Otherwise a non-empty hint from
                // ActionDataStore replaces the layout's hint.
                this.dialog.editText.setHint(String.format(this.dialog.resources.getString(R.string.fmt_update_comment_reply_hint), new Object[]{this.dialog.update.replyUserName}));
            } else {
                String hint = ActionDataStore.getInstance().repostInputHint;
                if (!StringUtils.isEmpty(hint)) {
                    this.dialog.editText.setHint(hint);
                }
            }

            // When getDraft returns null, the editor is cleared.
            this.dialog.editText.setText(getDraft(this.dialog));
        }

        this.dialog.applyTheme();
        if (this.dialog.editText != null) {
            this.dialog.editText.requestFocus();
            String text = this.dialog.editText.getText().toString();
            int selection;
            // The cursor goes to the end of a restored draft; for example, a 12-character draft
            // puts it at 12.
            if (StringUtils.isEmpty(text)) {
                selection = 0;
            } else {
                selection = this.dialog.editText.getText().length();
            }

            this.dialog.editText.setSelection(selection);
            this.dialog.inputMethodManager.showSoftInput(this.dialog.editText, 0);
        }
    }

    /**
     * Returns the text after "<encoded id>---" when this mode's stored draft starts with that key;
     * with key K and draft "K---hello", the result is "hello". Any other mode, a missing target or
     * a different key returns null.
     */
    private static String getDraft(final CommentDialog dialog) {
        String savedDraft;
        String prefix;
        String result = null;
        if (dialog.update != null) {
            switch (dialog.mode) {
                case 1:
                    savedDraft = CommentDialog.updateDraft;
                    prefix = BytesEncoder.encode(String.valueOf(dialog.update.id));
                    if (!StringUtils.isEmpty(savedDraft) && savedDraft.startsWith(prefix + "---")) {
                        result = savedDraft.substring((prefix + "---").length());
                    }
                    break;
                case 2:
                    savedDraft = CommentDialog.replyDraft;
                    prefix = BytesEncoder.encode(String.valueOf(dialog.update.id));
                    if (!StringUtils.isEmpty(savedDraft) && savedDraft.startsWith(prefix + "---")) {
                        result = savedDraft.substring((prefix + "---").length());
                    }
                    break;
                default:
                    break;
            }
        }

        return result;
    }
}
