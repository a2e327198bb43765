/*
 * Handles action types 9 and 10 for articles of group type 1 itself, passing every other action
 * and message to ActionManager. performAction stores the action locally, also for a separate
 * subject group, then starts ArticleActionThread when the network is available. handleMsg receives
 * that thread's result and, on success, confirms the same stored actions using the shared
 * timestamp.
 */
package com.ss.android.article.common.dislike;

import android.content.Context;
import android.os.Message;

import com.ss.android.action.ActionDataStore;
import com.ss.android.action.ActionManager;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.model.SpipeItem;

public final class ArticleActionHandler extends ActionManager {
    public ArticleActionHandler(Context context) {
        super(context);
    }

    @Override
    public final void performAction(int actionType, SpipeItem item, long adId) {
        boolean isActionLocked = false;

        // Action types 9 and 10 on articles of group type 1 are handled here
        Article article = null;
        // Any other action type, a non-Article item or another group type goes to the base
        // implementation.
        if ((actionType == 9 || actionType == 10) && item instanceof Article) {
            Article tmpArticle = (Article) item;
            if (tmpArticle.groupType == 1) {
                article = tmpArticle;
                isActionLocked = true;
            }
        }
        if (isActionLocked) {
            // This one timestamp is stored locally and carried in the thread's record, so the
            // later confirm can refer to the same stored action.
            long now = System.currentTimeMillis();
            ActionDataStore.getInstance();
            ActionDataStore.saveItemAction(actionType, now, article);
            // The subject group gets its own record only when it is set and differs from the
            // article's own group; mUserDislike is true for type 9 and false for type 10.
            if (article.subjectGroupId > 0L && article.subjectGroupId != article.mGroupId) {
                Article subjectArticle = new Article(article.subjectGroupId, 0L, 0);
                subjectArticle.mUserDislike = actionType == 9;
                ActionDataStore.getInstance();
                ActionDataStore.saveItemAction(actionType, now, subjectArticle);
            }
            // Offline, the action is saved locally but never sent, so no confirm follows.
            if (NetworkUtils.isNetworkAvailable(appContext)) {
                // The thread reports back through weakHandler, which delivers its result message
                // to handleMsg.
                new ArticleActionThread(appContext, weakHandler, actionType, now, article, adId).start();
            }
        } else {
            super.performAction(actionType, item, adId);
        }
    }

    @Override
    public final void handleMsg(Message message) {
        ArticleActionThread.ActionRecord record = null;
        boolean isMessageValid = false;

        // 1005 (success) and 1006 (failure) are the codes ArticleActionThread sends, with its
        // ActionRecord as obj; anything else is passed to the base handler.
        if ((message.what == 1006 || message.what == 1005) && message.obj instanceof ArticleActionThread.ActionRecord) {
            record = (ArticleActionThread.ActionRecord) message.obj;
            isMessageValid = true;
        }
        if (!isMessageValid) {
            super.handleMsg(message);
        } else if (message.what == 1005) {
            if (record.actionType == 9 || record.actionType == 10) {
                int actionType = record.actionType;
                if (record.item != null) {
                    ActionDataStore.getInstance();
                    // Mirrors the saves in performAction, using the record's time and the subject
                    // group id captured when the thread was created.
                    ActionDataStore.confirmItemAction(actionType, record.time, record.item, false);
                    if (record.subjectGroupId > 0L && record.subjectGroupId != record.item.mGroupId) {
                        Article subjectArticle = new Article(record.subjectGroupId, 0L, 0);
                        subjectArticle.mUserDislike = actionType == 9;
                        ActionDataStore.getInstance();
                        ActionDataStore.confirmItemAction(actionType, record.time, subjectArticle, false);
                    }
                }
            }
        }
    }
}
