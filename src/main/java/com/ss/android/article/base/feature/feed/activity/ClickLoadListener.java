/*
 * On a click, hides the fragment's notification for its current notify tag, then passes that same
 * tag to onNotifyTipClick; nothing happens once notifyView is null.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.view.View;

final class ClickLoadListener
        implements View.OnClickListener
{
    private AbstractArticleListFragment fragment;

    ClickLoadListener(AbstractArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.notifyView != null) {
            // The tag is read once, so hideNotify and onNotifyTipClick get the same value.
            int tag = this.fragment.getNotifyTag();
            this.fragment.hideNotify(tag);
            this.fragment.onNotifyTipClick(tag);
        }
    }
}
