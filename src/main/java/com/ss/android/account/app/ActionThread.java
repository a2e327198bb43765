package com.ss.android.account.app;

import android.content.Context;
import android.os.Handler;

import com.ss.android.account.AccountSession;
import com.ss.android.account.model.ActionData;
import com.ss.android.account.model.PlatformItem;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.model.SpipeItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Posts one item action and reports 1005 (success) or 1006 with the ActionData to the handler.
 */
public final class ActionThread extends AbsApiThread {
    private final Context context;
    private final Handler handler;
    private final ActionData data;
    private final long adId;

    public ActionThread(Context context, Handler handler, String action, long timeMillis, SpipeItem item,
                        long adId, List<PlatformItem> platforms) {
        super("ActionThread");
        this.context = context;
        this.handler = handler;
        this.adId = adId;
        this.data = new ActionData(action, timeMillis, item);
        this.data.mPlats = platforms;
    }

    @Override
    public final void run() {
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new NameValuePair("action", data.mAction));
            params.add(new NameValuePair("group_id", String.valueOf(data.mItem.mGroupId)));
            params.add(new NameValuePair("item_id", String.valueOf(data.mItem.mItemId)));
            params.add(new NameValuePair("aggr_type", String.valueOf(data.mItem.mAggrType)));
            if (adId > 0) {
                params.add(new NameValuePair("ad_id", String.valueOf(adId)));
            }
            if (data.mPlats != null && !data.mPlats.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (PlatformItem platform : data.mPlats) {
                    sb.append(sb.length() > 0 ? "," : "").append(platform.mName);
                }
                params.add(new NameValuePair("platform", sb.toString()));
            }
            String response = NetworkUtils.executePost(8192, AccountSession.itemActionUrl, params);
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("data");
            if (result == null) {
                result = new JSONObject();
            }
            data.mSuccess = isApiSuccess(json);
            if (data.mSuccess) {
                data.mDiggCount = result.optInt("digg_count", -1);
                data.mBuryCount = result.optInt("bury_count", -1);
                data.mLikeCount = result.optInt("like_count", -1);
                data.mRepinCount = result.optInt("repin_count", -1);
                data.mCommentCount = result.optInt("comment_count", -1);
                data.mRepostSuccess = result.optBoolean("repost_success");
                data.mExpiredPlatform = result.optString("expired_platform");
            } else {
                data.mPostError = "session_expired".equals(result.optString("name")) ? 105
                        : result.optInt("error_code");
                data.mExpiredPlatform = result.optString("expired_platform");
            }
        } catch (Throwable t) {
            data.mSuccess = false;
        }
        data.mMsgValue = data.mSuccess ? 1005 : 1006;
        handler.sendMessage(handler.obtainMessage(data.mMsgValue, data));
    }
}
