/*
 * Posts one action on a comment from its own thread and records the outcome. The constructor
 * copies the action name and comment id into a params object and holds the comment only weakly.
 * run builds the form fields, posts them, parses the JSON reply, sets params.success and
 * params.actionExist, and writes any returned counts back into the comment if it is still
 * reachable. Any exception goes to the error handler, and success keeps whatever value it had when
 * the exception was thrown.
 */
package com.ss.android.action.comment;

import android.content.Context;

import com.bytedance.article.common.error.ErrorHandler;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.model.ItemIdentity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Background thread that posts one action on a comment. The outcome goes into params rather than
 * being returned; the counts the server answers go into the comment item.
 */
public final class CommentActionTask extends AbsApiThread {

  private final Context context;
  private final CommentActionParams params;
  private final com.ss.android.model.ItemIdentity item;
  private final WeakReference<CommentItem> commentItemRef;

  public CommentActionTask(Context context, String action, CommentItem commentItem, com.ss.android.model.ItemIdentity item) {
    super("CommentActionThread");
    // Only the application context is kept, so a queued or running task holds no reference to the
    // caller's activity.
    this.context = context.getApplicationContext();
    // If the comment is collected before the reply arrives, the returned counts are dropped
    // instead of keeping the comment alive.
    this.commentItemRef = new WeakReference<>(commentItem);
    this.params = new CommentActionParams(action, commentItem.mId);
    this.item = item;
  }

  @Override
  public final void run() {
    try {
      // A null or empty action skips the request entirely, and success keeps its default of false.
      if(!StringUtils.isEmpty(params.action)) {
        List data = new ArrayList();
        data.add(new NameValuePair("comment_id", String.valueOf(params.commentId)));
        data.add(new NameValuePair("action", params.action));
        // item may be null; the group fields are sent only for an item with a positive group id.
        if(item != null && item.mGroupId > 0L) {
          data.add(new NameValuePair("group_id", String.valueOf(item.mGroupId)));
          data.add(new NameValuePair("item_id", String.valueOf(item.mItemId)));
          data.add(new NameValuePair("aggr_type", String.valueOf(item.mAggrType)));
        }
        String response = NetworkUtils.executePost(8192, AccountSession.commentActionUrl, data);
        // An empty or null response leaves success false without logging anything.
        if(response != null && response.length() != 0) {
          JSONObject data1 = new JSONObject(response);
          this.params.success = isApiSuccess(data1);
          if(!this.params.success) {
            Logger.d("snssdk", "comment_action error: " + response);
          } else {
            this.params.actionExist = data1.optString("action_exist");
            // A non-empty action_exist means the action was already taken. success becomes false,
            // but the counts below are still applied.
            if(!StringUtils.isEmpty(this.params.actionExist)) {
              this.params.success = false;
            }
            int diggCount = data1.optInt("digg_count", -1);
            int buryCount = data1.optInt("bury_count", -1);
            int userDigg = data1.optInt("user_digg", -1);
            int userBury = data1.optInt("user_bury", -1);
            // The server's counts and flags replace the comment's; a -1 (absent) leaves a field as it is.
            CommentItem commentItem = commentItemRef.get();
            if (commentItem != null) {
              if (diggCount >= 0) {
                commentItem.mDiggCount = diggCount;
              }
              if (buryCount >= 0) {
                commentItem.mBuryCount = buryCount;
              }
              if (userDigg >= 0) {
                // Any positive user_digg counts as true and 0 as false; for example, 1 gives true.
                commentItem.mUserDigg = userDigg > 0;
              }
              if (userBury >= 0) {
                commentItem.mUserBury = userBury > 0;
              }
            }
          }
        }
      }
    } catch (Throwable t) {
      // Parse errors and network failures both end up here.
      ErrorHandler.handleError(this.context, t);
    }
  }
}
