package com.ss.android.ugc.detail.detail.ui;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.ugc.detail.R;

/**
 * Sends debounced title-bar clicks to TitleBarCallback by view id: close to onMoreClick, the top
 * type icon to onAvatarClick, more to onTopTypeClick and the avatar, with the view, to
 * onViewClick, the way the fragments implement them.
 */
final class ShortVideoTitleBarClickListener extends DebouncingOnClickListener {
    private ShortVideoTitleBar titleBar;

    ShortVideoTitleBarClickListener(ShortVideoTitleBar _titleBar) {
        this.titleBar = _titleBar;
    }

    @Override
    public final void doClick(View paramView) {
        // With no callback set, clicks are ignored. Ids other than the four listed do nothing.
        if (titleBar.callback != null) {
            ShortVideoTitleBar.TitleBarCallback localTitleBarCallback;
            if (paramView.getId() == R.id.close) {
                localTitleBarCallback = titleBar.callback;
                localTitleBarCallback.onMoreClick();
            } else if (paramView.getId() == R.id.video_top_type_icon) {
                localTitleBarCallback = titleBar.callback;
                localTitleBarCallback.onAvatarClick();
            } else if (paramView.getId() == R.id.more) {
                localTitleBarCallback = titleBar.callback;
                localTitleBarCallback.onTopTypeClick();
            } else if (paramView.getId() == R.id.avatar) {
                localTitleBarCallback = titleBar.callback;
                localTitleBarCallback.onViewClick(paramView);
            }
        }
    }
}
