/*
 * Builds the bottom bar of an article detail page: the write-comment box, the view-comment button
 * with its count badge, and the repost and share buttons. The constructor inflates the layout,
 * points the clickable children at one debounced listener, restores the share icon from the stored
 * recent share way, and sets up the default colors. It also prepares four slide animations that
 * the host can start on the bar. The host updates the bar through updateCommentCount,
 * saveRecentShareWay and setToolBarStyle.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.ui.ClickableImageView;
import com.ss.android.article.share.interf.IAction;
import com.ss.android.detail.R;
import com.ss.android.newmedia.util.prefs.CategoryPrefs;

public class DetailToolBar extends LinearLayout {

    ToolBarChildViewClickCallback callback;
    public boolean favorIconSelected;
    /**
     * Updated only by updateCommentCount when the count is positive; a zero or negative count
     * leaves the previous value in place.
     */
    public int commentCount = 0;
    private DebouncingOnClickListener clickListener = new DetailToolBarClickListener(this);
    /**
     * Each animation moves along Y in multiples of the bar's own height; this one runs from one
     * height below (1.0) back to its place (0.0). All four last 200 ms and keep their end
     * position, as set in the constructor.
     */
    public Animation slideInFromBottomAnimation =
            new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
    public Animation slideInFromTopAnimation =
            new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
    public Animation slideOutToTopAnimation =
            new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
    public Animation slideOutToBottomAnimation =
            new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
    public TextView commentCountText;
    public TextView writeCommentView;
    public View viewCommentLayout;
    public ImageView viewCommentIcon;
    public ImageView repostButton;
    private ClickableImageView shareButton;
    public View commentLayout;
    public ImageView relatedVideoIcon;

    public DetailToolBar(Context context) {
        this(context, null);
    }

    public DetailToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.new_tool_bar, this);
        // 15dp of padding on the left and right only; top and bottom stay 0.
        setPadding((int) UIUtils.dpToPx(getContext(), 15), 0,
                (int) UIUtils.dpToPx(getContext(), 15), 0);

        commentCountText = (TextView) findViewById(R.id.action_comment_count);

        writeCommentView = (TextView) findViewById(R.id.write_comment_layout);
        writeCommentView.setOnClickListener(clickListener);
        writeCommentView.setText(ArticleAppData.obtainInstance().getWriteCommentHint());

        viewCommentLayout = findViewById(R.id.view_comment_layout);
        viewCommentIcon = (ImageView) findViewById(R.id.action_view_comment);
        viewCommentLayout.setOnClickListener(clickListener);

        repostButton = (ImageView) findViewById(R.id.action_repost);
        repostButton.setOnClickListener(clickListener);

        shareButton = (ClickableImageView) findViewById(R.id.action_share);
        // Hidden at first; setShareBtnDrawable shows it again only under the bottom-share setting.
        UIUtils.setViewVisibility(shareButton, GONE);
        shareButton.setOnClickListener(clickListener);
        CategoryPrefs.initPrefs();
        // When no share way is stored, the default is 2, which falls through the switch to the
        // WeChat icon.
        setShareBtnDrawable(CategoryPrefs.getInt("recent_share_way", 2));

        commentLayout = findViewById(R.id.action_commont_layout);

        relatedVideoIcon = (ImageView) findViewById(R.id.action_view_up);

        ArticleAppData appData = ArticleAppData.obtainInstance();
        boolean mNightModeToggled = appData.isSdkReady();

        UIUtils.setViewBackgroundResource(this, R.drawable.detail_tool_bar_bg);
        UIUtils.setViewBackgroundResource(commentCountText, R.drawable.main_tab_badge_bg);
        commentCountText.setTextColor(
                getContext().getResources().getColor(R.color.action_comment_text));

        writeCommentView.setTextColor(
                getContext().getResources().getColorStateList(
                        R.color.detail_action_write_comment_text));
        UIUtils.setViewBackgroundResource(writeCommentView, R.drawable.bg_detail_comment_btn);
        viewCommentIcon.setImageResource(R.drawable.ic_action_comment);
        repostButton.setImageResource(R.drawable.ic_action_repost);
        relatedVideoIcon.setImageResource(R.drawable.ic_action_relatedvideo);

        // 动画
        slideInFromBottomAnimation.setDuration(200L);
        slideInFromTopAnimation.setDuration(200L);
        slideOutToTopAnimation.setDuration(200L);
        slideOutToBottomAnimation.setDuration(200L);
        // Fill-after keeps the bar at the animation's end offset instead of snapping back when the
        // animation finishes.
        slideInFromBottomAnimation.setFillAfter(true);
        slideInFromTopAnimation.setFillAfter(true);
        slideOutToTopAnimation.setFillAfter(true);
        slideOutToBottomAnimation.setFillAfter(true);
    }

    /**
     * Only has an effect under bottom share, where the share button replaces repost. 1 picks the
     * moments icon, 3 picks the QQ icon, and any other value keeps the WeChat icon, shown at 0.7
     * alpha.
     */
    private void setShareBtnDrawable(int actionNumber) {
        if (ArticleAppData.obtainInstance().getAbSettings().isBottomShare()) {
            UIUtils.setViewVisibility(repostButton, GONE);
            UIUtils.setViewVisibility(shareButton, VISIBLE);
            int defaultRes = R.drawable.ic_share_wechat;
            switch (actionNumber) {
                case 1:
                    defaultRes = R.drawable.ic_share_moment;
                    break;
                case 3:
                    defaultRes = R.drawable.ic_share_qq;
                    break;
            }
            shareButton.setViewAlpha(0.7f);
            shareButton.setResource(defaultRes);
        }
    }

    public final void showCommentViews() {
        if (writeCommentView != null) {
            UIUtils.setViewVisibility(writeCommentView, VISIBLE);
        }
        if (repostButton != null) {
            UIUtils.setViewVisibility(repostButton, VISIBLE);
        }
        if (viewCommentLayout != null) {
            UIUtils.setViewVisibility(viewCommentLayout, VISIBLE);
        }
    }

    public final void saveRecentShareWay(int way) {
        //上次的分享方式应以底部分享为准
        if (ArticleAppData.obtainInstance().getAbSettings().isBottomShare() && way >= 0) {
            CategoryPrefs.initPrefs();
            int latestRecentShareWay = CategoryPrefs.getInt("recent_share_way", 2);
            // The icon is redrawn and the pref written only when the way changes. Example: with 2
            // stored, way 3 switches to the QQ icon and stores 3; a second call with 3 does
            // nothing.
            if (latestRecentShareWay != way) {
                setShareBtnDrawable(way);
                CategoryPrefs.initPrefs();
                SharedPreferences.Editor editor = CategoryPrefs.getEditor("tt_lite_main_app_settings");
                editor.putInt("recent_share_way", way);
                editor.apply();
            }
        }
    }

    /**
     * A positive count shows the badge and gives the comment icon a right margin from the
     * detail_tool_bar_comment_margin dimension to make room for it. Zero or less hides the badge
     * and sets that right margin to 0.
     */
    public final void updateCommentCount(int count) {
        if (count > 0) {
            UIUtils.setViewMargins(viewCommentIcon, -3, -3,
                    getResources().getDimensionPixelOffset(R.dimen.detail_tool_bar_comment_margin),
                    -3);
            UIUtils.setViewVisibility(commentCountText, VISIBLE);
            try {
                commentCountText.setText(String.valueOf(count));
                commentCount = count;
            } catch (Throwable t) {
            }
        } else {
            UIUtils.setViewVisibility(commentCountText, GONE);
            UIUtils.setViewMargins(viewCommentIcon, -3, -3, 0, -3);
        }
    }

    public void setFavorIconSelected(boolean isSelected) {

    }

    public void setOnChildViewClickCallback(ToolBarChildViewClickCallback callback) {
        this.callback = callback;
    }

    /**
     * Only the two picture-group styles restyle the bar. Any other style returns early and does
     * not restore the default look.
     */
    public void setToolBarStyle(DetailStyle type) {
        if (type == DetailStyle.NATIVE_PICGROUP_STYLE) {
            setBackgroundResource(R.color.gallery_top_bottom_mask);
        } else if (type == DetailStyle.WAP_PICGROUP_STYLE) {
            setBackgroundResource(R.color.transparent);
        } else {
            return;
        }

        writeCommentView.setTextColor(
                getContext().getResources().getColor(R.color.ssxinzi3));
        UIUtils.setViewBackgroundResource(writeCommentView,
                R.drawable.picture_detail_page_comment_tv_bg);
        viewCommentIcon.setImageResource(R.drawable.picture_detail_comment_icon_bg);
        commentCountText.setTextColor(
                getContext().getResources().getColor(R.color.ssxinzi8));
        UIUtils.setViewBackgroundResource(commentCountText,
                R.drawable.picture_detail_page_comment_icon_tag_bg);
        repostButton.setImageResource(R.drawable.picture_detail_share_icon_bg);
    }

    public void setWriteCommentEnabled(boolean isEnabled) {
        writeCommentView.setEnabled(isEnabled);
    }

    public interface ToolBarChildViewClickCallback {
        void onCommentClicked();

        void onViewCommentClicked();

        void onRepostClicked();

        /** The favour button; the content pages toggle the favourite. */
        void onFavorClicked();

        void onRelatedVideoClicked();

        void onShareActionSelected(IAction action);
    }
}
