/*
 * Player callbacks for the video cell. Share-target clicks in the player merge "list_video_over"
 * params into the adCallback and share the article. A generic share opens the cell's share flow
 * with false. Play-complete and replay run the cell's handlers only when the new video style is
 * on. Releasing the player sets pendingTag to -1.
 */
package com.ss.android.article.base.feature.feed.ad2;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.video.IVideoController;

import org.json.JSONException;
import org.json.JSONObject;

final class VideoPlayCompleteListener implements IVideoController.IPlayCompleteListener {

    private FeedVideoCell owner;

    VideoPlayCompleteListener(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemShare(int target) {
        // Targets of 0 or below are ignored.
        if (target > 0) {
            Article article = owner.article;
            IVideoController videoController = owner.videoControllerContext.getVideoController();
            // Falls back to "notfullscreen" when there is no controller; otherwise the
            // controller's current state is used.
            String fullScreen = "notfullscreen";
            if (videoController != null) {
                fullScreen = videoController.isFullScreen() ? "fullscreen" :
                        "notfullscreen";
            }
            // A missing adCallback or article drops the share after the full-screen state has been
            // read.
            if (owner.adCallback != null && article != null) {
                JSONObject params = new JSONObject();
                try {
                    params.put("source_type",
                            "video");
                    params.put("section",
                            "list_video_over");
                    params.put("fullscreen",
                            fullScreen);
                    params.put("icon_seat",
                            "exposed");
                } catch (JSONException e) {
                }

                owner.adCallback.mergeExtraJson(params);
                owner.adCallback.position = "list_video_over";
                owner.adCallback.handleShareClick(target, article);
            }
        }
    }

    @Override
    public final void onShare() {
        // Passes false where the full-screen more listener passes true.
        owner.onShareClick(false);
    }


    @Override
    public final void onPlayComplete() {
        if (ArticleAppData.obtainInstance().getVideoConfig().getIsShowNewVideoStyle()) {
            owner.playShareIconAnimation();
        }
    }

    @Override
    public final boolean onReplay() {
        if (ArticleAppData.obtainInstance().getVideoConfig().getIsShowNewVideoStyle()) {
            owner.handleVideoReplay();
        }
        // Returns false whether or not the replay handler ran.
        return false;
    }

    @Override
    public final void onPlayerRelease() {
        owner.appSettings.pendingTag = -1;
    }

}
