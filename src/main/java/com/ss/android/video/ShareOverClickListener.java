/*
 * Handles the share control on the end-of-video cover. When an end-cover model exists it logs a
 * share event with the group id and whether the cover sits in a list or on a detail page. Then, if
 * the host has a callback, it hands off to the callback's share handling.
 */
package com.ss.android.video;

import android.arch.util.c;
import android.view.View;

import org.json.JSONObject;

final class ShareOverClickListener implements View.OnClickListener {

    private MediaViewLayout host;

    ShareOverClickListener(MediaViewLayout mediaViewLayout) {
        this.host = mediaViewLayout;
    }

    @Override
    public final void onClick(View view) {
        if (!(this.host.endCoverModel == null)) {
            String categoryLabel = this.host.callback.getCategoryLabel("click");
            JSONObject jsonObject = new JSONObject();
            // A failed put only drops the position key; the event is still logged.
            try {
                if (this.host.cellMode) {
                    jsonObject.put("position", "list_video_over");
                } else {
                    jsonObject.put("position", "detail_video_over");
                }
            } catch (Exception e) {
            }
            c.a(this.host.appContext, "share", categoryLabel, this.host.endCoverModel.mGroupId, 0L, jsonObject);
        }
        if (this.host.hasCallback()) {
            this.host.callback.handleShareClick();
        }
    }
}
