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
  private AccountSession accountManager;
  private WeakReference<Activity> activityRef;
  /**
   * Allow-list of sharing platform names. Platforms with other names are removed before sending.
   */
  private HashSet<String> platformNames;
  public final Handler weakHandler = new WeakHandler(this);

  public ActionManager(Context paramContext)
  {
    new ActionCountUpdater();
    new ActionStateRecorder();
    this.appContext = paramContext.getApplicationContext();
    if ((paramContext instanceof Activity))
      this.activityRef = new WeakReference<>((Activity)paramContext);
    this.accountManager = AccountSession.getInstance();
    paramContext.getString(R.string.ss_action_digg_fmt);
    paramContext.getString(R.string.ss_action_bury_fmt);
    paramContext.getString(R.string.ss_action_digg_done_fmt);
    paramContext.getString(R.string.ss_action_bury_done_fmt);
    this.platformNames = new HashSet<>();
    this.platformNames.add("sina_weibo");
    this.platformNames.add("qq_weibo");
    this.platformNames.add("renren_sns");
    this.platformNames.add("kaixin_sns");
  }

  private void handleActionResult(boolean paramBoolean, ActionData paramActionData)
  {
    boolean bool1 = false;
    boolean bool2 = true;
    // A failed result, missing data or a missing item changes nothing.
    if ((paramActionData == null) || (paramActionData.mItem == null) || (!paramBoolean))
      return;
    int j = AccountSession.getActionId(paramActionData.mAction);
    // Actions whose id is not positive are ignored.
    if (j <= 0)
      return;
    SpipeItem localSpipeItem = paramActionData.mItem;
    if ((paramActionData.mPlats != null) && (!paramActionData.mPlats.isEmpty()))
    {
      boolean bool3;
      if (paramActionData.mRepostSuccess)
      {
        Set<String> localHashSet2 = new HashSet<>();
        if (!StringUtils.isEmpty(paramActionData.mExpiredPlatform))
        {
          try
          {
            // The limit of -1 keeps trailing empty entries. Every listed name is left out of the
            // success toast.
            String[] arrayOfString = paramActionData.mExpiredPlatform.split(",", -1);
            if (arrayOfString != null)
              localHashSet2.addAll(Arrays.asList(arrayOfString));
          }
          catch (Exception localException)
          {
            // a malformed platform list only skips the filtering
          }
          if ((localSpipeItem != null) && (this.accountManager != null) && (this.activityRef != null) && (this.activityRef.get() != null) && (android.arch.a.a.c.v(this.activityRef.get())))
            this.accountManager.showExpiredPlatformDialog(paramActionData.mExpiredPlatform, this.activityRef.get());
          bool3 = true;
        }
        else
        {
          bool3 = false;
        }
        StringBuffer localStringBuffer = new StringBuffer();
        boolean bool4 = true;
        // This joins the names of platforms that did not expire with the delimiter. For example,
        // plats A,B,C with "B" expired gives "A<delim>C".
        for (PlatformItem localPlatformItem : paramActionData.mPlats)
        {
          if (!localHashSet2.contains(localPlatformItem.mName))
          {
            if (!bool4)
              localStringBuffer.append(this.appContext.getString(R.string.ss_send_success_delimiter));
            else
              bool4 = false;
            localStringBuffer.append(this.appContext.getString(localPlatformItem.mVerbose));
          }
        }
        String str = String.format(this.appContext.getString(R.string.ss_send_success_pattern), localStringBuffer);
        UIUtils.displayToastWithIcon(this.appContext, R.drawable.doneicon_popup_textpage, str);
      }
      else if (paramActionData.mPostError == 105)
      {
        // Error 105 only triggers a session refresh. Error 108 also shows the expired-platform
        // dialog.
        bool3 = true;
      }
      else if (paramActionData.mPostError == 108)
      {
        if ((localSpipeItem != null) && (this.accountManager != null) && (this.activityRef != null) && (this.activityRef.get() != null) && (!StringUtils.isEmpty(paramActionData.mExpiredPlatform)) && (android.arch.a.a.c.v(this.activityRef.get())))
          this.accountManager.showExpiredPlatformDialog(paramActionData.mExpiredPlatform, this.activityRef.get());
        bool3 = true;
      }
      else
      {
        bool3 = false;
      }
      // The session is refreshed whenever a platform expired or error 105 or 108 was returned.
      if (bool3)
        this.accountManager.refreshSession(this.appContext);
    }
    if (!paramActionData.mSuccess)
    {
      ActionDataStore.getInstance();
      ActionDataStore.confirmItemAction(j, paramActionData.mTimeMillis, localSpipeItem, false);
      return;
    }
    // A negative count means the server sent none. Digg, bury and like counts only ever go up.
    if (paramActionData.mDiggCount >= 0)
    {
      if (localSpipeItem.mDiggCount < paramActionData.mDiggCount)
        localSpipeItem.mDiggCount = paramActionData.mDiggCount;
      bool1 = true;
    }
    if (paramActionData.mBuryCount >= 0)
    {
      if (localSpipeItem.mBuryCount < paramActionData.mBuryCount)
        localSpipeItem.mBuryCount = paramActionData.mBuryCount;
      bool1 = true;
    }
    if (paramActionData.mLikeCount >= 0)
    {
      if (localSpipeItem.mLikeCount < paramActionData.mLikeCount)
        localSpipeItem.mLikeCount = paramActionData.mLikeCount;
      bool1 = true;
    }
    if (paramActionData.mRepinCount >= 0)
    {
      localSpipeItem.mRepinCount = paramActionData.mRepinCount;
      // An item the user repinned never shows fewer than 1 repin, even if the server reports 0.
      if ((localSpipeItem.mUserRepin) && (localSpipeItem.mRepinCount <= 0))
        localSpipeItem.mRepinCount = 1;
      bool1 = true;
    }
    // The confirm flag is true if the comment count is present. Otherwise it is true only if some
    // other count was present, and false when all counts are negative.
    if (paramActionData.mCommentCount >= 0)
      localSpipeItem.mCommentCount = paramActionData.mCommentCount;
    else
      bool2 = bool1;
    ActionDataStore.getInstance();
    ActionDataStore.confirmItemAction(j, paramActionData.mTimeMillis, localSpipeItem, bool2);
  }

  public final Activity getActivity()
  {
    // Returns null when there is no Activity, it was collected, or android.arch.a.a.c.v rejects
    // it.
    if ((this.activityRef != null) && (this.activityRef.get() != null) && (android.arch.a.a.c.v(this.activityRef.get())))
      return this.activityRef.get();
    return null;
  }

  public final void performAction(int paramInt, SpipeItem paramSpipeItem)
  {
    performAction(paramInt, paramSpipeItem, 0L, null);
  }

  public void performAction(int paramInt, SpipeItem paramSpipeItem, long paramLong)
  {
    performAction(paramInt, paramSpipeItem, paramLong, null);
  }

  /**
   * The name lookup must succeed and the item must be non-null, otherwise nothing is saved or
   * sent.
   */
  public final void performAction(int paramInt, SpipeItem paramSpipeItem, long paramLong, List<PlatformItem> paramList)
  {
    String str = AccountSession.getActionName(paramInt);
    if ((StringUtils.isEmpty(str)) || (paramSpipeItem == null))
      return;
    // The same timestamp goes to the local save and to the thread.
    long l1 = System.currentTimeMillis();
    ActionDataStore.getInstance();
    ActionDataStore.saveItemAction(paramInt, l1, paramSpipeItem);
    // This filters the caller's list in place, so paramList must support Iterator.remove.
    if ((paramList != null) && (paramList.size() > 0) && (this.platformNames != null))
    {
      Iterator<PlatformItem> localIterator = paramList.iterator();
      while (localIterator.hasNext())
      {
        PlatformItem localPlatformItem = localIterator.next();
        if (!this.platformNames.contains(localPlatformItem.mName))
          localIterator.remove();
      }
    }
    // With no network the action stays only in local storage.
    if (NetworkUtils.isNetworkAvailable(this.appContext))
      new ActionThread(this.appContext, this.weakHandler, str, l1, paramSpipeItem, paramLong, paramList).start();
  }

  @Override
  public void handleMsg(Message paramMessage)
  {
    boolean bool = true;
    switch (paramMessage.what)
    {
    case 1006:
      bool = false;
      // failure result shares the handling below
    case 1005:
      if ((paramMessage.obj instanceof ActionData))
        handleActionResult(bool, (ActionData)paramMessage.obj);
      break;
    case 1033:
      if ((paramMessage.obj instanceof ActionDataBatch))
      {
        ActionDataBatch localActionDataBatch = (ActionDataBatch)paramMessage.obj;
        int j = localActionDataBatch.datas.size();
        for (int i = 0; i < j; i++)
        {
          ActionData localActionData = localActionDataBatch.datas.get(i);
          // Each batch entry decides success from its own mMsgValue.
          handleActionResult(localActionData.mMsgValue == 1005, localActionData);
        }
      }
      break;
    default:
      break;
    }
  }
}
