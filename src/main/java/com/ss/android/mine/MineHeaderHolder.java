/*
 * Holds the views and data of the mine tab header: avatar, user name, gold and cash counters with
 * their score items, score explanation, pick-up button and invite code. Only activity and
 * container are set here; the other fields stay null until code outside this class assigns them.
 * Listeners such as CopyInviteCodeClickListener and ShowRuleClickListener read activity and
 * inviteCode straight from these fields.
 */
package com.ss.android.mine;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.polaris.model.ScoreItem;
import com.ss.android.article.base.ui.AvatarImageView;

public final class MineHeaderHolder {

    final Activity activity;
    final ViewGroup container;

    AvatarImageView avatarView;
    TextView userNameView;
    View scoreExplanationView;
    TextView goldCountView;
    TextView cashCountView;
    View goldLayout;
    View cashLayout;
    View pickUpMoneyButton;
    TextView inviteCodeView;

    ScoreItem goldItem;
    ScoreItem cashItem;

    /**
     * Read by CopyInviteCodeClickListener; a null or empty value makes its tap do nothing.
     */
    String inviteCode;

    MineHeaderHolder(FragmentActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }


    public final void setContainerVisible(boolean visible) {
        if (visible) {
            // A hidden header takes no layout space.
            UIUtils.setViewVisibility(container, View.VISIBLE);
        } else {
            UIUtils.setViewVisibility(container, View.GONE);
        }
    }
}
