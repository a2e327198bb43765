/*
 * Starts follow and unfollow requests on a background task, then turns their results into toasts
 * and client callbacks on the main thread. sendUserAction checks the context, the network and any
 * block relation. It then marks the user as loading and hands a main-looper Message to
 * UserActionTask, which sets arg1 to a result code and sends the message back. handleMsg clears
 * the loading flag and drops the user's id from the pending set. It shows a failure toast where
 * needed and then calls each registered ISpipeUserClient. One singleton shares the client
 * container and the pending-id set across all callers.
 */
package com.ss.android.account.app.social;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.bytedance.common.utility.collection.ObserverContainer;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.account.AccountSession;
import com.ss.android.account.R;
import com.ss.android.account.model.BaseUser;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.ToastUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Implements WeakHandler.IHandler so that the main-looper handler built in the constructor
 * delivers worker results into handleMsg.
 */
public final class SpipeUserMgr implements WeakHandler.IHandler {
    /**
     * Holds the application context rather than the caller's context, so the long-lived singleton
     * keeps no activity reachable.
     */
    public final Context mContext;
    /**
     * Bound to the main looper, so a message sent from the worker task is handled in handleMsg on
     * the UI thread.
     */
    public final Handler mHandler;
    private static SpipeUserMgr sInstance;
    /**
     * Listeners told about each finished action or loaded user in handleMsg; registerClient never
     * adds null.
     */
    private ObserverContainer<ISpipeUserClient> mClients;
    /**
     * Ids of users whose request is in flight; handleMsg removes a user's id once a message
     * carrying that user arrives.
     */
    private Set<Long> mPendingUserIds;

    public AccountSession mAccountManager;

    /**
     * Private so that instances are created only through getInstance.
     */
    private SpipeUserMgr(Context context) {
        this.mContext = context.getApplicationContext();
        this.mHandler = new WeakHandler(Looper.getMainLooper(), this);
        this.mClients = new ObserverContainer();
        this.mPendingUserIds = new HashSet();
        this.mAccountManager = AccountSession.getInstance();
    }

