/*
 * Holds the views and flags of a comment panel and serves as an ImpressionCollection for a list of
 * articles. The constructor looks up the title bar, dividers and write-comment bar and wires one
 * shared click listener to them. initListeners creates the show and hide animation listeners,
 * which read and write this object's public fields. hideComments takes the panel down and restarts
 * impression reporting, while the show listener's end stops it.
 */
package com.ss.android.article.base.feature.detail2.picgroup.comment;

import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.action.impression.ImpressionCollection;
import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.action.impression.ImpressionItemHolder;
import com.ss.android.action.impression.ImpressionRecorder;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail2.config.TextStyleHelper;
import com.ss.android.article.base.feature.detail2.picgroup.PictureDetailFragment;
import com.ss.android.article.base.feature.detail2.picgroup.view.PictureDetailLayout;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.detail.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the comment title bar, write-comment bar and show/hide animation flags. It also reports
 * impressions for the article list while isImpressionEnabled() holds.
 */
public final class PictureCommentController implements ImpressionCollection {
    public Animation showAnimation;
    public Animation hideAnimation;

    public RelativeLayout titleBar;
    public View titleDivider;
    public View titleDividerLine;
    public ImageView backIcon;
    public ImageView moreIcon;
    public LinearLayout writeCommentLayout;
    public View commentDivider;
    public TextView writeCommentText;

    public int firstVisible = 0;
    public int lastVisible = 0;

    public Animation.AnimationListener showAnimationListener;
    public Animation.AnimationListener hideAnimationListener;
    /**
     * Set true by CommentShowListener when its animation ends and false by hideComments; while
     * true, isImpressionEnabled returns false.
     */
    public boolean isHidden = false;
    public boolean isAnimating = false;
    public boolean canShow = true;
    public boolean hasData = false;
    /**
     * When set, the show listener's end calls fragment.writeComment() once and then clears it.
     */
    public boolean needsRefresh = false;
    /**
     * Created by initImpression only for a non-empty category; while null, startImpression and
     * stopImpression do nothing.
     */
    public ImpressionRecorder impressionRecorder;
    public String categoryName;
    /**
     * One holder per article from the first initImpression call; later calls keep this list.
     */
    private List<ImpressionItemHolder> impressionHolders;
    public boolean isShown;

    public PictureDetailFragment fragment;
    public ArticleAppData appData;

    public View commentContainer;
    public Resources resources;
    public boolean isCommentOpen;
    public int commentTotal;

    public ArticleInfo articleInfo;

    public PictureDetailLayout detailLayout;

    /**
     * Each part initialises at most once: the recorder only when none exists and the category is
     * non-empty, the holder list only when absent. An empty category skips the recorder but still
     * builds holders. articleList must be non-null on the first call, since it is iterated
     * unchecked.
     */
    public final void initImpression(String categoryName, List<Article> articleList) {
        if (this.impressionRecorder == null && StringUtils.isEmpty(categoryName) == false) {
            this.categoryName = categoryName;
            this.impressionRecorder = ImpressionHelper.getInstance().newImpressionRecorder(12, categoryName);
        }
        if (this.impressionHolders == null) {
            this.impressionHolders = new ArrayList();
            for (Article article : articleList) {
                ImpressionItemHolder impressionItemHolder = new ImpressionItemHolder();
                impressionItemHolder.initImpression(37, android.arch.a.a.c.a(article.mGroupId, article.mItemId, null));
                this.impressionHolders.add(impressionItemHolder);
            }
        }
    }

    @Override
    public final boolean isImpressionEnabled() {
        // All four must hold; for example, while hasData is still false this returns false however
        // visible the fragment is.
        return !fragment.isActivityGone() && fragment.isVisible() && hasData && !isHidden;
    }

    /**
     * The index and holder are ignored; acceptance depends only on isImpressionEnabled().
     */
    @Override
    public final boolean addImpression(int i, ImpressionItemHolder impressionItemHolder) {
        return isImpressionEnabled();
    }

