/*
 * Collects ClickRecord objects in a list. On reportClicks it packs the screen size and every
 * record into one JSON object, passes it to c.a with the labels user_action and click, and empties
 * the list. The touch slop is read once from the context's ViewConfiguration at construction.
 */
package com.ss.android.article.base.feature.click;

import android.arch.util.c;
import android.content.Context;
import android.view.ViewConfiguration;

import com.bytedance.common.utility.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点击统计
 *
 */
public final class ClickTracker {

  public int mTouchSlop;

  public List<ClickRecord> mRecords;

  public int mDownX;
  public int mDownY;

  public ClickTracker(Context context) {
    mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    mRecords = new ArrayList<>();
  }

  /**
   * 上报点击行为
   */
  public void reportClicks() {
    // An empty or null list sends nothing, so no report goes out without records.
    if (mRecords != null && !mRecords.isEmpty()) {

      JSONObject jextraInfo = new JSONObject();
      try {
        JSONObject jscreen = new JSONObject();
        jscreen.put("width", UIUtils.getScreenWidth(null));
        jscreen.put("height", UIUtils.getScreenHeight(null));
        jextraInfo.put("screen", jscreen);

        JSONArray jextra = new JSONArray();
        for (ClickRecord r : mRecords) {
          jextra.put(ClickRecord.toJson(r));
        }
        jextraInfo.put("extra_info", jextra);
      } catch (JSONException e) {
        e.printStackTrace();
      }

      c.a(null, "user_action", "click", 0L, 0L, jextraInfo);

      // Clearing after the call means each record is sent once. A JSON error above still lets the
      // partly built payload be sent and the list cleared.
      mRecords.clear();
    }
  }
}
