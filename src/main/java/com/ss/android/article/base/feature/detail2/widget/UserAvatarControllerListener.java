package com.ss.android.article.base.feature.detail2.widget;

import com.facebook.drawee.controller.BaseControllerListener;

/**
 * Hides the verified mark of the title bar's author avatar when the avatar fails to load.
 */
final class UserAvatarControllerListener extends BaseControllerListener<Object> {
    private DetailTitleBar titleBar;

    UserAvatarControllerListener(DetailTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public final void onFailure(String id, Throwable throwable) {
        this.titleBar.setUserVerifiedVisibility(false);
    }
}
