/*
 * Routes clicks on the notice bar's cancel button to handleDislike, which undoes the dislike that
 * is showing and hides the bar.
 */
package com.ss.android.article.base.feature.detail.presenter;

import android.view.View;

final class DislikeClickListener implements View.OnClickListener {
    private DetailHelper helper;

    DislikeClickListener(DetailHelper detailHelper) {
        this.helper = detailHelper;
    }

    @Override
    public final void onClick(View view) {
        this.helper.handleDislike();
    }
}
