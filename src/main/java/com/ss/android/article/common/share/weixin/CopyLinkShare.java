/*
 * Copies an item's share URL as a link. An empty URL returns false without building a share;
 * otherwise the ShareBuilder result is returned. The item must be a non-null IShareDataBean, since
 * the cast and getShareUrl run unchecked.
 */
package com.ss.android.article.common.share.weixin;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.article.common.share.interf.IShareDataBean;
import com.ss.android.article.common.share.interf.ShareFilter;
import com.ss.android.article.share.handler.ShareBuilder;
import com.ss.android.article.share.entity.ShareAction;

public final class CopyLinkShare implements ShareFilter {
    private Context context;

    public CopyLinkShare(Context context) {
        this.context = context;
    }

    @Override
    public final boolean accept(Object item) {
        String shareUrl = ((IShareDataBean) item).getShareUrl();
        return !TextUtils.isEmpty(shareUrl) && new ShareBuilder(this.context).setTargetUrl(shareUrl).selectAction(ShareAction.copy_link).share();
    }
}
