/*
 * Close callback from the video controller, used only while the activity is present. A true
 * argument passes an enter_from JSON with "detail" and "page_close_button" to android.arch.a.a.c.a
 * and runs handleBack. A false argument releases the player's media, but only when a controller
 * exists and its video is visible.
 */
package com.ss.android.article.base.feature.detail2.video;

import com.ss.android.article.base.feature.video.IVideoController;

import org.json.JSONException;
import org.json.JSONObject;

final class VideoCloseListener implements IVideoController.ICloseListener {
    private VideoDetailFragment fragment;

    VideoCloseListener(VideoDetailFragment videoDetailFragment) {
        this.fragment = videoDetailFragment;
    }

    public final void onClose(boolean z) {
        // Nothing happens once isActivityGone reports true.
        if (!this.fragment.isActivityGone()) {
            if (z) {
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("enter_from", this.fragment.getEnterFromSource());
                    android.arch.a.a.c.a(this.fragment.context, "detail", "page_close_button", this.fragment.groupId, 0, jSONObject);
                } catch (JSONException e) {
                }
                // handleBack still runs if the JSON step threw.
                this.fragment.handleBack();
            } else if (this.fragment.videoController != null && this.fragment.videoController.isVideoVisible()) {
                this.fragment.videoController.releaseMedia();
            }
        }
    }
}
