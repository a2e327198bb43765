/*
 * Share-group callback that loads the group's detail through the fragment once a group id is
 * ready. It passes the current detail title, or null when there is no detail, and does nothing
 * once the activity is gone.
 */
package com.ss.android.wenda.answer.detail2;

import com.ss.android.article.base.feature.share.ArticleShareHelper;

final class ReadDurationListener implements ArticleShareHelper.ShareGroupCallback {

    private AnswerDetailFragment owner;

    ReadDurationListener(AnswerDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onGroupIdReady(long groupId) {
        if (!owner.isActivityGone()) {
            String title = null;
            if (owner.detailInfo != null) {
                title = owner.detailInfo.title;
            }
            AnswerDetailFragment.loadGroupDetail(owner, groupId, title);
        }
    }
}
