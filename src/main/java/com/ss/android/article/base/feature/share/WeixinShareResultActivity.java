/*
 * Receives WeChat's callback after a share and turns it into analytics events. onResp hands the
 * response to the parent entry activity. For message-send responses with pending share info in
 * ShareFactory, it fills the share's extra JSON, picks labels from the share scene, the error code
 * and app log settings, and logs through logShareEvent, logAppLogEvent or both. It then clears the
 * shared WeChat share state. logShareEvent derives a category tag and ids from the share's status
 * code; logAppLogEvent rewrites the extra JSON into the newer event format.
 */
package com.ss.android.article.base.feature.share;

import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.activity.WxEntryActivity;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.common.share.factory.ShareFactory;
import com.ss.android.article.common.share.qq.ShareEventStats;
import com.ss.android.article.share.handler.WeChatShareChannel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.json.JSONException;
import org.json.JSONObject;

public class WeixinShareResultActivity extends WxEntryActivity {

    /**
     * Events without share info or a label are dropped; otherwise the status code chooses the
     * category tag, the id and the enter-from id.
     */
    private void logShareEvent(ShareEventStats shareInfo, String label, JSONObject extra) {
        if (shareInfo == null || TextUtils.isEmpty(label)) {
            return;
        }

        String categoryTag = null;
        if(shareInfo == null){
            categoryTag = null;
        } else if(!TextUtils.isEmpty(shareInfo.categoryTag)) {// a category tag given with the share takes precedence
            categoryTag = shareInfo.categoryTag;
        } else {// otherwise derive the category tag from the share context
            // 208 and 200 share detail_share, 204 and 207 share share_topic_post, and 201 and 213
            // share list_share. A status with no case, e.g. 206, leaves an empty tag rather than
            // null.
            categoryTag = "";
            switch (shareInfo.status) {
                case 201:
                    categoryTag = "list_share";
                    break;
                case 202:
                    categoryTag = "share_topic";
                    break;
                case 208:
                case 200:
                    categoryTag = "detail_share";
                    break;
                case 199:
                    categoryTag = "detail_mid_share";
                    break;
                case 204:
                    categoryTag = "share_topic_post";
                    break;
                case 207:
                    categoryTag = "share_topic_post";
                    break;
                case 203:
                    categoryTag = "share_update_post";
                    break;
                case 205:
                    categoryTag = "pgc_profile";
                    break;
                case 209:
                    categoryTag = "share_concern";
                    break;
                case 211:
                    categoryTag = "share_answer_list";
                    break;
                case 212:
                    categoryTag = "share_live_chat";
                    break;
                case 213:
                    categoryTag = "list_share";
                    break;
            }
        }

        // The id sent depends on the status: e.g. 203 sends postId and 211 sends questionId.
        // Statuses without a case here, such as 202 or 208, send 0.
        long groupId = 0;
        if (shareInfo != null) {
            switch (shareInfo.status) {
                case 201:
                case 200:
                case 199:
                case 213:
                    groupId = shareInfo.groupId;
                    break;
                case 204:
                case 203:
                    groupId = shareInfo.postId;
                    break;
                case 209:
                    groupId = shareInfo.concernId;
                    break;
                case 211:
                    groupId = shareInfo.questionId;
                    break;
                case 212:
                    groupId = shareInfo.liveId;
                    break;
                case 205:
                    groupId = shareInfo.pgcUserId;
                    break;
                default:
                    break;
            }
        }
        // Only statuses 199, 200 and 201 send extValue as the enter-from id; every other status
        // sends 0. Status 213 thus gets a group id but no enter-from id.
        long enterFromId = 0;
        if (shareInfo != null) {
            switch (shareInfo.status) {
                case 199:
                case 200:
                case 201:
                    enterFromId = shareInfo.extValue;
            }
        }
        android.arch.a.a.c.a(this, categoryTag, label, groupId, enterFromId, extra);
    }

