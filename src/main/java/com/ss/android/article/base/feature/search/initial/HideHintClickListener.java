/*
 * Hides recommended words: recommend action 21 sets hint layout style 21 and requests suggestions
 * again, then the header word row and its divider are hidden.
 */
package com.ss.android.article.base.feature.search.initial;

import android.view.View;

final class HideHintClickListener implements View.OnClickListener {
    private SearchInitialFragment fragment;

    HideHintClickListener(SearchInitialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ((SearchInitialPresenter) this.fragment.getPresenter()).onRecommendAction(21);
        this.fragment.leftWordTextLayout.setVisibility(View.GONE);
        this.fragment.hotWordDivider.setVisibility(View.GONE);
    }
}
