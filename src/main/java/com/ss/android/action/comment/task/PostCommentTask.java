/*
 * Posts a new comment or share on an item from a background thread and reports back through a
 * Handler. The constructor joins the platform names with commas and stores the request inputs.
 * Callers may set the public readPct, staytimeMs, zzEnabled and dongtaiCommentId fields before
 * start. run builds the form, posts it and parses the reply: "success" sends a CommentItem with
 * what 1009, while "error" or any other outcome sends what 1010 with an error code in arg1. Both
 * messages carry requestCode in arg2.
 */
package com.ss.android.action.comment.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bytedance.article.common.error.ErrorHandler;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.account.authtoken.AuthTokenManager;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.model.SpipeItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class PostCommentTask extends AbsApiThread {

  private Context context;
  private Handler handler;
  public boolean zzEnabled;
  private String platform;
  public int readPct;
  public long staytimeMs;
  private String action;
  public long dongtaiCommentId;
  private boolean isComment;
  private int requestCode;
  private long replyToCommentId;
  private String text;
  private SpipeItem target;
  private long adId;

  public PostCommentTask(Context context, Handler handler, List<String> platforms, String text, SpipeItem item, long adId, String action, boolean isComment, int requestCode, long replyToCommentId) {
    // -1 marks both values as unset, and run leaves them out unless a caller assigns them first.
    this.readPct = -1;
    this.staytimeMs = -1L;
    this.handler = handler;
    this.context = context.getApplicationContext();
    StringBuilder platformBuilder = new StringBuilder();
    // For example, ["a", "b"] becomes "a,b". A null or empty list gives an empty string, and run
    // then sends no platform field.
    if(platforms != null) {
      boolean first = true;

      for (String platformName : platforms) {
        if (!first) {
          platformBuilder.append(",");
        }

        platformBuilder.append(platformName);
        first = false;
      }
    }

    this.platform = platformBuilder.toString();
    this.action = action;
    this.text = text;
    this.isComment = isComment;
    this.requestCode = requestCode;
    this.replyToCommentId = replyToCommentId;
    this.target = item;
    this.adId = adId;
  }

  @Override
  public final void run() {
    String url = AccountSession.postMessageUrl;
    ArrayList data = new ArrayList();
    if(!StringUtils.isEmpty(this.platform)) {
      data.add(new NameValuePair("platform", this.platform));
    }

    // target must be non-null; its ids are sent unconditionally.
    data.add(new NameValuePair("group_id", String.valueOf(this.target.mGroupId)));
    data.add(new NameValuePair("item_id", String.valueOf(this.target.mItemId)));
    data.add(new NameValuePair("aggr_type", String.valueOf(this.target.mAggrType)));
    data.add(new NameValuePair("forum_id", "0"));
    if(this.adId > 0L) {
      data.add(new NameValuePair("ad_id", String.valueOf(this.adId)));
    }
    String tag = this.target.mTag;
    if(!StringUtils.isEmpty(tag)) {
      data.add(new NameValuePair("tag", tag));
    }

    if(!StringUtils.isEmpty(this.text)) {
      data.add(new NameValuePair("text", this.text));
    }

    if(this.isComment) {
      data.add(new NameValuePair("is_comment", "0"));
    } else {
      data.add(new NameValuePair("is_comment", "1"));
    }

    // Never true: dongtai_comment_id is not sent
    if(0L > 0L) {
      data.add(new NameValuePair("dongtai_comment_id", "0"));
    }

    if(!StringUtils.isEmpty(this.action)) {
      data.add(new NameValuePair("action", this.action));
    }

    if(this.replyToCommentId > 0L) {
      data.add(new NameValuePair("reply_to_comment_id", String.valueOf(this.replyToCommentId)));
    }

    // readPct and staytimeMs are each sent from 0 upward; their -1 defaults keep them out of the
    // request.
    if(this.readPct >= 0) {
      data.add(new NameValuePair("read_pct", String.valueOf(this.readPct)));
    }

    if(this.staytimeMs > -1L) {
      data.add(new NameValuePair("staytime_ms", String.valueOf(this.staytimeMs)));
    }
    if(this.zzEnabled) {
      data.add(new NameValuePair("zz", "1"));
    }

    // Reported when the reply is empty or its message is neither "success" nor "error". The catch
    // block replaces it with the error handler's code.
    int errorCode = 18;

    try {
      String response = NetworkUtils.executePost(1024, url, data);
      if(response != null && response.length() != 0) {
        JSONObject json = new JSONObject(response);
        // getString throws when message is missing, which leads to the catch block and a 1010
        // message.
        String status = json.getString("message");
        String expiredPlatform = json.optString("expired_platform", (String)null);
        if("error".equals(status)) {
          String errorName = json.getJSONObject("data").optString("name");
          // A session_expired error becomes 108 when the reply names an expired platform;
          // otherwise it becomes 105 and the token for this URL is refreshed. Other error names
          // keep the default code.
          if("session_expired".equals(errorName)) {
            if(expiredPlatform != null) {
              errorCode = 108;
            } else {
              errorCode = 105;
              AuthTokenManager.refreshToken(url);
            }
          } else {
            Logger.e("snssdk", "post_message error: " + response);
          }

          Message errorMessage = this.handler.obtainMessage(1010);
          errorMessage.arg1 = errorCode;
          errorMessage.arg2 = this.requestCode;
          // obj carries the expired platform name, or null.
          errorMessage.obj = expiredPlatform;
          this.handler.sendMessage(errorMessage);
          return;
        } else if("success".equals(status)) {
          JSONObject commentData = json.getJSONObject("data");
          CommentItem commentItem = new CommentItem();
          commentItem.extractFields(commentData);
          // Falls back to the target's group id when the reply has no group id or a non-positive
          // one.
          if(commentItem.mGroupId <= 0L) {
            commentItem.mGroupId = this.target.mGroupId;
          }
          commentItem.key = this.target.getItemKey();
          final Message message = this.handler.obtainMessage(1009, commentItem);
          // An expired platform does not fail the post. The message keeps what 1009, and arg1 108
          // tells the dialog to refresh the session.
          if(expiredPlatform != null) {
            commentItem.mExpirePlatform = expiredPlatform;
            message.arg1 = 108;
          }

          message.arg2 = this.requestCode;
          this.handler.sendMessage(message);
          return;
        } else {
          Logger.e("snssdk", "post_message fail: " + response);
        }
      }
    } catch (Throwable t) {
      // The error handler's return value becomes the reported error code.
      errorCode = ErrorHandler.handleError(this.context, t);
    }

    Message failMessage = this.handler.obtainMessage(1010);
    failMessage.arg1 = errorCode;
    failMessage.arg2 = this.requestCode;
    this.handler.sendMessage(failMessage);
  }
}
