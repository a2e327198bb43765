/*
 * Handles taps on the mine tab's gold income area. Without score info, it only calls
 * Polaris.requestScoreInfo(true) and stops. Otherwise it calls g.a with "gold_income_click", then
 * either starts the red-packet login with label 4 when accountHelper reports no login, or opens
 * Polaris page 4 from "mine".
 */
package com.ss.android.mine;

import android.os.Bundle;
import android.view.View;

import com.bytedance.polaris.depend.Polaris;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.account.v2.LoginManagerImpl;

import org.json.JSONObject;

final class GoldIncomeClickListener extends DebouncingOnClickListener {

    private MineTabFragment fragment;

    GoldIncomeClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        if (fragment.getActivity() == null) {
            return;
        }
        // A first tap before score info has loaded only triggers the request, so the user must tap
        // again once it arrives.
        if (fragment.scoreInfo == null) {
            Polaris.requestScoreInfo(true);
            return;
        }
        if (!fragment.accountHelper.isLogin) {
            android.arch.lifecycle.g.a("gold_income_click", (JSONObject) null);
            Bundle bundle = new Bundle();
            bundle.putInt("key_polaris_label", 4);
            LoginManagerImpl.getInstance().startRedPacketLoginForResult(fragment, bundle);
        } else if (fragment.getActivity() != null) {
            android.arch.lifecycle.g.a("gold_income_click", (JSONObject) null);
            Polaris.openPage(fragment.getActivity(), 4, "mine");
        }

    }
}
