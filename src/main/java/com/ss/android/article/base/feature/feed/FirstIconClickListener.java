/*
 * Click listener for a ShareView's first icon: it reads the view's firstAction at click time and
 * passes it, with the clicked view, to iconClickListener if one is set.
 */
package com.ss.android.article.base.feature.feed;

import android.view.View;

final class FirstIconClickListener implements View.OnClickListener {
    private ShareView shareView;

    FirstIconClickListener(ShareView view) {
        this.shareView = view;
    }

    @Override
    public final void onClick(View v) {
        if (shareView.iconClickListener != null) {
            shareView.iconClickListener.onIconClick(shareView.firstAction, v);
        }
    }
}
