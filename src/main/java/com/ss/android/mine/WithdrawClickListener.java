/*
 * Opens withdrawal from the score menu. It passes "enter_withdraw_money" to b.a, with enter_from
 * "mine" and the withdraw item's badge text. It then opens the string getBubbleText gives for
 * "take_cash", or Polaris page 10 when that is empty, and hides the badge.
 */
package com.ss.android.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.polaris.depend.Polaris;
import com.ss.android.account.utils.DebouncingOnClickListener;

final class WithdrawClickListener extends DebouncingOnClickListener {

    private ScoreMenuHolder holder;

    WithdrawClickListener(ScoreMenuHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View v) {
        Bundle params = new Bundle();
        params.putString("enter_from", "mine");
        params.putString("bubble_text", holder.getItemText(holder.withdrawItem));
        android.arch.lifecycle.b.a("enter_withdraw_money", params);

        //复用规则
        String url = holder.getBubbleText("take_cash");
        if (TextUtils.isEmpty(url)) {
            Polaris.openPage(holder.context, 10, "mine");
        } else {
            Polaris.openUrl(holder.context, url);
        }
        // The badge is cleared only after its text was read into the params above.
        holder.withdrawItem.bindItem(null);
    }
}
