package com.ss.android.article.base.feature.feed.ad2;

import com.ss.android.article.common.FeedFlashMaskView;

/**
 * Views of the shining placeholder row shown while the feed loads.
 */
public final class PlaceHolderViewHolder {
    public FeedFlashMaskView firstLine;
    public FeedFlashMaskView secondLine;
}
