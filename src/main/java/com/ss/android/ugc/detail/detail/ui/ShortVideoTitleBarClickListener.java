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

    ShortVideoTitleBarClickListener(ShortVideoTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public final void doClick(View view) {
        // With no callback set, clicks are ignored. Ids other than the four listed do nothing.
        if (titleBar.callback != null) {
            if (view.getId() == R.id.close) {
                titleBar.callback.onMoreClick();
            } else if (view.getId() == R.id.video_top_type_icon) {
                titleBar.callback.onAvatarClick();
            } else if (view.getId() == R.id.more) {
                titleBar.callback.onTopTypeClick();
            } else if (view.getId() == R.id.avatar) {
                titleBar.callback.onViewClick(view);
            }
        }
    }
}
