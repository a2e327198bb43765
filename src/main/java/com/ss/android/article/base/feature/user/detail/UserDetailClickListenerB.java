package com.ss.android.article.base.feature.user.detail;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;

/**
 * Same behaviour as UserDetailClickListener: a debounced title-bar click forwarded to the holder's
 * fragment.
 */
final class UserDetailClickListenerB extends DebouncingOnClickListener {

    private TitleBarHolder detail;

    UserDetailClickListenerB(TitleBarHolder detail) {
        this.detail = detail;
    }

    @Override
    public final void doClick(View view) {
        detail.fragment.onTitleBarClick();
    }
}
