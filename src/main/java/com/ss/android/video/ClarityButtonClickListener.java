package com.ss.android.video;

import android.arch.util.c;
import android.view.View;

import com.bytedance.article.common.monitor.MonitorReporter;

import org.json.JSONException;
import org.json.JSONObject;

final class ClarityButtonClickListener implements View.OnClickListener {
  private MediaViewLayout controller;

  ClarityButtonClickListener(MediaViewLayout paramMediaViewLayout) {
    this.controller = paramMediaViewLayout;
  }

  /**
   * The click is logged even when the panel cannot open.
   */
  public final void onClick(View paramView) {
    try {
      JSONObject jSONObject = new JSONObject();
      jSONObject.put("num", this.controller.clarityCount);
      c.a(this.controller.appContext, "video", "clarity_click", this.controller.getMediaGroupId(), 0L, jSONObject);
      MonitorReporter.reportEvent("video_clarity", 0, null);
    } catch (JSONException jSONException) {}
    // The panel animates only after layout (width > 0) and when there are clarities. A translation
    // at or below zero passes true.
    if (this.controller.clarityContainer.getWidth() > 0 && this.controller.clarityCount > 0) {
      View view = this.controller.clarityContainer;
      int i = this.controller.clarityContainer.getWidth();
      boolean bool;
      if (this.controller.clarityContainer.getTranslationX() <= 0.0F) {
        bool = true;
      } else {
        bool = false;
      } 
      MediaViewLayout.animateTranslationX(view, i, bool);
    } 
  }
}
