/*
 * Sends one comment action to the server on a background thread and can report the outcome to a
 * Handler. The reply's type picks the endpoint and parameters: 0 diggs a post id, 1 comments on a
 * post id and 4 diggs a comment id. Any other type, or a non-positive id, fails without a request.
 * run calls executeWithRetry, then posts message 1005 on success or 1006 on failure, with the
 * reply as obj.
 */
package com.ss.android.article.base.feature.update.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.update.model.CommentReply;
import com.ss.android.article.base.feature.update.model.UpdateComment;
import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;

import org.json.JSONObject;

public final class UpdateActionTask extends AbsApiThread {
    private CommentReply reply;
    /**
     * Only the application context is kept, so a running task holds no activity; it stays null
     * when a null context is passed.
     */
    private Context appContext;
    private Handler handler;
    private int retryCount = 3;

    public UpdateActionTask(Context context, CommentReply reply) {
        this(context, null, reply);
    }


    public UpdateActionTask(Context context, Handler handler, CommentReply reply) {
        if (context != null)
            this.appContext = context.getApplicationContext();

        this.handler = handler;
        this.reply = reply;
    }

    /**
     * Returns true only when the response message is "success" and a data object exists; for type
     * 1 the data must also hold a comment, which is parsed into reply.comment for the handler to
     * read. Each pass either returns or, when handleException yields 13 or 14, starts the next
     * attempt. With retryCount 3, two such errors followed by a good response still succeed on the
     * third pass.
     */
    private static boolean executeWithRetry(Context context, int retryCount, CommentReply reply) {
        for (int retry = 0; retry < retryCount; retry++) {
            try {
                UrlBuilder builder = new UrlBuilder();
                String url = null;
                switch (reply.type) {
                    case 0: {
                        if (reply.id > 0) {
                            url = ArticleApiUrls.DONGTAI_DIGG_ACTION;
                            builder.addParam("id", reply.id);
                            break;
                        }
                        return false;
                    }
                    case 1: {
                        if (reply.id > 0) {
                            url = ArticleApiUrls.DONGTAI_COMMENT_ACTION;
                            builder.addParam("id", reply.id);
                            builder.addParam("content", reply.content);
                            builder.addParam("reply_comment_id", reply.replyCommentId);
                            builder.addParam("reply_user_id", reply.replyUserId);
                            break;
                        }
                        return false;
                    }
                    case 4: {
                        if (reply.commentId > 0) {
                            url = ArticleApiUrls.DONGTAI_COMMENT_DIGG;
                            builder.addParam("comment_id", reply.commentId);
                            break;
                        }
                        return false;
                    }
                    default:
                        return false;
                }


                // A null response leaves success false and ends the run without another attempt.
                String result = NetworkUtils.executePost(20480, url, builder.params);
                boolean success = false;
                if (result != null) {
                    JSONObject jsonObj = new JSONObject(result);
                    String message = jsonObj.optString("message");
                    if (message.equals("success")) {

                        JSONObject dataobj = jsonObj.optJSONObject("data");
                        if (dataobj != null) {
                            switch (reply.type) {
                                case 1: {
                                    JSONObject commentObj = dataobj.optJSONObject("comment");
                                    if (commentObj != null) {
                                        reply.comment = UpdateComment.parse(commentObj);
                                        JSONObject forwardItemObj = dataobj.optJSONObject("forward_item");
                                        if (forwardItemObj != null)
                                            UpdatePost.parsePost(forwardItemObj);
                                    } else {
                                        return false;
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }

                            success = true;
                        }

                    } else {
                        success = false;
                    }
                }
                return success;
            } catch (Throwable t) {
                // retry only on error codes 13 and 14
                int responseCode = NightModeColorFilter.handleException(context, t);
                if ((responseCode == 13) || (responseCode == 14)) {
                    continue;
                }

            }

            // Reached after any other exception, which ends the run without further attempts.
            return false;
        }

        return false;
    }

    public final void run() {
        boolean success = executeWithRetry(appContext, retryCount, reply);
        int msgId = success ? 1005 : 1006;
        // Tasks built without a handler, as in DiggClickListener, finish without reporting.
        if (handler != null) {
            Message msg = handler.obtainMessage(msgId, reply);
            handler.sendMessage(msg);
        }
    }
}
