/*
 * Sends a delete request for one id on a background thread, POSTing it to the endpoint that type
 * selects, and reports the outcome to an optional handler. The report is a single message with
 * what 10001 whose obj is a DeleteResult carrying the id and type. On success errorCode stays 0
 * and the result may hold extra ids parsed from the response's data. On failure errorCode holds
 * the error code. Without a handler the request still runs, but nothing is reported.
 */
package com.ss.android.article.base.feature.update.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import com.bytedance.article.common.error.ErrorClassifier;
import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.newmedia.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class DeleteCommentThread extends AbsApiThread {
    private final Context appContext;
    private int type;
    private final Handler handler;
    private long itemId;

    /**
     * dongtaiIds and replyPairs are filled only when the server answers "success" and includes the
     * matching data fields.
     */
    public static final class DeleteResult {
        public List<Long> dongtaiIds = new ArrayList();
        public int errorCode;
        public long itemId;
        /**
         * Each pair is (reply_dongtai_id, dongtai_comment_id), added only when both are positive.
         */
        public List<Pair<Long, Long>> replyPairs = new ArrayList();
        public int type;
    }

    public DeleteCommentThread(Context context, Handler uiHandler, long itemId, int type) {
        super("DeleteCommentThread");
        Context appContext;
        // The application context is kept instead of the caller's. A null context stays null and
        // reaches the error classifier as null.
        if (context == null) {
            appContext = null;
        } else {
            appContext = context.getApplicationContext();
        }
        this.appContext = appContext;
        this.handler = uiHandler;
        this.itemId = itemId;
        this.type = type;
    }

    @Override
    public final void run() {
        DeleteResult result = new DeleteResult();
        result.itemId = this.itemId;
        result.type = this.type;
        UrlBuilder urlBuilder = new UrlBuilder();
        // Only types 5, 6 and 4 have an endpoint. Any other type returns here before any request,
        // and the handler gets no message.
        if (this.type == 5) {
            urlBuilder.url = ArticleApiUrls.DONGTAI_DELETE;
        } else if (this.type == 6) {
            urlBuilder.url = ArticleApiUrls.DONGTAI_COMMENT_DELETE;
        } else if (this.type == 4) {
            urlBuilder.url = ArticleApiUrls.DONGTAI_GROUP_COMMENT_DELETE;
        } else {
            return;
        }
        urlBuilder.addParam("id", this.itemId);
        String urlStr = urlBuilder.url;
        List<NameValuePair> params = urlBuilder.params;
        int i = 0;
        // 18 is reported for an empty response or an "error" message. It also stays the result if
        // no attempt sets another code.
        int error = 18;
        // Only network errors are retried, at most twice
        while (i < 2) {
            try {
                String response = NetworkUtils.executePost(8192, urlStr, params);
                if (response == null || response.length() == 0) {
                    error = 18;
                } else {
                    JSONObject json = new JSONObject(response);
                    // A response without a "message" key throws here, and the catch below
                    // classifies that like any other failure.
                    String message = json.getString("message");
                    if ("success".equals(message)) {
                        JSONObject data = json.optJSONObject("data");
                        if (data != null) {
                            try {
                                // Example: data
                                // {"dongtai_id":7,"dongtai_comment_id":3,"reply_dongtai_id":9}
                                // gives dongtaiIds [7] and replyPairs [(9, 3)]. Zero or missing
                                // ids add nothing.
                                long dongtaiId = data.optLong("dongtai_id", 0);
                                if (dongtaiId > 0) {
                                    result.dongtaiIds.add(Long.valueOf(dongtaiId));
                                }
                                long commentId = data.optLong("dongtai_comment_id", 0);
                                long commentItemId = data.optLong("reply_dongtai_id", 0);
                                if (commentItemId > 0 && commentId > 0) {
                                    result.replyPairs.add(new Pair(Long.valueOf(commentItemId), Long.valueOf(commentId)));
                                }
                            } catch (Exception e) {
                                // The extra ids are optional
                            }
                        }
                        if (this.handler != null) {
                            Message msg = this.handler.obtainMessage(10001);
                            msg.obj = result;
                            this.handler.sendMessage(msg);
                        }
                        // The success message leaves errorCode at its default 0.
                        return;
                    } else if ("error".equals(message)) {
                        JSONObject data2 = json.optJSONObject("data");
                        if (data2 != null) {
                            data2.optString("name");
                        }
                        error = 18;
                    } else {
                        // Any message other than "success" or "error" is reported as 17.
                        error = 17;
                    }
                    Logger.w("snssdk", "update_delete error: " + response);
                }
                // Any parsed response ends the loop. Only a thrown error that classifies as a
                // network error loops back, so at most two attempts are made, and the last
                // classified code is the one reported.
                break;
            } catch (Throwable t) {
                error = ErrorClassifier.classifyError(this.appContext, t);
                if (!AppUtil.isNetworkError(error)) {
                    break;
                }
                i++;
            }
        }
        if (this.handler != null) {
            Message msg = this.handler.obtainMessage(10001);
            // errorCode is set only on this path, so a nonzero value marks a failure to the
            // receiver.
            result.errorCode = error;
            msg.obj = result;
            this.handler.sendMessage(msg);
        }
    }
}
