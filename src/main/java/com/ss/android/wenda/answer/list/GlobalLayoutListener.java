/*
 * Reruns updateAnswerSection when the question header's height changes after a response has
 * arrived. The last height is stored in lastListHeight, so repeated layouts at the same height do
 * nothing.
 */
package com.ss.android.wenda.answer.list;

import android.view.ViewTreeObserver;

final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	private AnswerListFragment fragment;

	GlobalLayoutListener(AnswerListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onGlobalLayout() {
		int headerHeight = fragment.questionHeader.getHeight();
		if (fragment.questionResponse == null || fragment.lastListHeight == headerHeight) {
			return;
		}
		fragment.lastListHeight = headerHeight;
		fragment.updateAnswerSection();
	}
}
