/*
 * Click handler for the cell's entity app button. It first passes the "like"/"list_click" event,
 * the article's group id and the like extras to c.a, then opens the article's entity scheme.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.newmedia.util.AppUtil;

final class AdAppClickListener implements View.OnClickListener {

    private FeedVideoCell owner;

    AdAppClickListener(FeedVideoCell parent) {
        this.owner = parent;
    }

    @Override
    public final void onClick(View v) {
        android.arch.a.a.c.a(
                owner.context, "like", "list_click",
                owner.article.mGroupId, 0, owner.buildLikeEventExtra());

        String scheme = owner.article.entityScheme;
        // A null or empty scheme skips the launch, but the event above has already been sent.
        if (!StringUtils.isEmpty(scheme)) {
            AppUtil.startAdsAppActivity(owner.context, scheme);
        }
    }
}
