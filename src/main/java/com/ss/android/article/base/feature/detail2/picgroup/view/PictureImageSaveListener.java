/*
 * Long-press handler bound to one ImageInfo at construction, opening a save dialog for it without
 * a position.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.app.Activity;
import android.view.View;

import com.ss.android.article.base.feature.detail.view.SavePictureDialog;
import com.ss.android.image.model.ImageInfo;

final class PictureImageSaveListener implements View.OnLongClickListener {

    private PictureDetailLayout.PictureAdapter holder;
    private ImageInfo imageInfo;

    PictureImageSaveListener(PictureDetailLayout.PictureAdapter holder, ImageInfo imageInfo) {
        this.holder = holder;
        this.imageInfo = imageInfo;
    }

    @Override
    public final boolean onLongClick(View view) {
        PictureDetailLayout layout = holder.layout;
        ImageInfo imageInfo = this.imageInfo;
        // A null image or a non-Activity context opens nothing.
        if (layout.activity != null && imageInfo != null && layout.activity instanceof Activity) {
            new SavePictureDialog(layout.activity, imageInfo).show();
        }
        // Always consumes the long press, even when no dialog is shown.
        return true;
    }
}
