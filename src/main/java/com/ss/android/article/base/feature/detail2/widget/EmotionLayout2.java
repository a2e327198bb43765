/*
 * Builds the article detail action row from emotion_layout_2: admire, like, report and two share
 * buttons, plus a strip of admirer avatars with a count label. Every constructor runs initViews,
 * which finds the children, sets the starting state with the second share slot hidden, and calls
 * updateLayout(true) to fit four buttons across the screen width. setAdmireButtonVisible later
 * swaps the admire button for the second share slot and resizes again. The like background is
 * chosen in applyTheme, toggleLike and setLiked from the like state and from
 * AppSettingsStore.isWxLimitTimelineShare(), which picks the _38 drawable variants.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.update.model.RewardUser;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.article.base.ui.DiggLayout;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.detail.R;

import com.bytedance.common.utility.UIUtils;

import im.quar.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 文章详情页的功能性按钮组合：[赞赏]、[喜欢]、[举报]、两个 [分享] 按钮，以及赞赏用户头像区域
 */
public class EmotionLayout2 extends EmotionLayoutBase {

    private View admireLayout;
    /**
     * Public, like shareFirstLayout, so callers can reach these buttons directly; both are
     * assigned only in initViews.
     */
    public View likeLayout;
    private View reportLayout;
    public View shareFirstLayout;
    private View shareSecondLayout;
    private TextView admireText;
    private DiggLayout likeButton;
    private TextView reportText;
    private TextView shareFirstText;
    private TextView shareSecondText;
    private View admireUsersLayout;
    private LinearLayout avatarContainer;
    /**
     * Only stored by setAdmireNum and read back by getAdmireNum; nothing else in this class
     * changes it.
     */
    private int admireNum = 0;
    /**
     * Set to the list size by setAdmireUserAvatars and setRewardUserAvatars and raised by one in
     * addRewardAvatar, so it need not match avatarContainer's child count: null users get no view,
     * and setAdmireUserAvatars appends without clearing.
     */
    private int avatarCount = 0;
    private TextView admireCountText;

    /**
     * Each constructor ends in initViews, so every child view field is set before the constructor
     * returns.
     */
    public EmotionLayout2(Context context) {
        super(context);

        initViews();
    }

