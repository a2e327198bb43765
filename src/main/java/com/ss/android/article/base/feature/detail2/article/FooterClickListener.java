/*
 * Routes a footer tap to the comment panel's fragmentHelper when it implements
 * FooterClickCallback. Any other helper type, including null, makes the click do nothing.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.view.View;

final class FooterClickListener implements View.OnClickListener {

    private NewArticleDetailFragment fragment;

    FooterClickListener(NewArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.commentPanel.fragmentHelper instanceof NewArticleDetailFragment.FooterClickCallback) {
            ((NewArticleDetailFragment.FooterClickCallback) this.fragment.commentPanel.fragmentHelper).onFooterClick();
        }
    }
}
