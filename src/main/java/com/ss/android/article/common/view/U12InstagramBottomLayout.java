/*
 * A FrameLayout bottom bar for a feed cell. It inflates its own children, a DiggLayout, comment
 * and forward counters and a dislike button, and drives them through the U12BottomLayout methods.
 * Callers push counts in as strings, either through syncCount or the single setters, and a "0" is
 * swapped for a label. Click handling comes from outside through the setOn...ClickListener
 * methods. onMoveToRecycle blanks the view so a reused cell starts empty.
 */
package com.ss.android.article.common.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.ui.DiggLayout;
import com.ss.android.article.base.utils.TouchDelegateHelper;

public class U12InstagramBottomLayout extends FrameLayout implements U12BottomLayout {
    private DiggLayout diggLayout;
    private TextView tvCommentCount;
    private TextView  tvForwardCount;
    private ImageView btnDislike;

    public U12InstagramBottomLayout(Context context) {
        this(context, null);
    }

    public U12InstagramBottomLayout(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public U12InstagramBottomLayout(Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context);
    }

    /**
     * Inflates into this view itself, so the findViewById lookups only succeed after inflate
     * returns. The four fields are set here and read without null checks everywhere else.
     */
    private void init(Context context) {
        inflate(context, R.layout.u12_instagram_bottom_layout, this);
        diggLayout = findViewById(R.id.instagram_digg_layout);
        tvCommentCount = findViewById(R.id.tv_comment_count);
        tvForwardCount = findViewById(R.id.tv_forward_count);
        btnDislike = findViewById(R.id.btn_dislike);
        diggLayout.setDiggImageResource(R.drawable.like_old_feed, R.drawable.like_old_feed_press);
        diggLayout.setTextColor(R.color.ssxinzi4, R.color.ssxinzi2);
        // Each EnlargeClickArea is posted rather than run at once, so it executes from the message
        // queue after construction. By then the children can have been laid out; during
        // construction they still have no size to grow from.
        EnlargeClickArea enlarge = new EnlargeClickArea(diggLayout);
        enlarge.enlargeToParentSize(true);
        post(enlarge);

        EnlargeClickArea enlargeComment = new EnlargeClickArea(tvCommentCount);
        enlargeComment.enlargeToParentSize(true);
        post(enlargeComment);

        EnlargeClickArea enlargeShare = new EnlargeClickArea(tvForwardCount);
        enlargeShare.enlargeToParentSize(true);
        post(enlargeShare);

        // The dislike button's touch area is widened through TouchDelegateHelper, with this layout
        // as the host view.
        TouchDelegateHelper.getInstance(btnDislike,this).delegate(10, 12, 15, 25);
    }

    @Override
    public void checkAndRefreshTheme() {
        boolean isNightMode = ArticleAppData.obtainInstance().isSdkReady();
        diggLayout.tryRefreshTheme(isNightMode);

        // Colours and left-hand drawables are re-read from resources on each call, so the counters
        // pick up themed resources whenever the caller refreshes.
        tvCommentCount.setTextColor(getResources().getColor(R.color.ssxinzi2));
        tvCommentCount.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.comment_feed_ugc_selector) ,null , null ,null);
        tvForwardCount.setTextColor(getResources().getColor(R.color.ssxinzi2));
        tvForwardCount.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.share_feed_selector) ,null , null ,null);
    }

    @Override
    public void enableDiggReclick(boolean enable) {
        diggLayout.enableReclick(enable);
    }

    @Override
    public TextView getCommentLayout() {
        return tvCommentCount;
    }

    @Override
    public DiggLayout getDiggLayout() {
        return diggLayout;
    }

    @Override
    public boolean isDiggSelected() {
        return diggLayout.isDiggSelect();
    }

    @Override
    public void onDiggClick() {
        diggLayout.onDiggClick();
    }

    /**
     * Blanks all three counters and unselects the digg control, so a recycled cell shows no stale
     * counts or digg state until syncCount and setDigged run again.
     */
    @Override
    public void onMoveToRecycle() {
        diggLayout.setText("");
        diggLayout.setSelected(false);
        tvCommentCount.setText("");
        tvForwardCount.setText("");
    }

    @Override
    public void setCommentCount(String count) {
        // Only the exact text "0" is swapped for the comment label resource; any other text, an
        // empty string included, is shown as given.
        if (StringUtils.equal(count, "0")) {
            UIUtils.setText(tvCommentCount, getContext().getString(R.string.u11_comment_txt));
        }else {
            UIUtils.setText(tvCommentCount, count);
        }
    }

    @Override
    public void setDiggCount(String count) {
        if (StringUtils.equal(count, "0")) {
            diggLayout.setText(getContext().getString(R.string.already_digg_text));
        }else {
            diggLayout.setText(count);
        }
    }

    @Override
    public void setDigged(boolean isDigged) {
        diggLayout.setSelected(isDigged);
    }

    @Override
    public void setForwardCount(String count) {
        // A zero forward count shows the icon name from the app's feed config, so this label
        // follows config while the other two come from string resources.
        if (StringUtils.equal(count, "0")) {
            UIUtils.setText(tvForwardCount, ArticleAppData.obtainInstance().getFeedConfig().getFeedCellIconName());
        }else {
            UIUtils.setText(tvForwardCount, count);
        }
    }

    @Override
    public void setOnCommentClickListener(DebouncingOnClickListener listener) {
        // A null listener is ignored rather than clearing the old one, so a listener once set
        // cannot be removed through this setter or the other three.
        if (listener != null) {
            tvCommentCount.setOnClickListener(listener);
        }
    }

    @Override
    public void setOnDiggClickListener(DebouncingOnClickListener listener) {
        if (listener != null) {
            diggLayout.setOnClickListener(listener);
        }
    }

    @Override
    public void setOnDislikeClickListener(DebouncingOnClickListener listener) {
        if (listener != null) {
            btnDislike.setOnClickListener(listener);
        }
    }

    @Override
    public void setOnForwardClickListener(DebouncingOnClickListener listener) {
        if (listener != null) {
            tvForwardCount.setOnClickListener(listener);
        }
    }

    @Override
    public void setUIVisibility(int visibility) {
        UIUtils.setViewVisibility(this, visibility);
    }

    @Override
    public void syncCount(String diggCount, String commentCount, String forwardCount) {
        // Each count goes through its own setter, so all three "0" substitutions apply.
        setDiggCount(diggCount);
        setCommentCount(commentCount);
        setForwardCount(forwardCount);
    }
}
