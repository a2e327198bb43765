/*
 * Builds a row of admire, like and report controls from one inflated layout, plus a strip of
 * rewarder avatars with an admire count label. Callers push state in through the overridden
 * setters (like count, liked state, admire count, button visibility, avatar lists) and attach
 * click listeners. The view itself keeps only admireNum and avatarCount. Avatars come from two
 * sources: RewardUser entries inflate a shared avatar layout, while raw URIs build circular image
 * views in code. applyTheme reloads the colors and drawables from resources and updates each
 * avatar for day or night mode.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.ss.android.article.base.feature.update.model.RewardUser;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.article.base.ui.DiggLayout;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.detail.R;

import java.util.List;

public final class AdmireBarView extends EmotionLayoutBase {
    /**
     * Left package-private; AdmireTouchListener reads it directly to dim the button while pressed.
     */
    TextView admireView;
    private TextView reportView;
    private DiggLayout likeView;
    private View dividerView;
    private TextView admireCountView;
    private LinearLayout avatarContainer;

    /**
     * Number of avatars the caller supplied, grown by addRewardAvatar and reset by the list
     * setters; it can differ from the container's child count.
     */
    private int avatarCount;
    /**
     * Last value passed to setAdmireNum; it is only stored and handed back by getAdmireNum.
     */
    private int admireNum;

    private View avatarsLayout;

    public AdmireBarView(Context context) {
        super(context);
        // Inflates into this view itself, so each findViewById below searches that layout.
        LayoutInflater.from(getContext()).inflate(R.layout.emotion_layout, this);
        admireView = (TextView) findViewById(R.id.txt_admire);
        reportView = (TextView) findViewById(R.id.txt_report);
        likeView = (DiggLayout) findViewById(R.id.detail_like);
        likeView.setTextColor(R.color.ssxinzi4, R.color.ssxinzi14_selector);
        likeView.setDiggImageResource(R.drawable.details_like_icon, R.drawable.details_like_icon_press);
        dividerView = findViewById(R.id.divider);

        // 打赏的几个头像
        this.avatarsLayout = findViewById(R.id.admire_users_layout);
        this.avatarContainer = (LinearLayout) findViewById(R.id.user_avatar_container);
        admireCountView = (TextView) findViewById(R.id.txt_admire_user_count);

        // Dims the admire button while pressed; the listener returns false, so the click listener
        // set through setOnAdmireClickListener still fires.
        admireView.setOnTouchListener(new AdmireTouchListener(this));
    }

    /**
     * Inflated with attachToRoot false, so the container's layout params apply but the caller
     * decides when to add it. Unverified users get INVISIBLE rather than GONE, which keeps the
     * badge's space reserved.
     */
    private View createAvatarView(RewardUser rewardUser) {
        View avatar = LayoutInflater.from(this.getContext())
                .inflate(R.layout.rewards_user_avatar, this.avatarContainer, false);
        NightModeAsyncImageView imageView = (NightModeAsyncImageView) avatar.findViewById(R.id.avatar);
        imageView.setUrl(rewardUser.avatarUrl);
        ImageView markImageView = (ImageView) avatar.findViewById(R.id.mark_v);

        markImageView.setVisibility(rewardUser.verified ? View.VISIBLE : View.INVISIBLE);
        return avatar;
    }

    @Override
    public final void addRewardAvatar(RewardUser rewardUser) {
        // Appends one avatar without clearing existing ones and reveals the strip if it was
        // hidden; the count grows by one per call.
        this.avatarCount++;
        this.avatarContainer.addView(createAvatarView(rewardUser));
        if (this.avatarsLayout.getVisibility() != View.VISIBLE) {
            this.avatarsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void applyTheme(boolean nightMode) {
        // Colors and drawables are read from resources on each call rather than cached, so the
        // current theme's values are picked up.
        dividerView.setBackgroundColor(getResources().getColor(R.color.ssxinxian1));
        admireView.setTextColor(getResources().getColorStateList(R.color.ssxinzi14));
        admireView.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(R.drawable.details_admire_icon), null, null, null);
        this.likeView.tryRefreshTheme(nightMode);
        reportView.setTextColor(getResources().getColorStateList(R.color.ssxinzi14_selector));
        admireCountView.setTextColor(getResources().getColor(R.color.ssxinzi14_selector));

        // Only children built by createAvatarView carry the avatar and mark_v ids. Image views
        // added by setAdmireUserAvatars have no id, so findViewById returns null for them and the
        // null checks skip them.
        int count = this.avatarContainer.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View container = this.avatarContainer.getChildAt(i);
                NightModeAsyncImageView imageView = (NightModeAsyncImageView) container.findViewById(R.id.avatar);
                if (imageView != null) {
                    // Keeps the hierarchy's current rounding and changes only the border, to a
                    // 0.5dp line in the theme color; at density 2 that is 1px.
                    RoundingParams params = imageView.getHierarchy().getRoundingParams();
                    params.setBorder(getResources().getColor(R.color.ssxinxian12),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                    0.5f, getResources().getDisplayMetrics()));
                    imageView.getHierarchy().setRoundingParams(params);
                    imageView.onNightModeChanged(nightMode);
                }
                ImageView markImageView = (ImageView) container.findViewById(R.id.mark_v);
                if (markImageView != null) {
                    // Reloads the badge image for the current theme; the visibility chosen in
                    // createAvatarView is left as it was.
                    markImageView.setImageResource(R.drawable.all_newv_small);
                }
            }
        }
    }

    @Override
    public final boolean isAdmireShown() {
        return admireView.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void toggleLike() {
        likeView.onDiggClick();
    }

    @Override
    public final void resetLikeClickable() {
        likeView.enableReclick(false);
    }

    @Override
    public final int getAdmireNum() {
        return admireNum;
    }

    @Override
    public final int getAvatarCount() {
        return avatarCount;
    }

    @Override
    public final void setAdmireButtonVisible(boolean visible) {
        // The divider follows the admire button. GONE takes both out of the layout, so the other
        // controls close the gap. The visibility checks make repeat calls do nothing.
        if (visible) {
            if (admireView.getVisibility() != View.VISIBLE) {
                admireView.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
            }
        } else if (admireView.getVisibility() == View.VISIBLE) {
                admireView.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setAdmireNum(int admireNum) {
        this.admireNum = admireNum;
        // Formats the number into the detail_admire_count string resource, so 0 goes through the
        // same template as any other count.
        admireCountView.setText(getResources().getString(R.string.detail_admire_count, admireNum));
    }

    /**
     * Builds circular avatars straight from URIs. Existing children are not removed, so repeated
     * calls append to the strip. An empty list hides the strip.
     */
    public final void setAdmireUserAvatars(List<Uri> avatarUris) {
        this.avatarCount = avatarUris.size();
        if (this.avatarCount > 0) {
            if (this.avatarsLayout.getVisibility() != View.VISIBLE) {
                this.avatarsLayout.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < avatarUris.size(); i++) {
                LinearLayout container = this.avatarContainer;
                Uri avatarUri = avatarUris.get(i);
                NightModeAsyncImageView imageView = new NightModeAsyncImageView(getContext());
                RoundingParams params = RoundingParams.asCircle();
                int borderWidth = (int) UIUtils.dip2Px(getContext(), 1);
                params.setBorder(getResources().getColor(R.color.ssxinxian12), borderWidth);
                imageView.getHierarchy().setRoundingParams(params);
                imageView.setPlaceHolderImage(R.drawable.big_defaulthead_head);
                imageView.setImageURI(avatarUri);
                // Each avatar after the first gets a negative 4dp left margin so it overlaps its
                // neighbour; at density 2 that is -8px.
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        4, getResources().getDisplayMetrics());
                // The side length adds the border width to the small-avatar dimension, e.g. 48px +
                // 2px (1dp at density 2) = 50px.
                int width = getResources().getDimensionPixelSize(R.dimen.avatar_width_small) + borderWidth;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
                if (i > 0) {
                    lp.leftMargin = -margin;
                }
                imageView.setLayoutParams(lp);
                container.addView(imageView);
            }
        } else {
            if (this.avatarsLayout.getVisibility() == View.VISIBLE) {
                this.avatarsLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void setDiggAnimationView(DiggAnimationView diggAnimationView) {
        // A null argument is ignored, so any animation view set earlier stays in place.
        if (diggAnimationView != null && likeView != null) {
            likeView.setDiggAnimationView(diggAnimationView);
        }
    }

    @Override
    public final void setLikeNum(int likeNum) {
        // Zero or negative counts show the detail_digg label instead of a number; e.g. 0 shows the
        // label and 12 shows "12".
        if (likeNum <= 0) {
            likeView.setText(R.string.detail_digg);
        } else {
            likeView.setText(String.valueOf(likeNum));
        }
    }

    @Override
    public final void setLiked(boolean liked) {
        // Sets only the selected state; unlike toggleLike, it does not go through onDiggClick.
        likeView.setSelected(liked);
    }

    @Override
    public final void setOnAdmireClickListener(OnClickListener listener) {
        admireView.setOnClickListener(listener);
    }

    @Override
    public final void setOnAvatarClickListener(OnClickListener listener) {
        // The whole avatar strip is one click target, not each avatar.
        this.avatarsLayout.setOnClickListener(listener);
    }

    @Override
    public final void setOnLikeClickListener(OnClickListener listener) {
        likeView.setOnClickListener(listener);
    }

    @Override
    public final void setOnReportClickListener(OnClickListener listener) {
        reportView.setOnClickListener(listener);
    }

    @Override
    public final void setOnShareFirstPosClickListener(OnClickListener listener) {

    }

    @Override
    public final void setOnShareSecondPosClickListener(OnClickListener listener) {

    }

    @Override
    public final void setRewardUserAvatars(List<RewardUser> rewardUsers) {
        // avatarCount includes null entries, which add no view, so it can exceed the number of
        // avatars shown. Views replace any already present.
        this.avatarContainer.removeAllViews();
        this.avatarCount = rewardUsers.size();
        if (this.avatarCount > 0) {
            if (this.avatarsLayout.getVisibility() != View.VISIBLE) {
                this.avatarsLayout.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < rewardUsers.size(); i++) {
                RewardUser rewardUser = rewardUsers.get(i);
                if (rewardUser != null) {
                    this.avatarContainer.addView(createAvatarView(rewardUser));
                }
            }
        } else {
            // An empty list hides the strip; the container was already emptied above.
            if (this.avatarsLayout.getVisibility() == View.VISIBLE) {
                this.avatarsLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void setWxTimelineVisible(boolean visible) {

    }
}
