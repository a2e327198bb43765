/*
 * Resumes a WeChat detail share once the token-share request completes. It keeps the helper,
 * detail bean and target from construction. On completion it applies the bean's note as the cover
 * image when non-empty, formats the title without the .webp step and requests a short URL.
 */
package com.ss.android.article.common.share.weixin;

import android.text.TextUtils;

import com.ss.android.article.common.share.interf.ShareDetailBean;
import com.ss.android.article.share.handler.TokenShareManager;

final class ShareActionCallback
        implements TokenShareManager.Callback2
{
    private WeixinShareHelper helper;
    private ShareDetailBean shareBean;
    private int shareType;

    ShareActionCallback(WeixinShareHelper helper, ShareDetailBean shareBean, int shareType)
    {
        this.helper = helper;
        this.shareBean = shareBean;
        this.shareType = shareType;
    }

    @Override
    public final void onComplete()
    {
        String bdCoverImage = this.shareBean.getNote();
        if (!TextUtils.isEmpty(bdCoverImage)) {
            this.helper.imageUrl = bdCoverImage;
        }
        this.helper.prepareShareContent(false);
        this.helper.requestShortUrl(this.shareType);
    }
}
