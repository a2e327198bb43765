/*
 * Posted task that, while the fragment state is usable, shows the content, makes the content view
 * visible and reveals the hosting NewDetailActivity's tool bar.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.view.View;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;

final class DelayedShowRunnable implements Runnable {

    private NewArticleDetailFragment fragment;

    DelayedShowRunnable(NewArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // When isStateInvalid reports true, returns before touching views or casting the activity.
        if (!this.fragment.isStateInvalid()) {
            this.fragment.showContent();
            this.fragment.contentView.setVisibility(View.VISIBLE);
            ((NewDetailActivity) this.fragment.getActivity()).toolBar.setVisibility(View.VISIBLE);
        }
    }
}
