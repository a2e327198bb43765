/*
 * Background thread that sends one article action to the item-action endpoint and reports the
 * outcome to a handler. The constructor captures the action in an ActionRecord. run calls
 * executeAction and posts 1005 on success or 1006 on failure, with the record as the message
 * object. Only a failure with error code 13 or 14 is retried.
 */
package com.ss.android.article.common.dislike;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;

public final class ArticleActionThread extends AbsApiThread {

    public ArticleActionThread(Context context, Handler handler, int actionType, long time, Article item, long adId) {
        super("ArticleActionThread");
        // Caps executeAction at two attempts in total, not two retries after the first.
        mMaxRetries = 2;
        // The application context is stored, not the one passed in.
        mAppContext = context.getApplicationContext();
        mCallbackHandler = handler;
        this.action = new ActionRecord(actionType, time, item, adId);
    }

    @Override
    public final void run() {
        int what;
        // Success means a non-empty response body; the body's content is not inspected.
        if (executeAction(action, mAppContext, mMaxRetries)) {
            what = 1005;
        } else {
            what = 1006;
        }

        // With no handler, the result is dropped silently.
        if (mCallbackHandler != null) {
            Message message = mCallbackHandler.obtainMessage(what, action);
            mCallbackHandler.sendMessage(message);
        }
    }

    /**
     * Returns the last result. Trace with maxRetries 2: the first post throws code 13 (retryCount
     * 1), the second throws 13 again (retryCount 2), and the loop-top check returns false. A
     * non-retryable error breaks out with false, and an empty accountKey returns false before any
     * request.
     */
    private static boolean executeAction(ActionRecord record, Context context, int maxRetries) {
        int retryCount = 0;

        boolean result = false;
        while (true) {
            try {
                if (retryCount >= maxRetries || StringUtils.isEmpty(record.accountKey)) {
                    return result;
                }

                UrlBuilder builder = new UrlBuilder();
                builder.addParam("action", record.accountKey);
                if (record.item != null) {
                    builder.addParam("group_id", record.item.mGroupId);
                    builder.addParam("item_id", record.item.mItemId);
                    builder.addParam("aggr_type", record.item.mAggrType);
                }

                // ad_id is sent only when positive.
                if (record.adId > 0L) {
                    builder.addParam("ad_id", record.adId);
                }

                // item_version and subject_group_id are always sent, even when zero.
                builder.addParam("item_version", record.itemVersion);
                builder.addParam("subject_group_id", record.subjectGroupId);
                String response = NetworkUtils.executePost(20480, ArticleApiUrls.ARTICLE_ITEM_ACTION, builder.params);
                // A null or empty body counts as failure, anything else as success.
                result = response != null && response.length() != 0;
                break;
            } catch (Throwable throwable) {
                // Only error codes 13 and 14 are retried
                int errorCode = NightModeColorFilter.getErrorCode(context, throwable);
                if (errorCode == 13 || errorCode == 14) {
                    ++retryCount;
                    continue;
                }
                break;
            }
        }
        return result;
    }

    private Context mAppContext;
    private Handler mCallbackHandler;
    private int mMaxRetries;
    private ActionRecord action;

    /**
     * Snapshot of one action, used both to build the request and as the message object
     * ArticleActionHandler reads back.
     */
    public static final class ActionRecord {
        public int actionType;
        public String accountKey;
        public long time;
        public long itemVersion;
        public long subjectGroupId;
        public long adId;
        public Article item;

        public ActionRecord(int actionType, long time, Article item, long adId) {
            this.actionType = actionType;
            // accountKey is the action name derived from the type; if it is empty, executeAction
            // sends nothing and reports failure.
            this.accountKey = AccountSession.getActionName(actionType);
            this.time = time;
            // Version and subject group id are copied at construction, so later changes to the
            // article do not affect the request or the confirm; item must be non-null.
            this.itemVersion = item.itemVersion;
            this.subjectGroupId = item.subjectGroupId;
            this.adId = adId;
            this.item = item;
        }
    }

}
