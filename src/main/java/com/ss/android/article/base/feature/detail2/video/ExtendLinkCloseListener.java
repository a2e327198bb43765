/*
 * Click handler for an extend link's close control: it hides the link through hideExtendLink, then
 * passes "close" and the link's id to logEventValue.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.view.View;

import com.ss.android.article.base.feature.detail.model.ArticleInfo;

final class ExtendLinkCloseListener implements View.OnClickListener {
    private VideoDetailFragment fragment;
    private ArticleInfo.VideoExtendLink link;

    ExtendLinkCloseListener(VideoDetailFragment videoDetailFragment, ArticleInfo.VideoExtendLink videoExtendLink) {
        this.fragment = videoDetailFragment;
        this.link = videoExtendLink;
    }

    public final void onClick(View view) {
        this.fragment.hideExtendLink();
        // The link must be non-null here, since its id is read after the link has already been
        // hidden.
        this.fragment.logEventValue("close", this.link.id);
    }
}
