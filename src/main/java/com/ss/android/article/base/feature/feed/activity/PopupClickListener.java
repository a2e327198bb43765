/*
 * Click listener that forwards any click to the fragment's onFavorClick, ignoring which view was
 * clicked.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.view.View;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

final class PopupClickListener
        implements View.OnClickListener
{
    private AbstractArticleListFragment fragment;

    PopupClickListener(AbstractArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }

    @Override
    public final void onClick(View view) {
        WeakReference<PopupWindow> popupRef = this.fragment.dislikePopupRef;
        this.fragment.onFavorClick();
    }
}
