/*
 * Debounced click handler for the apprentice entry. With no prenticeInfo loaded it calls
 * Polaris.a(true). Otherwise a logged-out user gets the red-packet login with label 6, and a
 * logged-in user goes to Polaris.a with the activity, 6 and "mine". Whenever the fragment is
 * attached, a visible prenticeTagView is then hidden, and a PostTask is started if prenticeInfo
 * has a URL.
 */
package com.ss.android.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.polaris.depend.Polaris;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.account.v2.LoginManagerImpl;

final class ApprenticeClickListener extends DebouncingOnClickListener {
    private MineTabFragment fragment;

    ApprenticeClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        if (this.fragment.getActivity() != null) {
            if (this.fragment.prenticeInfo == null) {
                Polaris.a(true);
            } else if (!this.fragment.accountHelper.isLogin) {
                // with_tips is "1" when the tag view was visible at the click, else "0". It is
                // read before the tag is hidden below.
                android.arch.lifecycle.g.a("apprentice_click", "with_tips", String.valueOf(this.fragment.prenticeTagView.getVisibility() == View.VISIBLE ? 1 : 0));
                Bundle bundle = new Bundle();
                bundle.putInt("key_polaris_label", 6);
                LoginManagerImpl.getInstance();
                LoginManagerImpl.startRedPacketLoginForResult(this.fragment, bundle);
            } else if (this.fragment.getActivity() != null) {
                android.arch.lifecycle.g.a("apprentice_click", "with_tips", String.valueOf(this.fragment.prenticeTagView.getVisibility() == View.VISIBLE ? 1 : 0));
                Polaris.a(this.fragment.getActivity(), 6, "mine");
            }
            if (this.fragment.prenticeTagView.getVisibility() == View.VISIBLE) {
                UIUtils.setViewVisibility(this.fragment.prenticeTagView, View.GONE);
                // The PostTask starts only on the click that hides the tag, so later clicks do not
                // start it again while the tag stays gone.
                if (!(this.fragment.prenticeInfo == null || TextUtils.isEmpty(this.fragment.prenticeInfo.url))) {
                    new MineTabFragment.PostTask(this.fragment.prenticeInfo.url).start();
                }
            }
        }
    }
}
