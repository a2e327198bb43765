/*
 * Opens profit details from the score menu. It calls g.a with "gold_income_click" and the profit
 * item's badge text. It then opens the string getBubbleText gives for "profit_detail", or Polaris
 * page 4 when that is empty, and hides the badge.
 */
package com.ss.android.mine;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.polaris.depend.Polaris;
import com.ss.android.account.utils.DebouncingOnClickListener;

final class ProfitClickListener extends DebouncingOnClickListener {

    private ScoreMenuHolder holder;

    ProfitClickListener(ScoreMenuHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View v) {
        android.arch.lifecycle.g.a("gold_income_click",
                "bubble_text", holder.getItemText(holder.profitItem));

        //复用规则
        String url = holder.getBubbleText("profit_detail");
        if (TextUtils.isEmpty(url)) {
            Polaris.openPage(holder.context, 4, "mine");
        } else {
            Polaris.openUrl(holder.context, url);
        }
        holder.profitItem.bindItem(null);
    }
}
