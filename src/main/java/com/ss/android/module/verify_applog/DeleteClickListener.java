/*
 * Delete button for one key-value row: drops its pair from the editor's list and its view from the
 * container, so toJson no longer sees it.
 */
package com.ss.android.module.verify_applog;

import android.view.View;

final class DeleteClickListener implements View.OnClickListener {

    private KeyValueEditor editor;

    private KeyValueEditor.KeyValuePair pair;

    private View row;

    DeleteClickListener(KeyValueEditor editor, KeyValueEditor.KeyValuePair pair, View row) {
        this.editor = editor;
        this.pair = pair;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        editor.pairs.remove(pair);
        editor.container.removeView(row);
    }
}
