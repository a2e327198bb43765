/*
 * Handles replay from the end cover. It hides the new cover layout and any visible third-party
 * image, logs a replay event when an end cover model exists, and then forwards the replay to the
 * callback.
 */
package com.ss.android.video;

import android.arch.util.c;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

import org.json.JSONObject;

final class ReplayWithStatsClickListener implements View.OnClickListener {
  private MediaViewLayout controller;

  ReplayWithStatsClickListener(MediaViewLayout layout) {
    this.controller = layout;
  }

  public final void onClick(View view) {
    UIUtils.setViewVisibility(this.controller.newCoverLayout, View.GONE);
    if (this.controller.thirdPartyImage.getVisibility() == View.VISIBLE)
      UIUtils.setViewVisibility(this.controller.thirdPartyImage, View.GONE);
    if (this.controller.endCoverModel != null) {
      // The event label comes from the callback's category label for a click, and the event is
      // keyed by the end cover model's group id.
      String str = this.controller.callback.getCategoryLabel("click");
      JSONObject jSONObject = new JSONObject();
      try {
        // cellMode selects the position value: list_video_over in cell mode and detail_video_over
        // otherwise. A JSON failure is swallowed, and the event is still sent with an empty
        // object.
        if (this.controller.cellMode) {
          jSONObject.put("position", "list_video_over");
        } else {
          jSONObject.put("position", "detail_video_over");
        } 
      } catch (Exception exception) {}
      c.a(this.controller.appContext, "replay", str, this.controller.endCoverModel.mGroupId, 0L, jSONObject);
    } 
    if (this.controller.hasCallback())
      this.controller.callback.handleReplayClick(); 
  }
}
