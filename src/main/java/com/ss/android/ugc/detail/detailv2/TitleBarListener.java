/*
 * Passes title bar callbacks to the detail fragment. More and top-type clicks go to the fragment's
 * methods of the same name, while view and avatar clicks are ignored.
 */
package com.ss.android.ugc.detail.detailv2;

import android.view.View;

import com.ss.android.ugc.detail.detail.ui.ShortVideoTitleBar;

final class TitleBarListener implements ShortVideoTitleBar.TitleBarCallback {

    private TikTokDetailFragment fragment;

    TitleBarListener(TikTokDetailFragment detailFragment){
        fragment = detailFragment;
    }

    @Override
    public final void onViewClick(View view) {
    }

    @Override
    public final void onMoreClick() {
        fragment.onMoreClick();
    }

    @Override
    public final void onAvatarClick() {
    }

    @Override
    public final void onTopTypeClick() {
        fragment.onTopTypeClick();
    }
}
