/*
 * Handles the feed video controller's end-of-play actions. onShare opens the share dialog for the
 * holder's article. onItemShare passes a chosen share type to the callback target, with JSON
 * giving the source type, section, fullscreen state and icon seat. onReplay returns false, and the
 * other hooks do nothing.
 */
package com.ss.android.article.base.feature.feed.ad2;

import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.video.IVideoController;

import org.json.JSONException;
import org.json.JSONObject;

final class FeedVideoPlayCompleteListener implements IVideoController.IPlayCompleteListener {
    private FeedItemViewHolder holder;

    FeedVideoPlayCompleteListener(FeedItemViewHolder feedItemViewHolder) {
        holder = feedItemViewHolder;
    }

    @Override
    public final boolean onReplay() {
        return false;
    }

    @Override
    public final void onShare() {
        FeedItemViewHolder feedItemViewHolder = holder;
        Article article = feedItemViewHolder.article;
        // With no callback target or no article the share is skipped. The ad id comes from the
        // holder's cell.
        if (feedItemViewHolder.feedAdCallbackTarget != null && article != null) {
            long adId = feedItemViewHolder.cellRef.getAdId();
            feedItemViewHolder.feedAdCallbackTarget.showShareDialog(article, adId, true);
        }
    }

    @Override
    public final void onPlayerRelease() {
    }

    @Override
    public final void onItemShare(int type) {
        // Only positive share types act. Zero or a negative type is ignored.
        if (type > 0) {
            Article article = holder.article;
            // Stays notfullscreen when there is no controller to ask.
            String fullscreen = "notfullscreen";
            IVideoController videoController = holder.videoContext.getVideoController();
            if (videoController != null) {
                fullscreen = videoController.isFullScreen() ? "fullscreen" : "notfullscreen";
            }
            if (holder.feedAdCallbackTarget != null && article != null) {
                JSONObject jsonObj = new JSONObject();

                try {
                    jsonObj.put("source_type", "video");
                    jsonObj.put("section", "list_video_over");
                    jsonObj.put("fullscreen", fullscreen);
                    jsonObj.put("icon_seat", "exposed");
                } catch (JSONException ex) {
                }

                // The extra JSON and the "list" position are set on the target before
                // handleShareClick, so that call sees both.
                holder.feedAdCallbackTarget.mergeExtraJson(jsonObj);
                holder.feedAdCallbackTarget.position = "list";
                holder.feedAdCallbackTarget.handleShareClick(type, article);
            }
        }

    }

    @Override
    public final void onPlayComplete() {
    }

}
