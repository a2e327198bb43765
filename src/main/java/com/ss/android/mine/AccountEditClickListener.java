/*
 * Opens the account edit screen through the doClick hook of DebouncingOnClickListener, starting
 * AccountEditActivity from the fragment. It does nothing once the fragment has no host activity,
 * since the intent needs that activity as its context.
 */
package com.ss.android.mine;

import android.content.Intent;
import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.feature.user.account.view.AccountEditActivity;

final class AccountEditClickListener extends DebouncingOnClickListener {

    private MineTabFragment fragment;

    AccountEditClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        if (fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), AccountEditActivity.class);
            fragment.startActivity(intent);
        }
    }
}
