/*
 * Copies the text captured when the dialog was built to the clipboard, using the activity of the
 * owner's holder. The dialog has a single item, so which is not checked.
 */
package com.ss.android.article.base.feature.update.feed;

import android.content.DialogInterface;

import com.bytedance.common.utility.android.ClipboardCompat;

final class CopyDialogListener implements DialogInterface.OnClickListener {
    private CopyLongClickListener owner;
    private CharSequence text;

    CopyDialogListener(CopyLongClickListener owner, CharSequence text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ClipboardCompat.setText(this.owner.holder.activity, "", this.text);
    }
}
