/*
 * Routes a header tap to the comment panel's webViewHolder when it implements HeaderClickCallback.
 * Any other holder type, including null, makes the click do nothing.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.view.View;

final class HeaderClickListener implements View.OnClickListener {

    private NewArticleDetailFragment fragment;

    HeaderClickListener(NewArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.commentPanel.webViewHolder instanceof NewArticleDetailFragment.HeaderClickCallback) {
            ((NewArticleDetailFragment.HeaderClickCallback) this.fragment.commentPanel.webViewHolder).onHeaderClick();
        }
    }
}
