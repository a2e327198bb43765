package com.ss.android.image;

import android.content.DialogInterface;

/**
 * When the image viewer shows, fills its pager with the images and opens it at the chosen one.
 */
final class DialogShowListener implements DialogInterface.OnShowListener {
    private final FullImageDialog dialog;

    DialogShowListener(FullImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface di) {
        if (dialog.adapter == null || dialog.viewPager == null) {
            return;
        }
        dialog.adapter.setItems(dialog.images);
        dialog.adapter.notifyDataSetChanged();
        int index = dialog.startIndex >= 0 && dialog.startIndex < dialog.images.size() ? dialog.startIndex : 0;
        dialog.viewPager.setCurrentItem(index, false);
        dialog.updatePageNumber(index);
    }
}
