/*
 * Handles taps on a related-video card through DebouncingOnClickListener's doClick. The tapped
 * view's tag must be a VideoCardHolder whose article has a positive groupId. The bound holder then
 * records the click time, the title gets the pressed colour, android.arch.a.a.c.a is called with a
 * label and click_related, and the article's openPageUrl is launched if it has one. Any Throwable
 * is printed and swallowed, so errors here do not reach the view.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.feature.detail2.DetailUrlSource;
import com.ss.android.detail.R;
import com.ss.android.newmedia.util.AppUtil;

final class RelatedItemClickListener extends DebouncingOnClickListener
{
    private VideoCardHolder holder;
    
    RelatedItemClickListener(final VideoCardHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void doClick(final View view) {
        final VideoCardHolder holder = this.holder;
        if (view == null) {
            return;
        }
        try {
            final Object tag = view.getTag();
            VideoCardHolder videoCardHolder;
            // A tag of any other type, or no tag, leaves videoCardHolder null, and the tap then
            // does nothing.
            if (tag instanceof VideoCardHolder) {
                videoCardHolder = (VideoCardHolder)tag;
            }
            else {
                videoCardHolder = null;
            }
            if (videoCardHolder != null && videoCardHolder.articleInfo != null && videoCardHolder.articleInfo.groupId > 0L) {
                holder.clickTime = System.currentTimeMillis();
                videoCardHolder.titleView.setSelected(false);
                if (holder.clickTime > 0L) {
                    videoCardHolder.titleView.setTextColor(holder.resources.getColor(R.color.ssxinzi1_press));
                }
                String s;
                // The label is the host context's detail url when it implements DetailUrlSource,
                // and the literal detail otherwise.
                if (holder.context instanceof DetailUrlSource) {
                    s = ((DetailUrlSource)holder.context).getDetailUrl();
                }
                else {
                    s = "detail";
                }
                android.arch.a.a.c.a(holder.context, s, "click_related", holder.itemId, 0L);
                if (!StringUtils.isEmpty(holder.articleInfo.openPageUrl)) {
                    AppUtil.startAdsAppActivity(holder.context, holder.articleInfo.openPageUrl);
                }
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
