package com.ss.android.video;

import android.os.SystemClock;

import com.ss.android.ad.model.AdInfo;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.newmedia.NewMediaApplication;
import com.ss.android.newmedia.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad event reporting for one video. bind() fills the per-article fields; the static helpers work
 * from an AdInfo alone.
 */
public final class VideoAdStats {
  public long adId;
  private Article article;
  public JSONObject extraJson;
  private boolean fromFeed;
  public String logExtra;

  private long subjectId;

  /**
   * Logs an "embeded_ad" event with the given label. Nothing is sent for a null or disabled
   * AdInfo.
   */
  public static void sendEmbeddedAdEvent(AdInfo paramAdInfo, String paramString) {
    if (paramAdInfo != null && paramAdInfo.isEnabled) {
      AbsApplication context = NewMediaApplication.getInst();
      JSONObject jSONObject = new JSONObject();
      // Played time in ms is the stored totalShowDuration plus the running segment when showStartTime > 0.
      // For example, 3000 stored and a start 2000 ms ago gives 5000.
      long l1 = paramAdInfo.totalShowDuration;
      long l2 = l1;
      if (paramAdInfo.showStartTime > 0L)
        l2 = l1 + SystemClock.elapsedRealtime() - paramAdInfo.showStartTime;
      try {
        if (paramAdInfo.hasPageInfo()) {
          jSONObject.put("percent", ScreenSizeUtils.calcPercent(l2, paramAdInfo.displayDuration));
          // displayDuration is scaled by 1000 here, so 15 is sent as "15000".
          jSONObject.put("video_length", String.valueOf(paramAdInfo.displayDuration * 1000));
          jSONObject.put("duration", String.valueOf(l2));
        }
        jSONObject.putOpt("log_extra", paramAdInfo.title);
        jSONObject.putOpt("is_ad_event", "1");
      } catch (Throwable t) {
      }
      AdEventLogger.logEventWithObject(context, "embeded_ad", paramString, paramAdInfo.adId, 0L, jSONObject, 0);
      // openMode (the effective play time) is compared in whole seconds. This branch runs only
      // while enabled is true and clears it, so the play-stats URLs go out once until the flag is
      // set again.
      if (paramAdInfo.hasPageInfo() && l2 / 1000L >= paramAdInfo.pageInfo.openMode && paramAdInfo.pageInfo.enabled) {
        paramAdInfo.pageInfo.enabled = false;
        AppUtil.sendAdsStats(paramAdInfo.pageInfo.showUrlList, context, paramAdInfo.adId, paramAdInfo.title, false);
      }
    }
  }

  /**
   * true reports "play_break" and false reports "play_over". A null AdInfo sends nothing.
   */
  public static void sendBreakOrOverEvent(AdInfo paramAdInfo, boolean paramBoolean) {
    if (paramAdInfo != null) {
      String str;
      if (paramBoolean) {
        str = "play_break";
      } else {
        str = "play_over";
      }
      sendEmbeddedAdEvent(paramAdInfo, str);
    }
  }

  public static void sendPauseOrContinueEvent(AdInfo paramAdInfo, boolean paramBoolean) {
    if (paramAdInfo != null)
      if (paramBoolean) {
        sendEmbeddedAdEvent(paramAdInfo, "play_pause");
      } else {
        sendEmbeddedAdEvent(paramAdInfo, "play_continue");
      }
  }

  /**
   * Replaces all bound state. A null log extra is stored in the JSON as "". is_ad_event is added
   * only for a positive ad id. A null article leaves subjectId at 0.
   */
  public final void bind(Article paramArticle, boolean paramBoolean, long paramLong, String paramString) {
    this.article = paramArticle;
    this.fromFeed = paramBoolean;
    this.adId = paramLong;
    this.logExtra = paramString;
    try {
      this.extraJson = new JSONObject();
      JSONObject jSONObject = this.extraJson;
      if (this.logExtra != null) {
        paramString = this.logExtra;
      } else {
        paramString = "";
      }
      jSONObject.put("log_extra", paramString);
      if (this.adId > 0L)
        this.extraJson.put("is_ad_event", "1");
    } catch (JSONException jSONException) {}
    if (paramArticle != null) {
      paramLong = paramArticle.subjectGroupId;
    } else {
      paramLong = 0L;
    }
    this.subjectId = paramLong;
  }

  public final void sendShowEvent(AdInfo paramAdInfo) {
    if (paramAdInfo != null) {
      boolean bool = paramAdInfo.hasPageInfo();
      AbsApplication context = NewMediaApplication.getInst();
      JSONObject jSONObject = new JSONObject();
      try {
        JSONObject jSONObject1 = new JSONObject();
        String str;
        if (this.fromFeed) {
          str = "feed";
        } else {
          str = "detail";
        }
        jSONObject1.putOpt("trigger_position", str);
        // ad_extra_data is stored as a JSON string, not as a nested object.
        jSONObject.putOpt("ad_extra_data", jSONObject1.toString());
        jSONObject.putOpt("log_extra", paramAdInfo.title);
        jSONObject.putOpt("is_ad_event", "1");
      } catch (Throwable t) {
      }
      AdEventLogger.logEventWithObject(context, "embeded_ad", "show", paramAdInfo.adId, 0L, jSONObject, 0);
      // The image stats URLs are always sent on show. The play stats URLs are sent only when page
      // info exists.
      AppUtil.sendAdsStats(paramAdInfo.imageUrls, context, paramAdInfo.adId, paramAdInfo.title, false);
      if (bool)
        AppUtil.sendAdsStats(paramAdInfo.pageInfo.clickUrlList, context, paramAdInfo.adId, paramAdInfo.title, false);
    }
  }

  public final void sendVideoEvent(String paramString) {
    // Only sent for a bound article with a positive group id.
    if (this.article != null && this.article.mGroupId > 0L) {
      JSONObject jSONObject = new JSONObject();
      try {
        jSONObject.put("item_id", this.article.mItemId);
        jSONObject.put("aggr_type", this.article.mAggrType);
        jSONObject.put("video_subject_id", this.subjectId);
      } catch (JSONException jSONException) {}
      android.arch.a.a.c.a(NewMediaApplication.getInst(), "video", paramString, this.article.mGroupId, this.adId, jSONObject);
    }
  }
}
