/*
 * Title bar for the short-video detail page, with close, more and avatar buttons and an optional
 * top-type icon. The constructor inflates the layout from getLayoutId(), attaches one debounced
 * click listener, enlarges the buttons' touch areas and may push the bar down by 27 dp. The
 * top-type icon exists only after initTopTypeStub inflates its ViewStub; until then
 * videoTopTypeIcon is null. setCallback stores a TitleBarCallback that getCallback returns.
 */
package com.ss.android.ugc.detail.detail.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.utils.TouchDelegateHelper;
import com.ss.android.image.AsyncImageView;
import com.ss.android.ugc.detail.R;

public class ShortVideoTitleBar extends LinearLayout {

    private AsyncImageView avatarView;

    public View closeView;

    TitleBarCallback callback;

    private View rootView;

    private ImageView moreIcon;

    private ImageView videoTopTypeIcon;

    /**
     * Changes the existing layout params in place and zeroes the left, right and bottom margins; a
     * null view is skipped.
     */
    private static void setTopMargin(int topMargin, View rootView) {
        if (rootView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) rootView.getLayoutParams();
            lp.setMargins(0, topMargin, 0, 0);
        }
    }

    public ShortVideoTitleBar(Context context) {
        super(context);
        initView(context);
    }

    public ShortVideoTitleBar(Context context, @android.support.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShortVideoTitleBar(Context context, @android.support.annotation.Nullable AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * getLayoutId() is overridable and called from the constructor, so an override runs before a
     * subclass's own fields are initialized.
     */
    private void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        rootView = this.findViewById(R.id.root_view);
        closeView = findViewById(R.id.close);
        moreIcon = (ImageView) findViewById(R.id.more);
        avatarView = (AsyncImageView) findViewById(R.id.avatar);
        // clickListener is already assigned here because field initializers run before constructor
        // bodies.
        moreIcon.setOnClickListener(clickListener);
        closeView.setOnClickListener(clickListener);
        avatarView.setOnClickListener(clickListener);
        // Each button's touch area is widened by 5 inside this bar.
        TouchDelegateHelper.getInstance(closeView, this).delegate(5f);
        TouchDelegateHelper.getInstance(moreIcon, this).delegate(5f);
        TouchDelegateHelper.getInstance(avatarView, this).delegate(5f);
        // If either check on c returns true, the root view gets the same 27 dp top margin; if
        // neither does, the margin is left as inflated.
        if (android.arch.a.a.c.n()) {
            setTopMargin((int) UIUtils.dip2Px(context, 27f), rootView);
        } else if (android.arch.a.a.c.r(context)) {
            setTopMargin((int) UIUtils.dip2Px(context, 27f), rootView);
        }
    }

    public int getLayoutId() {
        return R.layout.short_video_title_bar_content;
    }

    public void hideVideoTopType() {
        UIUtils.setViewVisibility(videoTopTypeIcon, View.GONE);
    }

    public void updateVideoTopType(int page) {
        // Page 21 hides the top-type icon, and any other value shows it.
        if (page == 21) {
            UIUtils.setViewVisibility(videoTopTypeIcon, View.GONE);
        } else {
            UIUtils.setViewVisibility(videoTopTypeIcon, View.VISIBLE);
        }
    }

    private DebouncingOnClickListener clickListener = new ShortVideoTitleBarClickListener(this);

    /**
     * Does nothing until initTopTypeStub has created the icon.
     */
    public void setVideoTopTypeImage(int resrc) {
        if (videoTopTypeIcon != null) {
            videoTopTypeIcon.setImageDrawable(getResources().getDrawable(resrc));
        }
    }

    /**
     * The view's tag records the last URL requested, so a repeat call with the same URL skips the
     * reload. For example, with the tag "a", loadAvatar("a", 40) does nothing, while
     * loadAvatar("b", 40) loads at 40 by 40 and sets the tag to "b". An empty URL or a missing
     * view is skipped.
     */
    public final void loadAvatar(String userAvatarUrl, int avatarSize) {
        if (avatarView != null && !TextUtils.isEmpty(userAvatarUrl) && (avatarView.getTag() == null
                || !(avatarView.getTag() instanceof String) || (avatarView
                .getTag() instanceof String && !userAvatarUrl.equals(avatarView.getTag())))) {
            android.arch.a.a.c.a(avatarView, userAvatarUrl, avatarSize, avatarSize);
            avatarView.setTag(userAvatarUrl);
        }
    }

    /**
     * Outside local test mode, the avatar replaces the top-type icon; in local test mode both can
     * be visible.
     */
    public final void showAvatar() {
        if (!ArticleAppData.obtainInstance().getAppSettings().isLocalTest()) {
            UIUtils.setViewVisibility(videoTopTypeIcon, View.GONE);
        }
        UIUtils.setViewVisibility(avatarView, View.VISIBLE);
    }

    public final void hideAvatar() {
        UIUtils.setViewVisibility(videoTopTypeIcon, View.GONE);
        UIUtils.setViewVisibility(avatarView, View.GONE);
    }

    /**
     * The same layout that initTopTypeStub assigns to the stub.
     */
    public int getTitleLayoutId() {
        return R.layout.short_video_title_bar_new;
    }

    /**
     * Call only once: an inflated ViewStub is removed from the hierarchy, so a second findViewById
     * for it returns null. The icon gets the shared click listener.
     */
    public void initTopTypeStub() {
        ViewStub viewStub = (ViewStub) findViewById(R.id.short_video_title_bar_view_stub);
        viewStub.setLayoutResource(R.layout.short_video_title_bar_new);
        viewStub.inflate();
        videoTopTypeIcon = (ImageView) findViewById(R.id.video_top_type_icon);
        videoTopTypeIcon.setOnClickListener(clickListener);
    }

    public ImageView getVideoTopType() {
        return videoTopTypeIcon;
    }

    public void setCallback(TitleBarCallback callback) {
        this.callback = callback;
    }

    /**
     * Visibility setters pass the value straight to UIUtils for the more and top-type icons.
     */
    public void setmMoreVisibility(int visibility) {
        UIUtils.setViewVisibility(moreIcon, visibility);
    }

    public void setmVideoTopTypeVisibility(int visibility) {
        UIUtils.setViewVisibility(videoTopTypeIcon, visibility);
    }

    public TitleBarCallback getCallback() {
        return callback;
    }

    public interface TitleBarCallback {
        void onViewClick(View view);

        void onTopTypeClick();

        void onMoreClick();

        void onAvatarClick();
    }
}
