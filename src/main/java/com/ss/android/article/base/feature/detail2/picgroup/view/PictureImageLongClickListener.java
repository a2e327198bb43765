/*
 * Long-press handler for one fixed position. It fetches that position's image and opens a save
 * dialog with the image and position.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.app.Activity;
import android.view.View;

import com.ss.android.article.base.feature.detail.model.SubInfo;
import com.ss.android.article.base.feature.detail.view.SavePictureDialog;
import com.ss.android.image.model.ImageInfo;

final class PictureImageLongClickListener implements View.OnLongClickListener {

    private PictureDetailLayout.PictureAdapter holder;

    private int position;

    PictureImageLongClickListener(PictureDetailLayout.PictureAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        final SubInfo subInfo = holder.getArticleImage(position);
        // Without an entry or image for the position, no dialog opens.
        if (null != subInfo && null != subInfo.subImage) {
            ImageInfo imageInfo = subInfo.subImage;
            PictureDetailLayout layout = holder.layout;
            // The dialog only opens for an Activity context.
            if (layout.activity != null && imageInfo != null && layout.activity instanceof Activity) {
                new SavePictureDialog(layout.activity, imageInfo, position).show();
            }
        }
        // Always returns true, so the long press is consumed even when no dialog opens.
        return true;
    }
}
