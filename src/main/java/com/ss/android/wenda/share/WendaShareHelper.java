/*
 * Handles share-panel clicks for a question. onMoreActionItemClick routes by action id to a share
 * request of type 11 for the question, to a WeChat session or moments share, or to a QQ share,
 * calling c.a with an event name before each of the last three. The caller must set the public
 * shareData field first; while it is null a click does nothing. The share URL gets tracking
 * parameters, the title falls back to the app name, and a missing image falls back to a fixed URL.
 */
package com.ss.android.wenda.share;

import android.app.Activity;
import android.arch.util.c;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.common.model.ShareData;
import com.ss.android.article.common.share.factory.ShareFactory;
import com.ss.android.article.share.dialog.BaseDialog;
import com.ss.android.article.share.entity.MoreItem;
import com.ss.android.article.share.entity.ShareAction;
import com.ss.android.article.share.entity.ShareImageBean;
import com.ss.android.article.share.handler.ShareBuilder;
import com.ss.android.article.share.interf.MoreActionListener;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.ugc.R;
import com.ss.android.wenda.model.Question;

import org.json.JSONObject;

public final class WendaShareHelper implements MoreActionListener {
    public ShareData shareData;
    public JSONObject extraParams;
    private Activity activity;
    private String enterFrom;
    private Question question;

    public WendaShareHelper(Activity activity, String enterFrom, Question question) {
        this.activity = activity;
        this.enterFrom = enterFrom;
        this.question = question;
    }

    /**
     * 获取分享的标题
     *
     * @param shareData 分享数据
     * @return 分享标题
     */
    private String getShareTitle(ShareData shareData) {
        // An empty title is replaced by the app name, so a share never goes out untitled.
        String title = shareData.mTitle;
        if (StringUtils.isEmpty(title)) {
            title = activity.getString(R.string.app_name);
        }
        return title;
    }

    /**
     * 生成分享链接
     *
     * @param shareData   分享数据
     * @param channelType 分享的渠道
     * @param platform    分享到的平台
     * @return 最终的分享链接
     */
    private static String buildShareUrl(ShareData shareData, String channelType, String platform) {
        // Returns an empty string unless the URL, the channel and the platform are all non-empty.
        // For example, channel "weixin" with platform "weixin" adds wxshare_count=1,
        // tt_from=weixin and utm_source=weixin, followed by the fixed utm_medium and utm_campaign
        // values.
        String shareUrl = shareData.mShareUrl;
        String url = "";
        if (!StringUtils.isEmpty(shareUrl) && !StringUtils.isEmpty(channelType) && !StringUtils.isEmpty(platform)) {
            UrlBuilder builder = new UrlBuilder(shareUrl);
            if (!StringUtils.isEmpty(channelType)) {
                if ("weixin".equals(channelType) || "weixin_moments".equals(channelType)) {
                    builder.addParam("wxshare_count", 1);
                }
                builder.addParam("tt_from", channelType);
            }
            if (!StringUtils.isEmpty(platform)) {
                builder.addParam("utm_source", platform);
            }
            builder.addParam("utm_medium", "topic_android");
            builder.addParam("utm_campaign", "client_share");
            return builder.build();
        }
        return url;
    }

    /**
     * 分享到微信，包括朋友圈
     *
     * @param shareData 分享数据
     * @param timeline  是否分享到朋友圈
     */
    private void shareToWeixin(ShareData shareData, boolean timeline) {
        // The same source string serves as both the channel and the platform when building the
        // URL.
        String source = timeline ? "weixin_moments" : "weixin";
        String shareUrl = buildShareUrl(shareData, source, source);
        String shareTitle = getShareTitle(shareData);
        // A moments share uses the title as its text, while a session share uses the content.
        String shareContent = timeline ? shareTitle : shareData.mContent;
        String shareImageUrl = getShareImage(shareData);
        // Reads the title and source from the shareData field rather than the parameter; from
        // onMoreActionItemClick both are the same object.
        ShareFactory.prepareGroupShare(this.shareData.mTitle, this.shareData.mShareSource, timeline ? 1 : 0);
        new ShareBuilder(activity,
            ArticleAppData.obtainInstance().isEnabled()).selectAction(timeline ? ShareAction.wxtimeline : ShareAction.wx)
            .setTargetUrl(shareUrl)
            .setTitle(shareTitle)
            .setText(shareContent)
            .setMedia(new ShareImageBean(shareImageUrl)).share();
    }

    /**
     * 为了兼容问答分享没有图片的情况处理
     *
     * @param shareData 分享数据
     * @return 分享图片链接
     */
    private static String getShareImage(ShareData shareData) {
        String shareImageUrl = shareData.mImageUrl;
        // Used when the share data carries no image URL.
        if (StringUtils.isEmpty(shareImageUrl)) {
            shareImageUrl = "http://images.example/medium/6399/2275149767";
        }
        return shareImageUrl;
    }

    @Override
    public boolean onMoreActionItemClick(MoreItem item, View anchor, BaseDialog dialog) {
        // Without share data nothing is shared and the click is reported as not handled.
        boolean hasShareData = shareData != null;
        if (!hasShareData) {
            return false;
        }
        switch (item.actionId) {
            case 11: {
                ShareFactory.ShareRequestBuilder builder = new ShareFactory.ShareRequestBuilder();
                builder.type = 11;
                builder.openBuild(activity)
                    .accept(question);
                break;
            }
            case 1: // weixin moments
                // The event is logged before the share starts, with zero values and the caller's
                // extraParams.
                c.a(activity, enterFrom, "share_weixin_moments", 0L, 0L, extraParams);
                shareToWeixin(shareData, true);
                break;
            case 2: // weixin
                c.a(activity, enterFrom, "share_weixin", 0L, 0L, extraParams);
                shareToWeixin(shareData, false);
                break;
            case 3: // qq
                c.a(activity, enterFrom, "share_qq", 0L, 0L, extraParams);
                // QQ uses "mobile_qq" for both the channel and the platform.
                String shareUrl = buildShareUrl(shareData, "mobile_qq", "mobile_qq");
                String shareTitle = getShareTitle(shareData);
                String shareContent = shareData.mContent;
                String shareImageUrl = getShareImage(shareData);
                new ShareBuilder(activity).selectAction(ShareAction.qq)
                    .setText(shareContent).setTitle(shareTitle)
                    .setTargetUrl(shareUrl)
                    .setMedia(new ShareImageBean(shareImageUrl)).share();
                break;
        }
        // Every path that reaches here returns false, including the routed actions.
        return false;
    }
}
