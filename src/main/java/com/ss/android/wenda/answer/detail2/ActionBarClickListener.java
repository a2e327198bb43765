/*
 * Forwards an action bar click to the fragment's content holder, but only when its web view holder
 * is a comment footer holder; with any other holder type the click does nothing.
 */
package com.ss.android.wenda.answer.detail2;

import android.view.View;

final class ActionBarClickListener implements View.OnClickListener {

    private AnswerDetailFragment owner;

    ActionBarClickListener(AnswerDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (owner.contentHolder.webViewHolder instanceof AnswerDetailFragment.CommentFooterHolder) {
            AnswerDetailFragment.CommentFooterHolder holder = (AnswerDetailFragment.CommentFooterHolder)
                    owner.contentHolder.webViewHolder;
            holder.handleClick();
        }
    }
}
