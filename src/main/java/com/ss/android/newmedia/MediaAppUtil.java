/*
 * Static helpers that build request headers and query params, resolve media-store URIs, read and
 * cache the WebView user agent, check foreground state and URLs, open share intents and send ad
 * tracking URLs. Every sendAdsStats overload ends in one method. That method either stores the
 * URLs in MediaAppData when offline or starts a TrackUrlTask, and sendLastAdsStats replays the
 * stored TrackUrlInfo entries. Each task replaces time and device-id macros, issues one GET per
 * URL, reports the status, and hands failed URLs to TrackUrlManager. Reporting and failure storage
 * read the static mContext, which setApplicationContext sets.
 */
package com.ss.android.newmedia;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.arch.util.c;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bytedance.article.common.callback.ContentCallback;
import com.bytedance.common.useragent.UserAgentCache;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException;
import com.ss.android.ad.splash.core.track.TrackUrlManager;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.EventsSender;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.HttpHeader;
import com.ss.android.http.legacy.message.BasicHeader;
import com.ss.android.newmedia.track.TrackUrlInfo;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaAppUtil {

  public static final int TYPE_AD_ULR = 0x0;
  /**
   * In TrackUrlTask this value falls into the default branch, so its URLs keep their macros and
   * are not forwarded to EventsSender.
   */
  public static final int TYPE_CNTV = 1;

  private static final String TAG = "MediaAppUtil";

  /**
   * User agent cache shared by all calls to getWebViewDefaultUserAgent. It is overwritten whenever
   * a passed WebView reports a non-empty value.
   */
  private static String sWebViewUserAgent;
  /**
   * Limits the temporary-WebView fallback to one attempt per process, even when that attempt
   * throws.
   */
  private static boolean sUserAgentInited;

  /**
   * It is null until setApplicationContext runs, and TrackUrlTask passes it on when reporting and
   * when storing failed URLs.
   */
  public static Context mContext = null;


  public static void appendCommonParams(StringBuilder paramBuilder) {
    appendCommonParams(paramBuilder, false);
  }

  /**
   * Append common params to URI-string.
   */
  public static void appendCommonParams(StringBuilder paramBuilder, boolean first) {
    AppLog.appendCommonParams(paramBuilder, first);
  }

  /**
   * Copies each pair from wapHeadersJson whose key and value are both non-empty into map, then
   * adds User-Agent when it is non-empty. Because User-Agent goes in last, it replaces a
   * User-Agent entry from the JSON. A null map makes the call do nothing, and an error on one key
   * is swallowed so the loop moves on.
   */
  public static void appendUserAgentAndWapHeader(HashMap<String, String> map, String userAgent,
      JSONObject wapHeadersJson) {
    if (map != null) {
      if (wapHeadersJson != null) {
        Iterator<String> keys = wapHeadersJson.keys();
        while (keys != null && keys.hasNext()) {
          try {
            String key = keys.next();
            String value = wapHeadersJson.optString(key);
            if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(value)) {
              map.put(key, value);
            }
          } catch (Exception e) {
          }
        }
      }

      if (!StringUtils.isEmpty(userAgent)) {
        map.put("User-Agent", userAgent);
      }
    }
  }

  /**
   * List version of the same merge. Headers are appended, never replaced, so a User-Agent from the
   * JSON and the userAgent argument both end up in the list, with the JSON entries first.
   */
  public static void appendUserAgentAndWapHeader(
      List<HttpHeader> headers, String userAgent, JSONObject wapHeadersJson) {
    if (headers != null) {
      if (wapHeadersJson != null) {
        Iterator<String> keys = wapHeadersJson.keys();
        while (keys != null && keys.hasNext()) {
          try {
            String key = keys.next();
            String value = wapHeadersJson.optString(key);
            if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(value)) {
              headers.add(new BasicHeader(key, value));
            }
          } catch (Exception e) {
          }
        }
      }

      if (!StringUtils.isEmpty(userAgent)) {
        headers.add(new BasicHeader("User-Agent", userAgent));
      }
    }
  }

  /**
   * Finds the MediaStore image row whose DATA column equals outPath and builds its content URI
   * from _ID. For example, _ID "42" gives EXTERNAL_CONTENT_URI with /42 appended. It returns null
   * for an empty path, no matching row, or any exception.
   */
  public static Uri convertPathToUri(Context context, String outPath) {
    Uri uri = null;
    if (!StringUtils.isEmpty(outPath)) {
      Cursor cursor = null;
      try {
        ContentResolver contentResolver = context.getContentResolver();
        String strArray[] = {outPath};
        String conditon = MediaStore.Images.Media.DATA + "= ?";
        String projection[] = {MediaStore.Images.Media._ID};
        cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
            conditon, strArray, null);

        if (cursor.moveToFirst()) {
          String _id = cursor.getString(0);
          long id = Long.parseLong(_id);
          uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        }
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        // The cursor is closed on every path, including when parsing the id throws.
        if (cursor != null) {
          cursor.close();
        }
      }
    }
    return uri;
  }

  public static void debugWebHistory(WebView webView, String key, String value) {
  }

  /**
   * Headers for tracking GETs: a single User-Agent entry taken from MediaAppData's encoded user
   * agent.
   */
  private static List<HttpHeader> generateHeaders() {
    List<HttpHeader> headers = new ArrayList<HttpHeader>();
    headers.add(
        new BasicHeader("User-Agent", MediaAppData.inst().getEncodedUserAgent()));
    return headers;
  }

  /**
   * Tries each source in turn: the given WebView's setting, then the cached value, then
   * UserAgentCache, then a throwaway WebView. The throwaway WebView is tried once per process,
   * only with an Activity context and no WebView passed. The result can be null or empty if every
   * step fails.
   */
  public static String getWebViewDefaultUserAgent(Context context, WebView webView) {
    String result;
    if (webView != null) {
      result = webView.getSettings().getUserAgentString();
      if (!StringUtils.isEmpty(result)) {
        sWebViewUserAgent = result;
        return result;
      }
    }

    if (!StringUtils.isEmpty(sWebViewUserAgent)) {
      return sWebViewUserAgent;
    }

    result = UserAgentCache.getUserAgent(context);
    sWebViewUserAgent = result;
    if (!StringUtils.isEmpty(result)) {
      return result;
    }

    if (!sUserAgentInited && webView == null && context != null && context instanceof Activity) {
      sUserAgentInited = true;
      try {
        // Create a temporary WebView only to read its default user agent
        WebView view = new WebView(context);
        sWebViewUserAgent = view.getSettings().getUserAgentString();
        // The temporary WebView is destroyed as soon as its user agent has been read.
        view.destroy();
      } catch (Throwable throwable) {

      }
    }
    return sWebViewUserAgent;
  }

  /**
   * Returns true only when pkgName is listed in a process with foreground importance and appData
   * also has a current activity. Any exception from the activity manager is logged and gives
   * false.
   */
  public static boolean isForegroundApp(Context context, String pkgName, MediaAppData appData) {
    if (StringUtils.isEmpty(pkgName)) {
      return false;
    }

    try {
      ActivityManager activityManager =
          (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
      if (appProcesses == null) {
        return false;
      }

      for (RunningAppProcessInfo appProcess : appProcesses) {
        if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
          if (appProcess.pkgList == null || appProcess.pkgList.length == 0) {
            continue;
          }

          for (String temp : appProcess.pkgList) {
            if (pkgName.equals(temp)) {
              // Only counts as foreground when an activity is currently shown
              if (appData.getCurrentActivity() != null) {
                return true;
              }
            }
          }
        }
      }
    } catch (Exception e) {
      Logger.d("ToolUtils", "check task foreground exception " + e);
    }
    return false;
  }

  /**
   * Only the three listed codes count as network errors. Every other value, including negative
   * ones, returns false.
   */
  public static boolean isNetworkError(int error) {
    switch (error) {
      case 13:
        return true;
      case 14:
        return true;
      case 15:
        return true;
      default:
        return false;
    }
  }

  public static boolean isSameUrl(String urlA, String urlB) {
    if (urlA == null || urlB == null) {
      return false;
    }
    if (urlA.equals(urlB)) {
      return true;
    }
    Uri uriA = Uri.parse(urlA);
    Uri uriB = Uri.parse(urlB);

    String scheme = "/";
    if (TextUtils.isEmpty(uriA.getPath()) && TextUtils.isEmpty(uriA.getQuery())) {
      urlA += scheme;
    }
    if (TextUtils.isEmpty(uriB.getPath()) && TextUtils.isEmpty(uriB.getQuery())) {
      urlB += scheme;
    }

    int indexA = urlA.indexOf('#');
    // indexA > 0 leaves a URL that begins with '#' unchanged.
    if (indexA > 0) {
      urlA = urlA.substring(0, indexA);
    }
    int indexB = urlB.indexOf('#');
    if (indexB > 0) {
      urlB = urlB.substring(0, indexB);
    }
    return urlA.equals(urlB);
  }

  /**
   * Returns true when the package manager finds the hard-coded package name. The not-found
   * exception and any other exception are logged and give false.
   */
  public static boolean isWeixinInstalled(Context context) {
    try {
      return context.getPackageManager().getPackageInfo("com.tencent.mm", 0) != null;
    } catch (Exception e) { // catch all exception
      Logger.d("MediaAppUtil", "check weixin install exceptin: " + e);
    }
    return false;
  }

  /**
   * Reports a wap_stat event through c.a with eventName, the JSON's label and its ext_json object.
   * Nothing is sent when the context or JSON is null or the label is empty.
   */
  public static void onEvent(Context context, String eventName, JSONObject eventJSON) {
    if (context != null && eventJSON != null) {
      String label = null;
      try {
        label = eventJSON.optString("label");
        JSONObject jsonExt = eventJSON.optJSONObject("ext_json");
        if (!StringUtils.isEmpty(label)) {
          c.a(context, "wap_stat", eventName, label, 0L,
              0L, jsonExt);
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * 从系统分享功能，调用外部应用发邮件。
   */
  public static void openMailActivity(Context context, String title, String content, Uri attachment) {
    Intent emailIntent = new Intent(Intent.ACTION_SEND);
    // Prepare the Intent
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, title);
    emailIntent.putExtra(Intent.EXTRA_TEXT, content);
    // Setting the message/rfc822 type limits the chooser to apps that handle mail messages. Any
    // exception from startActivity below is swallowed.
    emailIntent.setType("message/rfc822");

    if (attachment != null) {
      emailIntent.putExtra(Intent.EXTRA_STREAM, attachment);
    }
    // Send it off to the Activity Chooser
    try {
      context.startActivity(Intent.createChooser(emailIntent, ""));
    } catch (Exception e) {
    }

  }

  /**
   * Opens the SMS compose screen with no recipient and the content prefilled in sms_body.
   * Exceptions from startActivity are ignored.
   */
  public static void openMessageActivity(Context context, String content) {

    Uri smsToUri = Uri.parse("smsto:");

    Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);

    intent.putExtra("sms_body", content);

    try {
      context.startActivity(intent);
    } catch (Exception e) {
    }
  }

  public static void sendAdsStats(String url, Context context) {
    sendAdsStats(url, context, false);
  }

  /**
   * send ads stats
   */
  public static void sendAdsStats(String url, Context context, boolean isAdClickEvent) {
    // An empty or null url sends nothing.
    if (!StringUtils.isEmpty(url)) {
      List<String> urlList = new ArrayList<String>();
      urlList.add(url);
      sendAdsStats(urlList, context, isAdClickEvent, TYPE_AD_ULR);
    }
  }

  public static void sendAdsStats(List<String> urlList, Context context) {
    sendAdsStats(urlList, context, false, TYPE_AD_ULR);
  }

  public static void sendAdsStats(List<String> urlList, Context context, long timestamp,
      String logExtra, boolean isAdClickEvent) {
    sendAdsStats(urlList, context, timestamp, logExtra, isAdClickEvent, TYPE_AD_ULR);
  }

  /**
   * Every other sendAdsStats overload ends here. With no context or an empty list it does nothing.
   * Offline, it stores one TrackUrlInfo with retry count 0 in MediaAppData; that entry keeps
   * neither isAdClickEvent nor urlType, and sendLastAdsStats replays it as an ad click in
   * TYPE_AD_ULR mode. Online, it starts a TrackUrlTask at once.
   */
  public static void sendAdsStats(List<String> urlList, Context context, long timestamp,
      String logExtra, boolean isAdClickEvent, int urlType) {
    if (context != null && urlList != null && !urlList.isEmpty()) {
      if (!NetworkUtils.isNetworkAvailable(context)) {
        // No network: keep the urls to send them later
        MediaAppData.inst().addTrackUrlInfo(
            Collections.singletonList(new TrackUrlInfo(urlList, timestamp, logExtra, 0)));
      } else {
        TrackUrlTask task =
            new TrackUrlTask(new TrackUrlInfo(urlList, timestamp, logExtra, 0), isAdClickEvent);
        // macroMode must be set before execute, because doInBackground reads it on the worker
        // thread.
        task.macroMode = urlType;
        task.execute();
      }
    }
  }

  public static void sendAdsStats(List<String> urlList, Context context, boolean isAdClickEvent) {
    sendAdsStats(urlList, context, isAdClickEvent, TYPE_AD_ULR);
  }

  public static void sendAdsStats(List<String> urlList, Context context, boolean isAdClickEvent,
      int urlType) {
    // Overloads without a timestamp send 0 and an empty logExtra.
    sendAdsStats(urlList, context, 0, "", isAdClickEvent, urlType);
  }

  /**
   * send ads last stats
   */
  public static void sendLastAdsStats() {
    // Replays each stored entry that has a non-empty URL list as an ad-click task in TYPE_AD_ULR
    // mode. Each replay carries the stored retry count forward, so the five-retry limit in
    // sendTrackUrls still applies.
    List<TrackUrlInfo> trackInfoList = MediaAppData.inst().getTrackUrlInfo();
    if (trackInfoList != null) {
      for (TrackUrlInfo trackInfo : trackInfoList) {
        if (trackInfo.urls != null && trackInfo.urls.size() > 0) {
          TrackUrlTask task = new TrackUrlTask(new TrackUrlInfo(trackInfo.urls, trackInfo.timestamp,
              trackInfo.logExtra, trackInfo.getRetryCount()), true);
          task.macroMode = TYPE_AD_ULR;
          task.execute();
        }
      }
    }
  }


  public static void setApplicationContext(Context applicationContext) {
    mContext = applicationContext;
  }

  /**
   * 发送ads点击统计 可以带有{UID}和{TS}参数
   */
  static final class TrackUrlTask extends AsyncTask {

    private TrackUrlInfo trackInfo;
    private boolean adClick;
    /**
     * Public and set by callers after construction. TYPE_AD_ULR turns on macro replacement and
     * EventsSender forwarding, and any other value skips both.
     */
    public int macroMode = TYPE_AD_ULR;

    private TrackUrlTask(TrackUrlInfo trackInfo, boolean adClick) {
      this.trackInfo = trackInfo;
      this.adClick = adClick;
      MediaAppData.inst();
    }

    /**
     * In TYPE_AD_ULR mode, replaces both spellings of each macro. {TS} and __TS__ get the same
     * current time in milliseconds, and {UID} and __UID__ get AppLog's server device id when it is
     * non-empty; otherwise the UID macros stay in the URL. For example, "x?t={TS}" at time 1000
     * becomes "x?t=1000". Empty input and other modes return the URL unchanged.
     */
    private String replaceMacros(String url) {
      if (!StringUtils.isEmpty(url)) {
        try {
          switch (macroMode) {
            case TYPE_AD_ULR: {
              if (url.contains("{TS}") || url.contains("__TS__")) {
                long now = System.currentTimeMillis();
                url = url.replace("{TS}", String.valueOf(now));
                url = url.replace("__TS__", String.valueOf(now));
              }
              String deviceId = AppLog.getServerDeviceId();
              if ((url.contains("{UID}") || url.contains("__UID__")) && !StringUtils
                  .isEmpty(deviceId)) {
                url = url.replace("{UID}", deviceId);
                url = url.replace("__UID__", deviceId);
              }
              break;
            }
            default: {
              break;
            }
          }
        } catch (Exception e) {
        }
      }
      return url;
    }

    /**
     * For each URL it skips invalid ones, replaces macros, rewrites ad-click URLs, forwards the
     * URL to EventsSender, then issues the GET. It reports 200 on success, the HTTP status for
     * HttpResponseException, or -1 for any other failure. Failed URLs are stored with 5 -
     * retryCount retries left, so retry count 2 stores 3. It returns 0 on both paths.
     */
    private Integer sendTrackUrls() {
      if (trackInfo == null) {
        return Integer.valueOf(0);
      }

      int errorCode;
      List<String> urlList = trackInfo.urls;
      long timestamp = trackInfo.timestamp;
      String logExtra = trackInfo.logExtra;
      int retryCount = trackInfo.getRetryCount();
      if (urlList != null && !urlList.isEmpty()) {
        for (int i = 0; i < urlList.size(); i++) {
          // retryCount is the same for every URL in the list, so once it reaches 5 the whole list
          // is skipped.
          if (retryCount >= 5) {
            /* 重试达到5次，不再重试 */
            continue;
          }

          // -1 is the status reported when a failure carries no HTTP status code.
          errorCode = -1;
          String url = urlList.get(i);
          if (!ContentCallback.isValidUrl(url)) {
            continue;
          }
          url = replaceMacros(url);
          if (this.adClick) {
            url = StringUtils.handleAdClickTrackUrl(url);
          }

          try {
            if (macroMode == TYPE_AD_ULR && EventsSender.inst().isSenderEnable()) {
              JSONObject data = new JSONObject();
              data.put("TrackUrl", url);
              EventsSender.inst().putEvent(data);
            }
          } catch (Throwable ex) {
          }
          // Built fresh for each URL. It carries the final url, plus log_extra and is_ad_event for
          // ad events, and error_msg is added on failure.
          JSONObject extJson = new JSONObject();
          try {
            extJson.putOpt("url", url);
            if (trackInfo.isAdEvent()) {
              extJson.putOpt("log_extra", logExtra).putOpt("is_ad_event", 1);
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
          try {
            NetworkUtils
                .executeGet(40960, url, false, false, generateHeaders(), null, true, null);
            // 200 is reported once executeGet returns without throwing, and its return value is
            // ignored.
            reportResult(timestamp, extJson, HttpURLConnection.HTTP_OK);
          } catch (HttpResponseException e) {
            Logger.d("AdsStats", "error=" + e.toString());
            try {
              int statusCode = e.getStatusCode();
              extJson.putOpt("error_msg", e.getMessage());
              reportResult(timestamp, extJson, statusCode);
              TrackUrlManager.getInstance(mContext).storeFailedUrl(url, 5 - retryCount);
            } catch (Throwable ex) {
            }
          } catch (Throwable e) {
            try {
              extJson.putOpt("error_msg", e.getMessage());
              reportResult(timestamp, extJson, errorCode);
              TrackUrlManager.getInstance(mContext).storeFailedUrl(url, 5 - retryCount);
            } catch (final Exception ex) {
            }
          }
        }
      }

      return 0;
    }

    /**
     * Ad events go to AdEventLogger as embeded_ad/track_url with the timestamp and status. Other
     * events go to c.a under ad_stat/track_url, with the status as its fourth argument.
     */
    private void reportResult(long timestamp, JSONObject extJson, int statusCode) {
      if (trackInfo.isAdEvent()) {
        AdEventLogger
            .logEventWithObject(mContext, "embeded_ad", "track_url", timestamp, statusCode,
                extJson, 0);
      } else {
        c.a(mContext, "ad_stat", "track_url", statusCode, 0L, extJson);
      }
    }

    /**
     * Runs sendTrackUrls on AsyncTask's background thread, so the network calls stay off the main
     * thread.
     */
    @Override
    protected final Object doInBackground(Object[] params) {
      return sendTrackUrls();
    }
  }

}
