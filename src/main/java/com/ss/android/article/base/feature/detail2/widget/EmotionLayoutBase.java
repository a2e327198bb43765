/*
 * Declares the contract for the article detail action bar: admire, like, report and two share
 * slots plus a strip of admirer avatars, held in a RelativeLayout. Callers drive it through these
 * abstract setters and listener hooks, while EmotionLayout2 supplies the inflation, sizing and
 * theming.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ss.android.article.base.feature.update.model.RewardUser;
import com.ss.android.article.base.ui.DiggAnimationView;

import java.util.List;

/**
 * 文章详情页的功能性按钮组合的基类
 */
public abstract class EmotionLayoutBase extends RelativeLayout {
    public EmotionLayoutBase(Context context) {
        super(context);
    }

    public EmotionLayoutBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmotionLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EmotionLayoutBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * In EmotionLayout2 this appends one avatar to those already shown and raises the avatar count
     * by one, whereas setRewardUserAvatars replaces them.
     */
    public abstract void addRewardAvatar(RewardUser user);

    /**
     * 按日夜间模式刷新按钮背景、文字和头像的样式
     *
     * @param isNightMode 是否夜间模式
     */
    public abstract void applyTheme(boolean isNightMode);

    public abstract boolean isAdmireShown();

    /**
     * EmotionLayout2 flips the like state first and then picks the background from the new state.
     */
    public abstract void toggleLike();

    public abstract void resetLikeClickable();

    public abstract int getAdmireNum();

    /**
     * The count can differ from the number of avatar views shown, since EmotionLayout2 counts null
     * list entries that get no view.
     */
    public abstract int getAvatarCount();

    /**
     * In EmotionLayout2, showing the admire button hides the second share slot and hiding it shows
     * that slot, then the buttons are resized.
     */
    public abstract void setAdmireButtonVisible(boolean visible);

    public abstract void setAdmireNum(int mAdmireNum);

    public abstract void setDiggAnimationView(DiggAnimationView mDiggAnimationView);

    public abstract void setLikeNum(int mLikeNum);

    public abstract void setLiked(boolean isLiked);

    public abstract void setOnAdmireClickListener(OnClickListener onClickListener);

    public abstract void setOnAvatarClickListener(OnClickListener onClickListener);

    public abstract void setOnLikeClickListener(OnClickListener onClickListener);

    public abstract void setOnReportClickListener(OnClickListener onClickListener);

    public abstract void setOnShareFirstPosClickListener(OnClickListener onClickListener);

    public abstract void setOnShareSecondPosClickListener(OnClickListener onClickListener);

    /**
     * 设置赞赏用户的头像列表
     *
     * @param newAdmireUsers 赞赏用户列表
     */
    public abstract void setRewardUserAvatars(List<RewardUser> newAdmireUsers);

    public abstract void setWxTimelineVisible(boolean visibility);
}
