/*
 * Applies the outcome of item actions, delivered as handler messages, and queues entity-like
 * requests for background sending. handleMsg turns message codes into a success flag and feeds
 * each ActionData to handleActionData. handleActionData shows a repost toast and may refresh the
 * account session. It then merges the returned digg, bury, like, repin and comment counts into the
 * SpipeItem and confirms the action in ActionDataStore. saveEntityLike builds a JSON body, stores
 * the article and a pending NetRequestInfo, then starts BatchActionService.
 */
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
import com.ss.android.common.app.AbsApplication;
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
   * Does nothing when context or article is null. The article row and the request are written
   * before the service is started, and a failure to start the service is swallowed, leaving the
   * stored request in place.
   */
  public static void saveEntityLike(Context context, Article article)
  {
    AccountSession session = AccountSession.getInstance();
    if ((context != null) && (article != null))
    {
      JSONObject likeJson = new JSONObject();
      try
      {
        // Logged-in users are identified by user id with type 12, and everyone else by the server
        // device id with type 14.
        if (session.isLogin)
        {
          likeJson.put("uid_type", "12");
          likeJson.put("uid", String.valueOf(session.userId));
        }
        else
        {
          likeJson.put("uid_type", "14");
          likeJson.put("uid", String.valueOf(AppLog.getServerDeviceId()));
        }
        likeJson.put("entity_id", String.valueOf(article.entityId));
        likeJson.put("entity_full_name", article.entityWord);
        likeJson.put("entity_name", article.entityWord);
        likeJson.put("like_status", String.valueOf(article.entityFollowed));
      }
      catch (JSONException jsonException)
      {
        // A failed put stops filling the JSON at that field, but the request is still queued with
        // whatever was added before it.
        jsonException.printStackTrace();
      }
      // Built from the entity id as a string and the current time in milliseconds.
      NetRequestInfo request = new NetRequestInfo(1, String.valueOf(article.entityId), System.currentTimeMillis());
      request.entityJson = likeJson.toString();
      request.requestMethod = 1;
      request.url = ArticleApiUrls.ENTITY_LIKE;
      DBHelper.getInstance(context).updateArticle(article);
      ArticleAppData.obtainInstance().insertOrUpdateNetRequest(request);
      try
      {
        context.startService(new Intent(context, BatchActionService.class));
      }
      catch (Throwable throwable)
      {
      }
    }
  }

  /**
   * Does nothing unless the action succeeded, carries an item and maps to a positive action id. A
   * negative count from the server counts as not reported and is skipped.
   */
  private static void handleActionData(boolean success, ActionData actionData)
  {
    boolean countChanged = false;
    boolean notifyChanged = true;
    if ((actionData != null) && (actionData.mItem != null) && success)
    {
      int actionId = AccountSession.getActionId(actionData.mAction);
      if (actionId > 0)
      {
        SpipeItem item = actionData.mItem;
        // Share results are only looked at when platforms were attached to the action.
        if ((actionData.mPlats != null) && (!actionData.mPlats.isEmpty()))
        {
          boolean needRefresh;
          if (actionData.mRepostSuccess)
          {
            // Platforms whose authorization has expired are left out of the success message
            Set<String> expiredPlatforms = new HashSet<>();
            // A non-empty expired list forces a session refresh after the toast.
            if (!StringUtils.isEmpty(actionData.mExpiredPlatform))
            {
              needRefresh = true;
              try
              {
                // A limit of -1 keeps trailing empty names, so "a,b," yields a, b and an empty
                // entry.
                String[] names = actionData.mExpiredPlatform.split(",", -1);
                if (names != null)
                {
                  expiredPlatforms.addAll(Arrays.asList(names));
                }
              }
              catch (Exception exception)
              {
              }
            }
            else
            {
              needRefresh = false;
            }
            StringBuffer platformNames = new StringBuffer();
            // The first flag suppresses the delimiter before the first name, so platforms A, B and
            // C read as A, delimiter, B, delimiter, C.
            boolean first = true;
            for (PlatformItem platform : actionData.mPlats)
            {
              if (!expiredPlatforms.contains(platform.mName))
              {
                if (!first)
                {
                  platformNames.append(AbsApplication.getAppContext().getString(R.string.ss_send_success_delimiter));
                }
                else
                {
                  first = false;
                }
                platformNames.append(AbsApplication.getAppContext().getString(platform.mVerbose));
              }
            }
            String successMessage = String.format(AbsApplication.getAppContext().getString(R.string.ss_send_success_pattern), platformNames);
            com.bytedance.common.utility.e.b(AbsApplication.getAppContext(), R.drawable.close_popup_textpage, successMessage);
          }
          else
          {
            // A failed repost refreshes the session only for post errors 105 or 108.
            needRefresh = actionData.mPostError == 105 ? true : actionData.mPostError == 108;
          }
          if (needRefresh)
          {
            AccountSession.getInstance().refreshSession(AbsApplication.getAppContext());
          }
        }
        if (!actionData.mSuccess)
        {
          // A failed action is confirmed with false as the last argument, the slot that otherwise
          // carries notifyChanged.
          ActionDataStore.getInstance();
          ActionDataStore.confirmItemAction(actionId, actionData.mTimeMillis, item, false);
        }
        else
        {
          if (actionData.mDiggCount >= 0)
          {
            // Keeps the larger value. A local 10 with a server 8 stays 10, while a server 12
            // raises it to 12, and countChanged is set either way.
            if (item.mDiggCount < actionData.mDiggCount)
            {
              item.mDiggCount = actionData.mDiggCount;
            }
            countChanged = true;
          }
          if (actionData.mBuryCount >= 0)
          {
            if (item.mBuryCount < actionData.mBuryCount)
            {
              item.mBuryCount = actionData.mBuryCount;
            }
            countChanged = true;
          }
          if (actionData.mLikeCount >= 0)
          {
            if (item.mLikeCount < actionData.mLikeCount)
            {
              item.mLikeCount = actionData.mLikeCount;
            }
            countChanged = true;
          }
          if (actionData.mRepinCount >= 0)
          {
            // Unlike digg, bury and like, the repin count is overwritten. A repin by the current
            // user keeps it at 1 or more even when the server reports 0.
            item.mRepinCount = actionData.mRepinCount;
            if ((item.mUserRepin) && (item.mRepinCount <= 0))
            {
              item.mRepinCount = 1;
            }
            countChanged = true;
          }
          // notifyChanged stays true whenever a comment count arrives. Without one, it follows
          // whether any other count was reported.
          if (actionData.mCommentCount >= 0)
          {
            item.mCommentCount = actionData.mCommentCount;
          }
          else
          {
            notifyChanged = countChanged;
          }
          ActionDataStore.getInstance();
          ActionDataStore.confirmItemAction(actionId, actionData.mTimeMillis, item, notifyChanged);
        }
      }
    }
  }

  @Override
  public final void handleMsg(Message msg)
  {
    // Code 1005 means success and 1006 means failure for a single ActionData. Code 1033 carries a
    // batch in which each entry's own mMsgValue decides success.
    boolean success = true;
    switch (msg.what)
    {
    case 1006:
      success = false;
      // falls through
    case 1005:
      if (msg.obj instanceof ActionData)
      {
        handleActionData(success, (ActionData) msg.obj);
      }
      break;
    case 1033:
      if (msg.obj instanceof ActionDataBatch)
      {
        Object batch = msg.obj;
        List<ActionData> actionList = ((ActionDataBatch) batch).datas;
        int size = actionList.size();
        // Entries are handled one by one in list order, and the size is read once before the loop.
        for (int j = 0; j < size; j++)
        {
          ActionData batchItem = actionList.get(j);
          handleActionData(batchItem.mMsgValue == 1005, batchItem);
        }
      }
      break;
    default:
      break;
    }
  }
}
