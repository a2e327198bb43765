package com.ss.android.article.common.dislike;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.ActionDataBatch;
import com.ss.android.account.model.ActionData;
import com.ss.android.account.model.PlatformItem;
import com.ss.android.action.ActionDataStore;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.applog.AppLog;
import com.ss.android.model.NetRequestInfo;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.BatchActionService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionResultHandler
  implements WeakHandler.IHandler
{
  /**
   * Queues an entity like request for BatchActionService to send. If building the JSON fails, the
   * request is still queued with whatever fields were set. A failure to start the service is
   * swallowed, and the request stays stored.
   */
  public static void saveEntityLike(Context paramContext, Article paramArticle)
  {
    AccountSession localAccountSession = AccountSession.getInstance();
    if ((paramContext != null) && (paramArticle != null))
    {
      JSONObject localJSONObject = new JSONObject();
      try
      {
        if (localAccountSession.isLogin)
        {
          localJSONObject.put("uid_type", "12");
          localJSONObject.put("uid", String.valueOf(localAccountSession.userId));
        }
        else
        {
          localJSONObject.put("uid_type", "14");
          localJSONObject.put("uid", String.valueOf(AppLog.getServerDeviceId()));
        }
        localJSONObject.put("entity_id", String.valueOf(paramArticle.entityId));
        localJSONObject.put("entity_full_name", paramArticle.entityWord);
        localJSONObject.put("entity_name", paramArticle.entityWord);
        localJSONObject.put("like_status", String.valueOf(paramArticle.entityFollowed));
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
      }
      // The entity id is the key of the stored request.
      NetRequestInfo localNetRequestInfo = new NetRequestInfo(1, String.valueOf(paramArticle.entityId), System.currentTimeMillis());
      localNetRequestInfo.entityJson = localJSONObject.toString();
      localNetRequestInfo.requestMethod = 1;
      localNetRequestInfo.url = ArticleApiUrls.ENTITY_LIKE;
      DBHelper.getInstance(paramContext).updateArticle(paramArticle);
      ArticleAppData.obtainInstance().insertOrUpdateNetRequest(localNetRequestInfo);
      try
      {
        paramContext.startService(new Intent(paramContext, BatchActionService.class));
      }
      catch (Throwable localThrowable)
      {
      }
    }
  }

  /**
   * Acts only for successful results that carry an item and an action id greater than 0.
   */
  private static void handleActionData(boolean paramBoolean, ActionData paramActionData)
  {
    boolean countChanged = false;
    boolean notifyChanged = true;
    if ((paramActionData != null) && (paramActionData.mItem != null) && paramBoolean)
    {
      int actionId = AccountSession.getActionId(paramActionData.mAction);
      if (actionId > 0)
      {
        SpipeItem localSpipeItem = paramActionData.mItem;
        if ((paramActionData.mPlats != null) && (!paramActionData.mPlats.isEmpty()))
        {
          boolean needRefresh;
          if (paramActionData.mRepostSuccess)
          {
            // Platforms whose authorization has expired are left out of the success message
            Set<String> expiredPlatforms = new HashSet<>();
            if (!StringUtils.isEmpty(paramActionData.mExpiredPlatform))
            {
              needRefresh = true;
              try
              {
                // The limit of -1 keeps trailing empty names. Any expired platform means the
                // session needs a refresh.
                String[] names = paramActionData.mExpiredPlatform.split(",", -1);
                if (names != null)
                {
                  expiredPlatforms.addAll(Arrays.asList(names));
                }
              }
              catch (Exception localException)
              {
              }
            }
            else
            {
              needRefresh = false;
            }
            StringBuffer localStringBuffer = new StringBuffer();
            boolean first = true;
            for (PlatformItem localPlatformItem : paramActionData.mPlats)
            {
              if (!expiredPlatforms.contains(localPlatformItem.mName))
              {
                if (!first)
                {
                  localStringBuffer.append(((Context) null).getString(R.string.ss_send_success_delimiter));
                }
                else
                {
                  first = false;
                }
                localStringBuffer.append(((Context) null).getString(localPlatformItem.mVerbose));
              }
            }
            String successMessage = String.format(((Context) null).getString(R.string.ss_send_success_pattern), localStringBuffer);
            com.bytedance.common.utility.e.b((Context) null, R.drawable.close_popup_textpage, successMessage);
          }
          else
          {
            // Only post errors 105 and 108 call for a session refresh.
            needRefresh = paramActionData.mPostError == 105 ? true : paramActionData.mPostError == 108;
          }
          if (needRefresh)
          {
            ((AccountSession) null).refreshSession((Context) null);
          }
        }
        if (!paramActionData.mSuccess)
        {
          ActionDataStore.getInstance();
          ActionDataStore.confirmItemAction(actionId, paramActionData.mTimeMillis, localSpipeItem, false);
        }
        else
        {
          // Digg, bury and like counts only ever rise locally. A negative server count means the
          // value is absent.
          if (paramActionData.mDiggCount >= 0)
          {
            if (localSpipeItem.mDiggCount < paramActionData.mDiggCount)
            {
              localSpipeItem.mDiggCount = paramActionData.mDiggCount;
            }
            countChanged = true;
          }
          if (paramActionData.mBuryCount >= 0)
          {
            if (localSpipeItem.mBuryCount < paramActionData.mBuryCount)
            {
              localSpipeItem.mBuryCount = paramActionData.mBuryCount;
            }
            countChanged = true;
          }
          if (paramActionData.mLikeCount >= 0)
          {
            if (localSpipeItem.mLikeCount < paramActionData.mLikeCount)
            {
              localSpipeItem.mLikeCount = paramActionData.mLikeCount;
            }
            countChanged = true;
          }
          if (paramActionData.mRepinCount >= 0)
          {
            // The repin count is replaced, but it stays at least 1 while the user has repinned.
            localSpipeItem.mRepinCount = paramActionData.mRepinCount;
            if ((localSpipeItem.mUserRepin) && (localSpipeItem.mRepinCount <= 0))
            {
              localSpipeItem.mRepinCount = 1;
            }
            countChanged = true;
          }
          if (paramActionData.mCommentCount >= 0)
          {
            localSpipeItem.mCommentCount = paramActionData.mCommentCount;
          }
          else
          {
            // With no comment count, listeners are notified only if some other count changed.
            notifyChanged = countChanged;
          }
          ActionDataStore.getInstance();
          ActionDataStore.confirmItemAction(actionId, paramActionData.mTimeMillis, localSpipeItem, notifyChanged);
        }
      }
    }
  }

  @Override
  public final void handleMsg(Message paramMessage)
  {
    boolean success = true;
    switch (paramMessage.what)
    {
    // 1006 falls through to 1005 with success set to false.
    case 1006:
      success = false;
      // falls through
    case 1005:
      if (paramMessage.obj instanceof ActionData)
      {
        handleActionData(success, (ActionData) paramMessage.obj);
      }
      break;
    case 1033:
      if (paramMessage.obj instanceof ActionDataBatch)
      {
        Object batch = paramMessage.obj;
        List<ActionData> actionList = null;
        int size = actionList.size();
        for (int j = 0; j < size; j++)
        {
          ActionData localActionData = actionList.get(j);
          handleActionData(localActionData.mMsgValue == 1005, localActionData);
        }
      }
      break;
    default:
      break;
    }
  }
}
