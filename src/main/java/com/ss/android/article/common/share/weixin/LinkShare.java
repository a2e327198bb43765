package com.ss.android.article.common.share.weixin;

import android.content.Context;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.article.common.share.R;
import com.ss.android.article.common.share.base.ShareBase;
import com.ss.android.article.common.share.interf.ArticleShareBean;
import com.ss.android.article.common.share.interf.IShareDataBean;
import com.ss.android.article.common.share.interf.ShareEntryBean;
import com.ss.android.article.share.handler.ShareBuilder;
import com.ss.android.article.share.entity.ShareAction;

/**
 * Shares plain text through ShareBuilder's link action.
 */
public final class LinkShare extends ShareBase {
    private Context context;

    public LinkShare(Context context) {
        this.context = context;
    }

    private boolean shareLink(String title, String text) {
        return new ShareBuilder(this.context).selectAction(ShareAction.link).setText(text).setTitle(title).share();
    }

    /**
     * ShareEntryBean shares a formatted message titled with the app name. An ArticleShareBean
     * needs a non-empty title (getVideoUrl). Any other type, or a null context or bean, returns
     * false.
     */
    @Override
    public final boolean accept(Object item) {
        IShareDataBean iShareDataBean = (IShareDataBean) item;
        if (this.context == null || iShareDataBean == null) {
            return false;
        }
        if (iShareDataBean instanceof ShareEntryBean) {
            String appName = this.context.getString(R.string.app_name);
            Context currentContext = this.context;
            ShareEntryBean shareEntryBean = (ShareEntryBean) iShareDataBean;
            String message;
            if (shareEntryBean == null) {
                message = "";
            } else {
                // Matching the session's pgcMediaId picks the "my content" format.
                boolean self = AccountSession.getInstance().pgcMediaId == shareEntryBean.getId();
                // Null fields become "", so the message never contains "null".
                String name = shareEntryBean.getName() != null ? shareEntryBean.getName() : "";
                String description = shareEntryBean.getDescription() != null ? shareEntryBean.getDescription() : "";
                String entryUrl = shareEntryBean.getShareUrl() != null ? shareEntryBean.getShareUrl() : "";
                message = String.format(self ? currentContext.getString(R.string.pgc_share_my_content_fmt)
                        : currentContext.getString(R.string.pgc_share_other_content_fmt), name, description, entryUrl);
            }
            return shareLink(appName, message);
        }
        if (!(iShareDataBean instanceof ArticleShareBean)) {
            return false;
        }
        ArticleShareBean articleShareBean = (ArticleShareBean) iShareDataBean;
        // getVideoUrl is the article's title (see Article.getVideoUrl). Articles without one are
        // refused, since it fills both the subject and the first slot of the text.
        if (StringUtils.isEmpty(articleShareBean.getVideoUrl())) {
            return false;
        }
        String shareUrlWithFrom = articleShareBean.getShareUrlWithFrom("android_share", null);
        // The text is the title, the share URL tagged "android_share", and the download link,
        // in the system_share_fmt order.
        String text = String.format(this.context.getString(R.string.system_share_fmt), articleShareBean.getVideoUrl(), shareUrlWithFrom, this.context.getString(R.string.app_download_link));
        return shareLink(String.format(this.context.getString(R.string.share_subject_fmt), articleShareBean.getVideoUrl()), text);
    }
}
