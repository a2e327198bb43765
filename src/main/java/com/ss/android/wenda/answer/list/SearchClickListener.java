/*
 * Opens the app's search screen from the fold list's title-bar search icon, unless the host
 * activity is finishing. It starts the search activity by class name with a from=detail extra,
 * swaps in fade animations, marks the title bar's child animation as pending, and reports a search
 * event.
 */
package com.ss.android.wenda.answer.list;

import android.content.Intent;
import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.ugc.R;

final class SearchClickListener extends DebouncingOnClickListener {
    private FoldAnswerListFragment fragment;

    SearchClickListener(FoldAnswerListFragment foldAnswerListFragment) {
        this.fragment = foldAnswerListFragment;
    }

    @Override
    public final void doClick(View view) {
        // A click that arrives while the activity is finishing starts nothing and reports nothing.
        if (!this.fragment.activity.isFinishing()) {
            Intent intent = new Intent();
            intent.setClassName(this.fragment.activity, "com.ss.android.article.base.feature.search.SearchActivity");
            intent.putExtra("delay_override_activity_trans", true);
            intent.putExtra("from", "detail");
            this.fragment.startActivity(intent);
            ((FoldAnswerListActivity) this.fragment.activity).superOverridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            ((FoldAnswerListActivity) this.fragment.activity).titleBar.childrenAnimationPending = true;
            android.arch.a.a.c.c(this.fragment.activity, "search", "detail_icon_wenda");
        }
    }
}
