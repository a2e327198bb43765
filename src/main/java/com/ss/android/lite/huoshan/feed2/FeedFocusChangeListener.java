package com.ss.android.lite.huoshan.feed2;

import com.ss.android.article.base.feature.feed.PlaybackController;
import com.ss.android.article.common.dislike.DislikeDialog;
import com.ss.android.article.common.dislike.FeedActionDialog;
import com.ss.android.article.common.dislike.DislikeDialogManager;
import com.ss.android.article.common.dislike.FeedActionDialogManager;

/**
 * Positions a dislike popup through the manager that matches its dialog type, then hides the tip
 * bar. A null manager, or a popup of neither type, is ignored.
 */
final class FeedFocusChangeListener implements PlaybackController.FocusChangeListener {

	private AbstractFeedFragment owner;

	FeedFocusChangeListener(AbstractFeedFragment fragment) {
		owner = fragment;
	}

	@Override
	public final void onFocusChange(Object popup) {
		// The two checks are independent, so each manager only receives its own dialog class.
		if (owner.mDislikeManager != null && popup instanceof DislikeDialog) {
			DislikeDialogManager.positionPopup(owner.getActivity(), (DislikeDialog) popup, owner.mDislikeAnchorView);
			owner.hideNotify();
		}
		if (owner.mCommonConfig != null && popup instanceof FeedActionDialog) {
			FeedActionDialogManager.positionPopup(owner.getActivity(), (FeedActionDialog) popup, owner.mDislikeAnchorView);
			owner.hideNotify();
		}
	}

}
