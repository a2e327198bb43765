/*
 * Swipe handler for VideoDetailFragment. Left swipes are not consumed. A right swipe sets
 * detailReady, builds an enter_from JSON, passes it with "detail" and "back_gesture" to
 * android.arch.a.a.c.a, then runs handleBack and reports the swipe as handled.
 */
package com.ss.android.article.base.feature.detail2.video;

import com.bytedance.polaris.widget.SwipeOverlayFrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

final class SwipeBackListener implements SwipeOverlayFrameLayout.OnSwipeListener {
    private VideoDetailFragment fragment;

    SwipeBackListener(VideoDetailFragment videoDetailFragment) {
        this.fragment = videoDetailFragment;
    }

    public final boolean onSwipeLeft() {
        return false;
    }

    public final boolean onSwipeRight() {
        this.fragment.detailReady = true;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("enter_from", this.fragment.getEnterFromSource());
            android.arch.a.a.c.a(this.fragment.context, "detail", "back_gesture", this.fragment.groupId, 0, jSONObject);
        } catch (JSONException e) {
        }
        // handleBack runs even if building the JSON threw.
        this.fragment.handleBack();
        return true;
    }
}
