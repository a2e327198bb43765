/*
 * Debounced click handler that starts the login flow from the mine tab's hosting activity.
 */
package com.ss.android.mine;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.account.v2.LoginManagerImpl;

final class AccountClickListener extends DebouncingOnClickListener {
    private MineTabFragment fragment;

    AccountClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        // getActivity() is null once the fragment is detached, and the click is then dropped.
        if (this.fragment.getActivity() != null) {
            LoginManagerImpl.getInstance().launchLogin(this.fragment.getActivity(), null);
        }
    }
}
