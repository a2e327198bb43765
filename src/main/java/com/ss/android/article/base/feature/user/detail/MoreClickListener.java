/*
 * Debounced click listener that forwards a title-bar tap to the holder's fragment by calling its
 * onTitleBarClick method.
 */
package com.ss.android.article.base.feature.user.detail;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;

final class MoreClickListener extends DebouncingOnClickListener {

    private TitleBarHolder detail;

    MoreClickListener(TitleBarHolder detail) {
        this.detail = detail;
    }

    @Override
    public final void doClick(View view) {
        detail.fragment.onTitleBarClick();
    }
}
