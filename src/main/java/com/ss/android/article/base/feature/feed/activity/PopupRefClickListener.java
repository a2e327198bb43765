/*
 * Click listener that holds the article list fragment it was created with and, on a click, reads
 * that fragment's dislike popup reference.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.view.View;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

final class PopupRefClickListener
        implements View.OnClickListener
{
    private AbstractArticleListFragment fragment;

    PopupRefClickListener(AbstractArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }

    @Override
    public final void onClick(View view) {
        WeakReference<PopupWindow> weakReference = this.fragment.dislikePopupRef;
    }
}
