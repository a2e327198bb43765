/*
 * Reacts to the end-of-video screen in an article detail. Replay is not handled and the complete
 * and release callbacks do nothing. A share tap opens the activity's share dialog. A share-type
 * tap shares the item with JSON saying the share came from the video's end screen and whether the
 * player was fullscreen.
 */
package com.ss.android.article.base.feature.detail2.article;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.video.IVideoController;

import org.json.JSONException;
import org.json.JSONObject;

final class PlayCompleteListener implements IVideoController.IPlayCompleteListener {
    private NewArticleDetailFragment fragment;

    PlayCompleteListener(NewArticleDetailFragment newArticleDetailFragment) {
        this.fragment = newArticleDetailFragment;
    }

    /**
     * Returning false leaves replay to the caller.
     */
    @Override
    public final boolean onReplay() {
        return false;
    }

    @Override
    public final void onPlayComplete() {
    }

    /**
     * The host activity must be a NewDetailActivity or the cast throws.
     */
    @Override
    public final void onShare() {
        ((NewDetailActivity) this.fragment.getActivity()).showShareDialog();
    }

    @Override
    public final void onItemShare(int shareType) {
        // Share types of 0 or less are ignored.
        if (shareType > 0) {
            boolean isFullscreen;
            // With no video controller the share is reported as not fullscreen.
            IVideoController videoController = this.fragment.getVideoController();
            if (videoController == null) {
                isFullscreen = false;
            } else {
                isFullscreen = videoController.isFullScreen();
            }
            String str = "notfullscreen";
            if (isFullscreen) {
                str = "fullscreen";
            }
            // The JSON exception is ignored because every value put here is a plain string.
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("source_type", "video");
                jSONObject.put("section", "detail_video_over");
                jSONObject.put("fullscreen", str);
                jSONObject.put("icon_seat", "exposed");
            } catch (JSONException e) {
            }
            ((NewDetailActivity) this.fragment.getActivity()).shareItem(shareType, "detail", jSONObject);
        }
    }

    @Override
    public final void onPlayerRelease() {
    }
}
