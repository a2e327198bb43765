/*
 * Opens the invite page from the score menu. It calls g.a with the invite item's badge text. It
 * then opens the string getBubbleText returns for "invite_apprentice", or Polaris page 1 when that
 * string is empty, and hides the item's badge.
 */
package com.ss.android.mine;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.polaris.depend.Polaris;
import com.ss.android.account.utils.DebouncingOnClickListener;

final class InviteClickListener extends DebouncingOnClickListener {

    private ScoreMenuHolder holder;

    InviteClickListener(ScoreMenuHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View v) {
        android.arch.lifecycle.g.a("click_invite_friend",
                "enter_from", "mine",
                "activtiy_name", "invite_page",
                "bubble_text", holder.getItemText(holder.inviteItem));

        //复用规则
        String url = holder.getBubbleText("invite_apprentice");
        if (TextUtils.isEmpty(url)) {
            Polaris.openPage(holder.context, 1, "mine");
        } else {
            Polaris.openUrl(holder.context, url);
        }
        // Passing null hides the dot, so the badge disappears after this tap.
        holder.inviteItem.bindItem(null);
    }
}
