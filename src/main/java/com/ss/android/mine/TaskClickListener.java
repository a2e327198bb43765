/*
 * Opens Polaris page 2 from "mine" on a tap, after passing "mine_tab_click" with click_type "task"
 * to b.a. No login or activity state is checked first.
 */
package com.ss.android.mine;

import android.os.Bundle;
import android.view.View;

import com.bytedance.polaris.depend.Polaris;
import com.ss.android.account.utils.DebouncingOnClickListener;

final class TaskClickListener extends DebouncingOnClickListener {

    private MineHeaderHolder holder;

    TaskClickListener(MineHeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View v) {
        Bundle extras = new Bundle();
        extras.putString("click_type", "task");
        android.arch.lifecycle.b.a("mine_tab_click", extras);
        Polaris.openPage(holder.activity, 2, "mine");
    }
}
