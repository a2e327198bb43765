/*
 * Handles the album dialog's close button. It logs a close_album video event for the current
 * group, turns off the album's detail config when one exists, then dismisses the dialog.
 */
package com.ss.android.article.base.ui;

import android.view.View;

final class AlbumCloseListener implements View.OnClickListener {

    private VideoAlbumDialog owner;

    AlbumCloseListener(VideoAlbumDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        // If the weak context reference is missing or cleared, null is passed as the context.
        android.arch.a.a.c.a(owner.contextRef != null ? owner.contextRef.get() : null, "video", "close_album",
                owner.currentGroupId, 0L);
        
        if (owner.album != null && owner.album.detailConfig != null) {
            owner.album.detailConfig.setEnabled(false);
        }
        owner.dismiss();
    }
}
