/*
 * Keeps a list of location entries and serialises them in two steps. buildLbsInfo sorts the
 * entries once, joins the displayed texts and counts the hidden ones. toJson then writes those
 * stored values together with distance. Until buildLbsInfo has run, lbsInfo still holds its
 * initial "null" marker, so toJson returns null.
 */
package com.ss.android.ad.model.lbs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects location entries and renders the displayed ones, in priority order, into one space-joined
 * string, counting the disabled ones as the category.
 */
public final class LbsInfo {
  public final static int[] SORT_ORDER =
      new int[] {2, 3, 1, 0};

  /**
   * Sorted copy made on the first buildLbsInfo call and reused afterwards, so entries added to
   * items later do not appear in the result.
   */
  private List<LbsEntry> sortedItems;

  public Meta meta = new Meta();

  public static final class LbsEntry {
    public String text;
    int priority;
    public boolean displayed;

    public LbsEntry(String text, int priority) {
      this.text = text;
      this.priority = priority;
      this.displayed = true;
    }
  }

  public static final class Meta {
    public String district;
    public String street;
    public String distance;

    private Meta() {
    }
  }

  public boolean dirty = false;

  /**
   * Number of hidden entries from the last build; it stays -1 until buildLbsInfo first runs.
   */
  private int category = -1;

  /**
   * Compared by value in toJson, so a built string that is exactly "null" also makes toJson return
   * null.
   */
  private String lbsInfo = "null";
  public String distance = "";


  public String displayName;

  public String extraInfo;

  public final List<LbsEntry> items = new LinkedList<>();

  public final int getCount() {
    return items.size();
  }

  public final String buildLbsInfo() {
    if (sortedItems == null) {
      List<LbsEntry> list = new ArrayList<>(items);
      // Collections.sort is stable, so entries with equal priority keep their insertion order.
      // Example: A (priority 2, shown), B (1, hidden) and C (0, shown) sort to C, B, A and build
      // "C A" with category 1.
      Collections.sort(list, new LbsEntryComparator());
      sortedItems = list;
    }
    // Reset on every call so the count reflects only the current displayed flags, not earlier
    // builds.
    category = 0;

    StringBuilder builder = new StringBuilder();
    for (LbsEntry item : sortedItems) {
      if (item.displayed) {
        // The separator goes only between displayed texts, so there is no leading or trailing space.
        if (builder.length() > 0) {
          builder.append(" ");
        }
        builder.append(item.text);
      } else {
        ++category;
      }
    }
    lbsInfo = builder.toString();

    return lbsInfo;
  }

  public final String toJson() {
    if ("null".equals(lbsInfo)) {
      return null;
    }

    JSONObject json = new JSONObject();
    try {
      // A failing put is only logged, and the object built so far is still returned as text.
      json.put("lbs_info", lbsInfo)
          .put("lbs_cat", category)
          .put("lbs_dis", distance);
    } catch (JSONException ex) {
      ex.printStackTrace();
    }
    return json.toString();
  }
}
