/*
 * Click listener that, once the owner has article info, passes the holder's activity and the
 * info's mixedAd to handleAdClick; earlier clicks are ignored.
 */
package com.ss.android.article.base.feature.detail2.article.sections;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    private ArticleSectionHolder owner;

    ShareClickListener(ArticleSectionHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.getArticleInfo() != null) {
            owner.handleAdClick(owner.activity, owner.getArticleInfo().mixedAd);
        }
    }
}
