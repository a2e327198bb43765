/*
 * Opens the owner cell's sourceOpenUrl through AppUtil.startAdsAppActivity; when that value is
 * empty, the click does nothing. The URL is read at click time, so it follows the currently bound
 * cellRef.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.newmedia.util.AppUtil;

final class OpenSourceUrlClickListener implements View.OnClickListener {
    private FeedVideoCell owner;

    OpenSourceUrlClickListener(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if (!StringUtils.isEmpty(owner.cellRef.sourceOpenUrl)) {
            AppUtil.startAdsAppActivity(owner.context, owner.cellRef.sourceOpenUrl);
        }
    }
}
