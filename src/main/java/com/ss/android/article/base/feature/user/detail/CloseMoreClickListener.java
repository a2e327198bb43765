package com.ss.android.article.base.feature.user.detail;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;

/**
 * Same behaviour as MoreClickListener: a debounced title-bar click forwarded to the holder's
 * fragment.
 */
final class CloseMoreClickListener extends DebouncingOnClickListener {

    private TitleBarHolder detail;

    CloseMoreClickListener(TitleBarHolder detail) {
        this.detail = detail;
    }

    @Override
    public final void doClick(View view) {
        detail.fragment.onTitleBarClick();
    }
}
