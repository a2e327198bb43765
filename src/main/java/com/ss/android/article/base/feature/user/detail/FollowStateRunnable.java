/*
 * Sends the loaded profile's follow and block state to a profile web page as two page_state_change
 * events over that page's JS bridge. It does nothing until fragment.profileInfo is set or while
 * the page has no bridge.
 */
package com.ss.android.article.base.feature.user.detail;

import org.json.JSONObject;

import com.ss.android.newmedia.alert.WebJsBridge;

final class FollowStateRunnable implements Runnable {
    private ProfileFragment fragment;
    private ProfileWebFragment holder;

    FollowStateRunnable(ProfileFragment fragment, ProfileWebFragment holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final void run() {
        if (fragment.profileInfo != null) {
            fragment.profileInfo.getUserId();
            // Following is encoded as 1 and not following as 0. getIsBlocking is cast to int for
            // the block event.
            JSONObject jsonFollow =
                fragment.buildStatusJson(fragment.profileInfo.getIsFollowing() ? 1 : 0, "user_action");
            fragment.profileInfo.getUserId();
            JSONObject jsonBlock =
                fragment.buildStatusJson((int)fragment.profileInfo.getIsBlocking(), "block_action");
            WebJsBridge bridge = holder.ttAndroidObject;
            if (bridge != null) {
                // The block state is sent before the follow state. Each event is skipped if
                // buildStatusJson returned null for it.
                if (jsonBlock != null) {
                    bridge.sendEvent("page_state_change", jsonBlock);
                }
                if (jsonFollow != null) {
                    bridge.sendEvent("page_state_change", jsonFollow);
                }
            }
        }
    }
}
