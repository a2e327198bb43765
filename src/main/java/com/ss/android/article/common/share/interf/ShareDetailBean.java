/*
 * Contract for a shareable detail card: title, subtitle, note, icon, background color, visibility,
 * extra JSON, named counts, and text lookups by count or by key that take a Context.
 */
package com.ss.android.article.common.share.interf;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public interface ShareDetailBean extends IShareDataBean {
   String getTitle();

   String getTextByCount(Context context, int count);

   String getTextByKey(Context context, String key);

   String getSubtitle();

   boolean isVisible();

   String getIconUrl();

   String getBgColor();

   Map<String, Integer> getCountMap();

   JSONObject getExtraJson();

   String getNote();
}
