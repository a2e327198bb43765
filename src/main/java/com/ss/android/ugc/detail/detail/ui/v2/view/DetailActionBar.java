/*
 * Binds a detail page's bottom action bar to the views inside a given root view. These are the
 * comment text, comment icon and count, a like control and a turn icon with its label. Each of
 * them is wired to one shared debounced click listener that forwards to the toolbar callback. The
 * constructor finds and styles these views and hides the turn icon and label when a setting is
 * off. It then widens each control's touch area. Callers push counts and like state through the
 * setters, and reset rebuilds the touch areas.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.DragSearchSettings;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.article.base.ui.DiggLayout;
import com.ss.android.article.base.utils.TouchDelegateHelper;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.detail.model.Margins;
import com.ss.android.ugc.detail.detail.ui.ShortVideoBottomBarView;
import com.ss.android.ugc.detail.detail.ui.ToolBarCallback;

public final class DetailActionBar implements ShortVideoBottomBarView {
    private boolean boldEnabled = true;
    private DiggAnimationView diggAnimationView;
    /**
     * One listener instance serves every clickable view; ActionBarClickListener tells them apart
     * by comparing the clicked view with the package-private fields below.
     */
    private DebouncingOnClickListener clickListener = new ActionBarClickListener(this);
    private View commentVideoWrapper;
    /**
     * Package-private so ActionBarClickListener can match a clicked view against them by identity.
     */
    TextView commentVideo;
    ImageView commentsIcon;
    TextView commentsNum;
    private View rootView;
    private View actionLayout;
    private TextView turnMsg;
    DiggLayout likeVideo;
    /**
     * Null until setToolBarCallback is called, and clicks are ignored while it is null.
     */
    ToolBarCallback toolBarCallback;
    ImageView turnVideo;

    static {
        AbsApplication.getInst().getResources().getDimensionPixelOffset(R.dimen.tool_bar_timeline_margin_right);
        PathInterpolatorCompat.create(0.22f, 1.0f, 0.36f, 1.0f);
    }

    /**
     * The root must contain every id looked up here, since most views are dereferenced right after
     * lookup and a missing one throws NullPointerException.
     */
    public DetailActionBar(View view) {
        this.rootView = view;
        this.boldEnabled = false;
        this.commentVideoWrapper = view.findViewById(R.id.comment_video_wrapper);
        this.actionLayout = view.findViewById(R.id.action_layout);
        this.commentVideo = (TextView) view.findViewById(R.id.comment_video);
        this.commentVideo.setOnClickListener(this.clickListener);
        this.commentsIcon = (ImageView) view.findViewById(R.id.comments_icon);
        this.commentsIcon.setOnClickListener(this.clickListener);
        this.commentsNum = (TextView) view.findViewById(R.id.comments_num);
        this.commentsNum.getPaint().setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        this.commentsNum.setOnClickListener(this.clickListener);
        this.turnMsg = (TextView) view.findViewById(R.id.turn_msg);
        this.turnMsg.getPaint().setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        this.likeVideo = (DiggLayout) view.findViewById(R.id.iv_like_video);
        this.likeVideo.setOnClickListener(this.clickListener);
        int i = R.drawable.tiktok_digup_pressed_48;
        int i2 = R.drawable.tiktok_digup_48;
        if (this.likeVideo != null) {
            this.likeVideo.setResource(i, i2, false);
        }
        this.likeVideo.setTextColor(R.color.ssxinmian7_day, R.color.ssxinzi12_day);
        this.likeVideo.enableReclick(true);
        this.turnVideo = (ImageView) view.findViewById(R.id.turn_video);
        this.turnVideo.setOnClickListener(this.clickListener);
        DragSearchSettings.getInstance();
        // When sharing is off, the share icon and its label both leave the layout.
        if (!DragSearchSettings.isHuoshanShareEnabled()) {
            // GONE rather than INVISIBLE, so the icon and label take no space in the layout.
            this.turnVideo.setVisibility(View.GONE);
            this.turnMsg.setVisibility(View.GONE);
        }
        if (this.boldEnabled) {
            this.commentVideo.getPaint().setFakeBoldText(true);
            this.commentsNum.getPaint().setFakeBoldText(true);
            this.turnMsg.getPaint().setFakeBoldText(true);
        }
        // Runs last, after every view is found and its visibility is set.
        updateTouchDelegates();
    }

    /**
     * Widens a view's touch area through its direct parent by passing 0, 20, 0 and 20 to the
     * helper. A view whose parent is not a View is left as it is.
     */
    private static void addTouchDelegate(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View view2 = (View) parent;
            if (view2 != null && view != null) {
                TouchDelegateHelper.getInstance(view, view2).delegate(0.0f, 20.0f, 0.0f, 20.0f);
            }
        }
    }

    private void updateTouchDelegates() {
        // The root's own delegate is cleared first, then all five controls are registered again
        // through their parents.
        this.rootView.setTouchDelegate(null);
        addTouchDelegate(this.commentVideo);
        addTouchDelegate(this.commentsIcon);
        addTouchDelegate(this.commentsNum);
        addTouchDelegate(this.likeVideo);
        addTouchDelegate(this.turnVideo);
    }

    @Override // com.ss.android.ugc.detail.detail.ui.ShortVideoBottomBarView
    public final void reset() {
        updateTouchDelegates();
    }

    @Override // com.ss.android.ugc.detail.detail.ui.ShortVideoBottomBarView
    public final void setLikeSelected(boolean z, boolean z2) {
        if (!z2) {
            this.likeVideo.setSelected(z);
        } else if (this.likeVideo.isDiggSelect() != z) {
            this.likeVideo.onDiggClick();
        }
    }

    @Override // com.ss.android.ugc.detail.detail.ui.ShortVideoBottomBarView
    public final void resetViews() {
    }

    @Override // com.ss.android.ugc.detail.detail.ui.ShortVideoBottomBarView
    public final void showShareIcons() {
    }

    @Override // com.ss.android.ugc.detail.detail.ui.ShortVideoBottomBarView
    public final Margins getNotDoubleClickCoordinate() {
        Margins margins = new Margins();
        int huoshanDetailControlUIType = ArticleAppData.obtainInstance().getAbSettings().getHuoshanDetailControlUIType();
        if ((huoshanDetailControlUIType == 4 || huoshanDetailControlUIType == 2) && UIUtils.isViewVisible(this.likeVideo)) {
            Rect rect = new Rect();
            this.likeVideo.getGlobalVisibleRect(rect);
            margins.left = rect.left;
            margins.top = rect.top;
        }
        return margins;
    }

    public final void setCommentNum(int i) {
        // Negative counts are clamped to 0 before formatting, so -3 shows the same text as 0.
        this.commentsNum.setText(UIUtils.getDisplayCount(Math.max(0, i)));
    }

    public final void setDiggAnimationView(DiggAnimationView diggAnimationView2) {
        // Kept here and also passed on to the like control when that control exists.
        this.diggAnimationView = diggAnimationView2;
        if (this.likeVideo != null) {
            this.likeVideo.setDiggAnimationView(this.diggAnimationView);
        }
    }

    public final void setLikeNum(int i) {
        this.likeVideo.setText(UIUtils.getDisplayCount(Math.max(i, 0)));
    }

    public final void setToolBarCallback(ToolBarCallback toolBarCallback2) {
        this.toolBarCallback = toolBarCallback2;
    }

    public final void setVisible(int i) {
        // Both containers get the same visibility value; the root view itself is not touched.
        UIUtils.setViewVisibility(this.commentVideoWrapper, i);
        UIUtils.setViewVisibility(this.actionLayout, i);
    }
}