    @Override
    public final List<ImpressionItemHolder> getImpressions() {
        return impressionHolders;
    }

    /**
     * The back and more icons are searched inside titleBar, so titleBar must be present in view.
     * All three clickable views share onClickListener, which must tell them apart by the view it
     * receives.
     */
    public PictureCommentController(PictureDetailFragment fragment, final Resources resources, View view, View commentContainer, View.OnClickListener onClickListener) {
        this.fragment = fragment;
        this.appData = ArticleAppData.obtainInstance();
        this.commentContainer = commentContainer;
        this.resources = resources;

        titleBar = (RelativeLayout) view.findViewById(R.id.picture_article_comment_titlebar);
        writeCommentLayout = (LinearLayout) view.findViewById(R.id.picture_article_write_comment_layout);
        titleDivider = view.findViewById(R.id.picture_article_comment_title_divider);
        TextStyleHelper.applyBackgroundColorByConfig(titleDivider);

        titleDividerLine = view.findViewById(R.id.bottom_listview_layout_title_dividerline);
        commentDivider = view.findViewById(R.id.commentlist_write_comment_divider);
        writeCommentText = (TextView) view.findViewById(R.id.commentlist_write_comment_tv);
        backIcon = (ImageView) this.titleBar.findViewById(R.id.picture_article_comment_back_icon);
        moreIcon = (ImageView) this.titleBar.findViewById(R.id.picture_article_comment_more);
        backIcon.setOnClickListener(onClickListener);
        moreIcon.setOnClickListener(onClickListener);
        this.writeCommentLayout.setOnClickListener(onClickListener);
    }

    /**
     * The four bar views are set VISIBLE whatever b is. b only decides detailLayout: GONE when
     * true, VISIBLE when false. A null detailLayout is skipped.
     */
    public final void setCommentVisible(boolean b) {
        int visibility = View.VISIBLE;
        UIUtils.setViewVisibility(this.writeCommentLayout, visibility);
        UIUtils.setViewVisibility(titleBar, visibility);
        UIUtils.setViewVisibility(titleDivider, visibility);
        UIUtils.setViewVisibility(this.titleDividerLine, visibility);

        if (detailLayout != null) {
            UIUtils.setViewVisibility(detailLayout, b ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Once the activity is gone nothing runs, which keeps the NewDetailActivity casts from
     * executing. Otherwise it resets both flags, hides the container, clears the activity's
     * comment-showing state, resumes impressions and reactivates the picture layout. b true also
     * restores the gallery status bar color.
     */
    public final void hideComments(final boolean b) {
        if (!this.fragment.isActivityGone()) {
            this.isAnimating = false;
            this.isHidden = false;
            UIUtils.setViewVisibility(this.commentContainer, View.GONE);
            ((NewDetailActivity) this.fragment.getActivity()).setCommentShowing(false);
            this.startImpression();
            if (detailLayout != null) {
                detailLayout.setPictureActive(true);
            }
            if (b) {
                ((NewDetailActivity) this.fragment.getActivity()).mStatusBarHelper
                        .setStatusBarColorRes(R.color.status_bar_color_gallery);
            }
        }
    }

    /**
     * Repeated calls keep the first listener instances.
     */
    public final void initListeners() {
        if (showAnimationListener == null) {
            this.showAnimationListener = new CommentShowListener(this);
        }
        if (hideAnimationListener == null) {
            this.hideAnimationListener = new CommentHideListener(this);
        }
    }

    /**
     * Start and stop both do nothing until initImpression has created a recorder.
     */
    public final void startImpression() {
        if (this.impressionRecorder != null) {
            impressionRecorder.onImpressionCollectionStart(this);
        }
    }

    public final void stopImpression() {
        if (this.impressionRecorder != null) {
            impressionRecorder.onImpressionCollectionEnd(this);
        }
    }
}