    /**
     * Synchronized so that two threads calling this for the first time cannot build two instances;
     * the context passed on any later call is ignored.
     */
    public static synchronized SpipeUserMgr getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SpipeUserMgr(context);
        }
        return sInstance;
    }

    public final void registerClient(ISpipeUserClient spipeUserClient) {
        if (spipeUserClient != null) {
            this.mClients.add(spipeUserClient);
        }
    }

    /**
     * Uses the stored application context both for the network check and for the toasts.
     */
    public final boolean sendUserAction(BaseUser user, boolean follow, String source) {
        return sendUserAction(user, follow, source, this.mContext);
    }

    public final boolean sendUserAction(BaseUser user, boolean follow, String source, Context context) {
        return sendUserAction(user, follow, source, context, false);
    }

    /**
     * Returns true only when a request task was started. A null context returns false with no
     * toast, a missing network shows a toast and returns false, and a null user returns false. A
     * user with a block relation gets an explanatory toast and also returns false.
     */
    public final boolean sendUserAction(BaseUser user, boolean follow, String source, Context context, boolean extraFlag) {
        boolean arg2Set = false;
        // Starts as an icon resource id and becomes a message id only in the block-relation branch
        // below.
        int toastRes = R.drawable.close_popup_textpage;
        boolean started = false;
        if (context == null) {
            started = false;
        } else if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showToast(context, R.string.ss_error_no_connections, toastRes);
        } else if (user != null) {
            // A block in either direction stops the action before any request is sent; the toast
            // text depends on which side blocks, and is 0 when neither flag is set.
            if (user.hasBlockRelation()) {
                if (user.isBlocking()) {
                    toastRes = R.string.user_toast_has_blocking;
                } else if (user.isBlocked()) {
                    toastRes = R.string.user_toast_has_blocked;
                } else {
                    toastRes = 0;
                }
                ToastUtils.showToast(this.mContext, toastRes, R.drawable.close_popup_textpage);
            } else {
                // Set before the task starts so the UI can show progress; handleMsg resets it when
                // the result arrives.
                user.mIsLoading = true;
                // The action type picks the follow or unfollow URL in UserActionTask, and the
                // message code picks the toast text on return; for example follow=false gives type
                // 2 and code 101.
                int actionType = follow ? 1 : 2;
                Message obtainMessage = this.mHandler.obtainMessage(follow ? 100 : 101);
                if (extraFlag) {
                    arg2Set = true;
                }
                // arg2 carries extraFlag to the handler as 1 or 0, because arg1 is reserved for
                // the result code that the task writes.
                obtainMessage.arg2 = arg2Set ? 1 : 0;
                // The task stores the user as the message's obj, so handleMsg receives the same
                // instance with its updated flags.
                new UserActionTask(actionType, obtainMessage, user, source).start();
                started = true;
            }
        }
        return started;
    }

    public final void unregisterClient(ISpipeUserClient spipeUserClient) {
        if (spipeUserClient != null) {
            this.mClients.remove(spipeUserClient);
        } else {
            this.mClients.items.size();
        }
    }

    @Override
    public final void handleMsg(Message message) {
        if (message != null) {
            BaseUser baseUser;
            int actionTextId;
            int resultCode = message.arg1;
            // 105: the session expired on the server
            if (resultCode == 105) {
                AccountSession session = AccountSession.getInstance();
                if (session.isLogin) {
                    session.clearSession(true);
                }
            }
            // Any obj that is not a BaseUser leaves baseUser null, and clients then receive null.
            if (message.obj instanceof BaseUser) {
                BaseUser messageUser = (BaseUser) message.obj;
                this.mPendingUserIds.remove(Long.valueOf(messageUser.mUserId));
                baseUser = messageUser;
            } else {
                baseUser = null;
            }
            String failReason = null;
            // Only picks a text id here; the second switch uses it solely as a nonzero check
            // before resetting follow flags.
            switch (message.what) {
                case 100:
                    actionTextId = R.string.user_toast_follow;
                    break;
                case 101:
                    actionTextId = R.string.user_toast_unfollow;
                    break;
                case 102:
                    actionTextId = R.string.user_toast_block;
                    break;
                case 103:
                    actionTextId = R.string.user_toast_unblock;
                    break;
                default:
                    actionTextId = 0;
                    break;
            }
            switch (message.what) {
                case 100:
                case 101:
                case 102:
                case 103:
                    if (baseUser != null) {
                        baseUser.mIsLoading = false;
                        // 1009: the action succeeded
                        if (resultCode == 1009) {
                            // After a successful block or unblock both follow flags are cleared;
                            // after a successful follow or unfollow the flags stay as
                            // UserActionTask parsed them from the response.
                            if (actionTextId > 0 && ((message.what == 102 || message.what == 103) && baseUser != null)) {
                                baseUser.setIsFollowed(false);
                                baseUser.setIsFollowing(false);
                            }
                        } else {
                            int failureTextId;
                            // The "has blocked" text wins whenever the task marked the user
                            // blocked; otherwise the text names the failed action, and code 101
                            // falls through to the unfollow branch.
                            if (message.what == 100) {
                                failureTextId = baseUser.isBlocked() ? R.string.user_toast_has_blocked : R.string.user_toast_follow_failure;
                            } else if (message.what == 102) {
                                failureTextId = baseUser.isBlocked() ? R.string.user_toast_has_blocked : R.string.user_toast_block_failure;
                            } else if (message.what == 103) {
                                failureTextId = baseUser.isBlocked() ? R.string.user_toast_has_blocked : R.string.user_toast_unblock_failure;
                            } else {
                                failureTextId = baseUser.isBlocked() ? R.string.user_toast_has_blocked : R.string.user_toast_unfollow_failure;
                            }
                            // A description sent by the server, stored by the task in mFailReason,
                            // replaces the local failure text.
                            if (TextUtils.isEmpty(baseUser.mFailReason)) {
                                ToastUtils.showToast(this.mContext, failureTextId, R.drawable.close_popup_textpage);
                            } else {
                                Context context = this.mContext;
                                if (!TextUtils.isEmpty(baseUser.mFailReason)) {
                                    failReason = baseUser.mFailReason;
                                }
                                ToastUtils.showToast(context, failReason, this.mContext.getResources().getDrawable(R.drawable.close_popup_textpage));
                            }
                        }
                    }
                    // Clients are notified after any toast and even when baseUser is null.
                    Iterator iterator = this.mClients.iterator();
                    while (iterator.hasNext()) {
                        ISpipeUserClient client = (ISpipeUserClient) iterator.next();
                        if (client != null) {
                            client.onUserActionDone(resultCode, message.what, baseUser);
                        }
                    }
                    return;
                // Code 104 reports a loaded user rather than an action result, so no toast is
                // shown and only onUserLoaded is called.
                case 104:
                    Iterator loadedIterator = this.mClients.iterator();
                    while (loadedIterator.hasNext()) {
                        ISpipeUserClient client = (ISpipeUserClient) loadedIterator.next();
                        if (client != null) {
                            client.onUserLoaded(resultCode, baseUser);
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Keep
    public interface ISpipeUserClient {
        @Keep
        void onUserActionDone(int errorCode, int action, BaseUser user);

        @Keep
        void onUserLoaded(int errorCode, BaseUser user);
    }
}
