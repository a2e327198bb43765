/*
 * Groups the views and status flags of one VideoDetailFragment's video detail screen. It holds the
 * list and its header, the related view, the comment adapter, the error and loading views and the
 * footer. Its booleans track loading, errors, paging, subscription, sharing, pause, visibility and
 * which ad or album parts are shown. All fields except the fragment are public and are read and
 * written elsewhere; this class only sets their starting values.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ss.android.article.base.feature.detail.presenter.TabCommentInfo;
import com.ss.android.article.base.feature.detail2.comment.CommentAdapter;
import com.ss.android.article.base.feature.detail2.video.VideoDetailFragment;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.detail2.widget.DetailErrorView;
import com.ss.android.article.base.feature.detail2.widget.DetailToolBar;
import com.ss.android.newmedia.app.LoadMoreFooter;

public final class DetailVideoViews
{
    public CommentAdapter commentManager;
    public DetailErrorView errorView;
    public LoadMoreFooter bottomBar;
    public FrameLayout container;
    public ListView listView;
    public VideoDetailHeader adapter;
    public VideoDetailRelatedView relatedView;
    public View loadingView;
    public TabCommentInfo tabCommentInfo;
    private VideoDetailFragment fragment;
    public TextView titleText;
    public boolean isLoading;
    public boolean isError;
    public boolean isLoaded;
    public boolean isRefreshing;
    public boolean isShowingTabs;
    public boolean hasMore;
    public boolean isSubscribed;
    public boolean isShared;
    public boolean isPaused;
    public boolean isFinished;
    public boolean isVisible;
    public boolean detailAdShown;
    public boolean albumShown;
    public boolean adVideoShown;
    public boolean buttonAdShown;
    
    /**
     * The fragment must be attached to a NewDetailActivity, because getActivity() is cast to it
     * and then dereferenced. All flags start false, including isLoaded and the shown flags, which
     * keep Java's default.
     */
    public DetailVideoViews(final VideoDetailFragment fragment) {
        this.isLoading = false;
        this.isError = false;
        this.isRefreshing = false;
        this.isShowingTabs = false;
        this.hasMore = false;
        this.isSubscribed = false;
        this.isShared = false;
        this.isPaused = false;
        this.isFinished = false;
        this.isVisible = false;
        this.fragment = fragment;
        final DetailToolBar toolBar = ((NewDetailActivity)this.fragment.getActivity()).toolBar;
    }
}
