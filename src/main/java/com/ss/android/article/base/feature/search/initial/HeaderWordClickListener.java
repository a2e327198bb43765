/*
 * Routes taps on the three header word views to the presenter's onTopWordClick, with position 0, 1
 * or 2 for the left, middle and right view. The SearchWord comes from the view's tag, which
 * bindWord sets. A view that is not a TextView, or that has no tag, is ignored.
 */
package com.ss.android.article.base.feature.search.initial;

import android.view.View;
import android.widget.TextView;

import com.ss.android.article.base.feature.search.initial.SearchWordAdapter.SearchWord;
import com.ss.android.feed.R;

final class HeaderWordClickListener implements View.OnClickListener {
    private SearchInitialFragment fragment;

    HeaderWordClickListener(SearchInitialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (v instanceof TextView) {
            SearchWord wordData = (SearchWord) v.getTag();
            if (wordData != null) {
                // A view id other than the three header ids falls through with no call.
                if (v.getId() == R.id.search_header_left_word) {
                    ((SearchInitialPresenter) this.fragment.getPresenter()).onTopWordClick(0, wordData);
                } else if (v.getId() == R.id.search_header_mid_word) {
                    ((SearchInitialPresenter) this.fragment.getPresenter()).onTopWordClick(1, wordData);
                } else if (v.getId() == R.id.search_header_right_word) {
                    ((SearchInitialPresenter) this.fragment.getPresenter()).onTopWordClick(2, wordData);
                }
            }
        }
    }
}
