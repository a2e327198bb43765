/*
 * Keeps process-wide state for auto-playing the next related video on a detail page, and sends the
 * events that go with it. A lazily created singleton holds the current and next article, the
 * counters and two queues of group ids. onVideoCompleted moves the detail holder on to nextArticle
 * and records it; setAutoPlaying(false), stopAutoPlay and stopAutoPlayOnQuit reset the counters
 * and the played queue. The report methods build JSON payloads and pass them through
 * reportAutoPlay, and several of them read nextArticle, so callers set it first. Flags from
 * ArticleAppData's AB settings gate completion handling, the enabled flag and the next-play
 * decision.
 */
package com.ss.android.article.base.feature.share;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail2.DetailModelHolder;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.video.IMediaCallback;
import com.ss.android.article.base.feature.video.IMediaLayout;
import com.ss.android.article.base.feature.video.IVideoController;
import com.ss.android.article.base.feature.video.ThirdVideoPartnerData;
import com.ss.android.model.ItemIdentity;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Queue;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoPlayManager
{
  /**
   * Created on the first getInstance call and never replaced afterwards.
   */
  private static AutoPlayManager instance;
  /**
   * Caps playedGroupIds: once 25 ids are held, the oldest is polled out before each new id is
   * offered.
   */
  private static int MAX_HISTORY = 25;
  /**
   * Held weakly, so onVideoCompleted does nothing once the holder is unset or cleared.
   */
  public WeakReference<DetailModelHolder> detailRef;
  public Article currentArticle;
  public Article nextArticle;
  public WeakReference<ArticleShareHelper> callbackRef;
  public boolean autoPlayEnabled = true;
  public boolean autoPlaying = false;
  /**
   * Counts completions that advanced to the next article. It is the value sent with auto_play_stop
   * events, and it is zeroed by setAutoPlaying(false), stopAutoPlay and stopAutoPlayOnQuit.
   */
  public int autoPlayCount = 0;
  /**
   * Incremented and zeroed in the same places as autoPlayCount.
   */
  public int autoPlayTotal = 0;
  public int enterType = 0;
  public boolean videoOver = false;
  public boolean fullScreenAutoPlay = false;
  /**
   * FIFO history of the group ids that were advanced to, bounded by MAX_HISTORY.
   */
  public Queue<Long> playedGroupIds = new LinkedList<>();
  /**
   * Gets a copy of the played queue on each completion, and none of these methods clear it.
   * reportStayPage tests membership in it.
   */
  public Queue<Long> recentGroupIds = new LinkedList<>();
  
  private AutoPlayManager() {}
  
  public static AutoPlayManager getInstance()
  {
    // The outer check skips the lock once the instance exists. The inner check stops two threads
    // that both passed the outer one from creating two instances.
    if (instance == null)
    {
      synchronized (AutoPlayManager.class)
      {
        if (instance == null) {
          instance = new AutoPlayManager();
        }
      }
    }
    return instance;
  }
  
  public static void reportAutoPlay(Context context, String tag, String label, long value, long extValue, JSONObject extJson)
  {
    // A null extJson selects the overload without the JSON argument.
    if (extJson == null)
    {
      android.arch.a.a.c.a(context, tag, label, value, extValue);
      return;
    }
    android.arch.a.a.c.a(context, tag, label, value, extValue, extJson);
  }
  
  public static void dismissVolume(IMediaLayout mediaLayout)
  {
    if (mediaLayout != null)
    {
      mediaLayout.dismissVolume();
      mediaLayout.dismissTouchProgress();
    }
  }
  
  public static void releaseController(IVideoController controller)
  {
    if (controller != null) {
      controller.getMediaViewLayout();
    }
  }
  
  public final void setCurrentArticle(Article article, int type)
  {
    this.currentArticle = article;
    this.enterType = type;
  }
  
  public final void onVideoCompleted(IMediaCallback callback)
  {
    // Runs only when the detail auto-play setting is on and a callback is given.
    if ((ArticleAppData.obtainInstance().getAbSettings().isDetailAutoPlayNext()) && (callback != null))
    {
      DetailModelHolder holder;
      if (this.detailRef == null) {
        holder = null;
      } else {
        holder = this.detailRef.get();
      }
      if (holder != null)
      {
        // The counters and flag change, and setDetailItem receives nextArticle, even when
        // nextArticle is null; only the history update is skipped.
        this.autoPlayCount += 1;
        this.autoPlayTotal += 1;
        this.autoPlaying = true;
        holder.setDetailItem(this.nextArticle);
        if (this.nextArticle != null)
        {
          // keep at most MAX_HISTORY played ids
          if (this.playedGroupIds.size() >= MAX_HISTORY) {
            this.playedGroupIds.poll();
          }
          this.playedGroupIds.offer(this.nextArticle.mGroupId);
        }
        // Copies the whole played queue, not just the new id. For example, after ids 7 and then 9,
        // the recent queue holds 7, 7, 9.
        this.recentGroupIds.addAll(this.playedGroupIds);
      }
    }
  }
  
  public final void setAutoPlaying(boolean playing)
  {
    this.autoPlaying = playing;
    // Turning auto-play on leaves the counters as they are; only turning it off resets them.
    if (!this.autoPlaying)
    {
      this.autoPlayCount = 0;
      this.autoPlayTotal = 0;
      this.playedGroupIds.clear();
    }
  }
  
  /**
   * False only when both settings are on, fullScreen is true and both other flags are false.
   * For example, detail on, fullscreen off gives true whatever the flags are.
   */
  public final void updateAutoPlayState(boolean fullScreen, boolean cellMode, boolean liveVideo)
  {
    this.autoPlayEnabled = (!ArticleAppData.obtainInstance().getAbSettings().isDetailAutoPlayNext()) || (!ArticleAppData.obtainInstance().getAbSettings().isFullScreenAutoPlayNext()) || (!fullScreen) || (cellMode) || (liveVideo);
  }
  
  public final boolean stopAutoPlay(Context context)
  {
    if (context == null) {
      return false;
    }
    // Reports the count before zeroing it. There is no setting or count check here, so a count of
    // 0 is still reported, and autoPlaying is left unchanged.
    reportAutoPlay(context, "auto_play_stop", "detail_no_related", this.autoPlayCount, 0L, null);
    this.autoPlayCount = 0;
    this.autoPlayTotal = 0;
    this.playedGroupIds.clear();
    return true;
  }
  
  public final boolean reportVideoOver(Context context, String label, long value, long extValue, JSONObject extJson)
  {
    if (context == null) {
      return false;
    }
    // extJson must not be null past this check, because only JSONException is caught.
    if (!this.autoPlaying) {
      return false;
    }
    try
    {
      // Adds the key to the caller's own object. A JSONException is ignored and the event is still
      // sent.
      extJson.put("version_type", "high");
    }
    catch (JSONException ignored) {}
    reportAutoPlay(context, "video_over_auto", label, value, extValue, extJson);
    return true;
  }
  
  public final boolean reportStayPage(Context context, String label, ItemIdentity item, long extValue, JSONObject extJson)
  {
    // A non-null item must have its group id among recentGroupIds. A null item passes this check
    // and is reported with item id 0, aggr type 0 and value 0.
    if ((context == null) || ((item != null) && (!this.recentGroupIds.contains(item.mGroupId))) || (!this.autoPlaying)) {
      return false;
    }
    long itemId = item != null ? item.mItemId : 0L;
    int aggrType = item != null ? item.mAggrType : 0;
    // The caller's object is filled in place. Keys are added only when absent, so values the
    // caller already put in take precedence.
    JSONObject eventJson = extJson;
    try
    {
      if (eventJson == null) {
        eventJson = new JSONObject();
      }
      if (!eventJson.has("item_id")) {
        eventJson.put("item_id", itemId);
      }
      if (!eventJson.has("aggr_type")) {
        eventJson.put("aggr_type", aggrType);
      }
      if (!eventJson.has("page_type")) {
        eventJson.put("page_type", "video");
      }
    }
    catch (Exception ignored) {}
    reportAutoPlay(context, "stay_page_auto", label, item != null ? item.mGroupId : 0L, extValue, eventJson);
    return true;
  }
  
  public final boolean reportShowRelated(Context context, boolean fullScreen, boolean autoPlay)
  {
    if (context == null) {
      return false;
    }
    // Both auto_type and position are always set on a fresh object.
    JSONObject eventJson = new JSONObject();
    try
    {
      if (autoPlay) {
        eventJson.put("auto_type", "auto_play");
      } else {
        eventJson.put("auto_type", "unauto_play");
      }
      if (fullScreen) {
        eventJson.put("position", "fullscreen");
      } else {
        eventJson.put("position", "detail");
      }
      // Reads nextArticle, so it must be set before this is called.
      reportAutoPlay(context, "auto_next", "show_related", this.nextArticle.mGroupId, 0L, eventJson);
      return true;
    }
    catch (JSONException ignored)
    {
      return false;
    }
  }
  
  public final boolean reportClickRelated(Context context, boolean fullScreen, boolean automatic, boolean autoPlay)
  {
    if (context == null) {
      return false;
    }
    if (this.nextArticle == null)
    {
      // With no next article, a stack trace is logged only when the check on context passes, and
      // false is returned either way.
      if (android.arch.a.a.c.m(context))
      {
        Throwable throwable = new Throwable();
        StringBuffer stackText = new StringBuffer();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        for (StackTraceElement element : stackTrace) {
          // Frames are joined with no separator.
          stackText.append(element.toString());
        }
        Logger.d("NullNextVideo", stackText.toString());
      }
      return false;
    }
    JSONObject eventJson = new JSONObject();
    try
    {
      if (fullScreen) {
        eventJson.put("position", "fullscreen");
      } else {
        eventJson.put("position", "detail");
      }
      // Automatic plays report play_related without auto_type. Manual clicks report click_related,
      // with auto_type taken from autoPlay.
      if (automatic)
      {
        reportAutoPlay(context, "auto_next", "play_related", this.nextArticle.mGroupId, 0L, eventJson);
      }
      else
      {
        if (autoPlay) {
          eventJson.put("auto_type", "auto_play");
        } else {
          eventJson.put("auto_type", "unauto_play");
        }
        reportAutoPlay(context, "auto_next", "click_related", this.nextArticle.mGroupId, 0L, eventJson);
      }
      return true;
    }
    catch (JSONException ignored)
    {
      return false;
    }
  }
  
  /**
   * Returns false for isAd or partner video without touching fullScreenAutoPlay.
   * Otherwise fullscreen needs both settings and non-fullscreen only the detail one, and the
   * result is also stored in fullScreenAutoPlay.
   */
  public final boolean shouldAutoPlayNext(boolean fullScreen, boolean isAd, ThirdVideoPartnerData partnerData)
  {
    boolean result = false;
    if ((!isAd) && (partnerData == null))
    {
      if (((fullScreen) && (ArticleAppData.obtainInstance().getAbSettings().isFullScreenAutoPlayNext()) && (ArticleAppData.obtainInstance().getAbSettings().isDetailAutoPlayNext())) || ((!fullScreen) && (ArticleAppData.obtainInstance().getAbSettings().isDetailAutoPlayNext()))) {
        this.fullScreenAutoPlay = true;
      } else {
        this.fullScreenAutoPlay = false;
      }
      result = this.fullScreenAutoPlay;
    }
    return result;
  }
  
  public final boolean stopAutoPlayOnQuit(Context context)
  {
    // Reports only when the detail setting is on and at least one auto-play happened. For example,
    // a count of 3 sends detail_quit_auto with value 3 and resets the state; a count of 0 returns
    // false.
    if ((context == null) || (!ArticleAppData.obtainInstance().getAbSettings().isDetailAutoPlayNext()) || (this.autoPlayCount <= 0)) {
      return false;
    }
    reportAutoPlay(context, "auto_play_stop", "detail_quit_auto", this.autoPlayCount, 0L, null);
    this.autoPlayCount = 0;
    this.autoPlayTotal = 0;
    this.playedGroupIds.clear();
    return true;
  }
  
  public final boolean reportCancelRelated(Context context, boolean fullScreen, boolean autoPlay)
  {
    if (context == null) {
      return false;
    }
    JSONObject eventJson = new JSONObject();
    try
    {
      if (autoPlay) {
        eventJson.put("auto_type", "auto_play");
      } else {
        eventJson.put("auto_type", "unauto_play");
      }
      if (fullScreen) {
        eventJson.put("position", "fullscreen");
      } else {
        eventJson.put("position", "detail");
      }
      // Same payload as show_related, labelled cancel_related, and nextArticle must be set.
      reportAutoPlay(context, "auto_next", "cancel_related", this.nextArticle.mGroupId, 0L, eventJson);
      return true;
    }
    catch (JSONException ignored)
    {
      return false;
    }
  }
}
