/*
 * Player share hook for the full-screen "more" button. It merges player-more share params into the
 * ad callback, sets position to "list", then opens the cell's share flow with true. The top "more"
 * button does nothing.
 */
package com.ss.android.article.base.feature.feed.ad2;

import com.ss.android.article.base.feature.video.IVideoController;

import org.json.JSONException;
import org.json.JSONObject;

final class FullScreenShareListener implements IVideoController.IShareListener {

    private FeedVideoCell owner;

    FullScreenShareListener(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public final void onFullScreenMoreClick() {
        // Without an adCallback there is nowhere to merge the params, so the click is dropped.
        if (owner.adCallback != null) {
            JSONObject params = new JSONObject();
            try {
                params.put("source_type",
                        "video");
                params.put("section",
                        "player_more");
                params.put("fullscreen",
                        "fullscreen");
                params.put("icon_seat",
                        "inside");
            }catch (JSONException e) {
            }
            owner.adCallback.mergeExtraJson(params);
            owner.adCallback.position = "list";
            owner.onShareClick(true);
        }
    }

    @Override
    public final void onTopMoreClick() {
    }
}
