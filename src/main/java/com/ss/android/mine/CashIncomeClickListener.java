/*
 * Debounced click handler for the cash-income entry. It calls Polaris.a(true) when moneyInfo is
 * null. A logged-out user gets the red-packet login with key_polaris_label 5, and a logged-in user
 * goes to Polaris.a with the activity, 5 and "mine".
 */
package com.ss.android.mine;

import android.os.Bundle;
import android.view.View;

import com.bytedance.polaris.depend.Polaris;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.account.v2.LoginManagerImpl;

import org.json.JSONObject;

final class CashIncomeClickListener extends DebouncingOnClickListener {
    private MineTabFragment fragment;

    CashIncomeClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        if (this.fragment.getActivity() != null) {
            if (this.fragment.moneyInfo == null) {
                Polaris.a(true);
            } else if (!this.fragment.accountHelper.isLogin) {
                // The cash_income_click call is made on both the logged-out and logged-in paths,
                // but not when moneyInfo is missing.
                android.arch.lifecycle.g.a("cash_income_click", (JSONObject) null);
                Bundle bundle = new Bundle();
                bundle.putInt("key_polaris_label", 5);
                LoginManagerImpl.getInstance();
                LoginManagerImpl.startRedPacketLoginForResult(this.fragment, bundle);
            } else if (this.fragment.getActivity() != null) {
                android.arch.lifecycle.g.a("cash_income_click", (JSONObject) null);
                Polaris.a(this.fragment.getActivity(), 5, "mine");
            }
        }
    }
}
