/*
 * Fluent builder that fills a BaseShareContent, picks a share handler and then runs it. Setters
 * write into the public content object; selectAction chooses the ShareContentFilter for one
 * ShareAction; share passes the content to that handler's accepts and returns its result.
 * selectAction must be called before share, or share returns false.
 */
package com.ss.android.article.share.handler;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.article.share.entity.BaseShareContent;
import com.ss.android.article.share.entity.ShareAction;
import com.ss.android.article.share.entity.ShareImageBean;
import com.ss.android.article.share.entity.TokenShareCreateBean;
import com.ss.android.article.share.interf.ShareContentFilter;

import org.json.JSONObject;

public final class ShareBuilder {
    /**
     * Public and mutable; share returns false if it is set to null.
     */
    public BaseShareContent content = new BaseShareContent();
    private ShareContentFilter shareHandler;

    /**
     * Passed to WeChatShareChannel.getInstance; false when the one-argument constructor is used.
     */
    private boolean fromDetail;

    private Context context;


    public ShareBuilder(Context context, boolean fromDetail) {
        this.fromDetail = fromDetail;
        this.context = context;
    }

    public ShareBuilder(Context context) {
        this.context = context;
    }

    public final ShareBuilder setShareType(BaseShareContent.ShareType shareType) {
        this.content.setShareType(shareType);
        return this;
    }

    /**
     * Each call replaces the handler, so the last action selected wins; an action without a case
     * keeps the previous handler, and a null action throws NullPointerException in the switch.
     */
    public final ShareBuilder selectAction(ShareAction action) {
        switch (action) {
            case qq:
                this.shareHandler = new QqShareHandler(context);
                break;
            case qzone:
                this.shareHandler = new QzoneShareHandler(context);
                break;
            case wx:
                // wx and wxtimeline both use WeChatShareChannel.getInstance and differ only in the
                // setShareScene flag: false here, true for wxtimeline.
                this.shareHandler = WeChatShareChannel.getInstance(context, fromDetail);
                WeChatShareChannel.getInstance(context, fromDetail).setShareScene(false);
                break;
            case wxtimeline:
                this.shareHandler = WeChatShareChannel.getInstance(context, fromDetail);
                WeChatShareChannel.getInstance(context, fromDetail).setShareScene(true);
                break;
            case copy_link:
                this.shareHandler = new ClipboardShareHandler(context);
                break;
            case link:
                this.shareHandler = new SystemShareHandler(context);
                break;
            case text:
                this.shareHandler = new TextShareHandler(context);
                break;
        }
        return this;
    }

    public final ShareBuilder setMedia(ShareImageBean shareImageBean) {
        this.content.setMedia(shareImageBean);
        return this;
    }

    public final ShareBuilder setTitle(String title) {
        this.content.setTitle(title);
        return this;
    }

    /**
     * Reads token-share settings from shareObj and stores them as a TokenShareInfo on content; a
     * null shareObj changes nothing. Missing token_type and group_id become -1, and missing
     * strings become empty.
     */
    public final ShareBuilder setTokenShareInfo(JSONObject shareObj) {
        if (shareObj != null) {
            int tokenType = shareObj.optInt("token_type", -1);
            long groupId = shareObj.optLong("group_id", -1);
            String shareUrl = shareObj.optString("share_url");
            String title = shareObj.optString("title");
            String description = shareObj.optString("description");
            String tips = shareObj.optString("tips");
            JSONObject showEvent = shareObj.optJSONObject("show_event");
            JSONObject copyEvent = shareObj.optJSONObject("paste_event");
            JSONObject closeEvent = shareObj.optJSONObject("close_event");

            TokenShareCreateBean createBean = null;
            // A create bean needs both title and description, e.g. title "t" with no description
            // leaves createBean null, while tips may be empty.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(description)) {
                createBean = new TokenShareCreateBean();
                createBean.setTips(tips);
                createBean.setTitle(title);
                createBean.setDescription(description);
            }
            BaseShareContent.ExtraData showEventData = null;
            // Each event object becomes ExtraData only when it has a non-empty event_name and an
            // event_params object; otherwise that extra stays null.
            if (showEvent != null) {
                String eventName = showEvent.optString("event_name");
                JSONObject eventParams = showEvent.optJSONObject("event_params");
                if (eventParams != null && !TextUtils.isEmpty(eventName)) {
                    showEventData = new BaseShareContent.ExtraData(eventName, eventParams);
                }
            }
            BaseShareContent.ExtraData copyEventData = null;
            if (copyEvent != null) {
                String eventName = copyEvent.optString("event_name");
                JSONObject eventParams = copyEvent.optJSONObject("event_params");
                if (eventParams != null && !TextUtils.isEmpty(eventName)) {
                    copyEventData = new BaseShareContent.ExtraData(eventName, eventParams);
                }
            }
            BaseShareContent.ExtraData closeEventData = null;
            if (closeEvent != null) {
                String eventName = closeEvent.optString("event_name");
                JSONObject eventParams = closeEvent.optJSONObject("event_params");
                if (eventParams != null && !TextUtils.isEmpty(eventName)) {
                    closeEventData = new BaseShareContent.ExtraData(eventName, eventParams);
                }
            }

            BaseShareContent.TokenShareInfo tokenShareInfo = new BaseShareContent.TokenShareInfo();
            tokenShareInfo.createBean = createBean;
            tokenShareInfo.groupId = groupId;
            tokenShareInfo.tokenType = tokenType;
            tokenShareInfo.shareUrl = shareUrl;
            // Slots map as show_event to tertiaryExtra, paste_event to primaryExtra and
            // close_event to secondaryExtra; readers of TokenShareInfo must use the same mapping.
            tokenShareInfo.tertiaryExtra = showEventData;
            tokenShareInfo.primaryExtra = copyEventData;
            tokenShareInfo.secondaryExtra = closeEventData;

            this.content.setmTokenShareInfo(tokenShareInfo);
        }
        return this;
    }

    /**
     * Returns false when no action was selected; otherwise the result is whatever the handler's
     * accepts reports.
     */
    public final boolean share() {
        return this.shareHandler != null && this.content != null ?
                this.shareHandler.accepts(this.content) : false;
    }

    public final ShareBuilder setText(String text) {
        this.content.setText(text);
        return this;
    }

    public final ShareBuilder setTargetUrl(String targetUrl) {
        this.content.setTargetUrl(targetUrl);
        return this;
    }
}
