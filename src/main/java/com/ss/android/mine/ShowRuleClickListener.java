/*
 * Shows a ScoreExplanationDialog on the header's activity when tapped. It skips the dialog when
 * that activity is null or already finishing, because a dialog cannot be attached to a finishing
 * activity's window.
 */
package com.ss.android.mine;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.polaris.adapter.ScoreExplanationDialog;

final class ShowRuleClickListener extends DebouncingOnClickListener {

    private MineHeaderHolder holder;

    ShowRuleClickListener(MineHeaderHolder holder) {
        this.holder = holder;
    }

    @Override public final void doClick(View v) {
        if (holder.activity != null && !holder.activity.isFinishing()) {
            new ScoreExplanationDialog(holder.activity).show();
        }
    }
}
