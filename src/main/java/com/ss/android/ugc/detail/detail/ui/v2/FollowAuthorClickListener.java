/*
 * Reads the media from the shared DetailBarState when the click happens, not when the listener is
 * built, so one listener always targets whichever item the state holds at that moment.
 */
package com.ss.android.ugc.detail.detail.ui.v2;

import android.view.View;

import com.ss.android.account.app.social.SpipeUserMgr;
import com.ss.android.account.model.BaseUser;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;

/**
 * Follows the author of the video on screen; the clicked view hides once the request is sent.
 */
public final class FollowAuthorClickListener implements View.OnClickListener {
    private final DetailBarState state;

    public FollowAuthorClickListener(DetailBarState state) {
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        MediaItem media = state.detailModel;
        // Items without a positive user id are skipped. The view hides only when sendUserAction
        // returns true, so a refused request leaves the button on screen.
        if (media != null && media.getUserId() > 0
                && SpipeUserMgr.getInstance(view.getContext()).sendUserAction(new BaseUser(media.getUserId()), true, null)) {
            view.setVisibility(View.GONE);
        }
    }
}
