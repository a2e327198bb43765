/*
 * Contract for UGC feed views: one method builds a view for a PostCell and another for a
 * recommendation CellRef, each given a context, feed list context, existing view, parent, two ints
 * and an impression manager; a third returns the follow channel's empty-state background.
 */
package com.ss.android.article.common.module;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.article.base.feature.feed.model.ugc.PostCell;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.impression.TTImpressionManager;
import com.ss.android.article.base.feature.model.CellRef;

public interface INewUgcFeedDepend {
    View getWeitoutiaoView(Context context, FeedListContext feedListContext, PostCell postCell, View view, ViewGroup viewGroup, int i, int i2, TTImpressionManager tTImpressionManager);

    View getRecommendCardView(Context context, FeedListContext feedListContext, CellRef cellRef, View view, ViewGroup viewGroup, int i, int i2, TTImpressionManager tTImpressionManager);

    Drawable getFollowChannelEmptyBg(Context context);
}
