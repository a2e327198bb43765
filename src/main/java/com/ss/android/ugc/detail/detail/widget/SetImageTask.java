/*
 * Repeats setImageInfo on the thread that handles animImageView's posted tasks, using the layout's
 * current desImageInfo, when setImageInfo was called off the main thread.
 */
package com.ss.android.ugc.detail.detail.widget;

final class SetImageTask implements Runnable {
    private SwipeFlingScaleLayout layout;
    private String imageUrl;

    SetImageTask(SwipeFlingScaleLayout layout, String imageUrl) {
        this.layout = layout;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void run() {
        layout.setImageInfo(layout.desImageInfo, imageUrl);
    }
}
