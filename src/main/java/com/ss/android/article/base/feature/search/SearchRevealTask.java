/*
 * Reveals the search fragment's input and tip views once, reading and writing the host fragment's
 * fields directly. When the fragment was entered from a detail page, it slides the input layout in
 * from the right while fading it in. When neither a current query nor a keyword is set, it either
 * sets the input text again to fire auto-complete or shows the tip layout and, for detail-page
 * entries, animates it in.
 */
package com.ss.android.article.base.feature.search;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;

/**
 * Runnable to animate search tips in
 */
final class SearchRevealTask implements Runnable {
    private SearchFragment host;

    SearchRevealTask(SearchFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        if ("detail".equals(host.from2)) {
            host.searchInputLayout
                    .setTranslationX(UIUtils.dip2Px(host.activityContext, 50.0F));
            // Starts 50dp to the right and fully transparent; after a 100 ms delay a 200 ms
            // decelerating animation brings it to its resting position.
            host.searchInputLayout.setAlpha(0);
            host.searchInputLayout.animate().translationX(0).alpha(1)
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .setStartDelay(100).start();
        }

        if (StringUtils.isEmpty(host.currentQuery)
            && StringUtils.isEmpty(host.keyword)) {
            // The negation of hideSearchAndExit's result is taken as whether the keyboard is
            // showing, and the call runs whichever branch follows.
            boolean isKeyboardShown = !host.hideSearchAndExit();
            if (host.searchInput != null && isKeyboardShown) {
                String text = host.searchInput.getText().toString();
                int selectionStart = host.searchInput.getSelectionStart();
                // Force trigger auto-complete
                host.ignoreTextChange = false;
                // ignoreTextChange is cleared first so setting the same text counts as a change,
                // and the selection is set again so the caret stays where it was.
                host.searchInput.setText(text);
                host.searchInput.setSelection(selectionStart);

            } else if (host.searchInput != null && !isKeyboardShown && !host.hideTips) {
                // The tips are made visible only when web search is off, while the detail-page
                // animation below still runs either way.
                if (!ArticleAppData.getInstance().getAbSettings().isWebSearchEnable()) {
                    host.searchTipLayout.setVisibility(View.VISIBLE);
                }
                if ("detail".equals(host.from2)) {// 详情页进入 默认提示文字动画
                    host.searchTipLayout.setTranslationY(UIUtils.dip2Px(host.activityContext, 50.0F));
                    host.searchTipLayout.setAlpha(0);
                    host.searchTipLayout.animate().translationY(0).alpha(1).setDuration(200).setInterpolator(new DecelerateInterpolator())
                            .setStartDelay(100).start();
                }

            }
        }
    }
}
