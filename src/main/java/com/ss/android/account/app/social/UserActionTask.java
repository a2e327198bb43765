/*
 * Runs a single follow, unfollow, block or unblock request and reports a result code back through
 * a prepared Message. run picks a helper by action type: 1 and 2 change follow state, and 3 and 4
 * change block state. Each helper sends its request and updates flags on the shared BaseUser from
 * the JSON reply. run then writes the code into arg1 and sends the message to its handler. Because
 * the constructor also sets the user as the message's obj, the handler reads the updated flags
 * from that same instance.
 */
package com.ss.android.account.app.social;

import android.os.Message;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountProviderHolder;
import com.ss.android.account.AccountSession;
import com.ss.android.account.authtoken.AuthTokenManager;
import com.ss.android.account.model.BaseUser;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.http.legacy.message.NameValuePair;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * SpipeUserMgr builds this with a message from its main-looper handler and calls start on it.
 */
public final class UserActionTask extends AbsApiThread {
    private Message mMessage;
    private BaseUser mUser;
    private String mSource;
    private int mActionType;

    public UserActionTask(int actionType, Message msg, BaseUser user, String source) {
        this.mActionType = actionType;
        this.mMessage = msg;
        // Attaches the user so the receiving handler can find it; a null message is tolerated, and
        // no result is then delivered.
        if (mMessage != null) {
            mMessage.obj = user;
        }
        mUser = user;
        mSource = source;
    }

    @Override
    public final void run() {
        // 18: generic failure, 1009: done, 105: session expired
        int result = 18;
        // Any action type outside 1 to 4 keeps the generic failure code.
        switch (mActionType) {
            case 1:
            case 2:
                result = requestFollowChange(mActionType);
                break;
            case 3:
            case 4:
                result = requestBlockChange(mActionType);
                break;
        }

        // arg1 is written right before sending so the handler sees the final code; a message
        // without a target is dropped.
        if (mMessage != null && mMessage.getTarget() != null) {
            mMessage.arg1 = result;
            mMessage.sendToTarget();
        }
    }

    /**
     * POSTs to the follow or unfollow URL with user_id, reason and new_source, plus source and
     * new_reason when non-empty. A successful reply refreshes the follow flags and media id from
     * data.user. A failure may mark the user blocked, store a server description, or report
     * session expiry.
     */
    private int requestFollowChange(int actionType) {
        String action;
        int result = 18;
        try {
            switch (actionType) {
                case 1:
                    action = AccountSession.followUrl;
                    break;
                case 2:
                    action = AccountSession.unfollowUrl;
                    break;
                default:
                    return result;
            }
            List<NameValuePair> params = new ArrayList();
            // Appending an empty string formats the long id in decimal, for example 42 becomes
            // "42".
            params.add(new NameValuePair("user_id", mUser.mUserId + ""));
            if (!StringUtils.isEmpty(mSource)) {
                params.add(new NameValuePair("source", mSource));
            }
            params.add(new NameValuePair("reason", mUser.mReasonType + ""));
            if (!StringUtils.isEmpty(mUser.mNewReason)) {
                params.add(new NameValuePair("new_reason", mUser.mNewReason));
            }
            params.add(new NameValuePair("new_source", mUser.mNewSource));
            String response = NetworkUtils.executePost(4096, action, params);
            if (!StringUtils.isEmpty(response)) {
                JSONObject responseJson = new JSONObject(response);
                if (AbsApiThread.isApiSuccess(responseJson)) {
                    JSONObject data = responseJson.optJSONObject("data");
                    // Without a data object the extract calls receive null.
                    if (data != null) {
                        data = data.optJSONObject("user");
                    } else {
                        data = null;
                    }

                    mUser.extractIsFollowed(data);
                    mUser.extractIsFollowing(data);
                    mUser.extractMediaId(data);

                    result = 1009;
                } else {
                    // getJSONObject throws when "data" is absent, so such a reply ends in the
                    // catch below.
                    JSONObject errorObj = responseJson.getJSONObject("data");
                    if (errorObj != null) {
                        int errorCode = errorObj.optInt("error_code");
                        // 1408: the current user is blocked by the target
                        if (errorCode == 1408) {
                            mUser.setIsBlocked(true);
                        }
                    }

                    // The stored description is what handleMsg shows instead of its local failure
                    // text.
                    if (errorObj != null && !TextUtils.isEmpty(errorObj.optString("description"))) {
                        mUser.mFailReason = errorObj.optString("description");
                    }

                    // The session-expired code makes handleMsg clear the login, and the token
                    // manager is asked to refresh using this request's URL.
                    if ("session_expired".equals(errorObj.optString("name"))) {
                        result = 105;
                        AuthTokenManager.refreshToken(action);
                    }
                }
            }
        } catch (Throwable ex) {
            // Any throwable, including a JSON parse error, is mapped by the account provider; a
            // nonzero code replaces the generic failure, and zero keeps it.
            int code = AccountProviderHolder.getInstance().resolveErrorCode(null, ex);
            if (code != 0) {
                result = code;
            }
        }

        return result;
    }

    /**
     * Sends a GET with block_user_id as a query parameter. On success it sets the blocking flag
     * only when the reply's block_user_id equals this user's id, so a reply about another id
     * leaves the flag unchanged. Failures are checked only for session expiry.
     */
    private int requestBlockChange(int actionType) {
        String action;
        int result = 18;
        // True for creating a block (type 3) and false for cancelling one (type 4).
        boolean isBlocking = true;
        try {
            switch (actionType) {
                case 3:
                    action = AccountSession.blockCreateUrl;
                    break;
                case 4:
                    action = AccountSession.blockCancelUrl;
                    isBlocking = false;
                    break;
                default:
                    return result;
            }

            UrlBuilder builder = new UrlBuilder();
            builder.url = action;
            builder.addParam("block_user_id", mUser.mUserId + "");
            String url = builder.build();
            String response = NetworkUtils.executeGet(-1, url);
            if (!StringUtils.isEmpty(response)) {
                JSONObject responseJson = new JSONObject(response);
                if (AbsApiThread.isApiSuccess(responseJson)) {
                    JSONObject data = responseJson.optJSONObject("data");
                    long blockId = data.optLong("block_user_id");
                    if (mUser.mUserId == blockId) mUser.setIsBlocking(isBlocking);
                    result = 1009;
                } else {
                    JSONObject errorObj = responseJson.getJSONObject("data");
                    if ("session_expired".equals(errorObj.optString("name"))) {
                        result = 105;
                        // Refresh is keyed by the full built URL including the query, unlike the
                        // follow path, which passes the bare action URL.
                        AuthTokenManager.refreshToken(url);
                    }
                }
            }
        } catch (Throwable ex) {
            int code = AccountProviderHolder.getInstance().resolveErrorCode(null, ex);
            // Same mapping as the follow path: a nonzero provider code replaces the generic
            // failure.
            if (code != 0) result = code;
        }

        return result;
    }
}
