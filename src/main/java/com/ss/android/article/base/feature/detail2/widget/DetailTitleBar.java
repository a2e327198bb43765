/*
 * Builds the top bar of an article detail page from one inflated layout and switches which of its
 * controls show, according to A/B share settings, the page style and the data the host passes in.
 * The constructor wires every clickable child to one shared debounced listener, then applies the
 * default theme. From then on, the host drives the bar through setters: setTitleBarStyle swaps the
 * look for picture pages, updateShareVisibility and setUserAvatar hide or show share buttons and
 * avatars, and the animate methods slide the PGC header or the children into place. The public
 * callbackView, callbackTask and popupWindowRef fields are shared state that clearPendingCallbacks
 * cleans up.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.squareup.picasso.BuiltRequest;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.account.utils.ViewAnimators;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AbSettings;
import com.ss.android.article.base.ui.SafetyEditText;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.common.ui.view.AlphaImageView;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.detail.R;
import com.ss.android.image.Image;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

public class DetailTitleBar extends RelativeLayout {

    /**
     * One decelerate interpolator is shared by every animatePgcIn and animatePgcOut call on all
     * instances, so the PGC slide always eases out the same way.
     */
    private static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
    /**
     * Package-private and set through setOnChildViewClickCallback; it stays null until the host
     * registers one.
     */
    TitleBarChildViewClickCallback childViewClickCallback;
    OnUserAvatarClickListener userAvatarClickListener;
    OnFollowQuestionListener followQuestionListener;
    public View callbackView;
    /**
     * Held weakly so the bar does not keep a popup alive; clearPendingCallbacks only clears this
     * reference and does not dismiss the popup.
     */
    public WeakReference<PopupWindow> popupWindowRef;
    boolean animating;
    private TextView pictureRecommendTitle;
    /**
     * Starts as the empty string rather than null, so the equals check in setUserAvatar needs no
     * null guard and the first non-empty url always counts as changed.
     */
    private String lastUserAvatarUrl = "";
    /**
     * Read and reset by animateChildrenIn; while it is false that method does nothing.
     */
    public boolean childrenAnimationPending = false;
    /**
     * Built with this bar so it can reach the bar's state; clearPendingCallbacks removes it from
     * callbackView's message queue.
     */
    public Runnable callbackTask = new TitleBarDismissRunnable(this);
    /**
     * A single debounced listener is attached to every clickable child in the constructor, so all
     * clicks share one debounce.
     */
    private DebouncingOnClickListener clickListener = new TitleBarClickListener(this);
    private Context hostContext;
    private TextView backButton;
    public TextView topMoreTitle;
    private TextView followQuestionButton;
    private NightModeAsyncImageView originalAuthorAvatar;
    private View titleBarDivider;
    ImageView closeAllWebpageButton;
    private SafetyEditText addressEdit;
    private View infoTitleBar;
    private TextView infoTitle, infoBackButton;
    private ImageView wendaLogo;
    private AlphaImageView shareWechatButton;
    private AlphaImageView shareWxTimelineButton;
    private AlphaImageView shareQqButton;
    private TextView shareTextView;
    public View pgcLayout;
    private NightModeAsyncImageView pgcAvatar;
    private ImageView userVerifiedIcon;
    private TextView pgcName;
    private ImageView searchIcon;
    private NightModeAsyncImageView titleBarMidAd;

    public DetailTitleBar(Context context) {

        this(context, null);
    }

    public DetailTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every other constructor funnels here. The views must all be looked up before applyTheme
     * runs, because that method dereferences them without null checks.
     */
    public DetailTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates straight into this RelativeLayout, so every findViewById below searches this
        // bar's own children.
        inflate(getContext(), R.layout.new_detail_title_bar, this);

        hostContext = getContext();
        backButton = (TextView) findViewById(R.id.back);
        backButton.setOnClickListener(clickListener);

        topMoreTitle = (TextView) findViewById(R.id.top_more_title);
        topMoreTitle.setOnClickListener(clickListener);

        followQuestionButton = (TextView) findViewById(R.id.question_follow_btn);
        followQuestionButton.setOnClickListener(clickListener);

        originalAuthorAvatar = (NightModeAsyncImageView) findViewById(R.id.original_author_avatar);
        originalAuthorAvatar.setOnClickListener(clickListener);

        titleBarDivider = findViewById(R.id.title_bar_divider);

        closeAllWebpageButton = (ImageView) findViewById(R.id.close_all_webpage);
        closeAllWebpageButton.setOnClickListener(clickListener);

        addressEdit = (SafetyEditText) findViewById(R.id.address_edit);
        addressEdit.setOnClickListener(clickListener);

        infoTitleBar = findViewById(R.id.info_title_bar);
        // infoTitle and infoBackButton are looked up inside infoTitleBar, so hiding that sub-bar
        // also hides both of them.
        infoTitle = (TextView) infoTitleBar.findViewById(R.id.info_title);

        infoBackButton = (TextView) infoTitleBar.findViewById(R.id.info_back);
        infoBackButton.setOnClickListener(clickListener);

        wendaLogo = (ImageView) findViewById(R.id.wenda_logo);

        shareWechatButton = (AlphaImageView) findViewById(R.id.share_wechat);
        shareWechatButton.setOnClickListener(clickListener);
        shareWxTimelineButton = (AlphaImageView) findViewById(R.id.share_wxtimeline);
        shareWxTimelineButton.setOnClickListener(clickListener);
        shareQqButton = (AlphaImageView) findViewById(R.id.share_qq);
        shareQqButton.setOnClickListener(clickListener);
        shareTextView = (TextView) findViewById(R.id.share_tv);

        pgcLayout = findViewById(R.id.pgc_layout);
        pgcAvatar = (NightModeAsyncImageView) findViewById(R.id.img_pgc_avatar);
        userVerifiedIcon = (ImageView) findViewById(R.id.user_verified_icon);
        pgcName = (TextView) findViewById(R.id.txt_pgc_name);

        searchIcon = (ImageView) findViewById(R.id.search_icon);
        titleBarMidAd = (NightModeAsyncImageView) findViewById(R.id.title_bar_mid_ad);

        applyTheme();
    }

    /**
     * Shared by styles 1 and 2 of setTitleBarStyle. It is also the only place that looks up
     * pictureRecommendTitle, so setPictureTitleText needs one of those styles applied first.
     */
    private void applyPictureTitleStyle() {
        // With swipe-back enabled the newer back icon is used; otherwise the older drawable is
        // used.
        int backResId =
                ArticleAppData.obtainInstance().getAbSettings().isSwipeBackEnabled()
                        ? R.drawable.picture_detail_back_icon_bg
                        : R.drawable.picture_detail_back_icon_bg_old;
        backButton.setCompoundDrawablesWithIntrinsicBounds(backResId, 0, 0, 0);
        topMoreTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.picture_detail_titlebar_more, 0);
        pictureRecommendTitle = (TextView) findViewById(R.id.picture_recommend_title);
        shareTextView.setTextColor(getResources().getColor(R.color.update_content_empty_text_night));
        UIUtils.setViewVisibility(titleBarDivider, View.GONE);
    }

    /**
     * Resets the bar to its default look: icons, colors, backgrounds and the PGC avatar border. It
     * runs once from the constructor and can be called again to reapply the theme.
     */
    public final void applyTheme() {
        ArticleAppData appData = ArticleAppData.obtainInstance();
        // Whatever isSdkReady returns is passed as-is to both onNightModeChanged calls below.
        boolean mNightModeToggled = appData.isSdkReady();

        backButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_back, 0, 0, 0);
        topMoreTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.btn_more_title_detail, 0);
        titleBarDivider.setBackgroundResource(R.color.detail_divider);
        setBackgroundResource(R.drawable.detail_bg_titlebar);
        infoTitle.setTextColor(getContext().getResources().getColor(R.color.detail_title_bar_url));
        infoBackButton.setTextColor(getContext().getResources().getColorStateList(
                R.drawable.btn_detail_title_bar_back));
        infoTitleBar.setBackgroundResource(R.drawable.detail_bg_titlebar);
        userVerifiedIcon.setImageResource(R.drawable.all_newv_small);
        pgcName.setTextColor(getResources().getColor(R.color.ssxinzi1));
        pgcAvatar.onNightModeChanged(mNightModeToggled);
        titleBarMidAd.onNightModeChanged(mNightModeToggled);
        RoundingParams roundingParams =
                pgcAvatar.getHierarchy().getRoundingParams();
        // Keeps the RGB of the color and forces the alpha to 0x80, about half opacity. For
        // example, 0xFF112233 becomes 0x80112233, because & binds tighter than |. The 1dp width is
        // converted to pixels, so on a screen with density 3.0 it becomes 3px.
        roundingParams.setBorder(getResources().getColor(R.color.ssxinxian1) & 0x00ffffff |
                        0x80000000,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                        getResources().getDisplayMetrics()));
        // The changed rounding params are set back on the hierarchy so the new border takes
        // effect.
        pgcAvatar.getHierarchy().setRoundingParams(roundingParams);
        searchIcon.setImageResource(R.drawable.icon_search_in_titlebar);
        followQuestionButton.setTextColor(
                getResources().getColorStateList(R.color.follow_question_text_color));
        followQuestionButton.setBackgroundDrawable(
                getResources().getDrawable(R.drawable.follow_question_bg));
        wendaLogo.setImageResource(R.drawable.ic_ask_logo_list_page);
    }

    public final void setUserVerifiedVisibility(boolean shouldShow) {
        UIUtils.setViewVisibility(userVerifiedIcon, shouldShow ? VISIBLE : GONE);
    }

    /**
     * Shows one share layout based on the A/B settings. The checks run in order and the first true
     * one wins. If none is true, only the more button is made visible and nothing else changes.
     */
    public final void updateShareVisibility() {
        AbSettings settings = ArticleAppData.obtainInstance().getAbSettings();
        UIUtils.setViewVisibility(topMoreTitle, VISIBLE);
        if (settings.isNormalShare()) {
            UIUtils.setViewVisibility(shareWechatButton, GONE);
            UIUtils.setViewVisibility(shareWxTimelineButton, GONE);
            UIUtils.setViewVisibility(infoTitle, VISIBLE);
        } else if (settings.isTopShare()) {
            UIUtils.setViewVisibility(shareWechatButton, VISIBLE);
            UIUtils.setViewVisibility(shareWxTimelineButton, VISIBLE);
            UIUtils.setViewVisibility(topMoreTitle, VISIBLE);
            UIUtils.setViewVisibility(infoTitle, GONE);
            UIUtils.setViewVisibility(pgcName, GONE);
            UIUtils.setViewVisibility(pgcAvatar, GONE);
        } else if (settings.isBottomShare()) {
            UIUtils.setViewVisibility(shareWechatButton, GONE);
            UIUtils.setViewVisibility(shareWxTimelineButton, GONE);
            UIUtils.setViewVisibility(infoTitle, GONE);
            UIUtils.setViewVisibility(topMoreTitle, VISIBLE);
            UIUtils.setViewVisibility(pgcName, VISIBLE);
            UIUtils.setViewVisibility(pgcAvatar, VISIBLE);
        } else if (settings.isQQTopShare()) {
            UIUtils.setViewVisibility(shareWechatButton, VISIBLE);
            UIUtils.setViewVisibility(shareWxTimelineButton, VISIBLE);
            // In QQ top share the more button and search icon give way to the inline share buttons
            // and share text.
            UIUtils.setViewVisibility(topMoreTitle, GONE);
            UIUtils.setViewVisibility(searchIcon, GONE);
            UIUtils.setViewVisibility(infoTitle, GONE);
            UIUtils.setViewVisibility(shareTextView, VISIBLE);
            UIUtils.setViewVisibility(pgcName, GONE);
            UIUtils.setViewVisibility(pgcAvatar, GONE);
            // The QQ button is shown only when the QQ package is installed. The timeline button
            // then sits left of it; otherwise the timeline button is pinned to the right edge of
            // the bar.
            if (IntentUtils.isAppInstalled(hostContext, "com.tencent.mobileqq")) {
                UIUtils.setViewVisibility(shareQqButton, VISIBLE);
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) shareWxTimelineButton.getLayoutParams();
                params.addRule(RelativeLayout.LEFT_OF, R.id.share_qq);
            } else {
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) shareWxTimelineButton.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
        }
    }

    public android.arch.a.a.c getFlowEntranceInfo() {
        return null;
    }

    /**
     * Does nothing if the close button is missing or already visible; otherwise it posts a
     * runnable built with this bar to run 300 ms later.
     */
    public final void showCloseButtonDelayed() {
        if (closeAllWebpageButton == null || closeAllWebpageButton.getVisibility() == VISIBLE) {
            return;
        }
        closeAllWebpageButton.postDelayed(new CloseButtonShowRunnable(this), 300);
    }

    /**
     * Slides the PGC header down from one full height above its place to 0 while fading it in,
     * over 360 ms. Example: a 48px-tall header starts at translationY -48 and ends at 0.
     */
    public final void animatePgcIn() {
        // Cancels any running slide on the same view first, so animatePgcIn and animatePgcOut can
        // alternate quickly without two sets fighting over translation and alpha.
        ViewAnimators.cancelAnimation(pgcLayout);
        AnimatorSet animatorSet = new AnimatorSet();
        Animator translateInY =
                ViewAnimators.animateTranslationY(pgcLayout, -pgcLayout.getHeight(), 0);
        Animator fadeIn = ViewAnimators.fadeIn(pgcLayout);
        animatorSet.addListener(new TitleBarFadeInListener(this));
        animatorSet.playTogether(translateInY, fadeIn);
        animatorSet.setDuration(360L);
        animatorSet.setInterpolator(decelerateInterpolator);
        animatorSet.start();
        // The running set is stored as pgcLayout's tag, which keeps it reachable from the view
        // itself; both animate methods call cancelAnimation on that view before starting a new
        // set.
        pgcLayout.setTag(animatorSet);
    }

    /**
     * The reverse of animatePgcIn: it goes from 0 to minus the height while fading out, with the
     * same 360 ms and interpolator.
     */
    public final void animatePgcOut() {
        ViewAnimators.cancelAnimation(pgcLayout);
        AnimatorSet animatorSet = new AnimatorSet();
        Animator translateOutY = ViewAnimators.animateTranslationY(pgcLayout, 0, -pgcLayout.
                getHeight());
        Animator fadeOut = ViewAnimators.fadeOut(pgcLayout);
        animatorSet.addListener(new TitleBarFadeOutListener(this));
        animatorSet.playTogether(translateOutY, fadeOut);
        animatorSet.setDuration(360L);
        animatorSet.setInterpolator(decelerateInterpolator);
        animatorSet.start();
        pgcLayout.setTag(animatorSet);
    }

    /**
     * Both fields are public and may never be set, hence the null checks.
     */
    public final void clearPendingCallbacks() {
        if (popupWindowRef != null) {
            popupWindowRef.clear();
        }
        if (callbackView != null) {
            callbackView.removeCallbacks(callbackTask);
        }
    }

    /**
     * Runs once each time childrenAnimationPending is set. Each visible child is moved 15dp left
     * and animated back to 0 over 200 ms; hidden children are skipped.
     */
    public final void animateChildrenIn() {
        if (childrenAnimationPending) {
            // The loop stops at getChildCount() - 1, so the last child is never shifted.
            for (int i = 0; i < getChildCount() - 1; i++) {
                if (getChildAt(i).getVisibility() == View.VISIBLE) {
                    getChildAt(i).setTranslationX(-UIUtils.dpToPx(hostContext, 15));
                    getChildAt(i).animate().translationX(0.0f).setDuration(200).setInterpolator(
                            new DecelerateInterpolator()).start();
                }
            }
            childrenAnimationPending = false;
        }
    }

    /**
     * Changes the text and the selected state together. The button's text color and background
     * come from the state list and drawable set in applyTheme, so toggling selection can change
     * its look as well as its label.
     */
    public void setFollowQuestionBtnSeleted(boolean isSeleted) {
        if (isSeleted) {
            followQuestionButton.setText(hostContext.getString(R.string.video_detail_pgc_followed));
            followQuestionButton.setSelected(true);
        } else {
            followQuestionButton.setText(hostContext.getString(R.string.video_detail_pgc_follow));
            followQuestionButton.setSelected(false);
        }
    }

    public void setFollowQuestionBtnShow(boolean isShow) {
        if (isShow) {
            followQuestionButton.setVisibility(VISIBLE);
        } else {
            followQuestionButton.setVisibility(GONE);
        }
    }

    public void setInfoTitle(String title) {
        infoTitle.setText(title);
    }

    public void setInfoTitleBarVisibility(boolean isVisible) {
        UIUtils.setViewVisibility(infoTitleBar, isVisible ? VISIBLE : GONE);
    }

    public void setMoreBtnVisibility(boolean isVisible) {
        // Uses INVISIBLE rather than GONE, so the more button keeps its space and the neighbouring
        // views do not shift.
        UIUtils.setViewVisibility(topMoreTitle, isVisible ? VISIBLE : INVISIBLE);
    }

    public void setOnChildViewClickCallback(TitleBarChildViewClickCallback callback) {
        childViewClickCallback = callback;
    }

    public void setOnFollowQuestionListener(OnFollowQuestionListener listener) {
        followQuestionListener = listener;
    }

    public void setOnUserAvatarClickListener(OnUserAvatarClickListener listener) {
        userAvatarClickListener = listener;
    }

    /**
     * Loads the PGC avatar from uri and shows the default head drawable as the low-resolution
     * image until it arrives. Passing the current controller as the old one lets the view reuse
     * it.
     */
    public void setPgcAvatar(Uri uri) {
        DraweeController controller = android.arch.lifecycle.b.e_3.get()
                .setLowResImageRequest(new BuiltRequest.Builder(R.drawable.big_defaulthead_head).build()).setUri(uri)
                .setOldController(pgcAvatar.getController()).build();
        pgcAvatar.setController(controller);
    }

    public void setPgcClickListener(View.OnClickListener listener) {
        pgcLayout.setOnClickListener(listener);
    }

    public void setPgcLayoutVisibility(int visibility) {
        pgcLayout.setVisibility(visibility);
    }

    public void setPgcName(CharSequence name) {
        pgcName.setText(name);
    }

    /**
     * pictureRecommendTitle is null until setTitleBarStyle(1) or setTitleBarStyle(2) has run, so
     * this setter must come after one of those.
     */
    public void setPictureTitleText(String title) {
        pictureRecommendTitle.setText(title);
    }

    public void setPictureTitleVisibility(boolean isVisible) {
        if (isVisible) {
            UIUtils.setViewVisibility(pictureRecommendTitle, VISIBLE);
        } else {
            UIUtils.setViewVisibility(pictureRecommendTitle, GONE);
        }
    }

    public void setSearchClickListener(View.OnClickListener listener) {
        searchIcon.setOnClickListener(listener);
    }

    /**
     * The PGC header's side margins follow the search icon: 88dp on each side when it is visible,
     * otherwise 50dp.
     */
    public void setSearchIconVisibility(int visibility) {
        UIUtils.setViewVisibility(searchIcon, visibility);
        if (visibility == VISIBLE) {
            ((ViewGroup.MarginLayoutParams) pgcLayout.getLayoutParams()).leftMargin =
                    (int) UIUtils.dpToPx(hostContext, 88);
            ((ViewGroup.MarginLayoutParams) pgcLayout.getLayoutParams()).rightMargin =
                    (int) UIUtils.dpToPx(hostContext, 88);
            // The margins are changed on the live LayoutParams object, which by itself does not
            // trigger a new layout, so requestLayout is needed for them to apply.
            pgcLayout.requestLayout();
        } else {
            ((ViewGroup.MarginLayoutParams) pgcLayout.getLayoutParams()).leftMargin =
                    (int) UIUtils.dpToPx(hostContext, 50);
            ((ViewGroup.MarginLayoutParams) pgcLayout.getLayoutParams()).rightMargin =
                    (int) UIUtils.dpToPx(hostContext, 50);
            pgcLayout.requestLayout();
        }
    }

    /**
     * The style is an int code. 0 is the default look, 1 is the picture look on a translucent
     * mask, 2 is the picture look on a transparent background, and 3 keeps only the back button
     * and divider. Any other value leaves the bar unchanged.
     */
    public void setTitleBarStyle(int style) {
        switch (style) {
            case 0:
                setBackgroundResource(R.drawable.detail_bg_titlebar);
                backButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_back, 0, 0, 0);
                topMoreTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.btn_more_title_detail, 0);
                UIUtils.setViewVisibility(titleBarDivider, VISIBLE);
                break;
            // Styles 1 and 2 differ only in the background; applyPictureTitleStyle then swaps the
            // icons and hides the divider.
            case 1:
                setBackgroundResource(R.color.gallery_top_bottom_mask);
                applyPictureTitleStyle();
                break;
            case 2:
                setBackgroundResource(R.color.transparent);
                applyPictureTitleStyle();
                break;
            case 3:
                setBackgroundResource(R.drawable.detail_bg_titlebar);
                backButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_back, 0, 0, 0);
                UIUtils.setViewVisibility(titleBarDivider, VISIBLE);
                UIUtils.setViewVisibility(closeAllWebpageButton, GONE);
                UIUtils.setViewVisibility(topMoreTitle, GONE);
                UIUtils.setViewVisibility(pgcLayout, GONE);
                UIUtils.setViewVisibility(originalAuthorAvatar, GONE);
                UIUtils.setViewVisibility(pictureRecommendTitle, GONE);
                UIUtils.setViewVisibility(infoTitleBar, GONE);
                UIUtils.setViewVisibility(shareWxTimelineButton, GONE);
                UIUtils.setViewVisibility(shareWechatButton, GONE);
                UIUtils.setViewVisibility(shareQqButton, GONE);
                UIUtils.setViewVisibility(shareTextView, GONE);
                UIUtils.setViewVisibility(searchIcon, GONE);
                break;
            default:
                break;
        }
    }

    /**
     * A null or empty url hides the author avatar and the verified icon. Any other url shows the
     * avatar, unless top share or QQ top share is on, in which case the avatar, verified icon and
     * PGC views are hidden again right after.
     */
    public void setUserAvatar(String url) {
        if (!StringUtils.isEmpty(url)) {
            UIUtils.setViewVisibility(originalAuthorAvatar, VISIBLE);
            boolean qqTopShare = ArticleAppData.obtainInstance().getAbSettings().isQQTopShare();
            // Under QQ top share the more button is hidden; otherwise it is shown.
            UIUtils.setViewVisibility(topMoreTitle, qqTopShare ? GONE : VISIBLE);
            if (ArticleAppData.obtainInstance().getAbSettings().isTopShare() || qqTopShare) {
                UIUtils.setViewVisibility(originalAuthorAvatar, GONE);
                UIUtils.setViewVisibility(userVerifiedIcon, GONE);
                UIUtils.setViewVisibility(pgcName, GONE);
                UIUtils.setViewVisibility(pgcAvatar, GONE);
            }
            // only reload the avatar when the url changed
            if (!lastUserAvatarUrl.equals(url)) {
                // The url is stored before loading, so a repeated call with the same url skips the
                // reload even when the avatar was hidden in between.
                lastUserAvatarUrl = url;
                Image image = new Image();
                image.url = url;
                image.type = 0;
                UserAvatarControllerListener controllerListener = new UserAvatarControllerListener(this);
                // The listener is built with this bar so the image-loading callbacks can reach it.
                DraweeController controller = android.arch.lifecycle.b.e_3.get()
                        .setControllerListener(controllerListener).setUri(Uri.parse(url)).build();
                originalAuthorAvatar.setController(controller);
            }
        } else {
            UIUtils.setViewVisibility(originalAuthorAvatar, GONE);
            setUserVerifiedVisibility(false);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void setWdlogoShow(boolean isShow) {
        wendaLogo.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Source retention: the annotation is dropped at compile time and has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TITLE_BAR_STYLE {
    }

    public interface OnFollowQuestionListener {
        void onFollowQuestionClicked(View v);
    }

    public interface OnUserAvatarClickListener {
        void onUserAvatarClicked();
    }

    /**
     * The click targets that the shared debounced listener can report on; all of these except the
     * two share-text-related ones are wired in the constructor.
     */
    public interface TitleBarChildViewClickCallback {
        void onBackClicked();

        void onMoreClicked();

        void onCloseAllWebpageClicked();

        void onInfoBackClicked();

        void onShareWechatClicked();

        void onShareWxTimelineClicked();

        void onAddressEditClicked(View v);

        void onShareQqClicked();
    }
}
