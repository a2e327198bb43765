/*
 * Shares an article as plain text through the system share action, or a title bean as a copied
 * link. accept casts the item to IShareDataBean and branches on its type. An ArticleShareBean is
 * shared only when the caller has set the public entry field and that entry matches the article;
 * otherwise false is returned. A ShareTitleBean goes straight to a copy-link ShareBuilder with its
 * URL and title.
 */
package com.ss.android.article.common.share.weixin;

import android.content.Context;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.common.share.R;
import com.ss.android.article.common.share.base.ShareBase;
import com.ss.android.article.common.share.entry.ShareEntry;
import com.ss.android.article.common.share.interf.ArticleShareBean;
import com.ss.android.article.common.share.interf.IShareDataBean;
import com.ss.android.article.common.share.interf.ShareTitleBean;
import com.ss.android.article.share.handler.ShareBuilder;
import com.ss.android.article.share.entity.ShareAction;

public final class ArticleShare extends ShareBase {
    /**
     * Set from outside before accept runs; while it is null every ArticleShareBean is refused. Its
     * id is compared with the article's publish time, and its content becomes the shared text.
     */
    public ShareEntry entry;
    private Context context;

    public ArticleShare(Context context) {
        this.context = context;
    }

    @Override
    public final boolean accept(Object item) {
        // An item that is not an IShareDataBean throws ClassCastException here; a null item passes
        // the cast and is refused just below.
        IShareDataBean iShareDataBean = (IShareDataBean) item;
        if (this.context == null || iShareDataBean == null) {
            return false;
        }
        if (iShareDataBean instanceof ArticleShareBean) {
            ArticleShareBean articleShareBean = (ArticleShareBean) iShareDataBean;
            if (this.entry != null) {
                Context currentContext = this.context;
                long publishTime = this.entry.id;
                String content = this.entry.content;
                // The entry is used only while its view is valid and only for the article whose
                // publish time equals its id. A stale or disabled entry falls through to false.
                if (this.entry.viewValid && articleShareBean != null && articleShareBean.getPublishTime() == publishTime) {
                    // Empty content is passed to e.a with the content-not-loaded string, and the
                    // method then falls through to return false instead of sharing.
                    if (StringUtils.isEmpty(content)) {
                        com.bytedance.common.utility.e.a(currentContext, R.drawable.close_popup_textpage, R.string.toast_article_content_not_loaded);
                    } else {
                        android.arch.a.a.c.c(currentContext, "xiangping", "system_share_content");
                        // The subject is share_subject_fmt filled with getVideoUrl, while the text
                        // combines the entry content with the article's share URL and comment
                        // count.
                        String title = String.format(currentContext.getString(R.string.share_subject_fmt), articleShareBean.getVideoUrl());
                        return new ShareBuilder(currentContext).selectAction(ShareAction.text).setText(android.arch.lifecycle.b.a(currentContext, content, articleShareBean.getShareUrl(), articleShareBean.getCommentCount())).setTitle(title).share();
                    }
                }
            }
        } else if (iShareDataBean instanceof ShareTitleBean) {
            ShareTitleBean shareTitleBean = (ShareTitleBean) iShareDataBean;
            return new ShareBuilder(this.context).selectAction(ShareAction.copy_link).setText(shareTitleBean.getShareUrl()).setTitle(shareTitleBean.getTitle()).share();
        }
        return false;
    }
}
