/*
 * Sends user actions on items to the server and applies the results to the item and local store.
 * performAction saves the action locally with a timestamp, keeps only allowed share platforms, and
 * starts an ActionThread when the network is up. That thread reports back through the weak
 * handler, whose handleMsg passes each ActionData to handleActionResult. handleActionResult
 * reports the outcome of sharing to platforms, refreshes the session when a platform needs it,
 * merges counts into the item, and confirms the stored action.
 */
package com.ss.android.action;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.ActionDataBatch;
import com.ss.android.account.app.ActionThread;
import com.ss.android.account.model.ActionData;
import com.ss.android.account.model.PlatformItem;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.model.SpipeItem;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ActionManager
  implements WeakHandler.IHandler
{
  public final Context appContext;
  /**
   * Taken from AccountSession.getInstance at construction and used for dialogs and session
   * refresh.
   */
  private AccountSession accountManager;
  /**
   * A weak reference lets the activity be collected while an action thread is still running.
   */
  private WeakReference<Activity> activityRef;
  /**
   * Only these four platform names survive the filter in performAction.
   */
  private HashSet<String> platformNames;
  public final Handler weakHandler = new WeakHandler(this);

  public ActionManager(Context context)
  {
    new ActionCountUpdater();
    new ActionStateRecorder();
    this.appContext = context.getApplicationContext();
    if ((context instanceof Activity))
      this.activityRef = new WeakReference<>((Activity)context);
    this.accountManager = AccountSession.getInstance();
    context.getString(R.string.ss_action_digg_fmt);
    context.getString(R.string.ss_action_bury_fmt);
    context.getString(R.string.ss_action_digg_done_fmt);
    context.getString(R.string.ss_action_bury_done_fmt);
    this.platformNames = new HashSet<>();
    this.platformNames.add("sina_weibo");
    this.platformNames.add("qq_weibo");
    this.platformNames.add("renren_sns");
    this.platformNames.add("kaixin_sns");
  }

  private void handleActionResult(boolean success, ActionData actionData)
  {
    boolean anyCountPresent = false;
    boolean confirmed = true;
    if ((actionData == null) || (actionData.mItem == null) || (!success))
      return;
    // A non-positive id means the action has no local record to confirm, so nothing is done.
    int actionId = AccountSession.getActionId(actionData.mAction);
    if (actionId <= 0)
      return;
    SpipeItem item = actionData.mItem;
    if ((actionData.mPlats != null) && (!actionData.mPlats.isEmpty()))
    {
      boolean needsSessionRefresh;
      if (actionData.mRepostSuccess)
      {
        Set<String> expiredPlatforms = new HashSet<>();
        if (!StringUtils.isEmpty(actionData.mExpiredPlatform))
        {
          try
          {
            // The limit of -1 keeps trailing empty entries, so "sina_weibo,qq_weibo," gives three
            // names, the last one empty.
            String[] names = actionData.mExpiredPlatform.split(",", -1);
            if (names != null)
              expiredPlatforms.addAll(Arrays.asList(names));
          }
          catch (Exception e)
          {
            // a malformed platform list only skips the filtering
          }
          // The dialog needs a live activity that also passes the check used in getActivity. The
          // session is refreshed even when no dialog can be shown.
          if ((item != null) && (this.accountManager != null) && (this.activityRef != null) && (this.activityRef.get() != null) && (android.arch.a.a.c.v(this.activityRef.get())))
            this.accountManager.showExpiredPlatformDialog(actionData.mExpiredPlatform, this.activityRef.get());
          needsSessionRefresh = true;
        }
        else
        {
          needsSessionRefresh = false;
        }
        StringBuffer platformList = new StringBuffer();
        boolean first = true;
        // Expired platforms are left out of the success toast, with the delimiter placed only
        // between names that are kept.
        for (PlatformItem platform : actionData.mPlats)
        {
          if (!expiredPlatforms.contains(platform.mName))
          {
            if (!first)
              platformList.append(this.appContext.getString(R.string.ss_send_success_delimiter));
            else
              first = false;
            platformList.append(this.appContext.getString(platform.mVerbose));
          }
        }
        String message = String.format(this.appContext.getString(R.string.ss_send_success_pattern), platformList);
        UIUtils.displayToastWithIcon(this.appContext, R.drawable.doneicon_popup_textpage, message);
      }
      else if (actionData.mPostError == 105)
      {
        needsSessionRefresh = true;
      }
      else if (actionData.mPostError == 108)
      {
        if ((item != null) && (this.accountManager != null) && (this.activityRef != null) && (this.activityRef.get() != null) && (!StringUtils.isEmpty(actionData.mExpiredPlatform)) && (android.arch.a.a.c.v(this.activityRef.get())))
          this.accountManager.showExpiredPlatformDialog(actionData.mExpiredPlatform, this.activityRef.get());
        needsSessionRefresh = true;
      }
      else
      {
        needsSessionRefresh = false;
      }
      if (needsSessionRefresh)
        this.accountManager.refreshSession(this.appContext);
    }
    // A failed action is still confirmed locally, but with updateStats false, so no counts are
    // applied.
    if (!actionData.mSuccess)
    {
      ActionDataStore.getInstance();
      ActionDataStore.confirmItemAction(actionId, actionData.mTimeMillis, item, false);
      return;
    }
    // Digg, bury and like counts only ever increase. For example, a server count of 10 against a
    // local 12 leaves 12, and a negative server value means the count is absent.
    if (actionData.mDiggCount >= 0)
    {
      if (item.mDiggCount < actionData.mDiggCount)
        item.mDiggCount = actionData.mDiggCount;
      anyCountPresent = true;
    }
    if (actionData.mBuryCount >= 0)
    {
      if (item.mBuryCount < actionData.mBuryCount)
        item.mBuryCount = actionData.mBuryCount;
      anyCountPresent = true;
    }
    if (actionData.mLikeCount >= 0)
    {
      if (item.mLikeCount < actionData.mLikeCount)
        item.mLikeCount = actionData.mLikeCount;
      anyCountPresent = true;
    }
    if (actionData.mRepinCount >= 0)
    {
      // The repin count is replaced outright, but a user who repinned sees at least 1. For
      // example, a server 0 with mUserRepin set becomes 1.
      item.mRepinCount = actionData.mRepinCount;
      if ((item.mUserRepin) && (item.mRepinCount <= 0))
        item.mRepinCount = 1;
      anyCountPresent = true;
    }
    if (actionData.mCommentCount >= 0)
      item.mCommentCount = actionData.mCommentCount;
    else
      confirmed = anyCountPresent;
    ActionDataStore.getInstance();
    ActionDataStore.confirmItemAction(actionId, actionData.mTimeMillis, item, confirmed);
  }

  public final Activity getActivity()
  {
    // Returns null rather than an activity that is gone or fails the check.
    if ((this.activityRef != null) && (this.activityRef.get() != null) && (android.arch.a.a.c.v(this.activityRef.get())))
      return this.activityRef.get();
    return null;
  }

  public final void performAction(int action, SpipeItem item)
  {
    performAction(action, item, 0L, null);
  }

  public void performAction(int action, SpipeItem item, long adId)
  {
    performAction(action, item, adId, null);
  }

  public final void performAction(int action, SpipeItem item, long adId, List<PlatformItem> platforms)
  {
    // An action code with no name, or a null item, is ignored before anything is stored.
    String actionName = AccountSession.getActionName(action);
    if ((StringUtils.isEmpty(actionName)) || (item == null))
      return;
    long timeMillis = System.currentTimeMillis();
    ActionDataStore.getInstance();
    // The local save happens before the network check, so actions taken offline are still
    // recorded.
    ActionDataStore.saveItemAction(action, timeMillis, item);
    // This filters the caller's list in place, so platforms must support Iterator.remove.
    if ((platforms != null) && (platforms.size() > 0) && (this.platformNames != null))
    {
      Iterator<PlatformItem> iterator = platforms.iterator();
      while (iterator.hasNext())
      {
        PlatformItem platform = iterator.next();
        if (!this.platformNames.contains(platform.mName))
          iterator.remove();
      }
    }
    // Without a network, no thread is started and the saved action stays unconfirmed.
    if (NetworkUtils.isNetworkAvailable(this.appContext))
      new ActionThread(this.appContext, this.weakHandler, actionName, timeMillis, item, adId, platforms).start();
  }

  @Override
  public void handleMsg(Message msg)
  {
    boolean success = true;
    // 1005 is handled as success and 1006 as failure. 1033 carries a batch in which each entry is
    // a success only if its own mMsgValue is 1005.
    switch (msg.what)
    {
    case 1006:
      success = false;
      // failure result shares the handling below
    case 1005:
      if ((msg.obj instanceof ActionData))
        handleActionResult(success, (ActionData)msg.obj);
      break;
    case 1033:
      if ((msg.obj instanceof ActionDataBatch))
      {
        ActionDataBatch batch = (ActionDataBatch)msg.obj;
        int j = batch.datas.size();
        for (int i = 0; i < j; i++)
        {
          ActionData actionData = batch.datas.get(i);
          handleActionResult(actionData.mMsgValue == 1005, actionData);
        }
      }
      break;
    default:
      break;
    }
  }
}
