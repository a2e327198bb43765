/*
 * Builds and sends analytics for embedded video ads. The static helpers take an AdInfo and log
 * show-independent playback events (pause, continue, break, over) through sendEmbeddedAdEvent,
 * which also fires the play-stats URLs once a play-time threshold is reached. The instance side
 * holds state set by bind: the article, feed flag, ad id and log extra. sendShowEvent reads the
 * feed flag and sendVideoEvent reads the article, so bind should run first. sendVideoEvent does
 * nothing until an article with a positive group id is bound.
 */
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

public final class VideoAdStats {
  public long adId;
  private Article article;
  public JSONObject extraJson;
  private boolean fromFeed;
  public String logExtra;

  private long subjectId;

  /**
   * Does nothing for a null or disabled ad. The payload always carries log_extra (taken from the
   * title) and the ad event flag; percent, video length and duration are added only when page info
   * exists.
   */
  public static void sendEmbeddedAdEvent(AdInfo adInfo, String label) {
    if (adInfo != null && adInfo.isEnabled) {
      AbsApplication context = NewMediaApplication.getInst();
      JSONObject json = new JSONObject();
      // Played time in ms is the stored totalShowDuration plus the running segment when showStartTime > 0.
      // For example, 3000 stored and a start 2000 ms ago gives 5000.
      long storedDuration = adInfo.totalShowDuration;
      long playedDuration = storedDuration;
      if (adInfo.showStartTime > 0L)
        playedDuration = storedDuration + SystemClock.elapsedRealtime() - adInfo.showStartTime;
      try {
        if (adInfo.hasPageInfo()) {
          json.put("percent", ScreenSizeUtils.calcPercent(playedDuration, adInfo.displayDuration));
          // video_length is displayDuration multiplied by 1000 and, like duration, is sent as a
          // string.
          json.put("video_length", String.valueOf(adInfo.displayDuration * 1000));
          json.put("duration", String.valueOf(playedDuration));
        }
        json.putOpt("log_extra", adInfo.title);
        json.putOpt("is_ad_event", "1");
      } catch (Throwable t) {
      }
      // The event is logged before the threshold check, so it goes out even when the stats URLs
      // are not sent.
      AdEventLogger.logEventWithObject(context, "embeded_ad", label, adInfo.adId, 0L, json, 0);
      // openMode (the effective play time) is compared in whole seconds. This branch runs only
      // while enabled is true and clears it, so the play-stats URLs go out once until the flag is
      // set again.
      if (adInfo.hasPageInfo() && playedDuration / 1000L >= adInfo.pageInfo.openMode && adInfo.pageInfo.enabled) {
        adInfo.pageInfo.enabled = false;
        AppUtil.sendAdsStats(adInfo.pageInfo.showUrlList, context, adInfo.adId, adInfo.title, false);
      }
    }
  }

  /**
   * isBreak selects play_break, false selects play_over, and a null ad sends nothing.
   */
  public static void sendBreakOrOverEvent(AdInfo adInfo, boolean isBreak) {
    if (adInfo != null) {
      String label;
      if (isBreak) {
        label = "play_break";
      } else {
        label = "play_over";
      }
      sendEmbeddedAdEvent(adInfo, label);
    }
  }

  /**
   * isPause selects play_pause and false selects play_continue. Each goes through the same enabled
   * check and threshold logic in sendEmbeddedAdEvent.
   */
  public static void sendPauseOrContinueEvent(AdInfo adInfo, boolean isPause) {
    if (adInfo != null)
      if (isPause) {
        sendEmbeddedAdEvent(adInfo, "play_pause");
      } else {
        sendEmbeddedAdEvent(adInfo, "play_continue");
      }
  }

  /**
   * Overwrites every bound field, so a later call replaces the previous article and ad. A null
   * logExtra stays null in the field but is written into extraJson as an empty string.
   */
  public final void bind(Article article, boolean fromFeed, long id, String logExtra) {
    this.article = article;
    this.fromFeed = fromFeed;
    this.adId = id;
    this.logExtra = logExtra;
    try {
      this.extraJson = new JSONObject();
      JSONObject json = this.extraJson;
      if (this.logExtra != null) {
        logExtra = this.logExtra;
      } else {
        logExtra = "";
      }
      json.put("log_extra", logExtra);
      // is_ad_event is added only for a positive id, so binding with 0 leaves it out.
      if (this.adId > 0L)
        this.extraJson.put("is_ad_event", "1");
    } catch (JSONException e) {}
    // The id parameter is reused to hold the subject group id. With no article, subjectId becomes
    // 0.
    if (article != null) {
      id = article.subjectGroupId;
    } else {
      id = 0L;
    }
    this.subjectId = id;
  }

  /**
   * trigger_position comes from the fromFeed value set by bind, so an unbound instance reports
   * detail. ad_extra_data is stored as a JSON string, not as a nested object.
   */
  public final void sendShowEvent(AdInfo adInfo) {
    if (adInfo != null) {
      boolean hasPageInfo = adInfo.hasPageInfo();
      AbsApplication context = NewMediaApplication.getInst();
      JSONObject json = new JSONObject();
      try {
        JSONObject adExtraData = new JSONObject();
        String triggerPosition;
        if (this.fromFeed) {
          triggerPosition = "feed";
        } else {
          triggerPosition = "detail";
        }
        adExtraData.putOpt("trigger_position", triggerPosition);
        json.putOpt("ad_extra_data", adExtraData.toString());
        json.putOpt("log_extra", adInfo.title);
        json.putOpt("is_ad_event", "1");
      } catch (Throwable t) {
      }
      AdEventLogger.logEventWithObject(context, "embeded_ad", "show", adInfo.adId, 0L, json, 0);
      // The imageUrls stats list is sent after every show log, and the page info click URL list is
      // sent as well when page info exists.
      AppUtil.sendAdsStats(adInfo.imageUrls, context, adInfo.adId, adInfo.title, false);
      if (hasPageInfo)
        AppUtil.sendAdsStats(adInfo.pageInfo.clickUrlList, context, adInfo.adId, adInfo.title, false);
    }
  }

  /**
   * Requires a bound article with a positive group id. The event carries the group id and the
   * bound ad id along with the item id, aggregation type and subject id.
   */
  public final void sendVideoEvent(String label) {
    if (this.article != null && this.article.mGroupId > 0L) {
      JSONObject json = new JSONObject();
      try {
        json.put("item_id", this.article.mItemId);
        json.put("aggr_type", this.article.mAggrType);
        json.put("video_subject_id", this.subjectId);
      } catch (JSONException e) {}
      android.arch.a.a.c.a(NewMediaApplication.getInst(), "video", label, this.article.mGroupId, this.adId, json);
    }
  }
}
