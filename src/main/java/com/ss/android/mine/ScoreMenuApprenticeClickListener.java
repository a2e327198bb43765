/*
 * Handles the apprentice list item. It opens the string getBubbleText gives for "apprentice_list"
 * only when that string is non-empty, with no fallback page. It then calls g.a with the item's
 * badge text and hides the badge.
 */
package com.ss.android.mine;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.polaris.depend.Polaris;
import com.ss.android.account.utils.DebouncingOnClickListener;

final class ScoreMenuApprenticeClickListener extends DebouncingOnClickListener {

    private ScoreMenuHolder holder;

    ScoreMenuApprenticeClickListener(ScoreMenuHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View v) {
        //复用规则
        String url = holder.getBubbleText("apprentice_list");
        if (!TextUtils.isEmpty(url)) {
            Polaris.openUrl(holder.context, url);
        }
        // Runs before bindItem(null), so getItemText still sees the badge text.
        android.arch.lifecycle.g.a("click_enter_friends_list",
                "bubble_text", holder.getItemText(holder.apprenticeItem));
        holder.apprenticeItem.bindItem(null);
    }
}
