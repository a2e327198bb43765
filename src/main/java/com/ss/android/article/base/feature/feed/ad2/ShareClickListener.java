/*
 * Handles the exposed share buttons on a video cell. It merges list-share params into the
 * adCallback, sets position to "list", then shares the article to a target picked by the clicked
 * view id.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.ss.android.feed.R;

import org.json.JSONException;
import org.json.JSONObject;

final class ShareClickListener implements View.OnClickListener {

    private FeedVideoCell owner;

    ShareClickListener(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // A missing view, adCallback or article means nothing is shared and the params are left
        // untouched.
        if (v == null || owner.adCallback == null || owner.article == null) {
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("source_type", "video");
            params.put("section", "list_share");
            params.put("fullscreen", "notfullscreen");
            params.put("icon_seat", "exposed");
        }catch (JSONException e) {
        }
        owner.adCallback.position = "list";
        owner.adCallback.mergeExtraJson(params);
        // Moment, wechat and qq map to targets 1, 2 and 3. Any other id leaves the params merged
        // but shares nothing.
        int id = v.getId();
        if (id == R.id.feed_share_moment) {
            owner.adCallback.handleShareClick(1, owner.article);
        } else if (id == R.id.feed_share_qq) {
            owner.adCallback.handleShareClick(3, owner.article);
        } else if (id == R.id.feed_share_wechat) {
            owner.adCallback.handleShareClick(2, owner.article);
        }
    }
}