    public EmotionLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public EmotionLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EmotionLayout2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews();
    }

    @Override
    public final void addRewardAvatar(RewardUser user) {
        // Appends to the avatars already shown rather than replacing them; user must not be null,
        // because createAvatarView reads its fields.
        avatarCount++;
        avatarContainer.addView(createAvatarView(user));

        // 有头像，就需要显示头像区域
        if (admireUsersLayout.getVisibility() != VISIBLE) {
            admireUsersLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public final void applyTheme(boolean isNightMode) {
        // Reloads every button drawable and color from resources so they resolve for the current
        // mode; the like background follows the current like state, and the isNightMode flag
        // itself reaches only the like button and the avatar views.
        admireLayout.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.detail_emotion_bg_untoggled));
        admireText.setTextColor(getContext().getResources().getColorStateList(R.color.ssxinzi1));
        admireText.setCompoundDrawablesWithIntrinsicBounds(
                getContext().getResources().getDrawable(R.drawable.details_admire_icon_svg), null,
                null, null);

        AppSettingsStore.getInstance();
        // When the flag is set the like button uses the _38 background variants; toggleLike and
        // setLiked make the same choice.
        if (AppSettingsStore.isWxLimitTimelineShare()) {
            likeLayout.setBackgroundDrawable(getContext().getResources().getDrawable(likeButton.isDiggSelect() ? R.drawable.detail_emotion_bg_toggled_38 : R.drawable.detail_emotion_bg_untoggled_38));
        } else {
            likeLayout.setBackgroundDrawable(getContext().getResources().getDrawable(likeButton.isDiggSelect() ? R.drawable.detail_emotion_bg_toggled : R.drawable.detail_emotion_bg_untoggled));
        }
        likeButton.tryRefreshTheme(isNightMode);

        reportLayout.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.detail_emotion_bg_untoggled));
        reportText.setTextColor(getContext().getResources().getColorStateList(R.color.ssxinzi1));
        reportText.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(R.drawable.details_report_icon_svg), null, null, null);

        shareFirstLayout.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.detail_emotion_bg_untoggled));
        shareFirstText.setTextColor(getContext().getResources().getColorStateList(R.color.ssxinzi1));
        shareFirstText.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(R.drawable.tt_share_ic_wx_svg), null, null, null);

        shareSecondLayout.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.detail_emotion_bg_untoggled));
        shareSecondText.setTextColor(getContext().getResources().getColorStateList(R.color.ssxinzi1));
        shareSecondText.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(R.drawable.tt_share_ic_wxfriends_svg), null, null, null);

        admireCountText.setTextColor(getContext().getResources().getColor(R.color.ssxinzi1));

        // Only children built by createAvatarView carry the avatar and mark_v ids; image views
        // added by setAdmireUserAvatars have no id, so both lookups return null and those views
        // are left as they are.
        int count = avatarContainer.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View avatarAndIcon = avatarContainer.getChildAt(i);
                NightModeAsyncImageView avatar = (NightModeAsyncImageView) avatarAndIcon.findViewById(R.id.avatar);
                if (avatar != null) {
                    RoundingParams params = avatar.getHierarchy().getRoundingParams();
                    // Each avatar border is reset to 0.5dp in the ssxinxian12 color, converted to
                    // pixels from the display density.
                    params.setBorder(getResources().getColor(R.color.ssxinxian12),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()));
                    avatar.getHierarchy().setRoundingParams(params);
                    avatar.onNightModeChanged(isNightMode);
                }

                ImageView vIcon = (ImageView) avatarAndIcon.findViewById(R.id.mark_v);
                if (vIcon != null) {
                    vIcon.setImageResource(R.drawable.all_newv_small);
                }
            }
        }
    }

    @Override
    public final boolean isAdmireShown() {
        // Reads the visibility of admireLayout and admireText, so hiding admireLayout through
        // setAdmireButtonVisible is reflected in this result.
        return admireLayout.getVisibility() == VISIBLE && admireText.getVisibility() == VISIBLE;
    }

    @Override
    public final void toggleLike() {
        // The like state flips before isDiggSelect is read, so the background chosen below matches
        // the new state.
        likeButton.onDiggClick();
        AppSettingsStore.getInstance();
        if (AppSettingsStore.isWxLimitTimelineShare()) {
            likeLayout.setBackgroundResource(likeButton.isDiggSelect() ? R.drawable.detail_emotion_bg_toggled_38 : R.drawable.detail_emotion_bg_untoggled_38);
        } else {
            likeLayout.setBackgroundResource(likeButton.isDiggSelect() ? R.drawable.detail_emotion_bg_toggled : R.drawable.detail_emotion_bg_untoggled);
        }
    }

    @Override
    public final void resetLikeClickable() {
        likeButton.enableReclick(false);
    }

    @Override
    public int getAdmireNum() {
        return admireNum;
    }

    @Override
    public int getAvatarCount() {
        return avatarCount;
    }

    @Override
    public void setAdmireButtonVisible(boolean visible) {
        // Through this call admire and the second share slot never show together: true shows
        // admire and hides the second share, false does the opposite, and updateLayout then
        // resizes the buttons for that arrangement.
        UIUtils.setViewVisibility(admireLayout, visible ? View.VISIBLE : View.GONE);
        UIUtils.setViewVisibility(shareSecondLayout, visible ? View.GONE : View.VISIBLE);
        updateLayout(visible);
    }

    @Override
    public void setAdmireNum(int counts) {
        admireNum = counts;
        // The count is formatted into the detail_admire_count string resource, while admireNum
        // keeps the raw value for getAdmireNum.
        admireCountText.setText(getResources().getString(R.string.detail_admire_count, counts));
    }

    /**
     * Unlike setRewardUserAvatars, existing avatars are not removed, so a second call appends more
     * views while avatarCount holds only the new list's size. A null list fails on size().
     */
    public void setAdmireUserAvatars(List<Uri> avatars) {
        avatarCount = avatars.size();
        if (avatarCount > 0) {
            if (admireUsersLayout.getVisibility() != VISIBLE) {
                admireUsersLayout.setVisibility(VISIBLE);
            }
            for (int i = 0; i < avatars.size(); i++) {
                LinearLayout container = avatarContainer;
                Uri url = avatars.get(i);
                NightModeAsyncImageView img = new NightModeAsyncImageView(getContext());
                RoundingParams params = RoundingParams.asCircle();
                int borderWidth = (int) UIUtils.dip2Px(getContext(), 1.0f);
                params.setBorder(getResources().getColor(R.color.ssxinxian12), borderWidth);
                img.getHierarchy().setRoundingParams(params);
                img.setPlaceHolderImage(R.drawable.big_defaulthead_head);
                img.setImageURI(url);

                // 头像之间相互重叠一部分
                int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
                // Each box is avatar_width_small plus the 1dp border in pixels; for example 60px
                // plus 3px at density 3 gives a 63px square, and every avatar after the first
                // shifts left by 4dp, 12px at that density, so neighbors overlap.
                int svp = getResources().getDimensionPixelSize(R.dimen.avatar_width_small) + borderWidth;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(svp, svp);
                if (i > 0) {
                    lp.leftMargin = -space;
                }
                img.setLayoutParams(lp);
                container.addView(img);
            }
        } else {
            // An empty list hides the strip but leaves any earlier avatar views in the container.
            if (admireUsersLayout.getVisibility() == VISIBLE) {
                admireUsersLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setDiggAnimationView(DiggAnimationView animationView) {
        // A null view is ignored, so an animation view set earlier stays on the like button.
        if (animationView != null && likeButton != null) {
            likeButton.setDiggAnimationView(animationView);
        }
    }

    @Override
    public void setLikeNum(int count) {
        // Zero or a negative count shows the detail_digg label instead of a number; a count of 12
        // shows "12".
        if (count <= 0) {
            likeButton.setText(R.string.detail_digg);
        } else {
            likeButton.setText(String.valueOf(count));
        }
    }

    @Override
    public void setLiked(boolean isLiked) {
        // Unlike toggleLike, the background follows the isLiked argument directly rather than
        // reading isDiggSelect back from the button.
        likeButton.setSelected(isLiked);
        AppSettingsStore.getInstance();
        if (AppSettingsStore.isWxLimitTimelineShare()) {
            likeLayout.setBackgroundResource(isLiked ? R.drawable.detail_emotion_bg_toggled_38 : R.drawable.detail_emotion_bg_untoggled_38);
        } else {
            likeLayout.setBackgroundResource(isLiked ? (R.drawable.detail_emotion_bg_toggled) : R.drawable.detail_emotion_bg_untoggled);
        }
    }

    @Override
    public void setOnAdmireClickListener(OnClickListener onClickListener) {
        admireLayout.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnAvatarClickListener(OnClickListener onClickListener) {
        admireUsersLayout.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnLikeClickListener(OnClickListener onClickListener) {
        likeLayout.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnReportClickListener(OnClickListener onClickListener) {
        reportLayout.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnShareFirstPosClickListener(OnClickListener onClickListener) {
        shareFirstLayout.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnShareSecondPosClickListener(OnClickListener onClickListener) {
        shareSecondLayout.setOnClickListener(onClickListener);
    }

    public void setReportButtonVisible(boolean visible) {
        UIUtils.setViewVisibility(reportLayout, visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRewardUserAvatars(List<RewardUser> newAdmireUsers) {
        // The count includes null entries, which get no view. The new views replace the existing
        // ones.
        avatarContainer.removeAllViews();
        avatarCount = newAdmireUsers.size();
        if (avatarCount > 0) {
            if (admireUsersLayout.getVisibility() != VISIBLE) {
                admireUsersLayout.setVisibility(VISIBLE);
            }
            for (int i = 0; i < newAdmireUsers.size(); i++) {
                RewardUser user = newAdmireUsers.get(i);
                if (user != null) {
                    avatarContainer.addView(createAvatarView(user));
                }
            }
        } else {
            // An empty list has already cleared the container above, so the strip is hidden with
            // no views in it.
            if (admireUsersLayout.getVisibility() == VISIBLE) {
                admireUsersLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setWxTimelineVisible(boolean visible) {
        // Only changes visibility; updateLayout is not rerun, so the slot keeps whatever size it
        // had, and updateLayout sizes it only when the admire button is hidden.
        UIUtils.setViewVisibility(shareSecondLayout, visible ? View.VISIBLE : View.GONE);
    }

    private View createAvatarView(RewardUser user) {
        // Inflated against avatarContainer for its layout params but not attached; callers add the
        // returned view themselves.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.rewards_user_avatar, avatarContainer, false);

        NightModeAsyncImageView adv = (NightModeAsyncImageView) v.findViewById(R.id.avatar);
        adv.setUrl(user.avatarUrl);
        ImageView markV = (ImageView) v.findViewById(R.id.mark_v);
        // Unverified users get INVISIBLE rather than GONE, so the mark still keeps its space in
        // the layout.
        markV.setVisibility(user.verified ? View.VISIBLE : View.INVISIBLE);

        return v;
    }

    public void setmAdmireUserLayoutVisible(boolean isVisible) {
        UIUtils.setViewVisibility(admireUsersLayout, isVisible ? View.VISIBLE : View.GONE);
    }

    public void setmFirstShareTxt(String txt) {
        shareFirstText.setText(txt);
    }

    public void setmSecondShareTxt(String txt) {
        shareSecondText.setText(txt);
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.emotion_layout_2, this);

        admireLayout = findViewById(R.id.layout_admire);
        admireText = (TextView) findViewById(R.id.txt_admire);
        UIUtils.setViewVisibility(admireLayout, View.VISIBLE);
        admireLayout.setBackgroundResource(R.drawable.detail_emotion_bg_untoggled);
        admireText.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(R.drawable.details_admire_icon_svg), null, null, null);

        likeLayout = findViewById(R.id.layout_like);
        likeButton = (DiggLayout) findViewById(R.id.detail_like);
        UIUtils.setViewVisibility(likeLayout, View.VISIBLE);
        likeButton.setTextColor(R.color.ssxinzi4, R.color.ssxinzi1_selector);
        likeButton.setDiggImageResource(R.drawable.details_like_icon_svg, R.drawable.details_like_icon_press_svg);

        reportLayout = findViewById(R.id.layout_dislike_report);
        reportText = (TextView) findViewById(R.id.txt_report);
        reportText.setText(R.string.action_report);
        reportText.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(R.drawable.details_report_icon_svg), null, null, null);
        UIUtils.setViewVisibility(reportLayout, View.VISIBLE);

        shareFirstLayout = findViewById(R.id.layout_share_position1);
        shareFirstText = (TextView) findViewById(R.id.txt_share_position1);
        shareFirstText.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(R.drawable.tt_share_ic_wx_svg), null, null, null);
        UIUtils.setViewVisibility(shareFirstLayout, View.VISIBLE);

        shareSecondLayout = findViewById(R.id.layout_share_position2);
        shareSecondText = (TextView) findViewById(R.id.txt_share_position2);
        shareSecondText.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(R.drawable.tt_share_ic_wxfriends_svg), null, null, null);
        // The second share slot starts hidden to match updateLayout(true) below, which sizes the
        // admire button in its place.
        UIUtils.setViewVisibility(shareSecondLayout, View.GONE);

        admireUsersLayout = findViewById(R.id.admire_users_layout);
        avatarContainer = (LinearLayout) findViewById(R.id.user_avatar_container);
        admireCountText = (TextView) findViewById(R.id.txt_admire_user_count);
        UIUtils.setViewVisibility(admireUsersLayout, View.VISIBLE);

        updateLayout(true);

        // One listener instance is shared by all five buttons.
        PressAlphaTouchListener listener = new PressAlphaTouchListener();
        admireLayout.setOnTouchListener(listener);
        likeLayout.setOnTouchListener(listener);
        reportLayout.setOnTouchListener(listener);
        shareFirstLayout.setOnTouchListener(listener);
        shareSecondLayout.setOnTouchListener(listener);
    }

    /**
     * Fits four buttons on one row: it starts from a scaled width of 165 and spreads what is left,
     * after 15dp side padding on each side, over three equal gaps. If a gap would be no wider than
     * 5dp, the gap is fixed at 5dp and the button width is recomputed instead. isShowReward picks
     * the fourth button to size: the admire button, with like given a left gap, or the second
     * share slot, with like given no left margin.
     */
    private void updateLayout(boolean isShowReward) {
        int displayWid = getResources().getDisplayMetrics().widthPixels;

        // The padding adds 0.5 before truncating so it rounds to the nearest pixel; the 5dp
        // minimum gap is simply truncated.
        int padding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()) + 0.5);
        int leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        int buttonWid = AutoUtils.scaleValue(165);

        // The shifts double the padding and quadruple the width. For example, on a 1080px screen
        // at density 3, padding is 45px and leftMargin 15px; if the scaled width were 240px, tempW
        // is (1080 - 90 - 960) / 3 = 10, not above 15, so the width becomes (1080 - 90 - 45) / 4 =
        // 236 with 15px gaps.
        int tempW = (displayWid - (padding << 1) - (buttonWid << 2)) / 3;
        int gap = leftMargin;
        // 间距不足最小间距时，按最小间距重新计算按钮宽度
        if (tempW <= gap) {
            buttonWid = (displayWid - (padding << 1) - leftMargin * 3) / 4;
        } else {
            gap = tempW;
        }
        int buttonHight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());

        if (isShowReward) {
            final LinearLayout.LayoutParams admireParams = (LinearLayout.LayoutParams) admireLayout.getLayoutParams();
            admireParams.width = buttonWid;
            admireParams.height = buttonHight;
            admireLayout.setLayoutParams(admireParams);
        }

        final LinearLayout.LayoutParams likeParams = (LinearLayout.LayoutParams) likeLayout.getLayoutParams();
        likeParams.width = buttonWid;
        likeParams.height = buttonHight;
        if (isShowReward) {
            likeParams.setMargins(gap, 0, 0, 0);
        } else {
            likeParams.setMargins(0, 0, 0, 0);
        }
        likeLayout.setLayoutParams(likeParams);

        final LinearLayout.LayoutParams reportParams = (LinearLayout.LayoutParams) reportLayout.getLayoutParams();
        reportParams.width = buttonWid;
        reportParams.height = buttonHight;
        reportParams.setMargins(gap, 0, 0, 0);
        reportLayout.setLayoutParams(reportParams);

        final LinearLayout.LayoutParams shareFirstParams = (LinearLayout.LayoutParams) shareFirstLayout.getLayoutParams();
        shareFirstParams.width = buttonWid;
        shareFirstParams.height = buttonHight;
        shareFirstParams.setMargins(gap, 0, 0, 0);
        shareFirstLayout.setLayoutParams(shareFirstParams);

        if (!isShowReward) {
            final LinearLayout.LayoutParams shareSecondParams = (LinearLayout.LayoutParams) shareSecondLayout.getLayoutParams();
            shareSecondParams.width = buttonWid;
            shareSecondParams.height = buttonHight;
            shareSecondParams.setMargins(gap, 0, 0, 0);
            shareSecondLayout.setLayoutParams(shareSecondParams);
        }
    }
}
