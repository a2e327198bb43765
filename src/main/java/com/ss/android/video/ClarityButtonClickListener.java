/*
 * Handles the clarity button. It logs a click event carrying the number of clarity options,
 * reports a monitor event, and then slides the clarity panel in or out.
 */
package com.ss.android.video;

import android.arch.util.c;
import android.view.View;

import com.bytedance.article.common.monitor.MonitorReporter;

import org.json.JSONException;
import org.json.JSONObject;

final class ClarityButtonClickListener implements View.OnClickListener {
  private MediaViewLayout controller;

  ClarityButtonClickListener(MediaViewLayout layout) {
    this.controller = layout;
  }

  public final void onClick(View view) {
    // A JSON failure skips only the logging, so the panel toggle below still runs.
    try {
      JSONObject extra = new JSONObject();
      extra.put("num", this.controller.clarityCount);
      c.a(this.controller.appContext, "video", "clarity_click", this.controller.getMediaGroupId(), 0L, extra);
      MonitorReporter.reportEvent("video_clarity", 0, null);
    } catch (JSONException jSONException) {}
    // The panel is animated only once it is laid out (width above 0) and has at least one option.
    // A translation of 0 or less counts as shown, so true is passed as the visible flag.
    if (this.controller.clarityContainer.getWidth() > 0 && this.controller.clarityCount > 0) {
      View container = this.controller.clarityContainer;
      int width = this.controller.clarityContainer.getWidth();
      boolean isVisible;
      if (this.controller.clarityContainer.getTranslationX() <= 0.0F) {
        isVisible = true;
      } else {
        isVisible = false;
      } 
      MediaViewLayout.animateTranslationX(container, width, isVisible);
    } 
  }
}
