/*
 * When playback reports it has finished, this asks the fragment given at construction to perform
 * its dislike action.
 */
package com.ss.android.lite.huoshan.feed2;

import com.ss.android.article.base.feature.feed.PlaybackController;

final class FeedCallback implements PlaybackController.PlaybackCallback {

	private AbstractFeedFragment owner;

	FeedCallback(AbstractFeedFragment fragment) {
		owner = fragment;
	}

	@Override
	public final void onFinished() {
		owner.performDislike();
	}
}
