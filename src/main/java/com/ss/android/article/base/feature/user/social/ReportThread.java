/*
 * Posts a user report to feedbackUserReportUrl on a background thread and reports the outcome
 * through a Handler. A request is made only for a positive user id. Group, comment and update ids
 * are added only when positive, and content only when non-empty. Success sends message 1034, and
 * every other outcome sends 1035 with an error code in arg1.
 */
package com.ss.android.article.base.feature.user.social;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.newmedia.ApiConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ReportThread extends AbsApiThread {
    /**
     * Keeps the application context instead of the given one; it is read only in the catch block.
     */
    private final Context appContext;
    private final Handler handler;

    private int reportType;
    private String content;
    private long userId;
    /**
     * Public and assigned by the caller after construction but before start.
     */
    public long groupId;
    public long commentId;
    public long updateId;

    public ReportThread(Context context, Handler handler, int reportType, String content, long userId) {
        appContext = context != null ? context.getApplicationContext() : null;

        this.handler = handler;
        this.reportType = reportType;
        this.content = content;
        this.userId = userId;
    }

    @Override public final void run() {
        // Default error code, kept for an empty response or one the API marks as failed.
        int error = 17;

        try {
            List<com.ss.android.http.legacy.a.BasicNameValuePair> params = new ArrayList<>();

            // Without a positive user id no request is made and the error becomes 18.
            if (userId > 0) {
                params.add(new com.ss.android.http.legacy.a.BasicNameValuePair("user_id", String.valueOf(userId)));

                if (groupId > 0) {
                    params.add(new com.ss.android.http.legacy.a.BasicNameValuePair("group_id", String.valueOf(groupId)));
                }

                if (commentId > 0) {
                    params.add(new com.ss.android.http.legacy.a.BasicNameValuePair("comment_id", String.valueOf(commentId)));
                }

                if (updateId > 0) {
                    params.add(new com.ss.android.http.legacy.a.BasicNameValuePair("update_id", String.valueOf(updateId)));
                }

                if (0 > 0) { //不传postId
                    params.add(new com.ss.android.http.legacy.a.BasicNameValuePair("post_id", String.valueOf(0)));
                }

                params.add(new com.ss.android.http.legacy.a.BasicNameValuePair("report_type", String.valueOf(reportType)));

                if (!StringUtils.isEmpty(content)) {
                    params.add(new com.ss.android.http.legacy.a.BasicNameValuePair("content", content));
                }

                String response = NetworkUtils.executePost(
                        -1,
                        ApiConstants.feedbackUserReportUrl,
                        params);

                // An empty response skips parsing and falls through to the failure message with
                // code 17.
                if (!StringUtils.isEmpty(response)) {
                    JSONObject json = new JSONObject(response);

                    if (!isApiSuccess(json)) {
                        Logger.w("ReportThread", "report error " + response);
                    } else {
                        // Returns right after the success message so the failure message below is
                        // not sent too. With no handler, error becomes 18, but nothing is sent,
                        // because the final block also needs a handler.
                        if (handler != null) {
                            handler.sendEmptyMessage(1034);
                            return;
                        }
                        error = 18;
                    }
                }
            } else {
                error = 18;
            }
        } catch (Throwable e) {
            // Any throwable, including a JSON parse error, lands here; error takes the code
            // returned for it, and the failure message follows.
            error = com.bytedance.article.common.c.b.a(appContext, e);
        }

        // Example: the server answers with a failed API status, so a warning is logged and 1035 is
        // sent with arg1 set to 17.
        if (handler != null) {
            Message message = handler.obtainMessage(1035);
            message.arg1 = error;
            handler.sendMessage(message);
        }
    }
}
