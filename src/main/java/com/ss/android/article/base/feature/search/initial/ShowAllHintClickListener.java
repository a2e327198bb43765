/*
 * Shows recommended words again through action 22. The header row returns only if its left word
 * carries a tag from an earlier bind, and its divider returns only while history is visible.
 */
package com.ss.android.article.base.feature.search.initial;

import android.view.View;

final class ShowAllHintClickListener implements View.OnClickListener {
    private SearchInitialFragment fragment;

    ShowAllHintClickListener(SearchInitialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ((SearchInitialPresenter) fragment.getPresenter()).onRecommendAction(22);
        if (fragment.leftWordText.getTag() != null) {
            fragment.leftWordTextLayout.setVisibility(View.VISIBLE);
            if (fragment.recentLayout.getVisibility() == View.VISIBLE) {
                fragment.hotWordDivider.setVisibility(View.VISIBLE);
            }
        }
    }
}