    /**
     * extra is edited in place: source is removed, share_platform and enter_from are added, and
     * category_name is written back.
     */
    private static void logAppLogEvent(String label, String sharePlatform, JSONObject extra) {
        if(StringUtils.isEmpty(label)){
            return;
        }
        String sourceFrom = extra.optString("source");
        String categoryName = extra.optString("category_name");
        // enter_from comes from source: headline gives click_headline, a source equal to
        // category_name gives click_category, and any other value gives click_ plus the source.
        // E.g. source video in category news gives click_video.
        String enterFrom = "click_headline";
        if(sourceFrom.equals("headline")){
            enterFrom = "click_headline";
        } else if(sourceFrom.equals(categoryName)){
            enterFrom = "click_category";
        } else {
            enterFrom = "click_" + sourceFrom;
        }
        // A JSONException during the rewrite is ignored, so the event is still sent with whatever
        // keys were set.
        try {
            extra.remove("source");
            extra.put("share_platform", sharePlatform);
            extra.put("enter_from", enterFrom);
            extra.put("category_name", categoryName);
            // The staging flag is added only when the app log settings report staging.
            if (ArticleAppData.obtainInstance().getAppLogSettings().isApplogStaging()) {
                extra.put("_staging_flag", 1);
            }
        } catch (JSONException e) {
        }
        android.arch.lifecycle.b.a(label, extra);
    }

    @Override
    public void onReq(BaseReq baseRequest) {
        // Null requests are ignored; others go to the parent.
        if (baseRequest != null) {
            super.onReq(baseRequest);
            baseRequest.getType();
        }
    }

    @Override
    public void onResp(BaseResp baseResponse) {
        // A null response is ignored entirely, and the pending share info is kept.
        if (baseResponse != null) {
            super.onResp(baseResponse);
            int type = baseResponse.getType();
            ShareEventStats shareInfo = ShareFactory.getCurrentShareInfo();
            // type 2: response to a message sent to WeChat
            if (shareInfo != null && type == 2) {
                // eventLogExtra is a copy of the share's extra JSON plus the WeChat error code, so
                // adding the code leaves shareInfo.extraJson unchanged. It stays null if building
                // it throws.
                JSONObject eventLogExtra = null;
                try {
                    if (shareInfo.extraJson == null) {
                        shareInfo.extraJson = new JSONObject();
                    }
                    // The share's ids, title and type are written into its own extraJson first, so
                    // the copy below includes them.
                    shareInfo.extraJson.put("group_id", shareInfo.groupId);
                    shareInfo.extraJson.put("title", shareInfo.title);
                    shareInfo.extraJson.put("gtype", shareInfo.groupType);
                    shareInfo.extraJson.put("item_id", shareInfo.itemId);
                    eventLogExtra = new JSONObject(shareInfo.extraJson.toString());
                    eventLogExtra.put("weixin_share_error_code", baseResponse.errCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only errCode 0 counts as success; any other code logs the fail label.
                boolean success = (baseResponse.errCode == 0) ? true : false;
                boolean enableExtend = ArticleAppData.obtainInstance().isEnabled();
                // A non-zero shareScene selects the moment labels and the weixin_moments platform;
                // zero selects the plain weixin ones. When isEnabled is true, only the extend
                // event is logged. Otherwise the old and new app log settings each add their own
                // event, so both, one or none may be sent.
                if (shareInfo.shareScene != 0) {
                    if (enableExtend) {
                        logShareEvent(shareInfo, success ? "share_weixin_moment_extend_done" : "share_weixin_moment_extend_fail", eventLogExtra);
                    } else {
                        if (ArticleAppData.obtainInstance().getAppLogSettings().isAppLogOld()) {
                            logShareEvent(shareInfo, success ? "share_weixin_moment_done" : "share_weixin_moment_fail", eventLogExtra);
                        }
                        if (ArticleAppData.obtainInstance().getAppLogSettings().isAppLogNew()) {
                            logAppLogEvent(success ? "share_to_platform_success" : "share_to_platform_fail", "weixin_moments", eventLogExtra);
                        }
                    }
                } else {
                    if (enableExtend) {
                        logShareEvent(shareInfo, success ? "share_weixin_extend_done" : "share_weixin_extend_fail", eventLogExtra);
                    } else {
                        if (ArticleAppData.obtainInstance().getAppLogSettings().isAppLogOld()) {
                            logShareEvent(shareInfo, success ? "share_weixin_done" : "share_weixin_fail", eventLogExtra);
                        }
                        if (ArticleAppData.obtainInstance().getAppLogSettings().isAppLogNew()) {
                            logAppLogEvent(success ? "share_to_platform_success" : "share_to_platform_fail", "weixin", eventLogExtra);
                        }
                    }
                }
                // This reset runs only after a type-2 response with share info, so other responses
                // leave the pending share in place.
                WeixinShareHelper.shareEntry = null;
                WeChatShareChannel.instance = null;
                ShareFactory.resetShareInfo();
            }
        }
    }
}
