/*
 * Runnable that, when run, resets the fragment's query with an empty string.
 */
package com.ss.android.wenda.answer.detail2;

final class ResetQueryRunnable implements Runnable {

    private AnswerDetailFragment owner;

    ResetQueryRunnable(AnswerDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void run() {
        owner.resetQuery("");
    }
}
