/*
 * Collects playback statistics for one video in a JSON object with short keys. register starts a
 * fresh object with a version, the video id, network type, operator code and wid. The mark, put
 * and putApiError methods add timestamps and values, and finishStats closes the timing, adds the
 * stall count and returns the object, which unregister then detaches. When bit 0x1 of the app's
 * video statistics flag is set, a connectivity receiver is registered, and network changes after
 * the first broadcast start a background DNS address lookup. After finishStats or unregister,
 * every put is ignored until register runs again.
 */
package com.ss.android.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.newmedia.BaseAppData;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoStatistics {
  /**
   * Set only by register when the flag bit is on, and cleared by unregister.
   */
  private ConnectivityReceiver connectivityReceiver;
  private Context context;
  /**
   * False until the receiver's first broadcast. The receiver sets it on every broadcast, so only
   * later changes start a lookup.
   */
  public boolean connected = false;
  /**
   * Written as bc by finishStats only when positive and both vt and et are present; reset to 0 by
   * unregister.
   */
  public int stallCount = 0;
  public JSONObject statsJson;

  /**
   * Last non-empty wid given to setWid. register copies it into each new stats object, so it
   * carries over between sessions of this instance.
   */
  private String wid = "";
  private BaseAppData appData = BaseAppData.inst();

  /**
   * Keeps the application context for receiver registration and network queries, and starts
   * collecting at once by calling register.
   */
  public VideoStatistics(Context context, String videoId) {
    this.context = context.getApplicationContext();
    register(videoId);
    int i = Build.VERSION.SDK_INT;
  }

  /**
   * Writes value at ex.group.key inside target and creates the ex and group objects when they are
   * missing. For example, group api_error and key url yield {"ex":{"api_error":{"url":...}}}. A
   * null target or an empty group or key leaves it unchanged.
   */
  private static void putExField(JSONObject target, String group, String key, Object value) {
    if (target == null || StringUtils.isEmpty(group) || StringUtils.isEmpty(key))
      return;
    try {
      Object found = null;
      if (target.has("ex"))
        found = target.getJSONObject("ex");
      JSONObject exJson = (JSONObject)found;
      if (exJson == null) {
        exJson = new JSONObject();
        target.put("ex", exJson);
      }
      if (exJson.has(group)) {
        target = exJson.getJSONObject(group);
      } else {
        target = null;
      }
      if (target == null) {
        target = new JSONObject();
        exJson.put(group, target);
      } 
      target.put(key, value);
      return;
    } catch (JSONException e) {
      e.printStackTrace();
      return;
    } 
  }

  /**
   * Before vt exists the time is marked as lt, and afterwards as et.
   */
  public final void markPlayState() {
    if (!hasValue("vt")) {
      markTime("lt");
      return;
    }
    markTime("et");
  }

  /**
   * Empty keys, negative times and a detached stats object are ignored, and an existing key is
   * overwritten.
   */
  public final void putTime(String key, long time) {
    if (!StringUtils.isEmpty(key) && time >= 0L && this.statsJson != null)
      try {
        this.statsJson.put(key, time);
      } catch (JSONException e) {
        e.printStackTrace();
      }
  }

  /**
   * Replaces any previous stats object, so values not taken through finishStats are lost.
   */
  public final void register(String videoId) {
    this.statsJson = new JSONObject();
    putValue("sv", "1.0");
    putValue("v", videoId);
    putValue("n", NetworkUtils.getNetworkAccessType(this.context));
    putValue("m", NetworkUtils.getNetworkOperatorCode(this.context));
    putValue("wid", this.wid);
    Logger.d("VideoStatistics", "registerConnectivityReceiver");
    // Bit 0x1 of the app flag gates the receiver; an existing receiver object is reused rather
    // than recreated.
    if ((0x1 & this.appData.getVideoStatisticsFlag()) > 0) {
      if (this.connectivityReceiver == null)
        this.connectivityReceiver = new ConnectivityReceiver();
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
      this.context.registerReceiver(this.connectivityReceiver, intentFilter);
    }
  }

  /**
   * Null values are skipped rather than stored, while an existing key is overwritten.
   */
  public final void putValue(String key, String value) {
    if (!StringUtils.isEmpty(key) && value != null && this.statsJson != null)
      try {
        this.statsJson.put(key, value);
        return;
      } catch (JSONException e) {
        e.printStackTrace();
        return;
      }
  }

  /**
   * Each non-empty argument becomes a field under ex.api_error. Empty ones leave any earlier value
   * at that field in place.
   */
  public final void putApiError(String url, String error1, String error2, String dataError1, String dataError2) {
    if (!StringUtils.isEmpty(url))
      putExField(this.statsJson, "api_error", "url", url);
    if (!StringUtils.isEmpty(error1))
      putExField(this.statsJson, "api_error", "error1", error1);
    if (!StringUtils.isEmpty(error2))
      putExField(this.statsJson, "api_error", "error2", error2);
    if (!StringUtils.isEmpty(dataError1))
      putExField(this.statsJson, "api_error", "data_error1", dataError1);
    if (!StringUtils.isEmpty(dataError2))
      putExField(this.statsJson, "api_error", "data_error2", dataError2);
  }

  public final void markTime(String key) {
    putTime(key, System.currentTimeMillis());
  }

  /**
   * Removes the receiver first. If stats are live, it adds an empty ad_info object unless one is
   * already present, then detaches the stats and resets the stall count.
   */
  public final void unregister() {
    Logger.d("VideoStatistics", "unregisterConnectivityReceiver");
    if (this.connectivityReceiver != null) {
      this.context.unregisterReceiver(this.connectivityReceiver);
      this.connectivityReceiver = null;
    } 
    if (this.statsJson != null) {
      if (!hasValue("ad_info"))
        try {
          JSONObject adInfo = new JSONObject();
          if (0L > 0L)
            adInfo.put("ad_leave", 0L); 
          if (this.statsJson != null)
            this.statsJson.put("ad_info", adInfo); 
        } catch (JSONException e) {
          e.printStackTrace();
        }  
      // From here on, hasValue returns false and every put is ignored until register creates a new
      // object.
      this.statsJson = null;
      this.stallCount = 0;
    } 
  }

  public final boolean hasValue(String key) {
    return (this.statsJson == null || StringUtils.isEmpty(key)) ? false : this.statsJson.has(key);
  }

  final class ConnectivityReceiver extends BroadcastReceiver {
    private ConnectivityReceiver() {}

    /**
     * Only a connectivity action that arrives after the first broadcast starts a lookup. The flag
     * is set afterwards on every broadcast, whatever its action.
     */
    public final void onReceive(Context context, Intent intent) {
      if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction()) && VideoStatistics.this.connected) {
        VideoStatistics.DnsIpFetcher dnsIpFetcher = new VideoStatistics.DnsIpFetcher();
        dnsIpFetcher.start();
      }
      VideoStatistics.this.connected = true;
    }
  }

  /**
   * Marks pt on every call, even when wid is empty. An empty wid keeps the previous value in both
   * the stats and the field.
   */
  public final void setWid(String wid) {
    markTime("pt");
    if (!TextUtils.isEmpty(wid)) {
      putValue("wid", wid);
      this.wid = wid;
    }
  }

  /**
   * If vt exists, et is marked. Otherwise markPlayState runs, also finds no vt, and marks lt.
   */
  public final JSONObject finishStats() {
    if (hasValue("vt")) {
      markTime("et");
    } else {
      markPlayState();
    }
    // For example, with vt and et set and 3 stalls counted, bc is stored as 3. The returned object
    // is the same one that unregister detaches after adding ad_info.
    if (hasValue("vt") && hasValue("et") && this.stallCount > 0)
      putTime("bc", this.stallCount);
    JSONObject stats = this.statsJson;
    unregister();
    return stats;
  }

  /**
   * Runs on its own thread through start. Slot 0 gets the client IP, slot 1 the local DNS IP, and
   * slot 2 an error text.
   */
  public static final class DnsIpFetcher extends AbsApiThread {
    public final void run() {
      Logger.d("VideoStatistics", "parse new DNSIP");
      String[] dnsInfo = new String[3];
      try {
        // The first service answers with JSON whose ClientIP and LocalDnsIP fields fill slots 0
        // and 1. Any failure here is swallowed.
        String response = NetworkUtils.executeGet(204800, "http://trace-ldns.ksyun.com/getlocaldns", false, false);
        if (!TextUtils.isEmpty(response)) {
          JSONObject json = new JSONObject(response);
          dnsInfo[0] = json.optString("ClientIP");
          dnsInfo[1] = json.optString("LocalDnsIP");
        } 
      } catch (Exception exception) {}
      // The second route runs only while either slot is still empty. It fetches a page, follows
      // the quoted URL after the first iframe tag, repeats that once on the next page, and scans
      // the final page for addresses.
      if (TextUtils.isEmpty(dnsInfo[0]) || TextUtils.isEmpty(dnsInfo[1])) {
        try {
          String str2 = NetworkUtils.executeGet(204800, "http://tools.fastweb.com.cn/Index/Diag", false, false);
          if (!StringUtils.isEmpty(str2)) {
            // The first quote after the iframe tag, plus 1, points just past the opening quote,
            // and the substring ends at the next quote.
            int firstUrlStart = str2.indexOf("\"", str2.indexOf("<iframe")) + 1;
            str2 = str2.substring(firstUrlStart, str2.indexOf("\"", firstUrlStart));
            if (NightModeColorFilter.isValidUrl(str2)) {
              String str1 = NetworkUtils.executeGet(204800, str2, false, false);
              if (!StringUtils.isEmpty(str1)) {
                int secondUrlStart = str1.indexOf("\"", str1.indexOf("<iframe")) + 1;
                str1 = str1.substring(secondUrlStart, str1.indexOf("\"", secondUrlStart));
                if (NightModeColorFilter.isValidUrl(str1)) {
                  str1 = NetworkUtils.executeGet(204800, str1, false, false);
                  if (!StringUtils.isEmpty(str1)) {
                    Matcher matcher = null;
                    if (!StringUtils.isEmpty(str1)) {
                      // The pattern matches dotted IPv4 addresses whose parts are 0 to 255. The
                      // first match fills slot 0 and the second fills slot 1.
                      Pattern pattern = Pattern.compile("(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)");
                      if (pattern != null)
                        matcher = pattern.matcher(str1);
                    }
                    if (matcher != null) {
                      if (matcher.find())
                        dnsInfo[0] = matcher.group();
                      if (matcher.find())
                        dnsInfo[1] = matcher.group();
                    } 
                  } 
                } 
              } 
            } 
          } 
        } catch (Exception exception) {
          exception.printStackTrace();
          Logger.e("VideoStatistics", "error fetch DNSIP : " + exception.toString());
          // A positive code from the HTTP exception check is recorded as ERR: followed by that
          // number.
          int errorCode = AppLog.checkHttpRequestException(exception, null);
          if (errorCode > 0)
            dnsInfo[2] = "ERR:" + errorCode;
        } 
      } 
    }
  }
}
