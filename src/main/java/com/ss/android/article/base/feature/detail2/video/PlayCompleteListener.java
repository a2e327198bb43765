/*
 * Reacts to the video controller's end-of-play events. A share from the end screen refreshes the
 * detail actions. A share of a chosen type is reported along with the fullscreen state. A replay
 * restarts playback when the fragment's play state allows it. Play-complete and player-release
 * events need nothing here.
 */
package com.ss.android.article.base.feature.detail2.video;

import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.video.IVideoController;

import org.json.JSONException;
import org.json.JSONObject;

final class PlayCompleteListener implements IVideoController.IPlayCompleteListener {

    private VideoDetailFragment fragment;

    PlayCompleteListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPlayComplete() {
    }

    @Override
    public final void onShare() {
        fragment.updateDetailActions(false);
    }

    @Override
    public final void onPlayerRelease() {
    }

    @Override
    public final void onItemShare(int shareType) {
        // A share type of zero or below logs nothing.
        if (shareType > 0) {
            Article article = fragment.currentArticle;
            IVideoController ivc = fragment.getVideoController();
            // Defaults to notfullscreen when there is no controller.
            String fullscreen = "notfullscreen";
            if (ivc != null) {
                fullscreen = ivc.isFullScreen() ?
                    "fullscreen" : "notfullscreen";
            }

            // Nothing is sent without both an event sender and an article.
            if (fragment.eventSender != null && article != null) {
                JSONObject extJson = new JSONObject();
                try {
                    extJson.put("source_type", "video");
                    extJson.put("section", "detail_video_over");
                    extJson.put("fullscreen", fullscreen);
                    extJson.put("icon_seat", "exposed");
                } catch (JSONException ignored) {
                }
                // The extra JSON and section are set on the sender just before sendShareEvent, so
                // this event carries the detail_video_over section.
                fragment.eventSender.setExtraJson(extJson);
                fragment.eventSender.section = "detail_video_over";
                fragment.eventSender.sendShareEvent(shareType, article);
            }
        }
    }

    @Override
    public final boolean onReplay() {
        // The play state is refreshed first so the check below reads the current value. The method
        // returns true when the fragment restarts playback, and false when there is no controller
        // or the state is already 1.
        fragment.updatePlayState();
        if (fragment.getVideoController() != null &&
                fragment.playState != 1) {
            fragment.updatePlayback(1, fragment.videoViews);
            return true;
        }
        return false;
    }
}
