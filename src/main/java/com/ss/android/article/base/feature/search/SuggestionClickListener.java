/*
 * Handles clicks on the adapter's rows, choosing the action by view id. A suggestion row reports a
 * click event and the selected word, a delete button starts a 500 ms animation that slides and
 * collapses its row, and the clear-history row reports a clear event. Events and selections go
 * only to the adapter's listener, so with a null listener, clicks on rows and on the clearer do
 * nothing, while a delete still animates and removes the word.
 */
package com.ss.android.article.base.feature.search;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.ss.android.article.base.R;

/**
 * OnClickListener for suggestion item and etc.
 *
 */
final class SuggestionClickListener implements View.OnClickListener {
    private SuggestionAdapter adapter;

    SuggestionClickListener(SuggestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {

        int id = view.getId();
        if (id == R.id.suggestion_layout) {
            // This is the plain string stored by getView, so highlighted suggestions report
            // unstyled text.
            String word = (String) view.getTag(adapter.wordTag);
            if (adapter.listener != null) {
                if (adapter.showingHistory) {
                    adapter.listener.onSearchEvent("click_history");
                } else {
                    // Suggestion clicks put the word into the event name, while history clicks use
                    // a fixed name.
                    adapter.listener.onSearchEvent("clicksug_"
                            + word);
                }
                adapter.listener.onSuggestionSelected(word);
            }
        } else if (id == R.id.delete) {
            // getView sets both tags on word rows; without either of them, nothing is animated.
            if (view.getTag(adapter.viewTag) != null
                    && view.getTag(adapter.itemTag) != null) {

                if (adapter.listener != null) {
                    adapter.listener.onSearchEvent("delete_history");
                }
                View listItem = (View) view.getTag(adapter.viewTag);
                SuggestionAdapter.SuggestionItem item = (SuggestionAdapter.SuggestionItem) view.getTag(adapter.itemTag);
                // Animates from 0 to the row's current width; the height is captured here so
                // DeleteListener can restore it after CollapseListener has shrunk it.
                ValueAnimator animator = ValueAnimator.ofFloat(0, listItem.getWidth()).setDuration(500);
                animator.setInterpolator(new AccelerateInterpolator());
                animator.addListener(adapter.new DeleteListener(listItem, item, listItem.getHeight()));
                animator.addUpdateListener(new SuggestionAdapter.CollapseListener(listItem));
                animator.start();
            }

        } else if (id == R.id.clear_history_layout) {
            if (adapter.listener != null) {
                adapter.listener.onSearchEvent("clear_history");
                adapter.listener.onHistoryCleared();
            }

        }
    }
}
