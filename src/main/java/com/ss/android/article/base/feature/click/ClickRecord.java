/*
 * Holds one recorded tap, with its x and y position, a version string, whether the user was logged
 * in and a tab number. It turns that tap into a JSON object with fixed keys, which ClickTracker
 * collects into a batch.
 */
package com.ss.android.article.base.feature.click;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickRecord {

  private int clickX;
  private int clickY;
  private String version;
  private boolean loggedIn;
  private int tab;

  public ClickRecord(int x, int y, String version, boolean login, int tab) {
    clickX = x;
    clickY = y;
    this.version = version;
    loggedIn = login;
    this.tab = tab;
  }

  /**
   * Returns null for a null record instead of throwing. The boolean is written as login_status 1
   * or 0, so a logged-in tap gives 1.
   */
  public static JSONObject toJson(ClickRecord clickRecord) {
    JSONObject json;
    if (clickRecord == null) {
      json = null;
    } else {
      json = new JSONObject();
      try {
        json.put("click_x", clickRecord.clickX);
        json.put("click_y", clickRecord.clickY);
        json.put("version", clickRecord.version);
        json.put("login_status", clickRecord.loggedIn ? 1 : 0);
        json.put("tab", clickRecord.tab);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return json;
  }
}
