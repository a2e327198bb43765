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

/**
 * Process-wide state for auto-playing the next related video: counters, the next article, and
 * group-id history used when tagging analytics events.
 */
public class AutoPlayManager
{
  private static AutoPlayManager instance;
  private static int MAX_HISTORY = 25;
  public WeakReference<DetailModelHolder> detailRef;
  public Article currentArticle;
  public Article nextArticle;
  public WeakReference<ArticleShareHelper> callbackRef;
  public boolean autoPlayEnabled = true;
  public boolean autoPlaying = false;
  public int autoPlayCount = 0;
  public int autoPlayTotal = 0;
  public int enterType = 0;
  public boolean videoOver = false;
  public boolean fullScreenAutoPlay = false;
  public Queue<Long> playedGroupIds = new LinkedList<>();
  public Queue<Long> recentGroupIds = new LinkedList<>();
  
  private AutoPlayManager() {}
  
  /**
   * Created lazily on first call; every caller shares the same counters and queues.
   */
  public static AutoPlayManager getInstance()
  {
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
  
  /**
   * A null JSON object goes through the five-argument overload instead of being passed on.
   */
  public static void reportAutoPlay(Context paramContext, String paramString1, String paramString2, long paramLong1, long paramLong2, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
    {
      android.arch.a.a.c.a(paramContext, paramString1, paramString2, paramLong1, paramLong2);
      return;
    }
    android.arch.a.a.c.a(paramContext, paramString1, paramString2, paramLong1, paramLong2, paramJSONObject);
  }
  
  public static void dismissVolume(IMediaLayout paramIMediaLayout)
  {
    if (paramIMediaLayout != null)
    {
      paramIMediaLayout.dismissVolume();
      paramIMediaLayout.dismissTouchProgress();
    }
  }
  
  public static void releaseController(IVideoController paramIVideoController)
  {
    if (paramIVideoController != null) {
      paramIVideoController.getMediaViewLayout();
    }
  }
  
  public final void setCurrentArticle(Article paramArticle, int paramInt)
  {
    this.currentArticle = paramArticle;
    this.enterType = paramInt;
  }
  
  /**
   * Acts only when detail auto-play-next is on, a callback is given and the holder is still
   * reachable. The callback itself is not used. Both counters rise by one, and nextArticle, even
   * if null, goes to the holder.
   */
  public final void onVideoCompleted(IMediaCallback paramIMediaCallback)
  {
    if ((ArticleAppData.obtainInstance().getAbSettings().isDetailAutoPlayNext()) && (paramIMediaCallback != null))
    {
      DetailModelHolder holder;
      if (this.detailRef == null) {
        holder = null;
      } else {
        holder = this.detailRef.get();
      }
      if (holder != null)
      {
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
        // The whole played queue is appended each time, so ids repeat. reportStayPage only tests
        // membership.
        this.recentGroupIds.addAll(this.playedGroupIds);
      }
    }
  }
  
  /**
   * Turning auto-play off resets both counters and the played queue but keeps recentGroupIds.
   */
  public final void setAutoPlaying(boolean paramBoolean)
  {
    this.autoPlaying = paramBoolean;
    if (!this.autoPlaying)
    {
      this.autoPlayCount = 0;
      this.autoPlayTotal = 0;
      this.playedGroupIds.clear();
    }
  }
  
  /**
   * False only when both settings are on, paramBoolean1 is true and both other flags are false.
   * For example, detail on, fullscreen off gives true whatever the flags are.
   */
  public final void updateAutoPlayState(boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3)
  {
    this.autoPlayEnabled = (!ArticleAppData.obtainInstance().getAbSettings().isDetailAutoPlayNext()) || (!ArticleAppData.obtainInstance().getAbSettings().isFullScreenAutoPlayNext()) || (!paramBoolean1) || (paramBoolean2) || (paramBoolean3);
  }
  
  public final boolean stopAutoPlay(Context paramContext)
  {
    if (paramContext == null) {
      return false;
    }
    // The auto-play count is sent as the event value before it is reset.
    reportAutoPlay(paramContext, "auto_play_stop", "detail_no_related", this.autoPlayCount, 0L, null);
    this.autoPlayCount = 0;
    this.autoPlayTotal = 0;
    this.playedGroupIds.clear();
    return true;
  }
  
  public final boolean reportVideoOver(Context paramContext, String paramString, long paramLong1, long paramLong2, JSONObject paramJSONObject)
  {
    if (paramContext == null) {
      return false;
    }
    // paramJSONObject must not be null past this check, because only JSONException is caught.
    if (!this.autoPlaying) {
      return false;
    }
    try
    {
      paramJSONObject.put("version_type", "high");
    }
    catch (JSONException localJSONException) {}
    reportAutoPlay(paramContext, "video_over_auto", paramString, paramLong1, paramLong2, paramJSONObject);
    return true;
  }
  
  public final boolean reportStayPage(Context paramContext, String paramString, ItemIdentity paramItemIdentity, long paramLong, JSONObject paramJSONObject)
  {
    // Skips when not auto-playing, or when an item is given whose group id is not in
    // recentGroupIds. A null item passes and reports zeros.
    if ((paramContext == null) || ((paramItemIdentity != null) && (!this.recentGroupIds.contains(paramItemIdentity.mGroupId))) || (!this.autoPlaying)) {
      return false;
    }
    long itemId = paramItemIdentity != null ? paramItemIdentity.mItemId : 0L;
    int aggrType = paramItemIdentity != null ? paramItemIdentity.mAggrType : 0;
    JSONObject localJSONObject = paramJSONObject;
    try
    {
      // Keys the caller already set win. Missing ones are filled in on the caller's object.
      if (localJSONObject == null) {
        localJSONObject = new JSONObject();
      }
      if (!localJSONObject.has("item_id")) {
        localJSONObject.put("item_id", itemId);
      }
      if (!localJSONObject.has("aggr_type")) {
        localJSONObject.put("aggr_type", aggrType);
      }
      if (!localJSONObject.has("page_type")) {
        localJSONObject.put("page_type", "video");
      }
    }
    catch (Exception localException) {}
    reportAutoPlay(paramContext, "stay_page_auto", paramString, paramItemIdentity != null ? paramItemIdentity.mGroupId : 0L, paramLong, localJSONObject);
    return true;
  }
  
  public final boolean reportShowRelated(Context paramContext, boolean paramBoolean1, boolean paramBoolean2)
  {
    if (paramContext == null) {
      return false;
    }
    JSONObject localJSONObject = new JSONObject();
    try
    {
      if (paramBoolean2) {
        localJSONObject.put("auto_type", "auto_play");
      } else {
        localJSONObject.put("auto_type", "unauto_play");
      }
      if (paramBoolean1) {
        localJSONObject.put("position", "fullscreen");
      } else {
        localJSONObject.put("position", "detail");
      }
      // Callers must set nextArticle first; its group id is the event value.
      reportAutoPlay(paramContext, "auto_next", "show_related", this.nextArticle.mGroupId, 0L, localJSONObject);
      return true;
    }
    catch (JSONException localJSONException)
    {
      return false;
    }
  }
  
  public final boolean reportClickRelated(Context paramContext, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3)
  {
    if (paramContext == null) {
      return false;
    }
    // Unlike show and cancel, a null nextArticle returns false here. When c.m is true, the current
    // call stack is logged under NullNextVideo.
    if (this.nextArticle == null)
    {
      if (android.arch.a.a.c.m(paramContext))
      {
        Throwable localThrowable = new Throwable();
        StringBuffer localStringBuffer = new StringBuffer();
        StackTraceElement[] stackTrace = localThrowable.getStackTrace();
        for (StackTraceElement element : stackTrace) {
          localStringBuffer.append(element.toString());
        }
        Logger.d("NullNextVideo", localStringBuffer.toString());
      }
      return false;
    }
    JSONObject localJSONObject = new JSONObject();
    try
    {
      if (paramBoolean1) {
        localJSONObject.put("position", "fullscreen");
      } else {
        localJSONObject.put("position", "detail");
      }
      // Automatic plays report play_related without auto_type. Manual clicks report click_related,
      // with auto_type taken from paramBoolean3.
      if (paramBoolean2)
      {
        reportAutoPlay(paramContext, "auto_next", "play_related", this.nextArticle.mGroupId, 0L, localJSONObject);
      }
      else
      {
        if (paramBoolean3) {
          localJSONObject.put("auto_type", "auto_play");
        } else {
          localJSONObject.put("auto_type", "unauto_play");
        }
        reportAutoPlay(paramContext, "auto_next", "click_related", this.nextArticle.mGroupId, 0L, localJSONObject);
      }
      return true;
    }
    catch (JSONException localJSONException)
    {
      return false;
    }
  }
  
  /**
   * Returns false for paramBoolean2 or partner video without touching fullScreenAutoPlay.
   * Otherwise fullscreen needs both settings and non-fullscreen only the detail one, and the
   * result is also stored in fullScreenAutoPlay.
   */
  public final boolean shouldAutoPlayNext(boolean paramBoolean1, boolean paramBoolean2, ThirdVideoPartnerData paramThirdVideoPartnerData)
  {
    boolean bool = false;
    if ((!paramBoolean2) && (paramThirdVideoPartnerData == null))
    {
      if (((paramBoolean1) && (ArticleAppData.obtainInstance().getAbSettings().isFullScreenAutoPlayNext()) && (ArticleAppData.obtainInstance().getAbSettings().isDetailAutoPlayNext())) || ((!paramBoolean1) && (ArticleAppData.obtainInstance().getAbSettings().isDetailAutoPlayNext()))) {
        this.fullScreenAutoPlay = true;
      } else {
        this.fullScreenAutoPlay = false;
      }
      bool = this.fullScreenAutoPlay;
    }
    return bool;
  }
  
  public final boolean stopAutoPlayOnQuit(Context paramContext)
  {
    // Reports quitting only if at least one video auto-played, sending the count before the reset.
    if ((paramContext == null) || (!ArticleAppData.obtainInstance().getAbSettings().isDetailAutoPlayNext()) || (this.autoPlayCount <= 0)) {
      return false;
    }
    reportAutoPlay(paramContext, "auto_play_stop", "detail_quit_auto", this.autoPlayCount, 0L, null);
    this.autoPlayCount = 0;
    this.autoPlayTotal = 0;
    this.playedGroupIds.clear();
    return true;
  }
  
  public final boolean reportCancelRelated(Context paramContext, boolean paramBoolean1, boolean paramBoolean2)
  {
    if (paramContext == null) {
      return false;
    }
    JSONObject localJSONObject = new JSONObject();
    try
    {
      if (paramBoolean2) {
        localJSONObject.put("auto_type", "auto_play");
      } else {
        localJSONObject.put("auto_type", "unauto_play");
      }
      if (paramBoolean1) {
        localJSONObject.put("position", "fullscreen");
      } else {
        localJSONObject.put("position", "detail");
      }
      // nextArticle must be set here too, since only JSONException is caught.
      reportAutoPlay(paramContext, "auto_next", "cancel_related", this.nextArticle.mGroupId, 0L, localJSONObject);
      return true;
    }
    catch (JSONException localJSONException)
    {
      return false;
    }
  }
}
