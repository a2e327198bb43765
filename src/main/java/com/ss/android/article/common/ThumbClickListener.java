/*
 * Click listener for the preview's save action: it saves the large image at the position stored in
 * the clicked view's tag through the activity's image manager.
 */
package com.ss.android.article.common;

import android.view.View;

import com.ss.android.image.Image;

final class ThumbClickListener implements View.OnClickListener {
    private ThumbPreviewActivity activity;

    ThumbClickListener(ThumbPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // With no large images, the click does nothing.
        if (activity.mLargeImages != null && activity.mLargeImages.size() > 0) {
            // The tag must be an Integer index into mLargeImages; a missing tag fails when
            // unboxed.
            int position = (Integer) view.getTag();
            Image image = activity.mLargeImages.get(position);
            // Local images are not saved.
            if (image != null && !image.isLocal()) {
                activity.mImageMgr.saveImage(this.activity, image, position);
            }
        }
    }
}
