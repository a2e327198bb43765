/*
 * Click listener for a ShareView's second icon: it reads the view's secondAction at click time and
 * passes it, with the clicked view, to iconClickListener if one is set.
 */
package com.ss.android.article.base.feature.feed;

import android.view.View;

final class SecondIconClickListener implements View.OnClickListener {

    private ShareView shareView;

    SecondIconClickListener(ShareView view) {
        this.shareView = view;
    }

    @Override
    public final void onClick(View v) {
        if (shareView.iconClickListener != null) {
            shareView.iconClickListener.onIconClick(shareView.secondAction, v);
        }
    }
}
