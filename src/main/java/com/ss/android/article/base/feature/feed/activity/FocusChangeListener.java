/*
 * When playback focus moves to a dislike dialog or an action dialog, positions that dialog against
 * the fragment's stored popup anchor and then clears the anchor. Each branch also needs its
 * manager field on the fragment to be non-null. positionPopup is called statically, so the manager
 * locals are only read and not used for the call.
 */
package com.ss.android.article.base.feature.feed.activity;

import com.ss.android.article.base.feature.feed.PlaybackController;
import com.ss.android.article.common.dislike.DislikeDialog;
import com.ss.android.article.common.dislike.FeedActionDialog;
import com.ss.android.article.common.dislike.DislikeDialogManager;
import com.ss.android.article.common.dislike.FeedActionDialogManager;

final class FocusChangeListener
        implements PlaybackController.FocusChangeListener
{
    private AbstractArticleListFragment fragment;

    FocusChangeListener(AbstractArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }

    @Override
    public final void onFocusChange(Object object) {
        if (this.fragment.dislikeHelper != null && object instanceof DislikeDialog) {
            DislikeDialogManager dislikeDialogManager = this.fragment.dislikeHelper;
            DislikeDialogManager.positionPopup(this.fragment.getActivity(), (DislikeDialog)object, this.fragment.popupAnchor);
            // The anchor is cleared after use, so a later focus change gets a null anchor unless
            // the fragment stores a new one first.
            this.fragment.popupAnchor = null;
        }
        if (this.fragment.morePopupManager != null && object instanceof FeedActionDialog) {
            FeedActionDialogManager morePopupManager = this.fragment.morePopupManager;
            FeedActionDialogManager.positionPopup(this.fragment.getActivity(), (FeedActionDialog)object, this.fragment.popupAnchor);
            this.fragment.popupAnchor = null;
        }
    }
}
