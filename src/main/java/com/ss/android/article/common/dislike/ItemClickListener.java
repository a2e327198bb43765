/*
 * Click handler for each filter word in the grid: it toggles the word and then refreshes the title
 * and button from the new count in the shared selection.
 */
package com.ss.android.article.common.dislike;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    private DislikeDialog dialog;

    ItemClickListener(DislikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.toggleSelected(view);
        this.dialog.updateTitle(DislikeDialog.selectedTags.size());
    }
}
