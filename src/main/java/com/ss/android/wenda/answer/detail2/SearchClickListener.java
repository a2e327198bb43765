/*
 * Opens the search screen from the answer detail page, with clicks debounced by the base listener.
 * The activity is launched by class name, with extras marking a detail origin and a delayed
 * override transition. The detail activity then applies a fade transition, flags its title bar for
 * a pending child animation, and a detail_icon_wenda search event is recorded.
 */
package com.ss.android.wenda.answer.detail2;

import android.content.Intent;
import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.ugc.R;

final class SearchClickListener extends DebouncingOnClickListener {

    private AnswerDetailFragment owner;

    SearchClickListener(AnswerDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void doClick(View v) {
        // Skipped once the activity is gone, because the intent, transition and title bar all go
        // through the detail activity.
        if (!owner.isActivityGone()) {
            Intent intent = new Intent();
            intent.setClassName(AnswerDetailFragment.getDetailActivity(owner), "com.ss.android.article.base.feature.search.SearchActivity");
            intent.putExtra("delay_override_activity_trans", true);
            intent.putExtra("from", "detail");
            owner.startActivity(intent);
            AnswerDetailFragment.getDetailActivity(owner).superOverridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            AnswerDetailFragment.getDetailActivity(owner).titleBar.childrenAnimationPending = true;
            android.arch.a.a.c.c(owner.context, "search", "detail_icon_wenda");
        }
    }
}
