/*
 * Dispatches debounced clicks inside the detail title bar by view id. Most buttons go to the title
 * bar's childViewClickCallback. The author avatar goes to userAvatarClickListener, and the
 * question follow button goes to followQuestionListener. Each listener is read from the title bar
 * at click time and null-checked, so an unset listener makes that click a no-op. Ids not listed
 * are ignored.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.detail.R;

final class TitleBarClickListener extends DebouncingOnClickListener {
    private DetailTitleBar titleBar;

    TitleBarClickListener(DetailTitleBar view) {
        this.titleBar = view;
    }

    @Override
    public final void doClick(View v) {
        int id = v.getId();

        if (id == R.id.back) {
            if (titleBar.childViewClickCallback != null) {
                titleBar.childViewClickCallback.onBackClicked();
            }
        } else if (id == R.id.top_more_title) {
            if (titleBar.childViewClickCallback != null) {
                titleBar.childViewClickCallback.onMoreClicked();
            }
        } else if (id == R.id.original_author_avatar) {
            // The avatar has its own listener, so setting childViewClickCallback alone does not
            // handle avatar clicks.
            if (titleBar.userAvatarClickListener != null) {
                titleBar.userAvatarClickListener.onUserAvatarClicked();
            }
        } else if (id == R.id.close_all_webpage) {
            if (titleBar.childViewClickCallback != null) {
                titleBar.childViewClickCallback.onCloseAllWebpageClicked();
            }
        } else if (id == R.id.share_wechat) {
            if (titleBar.childViewClickCallback != null) {
                titleBar.childViewClickCallback.onShareWechatClicked();
            }
        } else if (id == R.id.share_wxtimeline) {
            if (titleBar.childViewClickCallback != null) {
                titleBar.childViewClickCallback.onShareWxTimelineClicked();
            }
        } else if (id == R.id.address_edit) {
            if (titleBar.childViewClickCallback != null) {
                // Address edit and follow pass the clicked view along. The other callbacks take no
                // arguments.
                titleBar.childViewClickCallback.onAddressEditClicked(v);
            }
        } else if (id == R.id.info_back) {
            if (titleBar.childViewClickCallback != null) {
                titleBar.childViewClickCallback.onInfoBackClicked();
            }
        } else if (id == R.id.share_qq) {
            if (titleBar.childViewClickCallback != null) {
                titleBar.childViewClickCallback.onShareQqClicked();
            }
        } else if (id == R.id.question_follow_btn) {
            if (titleBar.followQuestionListener != null) {
                titleBar.followQuestionListener.onFollowQuestionClicked(v);
            }
        }

    }
}
