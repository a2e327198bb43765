package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.view.View;

/**
 * A tap on a gallery picture shows or hides the text over it.
 */
final class ImageClickListener implements View.OnClickListener {
    private PictureDetailLayout layout;

    ImageClickListener(PictureDetailLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        this.layout.toggleContent();
    }
}
